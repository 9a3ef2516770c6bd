/*
 * Shows a paged, pull-to-refresh list of patent transaction entries fetched with
 * NewMallNetWork.PatentTransaction in pages of 10. onCreate builds the list and calls onRefresh,
 * which reloads page 1 into mList and builds a new adapter. Scrolling to the end calls onLoadMore,
 * which advances mPageNo and appends the next page to the same mList. mList, mAdapter, mPageNo and
 * the load-more footer are shared by both paths, so a refresh resets paging to page 1 and later
 * loads continue from there.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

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
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentTransactionAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallTransactionBean;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;

import java.util.ArrayList;
import java.util.List;

/**
 * 专利交易
 */
public class PatentTransactionActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Bound by ButterKnife.bind in onCreate and null until then.
     */
    @BindView(R.id.irv_transaction)
    IRecyclerView irvTransaction;
    private PatentTransactionAdapter mAdapter;
    /**
     * Last page requested: 1 after a refresh, then 2, 3 and so on as onLoadMore runs.
     */
    private int mPageNo = 1;
    private List<PatentMallTransactionBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds only the most recent extra page before it is appended to mList.
     */
    private List<PatentMallTransactionBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    private LoadMoreFooterView mLoadMoreFooterView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Must run before initView, which uses irvTransaction.
        ButterKnife.bind(this);
        initView();
        // Loads the first page through the same path as a pull-down refresh.
        onRefresh();
    }

    /**
     * 初始化视图控件
     */
    private void initView() {
        showBackBtn();
        setTitle("专利交易");
        ClassicRefreshHeaderView refreshHeaderView = new ClassicRefreshHeaderView(this);
        // The header height is 80dp converted to pixels for this screen's density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80));
        refreshHeaderView.setLayoutParams(params);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        irvTransaction.setOnRefreshListener(this);
        irvTransaction.setOnLoadMoreListener(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        irvTransaction.setLayoutManager(manager);
        irvTransaction.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        irvTransaction.setRefreshHeaderView(refreshHeaderView);
        // Kept so onLoadMore can check whether paging is allowed and loadMore can hide the footer
        // after a response.
        mLoadMoreFooterView = (LoadMoreFooterView) irvTransaction.getLoadMoreFooterView();
    }

    /**
     * 初始化数据
     */
    private void getData() {
        // Resets paging so that the next onLoadMore asks for page 2.
        mPageNo = 1;
        NewMallNetWork.PatentTransaction("1", "10", new SuccessCallBack<PatentMallTransactionBean>() {
            @Override
            public void onSuccess(PatentMallTransactionBean body) {
                // Empties the list the current adapter holds, then the field is pointed at the
                // list from the response.
                if (mList != null) {
                    mList.clear();
                }
                mList = body.getData().getPage();
                irvTransaction.setRefreshing(false);
                // A new adapter is built over the new list instead of notifying the old one.
                initList();

                //为0显示空页面
                if (mList == null || mList.size() == 0) {
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                } else {
                    hideNull();
                }
                hideLoading();
            }

            @Override
            public void onFailure(RespondBean body) {
                hideLoading();
                irvTransaction.setRefreshing(false);
                showToast(body.getMsg());
            }
        });
    }

    /**
     * 初始化列表
     */
    private void initList() {
        mAdapter = new PatentTransactionAdapter(this, mList);
        irvTransaction.setIAdapter(mAdapter);
    }

    /**
     * 加载更多
     */
    private void loadMore(String pageNo) {
        NewMallNetWork.PatentTransaction(pageNo, "10", new SuccessCallBack<PatentMallTransactionBean>() {
            @Override
            public void onSuccess(PatentMallTransactionBean body) {
                // An empty page leaves mList and the adapter untouched, and only the footer is
                // hidden below.
                if (body.getData().getPage().size() > 0) {//判断有数据，在添加
                    mLoadMore.clear();
                    mLoadMore = body.getData().getPage();
                    if (mList != null) {
                        mList.addAll(mLoadMore);
                    }
                    irvTransaction.setRefreshing(false);//结束刷新
                    // Rebuilds the adapter over the grown list; for example, 10 items from page 1
                    // plus 10 from page 2 give 20 rows.
                    mAdapter = new PatentTransactionAdapter(getApplication(), mList);
                    irvTransaction.setIAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }
                // Runs after every successful response, so the loading footer disappears whether
                // or not rows were added.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean body) {
                mPageNo--;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                showToast(body.getMsg());
            }
        });
    }

    /**
     * No view in this screen registers this activity as its click listener, so nothing reaches
     * here.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onLoadMore() {
        // With mPageNo at 1 after a refresh, the first accepted call requests "2" and the next
        // requests "3".
        // Paging starts only when the footer allows it and the list already shows at least one
        // row.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }
}
