/*
 * Collects a payment amount and a remark, lets the user choose Alipay or WeChat, and on submit
 * requests a quick-payment order before passing the returned data to Pay. Two text watchers make
 * the submit background red only when both fields have text and gray otherwise; the remark watcher
 * also shows the remark length. Clicks reach onClick through listeners registered with this
 * activity. Submit is disabled while the request runs and re-enabled in both the success and
 * failure callbacks.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.Pay;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class QuickPaymentActivity extends GourdBaseActivity {

    @BindView(R.id.cb_ali_pay)
    CheckBox cbAliPay;
    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;
    @BindView(R.id.cb_wx_pay)
    CheckBox cbWxPay;
    @BindView(R.id.rl_wx_pay)
    RelativeLayout rlWxPay;
    @BindView(R.id.et_pay)
    EditText etPay;
    @BindView(R.id.et_pay_remark)
    EditText etPayRemark;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_text_length)
    TextView tvTextLength;
    /**
     * Set at the end of onCreate and used only inside payment callbacks, which can only run after
     * a submit tap.
     */
    private QuickPaymentActivity mActivity;
    /**
     * Defaults to Alipay, matching the checkbox checked in initView.
     */
    private String mPayType = AliPay;
    /**
     * Payment keys compared with equals in onClick to choose the request path.
     */
    public static String AliPay = "alipay";
    public static String WeChatPay = "wx";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_payment);

        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        ButterKnife.bind(this);

        initView();
        mActivity = this;
    }

    private void initView() {
        showBackBtn();
        setTitle("填写付款信息");

        cbAliPay.setOnClickListener(this);
        cbWxPay.setOnClickListener(this);
        rlAliPay.setOnClickListener(this);
        rlWxPay.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        cbAliPay.setChecked(true);

        etPayRemark.addTextChangedListener(textWatcher);
        etPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Here s is the amount; for example amount "5" with an empty remark keeps the gray
                // background.
                if (s.length() >= 1 && !TextUtils.isEmpty(etPayRemark.getText().toString())) {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_red));
                } else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the remark's character count, e.g. "abc" displays 3.
            tvTextLength.setText(StringUtils.toString(etPayRemark.getText().toString().length()));
            // Here s is the remark, so the same red/gray rule is checked from the other field.
            if (s.length() >= 1 && !TextUtils.isEmpty(etPay.getText().toString())) {
                tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_red));
            } else {
                tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onClick(View v) {
        // Both boxes are set on every tap so exactly one stays checked, even when the user taps
        // the one already checked.
        switch (v.getId()) {
            case R.id.cb_ali_pay:
            case R.id.rl_ali_pay:
                mPayType = AliPay;
                cbAliPay.setChecked(true);
                cbWxPay.setChecked(false);
                break;
            case R.id.cb_wx_pay:
            case R.id.rl_wx_pay:
                mPayType = WeChatPay;
                cbWxPay.setChecked(true);
                cbAliPay.setChecked(false);
                break;
            case R.id.tv_submit:
                // The amount is checked before the remark, so only the first empty field is
                // reported.
                if (TextUtils.isEmpty(etPay.getText().toString())) {
                    showToast("支付金额不能为空");
                } else if (TextUtils.isEmpty(etPayRemark.getText().toString())) {
                    showToast("备注不能为空");
                } else {
                    // Disabled until a callback runs, so repeated taps cannot send duplicate
                    // orders.
                    tvSubmit.setEnabled(false);
                    if(mPayType.equals(AliPay)) {
                        aliPay();
                    } else if(mPayType.equals(WeChatPay)) {
                        wxPay();
                    }
                }
                break;
        }
    }

    /**
     * 支付宝支付
     */
    private void aliPay() {
        // Sends type "2" for Alipay (wxPay sends "1") with the stored token, defaulting to an
        // empty string.
        PayNetWork.QuickPayment(this, StringUtils.toString(PreferencesUtils.get("token","")), "2", etPay.getText().toString() , etPayRemark.getText().toString(),new SuccessCallBack<BaseRequestBean>() {

            @Override
            public void onSuccess(BaseRequestBean entity) {
                // The order data is used as a string and passed directly to the Alipay flow.
                String aliPayInfo = StringUtils.toString(entity.getData());
                Pay.doAlipay(mActivity, aliPayInfo);
                tvSubmit.setEnabled(true);
            }

            @Override
            public void onFailure(RespondBean responseErrorBean) {
                tvSubmit.setEnabled(true);
            }
        });
    }

    /**
     * 微信支付
     */
    private void wxPay() {
        PayNetWork.QuickPayment(this,StringUtils.toString(PreferencesUtils.get("token","")), "1", etPay.getText().toString() ,etPayRemark.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean entity) {
                // The order data is turned into JSON with Gson before it reaches the WeChat flow.
                String wxPayInfo = new Gson().toJson(entity.getData());
                Pay.doWXPay(mActivity, wxPayInfo);
                tvSubmit.setEnabled(true);
            }

            @Override
            public void onFailure(RespondBean responseErrorBean) {
                tvSubmit.setEnabled(true);
            }
        });
    }

}
