/*
 * Shows a pull-to-refresh, paged list of order progress messages fetched through MessageNetWork
 * with the saved token and a page number. onCreate shows a loading indicator and calls onRefresh,
 * which loads page 1 through getData and builds a fresh adapter in initList. Reaching the end of
 * the list calls onLoadMore, which advances mPageNo and appends the next page's rows to mList.
 * mList is shared by the adapter and the item click handler. The click handler parses an item's
 * url field as JSON and opens an order detail screen from its parameters.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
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
import com.brasaro.yunhulu.cloudgourd.adapter.SystemMessage1Adapter;
import com.brasaro.yunhulu.cloudgourd.bean.SystemMessageBean;
import com.brasaro.yunhulu.cloudgourd.network.MessageNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderScheduleActivity extends GourdBaseActivity implements OnLoadMoreListener,OnRefreshListener {

    @BindView(R.id.irv_system_message)
    IRecyclerView irvSystemMessage;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;

    /**
     * One-based page counter. getData resets it to 1, and onLoadMore advances it before asking for
     * the next page.
     */
    private int mPageNo = 1;
    private SystemMessage1Adapter mAdapter;
    /**
     * Rows currently shown. A refresh replaces the list reference, and load-more grows it in
     * place; the adapter from initList holds it.
     */
    private List<SystemMessageBean.DataBean.RowsBean> mList = new ArrayList<>();
    /**
     * Rows of the most recent load-more page, used only as a buffer before they are appended to
     * mList.
     */
    private List<SystemMessageBean.DataBean.RowsBean> mLoadMore = new ArrayList<>();
    /**
     * Footer supplied by IRecyclerView. Its canLoadMore gates onLoadMore, and its status is set to
     * LOADING and then GONE around each page load.
     */
    private LoadMoreFooterView mLoadMoreFooterView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        showLoading();
        // The first load takes the same path as pull-to-refresh. getData's success callback hides
        // the loading indicator.
        onRefresh();
    }

    private void initView() {
        showBackBtn();
        setTitle("订单进度");
        ClassicRefreshHeaderView  refreshHeaderView = new ClassicRefreshHeaderView(this);
        // The refresh header is 80dp high, converted to pixels for the current screen density.
        refreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(OrderScheduleActivity.this, 80)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        irvSystemMessage.setOnRefreshListener(this);
        irvSystemMessage.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvSystemMessage.setLayoutManager(layoutManager);
        irvSystemMessage.addItemDecoration(new DividerItemDecoration(this,
                0,20, getResources().getColor(R.color.bg_color)));
        irvSystemMessage.setRefreshHeaderView(refreshHeaderView);
        // The cast requires IRecyclerView's footer to be a LoadMoreFooterView, so the footer
        // status calls below can be made.
        mLoadMoreFooterView = (LoadMoreFooterView) irvSystemMessage.getLoadMoreFooterView();
    }

    private void getData() {
        // A refresh always restarts at page 1, so the next load-more asks for page 2.
        mPageNo = 1;
        MessageNetWork.GetSystemMessage(StringUtils.toString(PreferencesUtils.get("token", "")),
                "10", StringUtils.toString(mPageNo), "10", new SuccessCallBack<SystemMessageBean>() {
                    @Override
                    public void onSuccess(SystemMessageBean result) {
                        mList.clear();
                        // The list reference is replaced by the response rows, so any earlier
                        // adapter no longer sees mList. initList below therefore builds a new
                        // adapter on it.
                        mList = result.getData().getRows();
                        // An empty first page shows the placeholder layout with its message
                        // instead of the list.
                        if (mList.size() == 0) {
                            rlNullLayout.setVisibility(View.VISIBLE);
                            tvNull.setText("没有最新的订单进度消息");
                        } else {
                            rlNullLayout.setVisibility(View.GONE);
                        }
                        initList();
                        hideLoading();
                        irvSystemMessage.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(RespondBean resultVo) {
                        showToast(resultVo.getMsg());
                        hideLoading();
                        irvSystemMessage.setRefreshing(false);
                    }
                }
        );
    }

    private void initList(){
        mAdapter = new SystemMessage1Adapter(this, mList, true);
        irvSystemMessage.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The item's url holds a JSON object, and navigation happens only when both
                // "parameter" and "parameter2" exist. For example,
                // {"parameter":"A","parameter2":"B"} leads to IntentOrderDetail(this, "B", "A").
                // The replaceAll calls strip the quotes that a JSON string's text form carries.
                if (!TextUtils.isEmpty(mList.get(postion).getUrl())) {
                    JsonParser jsonParser = new JsonParser();
                    JsonElement jsonElement = jsonParser.parse(mList.get(postion).getUrl());
                    if (null != jsonElement.getAsJsonObject().get("parameter") && null != jsonElement.getAsJsonObject().get("parameter2")) {
                        OrderDetailUtils.IntentOrderDetail(OrderScheduleActivity.this, StringUtils.toString(jsonElement.getAsJsonObject().get("parameter2")).replaceAll("\"", ""), StringUtils.toString(jsonElement.getAsJsonObject().get("parameter")).replaceAll("\"", ""));
                    }
                }
            }
        });
    }

    private void loadMore(String page) {
        MessageNetWork.GetSystemMessage(StringUtils.toString(PreferencesUtils.get("token", "")),
                "10", page, "10", new SuccessCallBack<SystemMessageBean>() {
                    @Override
                    public void onSuccess(SystemMessageBean result) {
                        mLoadMore.clear();
                        mLoadMore = result.getData().getRows();
                        // The rows are appended to the same list the current adapter holds, so
                        // notifyDataSetChanged is enough to show them.
                        mList.addAll(mLoadMore);
                        irvSystemMessage.setRefreshing(false);
                        mAdapter.notifyDataSetChanged();
                        // Clears the LOADING state that onLoadMore set, so the footer can allow
                        // the next load.
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean resultVo) {
                        mPageNo -= 1;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                }
        );
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadMore() {
        // The request is sent only when the footer is not already busy and the list has rows. This
        // keeps an empty list from paging.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo += 1;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and the initial load both reload from page 1 through getData.
        getData();
    }
}
