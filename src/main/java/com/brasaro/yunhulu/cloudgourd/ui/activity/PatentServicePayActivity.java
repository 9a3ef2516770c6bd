/*
 * Shows a patent-service order's summary and lets the user pay it by Alipay, WeChat or offline
 * bank transfer, optionally applying red-packet credit. On creation, the order number from the
 * intent drives an order-detail request. Its success fills the price and contract rows, then
 * chains a red-packet balance request that configures the red-packet checkbox. The click handler
 * keeps one payment method checked and recorded in mPayType. On confirm it routes to one of three
 * submit methods, each disabling the confirm button until a response arrives. Online payments hand
 * the server's charge data to Pay, and the Ping++ result comes back through onActivityResult,
 * which also reloads the order after a contract is signed.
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
import com.brasaro.yunhulu.cloudgourd.bean.PatentOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentServiceOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.RedPackageBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PatentServiceNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.Pay;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every listener registered in initView is this activity itself, so all row, checkbox and button
 * clicks go through the single switch in onClick.
 */
public class PatentServicePayActivity extends GourdBaseActivity {

    @BindView(R.id.rl_applicant)
    RelativeLayout rlApplicant;
    @BindView(R.id.rl_tm_name)
    RelativeLayout rlTmName;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_selected_set_meal)
    TextView tvSelectedSetMeal;
    @BindView(R.id.tv_officer_price)
    TextView tvOfficerPrice;
    @BindView(R.id.tv_business_price)
    TextView tvBusinessPrice;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_actual_price)
    TextView tvActualPrice;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.rl_line_contract)
    RelativeLayout rlLineContract;
    @BindView(R.id.tv_Reduction_type)
    TextView tvReductionType;
    @BindView(R.id.tv_red_package)
    TextView tvRedPackage;
    @BindView(R.id.tv_red_package_describe)
    TextView tvRedPackageDescribe;
    @BindView(R.id.cb_red_package)
    CheckBox cbRedPackage;
    @BindView(R.id.rl_red_package)
    RelativeLayout rlRedPackage;
    @BindView(R.id.cb_ali_pay)
    CheckBox cbAliPay;
    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;
    @BindView(R.id.cb_wx_pay)
    CheckBox cbWxPay;
    @BindView(R.id.rl_wx_pay)
    RelativeLayout rlWxPay;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.cb_under_line_pay)
    CheckBox cbUnderLinePay;
    @BindView(R.id.rl_under_line_pay)
    RelativeLayout rlUnderLinePay;
    @BindView(R.id.tv_confirm_pay)
    TextView tvConfirmPay;
    @BindView(R.id.ll_bank_transfer)
    LinearLayout llBankTransfer;
    @BindView(R.id.tv_bank_of_deposit)
    TextView tvBankOfDeposit;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_copy_opening_information)
    TextView tvCopyOpeningInformation;
    @BindView(R.id.tv_zhonghe)
    TextView tvZhonghe;
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;

    /**
     * Set from the launching intent's OrderNumber extra and replaced by the one returned after
     * signing a contract; every network call on this screen sends it.
     */
    private String mOrderNumber;
    private List<PatentOrderDetailBean.DataBean.DetailBean> mDetailBean = new ArrayList<>();
    private PopupWindow mPopupWindow;
    /**
     * Mirrors cbInvoice so that clicks on either the row or the box flip it; starts true to match
     * the box being checked in initView.
     */
    private boolean mInvoiceChecked = true;
    /**
     * Holds the chosen payment method, one of AliPay, WXPay or UnderLine; it starts as AliPay to
     * match cbAliPay being checked in initView, and the confirm click dispatches on it.
     */
    private String mPayType = AliPay;
    /**
     * Filled by concatenating the order's contract status with an empty string, so every
     * comparison is against the strings "0", "1" and "2".
     */
    private String mSignedContract;//0未签合同，1已签合同，2无需合同
    /**
     * Assigned at the end of onCreate and passed to Pay as the activity for both the Alipay and
     * WeChat flows.
     */
    public PatentServicePayActivity mActivity = null;
    /**
     * Order code from the detail response, forwarded as the OrderType extra to WaitPayActivity and
     * PaySuccessActivity.
     */
    private String mOrderType = "";
    /**
     * Starts as an empty DataBean and is replaced by the detail response; the copy popup and
     * clipboard text read its creation time, order id, subject and amount.
     */
    private PatentServiceOrderBean.DataBean mBean = new PatentServiceOrderBean.DataBean();
    private int mRedPackage = 0;//用户已有的红包数
    private int mPackageNum = 0;//订单已使用的红包数
    private int mMaxRedPackage = 0;//本订单红包使用上限
    /**
     * Both amounts are rounded up to whole yuan with Math.ceil, e.g. 199.2 becomes 200; when the
     * two differ, getRedPackage locks the red-packet choice.
     */
    private int mActualAmount = 0;
    private int mAmount = 0;
    /**
     * Starts as the order's packet count and changes only through the red-packet checkbox
     * listener; both online payment requests send it as the packet count.
     */
    private int mPacketNum = 0;//目前实际递交使用的红包数
    /**
     * Payment method keys; onClick stores one in mPayType and compares them with equals when
     * confirming.
     */
    public static String AliPay = "alipay";
    public static String WXPay = "wx";
    public static String UnderLine = "UnderLine";
    /**
     * Request code for the contract-signing screen; onActivityResult reloads the order only when a
     * result arrives with this code.
     */
    public static int REQUEST_CODE = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_service_pay);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // getBundle runs before initView because initView prints mOrderNumber; the detail request
        // it starts is asynchronous, and its callback fills the views bound just above.
        getBundle();
        initView();
        mActivity = this;
    }

    //获取传递的参数
    private void getBundle() {
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
        getOrderDetail();
    }

    private void initView() {
        //设置页标题
        setTitle(getString(R.string.confirm_and_pay));
        //显示返回按钮
        showBackBtn();
        // Checked to match mPayType's AliPay default; both the row and the box route to the same
        // onClick case.
        cbAliPay.setChecked(true);
        rlAliPay.setOnClickListener(this);
        rlWxPay.setOnClickListener(this);
        //默认勾选发票信息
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
        // Trademark name, applicant, package, reduction type and fee-split rows are hidden on this
        // screen.
        rlTmName.setVisibility(View.GONE);
        rlApplicant.setVisibility(View.GONE);
        tvOrderNumber.setText(getString(R.string.order_number_colon) + mOrderNumber);
        tvSelectedSetMeal.setVisibility(View.GONE);
        tvReductionType.setVisibility(View.GONE);
        tvOfficerPrice.setVisibility(View.GONE);
        tvBusinessPrice.setVisibility(View.GONE);
    }

    //订单详情
    private void getOrderDetail() {
        // The token saved in preferences identifies the user. onFailure shows the message and
        // disables paying and copying until the detail loads; getRedPackage is never called.
        PatentServiceNetWork.OrderDetail(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, new SuccessCallBack<PatentServiceOrderBean>() {
            @Override
            public void onSuccess(PatentServiceOrderBean successBean) {
                Log.e("GsonS", new Gson().toJson(successBean));
                mBean = successBean.getData();
                mOrderType = successBean.getData().getOrderCode();
                tvConfirmPay.setEnabled(true);
                tvCopyOpeningInformation.setEnabled(true);
                tvBusinessName.setText(getString(R.string.business_name) + "   " + successBean.getData().getBody());
                tvOrderDate.setText(getString(R.string.order_date) + "   " + DateUtils.formatPhpTime("yyyy-MM-dd", successBean.getData().getCreateAt()));
                // amount and actualAmount are compared directly. When they differ, the original
                // total is shown rounded up with a strikethrough; otherwise the total row keeps
                // its layout text.
                if (successBean.getData().getAmount() != successBean.getData().getActualAmount()) {
                    int total = new Double(Math.ceil(successBean.getData().getAmount()))
                            .intValue();
                    tvTotalPrice.setText(getString(R.string.rmb) + StringUtils.toString(total));
                    tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                tvActualPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(successBean.getData().getActualAmount())).intValue());
                mSignedContract = successBean.getData().getContractStatus() + "";
                // Status 0 with a PDF URL already present is shown in gray as the contract being
                // generated; without one it shows not signed in red.
                if (mSignedContract.equals("0")) {
                    if (successBean.getData().getPdfUrl() != null) {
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
                    // With status 2 the contract row is hidden, so its click case cannot be
                    // reached.
                    rlLineContract.setVisibility(View.GONE);
                }
                mMaxRedPackage = successBean.getData().getMaxPacketNum();
                // mPackageNum keeps the order's recorded packet count for display, while
                // mPacketNum starts with the same value and is later changed by the checkbox.
                mPackageNum = successBean.getData().getPacketNum();
                mActualAmount = new Double(Math.ceil(successBean.getData().getActualAmount())).intValue();
                mAmount = new Double(Math.ceil(successBean.getData().getAmount())).intValue();
                cbRedPackage.setChecked(false);
                mPacketNum = successBean.getData().getPacketNum();
                // The balance request is chained here because its callback needs mActualAmount,
                // mAmount and the limits set just above.
                getRedPackage();
            }

            @Override
            public void onFailure(RespondBean failureBean) {
                showToast(failureBean.getMsg());
                tvConfirmPay.setEnabled(false);
                tvCopyOpeningInformation.setEnabled(false);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //选择支付宝
            case R.id.rl_ali_pay:
            case R.id.cb_ali_pay:
                // Choosing an online method shows the red-packet row and unchecks its box. Once
                // the listener exists, that resets mPacketNum to 0 and restores the displayed
                // price, so credit must be chosen again after switching.
                mPayType = AliPay;
                cbAliPay.setChecked(true);
                cbWxPay.setChecked(false);
                cbUnderLinePay.setChecked(false);
                llBankTransfer.setVisibility(View.GONE);
                rlRedPackage.setVisibility(View.VISIBLE);
                cbRedPackage.setChecked(false);
                break;
            //选择微信支付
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
            //选择线下转账
            case R.id.rl_under_line_pay:
            case R.id.cb_under_line_pay:
                // Offline transfer hides the red-packet row and shows bank details. The price text
                // is reset here explicitly, because unchecking fires no listener when the box was
                // already unchecked or before getRedPackage has attached one.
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
                // Shows the summary popup and also puts the order date, id, subject and rounded-up
                // total, plus the bank details, on the clipboard.
                copy();
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", "订单日期：" + DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()) + "\n" +
                        "订单号：" + mBean.getOrderid() + "\n" + "业务名称：" + mBean.getSubject() + "\n" + "合计费用：" + new Double(Math.ceil(mBean.getActualAmount())).intValue() + "元\n"
                        + "收款方：示例收款单位\n" + "开户行：" + getString(R.string.zhonghe_bank) + "\n" + "账号：" + getString(R.string.zhonghe_bank_number) +
                        "\n提醒：转账请备注订单编号后六位");
                clipboardManager.setPrimaryClip(clipData);
                showToast("已复制开户信息至剪切板");
                break;
            //电子签合同
            case R.id.rl_line_contract:
                // Unsigned orders open the signing screen for a result so the order can be
                // reloaded afterwards; signed orders just open the contract view, and any other
                // status does nothing.
                if ("0".equals(mSignedContract)) {
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", mOrderNumber);
                    intent.setClass(this, PatentSignElectronicContractActivity.class);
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
                //手动切换发票勾选状态
                if (mInvoiceChecked) {
                    cbInvoice.setChecked(false);
                    mInvoiceChecked = false;
                } else {
                    cbInvoice.setChecked(true);
                    mInvoiceChecked = true;
                }
                break;
            //确认支付
            case R.id.tv_confirm_pay:
                // Disabled before dispatch so repeated taps cannot submit twice; each payment path
                // decides when to re-enable it.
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

    //复制弹窗
    private void copy() {
        // Builds a new PopupWindow on every copy and keeps it in mPopupWindow so the known
        // button's listener can dismiss it.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_copy, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        TextView tvOrderDate = (TextView) view.findViewById(R.id.tv_order_date);
        TextView tvOrderNumber = (TextView) view.findViewById(R.id.tv_order_number);
        TextView tvBusinessName = (TextView) view.findViewById(R.id.tv_order_name);
        tvOrderDate.setText(DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()));
        tvOrderNumber.setText(mBean.getOrderid());
        tvBusinessName.setText(mBean.getSubject());
        view.findViewById(R.id.tv_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }


    //提交线下转账
    private void underLinePay() {
        // The two empty strings are passed as given. On any response, the button is re-enabled and
        // the server message shown; only a successful result opens WaitPayActivity with the order
        // type and number and closes this screen.
        PayNetWork.UnderLine(this, StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, "", "", new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean successBean) {
                tvConfirmPay.setEnabled(true);
                showToast(successBean.getMsg());
                if (successBean.isSucc()) {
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
            public void onFailure(RespondBean failureBean) {
                showToast(failureBean.getMsg());
                tvConfirmPay.setEnabled(true);
            }
        });
    }

    private void aliPay() {
        // Channel "2" is what this screen sends for Alipay, along with mPacketNum as the
        // red-packet amount. The response data becomes the charge string handed to Pay together
        // with the confirm button; here only failure re-enables it.
        PayNetWork.NormalPay(this, StringUtils.toString(PreferencesUtils.get("token", "")), "2", mOrderNumber, StringUtils.toString(mPacketNum), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean successBean) {
                String charge = StringUtils.toString(successBean.getData());
                Pay.doAlipay(mActivity, charge, mBean.getOrderCode(), mOrderNumber, tvConfirmPay);
            }

            @Override
            public void onFailure(RespondBean failureBean) {
                tvConfirmPay.setEnabled(true);
            }
        });
    }

    //微信支付
    private void wxPay() {
        // Channel "1" is sent for WeChat. Unlike aliPay, the response data is serialized to JSON
        // with Gson before Pay.doWXPay, and the button is re-enabled right after that call
        // returns.
        PayNetWork.NormalPay(this, StringUtils.toString(PreferencesUtils.get("token", "")), "1", mOrderNumber, StringUtils.toString(mPacketNum), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean successBean) {
                String json = new Gson().toJson(successBean.getData());
                Pay.doWXPay(mActivity, json, mBean.getOrderCode(), mOrderNumber, tvConfirmPay);
                tvConfirmPay.setEnabled(true);

            }

            @Override
            public void onFailure(RespondBean failureBean) {
                tvConfirmPay.setEnabled(true);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes are checked so that only a result from the signing screen reloads the order,
        // using the order number that screen returns.
        if (resultCode == PatentSignElectronicContractActivity.RESULT_CODE && requestCode == REQUEST_CODE) {
            mOrderNumber = data.getStringExtra("OrderNumber");
            getOrderDetail();
        }

        // Ping++ reports the outcome in the pay_result extra. On success this screen finishes and
        // opens PaySuccessActivity with the order type and number; cancel and fail only show a
        // toast and leave the user here to retry.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                Log.e("Result", result);
                /* 处理返回值
                 * "success" - 支付成功
                 * "fail"    - 支付失败
                 * "cancel"  - 取消支付
                 */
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
                // error_msg is checked separately from pay_result so that a missing WeChat app
                // gets its own toast.
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                data.getExtras().getString("extra_msg");
                if (errorMsg.equals("wx_app_not_installed")) {
                    showToast(R.string.wechat_not_installed);
                }
            }
        }
    }

    /**
     * Loads the user's red-packet balance and sets up the red-packet row depending on whether the
     * order already carries a discount.
     */
    private void getRedPackage() {
        ConsumerInfoNetWork.RedPackage(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<RedPackageBean>() {
            @Override
            public void onSuccess(RedPackageBean successBean) {
                mRedPackage = successBean.getData();
                // A gap between amount and actual amount means credit is already applied to the
                // order. The box is disabled and the used amount is shown as not changeable.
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
                    // Usable credit is the smaller of the balance and the order limit. For
                    // example, limit 50 with balance 30 offers 30, and limit 20 with balance 30
                    // offers 20; equal values take the limit branch with the same result.
                    if (mMaxRedPackage > mRedPackage) {
                        tvRedPackage.setText("可抵用" + mRedPackage + "元");
                        tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" + mRedPackage + "元");
                    } else {
                        tvRedPackage.setText("可抵用" + mMaxRedPackage + "元");
                        tvRedPackageDescribe.setText("本订单红包使用上限：" + mMaxRedPackage + "元，已有" + mRedPackage + "元");
                    }
                }
                // The listener is attached only after the balance arrives, so earlier setChecked
                // calls from onClick change only the box.
                cbRedPackage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checking subtracts the usable credit from the actual amount and records
                        // it in mPacketNum. For example, actual 500, limit 50 and balance 30 shows
                        // 470 and sends 30. Unchecking restores the price and sends 0.
                        if (isChecked) {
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
            public void onFailure(RespondBean failureBean) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


}
