/*
 * Edits the user's address. The current value arrives as the "Address" intent extra and fills the
 * text field, a clear icon empties it, and the title bar's submit button sends the text to the
 * server as the "address" field. On success the screen closes, and the profile screen picks up the
 * change through its own refetch on resume.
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
 * 修改地址
 */

public class ModifyAddressActivity extends GourdBaseActivity {


    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_text_close)
    ImageView ivTextClose;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_address);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // getBundle needs the bound etAddress, so it must follow ButterKnife.bind.
        getBundle();
        initView();
    }

    private void getBundle() {
        String address = getIntent().getStringExtra("Address");
        etAddress.setText(address);
    }

    private void initView() {
        ivTextClose.setOnClickListener(this);
        setTitle(getString(R.string.modify_address));
        showBackBtn();
        showRightTextBtn(getString(R.string.submit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a field with no characters is refused; text made only of spaces passes and
                // is sent as it is.
                if (TextUtils.isEmpty(etAddress.getText().toString())){
                    showToast(getString(R.string.pls_enter_address));
                }else {
                    modifyInfo();
                }
            }
        });
    }

    private void modifyInfo() {
        // The token is read at submit time, not when the screen opens.
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        String value = etAddress.getText().toString();
        // "address" names the profile field being changed; the nickname and email screens make the
        // same call with their own field names.
        ConsumerInfoNetWork.ModifyInfo(token, "address", value, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean responseResult) {
                showToast(getString(R.string.modify_success));
                // The screen closes only on success, so after a failure the typed text stays in
                // place for another try.
                finish();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(getString(R.string.modify_fail));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the clear icon is routed here; the submit button has its own listener in initView.
        switch (v.getId()) {
            case R.id.iv_text_close: //清空按钮
                etAddress.setText("");
                break;
        }
    }
}
