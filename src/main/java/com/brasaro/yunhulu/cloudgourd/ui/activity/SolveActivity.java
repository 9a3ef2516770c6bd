/*
 * Screen where the user writes a solution text for one item and submits it. The item id arrives as
 * the "Id" extra of the launching intent. `onCreate` sets the layout, binds views, reads that id
 * and wires the submit button, in that order. A non-empty text is sent with the saved login token
 * through `DemandNetWork.AddSolve`. A successful reply opens `DemandSuccessActivity` and closes
 * this screen, and a failure shows the server's message.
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

/**
 * 解决方案页面
 */

public class SolveActivity extends GourdBaseActivity {

    @BindView(R.id.et_condition)
    EditText etCondition;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Replaced in `getBundle` by the "Id" extra, which Android returns as null when the intent
     * does not carry it.
     */
    private String mId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solve_demand);
        //设置导航栏颜色
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        // Binding must follow `setContentView`, because the views must already exist, and must
        // come before `initView`, which uses the bound fields.
        ButterKnife.bind(this);
        // 获取上个页面传过来的值
        getBundle();
        initView();
    }

    /**
     * 取得传过来的参数
     */
    private void getBundle() {
        mId = getIntent().getStringExtra("Id");
    }

    /**
     * 加载导航栏
     */
    private void initView() {
        //        设置返回键
        showBackBtn();
//        标题
        setTitle("编辑");
        // The activity itself is the click listener, so taps arrive in `onClick` below.
        tvSubmit.setOnClickListener(this);
        etCondition.setHint("请在这里描述你的解决方案");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            // Only a fully empty text is refused; text made of spaces passes and is submitted.
            if (TextUtils.isEmpty(etCondition.getText().toString())) {
                showToast("请填写解决方案");
            } else {
                submit();
            }
        }
    }

    /**
     * 解决方案提交
     */
    private void submit() {
        // The token comes from preferences with an empty-string default, so a logged-out user
        // still sends a request, with an empty token.
        DemandNetWork.AddSolve(StringUtils.toString(PreferencesUtils.get("token", "")),
                mId,
                etCondition.getText().toString(),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        // Only a successful result moves on; otherwise the page stays open and its
                        // text is kept.
                        if (data.isSucc()) {
                            Intent intent = new Intent();
                            intent.setClass(getApplication(), DemandSuccessActivity.class);
                            startActivity(intent);
                            showToast(data.getMsg());
                            finish();
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        // The failure path shows whatever message the response bean carries.
                        showToast(bean.getMsg());
                    }
                });
    }
}
