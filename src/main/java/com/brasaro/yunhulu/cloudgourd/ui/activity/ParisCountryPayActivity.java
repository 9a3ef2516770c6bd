/*
 * Shows the confirm-and-pay screen for an order whose number arrives in the launching intent, and
 * lets the user pay by Alipay, WeChat or offline bank transfer. On creation the order detail is
 * fetched. Its callback fills the fee, country, date and contract views, caches the amounts, and
 * only then requests the user's red packet balance, which sets up the discount checkbox. Clicks go
 * through onClick, which records the chosen channel in mPayType and, on confirm, starts the
 * matching network call. The confirm button is disabled while a request is in flight and
 * re-enabled from callbacks, and payment results handled in onActivityResult lead on to a success
 * screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.app.Activity;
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
import com.brasaro.yunhulu.cloudgourd.bean.ParisOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.RedPackageBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.Pay;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives clicks through its onClick override, since every listener registered in initView passes
 * this activity.
 */
public class ParisCountryPayActivity extends GourdBaseActivity {
    public static int REQUEST_CODE = 1;
    /**
     * Holds the selected channel, compared with the three static constants by equals; Alipay is
     * preselected, matching the checkbox ticked in initView.
     */
    private String mPayType = AliPay;
    public static String AliPay = "alipay";//支付宝
    public static String WXPay = "wx";//微信
    public static String UnderLine = "UnderLine";//线下转账
    private ParisCountryPayActivity mActivity;
    /**
     * The order number comes from the intent extra "OrderNumber" and is sent in every request; the
     * contract status is held as the text "0", "1" or "2" and stays null until the detail request
     * succeeds.
     */
    private String mOrderNumber, mSignedContract;
    /**
     * Replaced wholesale by the server's detail list; index 0 supplies the type and stage fees,
     * and every entry supplies a country name.
     */
    private List<ParisOrderDetailBean.DataBean.DetailBean> mList = new ArrayList<>();
    private ParisOrderDetailBean.DataBean mBean = new ParisOrderDetailBean.DataBean();
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_selected_type)
    TextView tvSelectedType;
    @BindView(R.id.tv_application_fee)
    TextView tvApplicationFee;
    @BindView(R.id.tv_authorization_fee)
    TextView tvAuthorizationFee;
    @BindView(R.id.tv_country_fee)
    TextView tvCountryFee;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_actual_price)
    TextView tvActualPrice;
    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;
    @BindView(R.id.rl_wx_pay)
    RelativeLayout rlWxPay;
    @BindView(R.id.cb_ali_pay)
    CheckBox cbAliPay;
    @BindView(R.id.cb_wx_pay)
    CheckBox cbWxPay;
    @BindView(R.id.cb_under_line_pay)
    CheckBox cbUnderLinePay;
    @BindView(R.id.rl_under_line_pay)
    RelativeLayout rlUnderLinePay;
    @BindView(R.id.tv_confirm_pay)
    TextView tvConfirmPay;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.rl_line_contract)
    RelativeLayout rlLineContract;
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.tv_zhonghe)
    TextView tvZhonghe;
    @BindView(R.id.tv_bank_of_deposit)
    TextView tvBankOfDeposit;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_copy_opening_information)
    TextView tvCopyOpeningInformation;
    @BindView(R.id.ll_bank_transfer)
    LinearLayout llBankTransfer;
    @BindView(R.id.tv_selected_country)
    TextView tvSelectedCountry;
    @BindView(R.id.cb_red_package)
    CheckBox cbRedPackage;
    @BindView(R.id.tv_red_package)
    TextView tvRedPackage;
    @BindView(R.id.tv_red_package_describe)
    TextView tvRedPackageDescribe;
    @BindView(R.id.rl_red_package)
    RelativeLayout rlRedPackage;
    /**
     * Mirrors the invoice checkbox and is flipped on each click of the row or the box, so the two
     * stay in step.
     */
    private boolean mInvoiceChecked = true;
    private PopupWindow mPopupWindow;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    private String mOrderType = "";
    /**
     * mRedPackage is the user's red packet balance, mPackageNum the amount the order already
     * carries, and mMaxRedPackage the per-order cap, all whole yuan.
     */
    private int mRedPackage = 0, mPackageNum = 0, mMaxRedPackage = 0;
    /**
     * Order amounts rounded up to whole yuan, so 1999.1 becomes 2000; differing values mean a
     * discount is already applied.
     */
    private int mActualAmount = 0, mAmount = 0;
    /**
     * Red packet amount sent with an Alipay or WeChat payment; it starts at the order's packet
     * amount and is rewritten by the discount checkbox.
     */
    private int mPacketNum = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pct_country_pay);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Must run before initView, because initView prints mOrderNumber, which getBundle reads.
        getBundle();
        initView();
        mActivity = this;
    }

    private void getBundle() {
        // If the extra is absent this is null, and initView then shows the text "null" after the
        // label.
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
        getOrderDetail();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.confirm_and_pay));
        cbAliPay.setChecked(true);
        // Rows and their checkboxes share one handler, so tapping either one selects the channel.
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
        tvOrderNumber.setText(getString(R.string.order_number_colon) + mOrderNumber);
    }

    private void getOrderDetail() {
        // Fetches the order detail with the saved login token, or an empty string when none is
        // stored; all the views below are filled later, in onSuccess.
        PayNetWork.ParisCountryOrderDetail(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber,
                new SuccessCallBack<ParisOrderDetailBean>() {
                    @Override
                    public void onSuccess(ParisOrderDetailBean respondBean) {
                        // mBean is kept for the copy popup, the clipboard text and the order code
                        // passed to the pay helpers.
                        mBean = respondBean.getData();
                        mList.clear();
                        mList = respondBean.getData().getDetail();
                        mOrderType = respondBean.getData().getOrderCode();
                        tvConfirmPay.setEnabled(true);
                        tvCopyOpeningInformation.setEnabled(true);
                        tvBusinessName.setText(getString(R.string.business_name) + "    " + respondBean.getData().getBody());
                        // Expects at least one detail entry; the first item's description and
                        // prices stand for the whole order.
                        tvSelectedType.setText("类型已选    " + mList.get(0).getDescription());
                        tvCountryFee.setVisibility(View.GONE);
                        // Fees are rounded up with Math.ceil before truncating to int, so 500.01
                        // shows as 501元.
                        tvApplicationFee.setText("申请阶段    " + new Double(
                                Math.ceil(mList.get(0).getApplyPrice())).intValue() + "元");
                        tvAuthorizationFee.setText("授权阶段    " + new Double(
                                Math.ceil(mList.get(0).getAuthorizePrice())).intValue() + "元");
                        tvOrderDate.setText("订单日期    " + DateUtils.formatPhpTime("yyyy-MM-dd", respondBean.getData().getCreateAt()));
                        // When the payable amount differs from the list amount, the list amount is
                        // shown struck through beside the actual price; otherwise only the actual
                        // price is set.
                        if (respondBean.getData().getActualAmount() != respondBean.getData().getAmount()) {
                            tvTotalPrice.setText(getString(R.string.rmb) + new Double(
                                    Math.ceil(respondBean.getData().getAmount())).intValue());
                            tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                        tvActualPrice.setText(getString(R.string.rmb) + new Double(
                                Math.ceil(respondBean.getData().getActualAmount())).intValue());
                        // Status 0 shows not-signed in red, or a contract-in-progress note in gray
                        // once a PDF URL exists; 1 shows signed in gray; 2 hides the contract row;
                        // any other value leaves the row as laid out.
                        mSignedContract = StringUtils.toString(Integer.valueOf(respondBean.getData().getContractStatus()));
                        if (mSignedContract.equals("0")) {
                            if (respondBean.getData().getPdfUrl() != null) {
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
                        List<String> mCountryCN = new ArrayList<>();
                        for (int i = 0; i < mList.size(); i++) {
                            mCountryCN.add(mList.get(i).getCountryName());
                        }
                        // List.toString gives "[A, B]", and stripping the brackets and every space
                        // yields "A,B"; spaces inside a country name are removed too.
                        String replace = mCountryCN.toString();
                        String replace1 = replace.replace("[", "");
                        String replace2 = replace1.replace("]", "");
                        String replace3 = replace2.replaceAll(" ", "");
                        tvSelectedCountry.setText(replace3);
                        // These are cached before getRedPackage because the red packet callback
                        // and the checkbox listener both read them.
                        mMaxRedPackage = respondBean.getData().getMaxPacketNum();
                        mPackageNum = respondBean.getData().getPacketNum();
                        mActualAmount = new Double(Math.ceil(respondBean.getData().getActualAmount())).intValue();
                        mAmount = new Double(Math.ceil(respondBean.getData().getAmount())).intValue();
                        // mPacketNum starts equal to the order's current packet amount, so paying
                        // without touching the checkbox sends that amount.
                        mPacketNum = respondBean.getData().getPacketNum();
                        // Chained here so the balance request runs only once the amounts it
                        // compares are known.
                        getRedPackage();
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        // On failure the views keep their layout defaults, no red packet request
                        // is made, and paying and copying are disabled until the detail loads.
                        showToast(respondBean.getMsg());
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
                // Choosing an online channel shows the red packet row and clears its box; if the
                // box was ticked, its listener restores the undiscounted price and resets
                // mPacketNum to 0.
                mPayType = AliPay;
                cbAliPay.setChecked(true);
                cbWxPay.setChecked(false);
                cbUnderLinePay.setChecked(false);
                llBankTransfer.setVisibility(View.GONE);
                rlRedPackage.setVisibility(View.VISIBLE);
                cbRedPackage.setChecked(false);
                break;
            case R.id.cb_wx_pay:
            case R.id.rl_wx_pay:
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
                // Offline transfer shows the bank details, hides the red packet row and resets the
                // price to mActualAmount; the UnderLine request carries no packet amount.
                llBankTransfer.setVisibility(View.VISIBLE);
                rlRedPackage.setVisibility(View.GONE);
                tvActualPrice.setText(getString(R.string.rmb) + mActualAmount);
                cbRedPackage.setChecked(false);
                break;
            case R.id.tv_copy_opening_information:
                copy();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The clipboard text repeats the order date, number, subject and rounded-up total,
                // then the payee, bank and account from string resources, with a reminder to put
                // the last six digits of the order number in the transfer note.
                ClipData clip = ClipData.newPlainText(
                        "Label", "订单日期：" + DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()) +
                                "\n订单号：" + mBean.getOrderid() +
                                "\n业务名称：" + mBean.getSubject() +
                                "\n合计费用：" + new Double(
                                Math.ceil(mBean.getActualAmount())).intValue() + "元" +
                                "\n收款方：示例收款单位" +
                                "\n开户行：" + getString(R.string.zhonghe_bank) +
                                "\n账号：" + getString(R.string.zhonghe_bank_number) +
                                "\n提醒：转账请备注订单编号后六位");
                // The popup from copy() is already showing when the clipboard is set, and the
                // toast confirms the copy.
                clipboard.setPrimaryClip(clip);
                showToast("已复制开户信息至剪切板");
                break;
            case R.id.rl_line_contract:
                if ("0".equals(mSignedContract)) {

                } else if ("1".equals(mSignedContract)) {

                }
                break;
            case R.id.rl_invoice:
            case R.id.cb_invoice:
                // Setting the box explicitly keeps it matching mInvoiceChecked even when the click
                // came from the box itself, which has already toggled its own state.
                if (mInvoiceChecked) {
                    cbInvoice.setChecked(false);
                    mInvoiceChecked = false;
                } else {
                    cbInvoice.setChecked(true);
                    mInvoiceChecked = true;
                }
                break;
            case R.id.tv_confirm_pay:
                // Disabled first to block a second submit; each pay path re-enables it in its
                // callbacks or hands the button to the Pay helper.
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
        // Inflated with no parent; the popup shows the order date, number and subject and is
        // dismissed through its tv_known button.
        View outerView = LayoutInflater.from(this).inflate(R.layout.popup_copy, null);
        mPopupWindow = new PopupWindow(outerView);
        PopupWindowUtils.showPopupWindowCenter(outerView, mPopupWindow, this);
        TextView tvOrderDate = (TextView) outerView.findViewById(R.id.tv_order_date);
        TextView tvOrderID = (TextView) outerView.findViewById(R.id.tv_order_number);
        TextView tvOrderName = (TextView) outerView.findViewById(R.id.tv_order_name);
        tvOrderDate.setText(DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()));
        tvOrderID.setText(mBean.getOrderid());
        tvOrderName.setText(mBean.getSubject());
        outerView.findViewById(R.id.tv_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void underLinePay() {
        // The two empty strings fill the remaining request arguments; on success the user moves to
        // WaitPayActivity with the order type and number, and this screen finishes.
        PayNetWork.UnderLine(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                mOrderNumber, "", "", new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean respondBean) {
                        tvConfirmPay.setEnabled(true);
                        showToast(respondBean.getMsg());
                        // The server message is shown either way, and the button is re-enabled
                        // before the check, so a rejected request can be retried.
                        if (respondBean.isSucc()) {
                            Intent in = new Intent();
                            in.putExtra("OrderType", mOrderType);
                            in.putExtra("OrderNumber", mOrderNumber);
                            in.setClass(getApplication(), WaitPayActivity.class);
                            startActivity(in);
                            overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());
                        tvConfirmPay.setEnabled(true);
                    }
                });
    }

    private void aliPay() {
        // Alipay sends channel code "2" and WeChat sends "1"; the packet amount goes as text, for
        // example "30".
        PayNetWork.NormalPay(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                "2", mOrderNumber, StringUtils.toString(Integer.valueOf(mPacketNum)),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean respondBean) {
                        // The payload is handed to Pay.doAlipay as a string together with the
                        // button, which is not re-enabled here on success.
                        String data = StringUtils.toString(respondBean.getData());
                        Pay.doAlipay(mActivity, data, mBean.getOrderCode(),
                                mOrderNumber, tvConfirmPay);
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        // Failure only re-enables the button; unlike the offline path, no message
                        // is shown.
                        tvConfirmPay.setEnabled(true);
                    }
                });
    }

    private void wxPay() {
        PayNetWork.NormalPay(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                "1", mOrderNumber, StringUtils.toString(Integer.valueOf(mPacketNum)),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean respondBean) {
                        // WeChat data is turned back into JSON with Gson, whereas the Alipay path
                        // converts its data with StringUtils.toString.
                        String data = new Gson().toJson(respondBean.getData());
                        Pay.doWXPay(mActivity, data, mBean.getOrderCode(),
                                mOrderNumber, tvConfirmPay);
                        // Unlike the Alipay path, the button is re-enabled right after the
                        // hand-off to the WeChat helper.
                        tvConfirmPay.setEnabled(true);
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        tvConfirmPay.setEnabled(true);
                    }
                });
    }

    /**
     * onActivityResult 获得支付结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with Pingpp.REQUEST_CODE_PAYMENT and RESULT_OK are read, and the outcome
        // comes from the "pay_result" extra.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                Log.e("Result", result);
                // "success" finishes this screen and opens PaySuccessActivity with the order type
                // and number; finish only marks the activity, so the startActivity after it still
                // runs.
                if (result.equals("success")) {
                    showToast(R.string.pay_success);
                    this.finish();

                    Intent in = new Intent();
                    in.putExtra("OrderType", mOrderType);
                    in.putExtra("OrderNumber", mOrderNumber);
                    in.setClass(getApplication(), PaySuccessActivity.class);
                    startActivity(in);

                } else if (result.equals("cancel")) {
                    showToast(R.string.pay_cancel);
                } else if (result.equals("fail")) {
                    showToast(R.string.pay_fail);
                }
                // Read for every OK result, whatever pay_result was; an error_msg of
                // wx_app_not_installed adds a WeChat-not-installed toast.
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                data.getExtras().getString("extra_msg");
                if (errorMsg.equals("wx_app_not_installed")) {
                    showToast(R.string.wechat_not_installed);
                }
            }
        }
    }

    private void getRedPackage() {
        ConsumerInfoNetWork.RedPackage(StringUtils.toString(PreferencesUtils.get("token", "")),
                new SuccessCallBack<RedPackageBean>() {
                    @Override
                    public void onSuccess(RedPackageBean bean) {
                        // The balance comes from the server and is then weighed against this
                        // order's cap.
                        mRedPackage = bean.getData();
                        // A differing actual amount means a packet discount is already applied, so
                        // the box is shown selected but disabled and the description line is
                        // hidden.
                        if (mActualAmount != mAmount) {
                            tvRedPackageDescribe.setVisibility(View.GONE);
                            cbRedPackage.setEnabled(false);
                            cbRedPackage.setBackgroundResource(R.mipmap.selected_coupon);
                            // A nonzero packet is labelled as used and not editable, while zero is
                            // reported as 0 yuan available.
                            if (mPackageNum != 0) {
                                tvRedPackage.setText("已使用" + mPackageNum + "元（不可修改）");
                            } else {
                                tvRedPackage.setText("可使用红包为" + mPackageNum + "元");
                            }
                        } else {
                            cbRedPackage.setEnabled(true);
                            tvRedPackageDescribe.setVisibility(View.VISIBLE);
                            // The usable discount is the smaller of balance and cap: with balance
                            // 30 and cap 50 it shows 30, and with balance 80 and cap 50 it shows
                            // 50.
                            if (mMaxRedPackage > mRedPackage) {
                                tvRedPackage.setText("可抵用" + mRedPackage + "元");
                                tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" + mRedPackage + "元");
                            } else {
                                tvRedPackage.setText("可抵用" + mMaxRedPackage + "元");
                                tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" + mRedPackage + "元");
                            }
                        }
                        // The listener is registered only after the balance arrives, so ticking
                        // the box before then changes neither the price nor mPacketNum.
                        cbRedPackage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Ticking subtracts min(balance, cap) from mActualAmount: with
                                // actual 1000, balance 30 and cap 50 the price shows ¥970 and
                                // mPacketNum is 30, while a balance of 80 gives ¥950 and 50.
                                if (isChecked) {
                                    if (mMaxRedPackage > mRedPackage) {
                                        tvActualPrice.setText(getString(R.string.rmb) + (mActualAmount - mRedPackage));
                                        mPacketNum = mRedPackage;
                                    } else {
                                        tvActualPrice.setText(getString(R.string.rmb) + (mActualAmount - mMaxRedPackage));
                                        mPacketNum = mMaxRedPackage;
                                    }
                                } else {
                                    // Unticking restores the undiscounted price and sends a packet
                                    // amount of 0.
                                    tvActualPrice.setText(getString(R.string.rmb) + mActualAmount);
                                    mPacketNum = 0;
                                }
                            }
                        });
                    }

                    // A failed balance request leaves the red packet row as laid out and attaches
                    // no checkbox listener.
                    @Override
                    public void onFailure(RespondBean respondBean) {

                    }
                });
    }
}
