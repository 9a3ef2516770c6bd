/*
 * Lets the user choose countries or regions from a priced list, search for one by exact name, and
 * return the selection to the calling screen. onCreate binds the views and sets up the list and
 * counter in initView, then getData fetches the list, and its callback builds the adapter in
 * initList. The selection is kept in static fields. getCountry replaces mCountryList and redraws
 * the counter through the static tvSize and mContext, so onCreate must have set those before it is
 * called. Confirm returns the selection in the result Intent under "Country" with result code 1.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.SingleCountryAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.CountryBean;
import com.brasaro.yunhulu.cloudgourd.bean.SingleCountryPriceBean;
import com.brasaro.yunhulu.cloudgourd.network.InternationalTMNetWork;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SingleCountryActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rv_country)
    RecyclerView rvCountry;

    private List<SingleCountryPriceBean.DataBean> mList = new ArrayList<>();
    private SingleCountryAdapter mAdapter;
    /**
     * Static so that the static getCountry can replace it; it outlives the activity and is reset
     * to an empty list on each opening.
     */
    private static List<CountryBean> mCountryList = new ArrayList<>();
    /**
     * Static so that getCountry can redraw the counter without an instance reference.
     */
    private static TextView tvSize;
    private LinearLayoutManager mLinearLayoutTypeManager;
    /**
     * Set in onCreate; getCountry and search use it to build the coloured counter text.
     */
    private static Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_country);
        ButterKnife.bind(SingleCountryActivity.this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        mCountryList = new ArrayList<>();
        initView();
        getData();
        mContext = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mContext == this) {
            mContext = null;
            tvSize = null;
        }
    }

    private void initView(){
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // Looked up with findViewById rather than bound, and stored in the static field that
        // getCountry writes to.
        tvSize = (TextView) findViewById(R.id.tv_size);

        String allSize = "已选" + "0个" + "国家/地区";
        // Colours the "0个" part of the counter with yellow_golden; the counter always starts at
        // zero, whatever mCountryList holds.
        StringChangeColorUtils scc = new StringChangeColorUtils(getApplication(),allSize, "0个", R.color.yellow_golden).fillColor();
        tvSize.setText(scc.getResult());
        mLinearLayoutTypeManager = (LinearLayoutManager) rvCountry.getLayoutManager();
        // The vertical manager is kept in a field so that search can scroll it to a matching
        // entry.
        mLinearLayoutTypeManager = new LinearLayoutManager(this);
        mLinearLayoutTypeManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCountry.setLayoutManager(mLinearLayoutTypeManager);
        rvCountry.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL,1, getResources().getColor(R.color.bg_color)));
        // With nested scrolling off, the list does not pass its scroll events to a scrolling
        // parent.
        rvCountry.setNestedScrollingEnabled(false);
    }

    private void getData(){
        InternationalTMNetWork.SingleCountryList(new SuccessCallBack<SingleCountryPriceBean>() {
            @Override
            public void onSuccess(SingleCountryPriceBean respondBean) {
                mList.clear();
                // The list is replaced by the response data, and mAdapter stays null until this
                // callback runs initList.
                mList = respondBean.getData();
                initList();
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    private void initList(){
        // The third argument is false here and true when search rebuilds the adapter after a
        // match.
        mAdapter = new SingleCountryAdapter(getApplication(), mList, false);
        rvCountry.setAdapter(mAdapter);
    }

    /**
     * Takes the full current selection and rewrites the counter with its size coloured; for
     * example, a list of 3 colours "3" in "已选3个国家/地区". It needs onCreate to have run, because
     * tvSize and mContext are null before that.
     */
    public static void getCountry(List<CountryBean> list){
        mCountryList = list;
        String countryNum = mCountryList.size() + "";
        String allSize = "已选" + countryNum + "个国家/地区";
        StringChangeColorUtils scc = new StringChangeColorUtils(mContext,allSize, countryNum, R.color.yellow_golden).fillColor();
        tvSize.setText(scc.getResult());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // A null or empty list blocks confirming.
                if (mCountryList == null || mCountryList.isEmpty()){
                    showToast("请选择国家或地区");
                }else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The list is cast to Serializable, so the list passed to getCountry must be
                    // serializable or this cast throws.
                    bundle.putSerializable("Country", (Serializable)mCountryList);
                    intent.putExtras(bundle);
                    // Result code 1 is used instead of RESULT_OK, so the caller must check for 1.
                    setResult(1, intent);
                    finish();
                }
                break;
            case R.id.tv_search:
                if (TextUtils.isEmpty(etSearch.getText().toString())){
                    showToast("搜索内容不能为空");
                }else {
                    search();
                }
                break;
        }
    }

    /**
     * 主要的查询方法
     */
    private void search(){
        // The search text is compared exactly and case-sensitively with each child country name of
        // grouped entries, and with the entry's own name for ungrouped entries. On a match the
        // list scrolls to entry i with offset 0.
        for (int i = 0; i < mList.size(); i++){
            if (mList.get(i).getChildList() != null){
                for (int j = 0; j < mList.get(i).getChildList().size(); j++){
                    if (etSearch.getText().toString().equals(mList.get(i).getChildList().get(j).getCountryName())){
                        // The loop continues after a match, so every matching child repeats the
                        // scroll, the adapter rebuild and the selection reset.
                        mLinearLayoutTypeManager.scrollToPositionWithOffset(i, 0);
                        mAdapter = new SingleCountryAdapter(getApplication(), mList, true);
                        rvCountry.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                        // Empties the selection and redraws the counter showing 0.
                        mCountryList.clear();
                        String countryNum = mCountryList.size() + "";
                        String allSize = "已选" + countryNum + "个国家/地区";
                        StringChangeColorUtils scc = new StringChangeColorUtils(mContext,allSize, countryNum, R.color.yellow_golden).fillColor();
                        tvSize.setText(scc.getResult());
                    }
                }
            }else {
                // A match on an ungrouped entry only scrolls; the adapter and the selection are
                // left unchanged.
                if (etSearch.getText().toString().equals(mList.get(i).getCountryName())){
                    mLinearLayoutTypeManager.scrollToPositionWithOffset(i, 0);
                }
            }
        }
    }

}
