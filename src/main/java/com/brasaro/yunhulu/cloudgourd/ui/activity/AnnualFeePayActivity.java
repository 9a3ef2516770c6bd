/*
 * Shows an order confirmation screen for paying annual fees on a list of patents passed in through
 * the launching Intent, totals their fees and starts an online payment. onCreate reads the extras
 * in getBundle, which sums fees into mAmount and fills the price labels; initView then wires the
 * clicks and initList fills the recycler. onClick keeps the three payment checkboxes mutually
 * exclusive, toggles the invoice option, recomputes the shown total, and on pay sends an order
 * request whose response feeds the Alipay or WeChat Pay flow. Invoice details come back from
 * InvoiceInfoActivity through onActivityResult and set mInvoiceId, which pay requires whenever an
 * invoice is requested.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.AnnualFeePayListAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeListBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.InvoiceListBean;
import com.brasaro.yunhulu.cloudgourd.network.AnnualFeeNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.alipay.Alipay;
import com.brasaro.yunhulu.cloudgourd.pay.wxpay.WXPay;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class AnnualFeePayActivity extends GourdBaseActivity {

    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rl_open)
    RelativeLayout rlOpen;
    @BindView(R.id.rv_annual_fee)
    RecyclerView rvAnnualFee;
    @BindView(R.id.cb_ali_pay)
    CheckBox cbAliPay;
    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;
    @BindView(R.id.cb_wx_pay)
    CheckBox cbWxPay;
    @BindView(R.id.rl_wx_pay)
    RelativeLayout rlWxPay;
    @BindView(R.id.cb_under_line_pay)
    CheckBox cbUnderLinePay;
    @BindView(R.id.rl_under_line_pay)
    RelativeLayout rlUnderLinePay;
    @BindView(R.id.tv_copy_opening_information)
    TextView tvCopyOpeningInformation;
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_bank_transfer)
    LinearLayout llBankTransfer;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.tv_invoice_info)
    TextView tvInvoiceInfo;
    @BindView(R.id.rl_invoice_info)
    RelativeLayout rlInvoiceInfo;
    @BindView(R.id.rl_invoice_info_value)
    RelativeLayout rlInvoiceInfoValue;
    @BindView(R.id.tv_invoice_title_value)
    TextView tvInvoiceTitleValue;
    @BindView(R.id.tv_invoice_type_value)
    TextView tvInvoiceTypeValue;
    @BindView(R.id.tv_tax_number_value)
    TextView tvTaxNumberValue;
    @BindView(R.id.tv_addresses_info_value)
    TextView tvAddressesInfoValue;
    @BindView(R.id.et_agency_fee)
    EditText etAgencyFee;
    private AnnualFeePayListAdapter mAdapter;
    //支付方式
    private String mPayType =  AliPay;
    /**
     * Replaced in getBundle by the list from the "List" extra, so this empty list is only its
     * value before onCreate runs.
     */
    private List<AnnualFeeListBean.DataBean.PageBean> mList = new ArrayList<>();
    private String mId = "";
    /**
     * Sent to the server as a string flag: "1" when an invoice is wanted, "0" otherwise. Both
     * cb_invoice and a returned invoice selection set it.
     */
    private String mInvoice = "0";
    /**
     * Stays empty until an invoice is picked in InvoiceInfoActivity; tv_pay refuses to pay with
     * mInvoice "1" while this is empty.
     */
    private String mInvoiceId = "";
    private String mEnterpriseId = "";
    /**
     * Sum of each item's annual fee plus late fee, each rounded up to a whole number. Filled once
     * in getBundle.
     */
    private double mAmount = 0;
    private double mInvoiceAmount = 0;
    /**
     * Built the same way as mAmount and used as the base for the 6% tax added when an invoice is
     * requested.
     */
    private double mTaxAmount = 0;
    private String mOrderType = "";
    private String mOrderNumber = "";
    private double mTax = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_fee_pay);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before getBundle, which writes to the bound views. initView must also
        // run before initList, because the layout manager it sets is needed before the adapter is
        // shown.
        ButterKnife.bind(this);
        getBundle();
        initView();
        initList();
    }

    /**
     * Payment type keys. mPayType holds one of them, and tv_pay compares against them to pick
     * aliPay or wxPay.
     */
    public static String AliPay = "alipay";
    public static String WeChatPay = "wx";
    public static String UnderLine = "UnderLine";

    /**
     * Reads the order id, enterprise id and selected fee items from the Intent, totals them, and
     * sets the starting agency fee and price labels. Assumes the "List" extra is present, since
     * its size is read without a check.
     */
    private void getBundle() {
        mId = getIntent().getStringExtra("Id");
        mEnterpriseId = getIntent().getStringExtra("EnterpriseId");
        mList = (List<AnnualFeeListBean.DataBean.PageBean>) getIntent().getSerializableExtra("List");
        // Each item is rounded up on its own before adding. For example, fees 900.5 + 0 and 1200 +
        // 60 give 901 + 1260, so mAmount = 2161.
        for (int i = 0; i < mList.size(); i++) {
            mAmount += new Double(Math.ceil(mList.get(i).getAnnualFee() + mList.get(i).getLateFee())).intValue();
            mTaxAmount += new Double(Math.ceil(mList.get(i).getAnnualFee() + mList.get(i).getLateFee())).intValue();
        }
        // The agency fee field is disabled, so its value is fixed at 30 per item. For two items
        // that is 60, and the shown total is 2161 + 60 = 2221.
        etAgencyFee.setEnabled(false);
        // Setting the text before the listener below is attached keeps this first value from
        // running onTextChanged.
        etAgencyFee.setText(StringUtils.toString(mList.size() * 30));
        Log.e("Amount", mAmount + "");
        tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(mAmount + mList.size() * 30)).intValue());
        tvPay.setText("确认支付年费" + getString(R.string.rmb) + new Double(Math.ceil(mAmount + 30 * mList.size())).intValue());
        etAgencyFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field is treated as 0. Writing "0" back runs this listener again with
                // "0", so the text is always a number when it is parsed below.
                if (TextUtils.isEmpty(s)) {
                    s = "0";
                    etAgencyFee.setText("0");
                }
                // The invoice checkbox decides the formula. With an invoice: mAmount + 6% of
                // mTaxAmount + 30 + agency fee, rounded up. For example, 2161 + 129.66 + 30 + 60
                // gives 2381. Without an invoice: mAmount + agency fee.
                if (cbInvoice.isChecked()) {
                    tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(mAmount + mTaxAmount * 0.06 + 30 + Integer.parseInt(StringUtils.toString(s)))).intValue());
                    tvPay.setText("确认支付年费" + getString(R.string.rmb) + new Double(Math.ceil(mAmount + mTaxAmount * 0.06 + 30 + Integer.parseInt(StringUtils.toString(s)))).intValue());
                } else {
                    tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(mAmount + Integer.parseInt(StringUtils.toString(s)))).intValue());
                    tvPay.setText("确认支付年费" + getString(R.string.rmb) + new Double(Math.ceil(mAmount + Integer.parseInt(StringUtils.toString(s)))).intValue());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        Log.e("Amount", mAmount + "");
    }

    /**
     * Sets up the title bar, the list layout and all click targets. The activity itself is the
     * listener for every one, and onClick dispatches on the view id.
     */
    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.confirm_order));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvAnnualFee.setLayoutManager(manager);
        rvAnnualFee.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.white)));
        String context = "" + mList.size();
        String all = "已选专利" + context + "个";
        // Colors only the count inside the "已选专利N个" label, so the number stands out from the
        // surrounding text.
        StringChangeColorUtils changeColorUtils = new StringChangeColorUtils(getApplication(), all, context, R.color.yellow_golden).fillColor();

        tvQuantity.setText(changeColorUtils.getResult());

        rlOpen.setOnClickListener(this);

        cbAliPay.setChecked(true);
        rlAliPay.setOnClickListener(this);
        rlWxPay.setOnClickListener(this);

        // Starts unchecked, so the invoice section stays hidden and the first total shown has no
        // tax or courier fee.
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

    /**
     * The adapter's third argument limits how many rows it shows. With more than three items only
     * three are shown, and rl_open offers to expand the list.
     */
    private void initList() {
        if (mList.size() > 3) {
            mAdapter = new AnnualFeePayListAdapter(this, mList, 3);
            rlOpen.setVisibility(View.VISIBLE);
        } else {
            mAdapter = new AnnualFeePayListAdapter(this, mList, mList.size());
            rlOpen.setVisibility(View.GONE);
        }
        rvAnnualFee.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_open:
                // Expands by rebuilding the adapter with the full list size and hiding the expand
                // control, so the list cannot be collapsed again.
                mAdapter = new AnnualFeePayListAdapter(this, mList, mList.size());
                mAdapter.notifyDataSetChanged();
                rvAnnualFee.setAdapter(mAdapter);
                rlOpen.setVisibility(View.GONE);
                break;
            case R.id.rl_ali_pay:
            case R.id.cb_ali_pay:
                mPayType = AliPay;
                cbAliPay.setChecked(true);
                cbWxPay.setChecked(false);
                cbUnderLinePay.setChecked(false);
                llBankTransfer.setVisibility(View.GONE);
                break;
            case R.id.rl_wx_pay:
            case R.id.cb_wx_pay:
                mPayType = WeChatPay;
                cbWxPay.setChecked(true);
                cbAliPay.setChecked(false);
                cbUnderLinePay.setChecked(false);
                llBankTransfer.setVisibility(View.GONE);
                break;
            // Picks the offline transfer and shows the bank transfer details.
            case R.id.rl_under_line_pay:
            case R.id.cb_under_line_pay:
                mPayType = UnderLine;
                cbUnderLinePay.setChecked(true);
                cbAliPay.setChecked(false);
                cbWxPay.setChecked(false);
                llBankTransfer.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_copy_opening_information:
                // Copies the account name, bank and account number from string resources as one
                // plain text clip, one per line.
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", getString(R.string.zhonghe) +
                        "\n" + getString(R.string.zhonghe_bank) + "\n" + getString(R.string.zhonghe_bank_number));
                cm.setPrimaryClip(mClipData);
                showToast("已复制开户信息至剪切板");
                break;
            case R.id.cb_invoice:{
                // Runs after the checkbox has already toggled, so isChecked is the new state. Here
                // the 6% tax is rounded up before the 30 courier fee and agency fee are added. For
                // example, ceil(2161 + 129.66) = 2291, plus 30 + 60, gives 2381.
                if (cbInvoice.isChecked()) {
                    tvInvoice.setText("30元快递费+" + new Double(Math.ceil(mTaxAmount * 0.06)) + "税费");
                    tvInvoice.setVisibility(View.VISIBLE);
                    rlInvoiceInfo.setVisibility(View.VISIBLE);
                    tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(mAmount + mTaxAmount * 0.06) + 30+ Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString()))).intValue());
                    tvPay.setText("确认支付年费" + getString(R.string.rmb) + new Double(Math.ceil(mAmount + mTaxAmount * 0.06) + 30 + Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString()))).intValue());
                    mInvoice = "1";
                } else {
                    tvInvoice.setVisibility(View.GONE);
                    rlInvoiceInfo.setVisibility(View.GONE);
                    mInvoice = "0";
                    tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(mAmount + Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString())))).intValue());
                    tvPay.setText("确认支付年费" + getString(R.string.rmb) + new Double(Math.ceil(mAmount + Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString())))).intValue());
                }
                break;
            }
            // Both invoice entry points open the same picker with request code 1. onActivityResult
            // matches that code together with result code 2.
            case R.id.tv_invoice_info:{
                Intent intent = new Intent();
                intent.putExtra("Where", "AnnualFee");
                intent.setClass(AnnualFeePayActivity.this.getApplication(), InvoiceInfoActivity.class);
                startActivityForResult(intent, 1);
                break;
            }
            case R.id.rl_invoice_info_value:{
                Intent intent = new Intent();
                intent.putExtra("Where", "AnnualFee");
                intent.setClass(AnnualFeePayActivity.this.getApplication(), InvoiceInfoActivity.class);
                startActivityForResult(intent, 1);
                break;
            }
            case R.id.tv_pay:{
                // An invoice request needs a chosen invoice id first. Otherwise only a toast is
                // shown and nothing is sent.
                if (mInvoice.equals("1") && TextUtils.isEmpty(mInvoiceId)){
                    this.showToast("请选择发票信息");
                } else {
                    // Disabled so repeated taps can't send duplicate orders. The Alipay and WeChat
                    // Pay error and cancel callbacks turn it back on.
                    tvPay.setEnabled(false);
                    showToast("请求中...");
                    if (mPayType.equals(AliPay)) {
                        aliPay();
                    } else if (mPayType.equals(WeChatPay)) {
                        wxPay();
                    } else {
                        // 线下转账无需发起在线支付
                        mPayType.equals(UnderLine);
                        tvPay.setEnabled(true);
                    }
                }
                break;
            }
        }
    }

    /**
     * Creates the order through AnnualFeeNetWork.ZLBPay, using the saved login token, order id,
     * invoice flag and id, enterprise id and agency fee text. The string "2" sets this request
     * apart from wxPay, which sends "1". The response data, as a string, is the key passed to
     * doAlipay.
     */
    private void aliPay() {
        AnnualFeeNetWork.ZLBPay(this, StringUtils.toString(PreferencesUtils.get("token", "")), mId, mInvoice, "2", mInvoiceId, mEnterpriseId, etAgencyFee.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean body) {
                String key = StringUtils.toString(body.getData());
                doAlipay(key);
            }

            @Override
            public void onFailure(RespondBean errorRespond) {
                tvPay.setEnabled(true);
                showToast("请求失败");
            }
        });
    }
    private void doAlipay(String key) {
        // Hands the order key to Alipay and starts payment with doPay. A successful payment closes
        // the screen, while an error or cancel turns the pay button back on so the user can retry.
        Alipay alipay = new Alipay(this, key, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onDealing() {
                Toast.makeText(getApplication(), "支付处理中...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int error_code) {
                tvPay.setEnabled(true);
                // Error codes 1 to 3 get specific messages, and any other code gets a generic
                // payment error.
                switch (error_code) {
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
                tvPay.setEnabled(true);
            }
        });
        alipay.doPay();
    }

    /**
     * Sends the same order request as aliPay but with "1". The response data is serialized to JSON
     * with Gson, and that string is what WXPay.doPay receives.
     */
    private void wxPay() {
        AnnualFeeNetWork.ZLBPay(this, StringUtils.toString(PreferencesUtils.get("token", "")), mId, mInvoice, "1", mInvoiceId, mEnterpriseId, etAgencyFee.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean body) {
                Gson gson = new Gson();
                String key = gson.toJson(body.getData());
                Log.e("Key", key);
                doWXPay(key);
            }

            @Override
            public void onFailure(RespondBean errorRespond) {
                tvPay.setEnabled(true);
                showToast("请求失败");
            }
        });
    }

    private void doWXPay(String key) {
        // WXPay is set up again before every payment, then used through its getInstance.
        WXPay.init(getApplicationContext(), "YOUR_WECHAT_APP_ID"); //初始化微信支付api
        WXPay.getInstance().doPay(key, new WXPay.WXPayResultCallBack() {

            @Override
            public void onSuccess() {
                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(int error_code) {
                tvPay.setEnabled(true);
                // Only codes 1 to 3 show a message. The button is turned back on for any code.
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
                tvPay.setEnabled(true);

            }
        });

    }

    /**
     * Handles two results. An invoice picked in InvoiceInfoActivity (request 1, result 2) fills
     * the invoice summary. A Pingpp payment result (REQUEST_CODE_PAYMENT with RESULT_OK) shows the
     * outcome.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            // Picking an invoice also marks the order as wanting one, even if cbInvoice was not
            // changed.
            mInvoice = "1";
            InvoiceListBean.DataBean invoice = (InvoiceListBean.DataBean) data.getSerializableExtra("Invoice");
            tvInvoiceInfo.setVisibility(View.GONE);
            rlInvoiceInfoValue.setVisibility(View.VISIBLE);
            tvInvoiceTitleValue.setText(invoice.getTitle());
            // Type 1 is shown as 个人 and type 2 as 单位. Any other type leaves the previous label in
            // place.
            if (invoice.getType() == 1) {
                tvInvoiceTypeValue.setText("个人");
            } else if (invoice.getType() == 2) {
                tvInvoiceTypeValue.setText("单位");
            }
            tvTaxNumberValue.setText(invoice.getTaxNo());
            tvAddressesInfoValue.setText(invoice.getTitle() + "\n" + invoice.getPhone() + "\n" + invoice.getAddress());
            // Once this is set, tv_pay's check for a chosen invoice passes.
            mInvoiceId = StringUtils.toString(invoice.getId());
        }
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT && resultCode == RESULT_OK) {
            //支付页面返回处理
            String result = data.getExtras().getString("pay_result");
            Log.e("Result", result);

                // "success" closes the screen. "cancel" and "fail" only show a toast, and any
                // other result shows nothing.
                if (result.equals("success")) {
                    showToast(R.string.pay_success);
                    finish();
                } else if (result.equals("cancel")) {
                    showToast(R.string.pay_cancel);
                } else if (result.equals("fail")){
                    showToast(R.string.pay_fail);
                }
                // Read and checked after the result branch, so a missing WeChat app shows its own
                // message in addition to the result toast.
                String errorMsg = data.getExtras().getString("error_msg");
                data.getExtras().getString("extra_msg");
                if (errorMsg.equals("wx_app_not_installed")) {
                    showToast(R.string.wechat_not_installed);
                }

        }
    }
}
