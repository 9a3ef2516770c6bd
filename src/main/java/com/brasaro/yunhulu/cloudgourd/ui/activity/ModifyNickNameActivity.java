/*
 * Edits the user's nickname. The "NickName" extra fills the field, a counter shows the current
 * character count, the clear icon empties the field, and submit sends the text as the "nickname"
 * field. On success the screen posts an event with code 7, which the profile screen handles by
 * fetching the profile again, and then closes.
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
import com.brasaro.yunhulu.business.listener.OnTextWatcher;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 修改昵称
 */

public class ModifyNickNameActivity extends GourdBaseActivity {


    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.iv_text_close)
    ImageView ivTextClose;
    @BindView(R.id.tv_text_length)
    TextView tvTextLength;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nick_name);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // Must run after bind. It sets the text before the watcher in initView exists, so this
        // first fill does not update the counter by itself.
        getBundle();
        initView();
    }

    private void getBundle() {
        String nickname = getIntent().getStringExtra("NickName");
        etNickName.setText(nickname);
    }

    private void initView() {
        setTitle(getString(R.string.modify_nick_name));
        showBackBtn();
        showRightTextBtn(getString(R.string.submit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is refused; the counter shows the length but does not limit
                // it.
                if (TextUtils.isEmpty(etNickName.getText().toString())) {
                    showToast(getString(R.string.pls_enter_nick_name));
                } else {
                    modifyInfo();
                }
            }
        });

        ivTextClose.setOnClickListener(this);

        // Updates the counter on each edit from the field's whole text rather than the change
        // arguments, so clearing with the icon shows 0 and typing "Bob" shows 3.
        etNickName.addTextChangedListener(new OnTextWatcher() {
            @Override
            protected void onTextChange(CharSequence s, int start, int before, int count) {
                tvTextLength.setText(StringUtils.toString(etNickName.getText().toString().length()));
            }
        });
        // Fills the counter for the text set by getBundle, which arrived before the watcher was
        // attached. Without this the counter would keep its layout value until the first edit.
        tvTextLength.setText(StringUtils.toString(etNickName.getText().toString().length()));
    }

    private void modifyInfo() {
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        String value = etNickName.getText().toString();
        ConsumerInfoNetWork.ModifyInfo(token, "nickname", value, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean responseResult) {
                showToast(getString(R.string.modify_success));
                // 7: 通知个人信息页刷新
                EventBusHelper.post(new Event(Event.CODE_MODIFY_MINE_INF0));
                finish();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // The field keeps its text after a failure, so the user can resubmit.
                showToast(getString(R.string.modify_fail));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the clear icon comes here. Setting empty text fires the watcher, which resets the
        // counter to 0.
        switch (v.getId()) {
            case R.id.iv_text_close: //清空按钮
                etNickName.setText("");
                break;
        }
    }
}
