/*
 * Shows the results of a company search. It reads the type and query from the intent, calls
 * PatentManageNetWork.SearchCompany in pages of 10, and fills a pull-to-refresh, load-more
 * IRecyclerView with a highlighted result count above it. A refresh or a press of search resets to
 * page 1 and replaces both the list and the adapter; load-more asks for the next page and appends
 * to the same list. New queries are added to the shared "SearchCompany" history that
 * SearchCompanyActivity reads. The search button stays disabled for two seconds after each press.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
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
import com.google.gson.Gson;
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
import com.brasaro.yunhulu.cloudgourd.adapter.PatentUnitListAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeCompanyBean;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.network.PatentManageNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchCompanyListActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_search_quantity)
    TextView tvSearchQuantity;
    @BindView(R.id.irv_list)
    IRecyclerView irvList;
    //加载更多尾部
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Recreated for every first-page result; load-more only notifies it.
     */
    private PatentUnitListAdapter mAdapter;
    /**
     * Rows on screen. A first-page response replaces this list, later pages are appended to it,
     * and item clicks read it by position.
     */
    private List<AnnualFeeCompanyBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Holds the latest extra page just before it is appended to mList.
     */
    private List<AnnualFeeCompanyBean.DataBean.ListBean> mLoadMore = new ArrayList<>();
    /**
     * Both come from the launching intent. mSearchContent keeps the original query, which
     * saveRecentSearch compares against to avoid recording it again.
     */
    private String mType;
    private String mSearchContent;
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();  //最近搜索list

    /**
     * Page last requested: getData resets it to 1 and onLoadMore increments it.
     */
    private int mPageNo = 1;

    //避免一段时间内连续点击
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_patent_manage);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Must run before initView fills the search box from mSearchContent, and before the first
        // request reads that box.
        getBundle();
        initView();
        // The loading indicator is hidden only in getData's callbacks.
        showLoading();
        // Starts the first page load directly, without a pull gesture.
        onRefresh();
    }

    private void getBundle() {
        mType = getIntent().getStringExtra("type");
        mSearchContent = getIntent().getStringExtra("searchContent");
    }

    private void initView() {
        etSearch.setText(mSearchContent);
        //绑定控制器
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        //设置头部
        ClassicRefreshHeaderView headerView = new ClassicRefreshHeaderView(this);
        headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        irvList.setOnRefreshListener(this);
        irvList.setOnLoadMoreListener(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvList.setLayoutManager(mLayoutManager);
        irvList.addItemDecoration(new DividerItemDecoration(this, LinearLayout.HORIZONTAL, 1, getResources().getColor(R.color.gray_bg)));
        irvList.setRefreshHeaderView(headerView);
        //加载更多尾部
        mLoadMoreFooterView = (LoadMoreFooterView) irvList.getLoadMoreFooterView();
    }

    private void getData() {
        // Any refresh or new search starts over at page 1, so the next load-more asks for page 2.
        mPageNo = 1;
        // The query comes from the current search box, not from mSearchContent, so text edited on
        // this screen takes effect. Page size is fixed at "10".
        PatentManageNetWork.SearchCompany(this, StringUtils.toString(PreferencesUtils.get("token", "")), mType, etSearch.getText().toString(), StringUtils.toString(mPageNo), "10", new SuccessCallBack<AnnualFeeCompanyBean>() {
            @Override
            public void onSuccess(AnnualFeeCompanyBean result) {
                Log.e("GsonS", new Gson().toJson(result));
                // For a count of 25 the text reads "已为您找到25个结果". The count substring is passed to
                // StringChangeColorUtils with R.color.yellow_golden.
                String searchQuantity = StringUtils.toString(result.getData().getData_count());
                String searchContent = "已为您找到" + searchQuantity + "个结果";
                StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), searchContent, searchQuantity, R.color.yellow_golden).fillColor();
                tvSearchQuantity.setText(stringChangeColorUtils.getResult());
                mList.clear();
                // The response list replaces mList outright, which is why initList builds a fresh
                // adapter over it.
                mList = result.getData().getList();
                initList();
                // Ends the refresh animation whether the load came from a pull or from a search.
                irvList.setRefreshing(false);
                hideLoading();
                // An empty first page shows the empty-state view, whose click listener does
                // nothing.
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
            public void onFailure(RespondBean respondBean) {
                hideLoading();
                irvList.setRefreshing(false);
            }
        });
    }

    private void initList() {
        // The adapter is built over the same mList object that load-more appends to, and also
        // receives the current query text.
        mAdapter = new PatentUnitListAdapter(getApplication(), mList, etSearch.getText().toString());
        irvList.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Passes the tapped row to PatentUnitActivity as a Serializable extra under
                // "Company".
                bundle.putSerializable("Company", (Serializable) mList.get(position));
                intent.putExtras(bundle);
                intent.setClass(getApplication(), PatentUnitActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches one more page of 10 for the same type and current query text, and appends it to the
     * rows already shown.
     */
    private void loadMore(String pageNo) {
        PatentManageNetWork.SearchCompany(this, StringUtils.toString(PreferencesUtils.get("token", "")), mType, etSearch.getText().toString(), pageNo, "10", new SuccessCallBack<AnnualFeeCompanyBean>() {
            @Override
            public void onSuccess(AnnualFeeCompanyBean result) {
                mLoadMore.clear();
                mLoadMore = result.getData().getList();
                // Grows the list the adapter already holds: 10 rows plus a full page become 20.
                mList.addAll(mLoadMore);
                irvList.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
                // Returns the footer to GONE, the state it had before onLoadMore set LOADING.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                Log.e("GsonS", new Gson().toJson(result));
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // Failure shows the server's message as a toast.
                showToast(respondBean.getMsg());
                mPageNo--;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_search) {
            if (TextUtils.isEmpty(etSearch.getText())) {
                showToast(getString(R.string.search_content_null));
            } else {
                // The query is saved to history first, the request is sent next, and the button is
                // locked last.
                saveRecentSearch();
                getData();
                // Stays disabled until the delayed task posted by searchClick re-enables it.
                tvSearch.setClickable(false);
                searchClick();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void saveRecentSearch() {
        // Starts from the cached history each time, not from this screen's copy, so entries added
        // by SearchCompanyActivity are kept.
        mRecentSearchList.clear();
        ArrayList<RecentSearchBean> arrayList = (ArrayList<RecentSearchBean>) ACache.get(SearchCompanyListActivity.this).getAsObject("SearchCompany");
        if (arrayList != null) {
            mRecentSearchList.addAll(arrayList);
        }
        // Text equal to the query this screen opened with is not added again. Any other text is
        // appended, even if it repeats an older entry.
        if (!etSearch.getText().toString().equals(mSearchContent)) {
            mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString(), mType));
        }
        ACache.get(SearchCompanyListActivity.this).put("SearchCompany", (ArrayList<RecentSearchBean>) mRecentSearchList);
    }

    //两秒后恢复搜索按钮可点击
    private void searchClick() {
        // The Handler was created on the main thread, so the task may touch the view; 2000 ms is
        // the lock period.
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
        // The page number goes up only when the check below lets a request go out.
        // Loads only when the footer allows it and rows are already shown, so an empty result
        // never asks for the next page.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh and the first load both go through getData, which resets to page 1.
        getData();
    }
}
