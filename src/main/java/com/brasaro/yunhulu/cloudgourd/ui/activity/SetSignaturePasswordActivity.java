/*
 * Screen for setting a separate signature password. Both fields strip spaces as they are typed and
 * recolour the submit button. A click on the button runs the same four checks as the login
 * password screen, MD5-hashes the confirmation and sends it with the stored token through
 * QybNetWork. The server message is shown either way, and the screen closes only when the server
 * reports success.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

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

public class SetSignaturePasswordActivity extends GourdBaseActivity {
    @BindView(R.id.et_pass_word)
    EditText etPassWord;
    @BindView(R.id.et_confirm_pass_word)
    EditText etConfirmPassWord;
    @BindView(R.id.tv_set_signature_pwd)
    TextView tvSetSignaturePwd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_signature_passowrd);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        initEditText();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.signature_password));
        tvSetSignaturePwd.setOnClickListener(this);
    }

    private void initEditText() {
        etPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strip any spaces typed or pasted into the field
                if (s.toString().contains(" ")) {
                    // Splitting on single spaces and joining the pieces drops every space, so "ab
                    // c d" becomes ["ab","c","d"] and then "abcd". setText fires this watcher
                    // again with text that has no spaces, so the branch runs only once per edit.
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    etPassWord.setText(str1);
                    // Puts the cursor back at the offset where the edit began.
                    etPassWord.setSelection(start);
                }
                // The button turns red while this field has at least one character and gray when
                // it is empty. The confirm field uses blue instead, so whichever field changed
                // last decides the colour.
                if (s.length() >= 1) {
                    tvSetSignaturePwd.setBackground(getResources().getDrawable(R.drawable.round_border_bg_red));
                } else {
                    tvSetSignaturePwd.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etConfirmPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strip any spaces typed or pasted into the field
                if (s.toString().contains(" ")) {
                    // Same space stripping as the first field, e.g. "12 34" becomes "1234".
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    etConfirmPassWord.setText(str1);
                    etConfirmPassWord.setSelection(start);
                }

                if (s.length() >= 1) {
                    tvSetSignaturePwd.setBackground(getResources().getDrawable(R.drawable.round_border_bg_blue));
                } else {
                    tvSetSignaturePwd.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_set_signature_pwd:
                // Empty password, empty confirmation, mismatch, then length are checked in that
                // order, and each failure stops with its own toast. Passwords of 4 to 20
                // characters pass: "abcd" passes and "abc" fails.
                if (TextUtils.isEmpty(etPassWord.getText().toString())) {
                    showToast(getString(R.string.pls_enter_pass_word));
                    return;
                } else if (TextUtils.isEmpty(etConfirmPassWord.getText().toString())) {
                    showToast(getString(R.string.pls_confirm_pass_word_again));
                    return;
                } else if (!etPassWord.getText().toString().equals(etConfirmPassWord.getText().toString())) {
                    showToast(getString(R.string.pass_word_different));
                    return;
                } else if (etPassWord.getText().toString().length() < 4 || etPassWord.getText().toString().length() > 20 || etConfirmPassWord.getText().toString().length() < 4 || etConfirmPassWord.getText().toString().length() > 20) {
                    showToast("密码长度必须大于4位且小于20位");
                    return;
                }
                setSignaturePwd();
                break;
        }
    }

    private void setSignaturePwd() {
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        // Only the confirmation is hashed and sent. After the equality check it holds the same
        // text as the password field.
        QybNetWork.SetQybPwd(token, MD5Utils.getMd5Value(etConfirmPassWord.getText().toString()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                // The message is shown whether or not the reply is isSucc; only success closes the
                // screen.
                showToast(baseRequestBean.getMsg());
                if (baseRequestBean.isSucc()) {
                    finish();
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // A failure keeps the screen open with the entered values still in place.
                showToast(respondBean.getMsg());
            }
        });
    }
}
