/*
 * Shows a paged list of system messages with pull-to-refresh and load-more. onCreate binds the
 * views and configures the IRecyclerView, then calls onRefresh, which fetches page 1 and rebuilds
 * the adapter. onLoadMore advances mPageNo and appends the next page of 10 rows to mList, the list
 * the adapter reads. Tapping a row stores values from that row's JSON url in preferences, reopens
 * MainActivity, posts an event and finishes this activity.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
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
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.MessageNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class FieldMessageActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {
  @BindView(R.id.irv_system_message)
  IRecyclerView irvSystemMessage;
  @BindView(R.id.tv_null)
  TextView tvNull;
  @BindView(R.id.rl_null_layout)
  RelativeLayout rlNullLayout;
  /**
   * Page last requested. It is 1 after every refresh, is incremented before each load-more and is
   * decremented again if that request fails.
   */
  private int mPageNo = 1;
  private LoadMoreFooterView mLoadMoreFooterView;
  /**
   * Rows backing the adapter: refresh replaces it with page 1, load-more appends to it, and item
   * clicks index into it by position.
   */
  private List<SystemMessageBean.DataBean.RowsBean> mList = new ArrayList<>();
  private List<SystemMessageBean.DataBean.RowsBean> mLoadMore = new ArrayList<>();
  /**
   * Recreated by initList after every successful refresh, so it wraps the current mList object.
   */
  private SystemMessage1Adapter mAdapter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_system_message);
    ButterKnife.bind(this);
    setStatusBarColor(getResources().getColor(R.color.blue_bg));
    initView();
    // The loading indicator is shown before the first fetch, and both getData callbacks hide it.
    showLoading();
    onRefresh();
  }

  private void initView() {
    showBackBtn();
    setTitle("领域监控消息");
    ClassicRefreshHeaderView headerView = new ClassicRefreshHeaderView(this);
    // The 80dp header height is converted to pixels for the current screen density.
    LinearLayout.LayoutParams headViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        DensityUtils.dip2px(this, 80));
    headerView.setLayoutParams(headViewLayoutParams);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    irvSystemMessage.setOnRefreshListener(this);
    irvSystemMessage.setOnLoadMoreListener(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    irvSystemMessage.setLayoutManager(manager);
    irvSystemMessage.addItemDecoration(new DividerItemDecoration(this, 0,
        20, getResources().getColor(R.color.bg_color)));
    irvSystemMessage.setRefreshHeaderView(headerView);
    // The footer belongs to the IRecyclerView. It is kept so its canLoadMore can be read and its
    // status set around each page load.
    mLoadMoreFooterView = (LoadMoreFooterView) irvSystemMessage.getLoadMoreFooterView();
  }

  @Override
  public void onClick(View v) {

  }

  private void getData() {
    // Refresh restarts paging at page 1, so later load-more calls continue from page 2.
    mPageNo = 1;
    // Sends the stored token, a fixed "8", the page number and a page size of "10". loadMore makes
    // the same call and differs only in the page.
    MessageNetWork.GetSystemMessage(StringUtils.toString(PreferencesUtils.get("token", "")), "8",
        StringUtils.toString(mPageNo), "10", new SuccessCallBack<SystemMessageBean>() {
          @Override
          public void onSuccess(SystemMessageBean result) {
            mList.clear();
            mList = result.getData().getRows();
            // An empty page-1 result shows the empty-state layout in place of the list.
            if (mList.size() == 0) {
              rlNullLayout.setVisibility(View.VISIBLE);
              tvNull.setText("没有最新的领域监控消息");
            } else {
              rlNullLayout.setVisibility(View.GONE);
            }
            // The adapter is rebuilt around the new mList object on each successful refresh, not
            // just notified.
            initList();
            hideLoading();
            // The pull-to-refresh animation stops here on success and in onFailure on failure.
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

  private void initList() {
    mAdapter = new SystemMessage1Adapter(this, mList, true);
    irvSystemMessage.setIAdapter(mAdapter);
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // Stored on every click, whether or not the row has a url.
        PreferencesUtils.put("message_position", "4");
        if (!TextUtils.isEmpty(mList.get(position).getUrl())) {
          JsonParser parser = new JsonParser();
          // The url field is parsed as JSON. Gson throws on text that is not valid JSON, and
          // getAsJsonObject throws if the value is not an object.
          JsonElement element = parser.parse(mList.get(position).getUrl());
          // parameter1 and parameter2 are saved only when both keys exist, and parameter3 is
          // optional. toString on a JSON string keeps its quotes, so replace strips them:
          // {"parameter":"a"} stores a, not "a".
          if (element.getAsJsonObject().get("parameter") != null && element.getAsJsonObject().get("parameter2") != null) {
            PreferencesUtils.put("parameter1", element.getAsJsonObject().get("parameter").toString().replace("\"", ""));
            PreferencesUtils.put("parameter2", element.getAsJsonObject().get("parameter2").toString().replace("\"", ""));
            if (element.getAsJsonObject().get("parameter3") != null) {
              PreferencesUtils.put("parameter3", element.getAsJsonObject().get("parameter3").toString().replace("\"", ""));
            }
          }
        }
        Intent intent = new Intent(getApplication(), MainActivity.class);
        // CLEAR_TOP brings back an existing MainActivity in the task and removes the activities
        // above it. The event is then posted and this activity finishes.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.in_left, R.anim.out_right);
        EventBusHelper.post(new Event(Event.CODE_MAIN_1_ITEM));
        finish();
      }
    });

  }

  private void loadMore(String pageNo) {
    MessageNetWork.GetSystemMessage(StringUtils.toString(PreferencesUtils.get("token", "")), "8",
        pageNo, "10", new SuccessCallBack<SystemMessageBean>() {
          @Override
          public void onSuccess(SystemMessageBean result) {
            mLoadMore.clear();
            // The new page's rows are appended to mList. Because the adapter holds mList,
            // notifyDataSetChanged is enough to show them.
            mLoadMore = result.getData().getRows();
            mList.addAll(mLoadMore);
            irvSystemMessage.setRefreshing(false);
            mAdapter.notifyDataSetChanged();
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
          }

          @Override
          public void onFailure(RespondBean bean) {
            // Undoes the increment made in onLoadMore so the failed page is requested again next
            // time. For example, if page 3 fails, mPageNo goes back to 2.
            mPageNo = mPageNo - 1;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
          }
        });
  }

  @Override
  public void onLoadMore() {
    // Loads only when the footer reports it can and the adapter has items. The footer is set to
    // LOADING before the request and back to GONE in both callbacks.
    if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
      mPageNo = mPageNo + 1;
      mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
      loadMore(StringUtils.toString(mPageNo));
    }
  }

  @Override
  public void onRefresh() {
    // onCreate also calls this directly to fetch the first page.
    getData();
  }
}
