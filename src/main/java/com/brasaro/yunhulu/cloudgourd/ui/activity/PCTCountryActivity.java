/*
 * Shows a selectable list of countries or regions for a patent type, lets the user jump to one by
 * exact name, and returns the chosen countries to the caller. onCreate reads the type id and
 * starts the list request through getBundle, then configures the RecyclerView in initView. The
 * request callback stores the server list and installs the adapter in initList. The selection
 * lives in static fields so the static getCountry can replace it and refresh the "selected"
 * counter. The confirm click packs that selection into the result intent and closes the page.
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
import com.brasaro.yunhulu.cloudgourd.adapter.PCTCountryAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.CountryBean;
import com.brasaro.yunhulu.cloudgourd.bean.PCTCountryBean;
import com.brasaro.yunhulu.cloudgourd.network.InternationalPatentNetWork;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * -------------------------------------
 * description  -- 国家选择页面
 * -------------------------------------
 */

public class PCTCountryActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rv_country)
    RecyclerView rvCountry;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Static, assigned at the end of onCreate; getCountry and search use it as the context for
     * coloring the counter text.
     */
    private static Context mContext;
    /**
     * Static so getCountry can reach it without an instance; it is assigned in initView, so
     * getCountry needs onCreate to have run.
     */
    private static TextView tvSize;
    /**
     * Static, so it outlives a single page instance; initView clears it on every creation,
     * getCountry replaces it wholesale, and the confirm click returns it.
     */
    private static List<CountryBean> mCountryList = new ArrayList<>();//存放已选择的国家
    private LinearLayoutManager mLinearLayoutTypeManager;
    private PCTCountryAdapter mAdapter;
    /**
     * Replaced by the response list on success; search walks it by index, so its order matches the
     * adapter positions.
     */
    private List<PCTCountryBean.DataBean> mPCTCountryList = new ArrayList<>();//本地所有的国家
    /**
     * Read from the "PatentTypeId" intent extra; it stays empty only if onCreate never reaches
     * getBundle.
     */
    private String mPatentTypeId = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pct_country);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        // The list request starts before initView has set up the RecyclerView; initList only
        // attaches an adapter and depends on the layout manager being in place.
        getBundle();
        initView();

        // getCountry and search read this static context, so it has to be set before a selection
        // callback or a search runs.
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

    private void getBundle() {
        mPatentTypeId = getIntent().getStringExtra("PatentTypeId");
        getData();
    }

    private void initView() {

        // Without this, a selection left over from an earlier visit would survive in the static
        // list and be returned on confirm.
        mCountryList.clear();

        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);

        tvConfirm.setOnClickListener(this);

        // Looked up directly rather than through the binding class, because the static field
        // cannot be a bound instance member.
        tvSize = (TextView) findViewById(R.id.tv_size);
        String str = "已选" + "0个" + "国家/地区";
        // Colors the count portion of the label golden; the counter starts at zero because the
        // selection was just cleared.
        StringChangeColorUtils utils = new StringChangeColorUtils(getApplication(), str, "0个", R.color.yellow_golden).fillColor();
        tvSize.setText(utils.getResult());

        mLinearLayoutTypeManager = (LinearLayoutManager) rvCountry.getLayoutManager();
        // The manager built here is kept in the field because search calls
        // scrollToPositionWithOffset on it.
        mLinearLayoutTypeManager = new LinearLayoutManager(this);
        mLinearLayoutTypeManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCountry.setLayoutManager(mLinearLayoutTypeManager);
        rvCountry.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        rvCountry.setNestedScrollingEnabled(false);

    }

    /**
     * 请求数据
     */
    private void getData() {
        InternationalPatentNetWork.PCTCountryList(mPatentTypeId, new SuccessCallBack<PCTCountryBean>() {
            @Override
            public void onSuccess(PCTCountryBean bean) {
                // Clears the old list object first; the field then points at the response's own
                // list.
                mPCTCountryList.clear();
                // A failed request only shows the server message; the list stays empty and no
                // adapter is attached.
                mPCTCountryList = bean.getData();
                initList();
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    /**
     * 加载列表
     */
    private void initList() {
        // The false flag is passed on the initial load; search rebuilds the adapter with true.
        mAdapter = new PCTCountryAdapter(getApplication(), mPCTCountryList, false);
        rvCountry.setAdapter(mAdapter);
    }


    /**
     * 获取所选国家列表
     *
     * @param mCountryList
     */
    public static void getCountry(List<CountryBean> mCountryList) {
        // Replaces the static reference rather than copying the items, so later changes to the
        // caller's list show up in the selection.
        PCTCountryActivity.mCountryList = mCountryList;
        String s = mCountryList.size() + "";
        String str = "已选" + s + "个国家/地区";
        // Counter example: a list of 3 yields "已选3个国家/地区" with "3" colored golden.
        StringChangeColorUtils utils = new StringChangeColorUtils(mContext, str, s, R.color.yellow_golden).fillColor();
        tvSize.setText(utils.getResult());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_confirm:
                // An empty selection only shows a toast, and the page stays open.
                if (mCountryList.size() == 0) {
                    showToast("请选择国家或地区");
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The cast works only when the runtime list class implements Serializable; the
                    // initial ArrayList does, while a list passed to getCountry has to as well.
                    bundle.putSerializable("Country", (Serializable) mCountryList);
                    intent.putExtras(bundle);
                    // Result code 1 with the "Country" extra; back navigation finishes without
                    // setting a result.
                    setResult(1, intent);
                    finish();
                }

                break;

            case R.id.tv_search:
                // A blank field shows a toast and skips the search; surrounding spaces are not
                // trimmed, so " " is searched.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("搜索内容不能为空");
                } else {
                    search();
                }

                break;
        }
    }

    /**
     * 按名称精确匹配并滚动到对应位置
     */
    private void search() {

        // The loop never breaks early, so when several entries match, the last match sets the
        // scroll position.
        for (int i = 0; i < mPCTCountryList.size(); i++) {
            // Entries with a child list match on a child's name, but the scroll target is the
            // parent index i. For example, with [A, B{x, y}], searching "y" scrolls to position 1.
            if (mPCTCountryList.get(i).getBaby() != null) {
                for (int j = 0; j < mPCTCountryList.get(i).getBaby().size(); j++) {
                    if (etSearch.getText().toString().equals(mPCTCountryList.get(i).getBaby().get(j).getCName())) {
                        mLinearLayoutTypeManager.scrollToPositionWithOffset(i, 0);
                        // On a child match, the adapter is rebuilt with true and the selection is
                        // reset to zero, so any earlier picks are dropped.
                        mAdapter = new PCTCountryAdapter(getApplication(), mPCTCountryList, true);
                        rvCountry.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();

                        mCountryList.clear();
                        String s = mCountryList.size() + "";
                        String str = "已选" + s + "个国家/地区";
                        StringChangeColorUtils utils = new StringChangeColorUtils(mContext, str, s, R.color.yellow_golden).fillColor();
                        tvSize.setText(utils.getResult());
                    }
                }
            } else {
                // Entries without children are compared by their own name, and a match only
                // scrolls; the adapter and the selection stay as they are.
                if (etSearch.getText().toString().equals(mPCTCountryList.get(i).getCName())) {
                    mLinearLayoutTypeManager.scrollToPositionWithOffset(i, 0);
                }
            }

        }
    }

}
