/*
 * Password sign-in screen that logs in by itself as soon as it opens when preferences already hold
 * a phone and password. initView fills the fields and, if both are non-empty, calls login, which
 * reads phone and password straight from the fields instead of taking parameters. A successful
 * reply stores the token and credentials, moves to MainActivity and starts a callback chain:
 * profile fetch, chat password fetch, chat registration, chat sign-in. A step starts only when the
 * one before answers, and a failed profile or chat password request ends the chain.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.brasaro.yunhulu.business.listener.NoSpaceTextWatcher;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.GetLoginInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfoBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.LoginNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class LoginAutoActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;

    @BindView(R.id.et_pass_word)
    EditText etPassWord;

    @BindView(R.id.tv_register_new_account)
    TextView tvRegisterNewAccount;

    @BindView(R.id.tv_forget_pass_word)
    TextView tvForgetPassWord;

    @BindView(R.id.tv_login)
    TextView tvLogin;

    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;

    private String mSerialNum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_word_login);
        setStatusBarColor(getResources().getColor(R.color.white));
        // Binding must precede initView, which uses the bound fields and may start a log-in at
        // once.
        ButterKnife.bind(this);
        initView();
        initEdit();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvRegisterNewAccount.setOnClickListener(this);
        tvForgetPassWord.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);
        // The register link has no bound field, so it is looked up directly; onClick sorts all
        // taps by view id.
        findViewById(R.id.tv_register).setOnClickListener(this);
        mSerialNum = UUID.randomUUID().toString();
        // The 'phone' key is filled from the profile cellphone by getConsumerName, not from
        // 'user_phone' written at log-in.
        if (!TextUtils.isEmpty(StringUtils.toString(PreferencesUtils.get("phone", "")))) {
            etPhoneNumber.setText(StringUtils.toString(PreferencesUtils.get("phone", "")));
        }
        if (!TextUtils.isEmpty(StringUtils.toString(PreferencesUtils.get("password", "")))) {
            etPassWord.setText(StringUtils.toString(PreferencesUtils.get("password", "")));
        }
        tvPrivacyPolicy.setText(LoginUtils.getMultiSpannablePolicy(this));
        // Log in automatically when saved credentials are present
        if (!TextUtils.isEmpty(etPhoneNumber.getText().toString()) && !TextUtils
                .isEmpty(etPassWord.getText().toString())) {
            // This runs inside onCreate before initEdit attaches the space watchers, so the stored
            // text is sent as it was saved.
            login();
        }
    }

    // Replaces the input with the space-free text supplied by the watcher
    private void initEdit() {
        etPhoneNumber.addTextChangedListener(new NoSpaceTextWatcher() {
            @Override
            protected void onTextChange(CharSequence s, int start, int before, int count) {
                etPhoneNumber.setText(s);
                // Setting the text moves the cursor, so it is put back where the edit began.
                etPhoneNumber.setSelection(start);
            }
        });
        etPassWord.addTextChangedListener(new NoSpaceTextWatcher() {
            @Override
            protected void onTextChange(CharSequence s, int start, int before, int count) {
                etPassWord.setText(s);
                etPassWord.setSelection(start);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back starts MainActivity with the clear-top flag but, unlike the register link
                // below, does not call finish.
                ActivityUtils.jumpToTargetActivity(this, MainActivity.class,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case R.id.tv_register_new_account:
                ActivityUtils.jumpToTargetActivity(this, PhoneLoginBeforeActivity.class,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case R.id.tv_forget_pass_word:
                ActivityUtils.jumpToTargetActivity(this, ForgetPasswordActivity.class);
                break;
            case R.id.tv_register:
                // RegisterActivity opens a new log-in screen when it is left
                ActivityUtils.jumpToTargetActivity(this, RegisterActivity.class);
                finish();
                break;
            case R.id.tv_login:
                String phoneNumber = etPhoneNumber.getText().toString();
                String passWord = etPassWord.getText().toString();
                // A request is sent only when both fields are non-empty; otherwise just the first
                // empty field is reported, so phone '123' with an empty password reaches the
                // second toast.
                if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(passWord)) {
                    login();
                } else if (TextUtils.isEmpty(phoneNumber)) {
                    showToast(getString(R.string.pls_enter_phone_number));
                } else if (TextUtils.isEmpty(passWord)) {
                    showToast(getString(R.string.pls_enter_pass_word));
                }
                break;
            case R.id.tv_privacy_policy:
                ActivityUtils.jumpToTargetActivity(this, UserServiceAgreementActivity.class, -1,
                        true);
                break;
        }
    }

    private void login() {

        // Phone and password are read from the fields at call time, and only the MD5 hash of the
        // password is sent.
        LoginNetWork.Login(this, etPhoneNumber.getText().toString(),
                MD5Utils.getMd5Value(etPassWord.getText().toString()),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean response) {
                        // The server message is shown for every reply; nothing more happens when
                        // isSucc is false.
                        showToast(response.getMsg());
                        if (response.isSucc()) {
                            // The token must be saved before getConsumerName, which reads it from
                            // preferences. Phone and password are read from the fields again, so
                            // the saved values match the field text when the reply arrives.
                            PreferencesUtils.put("token", response.getData());
                            PreferencesUtils.put("user_phone", etPhoneNumber.getText().toString());
                            PreferencesUtils.put("password", etPassWord.getText().toString());
                            JPushInterface.setAlias(getApplication(), 1, etPhoneNumber.getText()
                                    .toString());
                            // Records the log-in moment to the minute in the device's default
                            // locale.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                            String date = sdf.format(new Date(System.currentTimeMillis()));
                            PreferencesUtils.put("login_time", date);
                            // Starts the profile step of the chain; the switch to MainActivity
                            // below does not wait for it.
                            getConsumerName();
                            ActivityUtils.jumpToTargetActivity(LoginAutoActivity.this,
                                    MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                                    R.anim.in_left, R.anim.out_right);
                            // Only CODE_MAIN_0_ITEM is posted here, unlike LoginActivity, which
                            // also posts CODE_MODIFY_MINE_INF0.
                            EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        // A null failure bean shows no message at all, so such a failure ends with
                        // no feedback.
                        if (respondBean != null) {
                            showToast(respondBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the profile for the stored token, copies its fields into preferences and then calls
     * getLoginInfo; on failure the chain simply stops.
     */
    private void getConsumerName() {
        ConsumerInfoNetWork.ConsumerInfo(StringUtils.toString(PreferencesUtils.get("token", "")),
                new SuccessCallBack<MineInfoBean>() {
                    @Override
                    public void onSuccess(MineInfoBean response) {
                        PreferencesUtils.put("consumer_name", response.getData().getConsumername());
                        PreferencesUtils.put("consumer_id", StringUtils.toString(response.getData()
                                .getId()));
                        PreferencesUtils.put("name", response.getData().getNickname());
                        PreferencesUtils.put("address", response.getData().getAddress());
                        PreferencesUtils.put("phone", response.getData().getCellphone());
                        // Invite fields are written only when non-empty, so earlier values stay
                        // otherwise; unlike LoginActivity, no portrait is stored here.
                        if (!TextUtils.isEmpty(response.getData().getInviteConsumer())) {
                            PreferencesUtils.put("inviteConsumer", response.getData()
                                    .getInviteConsumer());
                        }
                        if (!TextUtils.isEmpty(response.getData().getInviteConsumerCode())) {
                            PreferencesUtils.put("inviteConsumerCode", response.getData()
                                    .getInviteConsumerCode());
                        }
                        getLoginInfo();
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {

                    }
                });
    }

    /**
     * Fetches the chat password for the stored token, saves it under 'chat_password' and moves on
     * to chat registration; a failure ends the chain.
     */
    private void getLoginInfo() {
        LoginNetWork.GetLoginInfo(StringUtils.toString(PreferencesUtils.get("token", "")),
                new SuccessCallBack<GetLoginInfoBean>() {
                    @Override
                    public void onSuccess(GetLoginInfoBean response) {
                        PreferencesUtils.put("chat_password", response.getData().getPassword());
                        initRegisterChatClient();
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {

                    }
                });
    }

    // Registers the customer service chat account, then logs in whether or not registration succeeded
    private void initRegisterChatClient() {
        // The account name is the log-in phone followed by the stored invite code: phone P with
        // code C gives PC, and with no code saved, just P.
        ChatClient.getInstance().register(StringUtils.toString(PreferencesUtils.get(
                "user_phone", "")) + StringUtils.toString(PreferencesUtils.get
                ("inviteConsumerCode", "")), StringUtils.toString(PreferencesUtils.get("chat_password", ""))
                , new com.hyphenate.helpdesk.callback.Callback() {
                    @Override
                    public void onSuccess() {
                        Log.e("HXSuccess", "Success");
                        initLoginChatClient();
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        Log.e("HXError", errorMsg);
                        initLoginChatClient();
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                        Log.e("HXProgress", status);
                    }
                });
    }

    private void initLoginChatClient() {
        // Signs in only when ChatClient has no earlier session; success posts
        // CODE_MAIN_GET_MSG_COUNT.
        if (!ChatClient.getInstance().isLoggedInBefore()) {
            ChatClient.getInstance().login(StringUtils.toString(PreferencesUtils.get("user_phone",
                    "")) + StringUtils.toString(PreferencesUtils.get("inviteConsumerCode", "")), StringUtils.toString(PreferencesUtils.get("chat_password", "")), new com.hyphenate.helpdesk.callback.Callback() {
                @Override
                public void onSuccess() {
                    Log.e("HuanXinLoginSuccess", "Success");
                    EventBusHelper.post(new Event(Event.CODE_MAIN_GET_MSG_COUNT));
                }

                @Override
                public void onError(int error, String errorMsg) {
                    Log.e("HuanXinLoginError", errorMsg);
                }

                @Override
                public void onProgress(int progress, String status) {
                    Log.e("HuanXinLoginProgress", status);
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Posted on every pause, including the one that follows a successful automatic log-in.
        EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
