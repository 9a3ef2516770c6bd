/*
 * Shows a paged, pull-to-refresh list of buyer patents, filtered by a tab row. onCreate binds
 * views, sets up the list and tabs, then calls onRefresh. Refresh, tab changes and the first load
 * all go through getData, which resets to page 1 and rebuilds the adapter from the response.
 * Scrolling to the end calls onLoadMore, which advances mPageNo and appends the next page through
 * loadMore. Every request sends the stored token, a page size of 10 and the current mType.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.helper.LayoutManagerHelper;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.NewPatentMallAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity serves as the list's refresh and load-more listener, so IRecyclerView calls
 * onRefresh and onLoadMore directly.
 */
public class NewBuyerPatentActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.irv_patent)
    IRecyclerView irvPatent;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;

    /**
     * This is replaced with a fresh adapter over mList on every successful refresh in initList.
     */
    private NewPatentMallAdapter mAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * This is the page number last requested. getData resets it to 1, so the first load-more after
     * a refresh asks for page 2.
     */
    private int mPageNo = 1;
    /**
     * These are the rows shown and indexed by item clicks. A refresh replaces the list with the
     * response's page, and load-more appends to it.
     */
    private List<NewPatentMallBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * This holds the page returned by the most recent load-more before it is appended to mList.
     */
    private List<NewPatentMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();

    /**
     * This type value is sent with every list request. It is set from the selected tab and starts
     * empty to match tab 0.
     */
    private String mType = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_buy);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Views are bound after setContentView and before initView, which reads irvPatent and
        // ctlTabLayout.
        ButterKnife.bind(this);
        initView();
        // The first load uses the same path as a pull-to-refresh.
        onRefresh();

    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.buyer_patent));


        // Without a login, LoginActivity is opened and this screen is finished.
        if (!LoginUtils.isLogin()) {
            ActivityUtils.jumpToTargetActivity(NewBuyerPatentActivity.this, LoginActivity.class);
            NewBuyerPatentActivity.this.finish();
        }

        showRightImageBtn(R.mipmap.search_white, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search icon in the title bar opens SearchBuyerPatentActivity.
                ActivityUtils.jumpToTargetActivity(NewBuyerPatentActivity.this, SearchBuyerPatentActivity.class, true);
            }
        });

        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        // The header height is 80dp converted to pixels for this device.
        classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        irvPatent.setOnRefreshListener(this);
        irvPatent.setOnLoadMoreListener(this);
        // This sets a vertical linear layout with a divider drawn in bg_color.
        LayoutManagerHelper.setVerticalLinearLayoutManager(this, irvPatent, new DividerItemDecoration(this,
                0, 1, getResources().getColor(R.color.bg_color)));
        irvPatent.setRefreshHeaderView(classicRefreshHeaderView);
        // The footer is kept so onLoadMore can ask canLoadMore and both load paths can set its
        // status.
        mLoadMoreFooterView = (LoadMoreFooterView) irvPatent.getLoadMoreFooterView();
        //设置tab
        mTabEntities.clear();
        // One tab is made per string in new_buyer_tab. The listener below maps tab positions to
        // type values, so the array order must match that mapping.
        String[] titles = getResources().getStringArray(R.array.new_buyer_tab);
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i]));
        }
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 sends an empty type, and positions 1 to 3 send A1 to A3. Any other
                // position leaves mType unchanged.
                if (position == 0) {
                    mType = "";
                } else if (position == 1) {
                    mType = "A1";
                } else if (position == 2) {
                    mType = "A2";
                } else if (position == 3) {
                    mType = "A3";
                }
                // Each tab change reloads from page 1 with the new type.
                onRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void getData() {
        mPageNo = 1;
        showLoading();
        // The token comes from preferences, defaulting to an empty string, and the page size is
        // fixed at "10".
        NewMallNetWork.BuyerPatentList(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mPageNo), "10", mType, new SuccessCallBack<NewPatentMallBean>() {
                    @Override
                    public void onSuccess(NewPatentMallBean patentMallBean) {
                        if (mList != null) {
                            mList.clear();
                        }
                        // The response's page becomes mList itself, and the adapter is rebuilt
                        // over it.
                        mList = patentMallBean.getData().getPage();
                        initList();
                        hideLoading();
                        // A null or empty page shows the empty view, whose click handler does
                        // nothing.
                        if (mList == null || mList.size() == 0) {
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                        } else {
                            hideNull();
                        }
                        // With a page size of 10, a total of 10 or fewer records fits on page 1.
                        // For example, 7 records means load-more is turned off.
                        if (patentMallBean.getData().getTotalRecord() <= 10) {
                            irvPatent.setLoadMoreEnabled(false);
                        } else {
                            irvPatent.setLoadMoreEnabled(true);
                        }
                        // This ends the pull-to-refresh animation once data has arrived.
                        irvPatent.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        hideLoading();
                        irvPatent.setRefreshing(false);
                    }
                });
    }

    /**
     * This builds a new adapter over the current mList and attaches it. Clicks index into mList at
     * the time of the click.
     */
    private void initList() {
        mAdapter = new NewPatentMallAdapter(this, mList);
        irvPatent.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked row goes to the detail screen under the key "Bundle". The cast
                // requires PageBean to be Serializable, or it throws ClassCastException.
                bundle.putSerializable("Bundle", (Serializable) mList.get(position));
                ActivityUtils.jumpToTargetActivity(NewBuyerPatentActivity.this, NewMallPatentSellDetailActivity.class, true, bundle);
            }
        });
    }

    /**
     * This sends the same request as getData but for the given page, and the results are appended
     * to mList instead of replacing it.
     */
    private void loadMore(String pageNo) {
        NewMallNetWork.BuyerPatentList(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                pageNo, "10", mType, new SuccessCallBack<NewPatentMallBean>() {
                    @Override
                    public void onSuccess(NewPatentMallBean patentMallBean) {
                        mLoadMore.clear();
                        mLoadMore = patentMallBean.getData().getPage();

                        if (mList != null) {
                            mList.addAll(mLoadMore);
                        }

                        irvPatent.setRefreshing(false);
                        mAdapter.notifyDataSetChanged();
                        // The loading footer is hidden again after the page has been appended.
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
    public void onClick(View view) {
        view.getId();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadMore() {
        // The counter advances only when the check below lets a request be sent.
        // A request is made only when the footer allows loading and the adapter has rows. The
        // footer shows LOADING until the page request succeeds or fails.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    /**
     * This is reached by a pull gesture, a tab selection and onCreate.
     */
    @Override
    public void onRefresh() {
        getData();
    }
}
