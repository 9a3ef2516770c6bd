/*
 * Confirmation screen shown after a VIP monitoring condition (competitor or patent field) has been
 * added. It offers a way back to the home page or on to message settings, where the SMS reminders
 * about newly found patents can be switched off.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;

/**
 * 专属监控设置成功
 */
public class VipReleaseSuccessActivity extends GourdBaseActivity {
    private TextView tvBack;
    private TextView tvSuccess;
    private TextView tvSetMessage;
    private TextView tvInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_release_success);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
    }

    private void initView() {
        setTitle("提交完成");
        showBackBtn();
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvSuccess = (TextView) findViewById(R.id.tv_success);
        tvSetMessage = (TextView) findViewById(R.id.tv_set_message);
        tvInfo = (TextView) findViewById(R.id.tv_info);
        tvBack.setText("返回首页");
        tvBack.setOnClickListener(this);
        tvSuccess.setText("监控设置成功");
        tvSetMessage.setText("设置短信提醒");
        tvSetMessage.setOnClickListener(this);
        tvInfo.setText("监控领域有新增专利时，系统将以短信形式提醒您。\n如需关闭短信提醒，可至消息中心—设置内关闭");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // Returns to MainActivity, closing the screens above it, and posts Event(1) so the
                // home page (page 0) is shown.
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
                break;
            case R.id.tv_set_message:
                Intent intent1 = new Intent();
                intent1.setClass(getApplication(), MessageSettingActivity.class);
                startActivity(intent1);
                break;
        }
    }
}
