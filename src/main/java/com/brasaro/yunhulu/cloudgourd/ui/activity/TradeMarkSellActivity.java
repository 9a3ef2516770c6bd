/*
 * Shows a paged list of trademarks for sale. The list supports pull-to-refresh and can be filtered
 * by sale status through a popup menu. onCreate binds the views, seeds the four status options and
 * calls onRefresh, which resets the page to 1 and fetches through getData; getData replaces mList
 * and builds a new adapter around it. onLoadMore raises mPageNo and, when the footer allows it,
 * loadMore appends that page to the same mList and notifies the adapter. Choosing a status in the
 * popup stores its value in mSaleStatus, which every request sends, and then refreshes from the
 * start.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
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
 * The activity is its own click, refresh and load-more listener; the view fields below are only
 * filled once ButterKnife.bind runs in onCreate.
 */
public class TradeMarkSellActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    /**
     * A new popup is built on every classify tap; the item listener dismisses whichever instance
     * is current.
     */
    private PopupWindow mPopupWindow;
    private MallPopAdapter mAdapter;
    /**
     * Page number last asked for: onRefresh sets it back to 1 and onLoadMore raises it by one.
     */
    private int mPageNo = 1;

    private List<OrderTypeBean> mClassifyList = new ArrayList<>();
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Backs mListAdapter; getData swaps in a new list reference, so initList has to rebuild the
     * adapter, while loadMore appends to this list in place.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mList = new ArrayList<>();
    private List<NewTradeMarkMallBean.DataBean.PageBean> mLoadMoreList = new ArrayList<>();

    private TradeMarkSellAdapter mListAdapter;

    /**
     * Status filter sent with every list request; it starts equal to the value of the first
     * classify entry, which is the one initially selected.
     */
    private String mSaleStatus = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_sell);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Must run before initView, which uses the bound view fields.
        ButterKnife.bind(this);
        initView();
        // Fills mClassifyList before any popup can be shown; onRefresh then loads the first page.
        getPopData();
        onRefresh();
    }

    /**
     * 初始化ui
     */
    private void initView() {
        tvTitle.setText("出售中的商标");

        // All these clicks are routed to onClick and told apart there by view id.
        tvTitle.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        rlClassify.setOnClickListener(this);
        rlType.setOnClickListener(this);
        rlTransactionRecord.setOnClickListener(this);

        // The type selector is shown greyed out with its arrow hidden, and onClick does nothing
        // for it.
        tvType.setTextColor(getResources().getColor(R.color.gray));
        ivType.setVisibility(View.GONE);

        //添加下拉刷新
        ClassicRefreshHeaderView headerView = new ClassicRefreshHeaderView(this);
        // Header height is 80dp turned into pixels for this screen's density.
        headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        irvSell.setOnRefreshListener(this);
        irvSell.setOnLoadMoreListener(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvSell.setLayoutManager(linearLayoutManager);
        irvSell.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor
                (R.color.bg_color)));
        irvSell.setRefreshHeaderView(headerView);
        //获取加载更多的布局
        mLoadMoreFooterView = (LoadMoreFooterView) irvSell.getLoadMoreFooterView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                finish();
                break;
            case R.id.iv_search:
                Intent intent = new Intent();
                intent.setClass(getApplication(), SearchTradeMarkSellActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.rl_classify:
                //筛选
                showClassifyPopupWindow();
                // Turns the arrow open; the popup's dismiss listener turns it back.
                AnimationUtils.animationOpen180(ivClassify);
                break;
            case R.id.rl_type:
                //类型
            case R.id.rl_status:
                break;
            case R.id.rl_transaction_record:
                //交易记录
                Intent intent1 = new Intent();
                intent1.setClass(getApplication(), TradeMarkOnSellActivity.class);
                startActivity(intent1);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
        }
    }

    private void showClassifyPopupWindow() {
        View view = getClassifyContentView();
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupDown(tvClassify, mPopupWindow, this, view, -80, 10);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AnimationUtils.animationClose180(ivClassify);
            }
        });
    }

    private View getClassifyContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.white)));
        // The adapter shares mClassifyList, so the selection flags set below are what the next
        // popup displays.
        mAdapter = new MallPopAdapter(this, mClassifyList);
        rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks only the tapped entry as selected, shows its key on the classify label and
                // keeps its value as the status filter, then closes the popup and reloads from
                // page 1.
                for (int i = 0; i < mClassifyList.size(); i++) {
                    if (i == position) {
                        mClassifyList.get(i).setSelected(true);
                    } else {
                        mClassifyList.get(i).setSelected(false);
                    }
                    //刷新筛选布局内容
                    tvClassify.setText(mClassifyList.get(position).getKey());
                    mSaleStatus = mClassifyList.get(position).getValue();
                }
                mPopupWindow.dismiss();
                onRefresh();
            }
        });
        return view;
    }

    /**
     * 获取数据
     */
    private void getData() {
        showLoading();
        // The token comes from preferences with an empty default; this call always asks for page
        // "1" with a page size of "10", whatever mPageNo holds.
        NewMallNetWork.TradeMarkSellList(StringUtils.toString(PreferencesUtils.get("token", "")), "",
                "1", "10", mSaleStatus, new SuccessCallBack<NewTradeMarkMallBean>() {
                    @Override
                    public void onSuccess(NewTradeMarkMallBean response) {
                        if (mList != null) {
                            mList.clear();
                        }
                        // Takes the response page as the new list, which is why initList below
                        // must wrap it in a fresh adapter.
                        mList = response.getData().getPage();

                        initList();

                        // A null or empty page shows the empty view with a click handler that does
                        // nothing; otherwise the empty view is hidden.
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
                        // Stops the pull-to-refresh spinner once the first page is in place.
                        irvSell.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(RespondBean failureBean) {
                        hideLoading();
                        irvSell.setRefreshing(false);
                    }
                });
    }

    /**
     * 上拉加载更多
     *
     * @param pageNo
     */
    private void loadMore(String pageNo) {
        final List<NewTradeMarkMallBean.DataBean.PageBean> targetList = mList;
        // Same request as getData but with the given page number; for example, the first load-more
        // after a refresh has mPageNo at 2 and sends "2".
        NewMallNetWork.TradeMarkSellList(StringUtils.toString(PreferencesUtils.get("token", "")), "",
                pageNo, "10", mSaleStatus, new SuccessCallBack<NewTradeMarkMallBean>() {
                    @Override
                    public void onSuccess(NewTradeMarkMallBean response) {
                        // A page that arrives after a refresh replaced the list is dropped.
                        if (targetList != mList) {
                            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                            return;
                        }
                        if (mLoadMoreList != null) {
                            mLoadMoreList.clear();
                        }
                        mLoadMoreList = response.getData().getPage();

                        // mList is the list the adapter holds, so appending here and calling
                        // notifyDataSetChanged shows the new rows.
                        if (mLoadMoreList != null) {
                            mList.addAll(mLoadMoreList);
                        }
                        irvSell.setRefreshing(false);

                        //刷新数据
                        mListAdapter.notifyDataSetChanged();
                        // Hides the footer that onLoadMore set to LOADING.
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean failureBean) {
                        if (targetList == mList) {
                            mPageNo--;
                        }
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                });

    }

    private void initList() {
        //定义Adapter
        mListAdapter = new TradeMarkSellAdapter(this, mList);
        irvSell.setIAdapter(mListAdapter);
        //item点击监听事件
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Hands the tapped row to the detail screen as a Serializable extra under the key
                // "Bundle"; the cast needs PageBean to be serializable at run time.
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
        // Asks for the next page only when the footer says more can load and the adapter already
        // shows rows.
        if (mLoadMoreFooterView.canLoadMore() && mListAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        //刷新时从第一页重新开始
        mPageNo = 1;
        getData();
    }

    private void getPopData() {
        // Each entry pairs a label (key) with a status value; only the first one starts selected.
        mClassifyList.add(new OrderTypeBean("全部", "", true));
        mClassifyList.add(new OrderTypeBean("待审", "1", false));
        mClassifyList.add(new OrderTypeBean("在售", "2", false));
        mClassifyList.add(new OrderTypeBean("议价", "3", false));
    }
}
