/*
 * Shows the signed-in user's own trademark listings as a paged, pull-to-refresh list, filtered by
 * four status tabs. onCreate binds the views, then initView builds the tabs and list, then
 * getBundle applies the filter from the intent and starts the first load. Every reload (tab
 * change, pull gesture, retry on an empty result) goes through getData, which resets to page 1 and
 * builds a fresh adapter over mList. onLoadMore advances mPageNo, and loadMore appends the next
 * page of 10 to mList. Both requests read the shared filter strings mIsAll and mSaleStatus, so
 * switching tabs also changes what later pages fetch.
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
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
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
import com.brasaro.yunhulu.cloudgourd.adapter.SellManageAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description： 售卖管理 ---  商标
 */
public class TMSellManageActivity extends GourdBaseActivity implements OnRefreshListener,OnLoadMoreListener {

    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.irv_mall)
    IRecyclerView irvMall;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.iv_back_to_mall)
    ImageView ivBackToMall;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;

    /**
     * Tab labels in display order; onTabSelect and getBundle rely on this order by comparing
     * positions 0 to 3.
     */
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private LoadMoreFooterView mLoadMoreFooterView;

    /**
     * Page number last requested: getData resets it to 1 and onLoadMore increments it before
     * asking for the next page.
     */
    private int mPageNo = 1;
    /**
     * Rows shown by the list: replaced by the first page on each refresh, extended by later pages,
     * and indexed by position when an item is clicked.
     */
    private List<TradeMarkMallBean.DataBean.PageBean> mList = new ArrayList<>();
    private List<TradeMarkMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    private SellManageAdapter mAdapter;

    /**
     * Filter strings passed to MyTradeMarkMall, where an empty string means the filter is not set;
     * tab 0 sets mIsAll to "1" and clears mSaleStatus, while tabs 1 to 3 clear mIsAll and set
     * mSaleStatus to "1" to "3".
     */
    private String mSaleStatus = "";
    private String mIsAll = "";
    /**
     * Filled from the "Mine" extra; when it is non-empty, the back-to-mall button also opens
     * MallActivity.
     */
    private String mTag = "";
    //消息的下拉弹窗
    private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_manage);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before initView, because initView uses the @BindView fields straight
        // away.
        ButterKnife.bind(this);
        initView();
        // Runs after initView, because it selects a tab on ctlTabLayout, which only has tabs once
        // initView has set its tab data.
        getBundle();
    }

    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    private void getBundle() {
        mIsAll= getIntent().getStringExtra("isAll");
        mSaleStatus= getIntent().getStringExtra("saleStatus");
        if(getIntent().getStringExtra("Mine") != null){
            mTag= getIntent().getStringExtra("Mine");
        }
        // A saleStatus extra of "1", "2" or "3" selects the tab with the same index; any other
        // value leaves the tab layout on its initial tab.
        if(mSaleStatus.equals("1")){
            ctlTabLayout.setCurrentTab(1);
        }else if(mSaleStatus.equals("2")){
            ctlTabLayout.setCurrentTab(2);
        }else if(mSaleStatus.equals("3")){
            ctlTabLayout.setCurrentTab(3);
        }
        // Loads page 1 using the filters taken from the intent.
        onRefresh();
    }

    private void initView() {
        //如果token为空,则重新登录
        if(TextUtils.isEmpty((String) PreferencesUtils.get("token",""))){
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        // All three header views route their clicks to onClick further down.
        ivBack.setOnClickListener(this);
        ivBackToMall.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        mTitle.clear();
        mTitle.add("全部");
        mTitle.add("审核中");
        mTitle.add("已上架");
        mTitle.add("交易中");
        mTabEntities.clear();
        // Builds one TabEntity per title, in the same order, so that tab positions match mTitle
        // indexes.
        for (int i = 0; i < mTitle.size(); i++) {
            mTabEntities.add(new TabEntity(mTitle.get(i)));
        }
        ctlTabLayout.setTabData(mTabEntities);

        //全部 审核中 已上架 交易中
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // For example, tapping tab 2 sets mIsAll to "" and mSaleStatus to "2", and
                // onRefresh then reloads page 1 with that filter.
                if(position == 0){
                    mIsAll = "1";
                    mSaleStatus = "";
                }else if(position == 1){
                    mIsAll = "";
                    mSaleStatus = "1";
                }else if(position == 2){
                    mIsAll = "";
                    mSaleStatus = "2";
                }else if(position == 3){
                    mIsAll = "";
                    mSaleStatus = "3";
                }
                onRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Refresh header 80dp tall, converted to pixels for the current screen density.
        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80));
        classicRefreshHeaderView.setLayoutParams(layoutParams);
        LinearLayoutManager mLinearLayout = new LinearLayoutManager(this);
        irvMall.setOnRefreshListener(this);
        irvMall.setOnLoadMoreListener(this);
        mLinearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        irvMall.setLayoutManager(mLinearLayout);
        irvMall.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.bg_color)));
        irvMall.setRefreshHeaderView(classicRefreshHeaderView);
        // Kept so that onLoadMore can ask canLoadMore and both loaders can set the footer status.
        mLoadMoreFooterView = (LoadMoreFooterView) irvMall.getLoadMoreFooterView();
    }

    /**
     * 获取数据
     */
    private void getData() {
        showLoading();
        // Restarting at page 1 means the next onLoadMore requests page 2.
        mPageNo = 1;
        // Page size "10" is also used by loadMore and by the totalRecord check below, so all three
        // must change together.
        MallNetWork.MyTradeMarkMall(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mPageNo), "10",
                "", mIsAll, mSaleStatus,"","","","",new SuccessCallBack<TradeMarkMallBean>() {
                    @Override
                    public void onSuccess(TradeMarkMallBean bean) {
                        //当查询的为不同的tab，首先清除数据
                        mList.clear();
                        // The server's page list becomes mList itself, which is why initList
                        // builds a new adapter over it afterwards.
                        mList = bean.getData().getPage();

                        // An empty result shows the empty placeholder, and tapping it runs getData
                        // again with the same filters.
                        if(mList.size() == 0){
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getData();
                                }
                            });
                        }else{
                            hideNull();
                        }

                        // Load-more is enabled only if more than one page exists: totalRecord 10
                        // fits on page 1 and disables it, while 11 enables it.
                        if(bean.getData().getTotalRecord() <= 10){
                            irvMall.setLoadMoreEnabled(false);
                        }else{
                            irvMall.setLoadMoreEnabled(true);
                        }
                        hideLoading();
                        // The adapter is built only after mList has been assigned, so it holds the
                        // new list rather than the old one.
                        initList();
                        irvMall.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        // On failure it shows the server's message and stops the loading indicators.
                        showToast(bean.getMsg());
                        hideLoading();
                        irvMall.setRefreshing(false);
                    }
                });
    }

    /**
     * list初始化
     */
    private void initList() {
        // A new adapter is attached on every refresh and rebinds the click handler.
        mAdapter = new SellManageAdapter(this, mList);
        irvMall.setIAdapter(mAdapter);
        //点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The position indexes mList, and the row id is passed to the detail screen as the
                // string extra "Id".
                String id = StringUtils.toString(mList.get(position).getId());
                intent.putExtra("Id",id);
                intent.setClass(getApplication(), com.brasaro.yunhulu.cloudgourd.ui.activity.SellManageTMDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /**
     * s is the page number as a string, supplied by onLoadMore; the filters are read from the
     * current fields.
     */
    private void loadMore(String s) {
        MallNetWork.MyTradeMarkMall(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                s, "10","",
                mIsAll, mSaleStatus,"","","","",
                new SuccessCallBack<TradeMarkMallBean>() {
                    @Override
                    public void onSuccess(TradeMarkMallBean bean) {
                        mLoadMore.clear();
                        // The new page's rows are appended to mList, which the adapter attached in
                        // initList also reads.
                        mLoadMore = bean.getData().getPage();

                        /* Tips:建议在加载数据时通知adapter数据从哪里开始加载
                                      location  从哪里开始加载
                                      position  加载了几条数据
                          大多数情况：是 上一页数据加载的总和 开始加载
                          特殊情况（刷新被打断）：上一页请求没有结束，此时再加载下一页数组时候，就要从起始位置开始计算
                        */
                        mList.addAll(mLoadMore);
                        irvMall.setRefreshing(false);

                        mAdapter.notifyDataSetChanged();
                        // Hides the footer once the page has been appended.
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                        mPageNo--;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Handles the three header views registered in initView.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
            overridePendingTransition(R.anim.in_left, R.anim.out_right);
        } else if (id == R.id.iv_back_to_mall) {
            // When the screen was opened with a "Mine" tag, it opens MallActivity before closing.
            if(!TextUtils.isEmpty(mTag)){
                Intent intent = new Intent();
                intent.setClass(this, MallActivity.class);
                startActivity(intent);
            }
            // Closes MallAccountActivity through its static mActivity reference before finishing
            // this screen; the sale confirmation opens this screen without it.
            if (MallAccountActivity.mActivity != null) MallAccountActivity.mActivity.finish();
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            finish();
        } else if (id == R.id.rl_message) {
            showPopupWindow();
        }
    }

    /**
     * 显示弹窗
     */
    private void showPopupWindow() {
        // 一个自定义的布局，作为显示的内容
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        // Shows the popup anchored below rlMessage, shifted by the offsets -90 and 15.
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }

    //弹出的窗口的布局
    private View getPopupWindowContentView() {
        //获得PopupWindow布局
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.popup_message, null);
        //首页
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TMSellManageActivity.this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP returns to an existing MainActivity and clears any
                // activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        //消息
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TMSellManageActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Adds the extra "Tag" with value 2 and posts Event(4) after starting
                // MainActivity.
                intent.putExtra("Tag",2);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return contentView;
    }


    @Override
    public void onLoadMore() {
        // mPageNo is incremented once this check passes, so after a refresh the first swipe
        // requests page "2"; it loads only when the footer allows it and rows exist.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // The pull gesture, tab taps, the empty-state retry and getBundle all reload through this
        // method.
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //是否显示消息的件数
        if((int)PreferencesUtils.get("message_count",0) == 0){
           tvMessageCount.setVisibility(View.GONE);
        }else{
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}
