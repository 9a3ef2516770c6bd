/*
 * Lets the user type a clue about the item named by the Id extra and submit it with the stored
 * token. When the server reports success, the success screen opens and this one closes. On failure
 * the server's message is shown and the screen stays open.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.network.DemandNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class CluesActivity extends GourdBaseActivity{
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_condition)
    EditText etCondition;
    /**
     * getBundle overwrites this value. getStringExtra returns null when the Id extra is absent, so
     * the empty default does not survive that case.
     */
    private String mId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solve_demand);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
    }

    private void getBundle(){
        mId = getIntent().getStringExtra("Id");
    }


    private void initView(){
        showBackBtn();
        setTitle("编辑线索");
        tvSubmit.setOnClickListener(this);
        etCondition.setHint("请在这里描述你的线索");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_submit:
                // Only fully empty text is refused; text of spaces alone is not trimmed and gets
                // submitted.
                if (TextUtils.isEmpty(etCondition.getText().toString()))
                    showToast("请填写线索");
                else
                    submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        DemandNetWork.AddClue(
                StringUtils.toString(PreferencesUtils.get("token", "")),
                mId,
                etCondition.getText().toString(),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        // A response whose isSucc is false shows the server's message and keeps the
                        // screen open, like onFailure below.
                        if (bean.isSucc()) {
                            Intent intent = new Intent();
                            intent.setClass(getApplication(), DemandSuccessActivity.class);
                            startActivity(intent);
                            // The toast is shown after the success screen starts and before
                            // finish, so it stays visible across the switch.
                            showToast(bean.getMsg());
                            finish();
                        } else {
                            showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                    }
                });
    }
}
