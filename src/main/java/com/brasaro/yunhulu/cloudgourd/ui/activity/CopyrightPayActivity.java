package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.app.Activity;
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
import com.brasaro.yunhulu.cloudgourd.bean.RedPackageBean;
import com.brasaro.yunhulu.cloudgourd.bean.TMServiceDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.Pay;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class CopyrightPayActivity extends GourdBaseActivity {

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;
    @BindView(R.id.rl_wx_pay)
    RelativeLayout rlWxPay;
    @BindView(R.id.rl_under_line_pay)
    RelativeLayout rlUnderLinePay;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;
    @BindView(R.id.cb_ali_pay)
    CheckBox cbAliPay;
    @BindView(R.id.cb_wx_pay)
    CheckBox cbWxPay;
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
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_copy_opening_information)
    TextView tvCopyOpeningInformation;
    @BindView(R.id.rl_line_contract)
    RelativeLayout rlLineContract;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.tv_confirm_pay)
    TextView tvConfirmPay;
    @BindView(R.id.tv_actual_price)
    TextView tvActualPrice;
    @BindView(R.id.tv_red_package)
    TextView tvRedPackage;
    @BindView(R.id.cb_red_package)
    CheckBox cbRedPackage;
    @BindView(R.id.rl_red_package)
    RelativeLayout rlRedPackage;
    @BindView(R.id.tv_red_package_describe)
    TextView tvRedPackageDescribe;
    /**
     * Mirrors the invoice checkbox. It starts true to match cbInvoice.setChecked(true) in
     * initView, and onClick always flips both together so they stay in step.
     */
    private boolean mInvoiceChecked = true;
    /**
     * Contract status as text: "" + the int status gives "0", "1" or "2". It stays null until
     * getOrderDetail succeeds.
     */
    private String mSignedContract;
    public static String AliPay = "alipay";
    public static String WXPay = "wx";
    public static String UnderLine = "UnderLine";
    /**
     * The default channel is Alipay, matching cbAliPay being checked in initView.
     */
    private String mPayType = AliPay;
    private String mOrderType = "";
    /**
     * Replaced by the loaded order's data. The clipboard text, the copy popup and the order code
     * passed to Pay all read from it.
     */
    private TMServiceDetailBean.DataBean mBean = new TMServiceDetailBean.DataBean();
    private PopupWindow mPopupWindow;
    private String mOrderNumber;
    /**
     * Held so the anonymous network callbacks can pass this activity to Pay.
     */
    private CopyrightPayActivity mActivity;
    /**
     * Request code for the contract-signing screen. onActivityResult reloads the order only when
     * that screen returns SignElectronicContractActivity.RESULT_CODE for this code.
     */
    public static int REQUEST_CODE = 1;
    /**
     * The user's red-package balance in yuan, set by the RedPackage call.
     */
    private int mRedPackage = 0;
    /**
     * Red-package amount already recorded on the order; it is shown as fixed when the actual price
     * differs from the original.
     */
    private int mPackageNum = 0;
    /**
     * Per-order cap on red-package use; the usable discount is the smaller of this and
     * mRedPackage.
     */
    private int mMaxRedPackage = 0;
    /**
     * Order prices rounded up to whole yuan, for example 99.2 becomes 100. Prices shown and
     * discounts subtracted use these ints.
     */
    private int mActualAmount = 0;
    /**
     * Amount sent to NormalPay. It starts as the order's packet num, the red-package listener
     * changes it, and choosing offline payment sets it to zero.
     */
    private int mPacketNum = 0;
    private int mAmount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm_service_confirm_pay);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // getBundle must run before initView, because initView prints mOrderNumber into
        // tvOrderNumber. The detail request it starts fills the other fields asynchronously.
        getBundle();
        initView();
        mActivity = this;
    }


    private void getBundle() {
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
        getOrderDetail();
    }

    private void initView() {
        setTitle(getString(R.string.confirm_and_pay));
        showBackBtn();
        cbAliPay.setChecked(true);
        rlAliPay.setOnClickListener(this);
        rlWxPay.setOnClickListener(this);
        cbInvoice.setChecked(true);
        rlUnderLinePay.setOnClickListener(this);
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


    private void getOrderDetail() {
        // Token from preferences, or an empty string if none is stored.
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        PayNetWork.TMServiceOrderDetail(token, mOrderNumber,
                new SuccessCallBack<TMServiceDetailBean>() {
                    @Override
                    public void onSuccess(TMServiceDetailBean bean) {
                        mBean = bean.getData();
                        mOrderType = bean.getData().getOrderCode();
                        tvConfirmPay.setEnabled(true);
                        tvCopyOpeningInformation.setEnabled(true);
                        tvBusinessName.setText(getString(R.string.business_name) + "   " + bean.getData().getBody());
                        tvOrderDate.setText(getString(R.string.order_date) + "   " + DateUtils.formatPhpTime("yyyy-MM-dd", bean.getData().getCreateAt()));
                        // When the server's actual amount differs from the original, the original
                        // is drawn with strike-through as the old price. When they are equal,
                        // tvTotalPrice is left as the layout set it.
                        if (bean.getData().getActualAmount() != bean.getData().getAmount()) {
                            // Math.ceil rounds fractional yuan up, for example 128.5 gives 129.
                            int amount = new Double(Math.ceil(bean.getData().getAmount())).intValue();
                            tvTotalPrice.setText(getString(R.string.rmb) + StringUtils.toString(Integer.valueOf(amount)));
                            tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                        tvActualPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(bean.getData().getActualAmount())).intValue());
                        mSignedContract = "" + bean.getData().getContractStatus();

                        // Status "0" is unsigned. A non-null pdfUrl shows the in-progress text in
                        // gray instead of the red not-signed label. "1" means signed, and "2"
                        // hides the contract row. Any other value leaves tvSigned untouched.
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
                        // These amounts must be set before getRedPackage runs, since its callback
                        // and listener compute the discount from them. That is why the call is
                        // chained here instead of started in onCreate.
                        mMaxRedPackage = bean.getData().getMaxPacketNum();
                        mPackageNum = bean.getData().getPacketNum();
                        mActualAmount = new Double(Math.ceil(bean.getData().getActualAmount())).intValue();
                        mAmount = new Double(Math.ceil(bean.getData().getAmount())).intValue();
                        cbRedPackage.setChecked(false);
                        mPacketNum = bean.getData().getPacketNum();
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
        // Each row and its checkbox share a case, so tapping either selects the channel. The three
        // pay cases keep exactly one channel box checked.
        switch (v.getId()) {
            case R.id.rl_ali_pay:
            case R.id.cb_ali_pay:
                mPayType = AliPay;
                if (mActualAmount != mAmount) {
                    mPacketNum = mPackageNum;
                }
                cbAliPay.setChecked(true);
                cbWxPay.setChecked(false);
                cbUnderLinePay.setChecked(false);
                llBankTransfer.setVisibility(View.GONE);
                // Online channels show the red-package row and uncheck its box. If the box was
                // checked, the listener then resets mPacketNum to 0 and restores the full price,
                // so switching channels drops any chosen discount.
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
                mPayType = UnderLine;
                cbUnderLinePay.setChecked(true);
                cbAliPay.setChecked(false);
                cbWxPay.setChecked(false);
                llBankTransfer.setVisibility(View.VISIBLE);
                // Offline payment offers no red package. It zeroes mPacketNum and shows the
                // undiscounted actual price directly, because unchecking the box only fires the
                // listener if it was checked.
                rlRedPackage.setVisibility(View.GONE);
                mPacketNum = 0;
                tvActualPrice.setText(getString(R.string.rmb) + mActualAmount);
                cbRedPackage.setChecked(false);
                break;
            case R.id.tv_copy_opening_information:
                ClipboardManager cbm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts the bank-transfer details on the clipboard as plain multi-line text: order
                // date, order id, subject and the rounded-up total. It also adds the payee, the
                // bank and account from string resources, and a reminder to quote the last six
                // digits of the order number.
                cbm.setPrimaryClip(ClipData.newPlainText("Label",
                        "订单日期：" + DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()) + "\n" +
                                "订单号：" + mBean.getOrderid() + "\n" +
                                "业务名称：" + mBean.getSubject() + "\n" +
                                "合计费用：" + (new Double(Math.ceil(mBean.getActualAmount())).intValue()) + "元" + "\n" +
                                "收款方：示例收款单位" + "\n" +
                                "开户行：" + getString(R.string.zhonghe_bank) + "\n" +
                                "账号：" + getString(R.string.zhonghe_bank_number) + "\n" +
                                "提醒：转账请备注订单编号后六位"));
                showToast("已复制开户信息至剪切板");
                // Also shows a popup with the order date, id and subject so the user can see what
                // was copied.
                copy();
                break;

            case R.id.rl_line_contract:
                // Unsigned orders open the signing screen for a result, so the order can be
                // reloaded with its new status when it returns. Signed orders open the contract
                // view without expecting a result. Status "2" has no action, and its row is hidden
                // anyway.
                if ("0".equals(mSignedContract)) {
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(CopyrightPayActivity.this, TMServiceElectronicContractActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                } else if ("1".equals(mSignedContract)) {
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(CopyrightPayActivity.this, ContractDetailActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_invoice:
            case R.id.cb_invoice:
                // The new state is driven by mInvoiceChecked, not by the box's own toggle. That
                // way a tap on the row and a tap on the box end in the same state.
                if (mInvoiceChecked) {
                    cbInvoice.setChecked(false);
                    mInvoiceChecked = false;
                } else {
                    cbInvoice.setChecked(true);
                    mInvoiceChecked = true;
                }
                break;
            case R.id.tv_confirm_pay:
                // Disabled to stop repeated submissions while a request is pending. Every failure
                // callback re-enables it; on success it is passed to Pay along with the charge.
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

    private void copy() {
        // The popup is stored in a field so the tv_known click listener inside it can dismiss it.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_copy, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        TextView orderDate = (TextView) view.findViewById(R.id.tv_order_date);
        TextView orderNumber = (TextView) view.findViewById(R.id.tv_order_number);
        TextView orderName = (TextView) view.findViewById(R.id.tv_order_name);
        orderDate.setText(DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()));
        orderNumber.setText(mBean.getOrderid());
        orderName.setText(mBean.getSubject());
        view.findViewById(R.id.tv_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void underLinePay() {
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        // Sends only the order number; the two extra arguments are empty strings and no
        // red-package amount is included.
        PayNetWork.UnderLine(this, token, mOrderNumber, "", "",
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        tvConfirmPay.setEnabled(true);
                        showToast(bean.getMsg());
                        // The server message is shown either way. On success the screen moves to
                        // WaitPayActivity with the order type and number, and finish() removes
                        // this screen from the back stack.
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

    private void aliPay() {
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        // "2" selects Alipay in NormalPay, and the discount is sent as text, for example 30
        // becomes "30".
        PayNetWork.NormalPay(this, token, "2", mOrderNumber, StringUtils.toString(Integer.valueOf(mPacketNum)), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                // The Alipay charge is the server data turned into a string.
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
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        PayNetWork.NormalPay(this, token, "1", mOrderNumber, StringUtils.toString(Integer.valueOf(mPacketNum)), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                tvConfirmPay.setEnabled(true);
                Gson gson = new Gson();
                // For WeChat the server data is serialized back to JSON with Gson before it is
                // handed to Pay.
                String charge = gson.toJson(bean.getData());
                Pay.doWXPay(mActivity, charge, mBean.getOrderCode(), mOrderNumber, tvConfirmPay);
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

        // The signing screen returns the order number. Reloading the order refreshes the contract
        // status and the prices.
        if (resultCode == SignElectronicContractActivity.RESULT_CODE && requestCode == REQUEST_CODE) {
            mOrderNumber = data.getStringExtra("OrderNumber");
            getOrderDetail();
        }

        // Ping++ reports its result under pay_result as "success", "fail" or "cancel", and each
        // gets its own toast.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                Log.e("Result", result);
                /* 处理返回值
                 * "success" - payment succeed
                 * "fail"    - payment failed
                 * "cancel"  - user canceled
                 */
                if (result.equals("success")) {
                    // On success this screen finishes and PaySuccessActivity opens with the order
                    // type and number.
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
                data.getExtras().getString("extra_msg");

                // error_msg is checked on its own, so a missing WeChat app gets its own toast
                // after the result toast.
                if ("wx_app_not_installed".equals(errorMsg)) {
                    showToast(R.string.wechat_not_installed);
                }
            }
        }
    }

    private void getRedPackage() {
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        ConsumerInfoNetWork.RedPackage(token, new SuccessCallBack<RedPackageBean>() {
            @Override
            public void onSuccess(RedPackageBean bean) {
                mRedPackage = bean.getData();

                // Prices that differ mean a discount is already applied to the order. The box is
                // disabled and drawn as selected, and the text shows the packet amount already
                // used, or an available amount when that is zero.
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
                    // The amount offered is the smaller of the balance and the cap. For example, a
                    // cap of 50 and a balance of 30 offers 30, while a balance of 80 offers 50.
                    // The description always states both numbers.
                    if (mMaxRedPackage > mRedPackage) {
                        tvRedPackage.setText("可抵用" + mRedPackage + "元");
                        tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" + mRedPackage + "元");
                    } else {
                        tvRedPackage.setText("可抵用" + mMaxRedPackage + "元");
                        tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" + mRedPackage + "元");
                    }
                }
                // The listener is attached only after the balance has loaded. Until then, ticking
                // the box changes neither the price nor mPacketNum.
                cbRedPackage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // For example, with an actual price of 200, a cap of 50 and a balance
                            // of 30, the screen shows 170 and mPacketNum becomes 30. With a
                            // balance of 80 it shows 150 and mPacketNum becomes 50. Unchecking
                            // restores 200 and sets mPacketNum to 0.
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

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }
}
