/*
 * First step of phone-number login: the user types a number, it is checked for emptiness and
 * format, and a valid number is passed to SmsVerifyActivity. Other controls close the screen, go
 * back to MainActivity, or open the service agreement from the privacy policy text. Event(1) is
 * posted through EventBusHelper both when the close icon is tapped and whenever this screen
 * pauses.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.listener.NoSpaceTextWatcher;
import com.brasaro.yunhulu.business.utils.PhoneFormatCheckUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;

/**
 * 手机号登陆页面
 */
public class PhoneLoginBeforeActivity extends GourdBaseActivity {
    @BindView(R.id.tv_psw_login)
    TextView tvPswLogin;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_back)
    ImageView ivback;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login_before);
        setStatusBarColor(getResources().getColor(R.color.white));
        // Must come before initView and initEdit, which use the bound views.
        ButterKnife.bind(this);
        initView();
        initEdit();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        ivback.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvPswLogin.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);
        // The privacy text is replaced by spannable text built by LoginUtils, and tapping anywhere
        // on the view opens the agreement.
        tvPrivacyPolicy.setText(LoginUtils.getMultiSpannablePolicy(this));
    }

    /***
     * 输入框
     */
    private void initEdit() {
        // NoSpaceTextWatcher decides when onTextChange runs, and this callback writes the given
        // text back into the field and places the cursor at start.
        etPhoneNumber.addTextChangedListener(new NoSpaceTextWatcher() {
            @Override
            protected void onTextChange(CharSequence s, int start, int before, int count) {
                etPhoneNumber.setText(s);
                etPhoneNumber.setSelection(start);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Password login goes back by finishing this screen.
        if (id == R.id.tv_psw_login) {
            finish();
        } else if (id == R.id.tv_login) {
            String editPhone = etPhoneNumber.getText().toString();
            // Empty input shows one message and a number failing PhoneFormatCheckUtils shows
            // another; only a number passing both checks moves on.
            if (TextUtils.isEmpty(editPhone)) {
                showToast(getString(R.string.pls_enter_phone_number));
            } else if (!PhoneFormatCheckUtils.isPhoneLegal(editPhone)) {
                showToast(getString(R.string.wrong_phone_number));
            } else {
                // The number goes to SmsVerifyActivity as the "PhoneNumber" extra, with a
                // slide-in-from-right animation.
                ActivityUtils.jumpToTargetActivity(this, SmsVerifyActivity.class, -1, "PhoneNumber", editPhone, R.anim.in_from_right, R.anim.out_to_left);
            }
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_close) {
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in the
            // task, so this login screen closes along with them.
            ActivityUtils.jumpToTargetActivity(this, MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, R.anim.in_left, R.anim.out_right);
            EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
        } else if (id == R.id.tv_privacy_policy) {
            ActivityUtils.jumpToTargetActivity(this, UserServiceAgreementActivity.class, true);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when the next screen opens and after the close icon,
        // which has already posted the same event.
        EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
    }

}
