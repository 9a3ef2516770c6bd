/*
 * Shows a searchable, paged list of patent listings for a logged-in buyer, filtered by a tab that
 * picks a type code. onCreate binds the views, initView wires the refresh header, the load-more
 * footer and the tabs, and then onRefresh fetches page 1. getData resets mPageNo to 1, replaces
 * mList with the server's page and rebuilds the adapter through initList, while onLoadMore
 * advances mPageNo and loadMore appends the next page to mList. The token, search keyword and type
 * code are read when each request is built, so a tab change or a search click followed by
 * onRefresh always re-queries from page 1 with the current inputs.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.NewPatentMallAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the list's refresh and load-more listener, and onClick handles the back and
 * search icons.
 */
public class SearchBuyerPatentActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.irv_patent)
    IRecyclerView irvPatent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Replaced with a fresh adapter by initList on every full refresh.
     */
    private NewPatentMallAdapter mAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Tab titles, in the same order as the positions handled in onTabSelect.
     */
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * One-based page number sent to the server; getData resets it to 1 and onLoadMore increments
     * it.
     */
    private int mPageNo = 1;
    /**
     * Rows shown by the list; after getData this points at the list object taken from the
     * response, not the ArrayList created here.
     */
    private List<NewPatentMallBean.DataBean.PageBean> mList = new ArrayList<>();
    private List<NewPatentMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();

    private String mType = "";//0 all, 1[A1]外观专利，2[A2]实用新型，3[A3]发明专利


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before ButterKnife binds, binding must come before
        // initView touches the views, and onRefresh runs last so the list listeners are already in
        // place.
        setContentView(R.layout.activity_search_patent_buy);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        initView();
        onRefresh();
    }

    private void initView() {
        // With no stored token, opens the login screen and finishes this activity.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent login = new Intent();
            login.setClass(this, LoginActivity.class);
            startActivity(login);
            finish();
        }
        ivBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        // The refresh header spans the width and is 80dp tall, converted to pixels for the current
        // screen density.
        classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        irvPatent.setOnRefreshListener(this);
        irvPatent.setOnLoadMoreListener(this);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        irvPatent.setLayoutManager(linearLayout);
        irvPatent.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        irvPatent.setRefreshHeaderView(classicRefreshHeaderView);
        // Kept so onLoadMore can ask canLoadMore and loadMore can hide the footer once a page
        // arrives.
        mLoadMoreFooterView = (LoadMoreFooterView) irvPatent.getLoadMoreFooterView();

        // Both lists are cleared before filling so a repeated initView does not add duplicate
        // tabs.
        mTitle.clear();
        mTitle.add("全部");
        mTitle.add("外观专利");
        mTitle.add("实用新型");
        mTitle.add("发明专利");

        mTabEntities.clear();
        for (int i = 0; i < mTitle.size(); i++) {
            mTabEntities.add(new TabEntity(mTitle.get(i)));
        }
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps the tab position to the type code sent with requests, with position 0
                // sending an empty code; a position outside 0 to 3 keeps the previous code.
                if (position == 0) {
                    mType = "";
                } else if (position == 1) {
                    mType = "A1";
                } else if (position == 2) {
                    mType = "A2";
                } else if (position == 3) {
                    mType = "A3";
                }
                // Any tab change discards the loaded pages and fetches page 1 with the new code.
                onRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void getData() {
        mPageNo = 1;
        showLoading();
        // Sends the token, the current keyword, page "1", a page size of "10" and mType.
        NewMallNetWork.BuyerPatentList(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                etSearch.getText().toString(), StringUtils.toString(mPageNo), "10", mType,
                new SuccessCallBack<NewPatentMallBean>() {
                    @Override
                    public void onSuccess(NewPatentMallBean resultBean) {
                        if (mList != null) {
                            mList.clear();
                        }
                        // The old list is cleared first and then swapped for the response's list,
                        // which may be null; the null check below treats that the same as empty.
                        mList = resultBean.getData().getPage();
                        initList();
                        hideLoading();
                        // With no rows, the empty-state view is shown with a click handler that
                        // does nothing.
                        if (mList == null || mList.size() == 0) {
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                        } else {
                            hideNull();
                        }
                        // A total that fits in one page of 10 turns load-more off; for example, 7
                        // records disables it, while 25 turns it on.
                        if (resultBean.getData().getTotalRecord() <= 10) {
                            irvPatent.setLoadMoreEnabled(false);
                        } else {
                            irvPatent.setLoadMoreEnabled(true);
                        }
                        // Stops the pull-to-refresh spinner once the data is in.
                        irvPatent.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(RespondBean errorRespond) {
                        hideLoading();
                        irvPatent.setRefreshing(false);
                    }
                });
    }

    /**
     * The click listener reads mList at click time, so position indexes whatever list mList holds
     * when the tap happens.
     */
    private void initList() {
        mAdapter = new NewPatentMallAdapter(this, mList);
        irvPatent.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent i = new Intent();
                Bundle b = new Bundle();
                // The entry travels to the detail screen as a Serializable under the key "Bundle";
                // the cast throws ClassCastException if the bean type is not Serializable.
                b.putSerializable("Bundle", (Serializable) mList.get(position));
                i.putExtras(b);
                i.setClass(getApplication(), NewMallPatentSellDetailActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /**
     * Runs the same query as getData but for the given page, and adds the results after the rows
     * already loaded instead of replacing them.
     */
    private void loadMore(String page) {
        NewMallNetWork.BuyerPatentList(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                etSearch.getText().toString(), page, "10", mType,
                new SuccessCallBack<NewPatentMallBean>() {
                    @Override
                    public void onSuccess(NewPatentMallBean resultBean) {
                        mLoadMore.clear();
                        mLoadMore = resultBean.getData().getPage();
                        // Appends the new page after the existing rows in mList.
                        mList.addAll(mLoadMore);
                        irvPatent.setRefreshing(false);
                        mAdapter.notifyDataSetChanged();
                        // Hides the footer's loading state set by onLoadMore.
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean errorRespond) {
                        mPageNo--;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // An empty keyword only shows a toast and sends no request.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("搜索内容为空");
                } else {
                    onRefresh();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadMore() {
        // Advances the page before requesting; right after a refresh mPageNo is 1, so the first
        // load-more asks for page "2".
        // Requests only when the footer allows it and at least one row is shown.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }
}
