/*
 * Shows a trademark marketplace screen with a pull-to-refresh list of regular listings, loaded ten
 * rows per page, under a scrolling header that holds a banner, a search bar and a hot list of
 * three entries. onCreate builds the views, fires the one-off hot request, then calls onRefresh.
 * onRefresh resets the page counter to 1 and replaces the list, while onLoadMore increments the
 * counter and appends the next page to that same list. Tapping any listing needs a stored token;
 * without one the login screen opens, and with one the row is serialized to JSON and handed to the
 * detail screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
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
import com.brasaro.yunhulu.cloudgourd.adapter.HotTradeMarkMallAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.NormalTradeMarkMallAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.HotTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.NormalTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class TradeMarkMallActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Number of the last requested normal page. getNormalTradeMark resets it to 1 and onLoadMore
     * increments it before each request, so after two load-mores it is 3.
     */
    private int mPageNo = 1;

    /**
     * Hot entries shown inside the header; the whole list is replaced by the server's data on
     * success.
     */
    private List<HotTradeMarkMallBean.DataBean> mHotTradeMark = new ArrayList<>();
    /**
     * Rows given to the normal adapter in initNormal. Later pages are appended to this list, and
     * item clicks read from it by position.
     */
    private List<NormalTradeMarkMallBean.DataBean.RowsBean> mNormalTradeMark = new ArrayList<>();
    /**
     * Holds only the page most recently returned by loadMore before it is appended to
     * mNormalTradeMark.
     */
    private List<NormalTradeMarkMallBean.DataBean.RowsBean> mLoadMore = new ArrayList<>();

    private HotTradeMarkMallAdapter mHotAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;

    private NormalTradeMarkMallAdapter mNormalAdapter;

    /**
     * One Gson instance, reused to serialize a clicked row into the "Json" extra.
     */
    private Gson mGson = new Gson();

    @BindView(R.id.irv_mall)
    IRecyclerView irvMall;

    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall);

        // Fills irvMall and rlSearch, which initView and initTradeMark both use, so it has to run
        // before them.
        ButterKnife.bind(this);

        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        initView();
        initTradeMark();

        // The loading view stays up until the first page's response calls hideLoading in
        // getNormalTradeMark.
        showLoading();
        onRefresh();
    }

    /**
     * With no stored token (the lookup defaults to an empty string) the login screen opens and
     * finish is called. finish does not return early, so the rest of the setup still runs in this
     * call.
     */
    private void initView() {

        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            //登陆
            Intent intent = new Intent();
            intent.setClass(TradeMarkMallActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }

        showBackBtn();
        setTitle("商标商城");

        // The activity itself is the listener; onClick routes rl_search to the search screen.
        rlSearch.setOnClickListener(this);
    }

    /**
     * Points the refresh and load-more callbacks of the main IRecyclerView at this activity. It
     * also gives the list a vertical layout, a 1px divider, an 80dp refresh header and an inflated
     * header layout that holds the banner and the hot list.
     */
    private void initTradeMark() {
        ClassicRefreshHeaderView header = new ClassicRefreshHeaderView(this);
        // -1 is MATCH_PARENT for the width. The height is 80 dp converted to pixels for the device
        // density.
        header.setLayoutParams(new LinearLayout.LayoutParams(-1, DensityUtils.dip2px(TradeMarkMallActivity.this, 80)));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        irvMall.setOnRefreshListener(this);
        irvMall.setOnLoadMoreListener(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        irvMall.setLayoutManager(manager);
        irvMall.addItemDecoration(new DividerItemDecoration(TradeMarkMallActivity.this, LinearLayout.HORIZONTAL, 1, getResources().getColor(R.color.bg_color)));

        //设置顶部
        NestedScrollView headerView = (NestedScrollView) LayoutInflater.from(this).inflate(R.layout.layout_mall_title, irvMall.getHeaderContainer(), false);
        // The header is inflated against the header container for its layout params but not
        // attached; addHeaderView attaches it.
        irvMall.addHeaderView(headerView);//添加头部

        irvMall.setRefreshHeaderView(header);
        // Kept so that onLoadMore can check canLoadMore and loadMore can change the footer status.
        mLoadMoreFooterView = (LoadMoreFooterView) irvMall.getLoadMoreFooterView();
        SimpleDraweeView banner = (SimpleDraweeView) headerView.findViewById(R.id.sdv_banner);
        banner.setImageResource(R.mipmap.banner_brandmall);
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The flow screen is opened with the extra "Mall" set to 1.
                intent.putExtra("Mall", 1);
                intent.setClass(getApplication(), MallFlowActivity.class);
                startActivity(intent);
                TradeMarkMallActivity.this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });

        //设置热门注册

        RecyclerView hotTradeMarkRecycler = (RecyclerView) headerView.findViewById(R.id.rv_hot);
        LinearLayoutManager hotManager = new LinearLayoutManager(this);
        hotManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The hot list is a separate vertical RecyclerView inside the header, using the same
        // divider style.
        hotTradeMarkRecycler.setLayoutManager(hotManager);
        hotTradeMarkRecycler.addItemDecoration(new DividerItemDecoration(TradeMarkMallActivity.this, LinearLayout.HORIZONTAL, 1, getResources().getColor(R.color.bg_color)));

        // The hot request fires once, here; the hot adapter is only created when its response
        // arrives.
        getHotTradeMark(hotTradeMarkRecycler);
    }

    /**
     * Requests page "1" with size "3", leaving the first argument empty. On success, initHot
     * builds an adapter on the RecyclerView passed in. On failure only a toast is shown.
     */
    private void getHotTradeMark(final RecyclerView recyclerView) {
        MallNetWork.HotTradeMark("", "1", "3"
                , new SuccessCallBack<HotTradeMarkMallBean>() {
                    @Override
                    public void onSuccess(HotTradeMarkMallBean response) {
                        // Empties the previous list object before the field is pointed at the
                        // server's list.
                        mHotTradeMark.clear();
                        mHotTradeMark = response.getData();
                        initHot(recyclerView);
                    }

                    @Override
                    public void onFailure(RespondBean reason) {
                        showToast(reason.getMsg());
                    }
                });
    }

    /**
     * Builds a fresh adapter around the current mHotTradeMark each time it is called.
     */
    private void initHot(RecyclerView recyclerView) {
        //热门注册
        mHotAdapter = new HotTradeMarkMallAdapter(TradeMarkMallActivity.this, mHotTradeMark);
        recyclerView.setAdapter(mHotAdapter);
        mHotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The token is checked when the row is tapped, not when the adapter is built.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    //登陆
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                } else {

                    //详情
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // TradeMarkMallDetailActivity parses this JSON as TradeMarkMallDetailBean.
                    // Gson matches fields by name, so only fields whose names match between the
                    // two beans carry over.
                    bundle.putString("Json", mGson.toJson(mHotTradeMark.get(position)));
                    intent.putExtras(bundle);
                    intent.setClass(getApplication(), TradeMarkMallDetailActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }

            }
        });
    }

    /**
     * Always restarts at page 1 with size "10", leaving the remaining filter arguments empty. On
     * success it replaces the rows, builds a new adapter, hides the loading view, toggles the
     * empty view and stops the refresh spinner.
     */
    private void getNormalTradeMark() {
        mPageNo = 1;
        MallNetWork.NormalTradeMark("", StringUtils.toString(mPageNo), "10"
                , "", "", ""
                , new SuccessCallBack<NormalTradeMarkMallBean>() {
                    @Override
                    public void onSuccess(NormalTradeMarkMallBean response) {
                        mNormalTradeMark.clear();
                        mNormalTradeMark = response.getData().getRows() != null ? response.getData().getRows() : new ArrayList<NormalTradeMarkMallBean.DataBean.RowsBean>();
                        initNormal();
                        hideLoading();
                        // Null or empty rows show the placeholder with a click listener that does
                        // nothing; any rows hide it.
                        if (mNormalTradeMark == null || mNormalTradeMark.size() == 0) {
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        } else {
                            hideNull();
                        }
                        irvMall.setRefreshing(false);

                    }

                    @Override
                    public void onFailure(RespondBean reason) {
                        hideLoading();
                        irvMall.setRefreshing(false);
                        showToast(reason.getMsg());
                    }
                });
    }

    /**
     * Creates a new adapter on every refresh and installs it with setIAdapter. The click listener
     * looks up mNormalTradeMark by position at click time.
     */
    private void initNormal() {
        mNormalAdapter = new NormalTradeMarkMallAdapter(this, mNormalTradeMark);
        irvMall.setIAdapter(mNormalAdapter);

        mNormalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    //登陆
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    //详情
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Json", mGson.toJson(mNormalTradeMark.get(position)));
                    intent.putExtras(bundle);
                    intent.setClass(getApplication(), TradeMarkMallDetailActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
            }
        });
    }

    /**
     * Fetches the given page, the string form of mPageNo, at ten rows. For example, after pages 1
     * and 2 mNormalTradeMark holds up to 20 rows. The footer is then set to GONE.
     */
    private void loadMore(String pageNo) {
        MallNetWork.NormalTradeMark("", pageNo, "10"
                , "", "", ""
                , new SuccessCallBack<NormalTradeMarkMallBean>() {
                    @Override
                    public void onSuccess(NormalTradeMarkMallBean response) {
                        // Empties the old page object before the field takes the new page's rows.
                        mLoadMore.clear();
                        mLoadMore = response.getData().getRows() != null ? response.getData().getRows() : new ArrayList<NormalTradeMarkMallBean.DataBean.RowsBean>();
                        mNormalTradeMark.addAll(mLoadMore);
                        irvMall.setRefreshing(false);
                        mNormalAdapter.notifyDataSetChanged();
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);

                    }

                    @Override
                    public void onFailure(RespondBean reason) {
                        mPageNo--;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        showToast(reason.getMsg());
                    }
                });
    }


    /**
     * Only rl_search is handled; any other id falls through the switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_search:
                Intent intent = new Intent();
                intent.setClass(this, SearchTradeMarkMallActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Loads more only when the footer allows it and at least one row is present. Starting from
        // page 1, the counter becomes 2 and "2" is requested.
        if (mLoadMoreFooterView.canLoadMore() && mNormalAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    /**
     * Runs on the pull gesture and once from onCreate, and always goes back to page 1.
     */
    @Override
    public void onRefresh() {
        getNormalTradeMark();
    }
}
