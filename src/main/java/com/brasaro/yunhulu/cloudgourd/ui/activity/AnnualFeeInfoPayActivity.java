/*
 * Shows a checkout page for one or more patent annual fee items passed in the launching Intent,
 * and sends the payment request to the server. onCreate binds the views, then getBundle reads the
 * extras and computes the fee total, initView wires every clickable view to the shared onClick,
 * and initList fills the fee list. The running totals mAmount and mTaxAmount, the agency fee text
 * and the invoice checkbox together decide the price shown in tvPrice and tvPay. Confirming
 * payment calls AnnualFeeNetWork.ZLBPay with the chosen channel and hands the returned charge data
 * to PayHelper. onActivityResult handles both the invoice picker result and the Ping++ payment
 * result.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.brasaro.yunhulu.cloudgourd.helper.PayHelper;
import com.brasaro.yunhulu.cloudgourd.network.AnnualFeeNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.wxpay.WXPay;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Page state is split between the ButterKnife-bound views below and plain fields further down;
 * every click goes through this activity's onClick, registered in initView.
 */
public class AnnualFeeInfoPayActivity extends GourdBaseActivity {

    /**
     * 滚动的RecycleView
     */
    @BindView(R.id.rv_annual_fee)
    RecyclerView rvAnnualFee;
    /**
     * 标题
     */
    @BindView(R.id.tv_patent_title)
    TextView tvTitle;
    /**
     * 申请号
     */
    @BindView(R.id.tv_application_number)
    TextView tvApplicationNumber;
    /**
     * 减缓预减缓金额
     */
    @BindView(R.id.tv_jh)
    TextView tvJh;
    /**
     * 代办服务费
     */
    @BindView(R.id.et_agency_fee)
    EditText etAgencyFee;
    /**
     * 总年费
     */
    @BindView(R.id.tv_size)
    TextView tvSize;
    /**
     * 总价格
     */
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * 展开
     */
    @BindView(R.id.rl_open)
    RelativeLayout rlOpen;
    /**
     * 微信选中
     */
    @BindView(R.id.cb_wx_pay)
    CheckBox cbWxPay;
    /**
     * 微信支付
     */
    @BindView(R.id.rl_wx_pay)
    RelativeLayout rlWxPay;
    /**
     * 支付宝选中
     */
    @BindView(R.id.cb_ali_pay)
    CheckBox cbAliPay;
    /**
     * 支付宝支付
     */
    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;
    /**
     * 线下付款
     */
    @BindView(R.id.rl_under_line_pay)
    RelativeLayout rlUnderLinePay;
    /**
     * 线下缴费选中
     */
    @BindView(R.id.cb_under_line_pay)
    CheckBox cbUnderLinePay;
    /**
     * 开户信息
     */
    @BindView(R.id.tv_copy_opening_information)
    TextView tvCopyOpeningInformation;
    /**
     * 需要发票
     */
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;
    /**
     * 发票详情
     */
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    /**
     * 发票信息补充
     */
    @BindView(R.id.tv_invoice_info)
    TextView tvInvoiceInfo;
    /**
     * 发票信息布局
     */
    @BindView(R.id.rl_invoice_info)
    RelativeLayout rlInvoiceInfo;
    /**
     * 发票信息布局
     */
    @BindView(R.id.rl_invoice_info_value)
    RelativeLayout rlInvoiceInfoValue;
    /**
     * 发票抬头值
     */
    @BindView(R.id.tv_invoice_title_value)
    TextView tvInvoiceTitleValue;
    /**
     * 发票类型值
     */
    @BindView(R.id.tv_invoice_type_value)
    TextView tvInvoiceTypeValue;
    /**
     * 发票税号值
     */
    @BindView(R.id.tv_tax_number_value)
    TextView tvTaxNumberValue;
    /**
     * 收件地址值
     */
    @BindView(R.id.tv_addresses_info_value)
    TextView tvAddressesInfoValue;
    /**
     * 确认支付
     */
    @BindView(R.id.tv_pay)
    TextView tvPay;
    /**
     * 专利类型
     */
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    /**
     * 银行转账布局
     */
    @BindView(R.id.ll_bank_transfer)
    LinearLayout llBankTransfer;

    /**
     * Replaced in initList and again in onClick when the list is expanded, so it always refers to
     * the adapter currently set on rvAnnualFee.
     */
    private AnnualFeeInfoPayAdapter mFeeAdapter;
    /**
     * Fee factor read from the "JH" extra; it defaults to 1.0 when the extra is absent, and the
     * display treats that as no reduction.
     */
    private float mJh;

    /**
     * Order matters: ButterKnife.bind must run after setContentView so the views exist, and
     * getBundle must run before initList because it fills mList and writes to the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_fee_info_pay);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(AnnualFeeInfoPayActivity.this);
        getBundle();
        initView();
        initList();
    }

    /**
     * 获得Intent传递值
     */
    private void getBundle() {
        mId = getIntent().getStringExtra("Id");
        mEnterpriseId = getIntent().getStringExtra("EnterpriseId");
        mTypeName = getIntent().getStringExtra("TypeName");
        mPatentName = getIntent().getStringExtra("PatentName");
        mApplicationNum = getIntent().getStringExtra("ApplicationNum");
        mJh = getIntent().getFloatExtra("JH", 1.0f);
        // The "List" and "TypeName" extras must both be supplied, since the code below calls
        // mList.size() and mTypeName.equals directly on them.
        mList = (List<AnnualFeeInfoBean.DataBean>) getIntent().getSerializableExtra("List");
        // Picks the patent type icon from the type code; any code other than A1, A2 or A3 leaves
        // the layout's default image.
        if(mTypeName.equals("A1")){
            ivIcon.setImageResource(R.mipmap.icon_waiguan);
        }else if(mTypeName.equals("A2")){
            ivIcon.setImageResource(R.mipmap.icon_shiyong);
        }else if(mTypeName.equals("A3")){
            ivIcon.setImageResource(R.mipmap.icon_faming);
        }
        tvTitle.setText(FontUtils.DeleteFont(mPatentName));
        // An empty or null application number still shows the bare label, so the row is never
        // blank.
        if (TextUtils.isEmpty(mApplicationNum)) {
            tvApplicationNumber.setText("申请号：");
        } else {
            tvApplicationNumber.setText("申请号：" + mApplicationNum);
        }

        // The cast truncates, so any factor from 1.0 up to just below 2.0 counts as no reduction;
        // smaller factors are shown as a complement percentage.
        if((int)mJh == 1){
            tvJh.setText("不减缓");
        }else{
            // With pattern ".00" the integer digit is dropped: mJh 0.3 gives 1 - 0.3 = 0.7,
            // formatted ".70", and removing the dot yields "70%减缓".
            DecimalFormat df = new DecimalFormat(".00");
            String jh = df.format(1-mJh);
            tvJh.setText(jh.replace(".","") + "%减缓");
        }

        //计算总价
        for (int i = 0; i < mList.size(); i++) {
            // Each item is rounded up to whole yuan before adding. For example, annual fee 900.5
            // plus late fee 0 adds 901, and 1200 plus 45.2 adds 1246, so mAmount becomes 2147.
            // mTaxAmount is built the same way and later feeds the 6% invoice tax.
            mAmount += new Double(Math.ceil(mList.get(i).getAnnualFee() + mList.get(i).getLateFee())).intValue();
            mTaxAmount += new Double(Math.ceil(mList.get(i).getAnnualFee() + mList.get(i).getLateFee())).intValue();
        }
        etAgencyFee.setEnabled(false);
        // The agency fee is a fixed 30 per fee item, so two items give "60". This setText runs
        // before the watcher is attached, so it does not trigger the recalculation below.
        etAgencyFee.setText(StringUtils.toString(30*mList.size()));
        // The initial price assumes no invoice: with the numbers above, 2147 + 60 shows 2207 in
        // both tvPrice and tvPay.
        tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(mAmount + 30 * mList.size())).intValue());
        tvPay.setText("确认支付年费" + getString(R.string.rmb) + new Double(Math.ceil(mAmount + 30 * mList.size())).intValue());
        etAgencyFee.setEnabled(false);
        // Recomputes both price labels whenever the agency fee text changes; the field is
        // disabled, so only code can change it.
        etAgencyFee.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable arg0){}
            public void beforeTextChanged(CharSequence s,int start,int count ,int after){}
            public void onTextChanged(CharSequence s, int start,int before,int count){
                CharSequence price = s;
                // Empty text is rewritten as "0". That setText re-enters this listener once with
                // "0", and parseInt below needs an integer string.
                if (TextUtils.isEmpty(s)) {
                    price = "0";
                    etAgencyFee.setText("0");
                }
                // With an invoice, the total adds 6% of mTaxAmount plus a fixed 30 for delivery:
                // 2147 + 128.82 + 30 + 60 rounds up to 2366.
                if(cbInvoice.isChecked()){
                    tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(mAmount + mTaxAmount * 0.06 + 30 + Integer.parseInt(StringUtils.toString(price)))).intValue());
                    tvPay.setText("确认支付年费" + getString(R.string.rmb) + new Double(Math.ceil(mAmount + mTaxAmount * 0.06 + 30 + Integer.parseInt(StringUtils.toString(price)))).intValue());
                }else{
                    tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(mAmount + Integer.parseInt(StringUtils.toString(price)))).intValue());
                    tvPay.setText("确认支付年费" + getString(R.string.rmb) + new Double(Math.ceil(mAmount + Integer.parseInt(StringUtils.toString(price)))).intValue());
                }
            }
        });
        Log.e("Amount",mAmount + "");

    }

    /**
     * Sets up the title bar, the vertical fee list and the listeners. Alipay starts selected and
     * the invoice block starts hidden, matching the initial mPayType and mInvoice values.
     */
    private void initView() {
        //标题
        showBackBtn();
        setTitle(getString(R.string.confirm_order));

        //年费列表
        LinearLayoutManager manager = new LinearLayoutManager(AnnualFeeInfoPayActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAnnualFee.setLayoutManager(manager);
        rvAnnualFee.addItemDecoration(new DividerItemDecoration(this, 0, 0, getResources().getColor(R.color.white)));
        rlOpen.setOnClickListener(this);

        //默认线上支付-支付宝
        cbAliPay.setChecked(true);
        rlAliPay.setOnClickListener(this);
        rlWxPay.setOnClickListener(this);
        //默认不需要发票
        cbInvoice.setChecked(false);
        rlUnderLinePay.setOnClickListener(this);
        cbAliPay.setOnClickListener(this);
        cbWxPay.setOnClickListener(this);
        cbUnderLinePay.setOnClickListener(this);
        tvCopyOpeningInformation.setOnClickListener(this);
        cbInvoice.setOnClickListener(this);
        tvInvoiceInfo.setOnClickListener(this);
        rlInvoiceInfo.setOnClickListener(this);
        // Stays hidden until the invoice checkbox is ticked in onClick.
        rlInvoiceInfo.setVisibility(View.GONE);
        rlInvoiceInfoValue.setOnClickListener(this);

        //确认支付
        tvPay.setOnClickListener(this);
    }

    /**
     * Shows at most three fee rows at first. With more than three items the adapter gets a count
     * of 3 and the expand row rlOpen is shown; mList must already be filled by getBundle.
     */
    private void initList() {
        if (mList.size() > 3) {
            mFeeAdapter = new AnnualFeeInfoPayAdapter(AnnualFeeInfoPayActivity.this, mList, 3);
            rlOpen.setVisibility(View.VISIBLE);
        } else {
            mFeeAdapter = new AnnualFeeInfoPayAdapter(AnnualFeeInfoPayActivity.this, mList, mList.size());
            rlOpen.setVisibility(View.GONE);
        }
        rvAnnualFee.setAdapter(mFeeAdapter);
    }

    /**
     * Field initializers run at construction, before onCreate, so getBundle overwrites these with
     * the Intent values.
     */
    private List<AnnualFeeInfoBean.DataBean> mList = new ArrayList<>();
    /**
     * Decides whether aliPay or wxPay runs when the pay button is pressed.
     */
    private String mPayType = AnnualFeeInfoPayActivity.AliPay; //WeChatPay-wx; AliPay-alipay;
    private String mId = "";
    /**
     * Sent as-is to ZLBPay, and checked in onClick so that a request that needs an invoice cannot
     * be paid before an invoice is chosen.
     */
    private String mInvoice = "0"; //1：需要，0：不需要
    private String mInvoiceId = "";
    private String mEnterpriseId = "";
    /**
     * Sum of the rounded item fees, without the agency fee or invoice charges; every price label
     * is derived from it.
     */
    private double mAmount = 0;
    private double mInvoiceAmount = 0;
    private double mTaxAmount = 0;
    private String mOrderType = "";
    private String mOrderNumber = "";
    private List<String> mStringList = new ArrayList<>();
    private String mTypeName = "";
    private String mPatentName ="";
    private String mApplicationNum = "";

    /**
     * Single dispatcher for every listener set in initView. Each payment row shares a case with
     * its checkbox, so tapping either behaves the same.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_open:
                // Expanding replaces the adapter with one whose count is the full list size and
                // hides the expand row; nothing collapses it again.
                mFeeAdapter = new AnnualFeeInfoPayAdapter(AnnualFeeInfoPayActivity.this, mList, mList.size());
                mFeeAdapter.notifyDataSetChanged();
                rvAnnualFee.setAdapter(mFeeAdapter);
                rlOpen.setVisibility(View.GONE);
                break;
            case R.id.rl_ali_pay:
            case R.id.cb_ali_pay:
                // The three checkboxes act as one radio group: each case ticks its own box and
                // clears the other two, and the bank transfer block shows only for offline
                // payment.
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
            case R.id.rl_under_line_pay:
            case R.id.cb_under_line_pay:
                // Offline payment reveals the bank transfer block, whose copy action is handled in
                // the next case.
                mPayType = UnderLine;
                cbUnderLinePay.setChecked(true);
                cbAliPay.setChecked(false);
                cbWxPay.setChecked(false);
                llBankTransfer.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_copy_opening_information:
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the account name, bank and account number from string resources as three
                // lines of plain text.
                ClipData mClipData = ClipData.newPlainText("Label", getString(R.string.zhonghe) + "\n" +
                        getString(R.string.zhonghe_bank) + "\n" + getString(R.string.zhonghe_bank_number));
                cm.setPrimaryClip(mClipData);
                showToast("已复制开户信息至剪切板");
                break;
            case R.id.cb_invoice:
                // The checkbox has already toggled when onClick runs, so isChecked reports the new
                // state. Ticking it adds delivery and tax to the price and sets mInvoice to "1".
                if (cbInvoice.isChecked()) {
                    // Shows the tax rounded up to whole yuan: mTaxAmount 2147 gives
                    // Math.ceil(128.82) = 129.0, and the Double prints as "129.0".
                    tvInvoice.setText("30元快递费+" + new Double(Math.ceil(mTaxAmount * 0.06)) + "元税费");
                    tvInvoice.setVisibility(View.VISIBLE);
                    rlInvoiceInfo.setVisibility(View.VISIBLE);
                    // Only mAmount plus tax is rounded before adding 30 and the agency fee:
                    // ceil(2275.82) = 2276, then +30 +60 gives 2366. The agency text must parse as
                    // an integer.
                    tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(mAmount + mTaxAmount * 0.06) + 30 + Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString()))).intValue());
                    tvPay.setText("确认支付年费" + getString(R.string.rmb) + new Double(Math.ceil(mAmount + mTaxAmount * 0.06) + 30 + Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString()))).intValue());
                    mInvoice = "1";
                } else {
                    tvInvoice.setVisibility(View.GONE);
                    rlInvoiceInfo.setVisibility(View.GONE);
                    mInvoice = "0";
                    tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(mAmount + Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString())))).intValue());
                    tvPay.setText("确认支付年费" + getString(R.string.rmb) +  new Double(Math.ceil(mAmount + Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString())))).intValue());
                }
                break;
            case R.id.tv_invoice_info:
                Intent mIntent1 = new Intent();
                mIntent1.putExtra("Where", "AnnualFee");
                mIntent1.setClass(getApplication(), InvoiceInfoActivity.class);
                // Both invoice entry points open the invoice picker with request code 1 and the
                // tag "AnnualFee"; the choice arrives in onActivityResult.
                startActivityForResult(mIntent1,1);
                break;
            case R.id.rl_invoice_info_value:
                Intent mIntent2 = new Intent();
                mIntent2.putExtra("Where", "AnnualFee");
                mIntent2.setClass(getApplication(), InvoiceInfoActivity.class);
                startActivityForResult(mIntent2,1);
                break;
            case R.id.tv_pay:
                // A request that needs an invoice also needs an invoice id, which only
                // onActivityResult sets.
                if (mInvoice.equals("1") && TextUtils.isEmpty(mInvoiceId)) {
                    showToast("请选择发票信息");
                } else if (!mPayType.equals(UnderLine)) {
                    // Disabled to block repeat requests; the callbacks in aliPay and wxPay make it
                    // clickable again.
                    tvPay.setClickable(false);
                    showToast("请求中...");
                    if (mPayType.equals(AliPay)) {//支付宝支付
                        aliPay();
                    } else if (mPayType.equals(WeChatPay)) {//微信支付
                        wxPay();
                    }
                }
                break;
        }
    }

    /*
     * 调用Ping++阿里支付
     * */
    private void aliPay() {
        // Creates the order on the server. The fifth argument "2" selects Alipay here and "1"
        // selects WeChat in wxPay, and the current agency fee text and invoice choice are sent
        // with it.
        AnnualFeeNetWork.ZLBPay(
                AnnualFeeInfoPayActivity.this,
                StringUtils.toString(PreferencesUtils.get("token", "")),
                mId,
                mInvoice,
                "2",
                mInvoiceId,
                mEnterpriseId,
                etAgencyFee.getText().toString(),
                new SuccessCallBack<BaseRequestBean>() {

                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        // The returned data is passed to the Alipay helper in its string form.
                        String strData = StringUtils.toString(data.getData());
                        doAlipay(strData);
                        tvPay.setClickable(true);
                    }

                    @Override
                    public void onFailure(RespondBean errorRespond) {
                        showToast("请求失败");
                        tvPay.setClickable(true);
                    }
                });
    }

    /**
     * Hands the server-supplied order string to PayHelper.aliPay with no completion callback.
     */
    private void doAlipay(String data) {
        PayHelper.aliPay(AnnualFeeInfoPayActivity.this, data, null);
    }

    /*
     * 调用Ping++微信支付
     * */
    private void wxPay() {
        AnnualFeeNetWork.ZLBPay(AnnualFeeInfoPayActivity.this,
                StringUtils.toString(PreferencesUtils.get("token", "")),
                mId,
                mInvoice,
                "1",
                mInvoiceId,
                mEnterpriseId,
                etAgencyFee.getText().toString(),
                new SuccessCallBack<BaseRequestBean>() {

                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        // Unlike the Alipay path, the data object is serialized back to JSON with
                        // Gson before it goes to the WeChat helper.
                        String strData = new Gson().toJson(data.getData());
                        doWXPay(strData);
                        tvPay.setClickable(true);
                    }

                    @Override
                    public void onFailure(RespondBean errorRespond) {
                        showToast("请求失败");
                        tvPay.setClickable(true);
                    }
                });
    }

    private void doWXPay(String data) {
        // Closes this page when the WeChat payment reports success.
        PayHelper.wxPay(AnnualFeeInfoPayActivity.this, data, new WXPay.WXPaySuccessCallback() {
            @Override
            public void onSuccess() {
                AnnualFeeInfoPayActivity.this.finish();
            }
        });
    }


    /**
     * Channel codes held in mPayType and compared with equals in onClick.
     */
    public static String WeChatPay = "wx";
    public static String AliPay = "alipay";
    public static String UnderLine = "UnderLine";

    /**
     * Handles two unrelated results: the invoice picker (request 1, result 2) and the Ping++
     * payment screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            mInvoice = "1";
            // Reads the chosen invoice from the "Invoice" extra, swaps the prompt for the
            // filled-in invoice block, and stores its id for the pay request.
            InvoiceListBean.DataBean mData = (InvoiceListBean.DataBean) data.getSerializableExtra("Invoice");
            tvInvoiceInfo.setVisibility(View.GONE);
            rlInvoiceInfoValue.setVisibility(View.VISIBLE);
            tvInvoiceTitleValue.setText(mData.getTitle());
            // Type 1 shows as personal and type 2 as company; any other value leaves the previous
            // text.
            if (mData.getType() == 1) {
                tvInvoiceTypeValue.setText("个人");
            } else if (mData.getType() == 2) {
                tvInvoiceTypeValue.setText("单位");
            }
            tvTaxNumberValue.setText(mData.getTaxNo());
            tvAddressesInfoValue.setText(mData.getTitle() + "\n" + mData.getPhone() + "\n" + mData.getAddress());

            // Once this is set, the invoice check in onClick's pay case passes.
            mInvoiceId = StringUtils.toString(mData.getId());
        }

        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                // Ping++ reports "success", "cancel" or "fail" in "pay_result"; only success
                // closes the page.
                String result = data.getExtras().getString("pay_result");
                Log.e("Result", result);
                if (result.equals("success")) { //支付成功
                    showToast(R.string.pay_success);
                    this.finish();
                } else if (result.equals("cancel")) { //支付取消
                    showToast(R.string.pay_cancel);
                } else if (result.equals("fail")) { //支付失败
                    showToast(R.string.pay_fail);
                }
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 额外信息

                // Checked after the result toasts, so when WeChat is not installed this message
                // follows the failure message.
                if (errorMsg.equals("wx_app_not_installed")) {
                    showToast(R.string.wechat_not_installed);//微信未安装
                }
            }
        }
    }

}
