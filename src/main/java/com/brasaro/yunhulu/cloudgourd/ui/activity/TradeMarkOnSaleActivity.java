/*
 * Shows a paged list of trademarks on sale, filtered by a group type and a trademark number taken
 * from the launching intent. onCreate binds the views, reads the extras, configures the
 * refreshable list and triggers the first load through onRefresh. Pull-to-refresh resets to page
 * one and replaces the list with a fresh adapter, while scrolling to the end fetches the next page
 * of ten rows and appends it to mList. Tapping a row opens the detail screen with that row's bean,
 * and the message button opens a popup that routes back to the main screen. onResume updates the
 * unread badge from stored preferences.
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

/**
 * name：TradeMarkOnSaleActivity
 * function：商城在售商标列表
 */
public class TradeMarkOnSaleActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * ButterKnife.bind fills this field in onCreate; it must not be private, because the binding
     * class assigns it directly.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.irv_entrusted_purchase)
    IRecyclerView irvEntrustedPurchase;
    /**
     * A full refresh replaces this adapter each time, and onLoadMore reads its item count to
     * decide whether the next page may be requested.
     */
    private NewTradeMarkMallAdapter mAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    private PopupWindow mPopupWindow;
    /**
     * 数据分页，初始页即第一页
     */
    private int mPageNo = 1;
    /**
     * Holds the rows currently shown: a refresh replaces this reference with the list from the
     * response, and load-more appends to it.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds only the most recent page returned by loadMore until it is appended to mList.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    /**
     * Passed unchanged to every list request; it becomes null if the intent lacks the extra.
     */
    private String mGroupType = "";
    private String mTradeMarkNumber = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks the ids up
        // in this layout.
        setContentView(R.layout.activity_entrusted_purchase);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
        // The first load takes the same path as pull-to-refresh, starting at page one.
        onRefresh();    // 启动加载刷新
    }

    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }


    private void getBundle() {
        // getStringExtra returns null when the extra is missing, which overwrites the empty-string
        // default.
        mGroupType = getIntent().getStringExtra("GroupType");
        mTradeMarkNumber = getIntent().getStringExtra("TradeMarkNumber");
    }

    /**
     * 布局控件配置
     */
    private void initView() {
        //判断是否登录
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            // Without a stored token, the login screen is opened and this activity is finished.
            Intent intent = new Intent();
            intent.setClass(TradeMarkOnSaleActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        tvTitle.setText("商城在售");
        ivBack.setOnClickListener(this);
        rlMessage.setOnClickListener(this);

        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        // The header is 80 dp tall, converted to pixels for the current screen density.
        classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80.0F)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //刷新和加载更多事件
        irvEntrustedPurchase.setOnRefreshListener(this);
        irvEntrustedPurchase.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvEntrustedPurchase.setLayoutManager(layoutManager);
        irvEntrustedPurchase.addItemDecoration(new DividerItemDecoration(
                this, 0, 1, getResources().getColor(R.color.bg_color)));
        irvEntrustedPurchase.setRefreshHeaderView(classicRefreshHeaderView);

        // The footer is kept so that load-more can check canLoadMore and hide the footer once a
        // page arrives.
        mLoadMoreFooterView = (LoadMoreFooterView) irvEntrustedPurchase.getLoadMoreFooterView();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Resets paging so a refresh always restarts from page one; the page number and the page
        // size of 10 are sent as strings.
        mPageNo = 1;
        showLoading();
        NewMallNetWork.TradeMarkSellList(mGroupType, mTradeMarkNumber, StringUtils.toString(mPageNo), "10", new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean response) {
                mList.clear();
                // The response's page list replaces mList, so the adapter built next shows exactly
                // the rows returned.
                mList = response.getData().getPage();
                initList();
                hideLoading();
                /*
                 * 如果列表无数据，就显示无数据图标*/
                if (mList == null || mList.size() == 0) {
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                } else {
                    hideNull();
                }
                /*
                 * 如果数据总数不大于10，则关闭加载更多*/
                if (response.getData().getTotalRecord() <= 10) {
                    irvEntrustedPurchase.setLoadMoreEnabled(false);
                }

                // 刷新结束，停止刷新列表
                irvEntrustedPurchase.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean bean) {
                hideLoading();
                irvEntrustedPurchase.setRefreshing(false);
            }
        });
    }

    /**
     * 设置列表数据
     */
    private void initList() {
        // A new adapter is built over the current mList on each refresh, so item clicks index into
        // that same list.
        mAdapter = new NewTradeMarkMallAdapter(this, mList);
        irvEntrustedPurchase.setIAdapter(mAdapter);
        /*
         * adapter点击事件，跳至详情页。携带Bundle数据*/
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Passes the selected bean under the key "Bundle"; the cast assumes the bean type
                // implements Serializable.
                bundle.putSerializable("Bundle", (Serializable) mList.get(position));
                intent.putExtras(bundle);
                intent.setClass(getApplication(), NewMallTMDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore(String pageNo) {
        // Sends the page number chosen by onLoadMore, with the same filters and page size as
        // getData.
        NewMallNetWork.TradeMarkSellList(mGroupType, mTradeMarkNumber, pageNo, "10", new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean response) {
                mLoadMore.clear();
                mLoadMore = response.getData().getPage();
                /*
                 * 将得到的新数据添加至mList列表*/
                mList.addAll(mLoadMore);

                irvEntrustedPurchase.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
                // Hides the footer once the page has arrived, ending the LOADING state set in
                // onLoadMore.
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
    public void onClick(View v) {
        // initView registers only these two ids with this listener; any other id falls through to
        // the default case.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
            default:
                break;
        }
    }

    /**
     * 显示popupWindow
     */
    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        // Each tap creates a new PopupWindow around a freshly inflated view.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }

    /**
     * 获取PopupWindow布局，并设置点击事件
     */
    private View getPopupWindowContentView() {
        // The view is inflated with a null parent, so the popup supplies its container.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TradeMarkOnSaleActivity.this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in the task to the front
                // and removes the activities above it, including this one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TradeMarkOnSaleActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // The event is posted after MainActivity is started, so a subscriber there can
                // react to it.
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return contentView;
    }

    @Override
    public void onLoadMore() {
        // The page number advances before the request, so it asks for the next page; for
        // example, after page 1 it sends "2".
        // A request is sent only when the footer allows loading and at least one row is already
        // shown.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // Delegates to getData, which resets paging to the first page.
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        /*
         * 根据消息缓存数量决定消息是否显示*/
        if ((Integer) PreferencesUtils.get("message_count", 0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            // Runs on every resume, so a count changed on another screen appears on return.
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}
