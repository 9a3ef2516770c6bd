/*
 * Resets the signing password through an SMS code. initView connects both buttons to onClick and
 * creates one random serial number for the screen. The send button checks the phone number, starts
 * a CountDownTimerUtils on itself and requests the code. The submit button checks every field
 * before submit posts the code, both password hashes, the serial number and the phone number. An
 * accepted reset closes the screen, and onDestroy stops the countdown.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.business.utils.PhoneFormatCheckUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.widget.CountDownTimerUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.UUID;

/**
 * 忘记签署密码：用手机短信验证码重设签约宝的签署密码（由修改签署密码页打开）。The SMS request and the
 * reset share one serialNum and phone number, as QybNetWork.SendMessage and ForgetPwd expect.
 */
public class ForgetQybPwdActivity extends GourdBaseActivity {
    private EditText etPhoneNumber;
    private TextView tvSendSmsVerifyCode;
    private EditText etVerificationCode;
    private EditText etPassWord;
    private EditText etConfirmPassWord;
    private TextView tvSubmit;
    /**
     * One UUID per screen instance, created in initView and reused by every SMS request and by the
     * reset.
     */
    private String mSerialNum;
    /**
     * Holds the most recently started countdown so onDestroy can cancel it.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_qyb_pwd);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
    }

    private void initView() {
        showBackBtn();
        setTitle("忘记" + getString(R.string.signature_password));
        etPhoneNumber = (EditText) findViewById(R.id.et_phone_number);
        tvSendSmsVerifyCode = (TextView) findViewById(R.id.tv_send_sms_verify_code);
        etVerificationCode = (EditText) findViewById(R.id.et_verification_code);
        etPassWord = (EditText) findViewById(R.id.et_pass_word);
        etConfirmPassWord = (EditText) findViewById(R.id.et_confirm_pass_word);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        // Both buttons report to this activity's onClick, which switches on the view id.
        tvSendSmsVerifyCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        mSerialNum = UUID.randomUUID().toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_sms_verify_code:
                // Emptiness is checked before format, so an empty field gets its own message
                // rather than the wrong-number one.
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                    showToast(getString(R.string.pls_enter_phone_number));
                } else if (!PhoneFormatCheckUtils.isChinaPhoneLegal(etPhoneNumber.getText().toString())) {
                    showToast(getString(R.string.wrong_phone_number));
                } else {
                    // 60000 ms at 1000 ms ticks gives 60 one-second steps. The countdown starts
                    // before the SMS request is sent.
                    mCountDownTimer = new CountDownTimerUtils(tvSendSmsVerifyCode, 60000, 1000);
                    mCountDownTimer.start();
                    sendSmsCode();
                }
                break;
            case R.id.tv_submit:
                // Checks run in order and stop at the first failure, so each tap shows at most one
                // toast.
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                    showToast(getString(R.string.pls_enter_phone_number));
                } else if (TextUtils.isEmpty(etVerificationCode.getText().toString())) {
                    showToast(getString(R.string.pls_enter_verification_code));
                } else if (TextUtils.isEmpty(etPassWord.getText().toString())) {
                    showToast(getString(R.string.pls_enter_pass_word));
                } else if (TextUtils.isEmpty(etConfirmPassWord.getText().toString())) {
                    showToast(getString(R.string.pls_confirm_pass_word_again));
                } else if (!etPassWord.getText().toString().equals(etConfirmPassWord.getText().toString())) {
                    showToast(getString(R.string.pass_word_different));
                } else if (etPassWord.getText().toString().length() < 4 || etPassWord.getText().toString().length() > 20) {
                    showToast("密码长度必须大于4位且小于20位");
                } else {
                    submit();
                }
                break;
        }
    }

    private void sendSmsCode() {
        QybNetWork.SendMessage(StringUtils.toString(PreferencesUtils.get("token", "")), etPhoneNumber.getText().toString(),
                mSerialNum, new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean result) {
                        // The server's message is shown for both outcomes, and nothing else
                        // changes on this screen.
                        showToast(result.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                    }
                });
    }

    private void submit() {
        // Both passwords are sent as MD5, like every other signing-password request.
        QybNetWork.ForgetPwd(StringUtils.toString(PreferencesUtils.get("token", "")), etVerificationCode.getText().toString(),
                MD5Utils.getMd5Value(etPassWord.getText().toString()), MD5Utils.getMd5Value(etConfirmPassWord.getText().toString()),
                mSerialNum, etPhoneNumber.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean result) {
                        showToast(result.getMsg());
                        // onSuccess still needs isSucc: only an accepted reset closes the screen,
                        // otherwise the user stays to correct the input.
                        if (result.isSucc()) {
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Null when no code was requested. Cancelling stops further ticks after the screen is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
