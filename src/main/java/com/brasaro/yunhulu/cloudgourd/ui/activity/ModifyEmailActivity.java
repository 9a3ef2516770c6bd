/*
 * Edits the user's email. The "Email" extra fills the field, the clear icon empties it, and submit
 * sends the text as the "email" field through the shared profile-update call. On success the
 * screen caches the new value under "email" and closes.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 修改邮箱
 */

public class ModifyEmailActivity extends GourdBaseActivity {
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.iv_text_close)
    ImageView ivTextClose;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_email);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // Needs the bound etEmail, so it comes after ButterKnife.bind.
        getBundle();
        initView();
    }

    private void getBundle() {
        String email = getIntent().getStringExtra("Email");
        etEmail.setText(email);
    }

    private void initView() {
        ivTextClose.setOnClickListener(this);
        setTitle(getString(R.string.modify_email));
        showBackBtn();
        showRightTextBtn(getString(R.string.submit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No format check is made here; any non-empty text, including text of only spaces,
                // is submitted.
                if (TextUtils.isEmpty(etEmail.getText().toString())) {
                    showToast(getString(R.string.pls_enter_email));
                } else {
                    modifyInfo();
                }
            }
        });
    }

    private void modifyInfo() {
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        String value = etEmail.getText().toString();
        ConsumerInfoNetWork.ModifyInfo(token, "email", value, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean responseResult) {
                showToast(getString(R.string.modify_success));
                // finish only schedules the close, so the field is still readable on the next
                // line.
                finish();
                // Stores the field's text as it is when the reply arrives, under the "email" key;
                // the profile screen never writes this key.
                PreferencesUtils.put("email", etEmail.getText().toString());
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // The screen stays open with the typed text, so submit can be tried again.
                showToast(getString(R.string.modify_fail));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the clear icon uses this handler; submit is wired in initView.
        switch (v.getId()) {
            case R.id.iv_text_close: //清空按钮
                etEmail.setText("");
                break;
        }
    }
}
