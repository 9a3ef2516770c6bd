/*
 * Shows paged image-merchant search results for a keyword received in the "searchContent" extra,
 * with pull-to-refresh and load-more on an IRecyclerView. onCreate copies the keyword into the
 * search box and calls onRefresh, which runs getData to fetch page 1 (10 items per page) and build
 * a fresh adapter over mList. onLoadMore advances mPageNo and calls loadMore, which appends the
 * next page to mList and stops paging once a page comes back short. Searching again from the box
 * first records the keyword in the "SearchImageType" cache that SearchImageTypeActivity also
 * reads, then reloads page 1 and locks the search button for two seconds.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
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
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.SearchImageAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.ImageTypeBean;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;

import java.util.ArrayList;
import java.util.List;

/**
 * function 图商搜索列表
 */
public class SearchImageListActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.irv_list)
    IRecyclerView irvList;

    /**
     * Keyword this screen was opened with; saveRecentSearch compares the box text against it so
     * the opening keyword is not written to the history again.
     */
    private String mSearchContent = "";//从上个界面获取的关键字
    private SearchImageAdapter mAdapter;
    /**
     * Created on the main thread and used only to post the delayed re-enable of the search button.
     */
    private Handler mHandler = new Handler();
    /**
     * Working copy of the cached history, refilled from ACache on every save so it never carries
     * stale entries.
     */
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();
    /**
     * Results currently shown; replaced by the page-1 response in getData and extended by each
     * later page in loadMore.
     */
    private List<ImageTypeBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds only the most recent extra page; its size tells loadMore whether further pages exist.
     */
    private List<ImageTypeBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * 1-based page number sent to the server; getData resets it to 1 and onLoadMore increments it.
     */
    private int mPageNo = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_image_type);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Must run before initView, which copies mSearchContent into the box that getData reads
        // its keyword from.
        getBundle();
        initView();
        // The loading view is hidden only in getData's success callback.
        showLoading();
        onRefresh();
    }

    private void getBundle() {
        mSearchContent = getIntent().getStringExtra("searchContent");
    }

    private void initView() {
        etSearch.setText(mSearchContent);
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);

        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        // The refresh header is 80 dp tall, converted to pixels for the current screen density.
        classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px
                (this, 80)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        irvList.setOnRefreshListener(this);
        irvList.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvList.setLayoutManager(layoutManager);
        irvList.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.gray_bg)));
        irvList.setRefreshHeaderView(classicRefreshHeaderView);
        // Kept so onLoadMore can ask whether loading is allowed and loadMore can hide the footer
        // after a page arrives.
        mLoadMoreFooterView = (LoadMoreFooterView) irvList.getLoadMoreFooterView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // An empty box only shows a toast; no request is made and the button stays
                // clickable.
                if (TextUtils.isEmpty(etSearch.getText())) {
                    showToast(getString(R.string.search_content_null));
                } else {
                    // The history is saved before the request, and the button is disabled right
                    // after the request starts so a second tap within two seconds does nothing.
                    saveRecentSearch();
                    getData();
                    tvSearch.setClickable(false);
                    searchClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Always restarts at page 1 and reads the keyword from the box rather than mSearchContent, so
     * edits made on this screen take effect.
     */
    private void getData() {
        mPageNo = 1;
        SearchNetWork.ImageType(
                StringUtils.toString(mPageNo),
                "10",
                etSearch.getText().toString(),
                new SuccessCallBack<ImageTypeBean>() {
                    @Override
                    public void onSuccess(ImageTypeBean imageTypeBean) {
                        mList.clear();
                        // mList now refers to the list returned in the response, so loadMore later
                        // appends to that list.
                        mList = imageTypeBean.getData().getPage();
                        initList();
                        irvList.setRefreshing(false);
                        // Load-more is switched back on here because a short page in an earlier
                        // search may have disabled it.
                        irvList.setLoadMoreEnabled(true);
                        hideLoading();
                        // An empty first page shows the empty-state view with a click listener
                        // that does nothing; any result hides it again.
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
                    public void onFailure(RespondBean e) {
                        // On failure the server message is shown and the loading indicators are
                        // stopped; mList and the adapter are left unchanged.
                        showToast(e.getMsg());
                        hideLoading();
                        irvList.setRefreshing(false);
                    }
                });
    }

    private void initList() {
        // The adapter also receives the current keyword alongside the results.
        mAdapter = new SearchImageAdapter(this, mList, etSearch.getText().toString());
        irvList.setIAdapter(mAdapter);
    }

    /**
     * pageNo arrives already converted to a string. Example: 25 matching items give pages of 10,
     * 10 and 5; the third response has 5 < 10 items, so load-more is disabled and a toast is shown
     * until getData re-enables it.
     */
    private void loadMore(String pageNo) {
        SearchNetWork.ImageType(pageNo, "10", etSearch.getText().toString(), new SuccessCallBack<ImageTypeBean>() {
            @Override
            public void onSuccess(ImageTypeBean imageTypeBean) {
                mLoadMore.clear();
                mLoadMore = imageTypeBean.getData().getPage();
                mList.addAll(mLoadMore);
                irvList.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
                // The footer is hidden after every successful page, whether or not more pages
                // remain.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                if (mLoadMore.size() < 10) {
                    irvList.setLoadMoreEnabled(false);
                    showToast("已加载全部");
                }
            }

            @Override
            public void onFailure(RespondBean e) {
                mPageNo--;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                showToast(e.getMsg());
            }
        });
    }

    /**
     * 保存最近搜索关键字
     */
    private void saveRecentSearch() {
        // Only the opening keyword is excluded; any other text is appended even if it already
        // appears in the cached list.
        mRecentSearchList.clear();
        // A missing cache entry gives null, in which case the history starts empty; the cast
        // assumes the stored object is an ArrayList.
        ArrayList<RecentSearchBean> list = (ArrayList<RecentSearchBean>) ACache.get(this).getAsObject("SearchImageType");
        if (list != null) {
            mRecentSearchList.addAll(list);
        }
        if (!etSearch.getText().toString().equals(mSearchContent)) {
            mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString()));
        }
        // Written back oldest first; SearchImageTypeActivity reverses the list for display so the
        // newest keyword appears first.
        ACache.get(this).put("SearchImageType", (ArrayList<RecentSearchBean>) mRecentSearchList);
    }

    /**
     * 防抖动
     */
    private void searchClick() {
        // Re-enables the search button 2000 ms after a search.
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
        // The page counter is advanced only past the check below, so it stays when no request is
        // sent.
        // A request is sent only if the footer allows loading and the list already shows at least
        // one item.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // Both the initial load and pull-to-refresh go through getData, so both restart from page
        // 1.
        getData();
    }
}
