/*
 * Loads one order by the number passed in the intent and shows its name, date, prices and contract
 * state. The user then picks Alipay, WeChat or an offline bank transfer, can apply a red-packet
 * discount, and starts payment. onCreate starts the order-detail request. That request's callback
 * fills the views and then starts the red-packet request, whose callback attaches the listener
 * that writes mPacketNum, the discount sent with online payments. The confirm button is disabled
 * on click and re-enabled by failure callbacks or by the Pay helpers that receive it. Online
 * payment results return through onActivityResult under the Ping++ request code.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.brasaro.yunhulu.cloudgourd.bean.GeneratingPriceDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.RedPackageBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.OrderNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.Pay;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class UnitServicePayActivity extends GourdBaseActivity {

    /**
     * mPayType always holds one of these three values, and the confirm click tells them apart with
     * equals.
     */
    public static String AliPay = "alipay";
    public static String WXPay = "wx";
    public static String UnderLine = "UnderLine";
    /**
     * Checked in onActivityResult together with SignElectronicContractActivity.RESULT_CODE to
     * decide whether to reload the order.
     */
    public static int REQUEST_CODE = 1;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_copy_opening_information)
    TextView tvCopyOpeningInformation;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.rl_line_contract)
    RelativeLayout rlLineContract;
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
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.ll_bank_transfer)
    LinearLayout llBankTransfer;
    @BindView(R.id.tv_confirm_pay)
    TextView tvConfirmPay;
    @BindView(R.id.tv_actual_price)
    TextView tvActualPrice;
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.tv_red_package)
    TextView tvRedPackage;
    @BindView(R.id.cb_red_package)
    CheckBox cbRedPackage;
    @BindView(R.id.tv_red_package_describe)
    TextView tvRedPackageDescribe;
    @BindView(R.id.rl_red_package)
    RelativeLayout rlRedPackage;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    private UnitServicePayActivity mActivity;
    /**
     * Holds the order's contract status as a string; the code handles "0", "1" and "2". It stays
     * null until the order detail arrives.
     */
    private String mSignedContract; // 是否已签合同
    /**
     * Alipay is the default, matching cbAliPay being checked in initView.
     */
    private String mPayType = AliPay; // 支付宝
    private PopupWindow mPopupWindow;
    /**
     * Starts as an empty DataBean and is replaced when the order detail arrives. The clipboard
     * text, the popup and the pay calls all read their order fields from it.
     */
    private GeneratingPriceDetailBean.DataBean mBean = new GeneratingPriceDetailBean.DataBean();
    /**
     * Mirrors the invoice checkbox; onClick uses this flag, not the box's own state, to decide the
     * next value.
     */
    private boolean mInvoiceChecked = true;
    private String mOrderNumber;
    private String mOrderType = "";
    /**
     * mRedPackage is the user's red-packet balance from getRedPackage, and mMaxRedPackage is the
     * per-order cap. mPackageNum is the packet amount the server already recorded and is used only
     * for display.
     */
    private int mRedPackage = 0;
    private int mPackageNum = 0;
    private int mMaxRedPackage = 0;
    /**
     * Both amounts are rounded up to whole yuan, so 99.1 becomes 100. Comparing them shows whether
     * a discount is already applied.
     */
    private int mActualAmount = 0;
    private int mAmount = 0;
    /**
     * The discount actually sent to PayNetWork.NormalPay. It starts at the server's packet number
     * and is changed only by the red-packet checkbox listener.
     */
    private int mPacketNum = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_service_pay);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Must run before initView, because initView prints mOrderNumber into tvOrderNumber.
        getBundle();
        mActivity = this;
        initView();
    }

    private void getBundle() {
        // getOrderDetail reads this value, so it must be set before that call.
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
        getOrderDetail();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.confirm_and_pay));
        cbAliPay.setChecked(true);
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
        // Shows the number from the intent even before the detail request answers.
        tvOrderNumber.setText(getString(R.string.order_number_colon) + mOrderNumber);
    }

    private void getOrderDetail() {
        // The stored token is read from preferences and converted to a string for each request.
        OrderNetWork.GeneratingPriceOrder(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, new SuccessCallBack<GeneratingPriceDetailBean>() {
            @Override
            public void onSuccess(GeneratingPriceDetailBean bean) {
                mBean = bean.getData();
                mOrderType = bean.getData().getOrderCode();
                tvConfirmPay.setEnabled(true);
                tvCopyOpeningInformation.setEnabled(true);
                tvBusinessName.setText(getString(R.string.business_name) + "    " + bean.getData().getBody());
                tvOrderDate.setText("订单日期" + "    " + DateUtils.formatPhpTime("yyyy-MM-dd", bean.getData().getCreateAt()));
                // The struck-through original price appears only when the rounded-down comparison
                // of raw amounts differs. For example, amount 1200.5 and actual 1000 show a struck
                // ¥1201 and an actual price of ¥1000.
                if (bean.getData().getActualAmount() != bean.getData().getAmount()) {
                    tvTotalPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(bean.getData().getAmount())).intValue());
                    tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                tvActualPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(bean.getData().getActualAmount())).intValue());
                // Status "0" shows one of two labels depending on whether a PDF URL is present,
                // "1" shows signed, and "2" hides the contract row. Any other value leaves the row
                // unchanged.
                mSignedContract = StringUtils.toString(bean.getData().getContractStatus());
                if (mSignedContract.equals("0")) {
                    if (bean.getData().getPdfUrl() != null) {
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
                // mPackageNum and mPacketNum both start from the same server value. Only
                // mPacketNum is later changed by the discount checkbox.
                mMaxRedPackage = bean.getData().getMaxPacketNum();
                mPackageNum = bean.getData().getPacketNum();
                mActualAmount = new Double(Math.ceil(bean.getData().getActualAmount())).intValue();
                mAmount = new Double(Math.ceil(bean.getData().getAmount())).intValue();
                mPacketNum = bean.getData().getPacketNum();
                // Chained here rather than in onCreate because the red-packet callback compares
                // mActualAmount and mAmount, which are set just above.
                getRedPackage();
            }

            @Override
            public void onFailure(RespondBean bean) {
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
                // Each payment branch keeps exactly one of the three boxes checked and resets the
                // discount box.
                mPayType = AliPay;
                cbAliPay.setChecked(true);
                cbWxPay.setChecked(false);
                cbUnderLinePay.setChecked(false);
                llBankTransfer.setVisibility(View.GONE);
                rlRedPackage.setVisibility(View.VISIBLE);
                // Unchecking a checked box fires the listener from getRedPackage, which restores
                // the full price and sets mPacketNum to 0. Switching methods therefore always
                // drops the discount.
                cbRedPackage.setChecked(false);
                break;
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
            case R.id.rl_under_line_pay:
            case R.id.cb_under_line_pay:
                mPayType = UnderLine;
                cbUnderLinePay.setChecked(true);
                cbAliPay.setChecked(false);
                cbWxPay.setChecked(false);
                llBankTransfer.setVisibility(View.VISIBLE);
                // Offline transfer hides the red-packet row, and the full price is written
                // directly. This covers the case where the listener is not attached yet.
                rlRedPackage.setVisibility(View.GONE);
                tvActualPrice.setText(getString(R.string.rmb) + mActualAmount);
                cbRedPackage.setChecked(false);
                break;
            case R.id.tv_copy_opening_information:
                // The popup shows the date, order number and subject. The clipboard then receives
                // a fuller transfer note built from mBean and the bank string resources, with the
                // total rounded up.
                copy();
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", "订单日期：" + DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()) + "\n" +
                        "订单号：" + mBean.getOrderid() + "\n" +
                        "业务名称：" + mBean.getSubject() + "\n" +
                        "合计费用：" + new Double(Math.ceil(mBean.getActualAmount())).intValue() + "元\n" +
                        "收款方：示例收款单位\n" +
                        "开户行：" + getString(R.string.zhonghe_bank) + "\n" +
                        "账号：" + getString(R.string.zhonghe_bank_number) + "\n" +
                        "提醒：转账请备注订单编号后六位");
                cmb.setPrimaryClip(clip);
                showToast("已复制开户信息至剪切板");
                break;
            case R.id.rl_line_contract:
                if (!"0".equals(mSignedContract) && !"1".equals(mSignedContract)) {

                }
                break;
            case R.id.rl_invoice:
            case R.id.cb_invoice:
                // The row and the box share this branch. Because the flag, not the box, decides
                // the new state, each click flips it exactly once; a box click that already
                // toggled it is simply set to the same value.
                if (mInvoiceChecked) {
                    cbInvoice.setChecked(false);
                    mInvoiceChecked = false;
                } else {
                    cbInvoice.setChecked(true);
                    mInvoiceChecked = true;
                }
                break;
            case R.id.tv_confirm_pay:
                // Disabled first so repeated taps cannot start a second payment request while one
                // is pending.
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

    /**
     * Each call inflates a new popup and overwrites mPopupWindow, so the dismiss handler always
     * closes the most recent one.
     */
    private void copy() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_copy, null);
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
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void underLinePay() {
        // Two empty strings are passed for the extra fields of the offline request. The red-packet
        // discount is not sent on this path.
        PayNetWork.UnderLine(this, StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, "", "", new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                // The server message is shown whether or not the request succeeded; navigation
                // happens only when isSucc is true.
                showToast(bean.getMsg());
                if (bean.isSucc()) {
                    Intent intent = new Intent();
                    intent.putExtra("OrderType", mOrderType);
                    intent.putExtra("OrderNumber", mOrderNumber);
                    // WaitPayActivity receives the order type and number, and this screen finishes
                    // so Back does not return to it.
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

    private void aliPay() {
        // The Alipay path sends "2" plus the current discount as a string. The returned data
        // becomes the charge string handed to Pay.doAlipay together with the button.
        PayNetWork.NormalPay(this, StringUtils.toString(PreferencesUtils.get("token", "")), "2", mOrderNumber, StringUtils.toString(mPacketNum), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                String charge = StringUtils.toString(bean.getData());
                Pay.doAlipay(mActivity, charge, mBean.getOrderCode(), mOrderNumber, tvConfirmPay);
            }

            @Override
            public void onFailure(RespondBean bean) {
                tvConfirmPay.setEnabled(true);
            }
        });
    }

    private void wxPay() {
        PayNetWork.NormalPay(this, StringUtils.toString(PreferencesUtils.get("token", "")), "1", mOrderNumber, StringUtils.toString(mPacketNum), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                // WeChat charge data is serialised to JSON with Gson, unlike the Alipay path. The
                // button is re-enabled right after the handoff.
                String charge = new Gson().toJson(bean.getData());
                Pay.doWXPay(mActivity, charge, mBean.getOrderCode(), mOrderNumber, tvConfirmPay);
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
        // Returning from contract signing may carry a new order number, so the whole order is
        // reloaded and the red-packet state is recomputed.
        if (resultCode == SignElectronicContractActivity.RESULT_CODE & requestCode == REQUEST_CODE) {
            mOrderNumber = data.getStringExtra("OrderNumber");
            getOrderDetail();
        }
        // Ping++ returns its outcome in the "pay_result" extra. Success finishes this screen and
        // opens PaySuccessActivity, while cancel and fail only show a toast.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {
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
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 附加信息
                // A separate extra reports a missing WeChat app, and its toast is shown in
                // addition to the result toast.
                if (errorMsg.equals("wx_app_not_installed")) {
                    showToast(R.string.wechat_not_installed);
                }
            }
        }
    }

    /**
     * When the two rounded amounts differ, a discount is already applied. In that case the box is
     * disabled and shows the recorded amount as fixed. Otherwise the box is enabled and the usable
     * amount is the smaller of the balance and the cap.
     */
    private void getRedPackage() {
        ConsumerInfoNetWork.RedPackage(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<RedPackageBean>() {
            @Override
            public void onSuccess(RedPackageBean bean) {
                mRedPackage = bean.getData();
                if (mActualAmount != mAmount) {
                    tvRedPackageDescribe.setVisibility(View.GONE);
                    cbRedPackage.setEnabled(false);
                    cbRedPackage.setBackgroundResource(R.mipmap.selected_coupon);
                    if (mPackageNum != 0) {
                        tvRedPackage.setText("已使用" + mPackageNum+ "元（不可修改）");
                    } else {
                        tvRedPackage.setText("可使用红包为" + mPackageNum + "元");
                    }
                } else {
                    cbRedPackage.setEnabled(true);
                    tvRedPackageDescribe.setVisibility(View.VISIBLE);
                    // For example, a cap of 50 and a balance of 30 offer 30, while a balance of 80
                    // offers only 50. When the two are equal, the else branch gives the same
                    // figure.
                    if (mMaxRedPackage > mRedPackage) {
                        tvRedPackage.setText("可抵用" + mRedPackage + "元");
                        tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" + mRedPackage + "元");

                    } else {
                        tvRedPackage.setText("可抵用" + mMaxRedPackage + "元");
                        tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" + mRedPackage + "元");
                    }
                }
                // The listener is attached only after this response, so toggling the box earlier
                // changes neither the price nor mPacketNum.
                cbRedPackage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            if (mMaxRedPackage > mRedPackage) {
                                // With an actual price of 1000 and a balance of 30 under a cap of
                                // 50, this shows ¥970 and sends 30 as the discount.
                                tvActualPrice.setText(getString(R.string.rmb) + (mActualAmount - mRedPackage));
                                mPacketNum = mRedPackage;
                            } else {
                                tvActualPrice.setText(getString(R.string.rmb) + (mActualAmount - mMaxRedPackage));
                                mPacketNum = mMaxRedPackage;
                            }
                        } else {
                            // Unchecking restores the undiscounted actual price and clears the
                            // discount sent with payment.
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
