/*
 * Shows a buyer's trademark list in a pull-to-refresh, load-more IRecyclerView. Each request asks
 * NewMallNetWork.BuyerTrademarkList for ten items using the stored token. onCreate binds the
 * views, sets up the list in initView and calls onRefresh, which runs getData to fetch page 1 and
 * build a new adapter over mList. Each pull-up goes through onLoadMore, which raises mPageNo and
 * calls loadMore to append the next page to mList. The header buttons go back, open search, or
 * open a popup that jumps to MainActivity, and onResume refreshes the unread badge from
 * preferences.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.NewTradeMarkMallAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

///买家的商标列表
public class NewBuyerTradeMarkActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Filled by ButterKnife.bind in onCreate from the ids in activity_entrusted_purchase; these
     * fields are null until then.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.irv_entrusted_purchase)
    IRecyclerView irvEntrustedPurchase;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    /**
     * Recreated by initList on every first-page load; onLoadMore reads its item count to decide
     * whether paging may start.
     */
    private NewTradeMarkMallAdapter mAdapter;
    /**
     * Taken from the list in initView; its status gates each load-more request and shows its
     * progress.
     */
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * One-based page number: getData resets it to 1 and onLoadMore adds one before each next-page
     * request, so the first pull-up after a refresh asks for page 2.
     */
    private int mPageNo = 1;// 页码
    /**
     * A new window is created on each tap of the message button.
     */
    private PopupWindow mPopupWindow;
    /**
     * Rows read by the item click handler; a refresh replaces this list with the response's page,
     * and a load-more appends to it.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mList = new ArrayList<>();

    //加载更多的数据
    private List<NewTradeMarkMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it.
        setContentView(R.layout.activity_entrusted_purchase);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // initView uses the bound views, so it must come after bind; onRefresh then loads the
        // first page.
        initView();
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    private void initView() {
        // The token is read from preferences as a String with an empty default; an empty token
        // sends the user to LoginActivity.
        String token = (String) PreferencesUtils.get("token", "");
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            // finish() does not return, so the list setup below and the onRefresh call in onCreate
            // still run.
            finish();
        }
        // These listeners are this activity, so clicks arrive in onClick below and are told apart
        // by view id.
        ivSearch.setOnClickListener(this);
        tvTitle.setText("购买中");
        ivBack.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        // The refresh header is 80 dp tall, converted to pixels for its layout params.
        classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager supplyManager = new LinearLayoutManager(this);
        // Refresh and load-more gestures are routed to this activity's onRefresh and onLoadMore.
        irvEntrustedPurchase.setOnRefreshListener(this);
        irvEntrustedPurchase.setOnLoadMoreListener(this);
        supplyManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvEntrustedPurchase.setLayoutManager(supplyManager);
        irvEntrustedPurchase.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        irvEntrustedPurchase.setRefreshHeaderView(classicRefreshHeaderView);
        // The footer is cached so that onLoadMore and loadMore can check and set its status.
        mLoadMoreFooterView = (LoadMoreFooterView) irvEntrustedPurchase.getLoadMoreFooterView();
    }

    /**
     * 获取第一页数据
     */
    private void getData() {
        // Every refresh restarts paging from page 1.
        mPageNo = 1;
        showLoading();
        // The arguments are the context, the token, an empty string, the page number as text and a
        // page size of ten.
        NewMallNetWork.BuyerTrademarkList(this, StringUtils.toString(PreferencesUtils.get("token", "")), "", StringUtils.toString(mPageNo), "10",
                new SuccessCallBack<NewTradeMarkMallBean>() {

                    @Override
                    public void onSuccess(NewTradeMarkMallBean objects) {
                        // The old rows are cleared, then the field is pointed at the list from the
                        // response, which initList hands to a new adapter.
                        if (mList != null) {
                            mList.clear();
                        }
                        mList = objects.getData().getPage();
                        initList();
                        hideLoading();
                        // A missing or empty page shows the empty-state view; otherwise that view
                        // is hidden.
                        if (mList == null || mList.size() == 0) {
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        } else {
                            hideNull();
                        }

                        // With at most ten records the first page already holds everything, so
                        // load-more is turned off; a total of 7 disables it, while 11 leaves it
                        // on.
                        if (objects.getData().getTotalRecord() <= 10) {
                            irvEntrustedPurchase.setLoadMoreEnabled(false);
                        }
                        // Ends the pull-down animation once the data is in.
                        irvEntrustedPurchase.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(RespondBean errorBean) {
                        hideLoading();
                        irvEntrustedPurchase.setRefreshing(false);
                    }
                });
    }

    /**
     * Builds a new adapter over mList and attaches it, replacing both the list contents and the
     * click handling.
     */
    private void initList() {
        mAdapter = new NewTradeMarkMallAdapter(this, mList);
        irvEntrustedPurchase.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The tapped row is passed under the key "Bundle"; the cast requires the row
                // object to be Serializable at runtime.
                bundle.putSerializable("Bundle", (Serializable) mList.get(i));
                intent.putExtras(bundle);
                intent.setClass(getApplication(), NewMallTMDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /**
     * 加载更多数据
     */
    private void loadMore(String pageNo) {
        // Same request as getData, but with the page number supplied by onLoadMore.
        NewMallNetWork.BuyerTrademarkList(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                "", pageNo, "10",
                new SuccessCallBack<NewTradeMarkMallBean>() {

                    @Override
                    public void onSuccess(NewTradeMarkMallBean objects) {
                        mLoadMore.clear();
                        mLoadMore = objects.getData().getPage();
                        // New rows are appended to the end of mList, so earlier rows keep their
                        // positions.
                        if (mList != null) {
                            mList.addAll(mLoadMore);
                        }
                        irvEntrustedPurchase.setRefreshing(false);
                        mAdapter.notifyDataSetChanged();
                        // Moves the footer from LOADING to GONE once the page has been added.
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean errorBean) {
                        mPageNo--;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id for the three views registered in initView.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // Going back uses the reverse slide animation pair.
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
            case R.id.iv_search:
                Intent intent = new Intent();
                intent.setClass(getApplication(), SearchBuyerTradeMarkActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
        }
    }

    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        // Anchors the popup to the message button, passing the offsets -90 and 15 to
        // PopupWindowUtils.
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }

    private View getPopupWindowContentView() {
        // Inflated without a parent, since the PopupWindow provides its own container.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        view.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent topActivity = new Intent(NewBuyerTradeMarkActivity.this, MainActivity.class);
                // With CLEAR_TOP, if MainActivity is already in the task, the activities above it
                // are finished instead of a new copy being stacked on top.
                topActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(topActivity);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });

        view.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回到主界面，并把消息的fragment显示
                Intent topActivity = new Intent(NewBuyerTradeMarkActivity.this, MainActivity.class);
                topActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(topActivity);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // Event(4) is posted through EventBusHelper after navigation starts; this is the
                // only difference from the home entry above.
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return view;
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        // The page number is raised only past the guard, so it advances once per page asked for
        // until getData resets it.
        // Loads only when the footer allows it and the adapter already has rows, so an empty list
        // never pages.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    protected void onResume() {
        // Runs each time the activity returns to the foreground, so a count changed elsewhere
        // appears here.
        super.onResume();
        // The unread count is stored as an int under "message_count"; zero hides the badge, and
        // any other value is shown as text, for example 3 shows "3".
        if ((int) PreferencesUtils.get("message_count", 0) != 0) {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        } else {
            tvMessageCount.setVisibility(View.GONE);
        }
    }
}
