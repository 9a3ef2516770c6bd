/*
 * Shows a paged list of signed contracts in a pull-to-refresh, load-more recycler and opens a
 * detail screen for a tapped row. onCreate binds the views, sets up the recycler in initView and
 * requests page 1 through getData. A pull-down calls onRefresh, which repeats that first-page
 * request. Reaching the end calls onLoadMore, which advances mPageNo and appends the next page
 * through loadMore. Both requests send the stored "token" preference and a page size of 10. The
 * shared mList holds every row shown, so the click handler can look up the tapped row's id by its
 * position.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.SignedContractAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.SignedContractListBean;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both IRecyclerView listener interfaces so that initView can register this activity
 * for both refresh and load-more events.
 */
public class SignedContractListActivity extends GourdBaseActivity implements OnRefreshListener,OnLoadMoreListener {

    @BindView(R.id.irv_contract)
    IRecyclerView irvContract;

    /**
     * Rows currently shown: each first-page response replaces this list and each later page grows
     * it, and the click handler indexes it by adapter position.
     */
    private List<SignedContractListBean.DataBean.RowsBean> mList = new ArrayList<>();
    /**
     * Holds the rows of the latest later-page response only until they are appended to mList.
     */
    private List<SignedContractListBean.DataBean.RowsBean> mLoadMore = new ArrayList<>();
    /**
     * Page to request next: getData resets it to 1 and onLoadMore increments it before loading, so
     * the first load-more asks for page 2.
     */
    private int mPageNo = 1;
    private SignedContractAdapter mAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_list);
        // Binding must follow setContentView so that irv_contract exists in the inflated layout;
        // initView depends on irvContract being set here.
        ButterKnife.bind(SignedContractListActivity.this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        getData();
    }

    private void initView() {
        showBackBtn();
        setTitle("已签合同");
        ClassicRefreshHeaderView refreshHeaderView = new ClassicRefreshHeaderView(SignedContractListActivity.this);
        // The header height is 80 dp, converted to pixels for the current screen density.
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(SignedContractListActivity.this, 80));
        refreshHeaderView.setLayoutParams(headerParams);

        LinearLayoutManager manager = new LinearLayoutManager(SignedContractListActivity.this);
        irvContract.setOnRefreshListener(this);
        irvContract.setOnLoadMoreListener(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        irvContract.setLayoutManager(manager);
        irvContract.addItemDecoration(new DividerItemDecoration(SignedContractListActivity.this, LinearLayoutManager.HORIZONTAL, 20, getResources().getColor(R.color.bg_color)));
        irvContract.setRefreshHeaderView(refreshHeaderView);
        // The footer is kept so that onLoadMore can check and set its status and loadMore can hide
        // it.
        mLoadMoreFooterView = (LoadMoreFooterView)irvContract.getLoadMoreFooterView();
    }

    private void getData() {
        showLoading();
        mPageNo = 1;
        // Page "1" and size "10" are sent as strings; the token is read from preferences with an
        // empty-string default.
        QybNetWork.SignedContractList(SignedContractListActivity.this, StringUtils.toString(PreferencesUtils.get("token", "")), "1", "10", new SuccessCallBack<SignedContractListBean>() {
            @Override
            public void onSuccess(SignedContractListBean respondBean) {
                mList.clear();
                // The list is replaced by the response's rows, and the check below treats a null
                // row list the same as a total of zero.
                mList = respondBean.getData().getRows();
                // Load-more is enabled only when the total exceeds one page of 10: a total of 10
                // disables it and a total of 11 enables it.
                if (respondBean.getData().getTotal() <= 10){
                    irvContract.setLoadMoreEnabled(false);
                }else {
                    irvContract.setLoadMoreEnabled(true);
                }
                // A new adapter is built on every first-page load so that it wraps the newly
                // assigned mList.
                initList();
                hideLoading();
                // Shows the empty-page view when there are no rows; its click listener does
                // nothing.
                if (respondBean.getData().getTotal() == 0 || mList == null){
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //空白页
                        }
                    });
                }
                // Stops the header spinner, which is needed when this load was started by a
                // pull-down through onRefresh.
                irvContract.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                hideLoading();
                irvContract.setRefreshing(false);
            }
        });
    }

    private void initList(){
        mAdapter = new SignedContractAdapter(SignedContractListActivity.this, mList);
        irvContract.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent();
                // The position indexes mList directly, so mList must stay in the same order as the
                // adapter; the id is passed as the string extra "Id".
                intent.putExtra("Id", StringUtils.toString(mList.get(pos).getId()));
                intent.setClass(getApplication(), SignedContractDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Requests page pageNo with 10 rows, appends the returned rows to mList and hides the footer
     * that onLoadMore set to LOADING.
     */
    private void loadMore(int pageNo){
        QybNetWork.SignedContractList(SignedContractListActivity.this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(pageNo), "10", new SuccessCallBack<SignedContractListBean>() {
            @Override
            public void onSuccess(SignedContractListBean respondBean) {
                mLoadMore.clear();
                mLoadMore = respondBean.getData().getRows();
                // Appending after the existing rows keeps the positions the click handler uses
                // valid for rows already shown.
                mList.addAll(mLoadMore);
                irvContract.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                mPageNo--;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onLoadMore() {
        // A request is made only when the footer allows loading and rows are already shown, so
        // nothing is fetched before the first page arrives.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(mPageNo);
        }
    }

    @Override
    public void onRefresh() {
        // A pull-down reloads page 1 and resets mPageNo, replacing the list rather than appending
        // to it.
        getData();
    }
}
