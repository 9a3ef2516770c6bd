/*
 * Searches patent classifications by keyword under one of two tab-selected types, shows the
 * results page by page in a pull-to-refresh list, and keeps a local history of past searches. A
 * search can start from the search button, a tab change or a tap on a history entry; each sets
 * mSearchContent and mType and calls onRefresh. onRefresh runs getData, which fetches page 1 and
 * rebuilds the adapter, while scrolling to the end calls onLoadMore, which advances mPageNo and
 * appends the next page through loadMore. The history is read from ACache under
 * "SearchPatentClassify" on every onResume and written back by saveRecentSearch, with
 * mRecentSearchList as the in-memory copy both use.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.business.widget.flowlayout.FlowLayoutManager;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.RecentSearchAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.SearchPatentClassifyAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.PatentClassifyBean;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 专利搜索界面
 */

public class PatentClassifyActivity  extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rv_recent_search)
    RecyclerView rvRecentSearch;
    @BindView(R.id.rl_recent_search)
    RelativeLayout rlRecentSearch;
    @BindView(R.id.irv_list)
    IRecyclerView irvList;

    /**
     * Tab labels whose order fixes the type mapping: index 0 sends type "1", index 1 sends type
     * "2".
     */
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Holds the history in display order, newest first after the reverse in initRecentSearch;
     * saveRecentSearch puts new entries at the top of this list and persists it oldest first.
     */
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();
    private RecentSearchAdapter mRecentSearchAdapter;

    /**
     * Either "1" or "2", set by the tabs or by a history entry, sent with every request and stored
     * with each saved history entry.
     */
    private String mType = "1";   //搜索条件
    /**
     * Keyword of the current search, used by both getData and loadMore so later pages query the
     * same text.
     */
    private String mSearchContent = "";
    private SearchPatentClassifyAdapter mAdapter;
    private List<PatentClassifyBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds only the most recently fetched extra page; a size under 10 marks the end of the
     * results.
     */
    private List<PatentClassifyBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * 1-based page number, reset to 1 by getData and incremented by onLoadMore.
     */
    private int mPageNo = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_patent_classify);

        // Must follow setContentView so the views exist; it fills the @BindView fields that
        // initView uses.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        initView();
    }

    private void initView() {

        // With no stored token this opens the login screen and finishes the activity, but the rest
        // of initView still runs afterwards.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }

        // All three views route to this activity's onClick, which switches on the view id.
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivDelete.setOnClickListener(this);

        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        // Header height is 80dp converted to pixels for the current screen density.
        classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        irvList.setOnRefreshListener(this);
        irvList.setOnLoadMoreListener(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvList.setLayoutManager(linearLayoutManager);

        irvList.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));
        irvList.setRefreshHeaderView(classicRefreshHeaderView);
        // Kept so onLoadMore can ask canLoadMore and loadMore can hide the footer when a page
        // arrives.
        mLoadMoreFooterView = (LoadMoreFooterView) irvList.getLoadMoreFooterView();
        mTitle.clear();
        mTitle.add("发明、实用新型专利");
        mTitle.add("外观专利");

        mTabEntities.clear();
        for (int i = 0; i < mTitle.size(); i++) {
            mTabEntities.add(new TabEntity(mTitle.get(i)));
        }

        ctlTabLayout.setTabData(mTabEntities);

        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions other than 0 and 1 leave mType unchanged.
                if (position == 0) {
                    mType = "1";
                } else if (position == 1) {
                    mType = "2";
                }
                // A tab change re-runs the search only when the box has text; otherwise it only
                // changes the type used by the next search.
                if (!TextUtils.isEmpty(etSearch.getText().toString())){
                    mSearchContent = etSearch.getText().toString();
                    onRefresh();
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    //初始化最近搜索
    private void initRecentSearch() {

        mRecentSearchList.clear();
        // The cached object is null when nothing was saved, and the list then stays empty.
        ArrayList<RecentSearchBean> list = (ArrayList) ACache.get(this).getAsObject("SearchPatentClassify");
        if (list != null) {
            mRecentSearchList.addAll(list);
        }

        //翻转list，使最近几条搜索数据在顶部显示
        Collections.reverse(mRecentSearchList);

        // A flow layout places the history entries as wrapping chips instead of one per row.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        rvRecentSearch.setLayoutManager(flowLayoutManager);
        // The adapter is rebuilt on every onResume because initRecentSearch runs there.
        mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
        rvRecentSearch.setAdapter(mRecentSearchAdapter);

        mRecentSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                //获取TextView的值，设置=====再次搜索
                mSearchContent = mRecentSearchList.get(position).getSearchContent();
                //搜索条件  ===》tab的位置
                mType = mRecentSearchList.get(position).getType();
                // Moves the tab to match the stored type and puts the text back in the box, so a
                // later tab switch re-searches the same keyword; a history tap never adds a new
                // history entry.
                if (mRecentSearchList.get(position).getType().equals("1")) {
                    ctlTabLayout.setCurrentTab(0);
                }else if (mRecentSearchList.get(position).getType().equals("2")){
                    ctlTabLayout.setCurrentTab(1);
                }
                etSearch.setText(mSearchContent);
                onRefresh();
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            //搜索
            case R.id.tv_search:
                //搜索内容不为空
                if (!TextUtils.isEmpty(etSearch.getText())) {
                    // Duplicates are matched on text only, so "abc" saved under type "1" stops
                    // "abc" under type "2" from being saved, though the search still runs.
                    boolean add = true;
                    //判断是否已经搜索过
                    for (int i = 0; i < mRecentSearchList.size(); i++) {
                        if (etSearch.getText().toString().equals(mRecentSearchList.get(i).getSearchContent())) {
                            add = false;
                            break;
                        } else {
                            add = true;
                        }
                    }
                    //不存在于已搜索列表，添加
                    if (add) {
                        // Saved before the request, with whatever mType is current.
                        saveRecentSearch();
                    }
                    mSearchContent = etSearch.getText().toString();
                    onRefresh();
                } else {
                    // An empty box only shows a toast and sends no request.
                    showToast(getString(R.string.search_content_null));
                }
                break;
            //删除最近搜索
            case R.id.iv_delete:
                // Overwrites the stored history, then empties the list and attaches a new adapter
                // so the history view shows nothing.
                ACache.get(this).put("SearchPatentClassify", "");
                mRecentSearchList.clear();
                mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
                rvRecentSearch.setAdapter(mRecentSearchAdapter);
                mRecentSearchAdapter.notifyDataSetChanged();
                break;
        }
    }

    //选中条件(type) 保存到本地
    private void saveRecentSearch() {
        // Pairs the box text with the type selected at the time of the click.
        RecentSearchBean recentSearchBean = new RecentSearchBean(etSearch.getText().toString(), mType);
        mRecentSearchList.add(0, recentSearchBean);
        // Persists the whole list oldest first, the order initRecentSearch expects to reverse.
        ArrayList<RecentSearchBean> savedList = new ArrayList<>(mRecentSearchList);
        Collections.reverse(savedList);
        ACache.get(this).put("SearchPatentClassify", savedList);
    }

    //获取数据
    private void getData() {
        showLoading();
        // Starting again from page 1 means the next onLoadMore requests page 2.
        mPageNo = 1;
        // Page size is fixed at "10"; loadMore uses the same size and treats a shorter page as the
        // last one.
        SearchNetWork.PatentClassify(
                StringUtils.toString(mPageNo),
                "10",
                mSearchContent,
                mType,
                new SuccessCallBack<PatentClassifyBean>() {
                    @Override
                    public void onSuccess(PatentClassifyBean bean) {

                        mList.clear();
                        // mList is replaced by the response's list, and initList builds a new
                        // adapter around it.
                        mList = bean.getData().getPage();
                        initList();
                        irvList.setRefreshing(false);
                        // Re-enables paging, since loadMore disables it after the last page of an
                        // earlier search.
                        irvList.setLoadMoreEnabled(true);
                        // The history panel is hidden once results arrive.
                        rlRecentSearch.setVisibility(View.GONE);
                        rvRecentSearch.setVisibility(View.GONE);
                        hideLoading();
                        // An empty result shows the empty-state view with a click listener that
                        // does nothing.
                        if (mList.size() == 0) {
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        } else {
                            hideNull();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        // Failure shows the server's message and clears the loading state.
                        hideLoading();
                        irvList.setRefreshing(false);
                        showToast(bean.getMsg());
                    }
                }
        );
    }

    private void initList() {
        // The keyword goes to the adapter along with the list.
        mAdapter = new SearchPatentClassifyAdapter(this, mList,mSearchContent);
        irvList.setIAdapter(mAdapter);

    }

    //上拉加载更多
    private void loadMore(String pageNo) {
        SearchNetWork.PatentClassify(pageNo,
                "10",
                mSearchContent,
                mType,
                new SuccessCallBack<PatentClassifyBean>() {
                    @Override
                    public void onSuccess(PatentClassifyBean bean) {
                        mLoadMore.clear();
                        mLoadMore = bean.getData().getPage();
                        // Appends the new page to the accumulated results in mList.
                        mList.addAll(mLoadMore);
                        irvList.setRefreshing(false);
                        mAdapter.notifyDataSetChanged();
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        // For example, 23 matches give pages of 10, 10 and 3 items; the third page
                        // disables paging and shows the "all loaded" toast.
                        if (mLoadMore.size() < 10) {
                            irvList.setLoadMoreEnabled(false);
                            showToast("已加载全部");
                        }
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        mPageNo--;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        showToast(bean.getMsg());
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded on every resume, so the cache is read again each time the screen
        // returns.
        initRecentSearch();
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced only when a request follows.
        // Loads only when the footer allows it and the list already has items.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            /**
             * loading more
             */
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));

        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1 through getData.
        getData();
    }
}
