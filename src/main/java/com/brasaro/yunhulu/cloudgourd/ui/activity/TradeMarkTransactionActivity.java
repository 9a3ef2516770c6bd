/*
 * Shows a paged list of trademark transactions in an IRecyclerView with pull-to-refresh and
 * load-more, requesting ten items per page from NewMallNetWork.TradeMarkTransaction. onCreate
 * binds the views, configures the list in initView, then calls onRefresh, so the first load takes
 * the refresh path. getData resets the page to 1, replaces mList with the response's list and
 * builds a new adapter on it. onLoadMore raises mPageNo and calls loadMore, which appends the next
 * page to mList.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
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
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkTransactionAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallTransactionBean;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;

import java.util.ArrayList;
import java.util.List;

public class TradeMarkTransactionActivity extends GourdBaseActivity implements OnRefreshListener,OnLoadMoreListener{

    @BindView(R.id.irv_transaction)
    IRecyclerView irvTransaction;

    /**
     * Rebuilt on every refresh around the current mList.
     */
    private TradeMarkTransactionAdapter mAdapter;
    /**
     * After a refresh this refers to the list object from the latest response, so load-more
     * appends directly into that object.
     */
    private List<TradeMarkMallTransactionBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds the most recent page returned by load-more.
     */
    private List<TradeMarkMallTransactionBean.DataBean.PageBean> mLoadMore = new ArrayList<>();

    private  LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Number of the last page requested: set to 1 by getData and increased before each loadMore
     * request.
     */
    private int mPageNo = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Must run before initView, which uses the bound irvTransaction.
        ButterKnife.bind(this);
        initView();
        onRefresh();
    }

    private void initView() {
        showBackBtn();
        setTitle("商标交易");

        ClassicRefreshHeaderView header = new ClassicRefreshHeaderView(this);
        // The header height is 80 dp converted to pixels for this device.
        header.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this,80)));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        irvTransaction.setOnRefreshListener(this);
        irvTransaction.setOnLoadMoreListener(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        irvTransaction.setLayoutManager(manager);
        irvTransaction.addItemDecoration(new DividerItemDecoration(this,0,1,getResources().getColor(R.color.bg_color)));
        irvTransaction.setRefreshHeaderView(header);

        // Kept so onLoadMore can ask whether loading is allowed, and loadMore can hide the footer
        // when a page arrives.
        mLoadMoreFooterView = (LoadMoreFooterView) irvTransaction.getLoadMoreFooterView();

    }

    private void getData() {
        // Resetting here makes the next load-more request page 2, matching the literal "1" sent
        // below.
        mPageNo = 1;
        NewMallNetWork.TradeMarkTransaction("1", "10", new SuccessCallBack<TradeMarkMallTransactionBean>() {
            @Override
            public void onSuccess(TradeMarkMallTransactionBean bean) {
                // the previous page may have been null
                if (mList != null) {
                    // Empties the list object the current adapter still holds before mList is
                    // pointed at the response's list.
                    mList.clear();
                }
                mList = bean.getData().getPage();
                irvTransaction.setRefreshing(false);
                // A fresh adapter is attached on every refresh instead of updating the old one.
                initList();
                // A null or empty result shows the empty-state view with a click listener that
                // does nothing; otherwise that view is hidden.
                if(mList == null || mList.size() == 0){
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }else {
                    hideNull();
                }
                hideLoading();
            }

            @Override
            public void onFailure(RespondBean bean) {
                hideLoading();
                irvTransaction.setRefreshing(false);
            }
        });
    }

    private void initList() {
        mAdapter = new TradeMarkTransactionAdapter(TradeMarkTransactionActivity.this,mList);
        irvTransaction.setIAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {

    }

    private void loadMore(String pageNo){
        NewMallNetWork.TradeMarkTransaction(pageNo, "10", new SuccessCallBack<TradeMarkMallTransactionBean>() {
            @Override
            public void onSuccess(TradeMarkMallTransactionBean bean) {
                // Only non-empty pages are appended. For example, with 10 items already shown and
                // 10 more on page 2, mList grows to 20.
                if(bean.getData().getPage().size() > 0){
                    // addAll copies elements into mList, so clearing the previous page's list does
                    // not remove anything already shown.
                    mLoadMore.clear();
                    mLoadMore = bean.getData().getPage();
                    mList.addAll(mLoadMore);

                    irvTransaction.setRefreshing(false);
                    mAdapter.notifyDataSetChanged();
                }
                // The footer is hidden whether or not the page brought new items.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean bean) {
                mPageNo--;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Requests more only when the footer allows it and the adapter has items, so an empty
        // first page never triggers load-more. Example: mPageNo 1 becomes 2 and the string "2" is
        // sent.
        if(mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0){
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // Every refresh restarts from page 1 through getData.
        getData();
    }
}
