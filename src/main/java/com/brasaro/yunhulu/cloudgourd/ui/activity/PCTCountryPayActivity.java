/*
 * Runs the payment page for a PCT country-stage order. It reads the order number from the
 * launching intent, fetches the order detail, fills in the fee, country and contract views, and
 * then queries the user's red-packet balance to offer a discount. The user picks Alipay, WeChat
 * Pay or offline bank transfer through checkboxes that exclude each other, and the confirm button
 * sends the matching network request. Amounts stored by the detail callback are read later by the
 * red-packet callback and the click handler. An online payment's outcome is handled in
 * onActivityResult when it comes back under the Ping++ payment request code.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.brasaro.yunhulu.cloudgourd.bean.PCTOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.RedPackageBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.Pay;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付界面
 */
public class PCTCountryPayActivity extends GourdBaseActivity {
    public static int REQUEST_CODE = 0x001;
    /**
     * Values held in mPayType; the confirm case compares mPayType against these with equals to
     * choose aliPay, wxPay or underLinePay.
     */
    public static String AliPay = "alipay";
    public static String WXPay = "wx";
    public static String UnderLine = "UnderLine";
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_actual_price)
    TextView tvActualPrice;
    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;
    @BindView(R.id.cb_ali_pay)
    CheckBox cbAliPay;
    @BindView(R.id.rl_wx_pay)
    RelativeLayout rlWxPay;
    @BindView(R.id.cb_wx_pay)
    CheckBox cbWxPay;
    @BindView(R.id.tv_confirm_pay)
    TextView tvConfirmPay;
    @BindView(R.id.rl_under_line_pay)
    RelativeLayout rlUnderLinePay;
    @BindView(R.id.cb_under_line_pay)
    CheckBox cbUnderLinePay;
    @BindView(R.id.ll_bank_transfer)
    LinearLayout llBankTransfer;
    @BindView(R.id.tv_bank_of_deposit)
    TextView tvBankOfDeposit;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_zhonghe)
    TextView tvZhonghe;
    @BindView(R.id.rl_line_contract)
    RelativeLayout rlLineContract;
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_copy_opening_information)
    TextView tvCopyOpeningInformation;
    @BindView(R.id.tv_red_package)
    TextView tvRedPackage;
    @BindView(R.id.cb_red_package)
    CheckBox cbRedPackage;
    @BindView(R.id.rl_red_package)
    RelativeLayout rlRedPackage;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_selected_type)
    TextView tvSelectedType;
    @BindView(R.id.tv_country_fee)
    TextView tvCountryFee;
    @BindView(R.id.tv_application_fee)
    TextView tvApplicationFee;
    @BindView(R.id.tv_authorization_fee)
    TextView tvAuthorizationFee;
    @BindView(R.id.tv_selected_country)
    TextView tvSelectedCountry;
    @BindView(R.id.tv_red_package_describe)
    TextView tvRedPackageDescribe;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    /**
     * Taken from the "OrderNumber" intent extra; it keys the detail request and every pay request,
     * and is passed on as an extra to the next page.
     */
    private String mOrderNumber;
    /**
     * Starts as AliPay to match initView checking cbAliPay, so confirming without touching the
     * options takes the Alipay flow.
     */
    private String mPayType = AliPay;
    /**
     * The detail callback replaces this list rather than filling it; only its first element
     * supplies the type and stage fees.
     */
    private List<PCTOrderDetailBean.DataBean.DetailBean> mList = new ArrayList<>();
    /**
     * Passed to the Pay helpers as the activity from inside anonymous callbacks.
     */
    private PCTCountryPayActivity mActivity;
    /**
     * The click handler treats this flag as the source of truth and forces cbInvoice to match it
     * on every tap.
     */
    private boolean mInvoiceChecked = true;
    /**
     * Order code from the detail response, forwarded as the "OrderType" extra to the waiting and
     * success pages.
     */
    private String mOrderType = "";
    /**
     * Starts as an empty DataBean so the copy handlers have an object to read before the detail
     * response arrives.
     */
    private PCTOrderDetailBean.DataBean mBean = new PCTOrderDetailBean.DataBean();
    /**
     * The user's red-packet balance from the RedPackage request.
     */
    private int mRedPackage = 0;
    /**
     * Packet amount the server reports as already applied to this order; it is shown when the
     * order is already discounted.
     */
    private int mPackageNum = 0;
    /**
     * Per-order cap on red-packet use from the detail response.
     */
    private int mMaxRedPackage = 0;
    /**
     * Whole-yuan amounts rounded up from the response; getRedPackage treats a difference between
     * them as a packet already applied.
     */
    private int mActualAmount = 0;
    private int mAmount = 0;
    /**
     * Amount sent with NormalPay. It starts as the server's packetNum. The checkbox then sets it
     * to the smaller of balance and cap, for example balance 30 and cap 50 give 30 while balance
     * 80 gives 50. Unchecking sets it to 0.
     */
    private int mPacketNum = 0;
    private PopupWindow mPopupWindow;
    /**
     * Contract status as a string; "0", "1" and "2" are the cases the detail callback and the
     * contract row handle.
     */
    private String mSignedContract;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pct_country_pay);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Must run before initView, because initView puts mOrderNumber into the order-number
        // label; it also starts the asynchronous detail request.
        getBundle();
        initView();
        mActivity = this;
    }

    private void getBundle() {
        //接受bundle的值
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
        // The detail request, and through it the red-packet request, starts as soon as the order
        // number is known.
        getOrderDetail();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.confirm_and_pay));
        // Matches the default mPayType so the checked box and the chosen flow agree on first
        // display.
        cbAliPay.setChecked(true);
        // Each row and its checkbox map to the same onClick case, so tapping either one selects
        // that option.
        rlAliPay.setOnClickListener(this);
        rlWxPay.setOnClickListener(this);
        rlUnderLinePay.setOnClickListener(this);
        cbAliPay.setOnClickListener(this);
        cbWxPay.setOnClickListener(this);
        cbUnderLinePay.setOnClickListener(this);
        tvCopyOpeningInformation.setOnClickListener(this);
        rlLineContract.setOnClickListener(this);
        rlInvoice.setOnClickListener(this);
        cbInvoice.setOnClickListener(this);
        tvConfirmPay.setOnClickListener(this);
        //初始化订单信息
        tvOrderNumber.setText(getString(R.string.order_number_colon) + mOrderNumber);
    }

    private void getOrderDetail() {
        // The token comes from preferences with an empty-string default; the response fields drive
        // every view filled below.
        PayNetWork.PCTCountryOrderDetail(StringUtils.toString(PreferencesUtils.get("token", "")),
                mOrderNumber, new SuccessCallBack<PCTOrderDetailBean>() {
                    @Override
                    public void onSuccess(PCTOrderDetailBean bean) {
                        mBean = bean.getData();
                        mList.clear();
                        // mList now points at the server's list; the clear above only empties the
                        // old list object.
                        mList = bean.getData().getDetail();
                        mOrderType = bean.getData().getOrderCode();
                        tvConfirmPay.setEnabled(true);
                        tvCopyOpeningInformation.setEnabled(true);
                        tvBusinessName.setText(getString(R.string.business_name) + "    " + bean.getData().getBody());
                        // Only the first detail entry is used. The country price is truncated by
                        // intValue, while the apply and authorize prices are rounded up first, so
                        // 1200.3 shows as 1200 and 1201.
                        tvSelectedType.setText("类型已选    " + mList.get(0).getDescription());
                        tvCountryFee.setText("国家阶段    " + new Double(mList.get(0).getPctPrice()).intValue() + "元");
                        tvApplicationFee.setText("申请阶段    " + new Double(Math.ceil(mList.get(0).getApplyPrice())).intValue() + "元");
                        tvAuthorizationFee.setText("授权阶段    " + new Double(Math.ceil(mList.get(0).getAuthorizePrice())).intValue() + "元");
                        tvOrderDate.setText("订单日期    " + DateUtils.formatPhpTime("yyyy-MM-dd", bean.getData().getCreateAt()));
                        //实际价格和总价格不一样时显示划线原价
                        if (bean.getData().getActualAmount() != bean.getData().getAmount()) {
                            // The struck-through original price is set only when the totals
                            // differ; otherwise tvTotalPrice keeps its layout text.
                            tvTotalPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(bean.getData().getAmount())).intValue());
                            tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                        tvActualPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(bean.getData().getActualAmount())).intValue());
                        mSignedContract = StringUtils.toString(bean.getData().getContractStatus());
                        if (mSignedContract.equals("0")) { //0:未签署
                            // With status "0", a present pdfUrl shows the gray "contract being
                            // generated" text; otherwise the red not-signed text is shown.
                            if (bean.getData().getPdfUrl() != null) {
                                tvSigned.setText("合同生成中");
                                tvSigned.setTextColor(getResources().getColor(R.color.gray));
                            } else {
                                tvSigned.setText(getString(R.string.not_signed));
                                tvSigned.setTextColor(getResources().getColor(R.color.red_text));
                            }
                        } else if (mSignedContract.equals("1")) { //已签署
                            tvSigned.setText(getString(R.string.signed));
                            tvSigned.setTextColor(getResources().getColor(R.color.gray));
                        } else if (mSignedContract.equals("2")) { //线下
                            // Status "2" hides the contract row entirely; any other unlisted
                            // status leaves tvSigned untouched.
                            rlLineContract.setVisibility(View.GONE);
                        }
                        List<String> countryName = new ArrayList<>();
                        for (int i = 0; i < mList.size(); i++) {
                            countryName.add(mList.get(i).getCountryName());
                        }
                        //去掉中括号和空格
                        String country = countryName.toString().replace("[", "").replace("]","").replaceAll(" ","");
                        tvSelectedCountry.setText(country);
                        mMaxRedPackage = bean.getData().getMaxPacketNum();
                        mPackageNum = bean.getData().getPacketNum();
                        //换成int类型
                        mActualAmount = new Double(Math.ceil(bean.getData().getActualAmount())).intValue();
                        mAmount = new Double(Math.ceil(bean.getData().getAmount())).intValue();
                        // Starting from the server's packet amount means paying without touching
                        // the checkbox sends the amount already applied.
                        mPacketNum = bean.getData().getPacketNum();
                        // The balance query is chained here so the amounts it compares are already
                        // set when its callback runs.
                        getRedPackage();
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        // On failure the views keep their layout defaults, the red-packet query
                        // never starts, and paying and copying are disabled until the detail loads.
                        showToast(bean.getMsg());
                        tvConfirmPay.setEnabled(false);
                        tvCopyOpeningInformation.setEnabled(false);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //支付宝支付
            case R.id.rl_ali_pay:
            case R.id.cb_ali_pay:
                // Selecting an online method hides the bank details and shows the red-packet row.
                // Unchecking cbRedPackage fires its listener only when the state actually changes,
                // which resets the price text and mPacketNum to 0.
                mPayType = AliPay;
                cbAliPay.setChecked(true);
                cbWxPay.setChecked(false);
                cbUnderLinePay.setChecked(false);
                llBankTransfer.setVisibility(View.GONE);
                rlRedPackage.setVisibility(View.VISIBLE);
                cbRedPackage.setChecked(false);
                break;
            //微信支付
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
            //线下转账
            case R.id.rl_under_line_pay:
            case R.id.cb_under_line_pay:
                // Offline transfer hides the red-packet row and restores the undiscounted price
                // text directly, since the listener runs only if the box was checked.
                mPayType = UnderLine;
                cbUnderLinePay.setChecked(true);
                cbAliPay.setChecked(false);
                cbWxPay.setChecked(false);
                llBankTransfer.setVisibility(View.VISIBLE);
                rlRedPackage.setVisibility(View.GONE);
                tvActualPrice.setText(getString(R.string.rmb) + mActualAmount);
                cbRedPackage.setChecked(false);
                break;
            //复制开户信息
            case R.id.tv_copy_opening_information:
                // The popup shows the order summary, and the same data plus payee and bank details
                // from string resources go to the clipboard. The fee line uses getActualAmount
                // rounded up, the amount actually due.
                copy();
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", "订单日期：" + DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt())
                        + "\n订单号：" + mBean.getOrderid() + "\n业务名称：" + mBean.getSubject() + "\n合计费用：" +
                        new Double(Math.ceil(mBean.getActualAmount())).intValue()
                        + "元\n收款方：甲方示例企业\n开户行：" + getString(R.string.zhonghe_bank) +
                        "\n账号：" + getString(R.string.zhonghe_bank_number) + "\n提醒：转账请备注订单编号后六位");
                cm.setPrimaryClip(mClipData);
                showToast("已复制开户信息至剪切板");
                break;
            //查看合同
            case R.id.rl_line_contract:
                if ("0".equals(mSignedContract)) {
                    // 未签署
                } else if ("1".equals(mSignedContract)) {
                    // 已签署
                }
                break;
            case R.id.rl_invoice:
            case R.id.cb_invoice:
                // Tapping the box toggles it before this runs. With the flag true, the box is
                // already unchecked and is set unchecked again; the flag becomes false, so box and
                // flag stay in step.
                if (mInvoiceChecked) {
                    cbInvoice.setChecked(false);
                    mInvoiceChecked = false;
                } else {
                    cbInvoice.setChecked(true);
                    mInvoiceChecked = true;
                }
                break;
            case R.id.tv_confirm_pay:
                // Disabled first so repeated taps cannot start a second request; each flow's
                // failure callback enables it again.
                tvConfirmPay.setEnabled(false);
                //根据支付方式进入对应的支付流程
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
        // A new PopupWindow replaces mPopupWindow on each call; the tv_known button dismisses
        // whichever popup is current.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_copy, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
        TextView mOrderDate = (TextView) contentView.findViewById(R.id.tv_order_date);
        TextView mOrderNumber = (TextView) contentView.findViewById(R.id.tv_order_number);
        TextView mOrderName = (TextView) contentView.findViewById(R.id.tv_order_name);
        mOrderDate.setText(DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()));
        mOrderNumber.setText(mBean.getOrderid());
        mOrderName.setText(mBean.getSubject());
        contentView.findViewById(R.id.tv_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void underLinePay() {
        // Passes two empty strings alongside the token and order number.
        PayNetWork.UnderLine(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                mOrderNumber, "", "", new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        tvConfirmPay.setClickable(true);
                        tvConfirmPay.setEnabled(!bean.isSucc());
                        // The server message is shown whether or not the request succeeded; only
                        // isSucc leads on to the waiting page.
                        showToast(bean.getMsg());
                        if (bean.isSucc()) {
                            //跳转线下支付等待审核页面,跳转过程中按钮仍为不可点击状态
                            Intent intent = new Intent();
                            intent.putExtra("OrderType", mOrderType);
                            intent.putExtra("OrderNumber", mOrderNumber);
                            intent.setClass(getApplication(), WaitPayActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            // Finishing removes this page from the back stack once the offline
                            // order is submitted.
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

    private void aliPay() {
        // Sends "2" where wxPay sends "1", with the packet amount as a string; the response data's
        // string form is handed to Pay.doAlipay together with the button.
        PayNetWork.NormalPay(this, StringUtils.toString(PreferencesUtils.get("token", "")), "2",
                mOrderNumber, StringUtils.toString(mPacketNum), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        String content = StringUtils.toString(bean.getData());
                        Pay.doAlipay(mActivity, content, mBean.getOrderCode(), mOrderNumber, tvConfirmPay);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        tvConfirmPay.setEnabled(true);
                    }
                });
    }

    private void wxPay() {
        PayNetWork.NormalPay(this, StringUtils.toString(PreferencesUtils.get("token", "")), "1",
                mOrderNumber, StringUtils.toString(mPacketNum), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        Gson gson = new Gson();
                        // The WeChat response data is serialized back to JSON with Gson, whereas
                        // the Alipay flow uses the data's plain string form.
                        String content = gson.toJson(bean.getData());
                        Pay.doWXPay(mActivity, content, mBean.getOrderCode(), mOrderNumber, tvConfirmPay);
                        // The button is enabled again right after the handoff to Pay.doWXPay.
                        tvConfirmPay.setEnabled(true);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        tvConfirmPay.setEnabled(true);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that come back under Pingpp.REQUEST_CODE_PAYMENT with RESULT_OK are
        // handled; other request codes and result codes are ignored here.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                Log.e("Result", result);
                /* 处理返回值
                 * "success" - 支付成功
                 * "fail"    - 支付失败
                 * "cancel"  - 取消支付
                 */
                if (result.equals("success")) {
                    showToast(R.string.pay_success);
                    // This activity is finished and the success page is started with the same
                    // order type and number extras used by the offline flow.
                    finish();
                    //支付成功跳转成功页面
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
                String json = data.getExtras().getString("error_msg");// 错误信息
                data.getExtras().getString("extra_msg");
                // The "error_msg" extra is checked for every result, so a missing WeChat app also
                // gets its own toast after the fail toast.
                if (json.equals("wx_app_not_installed")) {
                    showToast(R.string.wechat_not_installed);
                }
            }
        }
    }

    private void getRedPackage() {
        //查询红包
        ConsumerInfoNetWork.RedPackage(StringUtils.toString(PreferencesUtils.get("token", "")),
                new SuccessCallBack<RedPackageBean>() {
                    @Override
                    public void onSuccess(RedPackageBean bean) {
                        // Red-packet balance in whole yuan; the branches below compare it with the
                        // per-order cap.
                        mRedPackage = bean.getData();
                        //如果使用了红包则不可点击
                        if (mActualAmount != mAmount) {
                            tvRedPackageDescribe.setVisibility(View.GONE);
                            cbRedPackage.setEnabled(false);
                            cbRedPackage.setBackgroundResource(R.mipmap.selected_coupon);
                            //显示已使用的红包提示
                            if (mPackageNum != 0) {
                                tvRedPackage.setText("已使用" + mPackageNum + "元（不可修改）");
                            } else {
                                tvRedPackage.setText("可使用红包为" + mPackageNum + "元");
                            }
                        } else {
                            // With no packet applied, the row offers the smaller of balance and
                            // cap, for example cap 50 and balance 30 show 30, while balance 80
                            // shows 50.
                            cbRedPackage.setEnabled(true);
                            tvRedPackageDescribe.setVisibility(View.VISIBLE);
                            //可用红包与最大使用红包关系
                            if (mMaxRedPackage > mRedPackage) {
                                //实际上应用红包数
                                tvRedPackage.setText("可抵用" + mRedPackage + "元");
                                tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" + mRedPackage + "元");
                            } else {
                                tvRedPackage.setText("可抵用" + mMaxRedPackage + "元");
                                tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" + mRedPackage + "元");
                            }
                        }
                        // The listener is attached only after the balance arrives, so toggling the
                        // box earlier changes neither the price nor mPacketNum.
                        cbRedPackage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                if (b) {
                                    if (mMaxRedPackage > mRedPackage) {
                                        // Checked deducts the smaller of balance and cap; with
                                        // actual 1000, balance 30 and cap 50 the price reads 970
                                        // and mPacketNum becomes 30. When balance equals cap, the
                                        // else branch deducts the same value.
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

                    @Override
                    public void onFailure(RespondBean bean) {

                    }
                });
    }
}
