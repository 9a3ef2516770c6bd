/*
 * Shows one trademark agency: the name, phone and address arrive as intent extras and fill the
 * text views, and the agency name is sent to SearchNetWork to fetch three counts. The counts are
 * shown in animated number views. The extras are read into fields before any view is filled or the
 * request is sent. Tapping the title closes the screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.widget.textview.RiseNumberTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkAgencyDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;

public class TradeMarkAgencyDetailActivity extends GourdBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_agency_name)
    TextView tvAgencyName;
    @BindView(R.id.tv_new_application)
    RiseNumberTextView tvNewApplication;
    @BindView(R.id.tv_first_trial_announcement)
    RiseNumberTextView tvFirstTrialAnnouncement;
    @BindView(R.id.tv_registered_successfully)
    RiseNumberTextView tvRegisteredSuccessfully;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_geographical_location_colon)
    TextView tvGeographicalLocationColon;

    /**
     * Copied from the launching intent in getBundle; each one is null if its extra is missing.
     */
    private String mAgencyName;
    private String mTel;
    private String mAddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_agency_detail);
        setStatusBarColor(getResources().getColor(R.color.white));
        // Binding must come before getBundle and initView, because both touch the bound views,
        // including the request callback started from getBundle.
        ButterKnife.bind(this);
        getBundle();
        initView();
    }

    private void getBundle() {
        mAgencyName = getIntent().getStringExtra("AgencyName");
        mTel = getIntent().getStringExtra("AgencyTel");
        mAddress = getIntent().getStringExtra("AgencyAddress");
        // The request starts here, before initView, but it only uses mAgencyName, which is already
        // set; its callback touches only the counter views.
        getData();
    }

    private void initView() {
        tvTitle.setOnClickListener(this);
        tvAgencyName.setText(mAgencyName);
        tvContactPhone.setText(mTel);
        tvGeographicalLocationColon.setText(mAddress);
    }

    /**
     * On success, each of the three counters is given 0 and its count from the response, a
     * duration of 1000, and is then started. On failure, only the server message is toasted, so
     * the counters keep their layout values.
     */
    private void getData() {
        SearchNetWork.TradeMarkAgencyDetail(mAgencyName, new SuccessCallBack<TradeMarkAgencyDetailBean>() {
            @Override
            public void onSuccess(TradeMarkAgencyDetailBean o) {
                tvNewApplication.setInteger(0, o.getData().getNEW());
                tvNewApplication.setDuration(1000);
                tvNewApplication.start();
                tvFirstTrialAnnouncement.setInteger(0, o.getData().getFIRST());
                tvFirstTrialAnnouncement.setDuration(1000);
                tvFirstTrialAnnouncement.start();
                tvRegisteredSuccessfully.setInteger(0, o.getData().getREGISTER());
                tvRegisteredSuccessfully.setDuration(1000);
                tvRegisteredSuccessfully.start();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // respondBean.getMsg() is shown as is.
                showToast(respondBean.getMsg());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the title view has this listener (set in initView), so any other id falls through.
        switch (v.getId()){
            case R.id.tv_title:
                finish();
                break;
            default:
        }
    }
}
