/*
 * Screen where a user sets a login password, with an optional invite code, and is then sent to
 * MainActivity. A click on the register button checks both fields locally, hashes them with MD5
 * and sends them with the stored token through LoginNetWork. Only a successful reply saves the
 * password and switches screens. A skip link, shown only when the launching intent carries Tag
 * "1", goes to MainActivity at once, and both routes there post a CODE_MAIN_0_ITEM event on the
 * event bus.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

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
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.LoginNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class SetPassWordActivity extends GourdBaseActivity{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.et_pass_word)
    EditText etPassWord;
    @BindView(R.id.et_confirm_pass_word)
    EditText etConfirmPassWord;
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;
    @BindView(R.id.tv_register)
    TextView tvRegister;

    /**
     * Value of the intent extra "Tag", read once in getBundle and used by initView to decide
     * whether the skip link shows.
     */
    private String mTag = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pass_word);
        // Binding must happen after setContentView and before initView and initEdit, which use the
        // bound fields.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.white));
        // getBundle runs before initView because the skip link's visibility depends on mTag.
        getBundle();
        initView();
        initEdit();
    }

    private void getBundle() {
        mTag = getIntent().getStringExtra("Tag");
    }

    private void initView() {
        tvRegister.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvSkip.setOnClickListener(this);
        // Only the exact string "1" shows the skip link; any other tag hides it with GONE, so it
        // takes no layout space.
        if (mTag.equals("1")) {
            tvSkip.setVisibility(View.VISIBLE);
        } else {
            tvSkip.setVisibility(View.GONE);
        }

    }

    private void initEdit() {
        // The watcher puts the text it receives back into the field and places the cursor at the
        // offset where the change began; the confirm field below uses the same pattern.
        etPassWord.addTextChangedListener(new NoSpaceTextWatcher() {
            @Override
            protected void onTextChange(CharSequence s, int start, int before, int count) {
                etPassWord.setText(s);
                etPassWord.setSelection(start);
            }
        });

        etConfirmPassWord.addTextChangedListener(new NoSpaceTextWatcher() {
            @Override
            protected void onTextChange(CharSequence s, int start, int before, int count) {
                etConfirmPassWord.setText(s);
                etConfirmPassWord.setSelection(start);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_skip:
                // Skipping goes to the main screen without a network call and leaves the password
                // unset.
                ActivityUtils.jumpToTargetActivity(this, MainActivity.class,
                        67108864,
                        R.anim.in_left, R.anim.out_right);
                // This is the same event that a successful register posts, so both paths to the
                // main screen send the same notification.
                EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
                break;
            case R.id.tv_register:
                final String passWord = etPassWord.getText().toString();
                String confirm = etConfirmPassWord.getText().toString();
                // Checks run in order and stop at the first failure with one toast: empty
                // password, empty confirmation, mismatch, then length. Lengths from 4 to 20
                // inclusive pass, so "abc" (3 characters) fails and a 20-character password
                // passes.
                if (TextUtils.isEmpty(passWord)) {
                    showToast(getString(R.string.pls_enter_pass_word));
                    return;
                } else if (TextUtils.isEmpty(confirm)) {
                    showToast(getString(R.string.pls_confirm_pass_word_again));
                    return;
                } else if (!passWord.equals(confirm)) {
                    showToast(getString(R.string.pass_word_different));
                    return;
                } else if (passWord.length() < 4 || passWord.length() > 20 || confirm.length() < 4 || confirm.length() > 20) {
                    showToast(getString(R.string.password_length_limit));
                    return;
                }

                register(passWord, confirm);
                break;
        }
    }

    /**
     * The password and the confirmation are both MD5-hashed before sending. The invite code goes
     * as typed and may be empty. The token comes from preferences with an empty-string default.
     */
    private void register(final String passWord, String confirm) {
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        LoginNetWork.SetPassWord(this,token, MD5Utils.getMd5Value(passWord),MD5Utils.getMd5Value(confirm),etInviteCode.getText().toString(),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        // A reply that arrives but is not isSucc shows nothing and stays on this
                        // screen; only a successful one saves, navigates and toasts.
                        if (baseRequestBean.isSucc()){
                            // Stores the entered text, not its hash, under the "password" key.
                            PreferencesUtils.put("password", passWord);
                            ActivityUtils.jumpToTargetActivity(SetPassWordActivity.this, MainActivity.class,
                                    67108864,
                                    R.anim.in_left, R.anim.out_right);
                            EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
                            showToast(baseRequestBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        // A failure shows the server message and leaves the fields as they are.
                        showToast(respondBean.getMsg());
                    }
                });

    }

}
