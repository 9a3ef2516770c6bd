/*
 * Shows one annual-fee patent, passed in the intent as "Bean", and loads two extra pieces for it:
 * the payment list for the row's id and the organization for its patent number and type. Both
 * requests send the token saved under "token"; their callbacks fill the RecyclerView and the
 * organization line. Failures are ignored, so those parts simply stay empty. The pay button is
 * hidden and its click case does nothing.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.SubstitutePayAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentListBean;
import com.brasaro.yunhulu.cloudgourd.bean.OrganizationBean;
import com.brasaro.yunhulu.cloudgourd.bean.SubstitutePayBean;
import com.brasaro.yunhulu.cloudgourd.network.AnnualFeeNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 类的描述 专利年费详情
 */

public class PatentAnnualFeeDetailActivity extends GourdBaseActivity {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_patent_name)
    TextView tvPatentName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_pay_annual_fee)
    TextView tvPayAnnualFee;
    @BindView(R.id.rv_annual_fee)
    RecyclerView rvAnnualFee;
    @BindView(R.id.tv_application_number)
    TextView tvApplicationNumber;
    @BindView(R.id.tv_public_number)
    TextView tvPublicNumber;
    @BindView(R.id.tv_application_date)
    TextView tvApplicationDate;
    @BindView(R.id.tv_public_date)
    TextView tvPublicDate;
    @BindView(R.id.tv_inventor)
    TextView tvInventor;
    @BindView(R.id.tv_proposer)
    TextView tvProposer;
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    /**
     * The default instance is replaced in getBundle; a missing extra leaves mBean null.
     */
    private AnnualFeePatentListBean.DataBean.RowsBean mBean = new AnnualFeePatentListBean.DataBean.RowsBean();
    private SubstitutePayAdapter mAdapter;
    private List<SubstitutePayBean.DataBean.PaymentListBean> mPaymentList = new ArrayList<>();
    private List<OrganizationBean.DataBean> mOrganization = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_annual_fee_detail);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // getBundle comes first because initView and both requests read mBean.
        getBundle();
        initView();
        initPaymentList();
        getOrganization();
    }

    private void getBundle() {
        mBean = (AnnualFeePatentListBean.DataBean.RowsBean) getIntent().getSerializableExtra("Bean");
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.patent_annual_fee_detail));
        tvPayAnnualFee.setOnClickListener(this);
        // The listener is set, but the button stays hidden for this screen.
        tvPayAnnualFee.setVisibility(View.GONE);

        // A1, A2 and A3 each pick an icon; any other type name keeps the layout's default image.
        if (mBean.getTypeName().equals("A1")) {
            ivIcon.setImageResource(R.mipmap.icon_waiguan);
        } else if (mBean.getTypeName().equals("A2")) {
            ivIcon.setImageResource(R.mipmap.icon_shiyong);
        } else if (mBean.getTypeName().equals("A3")) {
            ivIcon.setImageResource(R.mipmap.icon_faming);
        }
        tvPatentName.setText(mBean.getPatentName());
        tvStatus.setText(mBean.getStatusName());
        // Pay status 2 switches the status badge to a grey border and grey text.
        if (mBean.getPayStatus() == 2) {
            tvStatus.setBackground(getResources().getDrawable(R.drawable.round_border_stroke_gray_square));
            tvStatus.setTextColor(getResources().getColor(R.color.gray));
        }
        tvApplicationNumber.setText(getString(R.string.application_number_colon) + "    " + mBean.getPatentNo());
        tvApplicationDate.setText("申请日：    " + DateUtils.toDate(mBean.getApplicationDate()));
        tvInventor.setText(getString(R.string.inventor_colon) + "    " + mBean.getInventor());
        String applicantName = mBean.getApplicantName();
        String Proposer = "申请人：    " + applicantName;
        // The applicant name is coloured blue inside its labelled line.
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), Proposer, applicantName, R.color.blue_bg).fillColor();
        tvProposer.setText(stringChangeColorUtils.getResult());
        tvPublicNumber.setText("公告号：    " + mBean.getPublicationNum());
        tvPublicDate.setText("公告日：    " + DateUtils.toDate(mBean.getPublicationDate()));
    }

    private void initPaymentList() {
        // The row's id is converted to a string for the request.
        AnnualFeeNetWork.SubstitutePayList(StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()), new SuccessCallBack<SubstitutePayBean>() {
            @Override
            public void onSuccess(SubstitutePayBean substitutePayBean) {
                mPaymentList.clear();
                // The clear empties the old list object, then the field points at the server's
                // list.
                mPaymentList = substitutePayBean.getData().getPaymentList();
                // The list is set up only after data arrives; onCreate requests it once, so the
                // divider decoration is added once.
                initPayment();
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    private void initPayment() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvAnnualFee.setLayoutManager(linearLayoutManager);
        rvAnnualFee.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray)));
        mAdapter = new SubstitutePayAdapter(getApplication(), mPaymentList);
        rvAnnualFee.setAdapter(mAdapter);
    }

    private void getOrganization() {
        // The organization is looked up by patent number and type name joined with "_", e.g.
        // number "N" and type "A2" give "N_A2".
        AnnualFeeNetWork.Organization(StringUtils.toString(PreferencesUtils.get("token", "")), mBean.getPatentNo() + "_" + mBean.getTypeName(), new SuccessCallBack<OrganizationBean>() {
            @Override
            public void onSuccess(OrganizationBean organizationBean) {
                // Only the first entry is used; an empty data list leaves the organization line
                // empty.
                if (organizationBean.getData().isEmpty()) {
                    return;
                }
                String organizationName = organizationBean.getData().get(0).getOrganizationName();
                String Organization = "所在机构：" + organizationName;
                // The organization name is coloured black inside its labelled line.
                StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), Organization, organizationName, R.color.black).fillColor();
                tvOrganization.setText(stringChangeColorUtils.getResult());
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // This case performs no action.
            case R.id.tv_pay_annual_fee:

                break;
        }
    }
}
