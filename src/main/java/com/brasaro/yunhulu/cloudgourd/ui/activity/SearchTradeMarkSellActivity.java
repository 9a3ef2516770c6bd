/*
 * Shows a searchable list of trademark sale entries, filtered by a keyword and a sale status, with
 * pull-to-refresh and paging. onCreate binds the views, fills the fixed status options and calls
 * onRefresh. onRefresh calls getData, which fetches page 1 into mList and rebuilds the adapter;
 * onLoadMore raises mPageNo and loadMore appends the next page. The search icon, the status popup
 * and a pull all go through onRefresh, so etSearch and mSaleStatus are read when each request is
 * made. Tapping a row hands that entry to a detail screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.AnimationUtils;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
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
 * Gets refresh and load-more callbacks from irvSell; clicks reach onClick because the views are
 * registered with this, so GourdBaseActivity must itself be a View.OnClickListener.
 */
public class SearchTradeMarkSellActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.iv_classify)
    ImageView ivClassify;
    @BindView(R.id.rl_classify)
    RelativeLayout rlClassify;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_transaction_record)
    TextView tvTransactionRecord;
    @BindView(R.id.rl_transaction_record)
    RelativeLayout rlTransactionRecord;
    @BindView(R.id.irv_sell)
    IRecyclerView irvSell;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    private PopupWindow mPopupWindow;
    private MallPopAdapter mClassifyAdapter;
    private TradeMarkSellAdapter mAdapter;
    /**
     * Page of the latest request: reset to 1 by getData and raised by one before each loadMore.
     */
    private int mPageNo = 1;
    /**
     * Options for the status popup, filled once by getPopData; each has a label key, a status
     * value sent to the server and a selected flag.
     */
    private List<OrderTypeBean> mClassifyList = new ArrayList<>();
    /**
     * Rows shown in the list; replaced by each refresh, grown by loadMore, and indexed by item
     * clicks.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds the latest load-more page until it is appended to mList.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mLoadMoreList = new ArrayList<>();
    private LoadMoreFooterView mLoadMoreFooterView;
    @BindView(R.id.sdv_loading)
    SimpleDraweeView sdvLoading;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;
    /**
     * Status filter sent with every request; starts empty like the first popup option and takes
     * the value of whichever option is tapped.
     */
    private String mSaleStatus = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks views up in the
        // window's view tree.
        setContentView(R.layout.activity_search_mall_sell);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // initView must come before onRefresh, because the request callbacks use irvSell and the
        // adapter it sets up.
        initView();
        getPopData();
        // Loads page 1 at once, with whatever etSearch holds and the empty status filter.
        onRefresh();
    }

    private void initView() {
        ivSearch.setOnClickListener(this);
        rlClassify.setOnClickListener(this);
        rlType.setOnClickListener(this);
        rlTransactionRecord.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        // The type filter is shown grey with its arrow hidden; its tap is ignored in onClick.
        tvType.setTextColor(getResources().getColor(R.color.gray));
        ivType.setVisibility(View.GONE);

        ClassicRefreshHeaderView refreshHeadView = new ClassicRefreshHeaderView(SearchTradeMarkSellActivity.this);
        // Header height is 80dp turned into pixels for this screen's density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(SearchTradeMarkSellActivity.this, 80));
        refreshHeadView.setLayoutParams(layoutParams);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(SearchTradeMarkSellActivity.this);
        irvSell.setOnRefreshListener(this);
        irvSell.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvSell.setLayoutManager(layoutManager);
        irvSell.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        irvSell.setRefreshHeaderView(refreshHeadView);
        // Kept so onLoadMore can check canLoadMore and loadMore can hide the footer once a page
        // arrives.
        mLoadMoreFooterView = (LoadMoreFooterView) irvSell.getLoadMoreFooterView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // An empty keyword only shows a toast; any other keyword reloads from page 1. The
                // popup and onCreate call onRefresh without this check.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("搜索内容不能为空");
                } else {
                    onRefresh();
                }
                break;

            case R.id.rl_classify:
                showClassifyPopupWindow();
                // Turns the arrow open; the dismiss listener set in showClassifyPopupWindow turns
                // it back.
                AnimationUtils.animationOpen180(ivClassify);
                break;
            case R.id.rl_type:
            case R.id.rl_status:
                break;
            case R.id.rl_transaction_record:
                Intent intent = new Intent();
                intent.setClass(getApplication(), TradeMarkOnSellActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * Builds a new popup on every tap, replacing mPopupWindow, and shows it below tvClassify with
     * offsets -80 and 10.
     */
    private void showClassifyPopupWindow() {
        View contentView = getClassifyContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(tvClassify, mPopupWindow, SearchTradeMarkSellActivity.this, contentView, -80, 10);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AnimationUtils.animationClose180(ivClassify);
            }
        });
    }

    /**
     * A new MallPopAdapter is built each time over the same mClassifyList, so the selected flags
     * carry over between openings.
     */
    private View getClassifyContentView() {
        View view = LayoutInflater.from(SearchTradeMarkSellActivity.this).inflate(R.layout.popup_list_1, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SearchTradeMarkSellActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(SearchTradeMarkSellActivity.this, 0, 1, getResources().getColor(R.color.white)));
        mClassifyAdapter = new MallPopAdapter(SearchTradeMarkSellActivity.this, mClassifyList);
        recyclerView.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the tapped option stays selected; tapping position 2 gives flags false,
                // false, true, false. The label and mSaleStatus always take the tapped option.
                for (int i = 0; i < mClassifyList.size(); i++) {
                    if (i == position) {
                        mClassifyList.get(i).setSelected(true);
                    } else {
                        mClassifyList.get(i).setSelected(false);
                    }
                    tvClassify.setText(mClassifyList.get(position).getKey());
                    mSaleStatus = mClassifyList.get(position).getValue();

                }
                // Dismissing fires the close animation; the refresh then loads page 1 with the new
                // status.
                mPopupWindow.dismiss();
                onRefresh();
            }
        });
        return view;
    }

    /**
     * Always asks for page "1" with size "10", the stored token, the current keyword and
     * mSaleStatus; on success it rebuilds the list and shows or hides the empty placeholder.
     */
    private void getData() {
        // a refresh starts paging from the first page again
        mPageNo = 1;
        showLoading();
        // Token comes from preferences, with an empty string as default, turned into a String.
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        NewMallNetWork.TradeMarkSellList(token, etSearch.getText().toString(), "1", "10", mSaleStatus, new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean newTradeMarkMallBean) {
                if (mList != null) {
                    mList.clear();
                }
                // mList now points to the response's list, so later load-more pages are appended
                // to that list.
                mList = newTradeMarkMallBean.getData().getPage();
                initList();
                // A missing or empty page shows the placeholder, whose click does nothing; any
                // rows hide it.
                if (mList == null || mList.size() == 0) {
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                } else {
                    hideNull();
                }

                // The loading view and the pull spinner are cleared in both callbacks.
                hideLoading();
                irvSell.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean error) {
                hideLoading();
                irvSell.setRefreshing(false);
            }
        });
    }

    /**
     * page is mPageNo as text, so the first load-more after a refresh asks for "2" and the next
     * for "3", with the same size, keyword and status as the refresh.
     */
    private void loadMore(String page) {
        final List<NewTradeMarkMallBean.DataBean.PageBean> targetList = mList;
        NewMallNetWork.TradeMarkSellList(StringUtils.toString(PreferencesUtils.get("token", "")), etSearch.getText().toString(), page, "10", mSaleStatus, new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean newTradeMarkMallBean) {
                // A page that arrives after a refresh replaced the list is dropped.
                if (targetList != mList) {
                    mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    return;
                }
                if (mLoadMoreList != null) {
                    mLoadMoreList.clear();
                }
                mLoadMoreList = newTradeMarkMallBean.getData().getPage();
                // Rows are added after the ones already shown, keeping the order the server sent.
                if (mLoadMoreList != null) {
                    mList.addAll(mLoadMoreList);
                }
                irvSell.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
                // Hides the footer again once the page has been added.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean error) {
                if (targetList == mList) {
                    mPageNo--;
                }
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        });
    }

    /**
     * Runs on every successful refresh: a new adapter over the current mList is attached, and a
     * row tap sends that row's entry under the key "Bundle" to TMEntrustedPurchaseDetailActivity.
     */
    private void initList() {
        mAdapter = new TradeMarkSellAdapter(this, mList);
        irvSell.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The cast needs PageBean to be Serializable, or the tap throws
                // ClassCastException.
                bundle.putSerializable("Bundle", (Serializable) mList.get(position));
                intent.putExtras(bundle);
                intent.setClass(getApplication(), TMEntrustedPurchaseDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Pages only when the footer allows it and rows are already shown, so an empty result
        // never starts paging.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            // Raised before the request; after a refresh mPageNo is 1, so this call asks for page
            // 2.
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // Every reload path ends here, which resets paging to page 1.
        getData();
    }

    /**
     * Four fixed options: the first has an empty value and starts selected, matching the first
     * mSaleStatus; the rest send "1", "2" and "3". A second call would add the options again.
     */
    private void getPopData() {
        mClassifyList.add(new OrderTypeBean("全部", "", true));
        mClassifyList.add(new OrderTypeBean("待审", "1", false));
        mClassifyList.add(new OrderTypeBean("在售", "2", false));
        mClassifyList.add(new OrderTypeBean("议价", "3", false));
    }
}
