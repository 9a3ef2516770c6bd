/*
 * Shows a searchable, paged list of patents, lets the user open a patent's detail page, and lets
 * them claim a patent into their own list. onCreate reads the search text and type from the Intent
 * and puts the text in the search box. It then starts a refresh, which fetches page 1 of 10
 * results and rebuilds the adapter over mList. Pull-to-load-more asks for the next page number and
 * appends that page to mList. Each search button press saves the query into a cached recent-search
 * list under "SearchPatent" and then disables the button for two seconds.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.SearchPatentAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.network.PatentManageNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索专利管理列表
 */
public class AnnualFeePatentListActivity extends GourdBaseActivity implements
        OnRefreshListener,
        OnLoadMoreListener {

    /**
     * The fields below are filled by ButterKnife.bind in onCreate, so they are null until that
     * call.
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_search_quantity)
    TextView tvSearchQuantity;
    @BindView(R.id.irv_list)
    IRecyclerView irvList;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Read from the "type" extra; it is used only to tag entries added to the recent-search cache.
     */
    private String mType;
    /**
     * The search text the screen was opened with; it fills the search box and decides whether a
     * new search is added to the recent list.
     */
    private String mSearchContent;
    private SearchPatentAdapter mAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * One-based page index: a refresh resets it to 1, and every load-more first increments it, so
     * the first load-more asks for page 2.
     */
    private int mPageNo = 1;
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();

    /**
     * Rows currently shown; the click listeners index into this list by adapter position, so it
     * must stay aligned with what the adapter displays.
     */
    private List<AnnualFeePatentBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Holds only the most recent page returned by load-more before it is appended to mList.
     */
    private List<AnnualFeePatentBean.DataBean.ListBean> mLoadMore = new ArrayList<>();

    /**
     * Built during field initialisation on the main thread, so runnables posted to it run on the
     * UI thread and may touch views.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, otherwise the required view lookups
        // fail.
        setContentView(R.layout.activity_search_patent_manage);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Must run before initView, which copies mSearchContent into the search box; onRefresh
        // then searches with that text.
        getBundle();
        initView();
        onRefresh();
    }

    private void getBundle() {
        mType = getIntent().getStringExtra("type");
        mSearchContent = getIntent().getStringExtra("searchContent");
    }

    private void initView() {
        etSearch.setText(mSearchContent);
        // The activity itself is the click listener; the dispatch happens in onClick by view id.
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        // 设置头部
        ClassicRefreshHeaderView refreshHeaderView = new ClassicRefreshHeaderView(this);
        // Header height is 80dp converted to pixels for the current screen density.
        refreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        irvList.setOnRefreshListener(this);
        irvList.setOnLoadMoreListener(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvList.setLayoutManager(mLayoutManager);
        // Adds a divider of 20 between rows in the gray_bg color; the 0 argument is passed through
        // as it stands.
        irvList.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.gray_bg)));
        irvList.setRefreshHeaderView(refreshHeaderView);
        mLoadMoreFooterView = (LoadMoreFooterView) irvList.getLoadMoreFooterView();
    }

    private void getData() {
        showLoading();
        // 首页重新加载，分页从头开始
        mPageNo = 1;
        // The request always asks for page "1" with page size "10" and uses the current box text,
        // not mSearchContent, as the query.
        PatentManageNetWork.SearchPatent(
                StringUtils.toString(PreferencesUtils.get("token", "")),
                etSearch.getText().toString(),
                "1",
                "10", new SuccessCallBack<AnnualFeePatentBean>() {
                    @Override
                    public void onSuccess(AnnualFeePatentBean data) {
                        // For example, a data_count of 25 gives the text 已为您找到25个结果, and the
                        // number and the yellow_golden color are passed to StringChangeColorUtils
                        // to style the count.
                        String number = StringUtils.toString(data.getData().getData_count());
                        String text = "已为您找到" + number + "个结果";
                        tvSearchQuantity.setText(new StringChangeColorUtils(getApplication(), text, number, R.color.yellow_golden).fillColor().getResult());
                        mList.clear();
                        // mList is replaced by the server's list object, so later appends from
                        // load-more go into that object.
                        mList = data.getData().getList();
                        // A new adapter is built on every successful refresh, carrying the current
                        // search text along with the rows.
                        initList();
                        irvList.setRefreshing(false);
                        hideLoading();
                        // An empty first page switches to the empty-state view; its click handler
                        // does nothing.
                        if (mList.size() == 0) {
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 单击事件
                                }
                            });
                        } else {
                            hideNull();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean data) {
                        // 失败后进行回调
                        irvList.setRefreshing(false);
                        hideLoading();
                        showToast(data.getMsg());
                    }
                });
    }

    private void initList() {
        mAdapter = new SearchPatentAdapter(this, mList, etSearch.getText().toString());
        irvList.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The row is passed to PatentDetailActivity as the "Bean" extra; the cast throws
                // ClassCastException if the bean type is not Serializable.
                bundle.putSerializable("Bean", (Serializable) mList.get(i));
                intent.putExtras(bundle);
                intent.setClass(getApplication(), PatentDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        mAdapter.setOnAddClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // 添加到我的专利
                ClaimPatent(mList.get(i));
            }
        });
    }

    private void loadMore(final String currentPage
    ) {
        // Same query as getData, but with the page number supplied by onLoadMore and the same page
        // size of 10.
        PatentManageNetWork.SearchPatent(StringUtils.toString(PreferencesUtils.get("token", "")),
                etSearch.getText().toString(), currentPage,
                "10",
                new SuccessCallBack<AnnualFeePatentBean>() {
                    @Override
                    public void onSuccess(AnnualFeePatentBean data) {
                        mLoadMore.clear();
                        mLoadMore = data.getData().getList();
                        // New rows are appended after the existing ones, so positions from earlier
                        // pages keep their indexes.
                        mList.addAll(mLoadMore);
                        irvList.setRefreshing(false);
                        mAdapter.notifyDataSetChanged();
                        // Hides the footer again after a successful page; on failure a toast is
                        // shown, the footer is hidden and the page counter is stepped back.
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean data) {
                        showToast(data.getMsg());
                        // 失败后进行回调
                        mPageNo--;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                });
    }

    private void ClaimPatent(AnnualFeePatentBean.DataBean.ListBean bean) {
        PatentManageNetWork.ClaimPatent(StringUtils.toString(PreferencesUtils.get("token", "")),
                bean.getId() + "_" + bean.getType(),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        showToast(data.getMsg());
                        Intent intent = new Intent();
                        // Tag 3 is handed to AddToMineSuccessActivity as an extra.
                        intent.putExtra("Tag", 3);
                        intent.setClass(getApplication(), AddToMineSuccessActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(RespondBean data) {
                        // 失败后进行回调
                        showToast(data.getMsg());
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // 点击搜索
                if (TextUtils.isEmpty(etSearch.getText())) {
                    showToast(getString(R.string.search_content_null));
                } else {
                    saveRecentSearch();
                    getData();
                    // The button is made unclickable right after the search starts; searchClick
                    // makes it clickable again later.
                    tvSearch.setClickable(false);
                    searchClick();
                }
                break;
        }
    }

    private void saveRecentSearch() {
        mRecentSearchList.clear();
        // The cache may hold no list yet, in which case temp is null and only the new query, if
        // any, ends up saved.
        ArrayList<RecentSearchBean> temp = (ArrayList<RecentSearchBean>) ACache.get(this).getAsObject("SearchPatent");
        if (temp != null) {
            mRecentSearchList.addAll(temp);
        }
        // A query equal to the text the screen was opened with is not appended; any other text is
        // appended every time, so repeated searches for the same text add repeated entries.
        if (!etSearch.getText().toString().equals(mSearchContent)) {
            mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString(), mType));
        }
        ACache.get(this).put("SearchPatent", (ArrayList<RecentSearchBean>) mRecentSearchList);
    }

    /**
     * 2秒钟点击一次
     */
    private void searchClick() {
        // Presses during the next 2000 ms are ignored because the button stays unclickable until
        // this runnable runs on the UI thread.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvSearch.setClickable(true);
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        // The counter advances only when a request is actually sent below.
        // Loads only when the footer allows it and the adapter already has rows; the footer is set
        // to LOADING so it can show progress while the request runs.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh and the first load in onCreate both go through getData, which resets
        // paging to page 1.
        getData();
    }
}
