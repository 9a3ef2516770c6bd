/*
 * Shown after CompleteInformationActivity has saved the member details: it reads them back from
 * the server and shows name, organisation and region; the button closes the screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.VipInfoBean;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 会员信息完善成功
 */
public class VipInfoCompleteActivity extends GourdBaseActivity {

    /**
     * Filled from the server response in getVipInfo. Until that response arrives, they show the
     * layout's own text.
     */
    private TextView tvName;
    private TextView tvCompany;
    private TextView tvAddress;

    /**
     * The three views must be looked up before getVipInfo runs, since its callback writes to them.
     * The tv_complete button is routed to this activity's onClick.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_info_complete);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        tvName = (TextView) findViewById(R.id.tv_name);
        tvCompany = (TextView) findViewById(R.id.tv_company);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        findViewById(R.id.tv_complete).setOnClickListener(this);
        showBackBtn();
        setTitle("信息完善成功");
        getVipInfo();
    }

    /**
     * Asks VipNetWork for the member details using the token stored under "token". Each value is
     * written after a fixed label: a fullname of X shows as 真实姓名：X.
     */
    private void getVipInfo() {
        VipNetWork.VipInfo(this, StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<VipInfoBean>() {
            @Override
            public void onSuccess(VipInfoBean bean) {
                // Null data means the account is not a member, so there is nothing to show.
                if (bean.getData() == null) {
                    return;
                }
                // If data is present but a field in it is null, string concatenation shows the
                // label followed by "null".
                tvName.setText("真实姓名：" + bean.getData().getFullname());
                tvCompany.setText("所在单位：" + bean.getData().getCompany());
                tvAddress.setText("所在地区：" + bean.getData().getAddress());
            }

            // A failed request leaves the views as they are and shows no message.
            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only tv_complete is routed here. It closes the screen, which returns to whatever is
        // below it in the task.
        if (v.getId() == R.id.tv_complete) {
            finish();
        }
    }
}
