/*
 * Shows one order's payment screen. It fetches the order detail by token and order number and
 * fills the fee, date, contract and price views, then loads the user's red-package balance to
 * offer a discount capped per order. The user picks one of three pay types. Confirm sends the
 * order, with mPacketNum as the red-package amount, to PayNetWork and hands the returned charge to
 * Pay. The payment page's outcome returns through onActivityResult. getOrderDetail drives the load
 * order itself: it calls getRedPackage and initList, and initList calls classify, so the shared
 * amount fields are set before anything reads them.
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
import com.brasaro.yunhulu.cloudgourd.bean.RedPackageBean;
import com.brasaro.yunhulu.cloudgourd.bean.SingleCountryOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.Pay;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles clicks for every pay row, checkbox and button through one onClick, since initView
 * registers the activity itself as the listener for all of them.
 */
public class SingleCountryPayActivity extends GourdBaseActivity {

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
    @BindView(R.id.tv_copy_opening_information)
    TextView tvCopyOpeningInformation;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.rl_line_contract)
    RelativeLayout rlLineContract;
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_actual_price)
    TextView tvActualPrice;
    @BindView(R.id.tv_confirm_pay)
    TextView tvConfirmPay;
    @BindView(R.id.tv_first_fee)
    TextView tvFirstFee;
    @BindView(R.id.tv_add_fee)
    TextView tvAddFee;
    @BindView(R.id.tv_single_country_fee)
    TextView tvSingleCountryFee;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_bank_of_deposit)
    TextView tvBankOfDeposit;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_selected_country)
    TextView tvSelectedCountry;
    @BindView(R.id.tv_international_classify)
    TextView tvInternationalClassify;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_zhonghe)
    TextView tvZhonghe;
    @BindView(R.id.ll_bank_transfer)
    LinearLayout llBankTransfer;
    @BindView(R.id.rl_red_package)
    RelativeLayout rlRedPackage;
    @BindView(R.id.tv_red_package_describe)
    TextView tvRedPackageDescribe;
    @BindView(R.id.cb_red_package)
    CheckBox cbRedPackage;
    @BindView(R.id.tv_red_package)
    TextView tvRedPackage;
    /**
     * Starts as AliPay to match initView, which checks cbAliPay, so confirming without touching
     * the pay rows takes the aliPay path.
     */
    private String mPayType = AliPay;
    private String mOrderNumber;
    /**
     * Replaced by the server's detail list on each load, then reduced in place by initList to one
     * entry per country.
     */
    private List<SingleCountryOrderDetailBean.DataBean.DetailBean> mList = new ArrayList<>();
    /**
     * Filled from a second detail fetch in classify and reduced to one entry per category name, so
     * it never shares entries removed by the country pass.
     */
    private List<SingleCountryOrderDetailBean.DataBean.DetailBean> mAllList = new ArrayList<>();
    /**
     * Mirrors cbInvoice; onClick flips it and then sets the checkbox from it, so the flag and the
     * box always end in the same state.
     */
    private boolean mInvoiceChecked = true;
    /**
     * Holds the order code and is passed as the "OrderType" extra to WaitPayActivity and
     * PaySuccessActivity.
     */
    private String mOrderType = "";
    /**
     * Contract status as text: "0" not signed or being generated, "1" signed, "2" hides the
     * contract row; stays null until the detail arrives.
     */
    private String mSignedContract;
    /**
     * Starts as an empty bean and is replaced by the loaded data; copy and the clipboard text read
     * date, id, subject and amount from it.
     */
    private SingleCountryOrderDetailBean.DataBean mBean = new SingleCountryOrderDetailBean.DataBean();

    /**
     * Public static and not final, so any code can reassign it.
     */
    public static int REQUEST_CODE = 1;
    public static String AliPay = "alipay", WXPay = "wx", UnderLine = "UnderLine";
    /**
     * Passed as the activity argument to Pay.doAlipay and Pay.doWXPay from inside the network
     * callbacks.
     */
    private SingleCountryPayActivity mActivity;
    private PopupWindow mPopupWindow;
    /**
     * The user's red-package balance from getRedPackage; stays 0 if that call fails.
     */
    private int mRedPackage = 0;
    /**
     * Red-package amount already recorded on the order, used only for the locked display text.
     */
    private int mPackageNum = 0;
    /**
     * Per-order cap on red-package use; the discount offered is the smaller of this and
     * mRedPackage.
     */
    private int mMaxRedPackage = 0;
    /**
     * Payable amount rounded up to whole yuan, e.g. 899.2 becomes 900; every price shown after a
     * checkbox change is derived from it.
     */
    private int mActualAmount = 0;
    private int mAmount = 0;
    /**
     * Red-package amount sent with NormalPay; starts as the order's recorded packetNum and is then
     * set by the red-package checkbox or reset to 0.
     */
    private int mPacketNum = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_country_pay);
        //绑定
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Reads the order number and starts the detail fetch before initView runs; the fetch's
        // callback needs the views bound above.
        getBundle();
        initView();
        // Assigned last, so it is set only after getBundle has started the order fetch.
        mActivity = this;

    }

    private void getBundle() {
        Intent intent = getIntent();
        mOrderNumber = intent.getStringExtra("OrderNumber");
        // Everything else on the screen is filled from this fetch's callback.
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

        // Shows the extra exactly as received; a missing "OrderNumber" extra would appear as the
        // text "null".
        tvOrderNumber.setText(getString(R.string.order_number_colon) + mOrderNumber);

    }

    /**
     * 获取订单详情
     */
    private void getOrderDetail() {
        // The token is read from preferences with an empty default and passed as text to
        // PayNetWork.
        PayNetWork.SingleCountryOrderDetail(StringUtils.toString
                (PreferencesUtils.get("token", "")), mOrderNumber, new

                SuccessCallBack<SingleCountryOrderDetailBean>() {
                    @Override
                    public void onSuccess(SingleCountryOrderDetailBean bean) {
                        // Kept whole for the copy popup, clipboard text and pay calls, which need
                        // createAt, orderid, subject, amount and orderCode.
                        mBean = bean.getData();
                        //订单详情列表
                        mList.clear();
                        // Fee rows read only the first detail entry, so all three fees shown come
                        // from mList.get(0).
                        mList = bean.getData().getDetail();
                        mOrderType = bean.getData().getOrderCode();
                        tvConfirmPay.setEnabled(true);
                        tvCopyOpeningInformation.setEnabled(true);
                        tvBusinessName.setText(getString(R.string.business_name) +
                                "         " + bean.getData().
                                getOrderName());
                        // The first fee is truncated by intValue while the other fees are rounded
                        // up with ceil, so 299.6 shows as 299 here but 300 in the rows below.
                        tvFirstFee.setText("首类注册费" + "     " + new Double(mList.get(0).getFirstAmount()).intValue() + "元");
                        tvAddFee.setText("增类注册费" + "     " + new Double(Math.ceil(mList.get(0).
                                getIncreaseAmount())).intValue() + "元");
                        tvSingleCountryFee.setText("单国检索费" + "     " + new Double(Math.ceil(mList.get(0)
                                .getSearchAmount())).intValue() + "元");
                        tvOrderDate.setText("订单日期" + "         " + DateUtils.formatPhpTime
                                ("yyyy-MM-dd", bean.getData().getCreateAt()));
                        // Shows the struck-through original only when a discount exists, e.g.
                        // amount 1000 and actual 950 shows the 1000 crossed out beside 950.
                        if (!(bean.getData().getAmount() == bean.getData().getActualAmount()))
                        {
                            tvTotalPrice.setText(getString(R.string.rmb) + new
                                    Double(Math.ceil(bean.getData().getAmount())).intValue());
                            tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                        tvActualPrice.setText(getString(R.string.rmb) + new
                                Double(Math.ceil(bean.getData().getActualAmount())
                        ).intValue
                                ());

                        // Converted to text so the status can be compared with the string codes
                        // below and in onClick.
                        mSignedContract = StringUtils.toString(bean.getData().getContractStatus());

                        // Status "0" with a pdfUrl present shows "contract generating" in gray;
                        // without a pdfUrl it shows not signed in red.
                        if (mSignedContract.equals("0")) {
                            if (bean.getData().getPdfUrl() != null) {
                                tvSigned.setText("合同生成中");
                                tvSigned.setTextColor(getResources().getColor(R.color.gray));
                            } else {
                                tvSigned.setText(getString(R.string.not_signed));
                                tvSigned.setTextColor(getResources().getColor
                                        (R.color.red_text));
                            }


                        } else if (mSignedContract.equals("1")) {
                            tvSigned.setText(getString(R.string.signed));
                            tvSigned.setTextColor(getResources().getColor(R.color.gray));
                        } else if (mSignedContract.equals("2")) {
                            // Status "2" removes the whole contract row instead of changing its
                            // text.
                            rlLineContract.setVisibility(View.GONE);
                        }

                        // Cap and recorded packet amount are read here so getRedPackage can
                        // compare them with the balance it loads next.
                        mMaxRedPackage = bean.getData().getMaxPacketNum();
                        mPackageNum = bean.getData().getPacketNum();
                        // Both amounts are rounded up before comparison, so getRedPackage treats
                        // 950.0 and 950.4 as different orders only if their ceilings differ.
                        mActualAmount = new Double(Math.ceil(bean.getData().getActualAmount()))
                                .intValue();
                        mAmount = new Double(Math.ceil(bean.getData().getAmount())).intValue();
                        // Seeds the amount to send with whatever the order already records; the
                        // red-package checkbox later overwrites it.
                        mPacketNum = bean.getData().getPacketNum();
                        // Both calls depend on the fields set just above and run only after a
                        // successful fetch.
                        getRedPackage();
                        initList();
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                        tvConfirmPay.setEnabled(false);
                        tvCopyOpeningInformation.setEnabled(false);
                    }
                });
    }

    /**
     * 初始化列表
     */
    private void initList() {
        // Removes an entry whenever its countryId appears again later, then steps i back to
        // recheck the same index, so the last occurrence of each country survives: [A, B, A]
        // becomes [B, A].
        for (int i = 0; i < mList.size(); i++) {
            for (int j = i + 1; j < mList.size(); j++) {
                if (mList.get(i).getCountryId() == mList.get(j).getCountryId()) {
                    mList.remove(i);
                    i--;
                    break;
                }
            }
        }
        //已选国家
        String countryName = "";
        for (int i = 0; i < mList.size(); i++) {
            // Joins names with "、" and leaves a trailing separator that the next step removes,
            // e.g. "X、Y、" becomes "X、Y".
            countryName += mList.get(i).getCountryName() + "、";
        }
        tvSelectedCountry.setText(countryName.substring(0, countryName.length() - 1));
        classify();
    }


    /**
     * 国际分类
     */
    private void classify() {
        // Fetches the order detail again so category deduplication starts from a complete list
        // rather than mList, which initList has already reduced by country.
        PayNetWork.SingleCountryOrderDetail(StringUtils.toString
                (PreferencesUtils.get("token", "")), mOrderNumber, new

                SuccessCallBack<SingleCountryOrderDetailBean>() {
                    @Override
                    public void onSuccess(SingleCountryOrderDetailBean bean) {
                        mAllList.clear();
                        mAllList = bean.getData().getDetail();
                        for (int i = 0; i < mAllList.size(); i++) {
                            for (int j = i + 1; j < mAllList.size(); j++) {
                                // Same keep-last pass as initList, but matched on category name
                                // with equals.
                                if (mAllList.get(i).getCategoryName().equals(
                                        mAllList.get(j).getCategoryName())) {
                                    mAllList.remove(i);
                                    i--;
                                    break;
                                }
                            }
                        }
                        String categoryName = "";
                        for (int i = 0; i < mAllList.size(); i++) {
                            categoryName += mAllList.get(i).getCategoryName() + "\n";
                        }
                        // Prefixes the industry name of the first remaining entry, then lists
                        // categories one per line with the final newline cut off.
                        tvInternationalClassify.setText(mAllList.get(0).getIndustryName() + "-" + categoryName.substring
                                (0, categoryName.length() - 1));
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Each pay type's row and its checkbox share one case, so tapping either one selects that
        // type.
        switch (view.getId()) {
            case R.id.rl_ali_pay:
            case R.id.cb_ali_pay:
                // Online pay types hide the bank-transfer block and show the red-package row; the
                // line-pay case does the opposite.
                mPayType = AliPay;
                cbAliPay.setChecked(true);
                cbWxPay.setChecked(false);
                cbUnderLinePay.setChecked(false);
                llBankTransfer.setVisibility(View.GONE);
                rlRedPackage.setVisibility(View.VISIBLE);

                // Unchecking the red-package box fires its listener only if it was checked, and
                // that listener restores the full price and sets mPacketNum to 0.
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
                rlRedPackage.setVisibility(View.GONE);
                // Resets the shown price directly, because the red-package row is hidden and may
                // still have shown a discounted price.
                tvActualPrice.setText(getString(R.string.rmb) + mActualAmount);
                cbRedPackage.setChecked(false);
                break;
            case R.id.tv_copy_opening_information:
                copy();
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context
                        .CLIPBOARD_SERVICE);
                // The copied text uses the rounded-up actual amount from mBean, the amount actually
                // due, together with the order date, id and subject.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", "订单日期："
                        + DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt())
                        + "\n订单号：" + mBean.getOrderid() + "\n业务名称：" + mBean
                        .getSubject() + "\n合计费用：" + new Double(Math.ceil(mBean.getActualAmount()))
                        .intValue() + "元\n收款方：示例收款单位"
                        + "\n开户行：" + getString
                        (R.string.zhonghe_bank) + "\n账号：" + getString(R.string
                        .zhonghe_bank_number) + "\n提醒：转账请备注订单编号后六位"));
                showToast("已复制开户信息至剪切板");
                break;
            case R.id.rl_line_contract:
                if (mSignedContract.equals("0")) {
                } else if (mSignedContract.equals("1")) {
                }
                break;
            case R.id.rl_invoice:
            case R.id.cb_invoice:
                // The checkbox toggles itself before this runs, so the box is set explicitly from
                // the flag to keep the two matched.
                if (mInvoiceChecked) {
                    cbInvoice.setChecked(false);
                    mInvoiceChecked = false;
                } else {
                    cbInvoice.setChecked(true);
                    mInvoiceChecked = true;
                }
                break;
            case R.id.tv_confirm_pay:
                // Disabled to block repeat taps; the pay callbacks re-enable it on failure, and
                // Pay receives the button for its own handling.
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
        // Builds a fresh popup on every copy, showing the order date, id and subject; the tv_known
        // button dismisses it.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_copy, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, SingleCountryPayActivity.this);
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

    /**
     * 线下交款
     */
    private void underLinePay() {
        // Sends the order number with two empty strings; on success it opens WaitPayActivity with
        // the order type and number and finishes this screen.
        PayNetWork.UnderLine(this, StringUtils.toString
                (PreferencesUtils.get("token", "")), mOrderNumber, "",
                "", new
                SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        tvConfirmPay.setClickable(true);
                        tvConfirmPay.setEnabled(!bean.isSucc());
                        showToast(bean.getMsg());
                        if (bean.isSucc()) {
                            Intent intent = new Intent();
                            intent.putExtra("OrderType", mOrderType);
                            intent.putExtra("OrderNumber", mOrderNumber);
                            intent.setClass(getApplication(), WaitPayActivity
                                    .class);
                            startActivity(intent);
                            // Applies the slide transition to the activity start on the previous
                            // line, before this screen finishes.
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
        // Sends "2" as the pay code for this path; the response data is converted to text and
        // passed to Pay.doAlipay as the charge.
        PayNetWork.NormalPay(this, StringUtils.toString
                (PreferencesUtils.get("token", "")), "2", mOrderNumber,
                StringUtils.toString(mPacketNum),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        final String charge = StringUtils.toString(bean.getData());
                        Pay.doAlipay(mActivity, charge, mBean.getOrderCode(),
                                mOrderNumber, tvConfirmPay);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        // The only reaction to a failed request is re-enabling the confirm button;
                        // no message is shown.
                        tvConfirmPay.setEnabled(true);

                    }
                });

    }

    /**
     * 微信支付
     */
    private void wxPay() {

        // Sends "1" as the pay code for this path, with the same order number and mPacketNum as
        // the other online path.
        PayNetWork.NormalPay(this, StringUtils.toString
                (PreferencesUtils.get("token", "")), "1", mOrderNumber,
                StringUtils.toString(mPacketNum),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(final BaseRequestBean bean) {
                        // The data is serialised to JSON here, while the aliPay path converts it
                        // with StringUtils.toString.
                        final String charge = new Gson().toJson(bean.getData());
                        Pay.doWXPay(mActivity, charge, mBean.getOrderCode(),
                                mOrderNumber, tvConfirmPay);
                        // Re-enabled right after handing off to Pay, unlike the aliPay path, which
                        // leaves the button to Pay.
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

        // 支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                Log.e("Result", result);
                //处理返回值
                //"success" - 支付成功
                //"fail"    - 支付失败
                //"cancel"  - 取消支付
                if (result.equals("success")) {
                    showToast(R.string.pay_success);
                    // finish only marks this screen to close, so the success screen below is still
                    // started with the order type and number.
                    finish();
                    Intent intent = new Intent();
                    intent.putExtra("OrderType", mOrderType);
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(getApplication(), PaySuccessActivity
                            .class);
                    startActivity(intent);

                } else if (result.equals("cancel")) {
                    showToast(R.string.pay_cancel);
                } else if (result.equals("fail")) {
                    showToast(R.string.pay_fail);
                }
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                data.getExtras().getString("extra_msg");
                // Checked after the result toasts, so a missing payment app shows its own message
                // in addition to the failure message.
                if (errorMsg.equals("wx_app_not_installed")) {
                    showToast(R.string.wechat_not_installed);
                }
            }
        }
    }

    /**
     * 获得红包金额
     */
    private void getRedPackage() {
        // Loads the user's red-package balance and decides whether the red-package checkbox may
        // change the price.
        ConsumerInfoNetWork.RedPackage(StringUtils.toString
                (PreferencesUtils.get("token", "")), new SuccessCallBack<RedPackageBean>() {
            @Override
            public void onSuccess(RedPackageBean bean) {
                mRedPackage = bean.getData();

                // Unequal rounded amounts mean a discount is already on the order, so the box is
                // disabled and shows the recorded amount, e.g. amount 1000, actual 950 and
                // packetNum 50 show "已使用50元（不可修改）".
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
                    // Offers the smaller of balance and cap: with cap 100 and balance 30 it offers
                    // 30; with cap 100 and balance 200 it offers 100; equal values take the else
                    // branch with the same result.
                    if (mMaxRedPackage > mRedPackage) {
                        tvRedPackage.setText("可抵用" + mRedPackage + "元");
                        tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" + mRedPackage + "元");
                    } else {
                        tvRedPackage.setText("可抵用" + mMaxRedPackage + "元");
                        tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" + mRedPackage + "元");
                    }
                }

                // Attached in both branches, but in the locked branch the box is disabled, so
                // mPacketNum keeps the order's recorded amount.
                cbRedPackage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Checking subtracts the offered amount from mActualAmount and records it
                        // for payment, e.g. actual 1000, balance 30 and cap 100 show 970 and send
                        // 30.
                        if (b) {
                            if (mMaxRedPackage > mRedPackage) {
                                tvActualPrice.setText(getString(R.string.rmb) + (mActualAmount - mRedPackage));
                                mPacketNum = mRedPackage;

                            } else {
                                tvActualPrice.setText(getString(R.string.rmb) + (mActualAmount - mMaxRedPackage));
                                mPacketNum = mMaxRedPackage;
                            }
                        } else {
                            // Unchecking restores the full payable price and sends no red package.
                            tvActualPrice.setText(getString(R.string.rmb) + mActualAmount);
                            mPacketNum = 0;
                        }
                    }
                });
            }

            // On failure no checked-change listener is attached, so the checkbox cannot change the
            // price and mPacketNum keeps the order's recorded value.
            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

}
