/*
 * Shows the payment screen for a trademark-design order and submits payment by Alipay, WeChat Pay
 * or offline bank transfer. The order number comes from the launching Intent. onCreate fetches the
 * order detail, fills the summary views, and only then loads the user's red-package balance,
 * because the discount logic needs the amounts the detail sets. Clicks on the pay rows and
 * checkboxes set mPayType and keep one pay checkbox ticked, while the red-package checkbox sets
 * mPacketNum and the shown price. Confirming disables the button and dispatches on mPayType, and
 * the network callbacks re-enable it.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.OrderDetailBaseBean;
import com.brasaro.yunhulu.cloudgourd.bean.OrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.RedPackageBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.Pay;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class TradeMarkDesignPayActivity extends GourdBaseActivity {

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_select_parameter)
    TextView tvSelectParameter;
    @BindView(R.id.tv_selected_set_meal)
    TextView tvSelectedSetMeal;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_red_package)
    TextView tvRedPackage;
    @BindView(R.id.tv_red_package_describe)
    TextView tvRedPackageDescribe;
    @BindView(R.id.cb_red_package)
    CheckBox cbRedPackage;
    @BindView(R.id.rl_red_package)
    RelativeLayout rlRedPackage;
    @BindView(R.id.tv_red_package_title)
    TextView tvRedPackageTitle;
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
    @BindView(R.id.rl_under_line_pay)
    RelativeLayout rlUnderLinePay;
    @BindView(R.id.cb_under_line_pay)
    CheckBox cbUnderLinePay;
    @BindView(R.id.tv_bank_of_deposit)
    TextView tvBankOfDeposit;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_bank_transfer)
    TextView tvBankTransfer;
    @BindView(R.id.tv_copy_opening_information)
    TextView tvCopyOpeningInformation;
    @BindView(R.id.ll_bank_transfer)
    LinearLayout llBankTransfer;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.rl_line_contract)
    RelativeLayout rlLineContract;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.tv_zhonghe)
    TextView tvZhonghe;
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;
    @BindView(R.id.tv_confirm_pay)
    TextView tvConfirmPay;
    @BindView(R.id.tv_line_contract)
    TextView tvLineContract;

    /**
     * Flipped by the invoice row and checkbox; starts true to match cbInvoice being ticked in
     * initView.
     */
    private boolean mInvoiceChecked = true;
    /**
     * Holds one of the static pay-type strings declared at the end of the class; starts as Alipay,
     * matching cbAliPay being ticked in initView.
     */
    private String mPayType = TradeMarkDesignPayActivity.AliPay;
    private String mOrderNumber = "";
    /**
     * Compared with "0" and "1" when the contract row is clicked.
     */
    private String mSignedContract;
    private PopupWindow mPopupWindow;
    /**
     * Red-package balance returned by the red-package request.
     */
    private int mRedPackage = 0;
    /**
     * Packet number the order detail reports; only used to build the red-package label when the
     * order is already discounted.
     */
    private int mPackageNum = 0;
    /**
     * Per-order cap on red-package use, taken from the order detail.
     */
    private int mMaxRedPackage = 0;
    /**
     * Order amounts rounded up to whole yuan; mActualAmount is the price before any red package
     * chosen on this screen.
     */
    private int mActualAmount = 0;
    private int mAmount = 0;
    /**
     * Red-package amount sent with an online payment; starts at the detail's value, is rewritten
     * by the red-package checkbox and is set to 0 for offline transfer.
     */
    private int mPacketNum = 0;
    /**
     * Replaced by the order detail once it loads; until then it is a freshly constructed bean.
     */
    private OrderDetailBean.DataBean mBean = new OrderDetailBean.DataBean();
    private String mOrderType = "";
    /**
     * Passed to the Pay helpers as the activity from inside the anonymous callbacks.
     */
    private TradeMarkDesignPayActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_design_pay);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // getBundle must run before initView, because initView writes mOrderNumber into the
        // order-number label; getBundle also starts the asynchronous detail request.
        getBundle();
        initView();

        mActivity = this;
    }

    private void getBundle() {
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
        getOrderDetail();
    }

    private void initView() {
        showBackBtn();
        setTitle("商标设计");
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
        rlLineContract.setVisibility(View.GONE);
    }

    private void getOrderDetail() {
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        PayNetWork.OrderDetail(token, mOrderNumber, new SuccessCallBack<OrderDetailBaseBean>() {
            @Override
            public void onSuccess(OrderDetailBaseBean bean) {
                // Kept for the copy popup, the clipboard text and the pay callbacks; mOrderType is
                // forwarded to WaitPayActivity after an offline transfer.
                mBean = bean.getData();
                mOrderType = mBean.getOrderCode();
                tvBusinessName.setText(getString(R.string.business_name) + "   " + bean.getData().getSubject());
                tvSelectParameter.setText("适用场景   " + bean.getData().getBody());
                // Reads the first detail entry, so the detail list must be non-empty.
                tvSelectedSetMeal.setText(getString(R.string.set_meal_select) + "   " + bean.getData().getDetail().get(0).getDictBuzName());
                // Math.ceil rounds up before truncating to int, e.g. 99.2 becomes 100 and shows as
                // "100元".
                tvOrderPrice.setText("申请阶段   " + new Double(Math.ceil(bean.getData().getAmount())).intValue() + "元");
                tvOrderDate.setText(getString(R.string.order_date) + "   " + DateUtils.formatPhpTime("yyyy-MM-dd", bean.getData().getCreateAt()));

                // The original total is struck through only when the actual amount differs from
                // the amount, meaning a discount is already applied; otherwise tvTotalPrice keeps
                // its layout text.
                if (bean.getData().getActualAmount() != bean.getData().getAmount()) {
                    int total = new Double(Math.ceil(bean.getData().getAmount())).intValue();
                    tvTotalPrice.setText(getString(R.string.rmb) + StringUtils.toString(total));
                    tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                tvActualPrice.setText(getString(R.string.rmb) + StringUtils.toString(new Double(Math.ceil(bean.getData().getActualAmount())).intValue()));
                mMaxRedPackage = bean.getData().getMaxPacketNum();
                mPackageNum = bean.getData().getPacketNum();

                // Rounded the same way as the displayed prices so the red-package arithmetic
                // matches what the user sees.
                mActualAmount = new Double(Math.ceil(bean.getData().getActualAmount())).intValue();
                mAmount = new Double(Math.ceil(bean.getData().getAmount())).intValue();
                mPacketNum = bean.getData().getPacketNum();

                // Chained here rather than started from onCreate, since its branch on
                // mActualAmount versus mAmount needs these values.
                getRedPackage();
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each row and its checkbox share a case so tapping either selects that method, and each
        // branch unticks the other two.
        switch (v.getId()) {
            case R.id.rl_ali_pay:
            case R.id.cb_ali_pay:
                mPayType = AliPay;
                if (mActualAmount != mAmount) {
                    mPacketNum = mPackageNum;
                }
                // A CheckBox toggles itself on click, so ticking it explicitly keeps it ticked
                // even when the user taps an already selected box.
                cbAliPay.setChecked(true);
                cbWxPay.setChecked(false);
                cbUnderLinePay.setChecked(false);
                llBankTransfer.setVisibility(View.GONE);
                rlRedPackage.setVisibility(View.VISIBLE);
                // Once getRedPackage has attached its listener, unticking a ticked red-package box
                // restores the full price and sets mPacketNum to 0, so switching methods drops any
                // chosen red package.
                cbRedPackage.setChecked(false);
                break;
            case R.id.rl_wx_pay:
            case R.id.cb_wx_pay:
                mPayType = WeChatPay;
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
                rlRedPackage.setVisibility(View.GONE);
                // Offline transfer hides the red-package row and clears the discount directly,
                // resetting the price to mActualAmount.
                mPacketNum = 0;
                tvActualPrice.setText(getString(R.string.rmb) + mActualAmount);
                cbRedPackage.setChecked(false);
                break;
            case R.id.tv_copy_opening_information:
                // The popup shows date, number and subject, while the clipboard gets a fuller
                // block adding the rounded total, payee, bank, account and a reminder to note the
                // last six digits of the order number.
                copy();
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", "订单日期：" + DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()) + "\n订单号：" + mBean.getOrderid() + "\n业务名称：" + mBean.getSubject() + "\n合计费用：" + new Double(Math.ceil(mBean.getActualAmount())).intValue() + "元" +
                        "\n收款方：示例网络服务公司" + "\n开户行：" + getString(R.string.zhonghe_bank) +
                        "\n账号：" + getString(R.string.zhonghe_bank_number) +
                        "\n提醒：转账请备注订单编号后六位");
                cmb.setPrimaryClip(clipData);
                showToast("已复制开户信息至剪切板");
                break;
            case R.id.rl_line_contract:
                if (mSignedContract.equals("0")) {
                    //0是未签署合同，去签署；1是已签署，查看合同详情
                    Intent intent1 = new Intent();
                    intent1.putExtra("OrderNumber", mOrderNumber);
                    intent1.setClass(this, SignElectronicContractActivity.class);
                    // Signing is started for a result with REQUEST_CODE; viewing a signed contract
                    // is a plain start.
                    startActivityForResult(intent1, REQUEST_CODE);
                } else if (mSignedContract.equals("1")) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("OrderNumber", mOrderNumber);
                    intent1.setClass(this, ContractDetailActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.rl_invoice:
            case R.id.cb_invoice:

                // Sets the checkbox explicitly after its own click toggle so its state always
                // equals mInvoiceChecked.
                if (mInvoiceChecked) {
                    cbInvoice.setChecked(false);
                    mInvoiceChecked = false;
                } else {
                    cbInvoice.setChecked(true);
                    mInvoiceChecked = true;
                }

                break;
            case R.id.tv_confirm_pay:
                // Disabled to block a second submission while a request is in flight; the pay
                // paths re-enable it in their callbacks or hand it to the Pay helpers.
                tvConfirmPay.setEnabled(false);
                if (mPayType.equals(AliPay)) {
                    aliPay();
                } else if (mPayType.equals(WeChatPay)) {
                    wxPay();
                } else if (mPayType.equals(UnderLine)) {
                    underLinePay();
                }
                break;
        }
    }

    /**
     * Each call inflates a new centered popup and replaces mPopupWindow, which the "known"
     * button's listener dismisses.
     */
    private void copy() {

        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_copy, null);
        mPopupWindow = new PopupWindow(inflate);
        PopupWindowUtils.showPopupWindowCenter(inflate, mPopupWindow, this);

        TextView tvDate = (TextView) inflate.findViewById(R.id.tv_order_date);
        TextView tvNumber = (TextView) inflate.findViewById(R.id.tv_order_number);
        TextView tvName = (TextView) inflate.findViewById(R.id.tv_order_name);

        tvDate.setText(DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()));
        tvNumber.setText(mBean.getOrderid());
        tvName.setText(mBean.getSubject());

        inflate.findViewById(R.id.tv_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 线下转账
     */
    private void underLinePay() {
        // Sends the order number with two empty strings. The server message is toasted on any
        // response. On isSucc it opens WaitPayActivity with order type and number and finishes
        // this screen, so Back does not return to it.
        PayNetWork.UnderLine(this, StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, "", "", new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {

                tvConfirmPay.setEnabled(true);

                showToast(bean.getMsg());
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
        // Passes channel code "2" and mPacketNum, so the red package sent is whatever the checkbox
        // left at the moment of confirming.
        PayNetWork.NormalPay(this, StringUtils.toString(PreferencesUtils.get("token", "")), "2", mOrderNumber, StringUtils.toString(mPacketNum), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                // The Alipay payload is passed as a string, and the button is handed to
                // Pay.doAlipay rather than re-enabled here.
                String payData = StringUtils.toString(bean.getData());

                Pay.doAlipay(mActivity, payData, mBean.getOrderCode(), mOrderNumber, tvConfirmPay);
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
        PayNetWork.NormalPay(this, StringUtils.toString(PreferencesUtils.get("token", "")), "1", mOrderNumber, StringUtils.toString(mPacketNum), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                // The WeChat payload is re-serialized to JSON with Gson before being handed to
                // Pay.doWXPay; the button is re-enabled as soon as that call returns.
                String payData = new Gson().toJson(bean.getData());
                Pay.doWXPay(mActivity, payData, mBean.getOrderCode(), mOrderNumber, tvConfirmPay);
                tvConfirmPay.setEnabled(true);
            }

            @Override
            public void onFailure(RespondBean bean) {
                tvConfirmPay.setEnabled(true);
            }
        });
    }

    /**
     * 获取红包
     */
    private void getRedPackage() {
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        ConsumerInfoNetWork.RedPackage(token, new SuccessCallBack<RedPackageBean>() {
            @Override
            public void onSuccess(RedPackageBean bean) {
                mRedPackage = bean.getData();

                // Compares the rounded amounts. If they differ, a red package is already counted
                // in the order, so the box is disabled and the label shows the used amount, e.g.
                // amount 100, actual 80, packet 20 gives "已使用20元（不可修改）".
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
                    // The offer is the smaller of balance and cap: balance 30 with cap 50 offers
                    // 30, and balance 30 with cap 20 offers 20. Equal values take the else branch
                    // and give the same number.
                    if (mMaxRedPackage > mRedPackage) {
                        tvRedPackage.setText("可抵用" + mRedPackage + "元");
                        tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" + mRedPackage + "元");
                    }else {
                        tvRedPackage.setText("可抵用" + mMaxRedPackage + "元");
                        tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" + mRedPackage + "元");
                    }
                }

                // Registered only after the balance loads, so toggling the box before then changes
                // neither price nor mPacketNum.
                cbRedPackage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {

                            if (mMaxRedPackage > mRedPackage) {
                                // Example: actual 100, balance 30, cap 50 shows 70 and sends 30;
                                // with cap 20 the else branch shows 80 and sends 20.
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

    /**
     * Compared with equals in the confirm case; REQUEST_CODE tags the contract-signing request.
     */
    public static String WeChatPay = "wx";
    public static String AliPay = "alipay";
    public static String UnderLine = "UnderLine";
    public static int REQUEST_CODE = 1;
}
