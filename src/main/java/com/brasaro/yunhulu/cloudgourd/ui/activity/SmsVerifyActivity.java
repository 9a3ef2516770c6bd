/*
 * Drives the second step of phone login. On open it makes a serial, starts a 60-second countdown
 * on the send-code label and requests an SMS code for the phone number passed in the intent. When
 * the user submits a code, the phone number, the same serial and the code go to the login call. On
 * success the returned token is stored in preferences, and two chains start from it: a profile
 * fetch that also stores chat credentials and then registers the chat client and logs it in, and a
 * password check that picks the next screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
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

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chat.ChatClient;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.widget.CountDownTimerUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.GetLoginInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.WebResult;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.LoginNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class SmsVerifyActivity extends GourdBaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_send_sms_verify_code)
    TextView tvSendSmsVerifyCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * getBundle overwrites this default with the PhoneNumber extra, so it holds null rather than
     * an empty string when the extra is absent.
     */
    private String mPhoneNumber = "";
    /**
     * Made once in initView and never replaced, so the SMS request and the later login call always
     * send the same value.
     */
    private String mSerialNum;
    /**
     * Kept in a field so that onDestroy can cancel the countdown that runs on the send-code label.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_verify);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.white));
        // getBundle must run before initView, because initView sends the SMS request at once using
        // mPhoneNumber.
        getBundle();
        initView();
    }

    private void getBundle() {
        Intent intent = getIntent();
        mPhoneNumber = intent.getStringExtra("PhoneNumber");
    }

    private void initView() {
        // Must be set before sendSmsCode below reads it.
        mSerialNum = UUID.randomUUID().toString();
        ivBack.setOnClickListener(this);
        tvSendSmsVerifyCode.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // 60000 ms in total with a 1000 ms interval gives 60 one-second ticks, started together
        // with the first SMS request.
        mCountDownTimer = new CountDownTimerUtils(tvSendSmsVerifyCode, 60000, 1000);
        mCountDownTimer.start();
        sendSmsCode();
    }

    @Override
    public void onClick(View v) {
        // Back only finishes this screen. Close goes to MainActivity with CLEAR_TOP and posts
        // Event(1), the same pair that hasPassWord uses after a login when a password exists.
        switch (v.getId()) {
            case R.id.iv_back:
                SmsVerifyActivity.this.finish();
                break;
            case R.id.tv_login:
                // Only emptiness is checked here, so any non-empty text, such as "12", is sent to
                // the login call without a length or digit check.
                if (TextUtils.isEmpty(etVerificationCode.getText().toString())) {
                    showToast(getString(R.string.pls_enter_verification_code));
                } else {
                    login();
                }
                break;
            case R.id.tv_send_sms_verify_code:
                mCountDownTimer.start();
                sendSmsCode();
                break;
            case R.id.iv_close:
                ActivityUtils.jumpToTargetActivity(SmsVerifyActivity.this, MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, R.anim.in_left, R.anim.out_right);
                EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
                break;
        }
    }

    private void login() {
        // Sends the serial used for the SMS request, the typed code, the stored invite_code
        // (default "") and a fixed channel string.
        LoginNetWork.PhoneLogin(SmsVerifyActivity.this, mPhoneNumber, mSerialNum, etVerificationCode.getText().toString(), StringUtils.toString(PreferencesUtils.get("invite_code", "")), StringUtils.toString(PreferencesUtils.get("", "")), "bj_yunhulu", new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                // A refused code (succ false) only shows the server's message.
                if (!baseRequestBean.isSucc()) {
                    showToast(baseRequestBean.getMsg());
                    return;
                }
                // The token must be stored first, because getConsumerName and hasPassWord read it
                // back from preferences instead of receiving it as an argument.
                PreferencesUtils.put("token", baseRequestBean.getData());
                // user_phone is the key that chat registration and chat login read. The phone key
                // is overwritten later by the profile's cellphone.
                PreferencesUtils.put("user_phone", mPhoneNumber);
                PreferencesUtils.put("phone", mPhoneNumber);
                JPushInterface.setAlias(getApplication(), 1, mPhoneNumber);
                // The pattern gives year, month and day with Chinese unit characters and then
                // hours:minutes, in the default locale and time zone.
                DateFormat mDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                String time = mDateFormat.format(new Date(System.currentTimeMillis()));
                PreferencesUtils.put("login_time", time);
                // These two calls start one after another without waiting, so their responses
                // can arrive in any order. Of the two, only hasPassWord moves to another screen.
                getConsumerName();
                hasPassWord();
                showToast(baseRequestBean.getMsg());
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    private void hasPassWord() {
        LoginNetWork.HasPassWord(SmsVerifyActivity.this, StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                // "1" means a password is already set; otherwise ask the user to set one
                String data = StringUtils.toString(baseRequestBean.getData());
                if (data.equals("1")) {
                    ActivityUtils.jumpToTargetActivity(SmsVerifyActivity.this, MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, R.anim.in_left, R.anim.out_right);
                    EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
                } else {
                    // Passes -1 in the flag position, where the other branch passes CLEAR_TOP, and
                    // sends a Tag extra of "1" to SetPassWordActivity.
                    ActivityUtils.jumpToTargetActivity(SmsVerifyActivity.this, SetPassWordActivity.class, -1, "Tag", "1", R.anim.in_left, R.anim.out_right);
                }
            }

            // A failed check leaves the user on this screen. The login toast is still shown,
            // because login() calls showToast after starting this request.
            @Override
            public void onFailure(RespondBean respondBean) {
            }
        });
    }

    private void sendSmsCode() {
        LoginNetWork.GetSmsCode(mPhoneNumber, mSerialNum, new SuccessCallBack<WebResult>() {
            @Override
            public void onSuccess(WebResult webResult) {
                // A response that reaches onSuccess shows its message whether isSucc or not.
                if (webResult.isSucc()) {
                    showToast(webResult.getMsg());
                } else {
                    showToast(webResult.getMsg());
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    private void getConsumerName() {
        ConsumerInfoNetWork.ConsumerInfo(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<MineInfoBean>() {
            @Override
            public void onSuccess(MineInfoBean mineInfoBean) {
                // Overwrites the phone value stored at login with the profile's cellphone. The
                // invite fields are written only when they are non-empty, so any earlier stored
                // values are kept otherwise.
                PreferencesUtils.put("consumer_name", mineInfoBean.getData().getConsumername());
                PreferencesUtils.put("consumer_id", StringUtils.toString(mineInfoBean.getData().getId()));
                PreferencesUtils.put("name", mineInfoBean.getData().getNickname());
                PreferencesUtils.put("address", mineInfoBean.getData().getAddress());
                PreferencesUtils.put("phone", mineInfoBean.getData().getCellphone());
                if (!TextUtils.isEmpty(mineInfoBean.getData().getInviteConsumer())) {
                    PreferencesUtils.put("inviteConsumer", mineInfoBean.getData().getInviteConsumer());
                }
                if (!TextUtils.isEmpty(mineInfoBean.getData().getInviteConsumerCode())) {
                    PreferencesUtils.put("inviteConsumerCode", mineInfoBean.getData().getInviteConsumerCode());
                }
                // Chat credentials are fetched only after the profile is stored, so a failed
                // profile call also skips getLoginInfo and the registration it starts.
                getLoginInfo();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
            }
        });
    }

    private void getLoginInfo() {
        LoginNetWork.GetLoginInfo(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<GetLoginInfoBean>() {
            @Override
            public void onSuccess(GetLoginInfoBean getLoginInfoBean) {
                // After storing chat_password, registration runs, after the profile has stored
                // inviteConsumerCode.
                PreferencesUtils.put("chat_password", getLoginInfoBean.getData().getPassword());
                initRegisterChatClient();
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    private void initRegisterChatClient() {
        // The account name is user_phone followed by inviteConsumerCode. For example, 15500001111
        // plus AB12 gives 15500001111AB12, and with no stored code it is the phone number alone.
        String username = StringUtils.toString(PreferencesUtils.get("user_phone", "")) + StringUtils.toString(PreferencesUtils.get("inviteConsumerCode", ""));
        ChatClient.getInstance().register(username, StringUtils.toString(PreferencesUtils.get("chat_password", "")), new com.hyphenate.helpdesk.callback.Callback() {
            @Override
            public void onSuccess() {
                Log.e("HXSuccess", "Success");
                initLoginChatClient();
            }

            @Override
            public void onError(int i, String s) {
                // registration may fail if the account already exists; log in anyway
                Log.e("HXError", s);
                initLoginChatClient();
            }

            @Override
            public void onProgress(int i, String s) {
                Log.e("HXProgress", s);
            }
        });
    }

    private void initLoginChatClient() {
        // Skips login when the client reports an earlier session, so repeated registrations do not
        // log in again. A successful login posts Event(5).
        if (!ChatClient.getInstance().isLoggedInBefore()) {
            ChatClient.getInstance().login(StringUtils.toString(PreferencesUtils.get("user_phone", "")) + StringUtils.toString(PreferencesUtils.get("inviteConsumerCode", "")), StringUtils.toString(PreferencesUtils.get("chat_password", "")), new com.hyphenate.helpdesk.callback.Callback() {
                @Override
                public void onSuccess() {
                    Log.e("HuanXinLoginSuccess", "Success");
                    EventBusHelper.post(new Event(Event.CODE_MAIN_GET_MSG_COUNT));
                }

                @Override
                public void onError(int i, String s) {
                    Log.e("HuanXinLoginError", s);
                }

                @Override
                public void onProgress(int i, String s) {
                    Log.e("HuanXinLoginProgress", s);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown from updating the label after the screen is gone. The null check
        // covers a destroy that happens before initView has run.
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
        }
    }
}
