/*
 * Displays one agent's record, passed in as a serialized list item, and loads per-type counts for
 * that agent. onCreate reads the bean from the "AgentDetail" extra. initView then copies its
 * fields into text views, showing a placeholder for empty ones. Finally initAgentCount requests
 * the counts and starts the three number views when the request succeeds. The title view doubles
 * as the close button.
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
import com.brasaro.yunhulu.business.utils.FontUtils;
import com.brasaro.yunhulu.business.widget.CircleImageView;
import com.brasaro.yunhulu.business.widget.textview.RiseNumberTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AgentCountBean;
import com.brasaro.yunhulu.cloudgourd.bean.SearchAgentListBean;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;

public class AgentDetailActivity extends GourdBaseActivity {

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

    /**
     * getBundle overwrites this default with the "AgentDetail" extra, so the launching intent must
     * carry that extra; AgentListActivity puts it there on a row tap.
     */
    private SearchAgentListBean.DataBean.ListBean mListBean = new SearchAgentListBean.DataBean.ListBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_detail);
        setStatusBarColor(getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        getBundle();
        // initView and initAgentCount both read mListBean, so getBundle has to run first.
        initView();
        initAgentCount();
    }

    private void getBundle() {
        mListBean = (SearchAgentListBean.DataBean.ListBean) getIntent().getSerializableExtra("AgentDetail");
    }

    private void initView() {
        tvTitle.setOnClickListener(this);
        // Glide loads whatever getBase64Pic returns into the circular image; the load runs
        // asynchronously and does not hold up the rest of initView.
        Glide.with(this).load(mListBean.getBase64Pic()).into(civAgentPicture);
        String str = mListBean.getName();
        // Removes red highlight markup that may appear in the text, so "ab<font
        // color='red'>12</font>" becomes "ab12"; only this exact opening tag is stripped.
        String result = str.replace("<font color='red'>","").replace("</font>","");
        tvAgentName.setText(result);
        // The profession line always shows the placeholder text; no bean field is read for it.
        tvProfession.setText("暂无");
        // Each remaining field is checked with TextUtils.isEmpty, so both null and an empty string
        // show the placeholder. Only the qualification number and the institution code are also
        // stripped of markup.
        if (!TextUtils.isEmpty(mListBean.getZy())){
            tvAcademy.setText(mListBean.getZy());
        }else{
            tvAcademy.setText("暂无");
        }
        if (!TextUtils.isEmpty(mListBean.getZgzh())){
            String str1 = mListBean.getZgzh();
            String result1 = str1.replace("<font color='red'>","").replace("</font>","");
            tvQualificationCardNumber.setText(result1);
        }else{
            tvQualificationCardNumber.setText("暂无");
        }
        if (!TextUtils.isEmpty(mListBean.getZyzh())){
            tvPracticeNumber.setText(mListBean.getZyzh());
        }else{
            tvPracticeNumber.setText("暂无");
        }
        if (!TextUtils.isEmpty(mListBean.getJgdm())){
            String str2 = mListBean.getJgdm();
            String result2 = str2.replace("<font color='red'>","").replace("</font>","");
            tvInstitutionCode.setText(result2);
        }else{
            tvInstitutionCode.setText("暂无");
        }
        if (!TextUtils.isEmpty(mListBean.getSzjg())){
            tvInOrganization.setText(mListBean.getSzjg());
        }else{
            tvInOrganization.setText("暂无");
        }
        if (!TextUtils.isEmpty(mListBean.getReportStatus())){
            tvStateOfYearlyCheck.setText(mListBean.getReportStatus());
        }else{
            tvStateOfYearlyCheck.setText("暂无");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                finish();
                break;
            default:
                break;
        }
    }

    private void initAgentCount() {
        // Sends the name without the search's highlight markup, as initView shows it.
        SearchNetWork.AgentCount(FontUtils.DeleteFont(mListBean.getName()), new SuccessCallBack<AgentCountBean>() {
            @Override
            public void onSuccess(AgentCountBean data) {
                // Each counter gets a range from 0 to its returned count, a duration of 1000 and a
                // start call, so the three start together.
                tvFm.setInteger(0, data.getData().getINVENTION());
                tvFm.setDuration(1000);
                tvFm.start();

                tvSy.setInteger(0, data.getData().getUTILITY());
                tvSy.setDuration(1000);
                tvSy.start();

                tvWg.setInteger(0, data.getData().getDESIGN());
                tvWg.setDuration(1000);
                tvWg.start();
            }

            // A failed request leaves the three counters as the layout defines them.
            @Override
            public void onFailure(RespondBean respond) {

            }

        });
    }
}
