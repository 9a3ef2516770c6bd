/*
 * Shows the signed-in user's own patent listings for sale in a paged, pull-to-refresh list,
 * filtered by a four-tab status bar. onCreate binds the views. initView then builds the tabs and
 * the list, and sends users without a stored token to login. getBundle reads the starting filter
 * from the intent and triggers the first load. Every refresh or tab change goes through getData,
 * which resets to page 1 and builds a new adapter; onLoadMore advances mPageNo, and loadMore
 * appends further pages of ten rows to the same mList the adapter holds.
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
import com.brasaro.yunhulu.cloudgourd.adapter.PatentSellManageAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives the list's pull-to-refresh and load-more callbacks, and handles header clicks through
 * the onClick override below.
 */
public class PatentSellManageActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.iv_back_to_mall)
    ImageView ivBackToMall;
    @BindView(R.id.irv_mall)
    IRecyclerView irvMall;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;

    /**
     * Tab titles in display order; the index of each title is the tab position that onTabSelect
     * maps to a filter.
     */
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private PopupWindow mPopupWindow;
    /**
     * Page sent to the server; getData resets it to 1 and onLoadMore increments it before calling
     * loadMore.
     */
    private int mPageNo = 1;
    /**
     * Rows shown by the adapter. getData replaces this reference with the new first page and
     * builds an adapter over it, and loadMore appends to that same list so a notify shows the new
     * rows.
     */
    private List<PatentMallBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds the latest extra page only until it is appended to mList.
     */
    private List<PatentMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    private PatentSellManageAdapter mAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Together with mIsAll, this forms the server filter: either mIsAll "1" with an empty status
     * (all listings), or an empty mIsAll with status "1", "2" or "3", matching tabs 0 to 3.
     */
    private String mSaleStatus = "";
    private String mIsAll = "";
    /**
     * Non-empty only when the intent carries a "Mine" extra; the back-to-mall button then opens
     * MallActivity before closing.
     */
    private String mTag = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_manage);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Views must be bound before initView touches them.
        ButterKnife.bind(this);
        initView();
        // Runs after initView because it selects a tab and calls onRefresh, and both need the tab
        // data and list already set up.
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
        Intent intent = getIntent();
        mIsAll = intent.getStringExtra("isAll");
        mSaleStatus = intent.getStringExtra("saleStatus");

        if (intent.getStringExtra("Mine") != null) {
            mTag = intent.getStringExtra("Mine");
        }

        // A status of "1" to "3" selects the tab with the same index; any other value leaves the
        // tab bar as it is, and the load uses the filters exactly as read from the intent.
        if (mSaleStatus.equals("1")) {
            ctlTabLayout.setCurrentTab(1);
        } else if (mSaleStatus.equals("2")) {
            ctlTabLayout.setCurrentTab(2);
        } else if (mSaleStatus.equals("3")) {
            ctlTabLayout.setCurrentTab(3);
        }
        onRefresh();
    }

    private void initView() {
        // An empty stored token means not signed in: the login screen is started and this one
        // finishes, though the rest of the setup in this method still runs.
        String strToken = (String) PreferencesUtils.get("token", "");
        if (TextUtils.isEmpty(strToken)) {
            Intent intentLogin = new Intent();
            intentLogin.setClass(this, LoginActivity.class);
            startActivity(intentLogin);
            finish();
        }

        // These clicks arrive in this activity's onClick.
        ivBack.setOnClickListener(this);
        ivBackToMall.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        mTitle.clear();
        mTitle.add("全部");
        mTitle.add("审核中");
        mTitle.add("已上架");
        mTitle.add("交易中");
        mTabEntities.clear();

        // One entity per title, so tab positions line up with mTitle indexes.
        for (int i = 0; i < mTitle.size(); i++) {
            mTabEntities.add(new TabEntity(mTitle.get(i)));
        }
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Example: tapping tab 2 sets mIsAll to "" and mSaleStatus to "2", then reloads
                // page 1 with that filter.
                if (position == 0) {
                    mIsAll = "1";
                    mSaleStatus = "";
                } else if (position == 1) {
                    mIsAll = "";
                    mSaleStatus = "1";
                }else if (position == 2) {
                    mIsAll = "";
                    mSaleStatus = "2";
                }else if (position == 3) {
                    mIsAll = "";
                    mSaleStatus = "3";
                }
                onRefresh();
            }

            // Tapping the tab that is already selected does not reload.
            @Override
            public void onTabReselect(int position) {

            }
        });

        // Pull-to-refresh header, given an 80dp height converted to pixels.
        ClassicRefreshHeaderView classic = new ClassicRefreshHeaderView(this);
        classic.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dip2px(this,80)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        irvMall.setOnRefreshListener(this);
        irvMall.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvMall.setLayoutManager(layoutManager);
        irvMall.addItemDecoration(new DividerItemDecoration(PatentSellManageActivity.this,
                0,20,getResources().getColor(R.color.bg_color)));
        irvMall.setRefreshHeaderView(classic);

        // Kept so onLoadMore can check canLoadMore and loadMore can hide the footer again.
        mLoadMoreFooterView = (LoadMoreFooterView) irvMall.getLoadMoreFooterView();
    }

    /**
     * Loads the first page for the current filters and rebuilds the list from it.
     */
    private void getData() {
        showLoading();
        // A refresh always restarts at page 1, so the next load-more asks for page 2.
        mPageNo = 1;
        MallNetWork.MyPatentMall(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mPageNo), "10", mIsAll,
                mSaleStatus, new SuccessCallBack<PatentMallBean>() {
            @Override
            public void onSuccess(PatentMallBean patentMallBean) {
                mList.clear();
                mList = patentMallBean.getData().getPage();

                // For an empty result, a placeholder is shown whose click calls getData again.
                if(mList.size() == 0){
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }else {
                    hideNull();
                }

                // Pages hold 10 rows, so 10 or fewer records means there is no second page. For
                // example, totalRecord 25 enables load-more, which then fetches pages 2 and 3.
                if (patentMallBean.getData().getTotalRecord() <= 10) {
                    irvMall.setLoadMoreEnabled(false);
                } else {
                    irvMall.setLoadMoreEnabled(true);
                }
                hideLoading();
                // A new adapter is built over the fresh mList on every refresh; the header spinner
                // is stopped afterwards.
                initList();
                irvMall.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean respond) {
                showToast(respond.getMsg());
                hideLoading();
                irvMall.setRefreshing(false);
            }
        });
    }

    /**
     * Attaches a new adapter over mList; tapping a row opens the detail screen with that row.
     */
    private void initList() {
        mAdapter = new PatentSellManageAdapter(PatentSellManageActivity.this, mList);
        irvMall.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The cast needs the row object to be Serializable at runtime, or it throws
                // ClassCastException.
                bundle.putSerializable("Bundle", (Serializable) mList.get(pos));
                intent.putExtras(bundle);
                intent.setClass(getApplication(), MallMyPatentDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /**
     * Requests the given page with the same filters and page size as getData, and appends the rows
     * to mList.
     */
    private void loadMore(String pageNo) {
        MallNetWork.MyPatentMall(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                pageNo, "10", mIsAll, mSaleStatus, new SuccessCallBack<PatentMallBean>() {
            @Override
            public void onSuccess(PatentMallBean patentMallBean) {
                mLoadMore.clear();
                mLoadMore = patentMallBean.getData().getPage();
                mList.addAll(mLoadMore);
                irvMall.setRefreshing(false);
                // mList is the adapter's own list, so notifying it is enough; the footer is then
                // hidden so the next scroll to the bottom can load again.
                mAdapter.notifyDataSetChanged();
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
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.iv_back_to_mall:
                // 返回商城，同时关闭商城账户页面
                if(!TextUtils.isEmpty(mTag)){
                    Intent intentToMall = new Intent();
                    intentToMall.setClass(this, MallActivity.class);
                    startActivity(intentToMall);
                }
                // Closes the mall account screen through its static reference, so both it and this
                // screen leave the back stack. The sale confirmation opens this screen without it.
                if (MallAccountActivity.mActivity != null) MallAccountActivity.mActivity.finish();
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                finish();
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
            default:
                break;
        }
    }

    /**
     * A new PopupWindow is made on each tap and shown below the message area at offsets -90 and
     * 15.
     */
    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this
                , contentView, -90, 15);
    }

    private View getPopupWindowContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentHome = new Intent(PatentSellManageActivity.this, MainActivity.class);
                // CLEAR_TOP returns to an existing MainActivity in the back stack and finishes the
                // activities above it.
                intentHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentHome);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentMsg = new Intent(PatentSellManageActivity.this, MainActivity.class);
                intentMsg.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Passes "Tag" 2 and posts Event(4) for other listeners, unlike the home entry.
                intentMsg.putExtra("Tag", 2);
                startActivity(intentMsg);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return contentView;
    }

    @Override
    public void onLoadMore() {
        // mPageNo goes up only when a request is sent, that is when the footer allows it and the
        // list already has rows.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    /**
     * Reached from a pull gesture, a tab change and the initial intent, so all reloads share
     * getData's page-1 reset.
     */
    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume so the badge shows counts stored by other screens; a count of
        // 0 hides it.
        int msgCount = (int) PreferencesUtils.get("message_count", 0);
        if (msgCount == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}
