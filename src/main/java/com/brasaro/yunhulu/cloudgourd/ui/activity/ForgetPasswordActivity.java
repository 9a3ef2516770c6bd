/*
 * Resets a password using a phone number, an SMS code and a new password entered twice. Sending a
 * code validates the number, starts a 60-second countdown on the send button and requests the
 * code. Submitting validates every field locally, then sends MD5 hashes of both password fields. A
 * random serial made once in initView goes with both requests, and onDestroy cancels the
 * countdown.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.business.utils.PhoneFormatCheckUtils;
import com.brasaro.yunhulu.business.widget.CountDownTimerUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.WebResult;
import com.brasaro.yunhulu.cloudgourd.network.LoginNetWork;

import java.util.UUID;

public class ForgetPasswordActivity extends GourdBaseActivity {
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.et_phone_number)
  EditText etPhoneNumber;
  @BindView(R.id.tv_send_sms_verify_code)
  TextView tvSendSmsVerifyCode;
  @BindView(R.id.et_verification_code)
  EditText etVerificationCode;
  @BindView(R.id.et_pass_word)
  EditText etPassWord;
  @BindView(R.id.et_confirm_pass_word)
  EditText etConfirmPassWord;
  @BindView(R.id.tv_submit)
  TextView tvSubmit;
  /**
   * Made once per activity instance and sent with both the SMS request and the reset, so the two
   * calls carry the same value.
   */
  private String mSerialNum;
  /**
   * Non-null only after a code has been requested, and replaced on each send.
   */
  private CountDownTimer mCountDownTimer;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_forget_pass_word);
    setStatusBarColor(getResources().getColor(R.color.white));
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    ivBack.setOnClickListener(this);
    tvSubmit.setOnClickListener(this);
    tvSendSmsVerifyCode.setOnClickListener(this);
    mSerialNum = UUID.randomUUID().toString();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      // Checks run in order and only the first failure is shown. For example, a 3-character
      // password typed the same in both fields passes the match check but fails the 4–20 length
      // check.
      case R.id.tv_submit:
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
        } else if (etPassWord.getText().toString().length() < 4 || etPassWord.getText().toString().length() > 20
            || etConfirmPassWord.getText().toString().length() < 4 || etConfirmPassWord.getText().toString().length() > 20) {
          showToast(getString(R.string.password_length_limit));
        } else {
          submit();
        }
        break;
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_send_sms_verify_code:
        if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
          showToast(getString(R.string.pls_enter_phone_number));
        } else if (!PhoneFormatCheckUtils.isChinaPhoneLegal(etPhoneNumber.getText().toString())) {
          showToast(getString(R.string.wrong_phone_number));
        } else {
          // Counts down 60000 ms with a tick every 1000 ms. The countdown starts before the
          // request is sent and runs whatever the outcome.
          mCountDownTimer = new CountDownTimerUtils(tvSendSmsVerifyCode, 60000, 1000);
          mCountDownTimer.start();
          sendSmsCode();
        }
        break;
    }

  }

  private void sendSmsCode() {
    LoginNetWork.GetSmsCode(etPhoneNumber.getText().toString(), mSerialNum, new SuccessCallBack<WebResult>() {
      @Override
      public void onSuccess(WebResult result) {
        if (result.isSucc()) {
          showToast(result.getMsg());
        } else {
          showToast(result.getMsg());
        }
      }

      @Override
      public void onFailure(RespondBean bean) {
        showToast(bean.getMsg());
      }
    });
  }

  private void submit() {
    // Both password fields are sent as MD5 hashes, while the phone number and code are sent as
    // typed.
    LoginNetWork.ForgotPwd(etPhoneNumber.getText().toString(), mSerialNum, MD5Utils.getMd5Value(etPassWord.getText().toString()),
        MD5Utils.getMd5Value(etConfirmPassWord.getText().toString()), etVerificationCode.getText().toString(), new SuccessCallBack<WebResult>() {
          @Override
          public void onSuccess(WebResult result) {
            Log.e("GsonS", new Gson().toJson(result));
            showToast(result.getMsg());
            // The activity closes only when the reset succeeds. Otherwise the server message is
            // shown and the form stays open.
            if (result.isSucc()) {
              finish();
            }
          }

          @Override
          public void onFailure(RespondBean bean) {
            Log.e("GsonF", new Gson().toJson(bean));
            showToast(bean.getMsg());
          }
        });
  }

  @Override
  protected void onPause() {
    super.onPause();

  }

  @Override
  protected void onDestroy() {
    // Cancelling stops further countdown ticks from reaching the button of a destroyed activity.
    if (mCountDownTimer != null) {
      mCountDownTimer.cancel();
      mCountDownTimer = null;
    }
    super.onDestroy();
  }
}
