/*
 * Edits the bound phone number. The "CellPhone" extra fills the field, the clear icon empties it,
 * and submit checks the number's format, then sends it as the "cellphone" field through the shared
 * profile-update call. MineInfoActivity reads the new number back when it resumes.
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
import com.brasaro.yunhulu.business.utils.PhoneFormatCheckUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 修改绑定手机号
 */
public class ModifyPhoneActivity extends GourdBaseActivity {

    /**
     * Holds the number being edited. It is filled once from the "CellPhone" extra in onCreate,
     * emptied by the clear icon and read when submit is tapped.
     */
    private EditText etPhone;

    /**
     * Order matters here: the layout must be set before findViewById, and the field must exist
     * before its text is set. The clear icon is routed to this activity's onClick, and submit gets
     * its own listener on the right-hand title button.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        etPhone = (EditText) findViewById(R.id.et_phone);
        etPhone.setText(getIntent().getStringExtra("CellPhone"));
        findViewById(R.id.iv_text_close).setOnClickListener(this);
        setTitle("修改手机号");
        showBackBtn();
        showRightTextBtn(getString(R.string.submit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input and a badly formatted number each get their own toast here. So
                // modifyInfo is only reached with a non-empty number that passed
                // PhoneFormatCheckUtils.isPhoneLegal.
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast(getString(R.string.pls_enter_phone_number));
                } else if (!PhoneFormatCheckUtils.isPhoneLegal(phone)) {
                    showToast(getString(R.string.wrong_phone_number));
                } else {
                    modifyInfo(phone);
                }
            }
        });
    }

    /**
     * Sends the number as the "cellphone" field together with the token saved under "token", with
     * "" given as the default when reading it.
     */
    private void modifyInfo(String phone) {
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        ConsumerInfoNetWork.ModifyInfo(token, "cellphone", phone, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean responseResult) {
                // Only a response whose isSucc() is true closes the screen. A server-side refusal
                // and a transport failure both show the same failure toast and leave the screen
                // open for another try.
                if (responseResult.isSucc()) {
                    showToast(getString(R.string.modify_success));
                    finish();
                } else {
                    showToast(getString(R.string.modify_fail));
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(getString(R.string.modify_fail));
            }
        });
    }

    /**
     * Only the clear icon is registered with this listener, because submit uses the anonymous
     * listener set in onCreate.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_text_close: //清空按钮
                etPhone.setText("");
                break;
        }
    }
}
