/*
 * Confirmation screen with two buttons. One simply closes the screen. The other stores a
 * preference flag, brings MainActivity forward with a slide transition and posts Event(2) on the
 * event bus.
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
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class OperationSuccessActivity extends GourdBaseActivity {

    @BindView(R.id.tv_go_manage)
    TextView tvGoManage;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_success);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
    }
    private void initView() {
        showBackBtn();
        setTitle("操作成功");
        tvGoManage.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_add) {
            // Closing returns to whichever screen started this one.
            finish();
        } else if (id == R.id.tv_go_manage) {
            // The flag is written before MainActivity is started, so it is already stored when
            // that screen comes forward.
            PreferencesUtils.put("add_to_mine","AddToMine");
            Intent intent = new Intent(OperationSuccessActivity.this, MainActivity.class);
            // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task is reused and
            // activities above it, including this one, are finished.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.in_left, R.anim.out_right);
            // The event is posted after startActivity returns, so it is sent whether or not
            // MainActivity has handled the intent yet.
            EventBusHelper.post(new Event(Event.CODE_MAIN_1_ITEM));
        }
    }
}
