/*
 * Changes the password of an account that already has one (SystemSettingActivity opens it when
 * the server says a password exists). The old password and the new one twice are checked like on
 * the set-password screen, then sent MD5-hashed; on success the new password replaces the stored
 * one, which the automatic log-in uses.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 修改密码
 */
public class ModifyPasswordActivity extends GourdBaseActivity {

    private EditText etOldPassWord;
    private EditText etPassWord;
    private EditText etConfirmPassWord;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        etOldPassWord = (EditText) findViewById(R.id.et_old_pass_word);
        etPassWord = (EditText) findViewById(R.id.et_pass_word);
        etConfirmPassWord = (EditText) findViewById(R.id.et_confirm_pass_word);
        // Only the submit view is routed to onClick. The back button is set up by showBackBtn.
        findViewById(R.id.tv_submit).setOnClickListener(this);
        showBackBtn();
        setTitle("修改密码");
    }

    @Override
    public void onClick(View v) {
        // The three inputs are read once per tap and validated in a fixed order: old, new,
        // confirmation, equality, then length. The first failure stops the chain with one toast.
        if (v.getId() == R.id.tv_submit) {
            String oldPassWord = etOldPassWord.getText().toString();
            String passWord = etPassWord.getText().toString();
            String confirm = etConfirmPassWord.getText().toString();
            if (TextUtils.isEmpty(oldPassWord)) {
                showToast(getString(R.string.pls_enter_old_password));
            } else if (TextUtils.isEmpty(passWord)) {
                showToast(getString(R.string.pls_enter_pass_word));
            } else if (TextUtils.isEmpty(confirm)) {
                showToast(getString(R.string.pls_confirm_pass_word_again));
            } else if (!passWord.equals(confirm)) {
                showToast(getString(R.string.pass_word_different));
            } else if (passWord.length() < 4 || passWord.length() > 20) {
                showToast(getString(R.string.password_length_limit));
            } else {
                modifyPassword(oldPassWord, passWord);
            }
        }
    }

    /**
     * passWord is final because the success callback stores it.
     */
    private void modifyPassword(String oldPassWord, final String passWord) {
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        // The same hash fills the first two password arguments, because confirm already equals
        // passWord at this point. The third argument is the old password's hash.
        ConsumerInfoNetWork.ModifyPassword(token, MD5Utils.getMd5Value(passWord), MD5Utils.getMd5Value(passWord),
                MD5Utils.getMd5Value(oldPassWord), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        // onSuccess alone does not mean the change was accepted. isSucc decides
                        // between storing and closing, or showing the server's message.
                        if (baseRequestBean.isSucc()) {
                            // Stores the plain new password under "password", overwriting the
                            // previous value.
                            PreferencesUtils.put("password", passWord);
                            showToast(getString(R.string.modify_success));
                            finish();
                        } else {
                            showToast(baseRequestBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        // The screen stays open on failure, so the user can try again with the
                        // fields as entered.
                        showToast(respondBean.getMsg());
                    }
                });
    }
}
