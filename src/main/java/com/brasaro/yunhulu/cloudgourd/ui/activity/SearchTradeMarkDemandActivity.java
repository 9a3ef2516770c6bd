/*
 * Shows a searchable list of trademark demands with pull-to-refresh and paged load-more. onCreate
 * binds the views, sets up the IRecyclerView's header, footer and divider, then calls onRefresh.
 * onRefresh resets the page counter and calls getData, which fetches ten results for the current
 * search text through DemandNetWork, replaces mList and rebuilds the adapter through initList.
 * Load-more asks for the next page number and appends any returned rows to mList. The search icon
 * reruns onRefresh, and tapping a row opens its detail screen with that row passed as a
 * Serializable extra.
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
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkDemandAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkDemandBean;
import com.brasaro.yunhulu.cloudgourd.network.DemandNetWork;

import java.util.ArrayList;
import java.util.List;

public class SearchTradeMarkDemandActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.irv_demand)
    IRecyclerView irvDemand;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;

    private TradeMarkDemandAdapter mAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * One-based page counter. onRefresh resets it to 1 and onLoadMore raises it before requesting,
     * so the first load-more after a refresh asks for page 2.
     */
    private int mPageNo = 1;
    /**
     * Backs the adapter and the item-click lookup. Each first-page response replaces this
     * reference rather than filling the old list.
     */
    private List<TradeMarkDemandBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds the most recent extra page just before its rows are appended to mList.
     */
    private List<TradeMarkDemandBean.DataBean.PageBean> mLoadList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_trade_mark_demand);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding has to come before initView, which dereferences the bound view fields.
        ButterKnife.bind(this);
        initView();
        // The first load goes straight through onRefresh, without the view entering its refreshing
        // state.
        onRefresh();
    }

    private void initView() {
        // Both icons are handled by onClick below, which switches on the view id.
        ivSearch.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        final ClassicRefreshHeaderView refreshHeaderView = new ClassicRefreshHeaderView(this);
        // The refresh header is 80dp tall, converted to pixels for the layout params.
        refreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        // The activity itself receives the pull-to-refresh and load-more callbacks, and these
        // drive all later requests.
        irvDemand.setOnRefreshListener(this);
        irvDemand.setOnLoadMoreListener(this);

        //类似 ListView 的 divider
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvDemand.setLayoutManager(linearLayoutManager);
        irvDemand.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        irvDemand.setRefreshHeaderView(refreshHeaderView);
        // Kept in a field so that onLoadMore can test canLoadMore and loadMore can hide the footer
        // when a page arrives.
        mLoadMoreFooterView = (LoadMoreFooterView) irvDemand.getLoadMoreFooterView();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Asks for page "1" with a page size of "10", using whatever is in the search box as the
        // keyword.
        DemandNetWork.TradeMarkDemand(etSearch.getText().toString(), "1", "10", new SuccessCallBack<TradeMarkDemandBean>() {
            @Override
            public void onSuccess(TradeMarkDemandBean respondBean) {
                if (mList != null) {
                    mList.clear();
                }
                mList = respondBean.getData().getPage();
                // Stops the header's refresh animation once data has arrived.
                irvDemand.setRefreshing(false);
                // The adapter is rebuilt on the new list before the empty-state check, so the rows
                // from an earlier search are replaced.
                initList();
                // A null or empty page shows the empty-state view with a click handler that does
                // nothing; otherwise that view is hidden.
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
            public void onFailure(RespondBean respondBean) {
                hideLoading();
                irvDemand.setRefreshing(false);
                showToast("加载失败");
            }
        });
    }

    private void initList() {
        // A new adapter is built each time, and the click listener below reads mList when the
        // click happens, so the position indexes the list that is current at that moment.
        mAdapter = new TradeMarkDemandAdapter(this, mList);
        irvDemand.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                Intent intent = new Intent();
                Bundle mBundle = new Bundle();
                // The tapped row is passed to the detail screen as a Serializable under the key
                // "Bundle".
                mBundle.putSerializable("Bundle", mList.get(position));
                intent.putExtras(mBundle);
                intent.setClass(getApplication(), TradeMarkDemandDetailActivity.class);
                startActivity(intent);
                SearchTradeMarkDemandActivity.this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore(final String pageNo) {
        // pageNo arrives as a string built from mPageNo, for example "2" on the first load-more,
        // and the page size stays "10".
        DemandNetWork.TradeMarkDemand(etSearch.getText().toString(), pageNo, "10",  new SuccessCallBack<TradeMarkDemandBean>() {
            @Override
            public void onSuccess(TradeMarkDemandBean respondBean) {
                // Rows are appended only when the page is non-empty, so an empty page leaves mList
                // as it was.
                if (respondBean.getData().getPage() != null && respondBean.getData().getPage().size() > 0) {
                    mLoadList.clear();
                    mLoadList = respondBean.getData().getPage();
                    mList.addAll(mLoadList);
                    irvDemand.setRefreshing(false);
                    mAdapter.notifyDataSetChanged();
                }
                // The footer is hidden on every successful response, whether or not rows came
                // back.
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
        switch (v.getId()){
            case R.id.iv_search:
                // An empty keyword shows a toast and sends no request.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("搜索内容不能为空");
                }else {
                    onRefresh();
                }
                break;
            case R.id.iv_back:
                //返回
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Loading only goes ahead when the footer allows it and the adapter already holds rows.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // a refresh reloads the first page, so paging starts over
        mPageNo = 1;
        getData();
    }
}
