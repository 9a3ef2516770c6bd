/*
 * Lets a signed-in user change a signature password by entering the old password, a new one and a
 * confirmation. Watchers on all three fields strip spaces as the user types. The new and
 * confirmation watchers also recolor the submit button by whether the edited field is empty.
 * Tapping submit runs a chain of checks that stops with a toast at the first failure. Only when
 * all checks pass does changePwd send the token with MD5 digests of the old and new passwords, and
 * it closes the screen on a successful reply.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * Description: 修改签名密码
 */

public class ChangeSignaturePwdActivity extends GourdBaseActivity {
    @BindView(R.id.et_old_pass_word)
    EditText etOldPassWord;
    @BindView(R.id.et_new_pass_word)
    EditText etNewPassWord;
    @BindView(R.id.et_confirm_pass_word)
    EditText etConfirmPassWord;
    @BindView(R.id.tv_forget_pass_word)
    TextView tvForgetPassWord;
    @BindView(R.id.tv_confirm_change)
    TextView tvConfirmChange;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_signature_pwd);
        // Binding must follow setContentView and come before initView and initEditText, both of
        // which use the bound fields.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        initView();

        initEditText();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.signature_password));

        tvForgetPassWord.setOnClickListener(this);
        tvConfirmChange.setOnClickListener(this);
    }

    private void initEditText() {
        etOldPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence editable, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                // Splitting on spaces and rejoining removes every space, and consecutive spaces
                // just give empty pieces. setText then re-enters this callback with space-free
                // text, which ends the recursion. The caret goes to start, where the edit began.
                // The field held no spaces before, so every removed space sits at or after start,
                // and start never exceeds the new length. Typing a space after abc gives abc with
                // the caret at 3; pasting a b at position 0 of xy gives abxy with the caret at 0.
                if (charSequence.toString().contains(" ")) {
                    String[] str = charSequence.toString().split(" ");
                    String str1 = "";
                    for (int k = 0; k < str.length; k++) {
                        str1 += str[k];
                    }
                    etOldPassWord.setText(str1);
                    etOldPassWord.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        etNewPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence editable, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                if (charSequence.toString().contains(" ")) {
                    String[] str = charSequence.toString().split(" ");
                    String str1 = "";
                    for (int k = 0; k < str.length; k++) {
                        str1 += str[k];
                    }
                    etNewPassWord.setText(str1);
                    etNewPassWord.setSelection(start);
                }

                // Only the background changes: the button stays clickable and onClick still
                // validates. The new and confirmation watchers both set it, so the field edited
                // last decides; clearing the confirmation turns the button gray even when the new
                // password is filled in.
                if (charSequence.length() >= 1) {
                    tvConfirmChange.setBackground(getResources().getDrawable(R.drawable.round_border_bg_red));
                } else {
                    tvConfirmChange.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        etConfirmPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence editable, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                if (charSequence.toString().contains(" ")) {
                    String[] str = charSequence.toString().split(" ");
                    String str1 = "";
                    for (int k = 0; k < str.length; k++) {
                        str1 += str[k];
                    }
                    etConfirmPassWord.setText(str1);
                    etConfirmPassWord.setSelection(start);
                }

                if (charSequence.length() >= 1) {
                    tvConfirmChange.setBackground(getResources().getDrawable(R.drawable.round_border_bg_red));
                } else {
                    tvConfirmChange.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_pass_word:
                Intent intent = new Intent();
                intent.setClass(getApplication(), ForgetQybPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_confirm_change:
                // The checks run in order and stop at the first failure: old empty, new empty,
                // confirmation empty, mismatch, then length. Lengths from 4 through 20 inclusive
                // pass, so 3 or 21 characters are rejected while 4 and 20 are accepted. No
                // trimming happens here because the watchers have already removed spaces.
                if (TextUtils.isEmpty(etOldPassWord.getText().toString())) {
                    showToast(getString(R.string.pls_enter_old_password));
                } else if (TextUtils.isEmpty(etNewPassWord.getText().toString())) {
                    showToast(getString(R.string.pls_enter_pass_word));
                } else if (TextUtils.isEmpty(etConfirmPassWord.getText().toString())) {
                    showToast(getString(R.string.pls_confirm_pass_word_again));
                } else if (!etNewPassWord.getText().toString().equals(
                        etConfirmPassWord.getText().toString())) {
                    showToast(getString(R.string.pass_word_different));
                } else if (etNewPassWord.getText().toString().length() < 4
                        || etNewPassWord.getText().toString().length() > 20
                        || etConfirmPassWord.getText().toString().length() < 4
                        || etConfirmPassWord.getText().toString().length() > 20) {
                    showToast("密码长度必须大于4位且小于20位");
                } else {
                    changePwd();
                }
                break;
        }

    }

    private void changePwd() {
        // Sends only the digests of the old and new passwords, each made by MD5Utils; the
        // confirmation is not sent because it has already matched the new one.
        QybNetWork.ChangeQybPwd(
                StringUtils.toString(PreferencesUtils.get("token", "")),
                MD5Utils.getMd5Value(etOldPassWord.getText().toString()),
                MD5Utils.getMd5Value(etNewPassWord.getText().toString()),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean result) {
                        showToast(result.getMsg());
                        // The server's message is shown in every case, but the screen closes only
                        // when the reply reports success; otherwise the fields stay filled for
                        // another try.
                        if (result.isSucc()) {
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());
                    }
                });
    }
}
