/*
 * Shows a confirmation screen for paying one or more annual fees, then starts an Alipay or WeChat
 * payment through VipNetWork.ZLBPay. onCreate binds the views, reads the patent data and fee list
 * from the Intent, sums the fees into mAmount and mTaxAmount and shows the total; initView routes
 * every clickable view to onClick; initList fills the RecyclerView. onClick keeps the pay-method
 * checkboxes exclusive, recomputes the total when the invoice box is toggled, and on tv_pay asks
 * the server for a payment key and hands it to the matching SDK. onActivityResult takes the chosen
 * invoice (request 1, result 2) and Ping++ payment results.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pingplusplus.android.Pingpp;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.FontUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.AnnualFeeInfoPayAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.InvoiceListBean;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.alipay.Alipay;
import com.brasaro.yunhulu.cloudgourd.pay.wxpay.WXPay;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AnnualFeeVipInfoPayActivity extends GourdBaseActivity {

    @BindView(R.id.tv_patent_title)
    TextView tvTitle;
    @BindView(R.id.tv_application_number)
    TextView tvApplicationNumber;
    @BindView(R.id.tv_jh)
    TextView tvJh;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.rv_annual_fee)
    RecyclerView rvAnnualFee;
    @BindView(R.id.rl_open)
    RelativeLayout rlOpen;
    @BindView(R.id.et_agency_fee)
    EditText etAgencyFee;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;
    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;
    @BindView(R.id.cb_ali_pay)
    CheckBox cbAliPay;
    @BindView(R.id.rl_wx_pay)
    RelativeLayout rlWxPay;
    @BindView(R.id.cb_wx_pay)
    CheckBox cbWxPay;
    @BindView(R.id.rl_under_line_pay)
    RelativeLayout rlUnderLinePay;
    @BindView(R.id.cb_under_line_pay)
    CheckBox cbUnderLinePay;
    @BindView(R.id.tv_copy_opening_information)
    TextView tvCopyOpeningInformation;
    @BindView(R.id.ll_bank_transfer)
    LinearLayout llBankTransfer;
    @BindView(R.id.tv_invoice_info)
    TextView tvInvoiceInfo;
    @BindView(R.id.rl_invoice_info)
    RelativeLayout rlInvoiceInfo;
    @BindView(R.id.tv_tax_number_value)
    TextView tvTaxNumberValue;
    @BindView(R.id.tv_invoice_title_value)
    TextView tvInvoiceTitleValue;
    @BindView(R.id.tv_invoice_type_value)
    TextView tvInvoiceTypeValue;
    @BindView(R.id.rl_invoice_info_value)
    RelativeLayout rlInvoiceInfoValue;
    @BindView(R.id.tv_addresses_info_value)
    TextView tvAddressesInfoValue;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_size)
    TextView tvSize;

    /**
     * Starts as AliPay to match cbAliPay being checked in initView; the tv_pay branch of onClick
     * dispatches on this value.
     */
    private String mPayType = AliPay;
    /**
     * Pay-type tags compared with equals in onClick; they are public static and not final, so
     * other code can read or reassign them.
     */
    public static String AliPay = "alipay";
    public static String WeChatPay = "wx";
    public static String UnderLine = "UnderLine";
    private AnnualFeeInfoPayAdapter mFeeAdapter;
    private List<AnnualFeeInfoBean.DataBean> mList = new ArrayList<>();
    private String mId = "";
    /**
     * "0" or "1", sent to ZLBPay as the invoice flag; it becomes "1" when the invoice box is
     * checked or an invoice is returned.
     */
    private String mInvoice = "0";
    /**
     * Id of the chosen invoice, filled in onActivityResult; tv_pay refuses to pay while mInvoice
     * is "1" and this is still empty.
     */
    private String mInvoiceId = "";
    private String mEnterpriseId = "";
    /**
     * Sum of each item's rounded-up annual plus late fee; mTaxAmount accumulates the same sum and
     * is the base for the 6% tax.
     */
    private double mAmount = 0;
    private double mInvoiceAmount = 0;
    private double mTaxAmount = 0;
    private String mOrderType = "";
    private String mOrderNumber = "";
    /**
     * Reduction factor from the "JH" extra, defaulting to 1f when the extra is absent.
     */
    private float mJh;
    private List<String> mStringList = new ArrayList<>();
    private String mTypeName = "";
    private String mPatentName = "";
    private String mApplicationNum = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_fee_info_pay);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Views must be bound before getBundle, which writes to them, and getBundle must run
        // before initList, which reads mList.
        ButterKnife.bind(this);
        getBundle();
        initView();
        initList();
    }

    private void getBundle() {
        mId = getIntent().getStringExtra("Id");
        mEnterpriseId = getIntent().getStringExtra("EnterpriseId");
        mTypeName = getIntent().getStringExtra("TypeName");
        mPatentName = getIntent().getStringExtra("PatentName");
        mApplicationNum = getIntent().getStringExtra("ApplicationNum");
        mJh = getIntent().getFloatExtra("JH", 1f);
        mList = (List<AnnualFeeInfoBean.DataBean>) getIntent().getSerializableExtra("List");

        // Compared with equals on the TypeName extra, so that extra must be present; values other
        // than A1, A2 and A3 leave ivIcon unchanged.
        if (mTypeName.equals("A1")) {
            ivIcon.setImageResource(R.mipmap.icon_waiguan);
        } else if (mTypeName.equals("A2")) {
            ivIcon.setImageResource(R.mipmap.icon_shiyong);
        } else if (mTypeName.equals("A3")) {
            ivIcon.setImageResource(R.mipmap.icon_faming);
        }

        tvTitle.setText(FontUtils.DeleteFont(mPatentName));
        if (TextUtils.isEmpty(mApplicationNum)) {
            tvApplicationNumber.setText("申请号：");
        } else {
            tvApplicationNumber.setText("申请号：" + mApplicationNum);
        }
        // The cast truncates, so any factor from 1 up to just below 2 counts as no reduction,
        // while 0.85 casts to 0 and takes the else branch.
        if ((int) mJh == 1) {
            tvJh.setText("不减缓");
        } else {
            // Example: mJh 0.85 gives 1 - 0.85 ≈ 0.15, formatted as ".15", and dropping the dot
            // gives "15%减缓"; a factor of 0 gives "1.00", hence "100%减缓".
            DecimalFormat decimalFormat = new DecimalFormat(".00");
            String result = decimalFormat.format(1 - mJh);
            tvJh.setText(result.replace(".", "") + "%减缓");
        }


        // Each item is rounded up before it is added: annual 900 plus late 112.5 adds 1013, so two
        // such items give 2026, not the ceiling of 2025.
        for (int i = 0; i < mList.size(); i++) {
            mAmount = mAmount + (double) new Double((java.lang.Math.ceil(mList.get(i).getAnnualFee() + mList.get(i).getLateFee()))).intValue();
            mTaxAmount = mTaxAmount + (double) new Double((java.lang.Math.ceil(mList.get(i).getAnnualFee() + mList.get(i).getLateFee()))).intValue();
        }
        // The agency fee starts at 30 per item, e.g. 60 for two items, and the first total is
        // mAmount plus that fee, 2026 + 60 = 2086 in the same example.
        etAgencyFee.setText(StringUtils.toString(mList.size() * 30));
        tvPrice.setText(getString(R.string.rmb) + new Double((Math.ceil(mAmount + mList.size() * 30))).intValue());
        tvPay.setText("确认支付年费" + getString(R.string.rmb) + new Double((Math.ceil(mAmount + 30 * mList.size()))).intValue());
        // The field is disabled, so its text changes only from code, yet the watcher below still
        // recomputes the totals on each change.
        etAgencyFee.setEnabled(false);
        etAgencyFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field is reset to "0", which fires this watcher again; the text is
                // parsed with Integer.parseInt, so it must hold a whole number.
                if (TextUtils.isEmpty(s)) {
                    s = "0";
                    etAgencyFee.setText("0");
                }
                // With the invoice on, the total adds 6% of mTaxAmount and a fixed 30 before
                // rounding up; otherwise it is just the fees plus the agency fee.
                if (cbInvoice.isChecked()) {
                    tvPrice.setText(getString(R.string.rmb) + new Double((Math.ceil(mAmount + mTaxAmount * 0.06 + 30 + Integer.parseInt(StringUtils.toString(s))))).intValue());
                    tvPay.setText("确认支付年费" + getString(R.string.rmb) + new Double((Math.ceil(mAmount + mTaxAmount * 0.06 + 30 + Integer.parseInt(StringUtils.toString(s))))).intValue());
                } else {
                    tvPrice.setText(getString(R.string.rmb) + new Double((Math.ceil(mAmount + Integer.parseInt(StringUtils.toString(s))))).intValue());
                    tvPay.setText("确认支付年费" + getString(R.string.rmb) + new Double((Math.ceil(mAmount + Integer.parseInt(StringUtils.toString(s))))).intValue());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        Log.e("Amount", mAmount + "");
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.confirm_order));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAnnualFee.setLayoutManager(linearLayoutManager);
        rvAnnualFee.addItemDecoration(new DividerItemDecoration(this, 0, 0, getResources().getColor(R.color.white)));
        // Every listener is this Activity, so all clicks arrive in onClick below, which tells them
        // apart by view id.
        rlOpen.setOnClickListener(this);


        // Alipay is preselected to agree with mPayType, and the invoice box starts unchecked with
        // its detail row hidden, agreeing with mInvoice "0".
        cbAliPay.setChecked(true);
        rlAliPay.setOnClickListener(this);
        rlWxPay.setOnClickListener(this);
        cbInvoice.setChecked(false);
        rlUnderLinePay.setOnClickListener(this);

        cbAliPay.setOnClickListener(this);
        cbWxPay.setOnClickListener(this);
        cbUnderLinePay.setOnClickListener(this);
        tvCopyOpeningInformation.setOnClickListener(this);

        cbInvoice.setOnClickListener(this);
        tvInvoiceInfo.setOnClickListener(this);
        rlInvoiceInfo.setOnClickListener(this);
        rlInvoiceInfo.setVisibility(View.GONE);
        rlInvoiceInfoValue.setOnClickListener(this);

        tvPay.setOnClickListener(this);
    }

    private void initList() {
        // With more than three items the adapter is given 3 instead of the list size and rlOpen is
        // shown; clicking rlOpen rebuilds it with the full size.
        if (mList.size() > 3) {
            mFeeAdapter = new AnnualFeeInfoPayAdapter(this, mList, 3);
            rlOpen.setVisibility(View.VISIBLE);
        } else {
            mFeeAdapter = new AnnualFeeInfoPayAdapter(this, mList, mList.size());
            rlOpen.setVisibility(View.GONE);
        }
        rvAnnualFee.setAdapter(mFeeAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_open) {
            // A new adapter is built over the same mList with the full count and set on the
            // RecyclerView, then rlOpen is hidden so it can't run again.
            mFeeAdapter = new AnnualFeeInfoPayAdapter(this, mList, mList.size());
            mFeeAdapter.notifyDataSetChanged();
            rvAnnualFee.setAdapter(mFeeAdapter);
            rlOpen.setVisibility(View.GONE);
        } else if (id == R.id.rl_ali_pay || id == R.id.cb_ali_pay) {
            // Each pay-method branch checks its own box and unchecks the other two, so exactly one
            // box stays checked whichever row or box was tapped.
            mPayType = AliPay;
            cbAliPay.setChecked(true);
            cbWxPay.setChecked(false);
            cbUnderLinePay.setChecked(false);
            llBankTransfer.setVisibility(View.GONE);
        } else if (id == R.id.rl_wx_pay || id == R.id.cb_wx_pay) {
            mPayType = WeChatPay;
            cbWxPay.setChecked(true);
            cbAliPay.setChecked(false);
            cbUnderLinePay.setChecked(false);
            llBankTransfer.setVisibility(View.GONE);
        } else if (id == R.id.rl_under_line_pay || id == R.id.cb_under_line_pay) {
            // Offline payment shows the bank transfer panel, whose details the copy button puts on
            // the clipboard.
            mPayType = UnderLine;
            cbUnderLinePay.setChecked(true);
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(false);
            llBankTransfer.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_copy_opening_information) {
            // Copies three string resources joined by line breaks as one plain-text clip.
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            //将文本内容放到系统剪贴板里。
            cmb.setPrimaryClip(ClipData.newPlainText("Label", getString(R.string.zhonghe) + "\n" + getString(R.string.zhonghe_bank) + "\n" + getString(R.string.zhonghe_bank_number)));
            showToast("已复制开户信息至剪切板");
        } else if (id == R.id.cb_invoice) {
            // A CheckBox toggles itself before onClick runs, so isChecked already shows the new
            // state here.
            if (cbInvoice.isChecked()) {
                // Example: mTaxAmount 2026 gives 121.56, shown as "30元快递费+122.0元税费" because a
                // Double prints its decimal; the total is ceil(2026 + 121.56) = 2148, plus 30,
                // plus an agency fee of 60, giving 2238.
                tvInvoice.setText("30元快递费+" + new Double(java.lang.Math.ceil(mTaxAmount * 0.06)) + "元税费");
                tvInvoice.setVisibility(View.VISIBLE);
                rlInvoiceInfo.setVisibility(View.VISIBLE);
                tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(mAmount + mTaxAmount * 0.06) + 30 + Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString()))).intValue());
                tvPay.setText("确认支付年费" + getString(R.string.rmb) + new Double(Math.ceil(mAmount + mTaxAmount * 0.06) + 30 + Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString()))).intValue());
                mInvoice = "1";

            } else {
                tvInvoice.setVisibility(View.GONE);
                rlInvoiceInfo.setVisibility(View.GONE);
                mInvoice = "0";
                // Unchecking drops both the tax and the fixed 30, leaving the fees plus the agency
                // fee rounded up.
                tvPrice.setText(getString(R.string.rmb) + new Double((Math.ceil(mAmount + Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString()))))).intValue());
                tvPay.setText("确认支付年费" + getString(R.string.rmb) + new Double((Math.ceil(mAmount + Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString()))))).intValue());

            }
        } else if (id == R.id.tv_invoice_info) {
            // Both invoice entries open InvoiceInfoActivity with request code 1 and "Where" set to
            // "AnnualFee"; a picked invoice comes back in onActivityResult.
            Intent intent = new Intent();
            intent.putExtra("Where", "AnnualFee");
            intent.setClass(getApplication(), InvoiceInfoActivity.class);
            startActivityForResult(intent, 1);
        } else if (id == R.id.rl_invoice_info_value) {
            Intent intent = new Intent();
            intent.putExtra("Where", "AnnualFee");
            intent.setClass(getApplication(), InvoiceInfoActivity.class);
            startActivityForResult(intent, 1);
        } else if (id == R.id.tv_pay) {
            // With the invoice on, an invoice must have been chosen before any payment request is
            // sent.
            if (mInvoice.equals("1") && TextUtils.isEmpty(mInvoiceId)) {
                showToast("请选择发票信息");
            } else if (!mPayType.equals(UnderLine)) {
                // Disabled to block repeat requests while ZLBPay runs; the request callbacks
                // enable it again, on success after the key is handed to the SDK.
                tvPay.setClickable(false);
                showToast("请求中...");
                if (mPayType.equals(AliPay)) {
                    aliPay();
                } else if (mPayType.equals(WeChatPay)) {
                    wxPay();
                }
            }
        }
    }

    // 支付宝支付
    private void aliPay() {
        // Alipay sends "2" as its method code along with the token, mId, invoice flag, invoice id
        // and the agency fee text; the returned data is turned into a string key.
        VipNetWork.ZLBPay(this, StringUtils.toString(PreferencesUtils.get("token", "")), mId, mInvoice, "2", mInvoiceId, etAgencyFee.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                String key = StringUtils.toString(data.getData());
                doAlipay(key);
                tvPay.setClickable(true);

            }

            @Override
            public void onFailure(RespondBean data) {
                tvPay.setClickable(true);
                showToast("支付失败");
            }
        });
    }

    /**
     * The Alipay callbacks only show toasts, so the screen stays open even after a successful
     * payment; codes 1 to 3 get specific messages and any other code a generic one.
     */
    private void doAlipay(String key) {
        Alipay alipay = new Alipay(this, key, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onDealing() {
                Toast.makeText(getApplication(), "支付处理中...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int error) {
                switch (error) {
                    case 1:
                        Toast.makeText(getApplication(), "支付失败:支付结果解析错误", Toast.LENGTH_SHORT).show();
                        break;

                    case 2:
                        Toast.makeText(getApplication(), "支付错误:支付码支付失败", Toast.LENGTH_SHORT).show();
                        break;

                    case 3:
                        Toast.makeText(getApplication(), "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                        break;

                    default:
                        Toast.makeText(getApplication(), "支付错误", Toast.LENGTH_SHORT).show();
                        break;
                }

            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
        alipay.doPay();
    }

    // 微信支付
    private void wxPay() {
        // WeChat sends "1" as its method code, and the returned data is serialized to JSON with
        // Gson before being passed to WXPay as the key.
        VipNetWork.ZLBPay(this, StringUtils.toString(PreferencesUtils.get("token", "")), mId, mInvoice, "1", mInvoiceId, etAgencyFee.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                String key = new Gson().toJson(data.getData());
                Log.e("Key", key);
                doWXPay(key);
                tvPay.setClickable(true);
            }

            @Override
            public void onFailure(RespondBean data) {
                tvPay.setClickable(true);
                showToast("支付失败");
            }
        });
    }

    private void doWXPay(String key) {
        // WXPay is initialised on every payment, before getInstance is used.
        WXPay.init(getApplicationContext(), "WX_APP_ID");
        WXPay.getInstance().doPay(key, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                // Only a WeChat success closes this screen.
                finish();
            }

            @Override
            public void onError(int error_code) {
                // Codes other than 1, 2 and 3 show no message.
                switch (error_code) {
                    case 1:
                        Toast.makeText(getApplication(), "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;

                    case 2:
                        Toast.makeText(getApplication(), "参数错误", Toast.LENGTH_SHORT).show();
                        break;

                    case 3:
                        Toast.makeText(getApplication(), "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 with result 2 carries the picked invoice under "Invoice": the prompt is
        // hidden, the value row shown, type 1 is labelled personal and 2 company, and the id is
        // kept as a string for ZLBPay.
        if (requestCode == 1 && resultCode == 2) {
            mInvoice = "1";
            InvoiceListBean.DataBean bean = (InvoiceListBean.DataBean) data.getSerializableExtra("Invoice");
            tvInvoiceInfo.setVisibility(View.GONE);
            rlInvoiceInfoValue.setVisibility(View.VISIBLE);
            tvInvoiceTitleValue.setText(bean.getTitle());
            if (bean.getType() == 1) {
                tvInvoiceTypeValue.setText("个人");
            } else if (bean.getType() == 2) {
                tvInvoiceTypeValue.setText("单位");
            }
            tvTaxNumberValue.setText(bean.getTaxNo());
            tvAddressesInfoValue.setText(bean.getTitle() + "\n" + bean.getPhone() + "\n" + bean.getAddress());
            mInvoiceId = StringUtils.toString(bean.getId());
        }

        // A Ping++ result carries "pay_result" as "success", "cancel" or "fail"; success closes
        // the screen, and "error_msg" is checked separately, so the WeChat-not-installed toast can
        // follow a fail toast.
        if (Pingpp.REQUEST_CODE_PAYMENT == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                Log.e("Result", result);
                if (result.equals("success")) {
                    showToast(R.string.pay_success);
                    finish();
                } else if (result.equals("cancel")) {
                    showToast(R.string.pay_cancel);
                } else if (result.equals("fail")) {
                    showToast(R.string.pay_fail);
                }
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg");
                if ("wx_app_not_installed".equals(errorMsg)) {
                    showToast(R.string.wechat_not_installed);
                }
            }
        }


    }

}
