/*
 * Shows the trademark mall list: a search bar, a banner and a paged list that loads its first page
 * as soon as the view is built. mPageNo tracks the page last asked for. Pull-to-refresh resets it
 * to 1, load-more advances it first, and a failed later page rolls it back. Each response rewrites
 * or extends mList, which the adapter reads in place. Banner and search taps route through onClick
 * by id, while row taps first check for a stored token before opening the detail screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.google.gson.Gson;
import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.NormalTradeMarkMallAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.NormalTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallFlowActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkMallDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchTradeMarkMallActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商标商城（MallActivity 第一页）：搜索入口和分页列表，与 TradeMarkMallActivity 的列表相同。
 * The banner over the list opens the trading flow. A row opens TradeMarkMallDetailActivity with
 * the row as Gson under "Json" (login required); the search bar
 * opens SearchTradeMarkMallActivity. Pages hold 10 rows; a refresh restarts at page 1.
 */
public class TradeMarkMallFragment extends GourdBaseFragment implements OnRefreshListener, OnLoadMoreListener {

    private IRecyclerView irvMall;
    private LoadMoreFooterView mLoadMoreFooterView;
    private NormalTradeMarkMallAdapter mAdapter;
    private List<NormalTradeMarkMallBean.DataBean.RowsBean> mList = new ArrayList<>();
    /**
     * The cursor for paging, 1-based; onLoadMore raises it before the request and onFailure may
     * lower it again.
     */
    private int mPageNo = 1;
    /**
     * Reused for every row tap to turn the chosen row into the "Json" extra.
     */
    private Gson mGson = new Gson();

    public static TradeMarkMallFragment getInstance() {
        return new TradeMarkMallFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentLayout(), container, false);
        // The search bar is wired by a direct lookup; this fragment uses no ButterKnife binding.
        view.findViewById(R.id.rl_search).setOnClickListener(this);
        irvMall = (IRecyclerView) view.findViewById(R.id.irv_mall);
        initList();
        // Loads page 1 right away. It has to run after initList, whose adapter, list view and
        // footer the response callback touches.
        onRefresh();
        return view;
    }

    private void initList() {
        ClassicRefreshHeaderView header = new ClassicRefreshHeaderView(getActivity());
        // The header height is 80dp, turned into pixels by DensityUtils for this device.
        header.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getActivity(), 80)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvMall.setLayoutManager(layoutManager);
        irvMall.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 1, getResources().getColor(R.color.bg_color)));
        irvMall.setRefreshHeaderView(header);
        // The mall's banner heads the list and opens its trading flow (MallFlowActivity "Mall":
        // 1, the trademark flow).
        ImageView banner = (ImageView) LayoutInflater.from(getActivity()).inflate(R.layout.layout_mall_banner, irvMall.getHeaderContainer(), false);
        banner.setImageResource(R.mipmap.banner_brandmall);
        // onClick compares against R.id.iv_banner, so the inflated banner root needs that id or
        // its tap is ignored.
        banner.setOnClickListener(this);
        irvMall.addHeaderView(banner);
        irvMall.setOnRefreshListener(this);
        irvMall.setOnLoadMoreListener(this);
        // The footer is cast to the project's LoadMoreFooterView so its status can be read and
        // set.
        mLoadMoreFooterView = (LoadMoreFooterView) irvMall.getLoadMoreFooterView();
        mAdapter = new NormalTradeMarkMallAdapter(getActivity(), mList);
        irvMall.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // With no token stored (the default is ""), the tap opens login instead, and the
                // chosen row is not passed on.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // The whole row goes to the detail screen as one Gson string, so that screen
                    // parses it back from this extra.
                    intent.putExtra("Json", mGson.toJson(mList.get(position)));
                    intent.setClass(getActivity(), TradeMarkMallDetailActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
            }
        });
    }

    /**
     * Asks for one page; page 1 replaces the rows, later pages are appended. The adapter holds
     * mList itself, so a notify shows either.
     */
    private void getData(final int pageNo) {
        // The page goes as a string, "10" rows are asked for, and the remaining arguments are left
        // empty.
        MallNetWork.NormalTradeMark("", StringUtils.toString(pageNo), "10", "", "", "", new SuccessCallBack<NormalTradeMarkMallBean>() {
            @Override
            public void onSuccess(NormalTradeMarkMallBean bean) {
                // Compares the request's own page number, captured when getData was called. A late
                // page-1 reply still replaces the list, and a later page's reply never does.
                if (pageNo == 1) {
                    mList.clear();
                }
                // When rows are null nothing is added, but the list is still redrawn and both
                // indicators are turned off.
                if (bean.getData().getRows() != null) {
                    mList.addAll(bean.getData().getRows());
                }
                mAdapter.notifyDataSetChanged();
                irvMall.setRefreshing(false);
                // Whatever the page held, the footer ends hidden; no end-of-list state is set
                // here.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // The rollback applies only while that page is still current. Example: load-more
                // sets mPageNo to 4, page 4 fails, mPageNo becomes 3, and the next load-more
                // retries 4. After a refresh, mPageNo is 1 and an old failure for page 4 leaves it
                // alone.
                if (pageNo > 1 && pageNo == mPageNo) {
                    mPageNo--;
                }
                irvMall.setRefreshing(false);
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                // Shows the failure message from the response as a short toast.
                Toast.makeText(getActivity(), respondBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the banner and the search bar reach this method; any other id does nothing.
        if (v.getId() == R.id.iv_banner) {
            Intent intent = new Intent();
            intent.putExtra("Mall", 1);
            intent.setClass(getActivity(), MallFlowActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        } else if (v.getId() == R.id.rl_search) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), SearchTradeMarkMallActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the next response clear the list before adding rows.
        mPageNo = 1;
        getData(mPageNo);
    }

    @Override
    public void onLoadMore() {
        // Both the footer's permission and a non-empty adapter are needed, so an empty list never
        // triggers page 2. Example: page 1 shows 10 rows, and scrolling to the end asks for page
        // 2.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            // LOADING is shown until a response callback switches the footer back to GONE.
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            getData(mPageNo);
        }
    }

    @Override
    protected int getFragmentLayout() {
        // onCreateView inflates this layout, which has to provide rl_search and irv_mall.
        return R.layout.fragment_trade_mark_mall;
    }
}
