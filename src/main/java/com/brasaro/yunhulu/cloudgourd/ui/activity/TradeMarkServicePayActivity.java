/*
 * Shows a trademark-service order for confirmation and lets the user pay it by Alipay, WeChat or
 * offline bank transfer, optionally with a red-packet deduction. onCreate reads the order number
 * and requests the order detail. That callback fills the order fields, caches whole-yuan amounts
 * and then requests the user's red-packet balance, whose callback wires the red-packet checkbox.
 * onClick records the chosen channel in mPayType and the deduction in mPacketNum, and the pay
 * methods send both to the server. Online payments finish in onActivityResult. The confirm button
 * is disabled on tap and re-enabled by the network callbacks or the payment helper.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.brasaro.yunhulu.cloudgourd.bean.RedPackageBean;
import com.brasaro.yunhulu.cloudgourd.bean.TMServiceDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.Pay;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 确认并支付-商标服务订单
 */
public class TradeMarkServicePayActivity extends GourdBaseActivity {
    @BindView(R.id.cb_ali_pay)
    CheckBox cbAliPay;
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;
    @BindView(R.id.cb_under_line_pay)
    CheckBox cbUnderLinePay;
    @BindView(R.id.cb_wx_pay)
    CheckBox cbWxPay;
    @BindView(R.id.cb_red_package)
    CheckBox cbRedPackage;
    @BindView(R.id.rl_under_line_pay)
    RelativeLayout rlUnderLinePay;
    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;
    @BindView(R.id.rl_wx_pay)
    RelativeLayout rlWxPay;
    @BindView(R.id.rl_line_contract)
    RelativeLayout rlLineContract;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.ll_bank_transfer)
    LinearLayout llBankTransfer;
    @BindView(R.id.rl_red_package)
    RelativeLayout rlRedPackage;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_zhonghe)
    TextView tvZhonghe;
    @BindView(R.id.tv_bank_of_deposit)
    TextView tvBankOfDeposit;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_copy_opening_information)
    TextView tvCopyOpeningInformation;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.tv_confirm_pay)
    TextView tvConfirmPay;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_actual_price)
    TextView tvActualPrice;
    @BindView(R.id.tv_red_package)
    TextView tvRedPackage;
    @BindView(R.id.tv_red_package_describe)
    TextView tvRedPackageDescribe;
    /**
     * Contract status as text, such as "0", "1" or "2", taken from the order detail. It stays null
     * until the detail arrives, so tapping the contract row before then does nothing.
     */
    private String mSignedContract;
    /**
     * Mirrors cbInvoice so the toggle in onClick can set the box to a known state. No request
     * shown here reads it.
     */
    private boolean mInvoiceChecked = true;
    // 微信支付类型
    public static String WXPay = "wx";
    // 支付宝支付类型
    public static String AliPay = "alipay";
    // 线下支付
    public static String UnderLine = "UnderLine";
    /**
     * Starts as Alipay to match cbAliPay, which initView checks. The confirm case dispatches on
     * this value.
     */
    private String mPayType = AliPay;
    /**
     * Order code from the detail, forwarded as the "OrderType" extra to the waiting and success
     * screens.
     */
    private String mOrderType = "";
    /**
     * Starts as an empty bean, so the copy action and pay callbacks never see a null mBean. Its
     * fields stay unset until getOrderDetail succeeds.
     */
    private TMServiceDetailBean.DataBean mBean = new TMServiceDetailBean.DataBean();
    private PopupWindow mPopupWindow;
    private String mOrderNumber;
    /**
     * The user's red-packet balance in yuan, set by getRedPackage.
     */
    private int mRedPackage = 0;
    /**
     * Packet amount already applied to the order. It is only used to build the fixed "already
     * used" text.
     */
    private int mPackageNum = 0;
    /**
     * Request code for the contract-signing screen, checked together with
     * SignElectronicContractActivity.RESULT_CODE in onActivityResult.
     */
    public static int REQUEST_CODE = 1;
    /**
     * Most red-packet yuan this order accepts. The deduction offered is the smaller of this and
     * mRedPackage.
     */
    private int mMaxRedPackage = 0;
    /**
     * Payable amount after existing discounts, rounded up to whole yuan. Red-packet deductions are
     * subtracted from it.
     */
    private int mActualAmount = 0;
    /**
     * Deduction sent with Alipay and WeChat requests. The detail sets it, the red-packet checkbox
     * changes it, and choosing offline payment zeroes it.
     */
    private int mPacketNum = 0;
    /**
     * Listed amount rounded up. When it differs from mActualAmount, a discount is already applied
     * to the order.
     */
    private int mAmount = 0;
    /**
     * Set at the end of onCreate and passed to the Pay helpers. It is only read from pay
     * callbacks, which run after a tap.
     */
    private TradeMarkServicePayActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm_service_confirm_pay);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before getBundle and initView, because both touch the bound views.
        ButterKnife.bind(this);
        getBundle();
        initView();
        mActivity = this;
    }

    /**
     * 从上一个界面简单读取数据
     */
    private void getBundle() {
        // Every request and the order-number label use this value. If the extra is absent it is
        // null.
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
        getOrderDetail();
    }

    // 初始化布局及基本参数设置
    private void initView() {
        setTitle(getString(R.string.confirm_and_pay));
        showBackBtn();
        // 默认支付宝支付
        cbAliPay.setChecked(true);

        // Each payment row and its checkbox route to the same onClick case, so tapping either
        // selects the channel.
        rlAliPay.setOnClickListener(this);
        rlWxPay.setOnClickListener(this);
        // 默认选择开具发票
        cbInvoice.setChecked(true);

        // 设置点击事件,用于选择支付方式以及弹出对应的项,调用支付
        rlUnderLinePay.setOnClickListener(this);
        cbAliPay.setOnClickListener(this);
        cbWxPay.setOnClickListener(this);
        cbUnderLinePay.setOnClickListener(this);
        tvCopyOpeningInformation.setOnClickListener(this);
        rlLineContract.setOnClickListener(this);
        rlInvoice.setOnClickListener(this);
        cbInvoice.setOnClickListener(this);
        tvConfirmPay.setOnClickListener(this);
        // mOrderNumber is already set because getBundle runs before initView.
        tvOrderNumber.setText(getString(R.string.order_number_colon) + mOrderNumber);
    }

    /**
     * 获取商标服务订单详情
     */
    private void getOrderDetail() {
        // The saved token defaults to an empty value when none is stored.
        PayNetWork.TMServiceOrderDetail(StringUtils.toString(PreferencesUtils.get("token", "")),
                mOrderNumber, new SuccessCallBack<TMServiceDetailBean>() {
                    @Override
                    public void onSuccess(TMServiceDetailBean bean) {
                        // Replacing the bean gives the copy action and pay calls the server's
                        // order data.
                        mBean = bean.getData();
                        mOrderType = bean.getData().getOrderCode();
                        tvConfirmPay.setEnabled(true);
                        tvCopyOpeningInformation.setEnabled(true);
                        // 业务名称
                        tvBusinessName.setText(getString(R.string.business_name) + "   " + bean.getData().getBody());
                        // 下单时间
                        tvOrderDate.setText(getString(R.string.order_date) + "   " + DateUtils.formatPhpTime("yyyy-MM-dd", bean.getData().getCreateAt()));
                        // 当应付款与实付款不一样时，说明有优惠价存在
                        if (bean.getData().getAmount() != bean.getData().getActualAmount()) {
                            // 应付款
                            int i = new Double(Math.ceil(bean.getData().getAmount())).intValue();
                            // Math.ceil rounds the listed amount up, so 99.2 shows as 100. It is
                            // shown struck through only when a discount changed the payable
                            // amount.
                            tvTotalPrice.setText(getString(R.string.rmb)
                                    + StringUtils.toString(i));
                            tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                        // 实付款
                        tvActualPrice.setText(getString(R.string.rmb) + new Double(
                                Math.ceil(bean.getData().getActualAmount())).intValue());
                        // 电子合同是否已签署 2为无需签署
                        mSignedContract = bean.getData().getContractStatus() + "";
                        if (!TextUtils.isEmpty(mSignedContract)) {
                            if (mSignedContract.equals("0")) {
                                // Status "0" with a PDF URL present shows a gray "being generated"
                                // label. Without a URL it shows the red unsigned label.
                                if (bean.getData().getPdfUrl() != null)            {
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
                                // Status "2" needs no contract, so the whole contract row is
                                // hidden and its tap branch is never reached.
                                rlLineContract.setVisibility(View.GONE);
                            }
                        }
                        mMaxRedPackage = bean.getData().getMaxPacketNum();
                        mPackageNum = bean.getData().getPacketNum();
                        // Both amounts are rounded up the same way as the labels. For example,
                        // 299.5 becomes 300.
                        mActualAmount = new Double(
                                Math.ceil(bean.getData().getActualAmount())).intValue();
                        mAmount = new Double(
                                Math.ceil(bean.getData().getAmount())).intValue();
                        cbRedPackage.setChecked(false);
                        mPacketNum = bean.getData().getPacketNum();
                        // The red-packet request is chained here so that the amounts and the cap
                        // are cached before its callback compares them.
                        getRedPackage();
                        // 当应付款和实付款的金额不一样的时候，说明有优惠券存在
                        if (bean.getData().getActualAmount() != bean.getData().getAmount()) {
                            // Choosing Alipay or WeChat in onClick later makes this row visible
                            // again.
                            rlRedPackage.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        // On failure the error is logged and shown, and paying and copying are
                        // disabled until the detail loads.
                        Log.e("GsonF", new Gson().toJson(bean));
                        showToast(bean.getMsg());
                        tvConfirmPay.setEnabled(false);
                        tvCopyOpeningInformation.setEnabled(false);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_ali_pay:
            case R.id.cb_ali_pay:
                // The three checkboxes act as a radio group by hand: the chosen one is set
                // checked, which re-asserts it if the tap just toggled it off, and the others are
                // cleared. Unchecking cbRedPackage fires its listener only if it was checked, and
                // that listener resets the deduction and price.
                mPayType = AliPay;
                if (mActualAmount != mAmount) {
                    mPacketNum = mPackageNum;
                }
                cbAliPay.setChecked(true);
                cbWxPay.setChecked(false);
                cbUnderLinePay.setChecked(false);
                llBankTransfer.setVisibility(View.GONE);
                rlRedPackage.setVisibility(View.VISIBLE);
                cbRedPackage.setChecked(false);
                break;
            case R.id.rl_wx_pay:
            case R.id.cb_wx_pay:
                mPayType = WXPay;
                if (mActualAmount != mAmount) {
                    mPacketNum = mPackageNum;
                }
                cbWxPay.setChecked(true);
                cbAliPay.setChecked(false);
                cbUnderLinePay.setChecked(false);
                llBankTransfer.setVisibility(View.GONE);
                rlRedPackage.setVisibility(View.VISIBLE);
                cbRedPackage.setChecked(false);
                break;
            case R.id.rl_under_line_pay:
            case R.id.cb_under_line_pay:
                // Offline payment takes no red packet. mPacketNum and the price are reset
                // directly, because the checkbox listener may not exist yet or the box may already
                // be unchecked.
                mPayType = UnderLine;
                cbUnderLinePay.setChecked(true);
                cbAliPay.setChecked(false);
                cbWxPay.setChecked(false);
                llBankTransfer.setVisibility(View.VISIBLE);
                // 线下支付时隐藏红包
                rlRedPackage.setVisibility(View.GONE);
                mPacketNum = 0;
                tvActualPrice.setText(getString(R.string.rmb) + mActualAmount);
                cbRedPackage.setChecked(false);
                break;
            case R.id.tv_copy_opening_information:
                // The clipboard text uses the actual amount rounded up, the amount actually due.
                // Its fields come from mBean, so they are unset if the detail never loaded.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(
                        "Label",
                        "订单日期：" + DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt())
                                + "\n订单号：" + mBean.getOrderid()
                                + "\n业务名称：" + mBean.getSubject()
                                + "\n合计费用：" + new Double(Math.ceil(mBean.getActualAmount())).intValue() + "元"
                                + "\n收款方：示例商贸集团"
                                + "\n开户行：" + getString(R.string.zhonghe_bank)
                                + "\n账号：" + getString(R.string.zhonghe_bank_number)
                                + "\n提醒：转账请备注订单编号后六位"));
                showToast("已复制开户信息至剪切板");
                // After the copy, a popup shows the same order date, number and subject.
                copy();
                break;
            case R.id.rl_line_contract:
                // Status "0" opens signing, "1" opens the contract detail, and any other value
                // does nothing.
                if (!TextUtils.isEmpty(mSignedContract)) {
                    if (mSignedContract.equals("0")) {
                        Intent intent = new Intent();
                        intent.putExtra("OrderNumber", mOrderNumber);
                        intent.setClass(this, TMServiceElectronicContractActivity.class);
                        // The signing screen's result is handled in onActivityResult, which
                        // reloads the order.
                        startActivityForResult(intent, REQUEST_CODE);
                    } else if (mSignedContract.equals("1")) {
                        Intent intent = new Intent();
                        intent.putExtra("OrderNumber", mOrderNumber);
                        intent.setClass(this, ContractDetailActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.rl_invoice:
            case R.id.cb_invoice:
                // A tap on the box itself has already toggled it, so the box is set from the flag
                // instead. For example, with the flag true, a tap leaves the box unchecked, this
                // branch sets it unchecked and the flag false, and both agree.
                if (mInvoiceChecked) {
                    cbInvoice.setChecked(false);
                    mInvoiceChecked = false;
                } else {
                    cbInvoice.setChecked(true);
                    mInvoiceChecked = true;
                }
                break;
            case R.id.tv_confirm_pay:
                // Disabling blocks double submission until a callback or the Pay helper re-enables
                // the button.
                tvConfirmPay.setEnabled(false);
                if (mPayType.equals(AliPay)) {
                    aliPay();
                } else if (mPayType.equals(WXPay)) {
                    wxPay();
                } else if (mPayType.equals(UnderLine)) {
                    underLinePay();
                }
                break;
        }
    }

    private void copy() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_copy, null);
        // A new popup replaces mPopupWindow on each copy, and the "known" button dismisses the
        // current one.
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        TextView tvOrderDate = (TextView) view.findViewById(R.id.tv_order_date);
        TextView tvOrderNumber = (TextView) view.findViewById(R.id.tv_order_number);
        TextView tvOrderName = (TextView) view.findViewById(R.id.tv_order_name);
        tvOrderDate.setText(DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()));
        tvOrderNumber.setText(mBean.getOrderid());
        tvOrderName.setText(mBean.getSubject());
        view.findViewById(R.id.tv_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 线下支付确认支付信息
     */
    private void underLinePay() {
        // The offline request sends the order number with two empty strings and no deduction.
        PayNetWork.UnderLine(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                mOrderNumber, "", "",
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        // The button is re-enabled before the result check, and the server message
                        // is shown either way.
                        tvConfirmPay.setEnabled(true);
                        showToast(bean.getMsg());
                        // Only a successful result moves on to the waiting screen and closes this
                        // one.
                        if (bean.isSucc()) {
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
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                        tvConfirmPay.setEnabled(true);
                    }
                });
    }

    /**
     * 支付宝支付
     */
    private void aliPay() {
        // Channel code "2" goes with the Alipay path, and the deduction is sent as text, for
        // example "30".
        PayNetWork.NormalPay(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                "2", mOrderNumber, StringUtils.toString(mPacketNum),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        // The returned data is passed on in its string form as the Alipay order
                        // info. The button is handed over so that the helper controls its state.
                        String orderInfo = StringUtils.toString(bean.getData());
                        Pay.doAlipay(mActivity, orderInfo, mBean.getOrderCode(), mOrderNumber, tvConfirmPay);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        tvConfirmPay.setEnabled(true);
                    }
                });
    }

    /**
     * 微信支付
     */
    private void wxPay() {
        // Channel code "1" goes with the WeChat path, with the same deduction as Alipay.
        PayNetWork.NormalPay(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                "1", mOrderNumber, StringUtils.toString(mPacketNum),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        // Unlike the Alipay path, the data is serialized to JSON with Gson before
                        // being handed to the helper.
                        String orderInfo = new Gson().toJson(bean.getData());
                        Pay.doWXPay(mActivity, orderInfo, mBean.getOrderCode(), mOrderNumber, tvConfirmPay);
                        // The button is re-enabled as soon as the charge is handed off.
                        tvConfirmPay.setEnabled(true);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        tvConfirmPay.setEnabled(true);
                    }
                });
    }

    /**
     * 支付返回判断支付结果
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks run on every result. The contract screen returns the order number, and
        // reloading the detail refreshes contract status and amounts.
        if (resultCode == SignElectronicContractActivity.RESULT_CODE &&
                requestCode == REQUEST_CODE) {
            mOrderNumber = data.getStringExtra("OrderNumber");
            getOrderDetail();
        }
        /*
         * 支付完成返回
         */
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                Log.e("Result", result);
                if (result.equals("success")) {
                    showToast(R.string.pay_success);
                    // On success this screen closes and the success screen opens with the order
                    // type and number.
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
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                data.getExtras().getString("extra_msg");
                // The WeChat-not-installed message is checked after the result toast, so it can
                // show a second toast.
                if (errorMsg.equals("wx_app_not_installed")) {
                    showToast(R.string.wechat_not_installed);
                }
            }
        }
    }

    private void getRedPackage() {
        // Fetches the user's red-packet balance and sets how the red-packet row behaves.
        ConsumerInfoNetWork.RedPackage(StringUtils.toString(PreferencesUtils.get("token", "")),
                new SuccessCallBack<RedPackageBean>() {
                    @Override
                    public void onSuccess(RedPackageBean bean) {
                        mRedPackage = bean.getData();
                        // Unequal amounts mean a packet was already applied. The checkbox is then
                        // locked and drawn as selected, and the text shows the fixed mPackageNum.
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
                            // Otherwise the box is enabled and offers the smaller of the cap and
                            // the balance. A cap of 50 with a balance of 30 offers 30, and a cap
                            // of 20 offers 20.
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

                        // The listener exists only after the balance arrives, so toggling the box
                        // earlier changes nothing. A reload of the detail replaces this listener
                        // with a new one.
                        cbRedPackage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    // Checking the box subtracts the offered amount from the
                                    // payable amount. For example, 300 yuan with a balance of 30
                                    // under a cap of 50 shows 270, and mPacketNum becomes 30.
                                    if (mMaxRedPackage > mRedPackage) {
                                        tvActualPrice.setText(
                                                getString(R.string.rmb) + (mActualAmount - mRedPackage));
                                        mPacketNum = mRedPackage;
                                    } else {
                                        tvActualPrice.setText(
                                                getString(R.string.rmb) + (mActualAmount - mMaxRedPackage));
                                        mPacketNum = mMaxRedPackage;
                                    }
                                } else {
                                    // Unchecking restores the undiscounted payable amount and
                                    // sends no deduction.
                                    tvActualPrice.setText(getString(R.string.rmb) + mActualAmount);
                                    mPacketNum = 0;
                                }

                            }
                        });

                    }

                    @Override
                    public void onFailure(RespondBean bean) {

                    }
                });
    }
}
