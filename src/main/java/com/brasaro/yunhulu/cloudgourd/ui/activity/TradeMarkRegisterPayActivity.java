/*
 * Runs the confirm-and-pay screen for one order whose number arrives in the launching intent.
 * getBundle reads that number and requests the order detail; its success callback fills the names,
 * price, category list and contract row, stores the amounts, then calls getRedPackage, which
 * fetches the red-package balance and wires the deduction checkbox. onClick keeps one of three
 * payment types in mPayType, saves the applicant and trademark-name fields, and on confirm
 * dispatches to aliPay, wxPay or underLinePay. Online payments return through onActivityResult
 * with a Pingpp result, as does the contract-signing screen, which triggers a reload of the order.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.brasaro.yunhulu.cloudgourd.adapter.OrderDetailListAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.OrderDetailBaseBean;
import com.brasaro.yunhulu.cloudgourd.bean.OrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.RedPackageBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.Pay;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商标注册订单确认支付页面
 */

public class TradeMarkRegisterPayActivity extends GourdBaseActivity {

    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_selected_set_meal)
    TextView tvSelectedSetMeal;
    @BindView(R.id.et_tm_name)
    EditText etTmName;
    @BindView(R.id.et_applicant)
    EditText etApplicant;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.rv_order_detail_classify)
    RecyclerView rvOrderDetailClassify;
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
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_actual_price)
    TextView tvActualPrice;
    @BindView(R.id.tv_confirm_pay)
    TextView tvConfirmPay;
    @BindView(R.id.tv_bank_of_deposit)
    TextView tvBankOfDeposit;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_copy_opening_information)
    TextView tvCopyOpeningInformation;
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.ll_bank_transfer)
    LinearLayout llBankTransfer;
    @BindView(R.id.tv_zhonghe)
    TextView tvZhonghe;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.rl_line_contract)
    RelativeLayout rlLineContract;
    @BindView(R.id.rl_red_package)
    RelativeLayout rlRedPackage;
    @BindView(R.id.tv_red_package)
    TextView tvRedPackage;
    @BindView(R.id.cb_red_package)
    CheckBox cbRedPackage;
    @BindView(R.id.tv_red_package_describe)
    TextView tvRedPackageDescribe;
    @BindView(R.id.iv_close_1)
    ImageView ivClose1;
    @BindView(R.id.iv_close_2)
    ImageView ivClose2;
    @BindView(R.id.tv_save_1)
    TextView tvSave1;
    @BindView(R.id.tv_save_2)
    TextView tvSave2;

    private OrderDetailListAdapter mAdapter;
    /**
     * Category rows shown in rvOrderDetailClassify; replaced wholesale by the server's list each
     * time the order detail loads.
     */
    private List<OrderDetailBean.DataBean.DetailBean> mDetailBean = new ArrayList<>();
    /**
     * Assigned at the end of onCreate and passed to the Pay helpers from inside network callbacks,
     * where this refers to the anonymous callback rather than the activity.
     */
    private TradeMarkRegisterPayActivity mActivity;

    /**
     * Payment-type tags compared with equals against mPayType when the confirm button is pressed.
     */
    public static String AliPay = "alipay";
    public static String WeChatPay = "wx";
    public static String UnderLine = "UnderLine";

    /**
     * Defaults to AliPay, matching cbAliPay being checked in initView, so confirming without
     * touching the payment rows uses that path.
     */
    private String mPayType = AliPay;

    /**
     * Starts as an empty bean and is replaced by the loaded detail; the copy and pay handlers read
     * order id, subject, amount and order code from it.
     */
    private OrderDetailBean.DataBean mBean = new OrderDetailBean.DataBean();

    /**
     * String form of the server's contract status ("0", "1" or "2"); null until the first detail
     * load succeeds.
     */
    private String mSignedContract;

    private PopupWindow mPopupWindow;
    /**
     * Request code for the contract-signing screen; onActivityResult reloads the order only when
     * this and the signing screen's result code both match.
     */
    public static int REQUEST_CODE = 1;

    private String mSetMeal;
    private String mBusinessName;
    private String mOrderNumber;

    /**
     * Red-package balance returned by getRedPackage, in whole units.
     */
    private int mRedPackage = 0;  //可抵用红包
    /**
     * Packet amount already recorded on the order; only shown as text when the order is already
     * discounted.
     */
    private int mPackageNum = 0;  //已选择的红包抵用金额
    /**
     * Upper limit of red package this order accepts; the deduction is the smaller of this and
     * mRedPackage.
     */
    private int mMaxRedPackage = 0;
    /**
     * Ceiled payable amount, the base from which the chosen deduction is subtracted for display.
     */
    private int mActualAmount = 0;
    private int mAmount = 0;
    /**
     * Deduction sent with online payments; set by the red-package checkbox and reset to 0 when it
     * is unchecked or offline payment is chosen.
     */
    private int mPacketNum = 0;
    /**
     * Order code from the detail, forwarded to WaitPayActivity after an offline submission.
     */
    private String mOrderType = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm_register_confirm_pay);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // Must run before initView, which puts mOrderNumber into the order-number text; the detail
        // request it starts completes asynchronously afterwards.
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

        // Initial checkbox state mirrors the default mPayType.
        cbAliPay.setChecked(true);
        rlAliPay.setOnClickListener(this);
        rlWxPay.setOnClickListener(this);
        // Mirrors mInvoiceChecked starting as true.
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
        ivClose1.setOnClickListener(this);
        ivClose2.setOnClickListener(this);
        tvSave1.setOnClickListener(this);
        tvSave2.setOnClickListener(this);


        //设置订单号
        tvOrderNumber.setText(getString(R.string.order_number_colon) + mOrderNumber);
        //设置标题内容
        tvClassify.setText(getString(R.string.international_classify) + "   ");

        //设置rvOrder
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderDetailClassify.setLayoutManager(manager);
    }

    private void getOrderDetail() {
        // Token comes from preferences, with an empty string when none is stored; on failure the
        // message is shown, and paying and copying are disabled until the detail loads.
        PayNetWork.OrderDetail(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber
                , new SuccessCallBack<OrderDetailBaseBean>() {
                    @Override
                    public void onSuccess(final OrderDetailBaseBean bean) {
                        mBean = bean.getData();
                        mOrderType =mBean.getOrderCode();
                        tvConfirmPay.setEnabled(true);
                        tvCopyOpeningInformation.setEnabled(true);
                        tvBusinessName.setText(getString(R.string.business_name) + "   "
                                + bean.getData().getSubject());

                        tvSelectedSetMeal.setText(getString(R.string.set_meal_select) + "   "
                                + bean.getData().getBody());
                        etTmName.setText(bean.getData().getExtendColumn1());
                        etApplicant.setText(bean.getData().getExtendColumn2());
                        mDetailBean.clear();
                        // The list from the server becomes the new data set and initOrderList
                        // builds a fresh adapter over it.
                        mDetailBean = bean.getData().getDetail();
                        initOrderList();
                        // A discount exists when actual and full amounts differ; only then is the
                        // full price shown, struck through, next to the actual price.
                        if (bean.getData().getActualAmount() != bean.getData().getAmount()) {
                            // Rounds up before truncating, e.g. 1299.2 shows as 1300.
                            int amount = new Double(Math.ceil(bean.getData().getAmount())).intValue();
                            tvTotalPrice.setText(getString(R.string.rmb) + StringUtils.toString(amount));
                            tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                        int actualAmount = new Double(Math.ceil(bean.getData().getActualAmount())).intValue();
                        tvActualPrice.setText(getString(R.string.rmb) + StringUtils.toString(actualAmount));

                        // Concatenation turns the numeric status into text so the string
                        // comparisons below and in onClick work.
                        mSignedContract = "" + bean.getData().getContractStatus();
                        if (mSignedContract.equals("0")) {
                            // With status 0, a present PDF URL shows the contract as being
                            // generated instead of unsigned.
                            if(bean.getData().getPdfUrl()!=null){

                                tvSigned.setText("合同生成中");
                                tvSigned.setTextColor(getResources().getColor(R.color.gray));
                            }else {

                                tvSigned.setText(getString(R.string.not_signed));
                                tvSigned.setTextColor(getResources().getColor(R.color.red_text));
                            }
                        } else if (mSignedContract.equals("1")) {
                            tvSigned.setText(getString(R.string.signed));
                            tvSigned.setTextColor(getResources().getColor(R.color.gray));
                        } else if (mSignedContract.equals("2")) {
                            // Status 2 hides the contract row, so onClick never sees a click for
                            // that status.
                            rlLineContract.setVisibility(View.GONE);
                        }

                        // These amounts feed getRedPackage and its checkbox listener, so they are
                        // stored before it is called.
                        mMaxRedPackage = bean.getData().getMaxPacketNum();
                        mPackageNum = bean.getData().getPacketNum();
                        mActualAmount = new Double(Math.ceil(bean.getData().getActualAmount())).intValue();
                        mAmount = new Double(Math.ceil(bean.getData().getAmount())).intValue();
                        mPacketNum = bean.getData().getPacketNum();
                        // A reload keeps a ticked deduction applied to the new amounts.
                        if (cbRedPackage.isChecked() && cbRedPackage.isEnabled()) {
                            mPacketNum = Math.min(mRedPackage, mMaxRedPackage);
                            tvActualPrice.setText(getString(R.string.rmb) + (mActualAmount - mPacketNum));
                        }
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

    /**
     * 初始化订单列表
     */
    private void initOrderList() {
        // A new adapter is created on every detail load instead of notifying the old one.
        mAdapter = new OrderDetailListAdapter(this, mDetailBean);
        rvOrderDetailClassify.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        // Each payment option is reachable by clicking its row or its checkbox, so both ids share
        // one case.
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
                rlRedPackage.setVisibility(View.VISIBLE);
                // Unchecking fires the red-package listener once getRedPackage has registered it,
                // restoring the undiscounted price and setting mPacketNum to 0; switching channels
                // therefore always drops the deduction.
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
                // Offline payment hides the red-package row and carries no deduction.
                rlRedPackage.setVisibility(View.GONE);
                // Reset directly because the checkbox listener may not be registered yet if the
                // red-package request has not returned.
                mPacketNum = 0;
                tvActualPrice.setText(getString(R.string.rmb) + mActualAmount);
                cbRedPackage.setChecked(false);
                break;
            case R.id.tv_copy_opening_information:
                // Shows the popup with date, order number and subject, then puts the full transfer
                // details on the clipboard.
                copy();
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The amount is ceiled the same way as on screen; the date is formatted from the
                // order's creation time with DateUtils.formatPhpTime.
                ClipData data = ClipData.newPlainText("Label", "订单日期：" + DateUtils
                        .formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()) + "\n订单号：" +
                        mBean.getOrderid() + "\n业务名称：" + mBean.getSubject() + "\n合计费用：" +
                        new Double(Math.ceil(mBean.getActualAmount())).intValue() + "元\n收款方：" + "示例" +
                        "公司\n开户行：" + getString(R.string.zhonghe_bank) + "\n账号：" + getString(R
                        .string.zhonghe_bank_number) + "\n提醒：转账请备注订单编号后六位");
                cmb.setPrimaryClip(data);
                showToast("已复制开户信息至剪切板");

                break;
            case R.id.rl_line_contract:
                // Unsigned contracts open the signing screen for a result so the order reloads
                // afterwards; signed ones just open the contract detail.
                if ("0".equals(mSignedContract)) {
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(this, SignElectronicContractActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);

                } else if ("1".equals(mSignedContract)) {
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(this, ContractDetailActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_invoice:
            case R.id.cb_invoice:
                // Toggles on the stored flag rather than the checkbox state, so row and checkbox
                // clicks behave the same.
                if (mInvoiceChecked) {
                    cbInvoice.setChecked(false);
                    mInvoiceChecked = false;
                } else {
                    cbInvoice.setChecked(true);
                    mInvoiceChecked = true;
                }
                break;
            case R.id.tv_confirm_pay:
                // Disabled to block repeated submissions; each payment callback enables it again
                // on success and failure.
                tvConfirmPay.setEnabled(false);
                if (mPayType.equals(AliPay)) {
                    aliPay();
                } else if (mPayType.equals(WeChatPay)) {
                    wxPay();
                } else if (mPayType.equals(UnderLine)) {
                    underLinePay();
                }
                break;
            case R.id.iv_close_1:
                // Clears the applicant and uploads both fields, so the cleared value is sent to
                // the server as empty.
                etApplicant.setText("");
                upDataExtend();
                break;
            case R.id.iv_close_2:
                etTmName.setText("");
                upDataExtend();
                break;
            case R.id.tv_save_1:
                // Saves only when the applicant is filled; if the trademark name is empty only the
                // applicant is sent through upDataExtend1.
                if (!TextUtils.isEmpty(etApplicant.getText().toString())) {
                    if (!TextUtils.isEmpty(etTmName.getText().toString())) {
                        upDataExtend();
                    } else {
                        upDataExtend1();
                    }
                }
                break;
            case R.id.tv_save_2:
                // Mirror of the case above: saves only a filled trademark name, alone through
                // upDataExtend2 if the applicant is empty.
                if (!TextUtils.isEmpty(etTmName.getText().toString())) {

                    if (!TextUtils.isEmpty(etApplicant.getText().toString())) {
                        upDataExtend();
                    } else {
                        upDataExtend2();
                    }
                }
                break;
        }

    }

    /**
     * Uploads both editable fields for the order identified by mBean's id; the server message is
     * toasted and failures are silent.
     */
    private void upDataExtend() {
        PayNetWork.UpDateExtend(StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mBean.getId()), etApplicant.getText().toString(),
                etTmName.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        showToast(bean.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean bean) {

                    }
                });
    }

    /**
     * Uploads only the applicant field for the order.
     */
    private void upDataExtend1() {
        PayNetWork.UpDateExtend1(StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mBean.getId()), etApplicant.getText().toString(),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        showToast(bean.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean bean) {

                    }
                });
    }

    /**
     * Uploads only the trademark name field; unlike the other two update methods, failures also
     * toast the server message.
     */
    private void upDataExtend2() {
        PayNetWork.UpDateExtend2(StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mBean.getId()), etTmName.getText().toString(),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        showToast(bean.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                    }
                });
    }


    /**
     * Builds and centres the transfer-information popup; the tv_known button dismisses it.
     */
    private void copy() {

        View view = LayoutInflater.from(this).inflate(R.layout.popup_copy, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);

        TextView tvPopupOrderDate = (TextView) view.findViewById(R.id.tv_order_date);
        TextView tvPopupOrderNumber = (TextView) view.findViewById(R.id.tv_order_number);
        TextView tvPopupOrderName = (TextView) view.findViewById(R.id.tv_order_name);

        tvPopupOrderDate.setText(DateUtils
                .formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()));
        tvPopupOrderNumber.setText(mBean.getOrderid());
        tvPopupOrderName.setText(mBean.getSubject());

        view.findViewById(R.id.tv_known)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });
    }


    /**
     * Tracks the invoice checkbox; starts true to match initView.
     */
    private boolean mInvoiceChecked = true;

    /**
     * 线下支付
     */
    private void underLinePay() {
        // Sends the order number, two empty strings and both edited fields; the red-package
        // deduction is not part of this request.
        PayNetWork.UnderLine(this, StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber,
                "", "", etApplicant.getText().toString(), etTmName.getText().toString(),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        tvConfirmPay.setEnabled(true);
                        showToast(bean.getMsg());
                        // Only a success flag in the body leads to the waiting-for-payment screen;
                        // otherwise the message toast is the only feedback.
                        if (bean.isSucc()) {
                            Intent intent = new Intent();
                            intent.putExtra("OrderType", mOrderType);
                            intent.putExtra("OrderNumber", mOrderNumber);
                            intent.setClass(getApplication(), WaitPayActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.in_from_right,
                                    R.anim.out_to_left);
                            // Finishing removes this screen so back navigation does not return to
                            // an already submitted order.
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
        // Passes "2" as the channel code together with the current deduction; the returned data is
        // turned into a string for Pay.doAlipay.
        PayNetWork.NormalPay(this, StringUtils.toString(PreferencesUtils.get("token", "")), "2",
                mOrderNumber, etApplicant.getText().toString(), etTmName.getText().toString(),
                StringUtils.toString(mPacketNum),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        String data = StringUtils.toString(bean.getData());
                        // The order code, number and confirm button go to the Pay helper along
                        // with the activity.
                        Pay.doAlipay(mActivity, data, mBean.getOrderCode(), mOrderNumber, tvConfirmPay);
                        tvConfirmPay.setEnabled(true);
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
        // Same request with channel code "1"; here the returned data is serialized to JSON with
        // Gson before being passed to Pay.doWXPay.
        PayNetWork.NormalPay(this, StringUtils.toString(PreferencesUtils.get("token", "")), "1",
                mOrderNumber, etApplicant.getText().toString(), etTmName.getText().toString(),
                StringUtils.toString(mPacketNum),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        tvConfirmPay.setEnabled(true);
                        String data = new Gson().toJson(bean.getData());
                        Pay.doWXPay(mActivity, data, mBean.getOrderCode(), mOrderNumber, tvConfirmPay);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        tvConfirmPay.setEnabled(true);
                    }
                });
    }


    /**
     * 回调
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so other screens returning a result do not trigger a reload; the
        // order number is taken from the returned intent.
        if (resultCode == SignElectronicContractActivity.RESULT_CODE && requestCode == REQUEST_CODE) {
            mOrderNumber = data.getStringExtra("OrderNumber");
            getOrderDetail();
        }

        // Payment results come back under Pingpp's request code with the outcome in the
        // "pay_result" extra.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                Log.e("Result", result);
                if (result.equals("success")) {
                    showToast(R.string.pay_success);
                    // The activity finishes first, yet startActivity still launches the success
                    // screen because this instance is still alive during the call.
                    finish();
                    Intent intent = new Intent();
                    intent.putExtra("OrderType", mBean.getOrderCode());
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(getApplication(), PaySuccessActivity.class);
                    startActivity(intent);
                } else if (result.equals("cancel")) {
                    showToast(R.string.pay_cancel);
                } else if (result.equals("fail")) {
                    showToast(R.string.pay_fail);
                }

                // An "wx_app_not_installed" error adds a specific toast on top of the result toast
                // above.
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                data.getExtras().getString("extra_msg");


                if (errorMsg.equals("wx_app_not_installed")) {
                    showToast(R.string.wechat_not_installed);
                }

            }
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Fetches the user's red-package balance and sets up the deduction row and checkbox using the
     * amounts stored by getOrderDetail.
     */
    private void getRedPackage() {
        ConsumerInfoNetWork.RedPackage(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<RedPackageBean>() {
            @Override
            public void onSuccess(RedPackageBean bean) {
                mRedPackage = bean.getData();
                // A price that already differs from the full amount means a deduction is fixed on
                // the order, so the checkbox is locked and only mPackageNum is shown.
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

                    // Shows the smaller of balance and order limit as usable, e.g. limit 50 with
                    // balance 30 offers 30.
                    if (mMaxRedPackage > mRedPackage) {
                        tvRedPackage.setText("可抵用" + mRedPackage + "元");
                        tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" +
                                mRedPackage + "元");
                    } else {
                        tvRedPackage.setText("可抵用" + mMaxRedPackage + "元");
                        tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" +
                                mRedPackage + "元");
                    }
                }

                // Registered only after the balance is known, so the deduction always uses the
                // current mRedPackage and mMaxRedPackage.
                cbRedPackage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // Subtracts min(balance, limit) from the ceiled payable amount, e.g.
                            // 1000 with limit 50 and balance 30 shows 970 and sets mPacketNum to
                            // 30.
                            if (mMaxRedPackage > mRedPackage) {
                                tvActualPrice.setText(getString(R.string.rmb) +(mActualAmount -
                                        mRedPackage));
                                mPacketNum = mRedPackage;
                            } else {
                                tvActualPrice.setText(getString(R.string.rmb) + (mActualAmount -
                                        mMaxRedPackage));
                                mPacketNum = mMaxRedPackage;
                            }

                        } else {
                            tvActualPrice.setText(getString(R.string.rmb) + mActualAmount);
                            // Unchecking restores the undiscounted price and sends no deduction
                            // with the next online payment.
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
