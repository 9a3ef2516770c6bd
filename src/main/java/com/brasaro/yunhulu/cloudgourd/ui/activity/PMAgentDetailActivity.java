/*
 * Shows the profile of one patent agent, found by the name and code passed in the launch intent.
 * onCreate binds the views, reads both values and then fires two independent requests. The detail
 * request takes the first agent returned and fills the text fields, putting a placeholder wherever
 * a value is empty. The count request animates three numbers counting up from zero. Tapping the
 * title closes the screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.widget.CircleImageView;
import com.brasaro.yunhulu.business.widget.textview.RiseNumberTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AgentCountBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentManageAgentDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.PatentManageNetWork;

public class PMAgentDetailActivity extends GourdBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.civ_agent_picture)
    CircleImageView civAgentPicture;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_academy)
    TextView tvAcademy;
    @BindView(R.id.tv_qualification_card_number)
    TextView tvQualificationCardNumber;
    @BindView(R.id.tv_practice_number)
    TextView tvPracticeNumber;
    @BindView(R.id.tv_institution_code)
    TextView tvInstitutionCode;
    @BindView(R.id.tv_in_organization)
    TextView tvInOrganization;
    @BindView(R.id.tv_state_of_yearly_check)
    TextView tvStateOfYearlyCheck;
    @BindView(R.id.tv_fm)
    RiseNumberTextView tvFm;
    @BindView(R.id.tv_sy)
    RiseNumberTextView tvSy;
    @BindView(R.id.tv_wg)
    RiseNumberTextView tvWg;
    @BindView(R.id.iv_punish)
    ImageView ivPunish;

    private String mAgentName = "";
    private String mAgentCode = "";
    /**
     * Starts as an empty bean so the field is never null before the detail response arrives;
     * initData runs only after a response has replaced it.
     */
    private PatentManageAgentDetailBean.DataBean.ListBean mListBean = new PatentManageAgentDetailBean.DataBean.ListBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_detail);
        setStatusBarColor(getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        // Name and code must be read before getData and initAgentCount because both requests send
        // them.
        getBundle();
        initView();
        getData();
        initAgentCount();
    }

    private void getBundle(){
        mAgentName = getIntent().getStringExtra("Name");
        mAgentCode = getIntent().getStringExtra("Code");
    }

    private void initView(){
        // The activity itself is the click listener; the onClick below finishes it when the title
        // is tapped.
        tvTitle.setOnClickListener(this);
    }

    private void getData(){
        PatentManageNetWork.AgentDetail(mAgentName, mAgentCode, new SuccessCallBack<PatentManageAgentDetailBean>() {
            @Override
            public void onSuccess(PatentManageAgentDetailBean bean) {
                // Only the first entry of the returned list is shown, whatever the list's length.
                mListBean = bean.getData().getList().get(0);
                initData();
            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    private void initData(){
        // Glide loads the picture from whatever getBase64Pic returns and sets it into the circular
        // image view when the load completes.
        Glide.with(this).load(mListBean.getBase64Pic()).into(civAgentPicture);
        tvAgentName.setText(mListBean.getName());
        // The profession line always shows the placeholder; no field of the bean is read for it.
        tvProfession.setText("暂无");
        if (!TextUtils.isEmpty(mListBean.getZy())) {
            tvAcademy.setText(mListBean.getZy());
        } else {
            tvAcademy.setText("暂无");
        }
        if (!TextUtils.isEmpty(mListBean.getZgzh())) {
            // The qualification number and institution code may contain font tags that colour part
            // of the text red; only those exact tag strings are removed, leaving the plain number.
            String s = mListBean.getZgzh().replace("<font color='red'>","").replace("</font>","");
            tvQualificationCardNumber.setText(s);
        } else {
            tvQualificationCardNumber.setText("暂无");
        }
        if (!TextUtils.isEmpty(mListBean.getZyzh())) {
            tvPracticeNumber.setText(mListBean.getZyzh());
        } else {
            tvPracticeNumber.setText("暂无");
        }
        if (!TextUtils.isEmpty(mListBean.getJgdm())) {
            String s = mListBean.getJgdm().replace("<font color='red'>","").replace("</font>","");
            tvInstitutionCode.setText(s);
        } else {
            tvInstitutionCode.setText("暂无");
        }
        if (!TextUtils.isEmpty(mListBean.getSzjg())) {
            tvInOrganization.setText(mListBean.getSzjg());
        } else {
            tvInOrganization.setText("暂无");
        }
        // Each optional field falls back to the same placeholder when it is null or empty, checked
        // with TextUtils.isEmpty.
        if (!TextUtils.isEmpty(mListBean.getReportStatus())) {
            tvStateOfYearlyCheck.setText(mListBean.getReportStatus());
        } else {
            tvStateOfYearlyCheck.setText("暂无");
        }
    }

    private void initAgentCount(){
        PatentManageNetWork.AgentCount(mAgentName, mAgentCode, new SuccessCallBack<AgentCountBean>() {
            @Override
            public void onSuccess(AgentCountBean bean) {
                // Each counter is set to run from 0 up to its count, given a duration of 1000 and
                // then started; the three counters use the invention, utility and design counts in
                // that order.
                tvFm.setInteger(0, bean.getData().getINVENTION());
                tvFm.setDuration(1000);
                tvFm.start();
                tvSy.setInteger(0, bean.getData().getUTILITY());
                tvSy.setDuration(1000);
                tvSy.start();
                tvWg.setInteger(0, bean.getData().getDESIGN());
                tvWg.setDuration(1000);
                tvWg.start();
            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title) {
            finish();
        }
    }
}
