/*
 * Shows a paged list of customer order progress messages loaded through MessageNetWork, with
 * pull-to-refresh and load-more on an IRecyclerView. onCreate binds the views, sets up the list
 * and starts a first refresh. getData always loads page 1 and rebuilds the adapter, while loadMore
 * appends later pages to mList. mPageNo is shared by both paths: a refresh resets it to 1 and each
 * load-more raises it by one. Tapping a row parses its url field as JSON and can open an order
 * detail screen.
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
import com.brasaro.yunhulu.cloudgourd.utils.CustomerOrderDetailUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both recycler listeners so that pull-to-refresh calls onRefresh and reaching the end
 * of the list calls onLoadMore on this activity.
 */
public class CustomerOrderScheduleActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.irv_system_message)
    com.aspsine.irecyclerview.IRecyclerView irvSystemMessage;
    private SystemMessage1Adapter mAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;

    /**
     * Page number of the last request. getData sets it to 1 and onLoadMore raises it before
     * asking, so the first load-more after a refresh requests page 2.
     */
    private int mPageNo = 1;
    /**
     * Rows currently shown. A refresh replaces the list with the page-1 response, load-more grows
     * it with addAll, and the click handler reads it by adapter position.
     */
    private List<SystemMessageBean.DataBean.RowsBean> mList = new ArrayList<>();
    /**
     * Holds only the rows of the latest load-more response until they are appended to mList.
     */
    private List<SystemMessageBean.DataBean.RowsBean> mLoadMore = new ArrayList<>();

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        // Binding must come before initView, because initView calls methods on irvSystemMessage.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        // The loading indicator shown here is hidden in getData's callbacks.
        showLoading();
        onRefresh();
    }

    private void initView(){
        showBackBtn();
        setTitle("我的客户订单进度");
        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        // The refresh header spans the full width and is 80dp tall, converted to pixels for the
        // device density.
        classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        irvSystemMessage.setOnRefreshListener(this);
        irvSystemMessage.setOnLoadMoreListener(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvSystemMessage.setLayoutManager(linearLayoutManager);
        irvSystemMessage.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.bg_color)));
        irvSystemMessage.setRefreshHeaderView(classicRefreshHeaderView);
        // The recycler creates this footer itself. Keeping the cast reference lets onLoadMore ask
        // canLoadMore and set the footer's status.
        mLoadMoreFooterView = (LoadMoreFooterView) irvSystemMessage.getLoadMoreFooterView();
    }

    private void getData(){
        mPageNo = 1;
        // Always asks for page 1. The token is read from preferences, and the other fixed
        // arguments match loadMore so both paths page through the same query.
        MessageNetWork.GetSystemMessage(StringUtils.toString(PreferencesUtils.get("token","")), "11", StringUtils.toString(mPageNo), "10", new SuccessCallBack<SystemMessageBean>() {
            @Override
            public void onSuccess(SystemMessageBean systemMessageBean) {
                mList.clear();
                // mList now points to the response's own list rather than the cleared one, so
                // initList builds a fresh adapter for it.
                mList = systemMessageBean.getData().getRows();
                // An empty result shows the placeholder layout with its message; any rows hide it
                // again.
                if (mList.size() == 0){
                    rlNullLayout.setVisibility(View.VISIBLE);
                    tvNull.setText("没有最新的订单进度消息");
                }else{
                    rlNullLayout.setVisibility(View.GONE);
                }
                initList();
                hideLoading();
                // Stops the pull-to-refresh spinner once the new data is set.
                irvSystemMessage.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
                hideLoading();
                irvSystemMessage.setRefreshing(false);
            }
        });
    }

    private void initList(){
        // A new adapter and click listener are created on every successful refresh.
        mAdapter = new SystemMessage1Adapter(this, mList, true);
        irvSystemMessage.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A row with an empty url does nothing. Otherwise the url text is parsed as a JSON
                // object, and the detail screen opens only when both the parameter and parameter2
                // keys are present.
                if (!TextUtils.isEmpty(mList.get(position).getUrl())) {
                    JsonParser jsonParser = new JsonParser();
                    JsonElement jsonElement = jsonParser.parse(mList.get(position).getUrl());
                    if ((jsonElement.getAsJsonObject().get("parameter") != null) &&
                            jsonElement.getAsJsonObject().get("parameter2") != null) {

                        // parameter2 is passed before parameter. Each element's text form keeps
                        // its JSON quotes, which replaceAll strips, so "X12" becomes X12.
                        CustomerOrderDetailUtils.IntentOrderDetail(CustomerOrderScheduleActivity.this,
                                StringUtils.toString(jsonElement.getAsJsonObject().get("parameter2")).replaceAll("\"",""),
                                StringUtils.toString(jsonElement.getAsJsonObject().get("parameter")).replaceAll("\"",""));
                    }
                }
            }
        });
    }

    private void loadMore(String pageno) {
        // Same query as getData, but with the page number chosen by onLoadMore.
        MessageNetWork.GetSystemMessage(StringUtils.toString(PreferencesUtils.get("token","")), "11", pageno, "10", new SuccessCallBack<SystemMessageBean>() {

            @Override
            public void onSuccess(SystemMessageBean systemMessageBean2) {
                mLoadMore.clear();
                mLoadMore = systemMessageBean2.getData().getRows();
                // New rows are appended after the existing ones. The adapter is then notified and
                // the footer hidden.
                mList.addAll(mLoadMore);
                irvSystemMessage.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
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
    public void onLoadMore() {
        // No request is sent when the footer reports it cannot load more or the list is empty. The
        // page counter is raised only when a request is sent.
        if (!mLoadMoreFooterView.canLoadMore() || mAdapter.getItemCount() <= 0) {
            return;
        } else {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and the first load both go through getData, which restarts at page 1.
        getData();
    }
}
