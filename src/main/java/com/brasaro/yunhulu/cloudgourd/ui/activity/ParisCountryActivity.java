/*
 * Shows a country/region list for a patent type, lets the user build a selection, and returns it
 * to the caller. onCreate reads the "PatentTypeId" extra, requests the list through
 * InternationalPatentNetWork.ParisCountryList and, on success, installs a ParisCountryAdapter.
 * Selections arrive through the static getCountry, which stores them in the static mCountryList
 * and rewrites the static tvSize counter. Confirm sends that list back as a result, and search
 * scrolls to an entry whose name matches exactly.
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
import com.brasaro.yunhulu.cloudgourd.adapter.ParisCountryAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.CountryBean;
import com.brasaro.yunhulu.cloudgourd.bean.ParisCountryBean;
import com.brasaro.yunhulu.cloudgourd.network.InternationalPatentNetWork;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParisCountryActivity extends GourdBaseActivity {

    /**
     * Static so that the static getCountry can reach it; it refers to whichever instance last ran
     * onCreate, until that instance is destroyed.
     */
    private static Context mContext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rv_country)
    RecyclerView rvCountry;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Shared selection. It starts as an empty list, is replaced wholesale by getCountry and
     * emptied by a search hit on a child entry. onCreate starts each visit with a new empty list.
     */
    private static List<CountryBean> mCountryList  = new ArrayList<>();
    private static TextView tvSize;
    private List<ParisCountryBean.DataBean> mPCTCountryList = new ArrayList<>();
    private ParisCountryAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutTypeManager;
    private String mPatentTypeId = "";

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pct_country);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // getBundle also starts the request, so the call is issued before initView sets up the
        // RecyclerView; the list only gets an adapter once onSuccess runs.
        getBundle();
        initView();
        mContext = ParisCountryActivity.this;
        mCountryList = new ArrayList<>();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mContext == this) {
            mContext = null;
            tvSize = null;
        }
    }

    private void getBundle() {
        mPatentTypeId = getIntent().getStringExtra("PatentTypeId");
        getData();
    }


    private void initView() {
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvSize = (TextView) findViewById(R.id.tv_size);
        String text = "已选" + "0个" + "国家/地区";
        StringChangeColorUtils utils = new StringChangeColorUtils(getApplication(), text, "0个", R.color.yellow_golden).fillColor();
        tvSize.setText(utils.getResult());
        mLinearLayoutTypeManager = (LinearLayoutManager) rvCountry.getLayoutManager();
        // The new vertical manager is kept in a field because search scrolls through it.
        mLinearLayoutTypeManager = new LinearLayoutManager(this);
        mLinearLayoutTypeManager.setOrientation(
                LinearLayoutManager.VERTICAL);
        rvCountry.setLayoutManager(mLinearLayoutTypeManager);
        DividerItemDecoration commonItemDecoration = new DividerItemDecoration(this,
                LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.bg_color));
        rvCountry.addItemDecoration(commonItemDecoration);
        rvCountry.setNestedScrollingEnabled(false);
    }

    /**
     * 获取数据
     */
    private void getData(){
        InternationalPatentNetWork.ParisCountryList(mPatentTypeId, new SuccessCallBack<ParisCountryBean>() {
            @Override
            public void onSuccess(ParisCountryBean response) {
                mPCTCountryList.clear();
                // The field now points at the response's list, and initList hands that same list
                // to a new adapter.
                mPCTCountryList = response.getData();
                initList();
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    private void initList() {
        // The third argument is false on first load and true when search rebuilds the adapter
        // after a child match.
        mAdapter = new ParisCountryAdapter(getApplication(), mPCTCountryList,false);
        rvCountry.setAdapter(mAdapter);
    }

    /**
     * For three chosen entries the label becomes 已选3个国家/地区, with "3" and R.color.yellow_golden
     * passed to StringChangeColorUtils. It uses the static mContext and tvSize, so onCreate and
     * initView must already have run.
     */
    public static void getCountry(List<CountryBean> countryBeans) {
        mCountryList = countryBeans;
        String size = "" +  mCountryList.size();
        String text = "已选" + size + "个国家/地区";
        StringChangeColorUtils utils = new StringChangeColorUtils(mContext, text, size, R.color.yellow_golden).fillColor();
        tvSize.setText(utils.getResult());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                    // Confirming with nothing chosen shows a prompt instead of returning a list.
                    if (mCountryList == null || mCountryList.isEmpty()) {
                        showToast("请选择国家或地区");
                    }else{
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Country", (Serializable) mCountryList);
                        intent.putExtras(bundle);
                        // The caller gets result code 1 with the list under "Country"; the cast
                        // needs the list's real class to be Serializable, as ArrayList is.
                        setResult(1,intent);
                        finish();
                    }
                break;
            case R.id.tv_search:
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("搜索内容不能为空");
                } else {
                    search();
                }
                break;
        }
    }

    /**
     * Walks every top-level entry with an exact, case-sensitive comparison against the search
     * text. Entries that have a baby list are checked child by child. A child match scrolls that
     * entry to the top, rebuilds the adapter and clears the selection. With several matches each
     * one repeats this, so the last match decides the final scroll position.
     */
    private void search() {
        for (int k = 0; k < mPCTCountryList.size(); k++) {
            if (mPCTCountryList.get(k).getBaby() != null) {
                for (int j = 0; j < mPCTCountryList.get(k).getBaby().size(); j++) {
                    String str1 = mPCTCountryList.get(k).getBaby().get(j).getCName();
                    if (etSearch.getText().toString().equals(str1)) {
                        int position = k;
                        mLinearLayoutTypeManager.scrollToPositionWithOffset(position, 0);
                        mAdapter = new ParisCountryAdapter(getApplication(), mPCTCountryList,true);
                        rvCountry.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();

                        // A child match also empties the selection and rewrites the counter to 0,
                        // alongside the rebuilt adapter.
                        mCountryList.clear();
                        String size = "" + mCountryList.size();
                        String text = "已选" + size + "个国家/地区";
                        StringChangeColorUtils utils = new StringChangeColorUtils(mContext, text, size, R.color.yellow_golden).fillColor();
                        tvSize.setText(utils.getResult());
                    }
                }
            } else {
                // Entries without a baby list are matched on their own CName and only scrolled to;
                // the adapter and the selection stay unchanged.
                String str2 = mPCTCountryList.get(k).getCName();
                if (etSearch.getText().toString().equals(str2)) {
                    mLinearLayoutTypeManager.scrollToPositionWithOffset(k, 0);

                }
            }
        }
    }
}
