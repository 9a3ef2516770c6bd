/*
 * Shows a Madrid order for confirmation and lets the user pay it online or by bank transfer. The
 * order number comes from the launching Intent; getOrderDetail fetches the order, fills the fee,
 * country, contract and price views, then chains a second order-detail request for the class list
 * and a red-packet balance request. The chosen payment type is kept in mPayType, and the
 * red-packet amount to send is kept in mPacketNum. Confirming disables the pay button until a
 * network callback re-enables it. Online payment results come back through onActivityResult under
 * the Pingpp request code.
 */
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
import com.brasaro.yunhulu.cloudgourd.bean.MadridOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.RedPackageBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.Pay;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class MadridPayActivity extends GourdBaseActivity {
    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;
    @BindView(R.id.rl_wx_pay)
    RelativeLayout rlWxPay;
    @BindView(R.id.rl_under_line_pay)
    RelativeLayout rlUnderLinePay;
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
    @BindView(R.id.rl_line_contract)
    RelativeLayout rlLineContract;
    @BindView(R.id.tv_copy_opening_information)
    TextView tvCopyOpeningInformation;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_actual_price)
    TextView tvActualPrice;
    @BindView(R.id.tv_confirm_pay)
    TextView tvConfirmPay;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_drawing_type)
    TextView tvDrawingType;
    @BindView(R.id.tv_selected_country)
    TextView tvSelectedCountry;
    @BindView(R.id.tv_international_classify)
    TextView tvInternationalClassify;
    @BindView(R.id.tv_office_fee)
    TextView tvOfficeFee;

    @BindView(R.id.tv_exchange_rate)
    TextView tvExchangeRate;

    @BindView(R.id.tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.cb_red_package)
    CheckBox cbRedPackage;
    @BindView(R.id.tv_red_package_describe)
    TextView tvRedPackageDescribe;
    @BindView(R.id.tv_red_package)
    TextView tvRedPackage;
    @BindView(R.id.rl_red_package)
    RelativeLayout rlRedPackage;

    /**
     * Set in onCreate after the order request starts, but it is read only inside later network
     * callbacks, so it is already assigned by then.
     */
    private MadridPayActivity mActivity;
    /**
     * Compared by equals against mPayType in onClick to choose the payment request; defaults to
     * AliPay, matching the checkbox checked in initView.
     */
    public static String AliPay = "alipay";
    public static String WXPay = "wx";
    public static String UnderLine = "UnderLine";
    public static int REQUEST_CODE = 1;
    private String mPayType = AliPay;
    /**
     * Detail rows of the order, reduced in initList to one row per country. The first row supplies
     * the drawing type, service fee and exchange rate.
     */
    private List<MadridOrderDetailBean.DataBean.DetailBean> mList = new ArrayList<>();
    /**
     * Detail rows from the second order-detail request, reduced in classify to one row per
     * category name.
     */
    private List<MadridOrderDetailBean.DataBean.DetailBean> mAllList = new ArrayList<>();
    private String mOrderNumber;
    /**
     * Tracks the invoice choice apart from the checkbox, so a tap on either the row or the box
     * always flips it.
     */
    private boolean mInvoiceChecked = true;
    private String mOrderType = "";
    private MadridOrderDetailBean.DataBean mBean = new MadridOrderDetailBean.DataBean();
    /**
     * Red-packet balance returned by the RedPackage request.
     */
    private int mRedPackage = 0;
    private PopupWindow mPopupWindow;
    private String mSignedContract;
    /**
     * Red-packet amount the order already carries from the server. It is kept unchanged for the
     * locked-discount label.
     */
    private int mPackageNum = 0;
    /**
     * Per-order cap on red-packet use. The deduction is the smaller of this and mRedPackage.
     */
    private int mMaxRedPackage = 0;
    /**
     * Rounded-up payable and list amounts, set before getRedPackage runs because its callback
     * compares them.
     */
    private int mActualAmount = 0;
    /**
     * Red-packet amount sent with NormalPay. It starts from the server value and is then set by
     * the red-packet checkbox, or forced to 0 for bank transfer.
     */
    private int mPacketNum = 0;
    private int mAmount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_madrid_pay);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Starts the order request here, so the views it fills must already be bound;
        // ButterKnife.bind runs first.
        getBundle();
        initView();
        mActivity = MadridPayActivity.this;
    }

    private void getBundle() {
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
        tvOrderNumber.setText(getString(R.string.order_number_colon) + mOrderNumber);

    }

    /**
     * Every other view depends on this response: it sets mBean and mList, fills the summary texts,
     * then starts classify through initList and starts getRedPackage.
     */
    private void getOrderDetail() {
        PayNetWork.MadridOrderDetail(StringUtils.toString(PreferencesUtils.get("token", "")),
                mOrderNumber,
                new SuccessCallBack<MadridOrderDetailBean>() {
                    @Override
                    public void onSuccess(MadridOrderDetailBean madridOrderDetailBean) {
                        mBean = madridOrderDetailBean.getData();
                        mList.clear();
                        // The old list is cleared before the reference is replaced. The response
                        // must hold at least one detail row, because row 0 supplies the drawing
                        // type, fees and rate.
                        mList = madridOrderDetailBean.getData().getDetail();
                        mOrderType = madridOrderDetailBean.getData().getOrderCode();
                        tvConfirmPay.setEnabled(true);
                        tvCopyOpeningInformation.setEnabled(true);
                        tvBusinessName.setText(getString(R.string.business_name) + "   "
                                + madridOrderDetailBean.getData().getOrderName());
                        tvDrawingType.setText("图样类型   " + mList.get(0).getTypeName());
                        // Official fee in CHF: ceil(amount − serviceFee) is divided by the
                        // exchange rate, and intValue truncates. For example, amount 3000.4 and
                        // service fee 800 give ceil(2200.4) = 2201; 2201 / 7.0 = 314.43, shown as
                        // 314CHF.
                        tvOfficeFee.setText("官费           " +
                                new Double(Math.ceil(madridOrderDetailBean.getData().getAmount() -
                                        mList.get(0).getServiceFee()) / mList.get(0).getExchangeFee()).intValue()
                                + "CHF");
                        tvExchangeRate.setText("汇率           1CHF=" + mList.get(0).getExchangeFee() + "元");

                        tvServiceFee.setText("代理费       " +
                                new Double(Math.ceil(mList.get(0).getServiceFee())).intValue() + "元");
                        tvOrderDate.setText("订单日期   " +
                                DateUtils.formatPhpTime("yyyy-MM-dd", madridOrderDetailBean.getData().getCreateAt()));
                        // A struck-through list price appears only when the payable amount differs
                        // from the list amount, meaning a discount is already applied.
                        if (madridOrderDetailBean.getData().getActualAmount() !=
                                madridOrderDetailBean.getData().getAmount()) {
                            tvTotalPrice.setText(getString(R.string.rmb)
                                    + new Double(Math.ceil(madridOrderDetailBean.getData().getAmount())).intValue());
                            tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                        tvActualPrice.setText(getString(R.string.rmb)
                                + new Double(Math.ceil(madridOrderDetailBean.getData().getActualAmount())).intValue());
                        mSignedContract = StringUtils.toString(madridOrderDetailBean.getData().getContractStatus());
                        // Contract status "0" shows "generating" in gray when a PDF URL exists,
                        // otherwise "not signed" in red. Status "1" shows "signed", and status "2"
                        // hides the contract row.
                        if (mSignedContract.equals("0")) {
                            if (madridOrderDetailBean.getData().getPdfUrl() != null) {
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
                        // initList also triggers classify, a second request for the same order.
                        initList();
                        mMaxRedPackage = madridOrderDetailBean.getData().getMaxPacketNum();
                        mPackageNum = madridOrderDetailBean.getData().getPacketNum();
                        mActualAmount = new Double(Math.ceil(madridOrderDetailBean.getData().getActualAmount())).intValue();
                        mAmount = new Double(Math.ceil(madridOrderDetailBean.getData().getAmount())).intValue();
                        mPacketNum = madridOrderDetailBean.getData().getPacketNum();
                        // Runs last, so the red-packet callback sees the amounts and packet counts
                        // set just above.
                        getRedPackage();
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());
                        tvConfirmPay.setEnabled(false);
                        tvCopyOpeningInformation.setEnabled(false);
                    }
                });
    }

    /**
     * Removes earlier duplicates by country id and keeps the last occurrence. For example, [A, B,
     * A]: at i = 0, A matches index 2, so index 0 is removed and i resets to 0, giving [B, A],
     * shown as "B、A".
     */
    private void initList() {
        for (int i = 0; i < mList.size(); i++) {
            for (int j = i + 1; j < mList.size(); j++) {
                if (mList.get(i).getCountryId() == mList.get(j).getCountryId()) {
                    mList.remove(i);
                    i--;
                    break;
                }
            }
        }
        String string = "";
        for (int i = 0; i < mList.size(); i++) {
            string = string + mList.get(i).getCountryName() + "、";
        }

        // Drops the trailing "、". At least one country must remain, or the substring bounds fail.
        tvSelectedCountry.setText(string.substring(0, string.length() - 1));
        classify();
    }

    /**
     * Requests the order again and builds the classification text from its own copy of the detail
     * rows, so mList keeps its per-country reduction.
     */
    private void classify() {
        PayNetWork.MadridOrderDetail(StringUtils.toString(PreferencesUtils.get("token", "")),
                mOrderNumber,
                new SuccessCallBack<MadridOrderDetailBean>() {
                    @Override
                    public void onSuccess(MadridOrderDetailBean madridOrderDetailBean) {
                        mAllList.clear();
                        mAllList = madridOrderDetailBean.getData().getDetail();
                        for (int i = 0; i < mAllList.size(); i++) {
                            for (int j = i + 1; j < mAllList.size(); j++) {
                                // Same keep-last dedupe as initList, keyed on the category name.
                                if (mAllList.get(i).getCategoryName().equals(mAllList.get(j).getCategoryName())) {
                                    mAllList.remove(i);
                                    i--;
                                    break;
                                }
                            }
                        }
                        String string = "";
                        for (int i = 0; i < mAllList.size(); i++) {
                            string = string + mAllList.get(i).getCategoryName() + "\n";
                        }
                        // The industry name comes from the first remaining row, and the trailing
                        // newline is cut off before display.
                        tvInternationalClassify.setText(mAllList.get(0).getIndustryName() + "-" +
                                string.substring(0, string.length() - 1));
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each payment option unchecks the other two and clears the red-packet box. The box's
        // listener then resets mPacketNum and the price if the box was checked.
        if (id == R.id.rl_ali_pay || id == R.id.cb_ali_pay) {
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
        } else if (id == R.id.rl_wx_pay || id == R.id.cb_wx_pay) {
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
        } else if (id == R.id.rl_under_line_pay || id == R.id.cb_under_line_pay) {
            mPayType = UnderLine;
            cbUnderLinePay.setChecked(true);
            cbAliPay.setChecked(false);
            cbWxPay.setChecked(false);
            llBankTransfer.setVisibility(View.VISIBLE);
            rlRedPackage.setVisibility(View.GONE);
            // Bank transfer hides the red-packet row. mPacketNum and the price are reset here
            // directly, because setChecked(false) on an unchecked box does not fire the listener.
            mPacketNum = 0;
            tvActualPrice.setText(getString(R.string.rmb) + mActualAmount);
            cbRedPackage.setChecked(false);
        } else if (id == R.id.tv_copy_opening_information) {
            // Shows the popup first, then copies a fuller text built from mBean. Before the order
            // detail arrives, mBean is the empty default object.
            copy();
            ClipboardManager cm = (ClipboardManager) getSystemService(
                    Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("Label",
                    "订单日期：" + DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()) +
                            "\n订单号：" + mBean.getOrderid() +
                            "\n业务名称：" + mBean.getSubject() +
                            "\n合计费用：" + new Double(Math.ceil(mBean.getActualAmount())).intValue()
                            + "元" + "\n收款方：示例收款单位" + "\n开户行：" + getString(R.string.zhonghe_bank) +
                            "\n账号：" + getString(R.string.zhonghe_bank_number) + "\n提醒：转账请备注订单编号后六位"));
            showToast("已复制开户信息至剪切板");
        } else if (id == R.id.rl_line_contract) {
            if (mSignedContract.equals("0")) {

            } else if (mSignedContract.equals("1")) {

            }
        } else if (id == R.id.rl_invoice || id == R.id.cb_invoice) {
            // When the checkbox itself is tapped it has already toggled its own state, so the code
            // sets it explicitly from the flag to keep the two in sync.
            if (mInvoiceChecked) {
                cbInvoice.setChecked(false);
                mInvoiceChecked = false;
            } else {
                cbInvoice.setChecked(true);
                mInvoiceChecked = true;
            }
        } else if (id == R.id.tv_confirm_pay) {
            // Disabled to block repeat submissions. Each payment path's failure callback
            // re-enables it, and on success it is re-enabled or passed to the Pay helper.
            tvConfirmPay.setEnabled(false);
            if (mPayType.equals(AliPay)) {
                aliPay();
            } else if (mPayType.equals(WXPay)) {
                wxPay();
            } else if (mPayType.equals(UnderLine)) {
                underLinePay();
            }
        }
    }

    /**
     * Kept in a field so the inner dismiss listener can reach it. A new popup is built on every
     * copy tap.
     */
    private void copy() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_copy, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        TextView tv1 = (TextView) view.findViewById(R.id.tv_order_date);
        TextView tv2 = (TextView) view.findViewById(R.id.tv_order_number);
        TextView tv3 = (TextView) view.findViewById(R.id.tv_order_name);
        String string = DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt());
        tv1.setText(string);
        tv2.setText(mBean.getOrderid());
        tv3.setText(mBean.getSubject());
        view.findViewById(R.id.tv_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Sends empty strings for the two extra arguments. On success it opens the pending-payment
     * screen with the order type and number and closes this screen. On failure it only shows the
     * message.
     */
    private void underLinePay() {
        PayNetWork.UnderLine(MadridPayActivity.this,
                StringUtils.toString(PreferencesUtils.get("token", "")),
                mOrderNumber, "", "", new SuccessCallBack<BaseRequestBean>() {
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
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());
                        tvConfirmPay.setEnabled(true);
                    }
                });
    }

    /**
     * Same NormalPay endpoint as wxPay, but with channel argument "2". Its payload is passed as a
     * string, while wxPay serializes its payload to JSON. The button is not re-enabled on success
     * here; it is passed to Pay.doAlipay.
     */
    private void aliPay() {
        PayNetWork.NormalPay(MadridPayActivity.this,
                StringUtils.toString(PreferencesUtils.get("token", "")),
                "2", mOrderNumber, StringUtils.toString(mPacketNum), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        String data = StringUtils.toString(baseRequestBean.getData());
                        Pay.doAlipay(mActivity, data, mBean.getOrderCode(),
                                mOrderNumber, tvConfirmPay);
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());
                        tvConfirmPay.setEnabled(true);
                    }
                });
    }

    /**
     * Channel argument "1". The button is re-enabled before the WeChat request is handed to the
     * Pay helper.
     */
    private void wxPay() {
        PayNetWork.NormalPay(MadridPayActivity.this,
                StringUtils.toString(PreferencesUtils.get("token", "")),
                "1", mOrderNumber, StringUtils.toString(mPacketNum), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        tvConfirmPay.setEnabled(true);
                        String data = new Gson().toJson(baseRequestBean.getData());
                        Pay.doWXPay(mActivity, data, mBean.getOrderCode(),
                                mOrderNumber, tvConfirmPay);
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());
                        tvConfirmPay.setEnabled(true);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                /**
                 *  处理返回值
                 *  "success" - 支付成功
                 *  "fail"    - 支付失败
                 *  "cancel"  - 取消支付
                 */
                Log.e("Result", result);
                if (result.equals("success")) {
                    showToast(R.string.pay_success);
                    // Success closes this screen and opens the success screen, carrying the order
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
                // Checked after the result toast, so a missing WeChat app adds its own message.
                if ("wx_app_not_installed".equals(errorMsg)) {
                    showToast(R.string.wechat_not_installed);
                }
            }
        }
    }

    /**
     * Configures the red-packet row from the balance. A failed request leaves the row untouched
     * and attaches no listener.
     */
    private void getRedPackage() {
        ConsumerInfoNetWork.RedPackage(
                StringUtils.toString(PreferencesUtils.get("token", "")),
                new SuccessCallBack<RedPackageBean>() {
                    @Override
                    public void onSuccess(RedPackageBean bean) {
                        mRedPackage = bean.getData();
                        // If the payable amount differs from the list amount, a discount is
                        // already locked: the box is disabled and shows the server's packet
                        // amount.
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
                            // The usable amount is the smaller of balance and cap. For example,
                            // cap 50 with balance 30 shows 30; cap 50 with balance 80 shows 50.
                            if (mMaxRedPackage > mRedPackage) {
                                tvRedPackage.setText("可抵用" + mRedPackage + "元");
                                tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有"
                                        + mRedPackage + "元");
                            } else {
                                tvRedPackage.setText("可抵用" + mMaxRedPackage + "元");
                                tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有"
                                        + mRedPackage + "元");
                            }
                        }
                        // Attached only after the balance arrives, so checks before then do
                        // nothing. Checking subtracts the capped amount from mActualAmount and
                        // stores it in mPacketNum, for example 1000 − 30 shows ¥970. Unchecking
                        // restores the price and sets mPacketNum to 0.
                        cbRedPackage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    if (mMaxRedPackage > mRedPackage) {
                                        tvActualPrice.setText(getString(R.string.rmb)
                                                + (mActualAmount - mRedPackage));
                                        mPacketNum = mRedPackage;
                                    } else {
                                        tvActualPrice.setText(getString(R.string.rmb)
                                                + (mActualAmount - mMaxRedPackage));
                                        mPacketNum = mMaxRedPackage;
                                    }
                                } else {
                                    tvActualPrice.setText(getString(R.string.rmb)
                                            + mActualAmount);
                                    mPacketNum = 0;
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                    }
                });
    }
}
