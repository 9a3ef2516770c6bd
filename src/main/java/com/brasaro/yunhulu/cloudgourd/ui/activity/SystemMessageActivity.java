/*
 * Shows a paged list of system messages with pull-to-refresh and load-more, and deletes one
 * message or all of them. onCreate binds the views, and initView sets up the list, header, footer
 * and delete-all button. It then shows the loading indicator and calls onRefresh. onRefresh calls
 * getData, which fetches page 1 and rebuilds the adapter through initList. onLoadMore advances
 * mPageNo and loadMore appends rows to mList. Both delete paths put ids into mIds and call
 * deleteMsg, and a successful delete reloads page 1. mList, mPageNo and mIds are shared across
 * these callbacks.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.brasaro.yunhulu.cloudgourd.adapter.SystemMessageAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.SystemMessageBean;
import com.brasaro.yunhulu.cloudgourd.network.MessageNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends GourdBaseActivity implements OnRefreshListener,
        OnLoadMoreListener {
    @BindView(R.id.irv_system_message)
    IRecyclerView irvSystemMessage;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;
    /**
     * Page counter: getData resets it to 1 and onLoadMore increments it before fetching, so
     * load-more requests start at page 2.
     */
    private int mPageNo = 1;
    private SystemMessageAdapter mAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Rows currently listed: getData replaces the list with the response rows, loadMore appends to
     * it, and the click handlers read ids from it.
     */
    private List<SystemMessageBean.DataBean.RowsBean> mList = new ArrayList<>();
    private List<SystemMessageBean.DataBean.RowsBean> mLoadMore = new ArrayList<>();
    /**
     * Comma-separated id string that deleteMsg sends; set by the delete-all button or by an item
     * click.
     */
    private String mIds = "";
    /**
     * Collects id strings for delete-all before they are joined into mIds.
     */
    private List<String> mId = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        // The loading indicator shown here is hidden by getData's success and failure callbacks.
        showLoading();
        onRefresh();
    }

    private void initView() {
        showBackBtn();
        setTitle("系统消息");
        showRightImageBtn(R.mipmap.delet_all_massege, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mList == null || mList.size() == 0) {
                    showToast("暂无消息");
                } else {
                    mId.clear();
                    for (int i = 0; i < mList.size(); i++) {
                        mId.add(StringUtils.toString(mList.get(i).getId()));
                    }
                    // The local mList shadows the field from here on. Joining example: mId
                    // ["3","7"] gives toString "[3, 7]". Removing the brackets gives "3, 7", and
                    // removing the spaces gives "3,7".
                    String mList = mId.toString();
                    mList = mList.replace("[", "");
                    mList = mList.replace("]", "");
                    mList = mList.replaceAll(" ", "");
                    mIds = mList;
                    deleteMsg();
                }
            }
        });
        ClassicRefreshHeaderView refreshHeaderView = new ClassicRefreshHeaderView(this);
        // Header height is 80dp converted to pixels for the current screen density.
        refreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        irvSystemMessage.setOnRefreshListener(this);
        irvSystemMessage.setOnLoadMoreListener(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvSystemMessage.setLayoutManager(mLinearLayoutManager);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this,
                0, 20, getResources().getColor(R.color.bg_color));
        irvSystemMessage.addItemDecoration(mDividerItemDecoration);
        irvSystemMessage.setRefreshHeaderView(refreshHeaderView);
        // The cast is relied on later by canLoadMore and setStatus in onLoadMore and loadMore.
        mLoadMoreFooterView = (LoadMoreFooterView) irvSystemMessage.getLoadMoreFooterView();
    }

    /**
     * Overrides the base activity's click handler; this screen handles its clicks through the
     * anonymous listeners instead.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * 获取消息列表
     */
    private void getData() {
        // Resetting to 1 makes every refresh start from the first page, so later load-more calls
        // continue from page 2.
        mPageNo = 1;
        MessageNetWork.GetSystemMessage(
                StringUtils.toString(PreferencesUtils.get("token","")),
                "4",
                StringUtils.toString(mPageNo),
                "10",
                new SuccessCallBack<SystemMessageBean>() {
                    @Override
                    public void onSuccess(SystemMessageBean response) {
                        mList.clear();
                        // The field now refers to the response's row list, and initList builds the
                        // adapter over this list.
                        mList = response.getData().getRows();
                        // An empty first page shows the placeholder layout with its text;
                        // otherwise the placeholder is hidden.
                        if (mList.size() == 0) {
                            rlNullLayout.setVisibility(View.VISIBLE);
                            tvNull.setText("没有最新的系统通知消息");
                        } else {
                            rlNullLayout.setVisibility(View.GONE);
                        }
                        // A new adapter is created on every successful refresh.
                        initList();
                        hideLoading();
                        // Ends the pull-to-refresh animation once the new data is in place.
                        irvSystemMessage.setRefreshing(false);
                    }
                    @Override
                    public void onFailure(RespondBean respond) {
                        // The message is shown and the loading indicator and refresh spinner are
                        // stopped; the list already shown stays as it was.
                        showToast(respond.getMsg());
                        hideLoading();
                        irvSystemMessage.setRefreshing(false);
                    }
                }
        );
    }

    private void initList() {
        mAdapter = new SystemMessageAdapter(SystemMessageActivity.this, mList);
        irvSystemMessage.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Clicking a row deletes just that message: mIds becomes its single id.
                mIds = StringUtils.toString(mList.get(position).getId());
                deleteMsg();
            }
        });
    }

    /**
     * 删除消息
     */
    private void deleteMsg() {
        // Sends whatever ids mIds holds; on success the server message is shown and onRefresh
        // reloads page 1.
        MessageNetWork.DeleteSysMsg(
                StringUtils.toString(PreferencesUtils.get("token","")),
                mIds,
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean response) {
                        showToast(response.getMsg());
                        onRefresh();
                    }

                    @Override
                    public void onFailure(RespondBean respond) {
                        // On failure only the server message is shown and the list is not
                        // reloaded.
                        showToast(respond.getMsg());
                    }
                }
        );
    }

    /**
     * 获取更多消息
     */
    private void loadMore(String page) {
        MessageNetWork.GetSystemMessage(
                StringUtils.toString(PreferencesUtils.get("token","")),
                "4",
                page,
                "10",
                new SuccessCallBack<SystemMessageBean>() {
                    @Override
                    public void onSuccess(SystemMessageBean response) {
                        // The new page's rows replace mLoadMore and are then appended to the end
                        // of mList.
                        mLoadMore.clear();
                        mLoadMore = response.getData().getRows();
                        mList.addAll(mLoadMore);
                        irvSystemMessage.setRefreshing(false);
                        mAdapter.notifyDataSetChanged();
                        // Hides the footer once the page has been appended.
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean respond) {
                        mPageNo--;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                }
        );
        
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // The fetch runs only when the footer allows loading and the adapter reports at least one
        // item, and only then does the counter advance.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Refresh is simply a reload from page 1.
        getData();
    }
}
