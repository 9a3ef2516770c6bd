/*
 * Runs a phone-number sign-up screen. The user requests an SMS code, then enters the code and the
 * password twice. When the form passes, the password is MD5-hashed and sent with the phone, the
 * code, a per-screen UUID and any stored invite code. A successful reply saves the token, phone
 * and login time to preferences, posts an event, finishes the screen and starts a callback chain:
 * profile fetch, then chat-password fetch, then chat register and login. Each step reads what the
 * step before it wrote to preferences, so the order matters.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.hyphenate.chat.ChatClient;
import com.just.library.AgentWeb;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.business.utils.PhoneFormatCheckUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.widget.CountDownTimerUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.GetLoginInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.WebResult;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.LoginNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * Every bound control is registered with this activity as its click listener, so all taps arrive
 * in onClick and are told apart by view id.
 */
public class RegisterActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.et_pass_word)
    EditText etPassWord;
    @BindView(R.id.et_confirm_pass_word)
    EditText etConfirmPassWord;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.iv_un_check)
    ImageView ivUnCheck;
    @BindView(R.id.tv_user_service_agreement)
    TextView tvUserServiceAgreement;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_send_sms_verify_code)
    TextView tvSendVerifyCode;
    //是否同意用户协议
    private boolean isAgreedUserAgreement = true;
    /**
     * Holds the 60-second resend countdown once a code has been requested, so onDestroy can cancel
     * it. It stays null until the first valid send.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * A random UUID made once per screen in initView. The same value goes with both the SMS-code
     * request and the register request.
     */
    private String mSerialNum;
    /**
     * Stays empty unless preferences hold a non-empty invite_code. It is passed as-is to the
     * register call.
     */
    private String mInviteCode = "";
    private AgentWeb mAgentWeb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        setStatusBarColor(getResources().getColor(R.color.white));
        // Binding must follow setContentView so the ids resolve, and must precede initView, which
        // dereferences the bound views.
        ButterKnife.bind(this);
        initView();
        initEdit();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvSendVerifyCode.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        ivCheck.setOnClickListener(this);
        ivUnCheck.setOnClickListener(this);
        tvUserServiceAgreement.setOnClickListener(this);
        mSerialNum = UUID.randomUUID().toString();
        // The stored value is cast to String for the emptiness check, so invite_code must be
        // stored as a string or this line throws.
        if (!TextUtils.isEmpty((String) PreferencesUtils.get("invite_code", ""))) {
            mInviteCode = StringUtils.toString(PreferencesUtils.get("invite_code", ""));
        }
    }

    private void initEdit() {
        //EditText禁止输入空格
        etPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Splitting on single spaces and joining the pieces removes every space. For
                // example, "ab c d" splits into ab, c and d and becomes "abcd"; trailing spaces
                // give no pieces and just vanish.
                if (charSequence.toString().contains(" ")) {
                    String[] str = charSequence.toString().split(" ");
                    String str1 = "";
                    //对于遍历出的str数组进行遍历组合成str1字符串达到去空格的目的
                    for (int j = 0; j < str.length; j++) {
                        str1 += str[j];
                    }
                    // setText fires this watcher again, but the new text has no spaces, so the
                    // second pass changes nothing and the recursion stops.
                    etPassWord.setText(str1);
                    // Puts the cursor at i, where the edit began. For a single typed space, that
                    // is where the space would have gone.
                    etPassWord.setSelection(i);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Uses the same space stripping as the password field, so the equality check in onClick
        // compares two strings that are both free of spaces.
        etConfirmPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().contains(" ")) {
                    String[] str = charSequence.toString().split(" ");
                    String str1 = "";
                    for (int j = 0; j < str.length; j++) {
                        str1 += str[j];
                    }
                    etConfirmPassWord.setText(str1);
                    etConfirmPassWord.setSelection(i);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void register() {
        // Only the MD5 digest of the password is sent; the phone number and SMS code go as typed.
        LoginNetWork.Register(etPhoneNumber.getText().toString(), MD5Utils.getMd5Value(etPassWord.getText().toString()),
                mSerialNum, etVerificationCode.getText().toString(), mInviteCode, new SuccessCallBack<WebResult>() {
                    @Override
                    public void onSuccess(WebResult bean) {
                        showToast(bean.getMsg());
                        if (bean.isSucc()) {
                            // finish() only schedules the close, so the statements below still run
                            // and the later callbacks still read this instance's phone field.
                            finish();
                            Gson gson = new Gson();
                            // The token must be saved before getConsumerName, because both that
                            // call and getLoginInfo read it back from preferences.
                            PreferencesUtils.put("token", bean.getData());
                            PreferencesUtils.put("user_phone", etPhoneNumber.getText().toString());
                            EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
                            // Stores the time as formatted text, such as 2位 digits in the pattern
                            // yyyy年MM月dd日 HH:mm, using the device's default time zone.
                            PreferencesUtils.put("login_time", new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(System.currentTimeMillis())));
                            getConsumerName();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());
                    }
                });
    }

    /**
     * Fetches the profile with the stored token. It always saves the consumer name, but saves each
     * invite field only when it is non-empty, so earlier values survive a blank reply. A failure
     * ends the chain with nothing shown.
     */
    private void getConsumerName() {
        ConsumerInfoNetWork.ConsumerInfo(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<MineInfoBean>() {
            @Override
            public void onSuccess(MineInfoBean bean) {
                Log.e("ConsumerName", bean.getData().getConsumername());
                PreferencesUtils.put("consumer_name", bean.getData().getConsumername());
                if (!TextUtils.isEmpty(bean.getData().getInviteConsumer())) {
                    PreferencesUtils.put("inviteConsumer", bean.getData().getInviteConsumer());
                }
                if (!TextUtils.isEmpty(bean.getData().getInviteConsumerCode())) {
                    // This code is appended to the phone number to form the chat user name in both
                    // chat calls, so it has to be stored before they run.
                    PreferencesUtils.put("inviteConsumerCode", bean.getData().getInviteConsumerCode());
                }
                getLoginInfo();
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    /**
     * Saves the chat password from the login-info reply, then moves on to chat registration. On
     * failure, nothing further in the chain runs.
     */
    private void getLoginInfo() {
        LoginNetWork.GetLoginInfo(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<GetLoginInfoBean>() {
            @Override
            public void onSuccess(GetLoginInfoBean bean) {
                PreferencesUtils.put("chat_password", bean.getData().getPassword());
                initRegisterChatClient();
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    /**
     * 初始化聊天注册
     */
    private void initRegisterChatClient() {
        // The chat user name is the phone text plus the stored inviteConsumerCode, or just the
        // phone when there is no code. For example, phone 13800000000 with code A1 gives
        // 13800000000A1. The password comes from chat_password.
        ChatClient.getInstance().register(etPhoneNumber.getText().toString() + StringUtils.toString(PreferencesUtils.get("inviteConsumerCode", "")), StringUtils.toString(PreferencesUtils.get("chat_password", "")), new com.hyphenate.helpdesk.callback.Callback() {
            @Override
            public void onSuccess() {
                Log.e("HXSuccess", "Success");
                initLoginChatClient();
            }

            // Login is attempted on error as well, so a failed registration does not block the
            // chat login.
            @Override
            public void onError(int i, String s) {
                Log.e("HXError", s);
                initLoginChatClient();
            }

            @Override
            public void onProgress(int i, String s) {
                Log.e("HXProgress", s);
            }
        });
    }

    /**
     * 初始化登录聊天
     */
    private void initLoginChatClient() {
        //登录环信
        if (!ChatClient.getInstance().isLoggedInBefore()) {
            // Skipped when the chat client reports an earlier login. On success, a
            // CODE_MAIN_GET_MSG_COUNT event is posted.
            ChatClient.getInstance().login(etPhoneNumber.getText().toString() + StringUtils.toString(PreferencesUtils.get("inviteConsumerCode", "")), StringUtils.toString(PreferencesUtils.get("chat_password", "")), new com.hyphenate.helpdesk.callback.Callback() {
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

    /**
     * 发送短信验证码
     */
    private void sendSmsCode() {
        // Sends the same serial number the register call will later send. The reply message is
        // shown as a toast on both success and failure.
        LoginNetWork.GetSmsCode(etPhoneNumber.getText().toString(), mSerialNum, new SuccessCallBack<WebResult>() {
            @Override
            public void onSuccess(WebResult bean) {
                showToast(bean.getMsg());
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back icon and the system back key both open the login screen and finish this
            // one.
            case R.id.iv_back:
                Intent intent2 = new Intent();
                intent2.setClass(RegisterActivity.this, LoginActivity.class);
                startActivity(intent2);
                finish();
                break;
            case R.id.tv_user_service_agreement:
                Intent intent3 = new Intent();
                intent3.setClass(RegisterActivity.this, UserServiceAgreementActivity.class);
                startActivity(intent3);
                break;
            case R.id.tv_send_sms_verify_code:
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                    showToast(getString(R.string.pls_enter_phone_number));
                } else if (!PhoneFormatCheckUtils.isChinaPhoneLegal(etPhoneNumber.getText().toString())) {
                    showToast(getString(R.string.wrong_phone_number));
                } else {
                    // The 60-second countdown, ticking every 1 s on the send button, starts before
                    // the request goes out and runs whatever the reply. Each valid tap stores a
                    // new timer in the field.
                    mCountDownTimer = new CountDownTimerUtils(tvSendVerifyCode, 60000, 1000);
                    mCountDownTimer.start();
                    sendSmsCode();
                }
                break;
            case R.id.iv_check:
                break;
            case R.id.iv_un_check:
                break;
            case R.id.tv_register:
                // Checks run top to bottom and stop at the first failure, each with its own
                // message. A password that matches its confirmation but has 3 characters passes
                // the equality check and then fails the length rule, which accepts 4 to 20
                // characters inclusive.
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
                } else if (!isAgreedUserAgreement) {
                    showToast(getString(R.string.pls_check_agreement));
                } else if (etPassWord.getText().toString().length() < 4 || etPassWord.getText().toString().length() > 20
                        || etConfirmPassWord.getText().toString().length() < 4 || etConfirmPassWord.getText().toString().length() > 20) {
                    showToast("密码长度必须大于4位且小于20位");
                } else {
                    register();
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The timer is null when no code was ever requested. Cancelling it stops ticks from
        // updating the button after the screen is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        Intent intent2 = new Intent();
        intent2.setClass(RegisterActivity.this, LoginActivity.class);
        startActivity(intent2);
        finish();
    }
}
