/*
 * Shows a paged, pull-to-refresh list of trademark records fetched through
 * NewMallNetWork.TradeMarkSellList, and opens a detail screen when a row is tapped. onCreate binds
 * the views, initView sets up the IRecyclerView, and then onRefresh resets the page counter and
 * calls getData for the first page of ten. getData replaces mList and rebuilds the adapter through
 * initList. loadMore appends later pages to mList and only notifies the existing adapter. The two
 * paths share mPageNo, mList, mAdapter and mLoadMoreFooterView, so initView and one successful
 * first load must happen before any load-more.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MallPopAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkSellAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both IRecyclerView listener interfaces, so the list calls onRefresh when the user
 * pulls down and onLoadMore when the end is reached; initView registers this instance for both.
 */
public class TradeMarkOnSellActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.irv_sell)
    IRecyclerView irvSell;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_classify)
    ImageView ivClassify;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.rl_classify)
    RelativeLayout rlClassify;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_transaction_record)
    TextView tvTransactionRecord;
    @BindView(R.id.rl_transaction_record)
    RelativeLayout rlTransactionRecord;
    /**
     * Number of the last page requested. It is 1 after a refresh and goes up by one on each
     * onLoadMore, so the first load-more after a refresh asks for page 2.
     */
    private int mPageNo = 1;
    private TradeMarkSellAdapter mAdapter;
    private List<OrderTypeBean> mClassifyList = new ArrayList<>();
    private PopupWindow mPopupWindow;
    /**
     * Rows currently shown. Each refresh replaces it with the response list, and each load-more
     * page grows it. The row click handler reads this field when the tap happens, so a position
     * indexes whatever list the field holds at that moment.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds only the most recent load-more page; its elements are appended to mList.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mLoadMoreList = new ArrayList<>();
    private MallPopAdapter mClassifyAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_sell);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must follow setContentView, because the views are looked up in the layout just
        // inflated. initView uses the bound fields, so it must come after this call.
        ButterKnife.bind(this);
        initView();
        // Loads the first page through the same path a pull-down uses; it needs the irvSell setup
        // done by initView.
        onRefresh();

    }


    private void initView() {
        tvTitle.setText("已成交的商标");
        // The title and filter views send their clicks to this activity's onClick. Only the title
        // has a case there, so taps on the other registered views do nothing in this class.
        tvTitle.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        rlClassify.setOnClickListener(this);
        rlType.setOnClickListener(this);
        rlTransactionRecord.setOnClickListener(this);
        // Hides the header row, the search icon and the type arrow, and greys the type label.
        llTitle.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        tvType.setTextColor(getResources().getColor(R.color.gray));
        ivType.setVisibility(View.GONE);

        ClassicRefreshHeaderView refreshHeaderView = new ClassicRefreshHeaderView(this);
        // The header is full width and 80 dp tall, converted to pixels for the layout params.
        refreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));//设置刷新样式
        //初始化layoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置刷新的监听
        irvSell.setOnRefreshListener(this);
        irvSell.setOnLoadMoreListener(this);


        layoutManager.setOrientation(RecyclerView.VERTICAL);//设置布局为竖直
        irvSell.setLayoutManager(layoutManager);
        irvSell.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(com.brasaro.yunhulu.cloudgourd.R.color.bg_color)));
        irvSell.setRefreshHeaderView(refreshHeaderView);//设置刷新头

        // Cached because onLoadMore and loadMore both read it; it is set before any scroll can
        // reach the end of the list.
        mLoadMoreFooterView = (LoadMoreFooterView) irvSell.getLoadMoreFooterView();//获取Footer

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                // Tapping the title closes this screen.
                finish();
                break;
        }
    }

    // 获取商标成交集合的信息
    private void getData() {
        showLoading();
        // Always asks for page "1" with page size "10". The token is read from stored preferences
        // and passed through StringUtils.toString; the other string arguments are passed as they
        // are.
        NewMallNetWork.TradeMarkSellList(StringUtils.toString(PreferencesUtils.get("token", "")), "","1", "10", "5" , new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean result) {
                // Empties the previously shown list before mList is pointed at the page in the
                // response.
                if (mList != null) {
                    mList.clear();
                }
                mList = result.getData().getPage();
                // A new adapter is built around the fresh list after every successful first-page
                // load, rather than notifying the old one.
                initList();
                // A null or empty page shows the empty-state view, whose click handler has an
                // empty body.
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
                // Stops the pull-to-refresh animation once the first page is in place.
                irvSell.setRefreshing(false);

            }

            @Override
            public void onFailure(RespondBean error) {
                hideLoading();
                irvSell.setRefreshing(false);
            }

        });
    }


    private LoadMoreFooterView mLoadMoreFooterView;

    /**
     * Fetches the given page, a decimal string such as "2", with the same size and arguments as
     * getData, and adds it to the end of mList instead of replacing it.
     */
    private void loadMore(String page) {
        final List<NewTradeMarkMallBean.DataBean.PageBean> targetList = mList;
        NewMallNetWork.TradeMarkSellList(StringUtils.toString(PreferencesUtils.get("token", "")), "",page, "10", "5", new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean result) {
                // A page that arrives after a refresh replaced the list is dropped.
                if (targetList != mList) {
                    mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    return;
                }
                if (mLoadMoreList != null) {
                    mLoadMoreList.clear();
                }
                mLoadMoreList = result.getData().getPage();
                // Appending keeps the rows already loaded: after a refresh and two load-mores,
                // mList holds pages 1 to 3, up to 30 rows.
                if (mLoadMoreList != null) {
                    mList.addAll(mLoadMoreList);
                }
                irvSell.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
                // Hides the loading footer that onLoadMore showed before the request.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean error) {
                if (targetList == mList) {
                    mPageNo -= 1;
                }
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

        });


    }


    /**
     * Creates the adapter over mList, attaches it to irvSell and installs the row click handler.
     * getData calls this after each successful first-page load, so mAdapter stays null until then.
     */
    private void initList() {
        mAdapter = new TradeMarkSellAdapter(TradeMarkOnSellActivity.this, mList);
        irvSell.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The row bean is cast to Serializable and stored under the key "Bundle", which is
                // the key a receiver has to use to read it back.
                bundle.putSerializable("Bundle", (Serializable) mList.get(position));
                intent.putExtras(bundle);
                intent.setClass(getApplication(), TMEntrustedPurchaseDetailActivity.class);
                startActivity(intent);
                // Called right after startActivity so the slide-in and slide-out animations apply
                // to this transition.
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

            }
        });
    }


    @Override
    public void onLoadMore() {
        // On the first accepted call after a refresh, mPageNo goes from 1 to 2, and the guarded
        // request below then asks for page "2".
        // Loads only when the footer reports it can load and the list already has rows. This
        // dereferences mAdapter, so it relies on getData having succeeded at least once.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo += 1;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // 刷新总是重新加载第一页
        mPageNo = 1;
        getData();
    }
}
