/*
 * Shows the details of one patent listing, which arrives as JSON in the "Json" intent extra.
 * onCreate parses that JSON into mBean, fills the text views from it, asks the server whether a
 * purchase record already exists, and builds a horizontal strip of credential pictures. The buy
 * and customer-service buttons both go through onClick. buy sends a purchase request, and on
 * success it puts the button into the same disabled "购买中" state that hasRecord uses. Tapping a
 * picture opens PictureDetailActivity with that picture's URL. Views must be bound and mBean
 * parsed before any of these steps touch them.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PictureAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallDetailBean;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class PatentMallDetailActivity extends GourdBaseActivity {
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.rv_patent_picture)
    RecyclerView rvPatentPicture;
    @BindView(R.id.tv_assignment_fee_value)
    TextView tvAssignmentFeeValue;
    @BindView(R.id.tv_right_status_value)
    TextView tvRightStatusValue;
    @BindView(R.id.tv_high_tech_classify_value)
    TextView tvHighTechClassifyValue;
    @BindView(R.id.tv_key_words_value)
    TextView tvKeyWordsValue;
    @BindView(R.id.tv_technology_maturity_value)
    TextView tvTechnologyMaturityValue;
    @BindView(R.id.tv_assessment_price_value)
    TextView tvAssessmentPriceValue;
    @BindView(R.id.tv_patent_portfolio_value)
    TextView tvPatentPortfolioValue;
    @BindView(R.id.tv_summary)
    TextView tvSummary;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;

    /**
     * Starts as an empty bean, but getBundle replaces it with the parsed one; every later step
     * reads from this field.
     */
    private PatentMallDetailBean mBean = new PatentMallDetailBean();
    private String mJson = "";

    private PictureAdapter mAdapter;
    private List<String> mPictureList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_mall_detail);
        // Fills the @BindView fields, so it must come before anything that uses tvBuy,
        // rvPatentPicture or the value views.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // getBundle must run first, because initView, hasRecord and initPicture all read mBean.
        getBundle();
        initView();
        hasRecord();
        initPicture();
    }

    private void getBundle() {
        mJson = getIntent().getStringExtra("Json");
        Log.e("Json", mJson);
        // Gson matches JSON keys to the fields of PatentMallDetailBean; keys with no matching
        // field are ignored.
        mBean = new Gson().fromJson(mJson, PatentMallDetailBean.class);
    }

    private void initView() {
        showBackBtn();
        setTitle(mBean.getPatentName());
        // The activity itself is the click listener, and onClick tells the two buttons apart by
        // view id.
        tvBuy.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);
        tvRightStatusValue.setText(mBean.getRightsStatus());
        tvAssignmentFeeValue.setText(mBean.getTransitionType());
        tvHighTechClassifyValue.setText(mBean.getCategory());
        tvKeyWordsValue.setText(mBean.getKeywords());
        tvTechnologyMaturityValue.setText(mBean.getTechnologyMaturity());
        tvAssessmentPriceValue.setText(mBean.getAssessmentPrice());
        tvPatentPortfolioValue.setText(mBean.getPatentPortfolio());
        tvSummary.setText(mBean.getSummary());
    }

    private void hasRecord() {
        // Sends the stored token (empty when not logged in), the listing id as text and the
        // constant "0", the same arguments buy sends.
        MallNetWork.HasRecord(StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()), "0", new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                // Boolean.parseBoolean is true only for the text "true" in any letter case, so any
                // other data value leaves the buy button active.
                if (Boolean.parseBoolean(StringUtils.toString(bean.getData()))) {
                    tvBuy.setText("购买中");
                    tvBuy.setBackgroundResource(R.color.blue_bg);
                    // Disabling clicks keeps a listing that already has a record from being bought
                    // again from this screen.
                    tvBuy.setClickable(false);
                }
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    private void initPicture() {
        // Clearing first means that calling this again rebuilds the list instead of adding
        // duplicates.
        mPictureList.clear();
        // Each of the six credentials is added only when non-empty, in order 1 to 6; for example,
        // if only credential1 and credential3 are set, the list holds two URLs at positions 0 and
        // 1.
        if (!TextUtils.isEmpty(StringUtils.toString(mBean.getCredential1())) && mBean.getCredential1() != null) {
            mPictureList.add(StringUtils.toString(mBean.getCredential1()));
        }
        if (!TextUtils.isEmpty(StringUtils.toString(mBean.getCredential2())) && mBean.getCredential2() != null) {
            mPictureList.add(StringUtils.toString(mBean.getCredential2()));
        }
        if (!TextUtils.isEmpty(StringUtils.toString(mBean.getCredential3())) && mBean.getCredential3() != null) {
            mPictureList.add(StringUtils.toString(mBean.getCredential3()));
        }
        if (!TextUtils.isEmpty(StringUtils.toString(mBean.getCredential4())) && mBean.getCredential4() != null) {
            mPictureList.add(StringUtils.toString(mBean.getCredential4()));
        }
        if (!TextUtils.isEmpty(StringUtils.toString(mBean.getCredential5())) && mBean.getCredential5() != null) {
            mPictureList.add(StringUtils.toString(mBean.getCredential5()));
        }
        if (!TextUtils.isEmpty(StringUtils.toString(mBean.getCredential6())) && mBean.getCredential6() != null) {
            mPictureList.add(StringUtils.toString(mBean.getCredential6()));
        }
        initPictureList();
    }

    private void initPictureList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPatentPicture.setLayoutManager(linearLayoutManager);

        // The adapter is built from mPictureList, so the position given to onItemClick indexes
        // that same list.
        mAdapter = new PictureAdapter(this, mPictureList);
        rvPatentPicture.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // PictureDetailActivity receives the picture's URL under the key "ImageUrl".
                intent.putExtra("ImageUrl", mPictureList.get(position));
                intent.setClass(getApplication(), PictureDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_buy:
                buy();
                break;
            case R.id.tv_custom_service:
                // An empty stored token means no login, so the user goes to LoginActivity instead
                // of the chat screen.
                if (TextUtils.isEmpty((String)PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(PatentMallDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    private void buy() {
        // Uses the same token, id and "0" as hasRecord, but posts a purchase instead of only
        // checking for one.
        MallNetWork.MallBuy(StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()), "0", new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                Log.e("Suc", new Gson().toJson(bean));
                // The server message is shown whether or not the purchase succeeded.
                showToast(bean.getMsg());
                // The button is locked only when the response reports success; a failed purchase
                // leaves it clickable so the user can try again.
                if (bean.isSucc()) {
                    tvBuy.setText("购买中");
                    tvBuy.setBackgroundResource(R.color.blue_bg);
                    tvBuy.setClickable(false);
                }
            }

            @Override
            public void onFailure(RespondBean bean) {
                Log.e("F", new Gson().toJson(bean));
                showToast(bean.getMsg());
            }
        });
    }
}
