/*
 * Shows the details of one patent agency, identified by the institution code passed in the
 * launching intent. onCreate reads and cleans that code, sets up the views, and then starts three
 * independent network requests with it: agency profile, filing statistics, and a short agent list.
 * Each request's success callback fills its own section of the screen, so they can finish in any
 * order. The agent list keeps the response list in mAgentList, and item clicks index into it to
 * open one agent's detail. The title closes the screen, and the agent heading opens the full agent
 * list for the same code.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.FontUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.textview.RiseNumberTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.SearchAgentListAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AgencyStatisticsBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentAgencyBean;
import com.brasaro.yunhulu.cloudgourd.bean.SearchAgentListBean;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are injected by field id through the binding class, so the field names and types must
 * match its lookups.
 */
public class PatentAgencyDetailActivity extends GourdBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sdv_patent_agency_image)
    SimpleDraweeView sdvPatentAgencyImage;
    @BindView(R.id.tv_patent_agency_name)
    TextView tvPatentAgencyName;
    @BindView(R.id.tv_principal_person)
    TextView tvPrincipalPerson;
    @BindView(R.id.tv_founding_time)
    TextView tvFoundingTime;
    @BindView(R.id.tv_institution_code)
    TextView tvInstitutionCode;
    @BindView(R.id.tv_application_for_publication)
    RiseNumberTextView tvApplicationForPublication;
    @BindView(R.id.tv_authorization_announcement)
    RiseNumberTextView tvAuthorizationAnnouncement;
    @BindView(R.id.tv_practical_authorization)
    RiseNumberTextView tvPracticalAuthorization;
    @BindView(R.id.tv_appearance_authorization)
    RiseNumberTextView tvAppearanceAuthorization;
    @BindView(R.id.rv_agent_list)
    RecyclerView rvAgentList;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tr_postal_code)
    TextView trPostalCode;
    @BindView(R.id.tv_geographical_location)
    TextView tvGeographicalLocation;
    @BindView(R.id.tv_agent_title)
    TextView tvAgentTitle;

    /**
     * Rebuilt on every successful agent-list response, so it is null until the first one arrives.
     */
    private SearchAgentListAdapter mAgentAdapter;
    /**
     * Starts empty, then is replaced by the response's own list object; the adapter is built over
     * this same list, so click positions map straight onto it.
     */
    private List<SearchAgentListBean.DataBean.ListBean> mAgentList = new ArrayList<>();
    /**
     * Read once in getBundle, then sent to all three requests and forwarded to AgentListActivity
     * under the same extra key.
     */
    private String mInstitutionCode;
    /**
     * Holds the most recently clicked agent, which is what gets serialized into the detail intent.
     */
    private SearchAgentListBean.DataBean.ListBean mListBean = new SearchAgentListBean.DataBean.ListBean();

    /**
     * The order matters: binding must precede initView, which touches the injected views, and
     * getBundle must precede the three requests, which all need mInstitutionCode.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patnet_agency_detail);
        setStatusBarColor(getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        getBundle();
        initView();
        getData();
        agencyStatistics();
        agentList();
    }

    private void getBundle() {
        // getStringExtra returns null if the extra was not supplied.
        mInstitutionCode = getIntent().getStringExtra("InstitutionCode");
        mInstitutionCode = FontUtils.DeleteFont(mInstitutionCode);
    }


    /**
     * Both clickable headings route to this activity's onClick, which tells them apart by view id.
     */
    private void initView() {
        tvTitle.setOnClickListener(this);
        tvAgentTitle.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAgentList.setLayoutManager(linearLayoutManager);
        rvAgentList.addItemDecoration(new DividerItemDecoration(this, 0, 1,
                getResources().getColor(R.color.gray_bg)));
        // With nested scrolling off, the list does not run its own nested scroll with its parent.
        rvAgentList.setNestedScrollingEnabled(false);
    }

    /**
     * Fills the profile section from element 0 of the returned list; any further elements are not
     * used.
     */
    private void getData() {
        SearchNetWork.PatentAgencyDetail(mInstitutionCode,
                new SuccessCallBack<PatentAgencyBean>() {
                    @Override
                    public void onSuccess(PatentAgencyBean bean) {
                        sdvPatentAgencyImage.setImageURI(bean.getData().getList().get(0).getBase64Pic());
                        tvPatentAgencyName.setText(bean.getData().getList().get(0).getName());
                        // The date, principal and postal-code fields each keep just their label
                        // when the value is empty, instead of appending anything.
                        if (!TextUtils.isEmpty(bean.getData().getList().get(0).getCdate())) {
                            tvFoundingTime.setText(getString(R.string.registration_time_colon) + DateUtils.toDate(bean.getData().getList().get(0).getCdate()));
                        } else {
                            tvFoundingTime.setText(getString(R.string.registration_time_colon));
                        }

                        if (!TextUtils.isEmpty(bean.getData().getList().get(0).getPrincipalPerson())) {
                            tvPrincipalPerson.setText(getString(R.string.principal_person_colon) + bean.getData().getList().get(0).getPrincipalPerson());
                        } else {
                            tvPrincipalPerson.setText(getString(R.string.principal_person_colon));
                        }
                        // The returned code goes through the same FontUtils.DeleteFont call as the
                        // intent extra before it is shown.
                        String delString = FontUtils.DeleteFont(bean.getData().getList().get(0).getCode());

                        tvInstitutionCode.setText(getString(R.string.institution_code_colon) + delString);
                        tvContactPhone.setText(getString(R.string.contact_phone_colon) + bean.getData().getList().get(0).getTelphone());
                        if (!TextUtils.isEmpty(bean.getData().getList().get(0).getZipcode())) {
                            trPostalCode.setText(getString(R.string.postal_code_colon) + bean.getData().getList().get(0).getZipcode());
                        } else {
                            trPostalCode.setText(getString(R.string.postal_code_colon));
                        }
                        tvGeographicalLocation.setText(bean.getData().getList().get(0).getAddress());
                    }

                    @Override
                    public void onFailure(RespondBean bean) {

                    }
                });
    }

    /**
     * Each of the four counters animates from 0 up to its returned total over 1000 ms; on failure
     * the server message is shown as a toast and the counters stay as laid out.
     */
    private void agencyStatistics() {
        SearchNetWork.AgencyStatistics(mInstitutionCode,
                new SuccessCallBack<AgencyStatisticsBean>() {
                    @Override
                    public void onSuccess(AgencyStatisticsBean bean) {
                        tvApplicationForPublication.setInteger(0, bean.getData().getINVENTION_APPLY());
                        tvApplicationForPublication.setDuration(1000);//设置上涨的时间
                        tvApplicationForPublication.start();//开始上涨

                        tvAuthorizationAnnouncement.setInteger(0, bean.getData().getINVENTION());
                        tvAuthorizationAnnouncement.setDuration(1000);//设置上涨的时间
                        tvAuthorizationAnnouncement.start();//开始上涨

                        tvPracticalAuthorization.setInteger(0, bean.getData().getUTILITY());
                        tvPracticalAuthorization.setDuration(1000);//设置上涨的时间
                        tvPracticalAuthorization.start();//开始上涨

                        tvAppearanceAuthorization.setInteger(0, bean.getData().getDESIGN());
                        tvAppearanceAuthorization.setDuration(1000);//设置上涨的时间
                        tvAppearanceAuthorization.start();//开始上涨
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                    }
                });
    }

    /**
     * The code is sent with three fixed string arguments; a failure leaves the list section
     * without an adapter.
     */
    private void agentList() {
        SearchNetWork.AgentList("4", mInstitutionCode, "1", "3",
                new SuccessCallBack<SearchAgentListBean>() {
                    @Override
                    public void onSuccess(SearchAgentListBean bean) {
                        // The old list is emptied before the field is pointed at the response
                        // list, so any earlier adapter sees an empty list too.
                        mAgentList.clear();
                        mAgentList = bean.getData().getList();
                        initAgent();
                    }

                    @Override
                    public void onFailure(RespondBean bean) {

                    }
                });
    }

    /**
     * A new adapter is attached each time and given the click listener right after, so taps on the
     * fresh rows are handled.
     */
    private void initAgent() {
        mAgentAdapter = new SearchAgentListAdapter(this, mAgentList);
        rvAgentList.setAdapter(mAgentAdapter);
        mAgentAdapter.notifyDataSetChanged();
        mAgentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position refers to mAgentList, the same list the adapter was built from.
                mListBean = mAgentList.get(position);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The whole row object is passed under "AgentDetail", which requires it to be
                // Serializable.
                bundle.putSerializable("AgentDetail", mListBean);
                intent.putExtras(bundle);
                intent.setClass(getApplication(), AgentDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The back path plays a left-in, right-out transition; the forward path plays the reverse pair
     * so the two directions look consistent.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.tv_agent_title:
                Intent intent = new Intent();
                // Uses the same "InstitutionCode" key that getBundle reads, so the list screen can
                // read it the same way.
                intent.putExtra("InstitutionCode", mInstitutionCode);
                intent.setClass(this, AgentListActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;

        }
    }

    /**
     * Only calls through to the superclass.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }
}
