/*
 * Confirmation screen shown after a submission, offering a way back to the home screen or on to
 * message settings. initView fills in the title and texts and sends both buttons to this
 * activity's onClick, which picks the action by view id.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;

public class ManageReleaseSuccessActivity extends GourdBaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.tv_set_message)
    TextView tvSetMessage;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_release_success);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before initView, which sets text and listeners on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        setTitle("提交完成");
        showBackBtn();
        tvBack.setText("返回首页");
        // The activity is the click listener for both buttons. Its onClick override handles them
        // by id.
        tvBack.setOnClickListener(this);
        tvSetMessage.setText("设置短信提醒");
        tvSetMessage.setOnClickListener(this);
        tvInfo.setText("审核通过后，系统将以短信形式，提醒您缴纳年费\n并告知专利新增情况。如需关闭短信提醒，可至消\n息中心—设置内关闭");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
                // Like an item click on the message screen, this returns to MainActivity with
                // FLAG_ACTIVITY_CLEAR_TOP and posts Event(2). Unlike that handler, no finish call
                // follows here.
                Intent intent = new Intent(this,MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left,R.anim.out_right);
                EventBusHelper.post(new Event(Event.CODE_MAIN_1_ITEM));
                break;
            case R.id.tv_set_message:
                Intent intent1 = new Intent();
                // Opens the settings screen on top, leaving this screen in the back stack.
                intent1.setClass(getApplication(),MessageSettingActivity.class);
                startActivity(intent1);
                break;
        }
    }
}
