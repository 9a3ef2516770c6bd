/*
 * 购买中的商标 (old mall): the trademark counterpart of BuyerPatentActivity, opened from
 * MallAccountManageFragment's "购买中" entry. It lists the signed-in user's trademarks being
 * bought, ten per page with pull-to-refresh and load-more, through MallNetWork.BuyerTrademarkList;
 * a row opens MallTMDetailActivity with the trademark id under "Id".
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkMallAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * IRecyclerView calls onRefresh on a pull and onLoadMore near the end of the list; both go through
 * getData.
 */
public class BuyerTradeMarkActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private IRecyclerView irvEntrustedPurchase;
    private LoadMoreFooterView mLoadMoreFooterView;
    private TradeMarkMallAdapter mAdapter;
    /**
     * The adapter holds this list itself: page 1 replaces its rows and later pages are appended.
     */
    private List<TradeMarkMallBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Page number last asked for: onRefresh sets it to 1 and onLoadMore adds one before
     * requesting; onFailure leaves it unchanged.
     */
    private int mPageNo = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrusted_purchase);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Without a token the login screen opens instead.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        initView();
        // The first load goes through the same path as a pull, so it always starts from page 1.
        onRefresh();
    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("购买中");
        // The back arrow is handled in this class's onClick, which plays the reverse slide
        // animation.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.rl_message).setVisibility(View.GONE);
        irvEntrustedPurchase = (IRecyclerView) findViewById(R.id.irv_entrusted_purchase);

        ClassicRefreshHeaderView header = new ClassicRefreshHeaderView(this);
        // Header height is 80 dp turned into pixels for the current screen density.
        header.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dip2px(this, 80)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvEntrustedPurchase.setLayoutManager(layoutManager);
        irvEntrustedPurchase.addItemDecoration(new DividerItemDecoration(this, 0, 1,
                getResources().getColor(R.color.bg_color)));
        irvEntrustedPurchase.setRefreshHeaderView(header);
        irvEntrustedPurchase.setOnRefreshListener(this);
        irvEntrustedPurchase.setOnLoadMoreListener(this);
        // The footer's status decides whether onLoadMore may ask for another page.
        mLoadMoreFooterView = (LoadMoreFooterView) irvEntrustedPurchase.getLoadMoreFooterView();

        // The adapter is given mList itself, so the clear and addAll in getData are what it
        // displays after notifyDataSetChanged.
        mAdapter = new TradeMarkMallAdapter(this, mList);
        irvEntrustedPurchase.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The id is sent as a string; MallTMDetailActivity reads it under "Id".
                intent.putExtra("Id", StringUtils.toString(mList.get(position).getId()));
                intent.setClass(getApplication(), MallTMDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /**
     * pageNo is final so the callback knows which page it answers; the page size goes to the
     * server as the string "10".
     */
    private void getData(final int pageNo) {
        MallNetWork.BuyerTrademarkList(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(pageNo), "10", "", "", "", new SuccessCallBack<TradeMarkMallBean>() {
                    @Override
                    public void onSuccess(TradeMarkMallBean bean) {
                        // Page 1 replaces the rows, later pages add to them: with 30 rows shown, a
                        // refresh clears them and leaves the 10 of the new page 1.
                        if (pageNo == 1) {
                            mList.clear();
                        }
                        // A null page adds nothing; on page 1 that leaves the list empty and the
                        // empty view shows.
                        if (bean.getData().getPage() != null) {
                            mList.addAll(bean.getData().getPage());
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            // The empty view gets a click listener that does nothing, so tapping
                            // it does not reload.
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                        } else {
                            hideNull();
                        }
                        // Both indicators are stopped whichever gesture started the request.
                        irvEntrustedPurchase.setRefreshing(false);
                        // onLoadMore sets LOADING before asking and checks canLoadMore first, so
                        // the footer status keeps load-more requests from overlapping.
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        irvEntrustedPurchase.setRefreshing(false);
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        // Rows already shown are kept when a page fails.
                        showToast(bean.getMsg());
                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            overridePendingTransition(R.anim.in_left, R.anim.out_right);
        }
    }

    @Override
    public void onRefresh() {
        mPageNo = 1;
        getData(mPageNo);
    }

    @Override
    public void onLoadMore() {
        // No load-more on an empty list; after two full pages mPageNo goes from 2 to 3 and page 3
        // is asked for.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            getData(mPageNo);
        }
    }
}
