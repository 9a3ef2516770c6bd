/*
 * Shows one patent order's details and lets the user pay it by Alipay, WeChat or offline bank
 * transfer, optionally using red packets to reduce the price. onCreate reads the order number from
 * the launching intent and requests the order detail. A successful detail load fills the labels
 * and caches the amounts, then requests the user's red-packet balance, which sets up the
 * red-packet checkbox. onClick records the chosen method in mPayType and routes the confirm button
 * to one of three network calls, each of which re-enables the button on failure. onActivityResult
 * reloads the detail after a contract is signed and turns the payment result into a toast and a
 * follow-up screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pingplusplus.android.Pingpp;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.RedPackageBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.Pay;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 专利订单支付页面
 */

public class PatentApplicationPayActivity extends GourdBaseActivity {
    /**
     * These three values are all that mPayType ever holds. The confirm button picks the payment
     * call by comparing mPayType with them using equals.
     */
    public static String AliPay = "alipay";
    public static String WXPay = "wx";
    public static String UnderLine = "UnderLine";
    private PopupWindow mPopupWindow;
    /**
     * Request code for the contract-signing screen. onActivityResult reloads the order only when
     * both this code and that screen's RESULT_CODE come back.
     */
    public static int REQUEST_CODE = 1;
    /**
     * Set to this at the end of onCreate. It is read only inside payment callbacks, which can
     * start only after a later click.
     */
    private PatentApplicationPayActivity mActivity;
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
    @BindView(R.id.tv_bank_of_deposit)
    TextView tvBankOfDeposit;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_copy_opening_information)
    TextView tvCopyOpeningInformation;
    @BindView(R.id.cb_under_line_pay)
    CheckBox cbUnderLinePay;
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.tv_confirm_pay)
    TextView tvConfirmPay;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_applier)
    TextView tvPatentApplier;
    @BindView(R.id.tv_patent_name)
    TextView tvPatentName;
    @BindView(R.id.tv_selected_set_meal)
    TextView tvSelectedSetMeal;
    @BindView(R.id.tv_Reduction_type)
    TextView tvReductionType;
    @BindView(R.id.tv_officer_price)
    TextView tvOfficerPrice;
    @BindView(R.id.tv_business_price)
    TextView tvBusinessPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_actual_price)
    TextView tvActualPrice;
    @BindView(R.id.tv_zhonghe)
    TextView tvZhonghe;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.rl_line_contract)
    RelativeLayout rlLineContract;
    @BindView(R.id.ll_bank_transfer)
    LinearLayout llBankTransfer;
    @BindView(R.id.rl_red_package)
    RelativeLayout rlRedPackage;
    @BindView(R.id.cb_red_package)
    CheckBox cbRedPackage;
    @BindView(R.id.tv_red_package)
    TextView tvRedPackage;
    @BindView(R.id.tv_red_package_describe)
    TextView tvRedPackageDescribe;
    /**
     * Both default to empty and are reset to empty when the detail holds a null or empty value, so
     * the payment requests always receive a String here.
     */
    private String mPatentName = "";
    private String mPatentApplier = "";
    /**
     * Contract status from the order detail, stored as text. The values "0", "1" and "2" decide
     * the contract row's label, its visibility and what tapping it does.
     */
    private String mSignedContract;
    /**
     * Read from the launching intent, and replaced by the number the signing screen returns.
     */
    private String mOrderNumber;
    private List<PatentOrderDetailBean.DataBean.DetailBean> mDetailBean = new ArrayList<>();
    /**
     * Mirrors cbInvoice; both start checked and are flipped together in onClick.
     */
    private boolean mInvoiceChecked = true;
    /**
     * Starts as Alipay, matching the checkbox that initView pre-checks.
     */
    private String mPayType = AliPay;
    private String mOrderType = "";
    /**
     * Starts as an empty DataBean and is replaced by the server's data on each successful detail
     * load. The copy popup, the clipboard text and the Pay helpers all read from it.
     */
    private PatentOrderDetailBean.DataBean mBean = new PatentOrderDetailBean.DataBean();
    /**
     * All red-packet values are whole yuan. mRedPackage is the user's balance, mMaxRedPackage is
     * this order's cap, and mPackageNum is the amount already recorded on the order.
     */
    private int mRedPackage = 0;
    private int mPackageNum = 0;
    private int mMaxRedPackage = 0;
    /**
     * Order amounts rounded up to whole yuan. When the two differ, the order already carries a
     * discount and the red-packet choice is locked.
     */
    private int mActualAmount = 0;
    private int mAmount = 0;
    /**
     * Red-packet amount sent with online payment requests. It starts as the order's recorded
     * amount and is rewritten by the red-packet checkbox.
     */
    private int mPacketNum = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_application_confirm_pay);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Views are bound before getBundle runs, because the detail request it starts writes into
        // those views from its callback.
        ButterKnife.bind(this);
        getBundle();
        // initView shows mOrderNumber, so it must run after getBundle has read it from the intent.
        initView();
        mActivity = this;
    }

    /**
     * 获取订单编号并请求订单详情
     */
    private void getBundle() {
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
        getOrderDetail();
    }

    /**
     * 初始化控件 添加监听
     */
    private void initView() {
        setTitle(getString(R.string.confirm_and_pay));
        showBackBtn();
        // Alipay and the invoice box are pre-checked so the screen matches the initial mPayType
        // and mInvoiceChecked.
        cbAliPay.setChecked(true);
        rlAliPay.setOnClickListener(this);
        rlWxPay.setOnClickListener(this);
        cbInvoice.setChecked(true);
        rlUnderLinePay.setOnClickListener(this);
        // Each row and its own checkbox are both registered, so a tap on either reaches the same
        // case in onClick.
        cbAliPay.setOnClickListener(this);
        cbWxPay.setOnClickListener(this);
        cbUnderLinePay.setOnClickListener(this);
        tvCopyOpeningInformation.setOnClickListener(this);
        rlLineContract.setOnClickListener(this);
        rlInvoice.setOnClickListener(this);
        cbInvoice.setOnClickListener(this);
        tvConfirmPay.setOnClickListener(this);
        tvOrderNumber.setText(getString(R.string.order_number_colon) + mOrderNumber);
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetail() {
        PayNetWork.PatentOrderDetail(StringUtils.toString(PreferencesUtils.
                get("token", "")), mOrderNumber, new SuccessCallBack<PatentOrderDetailBean>() {
            @Override
            public void onSuccess(PatentOrderDetailBean patentOrderDetailBean) {
                mBean = patentOrderDetailBean.getData();
                mOrderType = patentOrderDetailBean.getData().getOrderCode();
                tvConfirmPay.setEnabled(true);
                tvCopyOpeningInformation.setEnabled(true);
                // TextUtils.isEmpty treats null as empty, so null names and appliers become "".
                if (!TextUtils.isEmpty(patentOrderDetailBean.getData().getDetail().getPatentName())) {
                    mPatentName = patentOrderDetailBean.getData().getDetail().getPatentName();
                } else {
                    mPatentName = "";
                }
                if (!TextUtils.isEmpty(patentOrderDetailBean.getData().getDetail().getApplier())) {
                    mPatentApplier = patentOrderDetailBean.getData().getDetail().getApplier();
                } else {
                    mPatentApplier = "";
                }
                tvPatentName.setText("专利名称   " + patentOrderDetailBean.getData().getDetail().getPatentName());
                tvPatentApplier.setText("申请人       " + patentOrderDetailBean.getData().getDetail().getApplier());
                tvBusinessName.setText(getString(R.string.business_name) + "   " + patentOrderDetailBean.getData().getSubject());
                tvSelectedSetMeal.setText(getString(R.string.set_meal_select) + "   " + patentOrderDetailBean.getData()
                        .getContractData().getColumn02());
                tvReductionType.setText("减缓类型   " + patentOrderDetailBean.getData().getContractData().getColumn03());
                tvOfficerPrice.setText("官费           " + patentOrderDetailBean.getData().getContractData().getColumn08()
                        + getString(R.string.yuan));
                // Math.ceil rounds fractional yuan up before truncating to int; for example,
                // 1999.2 is shown as 2000.
                int businessAmount = new Double(Math.ceil(patentOrderDetailBean.getData().getAmount())).intValue();
                tvBusinessPrice.setText("业务费用   " + businessAmount + getString(R.string.yuan));
                tvOrderDate.setText(getString(R.string.order_date) + "   " + DateUtils.formatPhpTime("yyyy-MM-dd", patentOrderDetailBean.getData().getCreateAt()));
                // The list price is shown struck through only when it differs from the actual
                // price. For example, an amount of 3000 with an actual amount of 2800 shows 3000
                // crossed out and 2800 as the price to pay.
                if (patentOrderDetailBean.getData().getAmount() != (patentOrderDetailBean.getData().getActualAmount())) {
                    int amount = new Double(Math.ceil(patentOrderDetailBean.getData().getAmount())).intValue();
                    tvTotalPrice.setText(getString(R.string.rmb) + StringUtils.toString(amount));
                    tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                int actualPrice = new Double(Math.ceil(patentOrderDetailBean.getData().getActualAmount())).intValue();
                tvActualPrice.setText(getString(R.string.rmb) + actualPrice);
                mSignedContract = "" + StringUtils.toString(patentOrderDetailBean.getData().getContractStatus());
                // For status "0", a non-null pdfUrl shows the grey "contract being generated"
                // label; otherwise the red "not signed" label appears. Status "2" hides the
                // contract row completely.
                if (mSignedContract.equals("0")) {
                    if (null != patentOrderDetailBean.getData().getPdfUrl()) {
                        tvSigned.setText("合同生成中");
                        tvSigned.setTextColor(getResources().getColor(R.color.gray));
                    } else {
                        tvSigned.setText(getString(R.string.not_signed));
                        tvSigned.setTextColor(getResources().getColor(R.color.red_text));
                    }
                } else if (mSignedContract.equals("1")) {
                    tvSigned.setText(getString(R.string.signed));
                    tvSigned.setTextColor(getResources().getColor(R.color.gray));
                } else if (mSignedContract.equals("2")) {
                    rlLineContract.setVisibility(View.GONE);
                }
                // These values are cached for getRedPackage and the checkbox listener. Because
                // getRedPackage is called only from here, the red-packet row is rebuilt after
                // every detail load, including the reload after signing.
                mMaxRedPackage = patentOrderDetailBean.getData().getMaxPacketNum();
                mPackageNum = patentOrderDetailBean.getData().getPacketNum();
                mActualAmount = new Double(Math.ceil(patentOrderDetailBean.getData().getActualAmount())).intValue();
                mAmount = new Double(Math.ceil(patentOrderDetailBean.getData().getAmount())).intValue();
                cbRedPackage.setChecked(false);
                // mPacketNum is reset to the order's recorded amount, so paying without touching
                // the checkbox sends that amount.
                mPacketNum = patentOrderDetailBean.getData().getPacketNum();
                getRedPackage();
            }

            @Override
            public void onFailure(RespondBean respond) {
                showToast("获取订单详情失败");
                tvConfirmPay.setEnabled(false);
                tvCopyOpeningInformation.setEnabled(false);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //点击支付宝项或点击支付宝选框
            case R.id.rl_ali_pay:
            case R.id.cb_ali_pay:
                // Selecting an online method unchecks the other options and clears the red-packet
                // box. If the box was checked, its listener fires and restores the full price and
                // a zero mPacketNum.
                mPayType = AliPay;
                cbAliPay.setChecked(true);
                cbWxPay.setChecked(false);
                cbUnderLinePay.setChecked(false);
                llBankTransfer.setVisibility(View.GONE);
                rlRedPackage.setVisibility(View.VISIBLE);
                cbRedPackage.setChecked(false);
                break;
            //点击微信项或点击微信选框
            case R.id.rl_wx_pay:
            case R.id.cb_wx_pay:
                mPayType = WXPay;
                cbWxPay.setChecked(true);
                cbAliPay.setChecked(false);
                cbUnderLinePay.setChecked(false);
                llBankTransfer.setVisibility(View.GONE);
                rlRedPackage.setVisibility(View.VISIBLE);
                cbRedPackage.setChecked(false);
                break;
            //点击线下转账项或点击线下转账选框
            case R.id.rl_under_line_pay:
            case R.id.cb_under_line_pay:
                // Offline transfer hides the red-packet row and writes the full price directly.
                // The checkbox listener fires only when the state changes, so this covers the case
                // where the box was already unchecked.
                mPayType = UnderLine;
                cbUnderLinePay.setChecked(true);
                cbAliPay.setChecked(false);
                cbWxPay.setChecked(false);
                llBankTransfer.setVisibility(View.VISIBLE);
                rlRedPackage.setVisibility(View.GONE);
                tvActualPrice.setText(getString(R.string.rmb) + mActualAmount);
                cbRedPackage.setChecked(false);
                break;
            //点击线下转账的复制开户信息按钮
            case R.id.tv_copy_opening_information:
                // The popup shows the order date, number and subject. The clipboard then receives
                // a fuller text built from mBean, with the amount rounded up the same way as the
                // labels.
                copy();
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", "订单日期：" + DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()) +
                        "\n" + "订单号：" + mBean.getOrderid() + "\n" + "业务名称：" + mBean.getSubject() + "\n" + "合计费用：" +
                        new Double(Math.ceil(mBean.getActualAmount())).intValue() + "元" + "\n" + "收款方：示例收款单位" +
                        "\n" + "开户行：" + getString(R.string.zhonghe_bank) + "\n" + "账号：" + getString(R.string.zhonghe_bank_number) + "\n" + "提醒：转账请备注订单编号后六位");
                clipboardManager.setPrimaryClip(clipData);
                showToast("已复制开户信息至剪切板");
                break;
            //点击查看合同按钮或签署线上合同按钮
            case R.id.rl_line_contract:
                // For status "0", the signing screen is opened for a result so onActivityResult
                // can reload the order. For "1", the contract detail opens as a plain activity.
                // Any other status does nothing.
                if ("0".equals(mSignedContract)) {
                    //未签署， 跳转到签署合同界面
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(this, PatentSignElectronicContractActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                } else if ("1".equals(mSignedContract)) {
                    //已签署，跳转到签署合同详情界面
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(this, ContractDetailActivity.class);
                    startActivity(intent);
                }
                break;
            //点击是否需要开具发票项
            case R.id.rl_invoice:
            case R.id.cb_invoice:
                // A tap on the checkbox itself also lands here, so setChecked overwrites the state
                // the tap produced and keeps the box in step with mInvoiceChecked.
                if (mInvoiceChecked) {
                    //点击是否开具发票的控件时能否开具由是变为否
                    cbInvoice.setChecked(false);
                    mInvoiceChecked = false;
                } else {
                    //点击是否开具发票的控件时能否开具由否变为是
                    cbInvoice.setChecked(true);
                    mInvoiceChecked = true;
                }
                break;
            //点击确认支付按钮
            case R.id.tv_confirm_pay:
                //设置不可点击
                tvConfirmPay.setEnabled(false);
                if (mPayType.equals(AliPay)) {
                    aliPay();
                } else if (mPayType.equals(WXPay)) {
                    wxPay();
                } else if (mPayType.equals(UnderLine)) {
                    underLinePay();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点击复制开户信息，弹出框显示订单信息
     */
    private void copy() {
        // The popup is inflated with no parent and shown centred by PopupWindowUtils. Each call
        // replaces mPopupWindow, and the tv_known button dismisses whichever window the field
        // currently holds.
        View popUpView = LayoutInflater.from(this).inflate(R.layout.popup_copy, null);
        mPopupWindow = new PopupWindow(popUpView);
        PopupWindowUtils.showPopupWindowCenter(popUpView, mPopupWindow, PatentApplicationPayActivity.this);
        TextView tvDate = popUpView.findViewById(R.id.tv_order_date);
        TextView tvNumber = popUpView.findViewById(R.id.tv_order_number);
        TextView tvName = popUpView.findViewById(R.id.tv_order_name);
        tvDate.setText(DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()));
        tvNumber.setText(mBean.getOrderid());
        tvName.setText(mBean.getSubject());
        TextView known = popUpView.findViewById(R.id.tv_known);
        known.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }


    /**
     * 线下支付
     */
    private void underLinePay() {
        // Sends two empty strings along with the applier and patent name. The server message is
        // shown whether or not isSucc is true. Only on success does the screen move to
        // WaitPayActivity with the order type and number, and then finish.
        PayNetWork.UnderLine(this, StringUtils.toString(PreferencesUtils.
                get("token", "")), mOrderNumber, "", "", mPatentApplier, mPatentName,
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        tvConfirmPay.setEnabled(true);
                        showToast(baseRequestBean.getMsg());
                        if (baseRequestBean.isSucc()) {
                            Intent intent = new Intent();
                            intent.putExtra("OrderType", mOrderType);
                            intent.putExtra("OrderNumber", mOrderNumber);
                            intent.setClass(getApplication(), WaitPayActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respond) {
                        showToast(respond.getMsg());
                        tvConfirmPay.setEnabled(true);
                    }
                });
    }

    /**
     * 支付宝支付
     */
    private void aliPay() {
        // Alipay uses channel code "2" and WeChat uses "1". Both send mPacketNum as text, so the
        // red-packet choice at the moment of the click is what gets applied.
        PayNetWork.NormalPay(this, StringUtils.toString(PreferencesUtils.
                get("token", "")), "2", mOrderNumber, mPatentApplier, mPatentName,
                StringUtils.toString(mPacketNum),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        // Here the returned data is converted to a String for the charge. Unlike
                        // the failure path, the button is not re-enabled; it is passed to
                        // Pay.doAlipay instead.
                        String charge = StringUtils.toString(baseRequestBean.getData());
                        Pay.doAlipay(mActivity, charge, mBean.getOrderCode(), mOrderNumber, tvConfirmPay);
                    }

                    @Override
                    public void onFailure(RespondBean respond) {
                        tvConfirmPay.setEnabled(true);
                    }
                });
    }

    /**
     * 微信支付
     */
    private void wxPay() {
        PayNetWork.NormalPay(this, StringUtils.toString(PreferencesUtils.
                get("token", "")), "1", mOrderNumber, mPatentApplier, mPatentName,
                StringUtils.toString(mPacketNum),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        // WeChat serialises the returned data object to JSON with Gson, then
                        // re-enables the button right after handing off to Pay.doWXPay.
                        String charge = new Gson().toJson(baseRequestBean.getData());
                        Pay.doWXPay(mActivity, charge, mBean.getOrderCode(), mOrderNumber, tvConfirmPay);
                        tvConfirmPay.setEnabled(true);
                    }

                    @Override
                    public void onFailure(RespondBean respond) {
                        tvConfirmPay.setEnabled(true);
                    }
                });
    }

    /**
     * 接收返回的数据，判断是签署合同的页面还是支付的页面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two independent checks: one for the contract screen's return, and one for Pingpp's
        // payment result. A signed contract replaces the order number and reloads the detail,
        // which also refreshes the red-packet row.
        if (resultCode == PatentSignElectronicContractActivity.RESULT_CODE && requestCode == REQUEST_CODE) {
            mOrderNumber = data.getStringExtra("OrderNumber");
            getOrderDetail();
        }
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Results other than RESULT_OK are ignored. With RESULT_OK, a pay_result of "success"
            // finishes this screen and opens PaySuccessActivity with the order type and number;
            // "cancel" and "fail" only show a toast.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                Log.e("Result", result);
                if (result.equals("success")) {
                    showToast(R.string.pay_success);
                    finish();
                    Intent intent = new Intent();
                    intent.putExtra("OrderType", mOrderType);
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(getApplication(), PaySuccessActivity.class);
                    startActivity(intent);
                } else if (result.equals("cancel")) {
                    showToast(R.string.pay_cancel);
                } else if (result.equals("fail")) {
                    showToast(R.string.pay_fail);
                }
                // Checked whatever pay_result was, so a missing WeChat app adds its own toast.
                String errorMsg = data.getExtras().getString("error_msg");
                if ("wx_app_not_installed".equals(errorMsg)) {
                    showToast(R.string.wechat_not_installed);
                }
            }
        }
    }

    /**
     * 获取当前用户所拥有的红包数量，并与可用红包数量进行比较，然后将其显示在相应的控件
     */
    private void getRedPackage() {
        ConsumerInfoNetWork.RedPackage(StringUtils.toString(PreferencesUtils.
                get("token", "")), new SuccessCallBack<RedPackageBean>() {
            @Override
            public void onSuccess(RedPackageBean redPackageBean) {
                mRedPackage = redPackageBean.getData();
                // If the order is already discounted, the checkbox is disabled and drawn as
                // selected, and the text reports the amount already used. Otherwise the usable
                // amount is the smaller of cap and balance: with a cap of 50 and a balance of 30
                // it shows 30; with a cap of 20 and a balance of 30 it shows 20.
                if (mActualAmount != mAmount) {
                    tvRedPackageDescribe.setVisibility(View.GONE);
                    cbRedPackage.setEnabled(false);
                    cbRedPackage.setBackgroundResource(R.mipmap.selected_coupon);
                    if (mPackageNum != 0) {
                        tvRedPackage.setText("已使用" + mPackageNum + "元（不可修改）");
                    } else {
                        tvRedPackage.setText("可使用红包为" + mPackageNum + "元");
                    }
                } else {
                    cbRedPackage.setEnabled(true);
                    tvRedPackageDescribe.setVisibility(View.VISIBLE);
                    if (mMaxRedPackage > mRedPackage) {
                        tvRedPackage.setText("可抵用" + mRedPackage + "元");
                        tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" + mRedPackage + "元");
                    } else {
                        tvRedPackage.setText("可抵用" + mMaxRedPackage + "元");
                        tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" + mRedPackage + "元");
                    }
                }
                // A new listener replaces the old one on every successful balance fetch. Checking
                // the box subtracts the usable amount and stores it in mPacketNum: with an actual
                // price of 2800, a cap of 50 and a balance of 30, the price shows 2770 and
                // mPacketNum becomes 30. Unchecking restores 2800 and 0. When cap and balance are
                // equal, the else branch applies the cap, which gives the same value.
                cbRedPackage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            if (mMaxRedPackage > mRedPackage) {
                                tvActualPrice.setText(getString(R.string.rmb) + (mActualAmount - mRedPackage));
                                mPacketNum = mRedPackage;
                            } else {
                                tvActualPrice.setText(getString(R.string.rmb) + (mActualAmount - mMaxRedPackage));
                                mPacketNum = mMaxRedPackage;
                            }
                        } else {
                            tvActualPrice.setText(getString(R.string.rmb) + mActualAmount);
                            mPacketNum = 0;
                        }
                    }
                });
            }

            // On failure, mRedPackage stays as it was and no listener is attached by this fetch.
            @Override
            public void onFailure(RespondBean respond) {

            }
        });
    }

    @Override
    protected void onPause() {
        // Only delegates to the superclass; the screen has no pause handling of its own.
        super.onPause();
    }
}
