/*
 * Shows a paged list of system messages fetched with the token saved in preferences. onCreate
 * binds the views, sets up the refreshable list and calls onRefresh, which reloads page 1 through
 * getData and rebuilds the adapter. onLoadMore asks loadMore for the next page and appends its
 * rows to mList. mList is shared by the adapter and the item click handler, and mPageNo tracks the
 * last page requested. Tapping a message copies fields from its JSON url into preferences, returns
 * to MainActivity, posts Event(2) and closes this screen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.google.gson.JsonObject;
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

/**
 * The activity itself is the refresh and load-more listener that initView registers on the list.
 */
public class ManageMessageActivity extends GourdBaseActivity implements OnRefreshListener,
        OnLoadMoreListener {

    @BindView(R.id.irv_system_message)
    IRecyclerView irvSystemMessage;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;

    private SystemMessage1Adapter mAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * The page counter is reset to 1 on every refresh and incremented before each load-more
     * request.
     */
    private int mPageNo = 1;
    /**
     * Rows currently shown. A refresh replaces them with page 1 and each load more extends them,
     * and item clicks read from this list by position.
     */
    private List<SystemMessageBean.DataBean.RowsBean> mList = new ArrayList<>();
    /**
     * Holds the rows of the latest extra page before they are appended to mList.
     */
    private List<SystemMessageBean.DataBean.RowsBean> mLoadMore = new ArrayList<>();
    private String mIds = "";
    private List<String> mId = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        // Binding must come before initView, which uses the bound fields.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        // The loading indicator stays up until the first response arrives and getData hides it.
        showLoading();
        onRefresh();
    }

    private void initView(){
        showBackBtn();
        setTitle("管理提醒");
        // The 80dp header height is converted to pixels by DensityUtils so it matches across
        // screen densities.
        final ClassicRefreshHeaderView refreshHeaderView = new ClassicRefreshHeaderView(this);
        refreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, DensityUtils.dip2px(this, 80f)));
        final LinearLayoutManager mHorizontalLayoutManager = new LinearLayoutManager(this);
        irvSystemMessage.setOnRefreshListener(this);
        irvSystemMessage.setOnLoadMoreListener(this);
        mHorizontalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvSystemMessage.setLayoutManager(mHorizontalLayoutManager);
        irvSystemMessage.addItemDecoration(new DividerItemDecoration(this, 0, 20,
                getResources().getColor(R.color.bg_color)));
        irvSystemMessage.setRefreshHeaderView(refreshHeaderView);
        // Keeps the footer so onLoadMore can check canLoadMore and switch its status between
        // LOADING and GONE.
        mLoadMoreFooterView = (LoadMoreFooterView) irvSystemMessage.getLoadMoreFooterView();
    }

    private void getData(){
        //获取token
        mPageNo = 1;
        // The page counter was just reset to 1, so a later load more continues from page 2. The
        // counter goes out as a string, together with the fixed arguments "9" and "10".
        MessageNetWork.GetSystemMessage(StringUtils.toString(PreferencesUtils.get("token", "")),
                "9", StringUtils.toString(mPageNo), "10", new SuccessCallBack<SystemMessageBean
                        >() {
            @Override
            public void onSuccess(SystemMessageBean bean) {
                // Clearing the old list also empties the list that the previous adapter holds.
                // mList then refers to the new rows list.
                mList.clear();
                mList = bean.getData().getRows();
                // An empty first page shows the empty-state layout with its message. Otherwise
                // that layout is hidden.
                if (mList.size() == 0){
                    rlNullLayout.setVisibility(View.VISIBLE);
                    tvNull.setText("没有最新的管理提醒消息");
                }else {
                    rlNullLayout.setVisibility(View.GONE);
                }
                // A fresh adapter is built on every refresh because mList now refers to a
                // different list object.
                initList();
                hideLoading();
                // Stops the pull-to-refresh animation once the data is shown.
                irvSystemMessage.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean failureBean) {
                showToast(failureBean.getMsg());
                hideLoading();
                irvSystemMessage.setRefreshing(false);
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initList(){
        mAdapter = new SystemMessage1Adapter(this, mList,true);
        irvSystemMessage.setIAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every tap stores "message_position" as "0" before navigating.
                PreferencesUtils.put("message_position", "0");
                // The url field is parsed as a JSON object, not opened as a link. An empty url
                // skips the parsing and only navigates.
                if (!TextUtils.isEmpty(mList.get(position).getUrl())){
                    JsonParser parser = new JsonParser();  //创建json解析器
                    JsonObject asJsonObject = parser.parse(mList.get(position).getUrl()).getAsJsonObject();
                    if (asJsonObject.get("parameter") != null ){
                        // The JSON form of each present value has all double quotes removed, so
                        // the JSON string "AB" is stored as AB. The "parameter" value is stored
                        // under parameter1, while the other keys keep their own names. A missing
                        // key leaves its earlier stored value untouched.
                        PreferencesUtils.put("parameter1",  asJsonObject.get("parameter").toString().replace("\"",""));
                    }
                    if (asJsonObject.get("parameter2")!= null ) {
                        PreferencesUtils.put("parameter2", asJsonObject.get("parameter2").toString().replace("\"", ""));
                    }
                    if (asJsonObject.get("parameter3")!= null ) {
                        PreferencesUtils.put("parameter3", asJsonObject.get("parameter3").toString().replace("\"", ""));
                    }
                    if (asJsonObject.get("parameter4")!= null ) {
                        PreferencesUtils.put("parameter4", asJsonObject.get("parameter4").toString().replace("\"", ""));
                    }
                }
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task and closes
                // the activities above it.
                Intent intent = new Intent(getApplication(),MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // Event(2) is posted through EventBusHelper only after MainActivity has been
                // started.
                EventBusHelper.post(new Event(Event.CODE_MAIN_1_ITEM));
                finish();
            }

        });
    }

    /**
     * The parameter shadows the field. It holds the already incremented page number as a string.
     */
    private void loadMore(String mPageNo){
        MessageNetWork.GetSystemMessage(StringUtils.toString(PreferencesUtils.get("token", "")),
                "9", mPageNo, "10", new SuccessCallBack<SystemMessageBean>() {
            @Override
            public void onSuccess(SystemMessageBean bean) {
                mLoadMore.clear();
                mLoadMore =  bean.getData().getRows();
                // New rows are appended after the existing ones, so items already shown keep their
                // positions.
                mList.addAll(mLoadMore);
                irvSystemMessage.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
                // Hides the footer after each successful page.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean failureBean) {
                ManageMessageActivity.this.mPageNo--;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 滑动刷新
     */
    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        // A request goes out only when the footer allows more and the adapter already has items.
        // An empty list therefore never starts paging.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            // The counter advances only here, and the request uses the new value, so the first
            // load more after a refresh asks for page 2.
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }
}
