/*
 * Shows the signed-in user's trademark listings as a paged list with pull-to-refresh and
 * load-more. On creation the views are bound and initView sends the user to login when no token is
 * stored, then wires up the list. onRefresh then runs getData, which fetches page 1 in pages of
 * 10, replaces mList and rebuilds the adapter through initList. onLoadMore raises mPageNo, and
 * loadMore appends the next page to mList or lowers mPageNo again on failure. Item taps open
 * detail or sale screens by item id, the message area opens a popup leading back to MainActivity,
 * and onResume refreshes the unread badge from preferences.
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
import com.brasaro.yunhulu.cloudgourd.adapter.MyTradeMarkAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTradeMarkActivity extends GourdBaseActivity implements OnRefreshListener,OnLoadMoreListener{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.irv_my_trade_mark)
    IRecyclerView irvMyTradeMark;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Rebuilt by initList after each successful first-page fetch; onLoadMore reads its item count.
     */
    private MyTradeMarkAdapter mAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    private PopupWindow mPopupWindow;
    /**
     * Rows currently shown; replaced wholesale by the page-1 response and extended by each later
     * page.
     */
    private List<TradeMarkMallBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds the latest load-more response before its items are appended to mList.
     */
    private List<TradeMarkMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    /**
     * Last page number requested; reset to 1 by getData, raised by onLoadMore and lowered again
     * when that request fails.
     */
    private int mPageNo = 1;
    /**
     * Static handle to the live instance, set at the end of onCreate and cleared in onDestroy.
     */
    public static MyTradeMarkActivity mActivity;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_trade_mark);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        initView();
        // Starts the first page load through the same path that pull-to-refresh uses.
        onRefresh();
        mActivity = this;
    }

    @Override
    protected void onDestroy() {
        // Dismissing a popup that is still showing before teardown keeps it from outliving the
        // activity's window.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        // Clears the static handle only if it still points here, so a newer instance that already
        // replaced it is left in place.
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    private void initView() {
        // A missing or empty stored token starts LoginActivity and finishes this screen.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token",""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        // The three header views are routed to this activity's onClick.
        ivAdd.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        ClassicRefreshHeaderView refreshHeaderView = new ClassicRefreshHeaderView(this);
        // The refresh header gets a fixed height of 80dp, converted to pixels for the screen's
        // density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this,80.0F));
        refreshHeaderView.setLayoutParams(params);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        irvMyTradeMark.setOnRefreshListener(this);
        irvMyTradeMark.setOnLoadMoreListener(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        irvMyTradeMark.setLayoutManager(manager);
        irvMyTradeMark.addItemDecoration(new DividerItemDecoration(this,0,20,getResources().getColor(R.color.bg_color)));
        irvMyTradeMark.setRefreshHeaderView(refreshHeaderView);
        // The footer reference is kept so onLoadMore and loadMore can set its loading status.
        mLoadMoreFooterView = (LoadMoreFooterView) irvMyTradeMark.getLoadMoreFooterView();
    }

    private void getData() {
        showLoading();
        // Pull-to-refresh always restarts from page 1, so a later load-more continues from page 2.
        mPageNo = 1;
        MallNetWork.MyTradeMarkMall(this, StringUtils.toString(PreferencesUtils.get("token","")), StringUtils.toString(mPageNo),"10","", "", "", "", "", "", "", new SuccessCallBack<TradeMarkMallBean>() {
            @Override
            public void onSuccess(TradeMarkMallBean tradeMarkMallBean) {
                mList.clear();
                // The response's page list becomes mList itself, which initList passes to the new
                // adapter and loadMore appends to.
                mList = tradeMarkMallBean.getData().getPage();
                // An empty first page shows the empty state, whose retry action reruns this fetch.
                if (mList.size()==0){
                    showNull(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view) {
                            getData();
                        }
                    });
                }else{
                    hideNull();
                }
                // With at most 10 records the first page already holds everything, so load-more is
                // turned off; with 25 records it stays on and pages 2 and 3 come from scrolling.
                if (tradeMarkMallBean.getData().getTotalRecord()<=10){
                    irvMyTradeMark.setLoadMoreEnabled(false);
                }else{
                    irvMyTradeMark.setLoadMoreEnabled(true);
                }
                hideLoading();
                // The adapter and its click listeners are recreated here so they index the freshly
                // assigned mList.
                initList();
                irvMyTradeMark.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // On failure the current list stays as it was; only the loading and refresh
                // indicators are stopped.
                showToast(respondBean.getMsg());
                hideLoading();
                irvMyTradeMark.setRefreshing(false);
            }
        });
    }
    private void initList() {
        mAdapter = new MyTradeMarkAdapter(this,mList);
        irvMyTradeMark.setIAdapter(mAdapter);
        // Both the sale button and the row look up the tapped item in mList by position and pass
        // its id as a string under the "Id" extra; the sale path also adds "tag" 1.
        mAdapter.setOnSaleClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("Id",StringUtils.toString(mList.get(position).getId()));
                intent.putExtra("tag",1);
                intent.setClass(getApplication(),TMSaleExamineActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("Id",StringUtils.toString(mList.get(position).getId()));
                intent.setClass(getApplication(), MyTradeMarkDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }
    private void loadMore(String pageNo) {
        MallNetWork.MyTradeMarkMall(this, StringUtils.toString(PreferencesUtils.get("token","")), pageNo,"10","", "", "", "", "", "", "", new SuccessCallBack<TradeMarkMallBean>() {
            @Override
            public void onSuccess(TradeMarkMallBean tradeMarkCheckBean) {
                mLoadMore.clear();
                mLoadMore = tradeMarkCheckBean.getData().getPage();
                // The next page's items are appended to mList, and the adapter is then told its
                // data changed.
                mList.addAll(mLoadMore);
                irvMyTradeMark.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
                // Hiding the footer ends the LOADING status that onLoadMore set.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
                // Undoes onLoadMore's increment so the same page is requested again: a failed
                // request for page 3 leaves mPageNo at 2, and the next scroll asks for 3 again.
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
                // Closing plays the reverse of the slide-in animation used when screens are
                // opened.
                overridePendingTransition(R.anim.in_left,R.anim.out_right);
                break;
            case R.id.rl_message: {
                showPopupWindow();
                break;
            }
            case R.id.iv_add:{
                Intent intent = new Intent();
                intent.setClass(this,SearchTradeMarkActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            }
        }
    }

    //显示 PopUpWindow
    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        // A new popup is built on every tap and stored so that onDestroy can dismiss it.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }
    //设置 PopUpWindow
    private View getPopupWindowContentView() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回首页
                Intent intent = new Intent(MyTradeMarkActivity.this, MainActivity.class);
                // CLEAR_TOP brings an existing MainActivity in the task to the front and removes
                // the activities above it, this one included.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到消息
                Intent intent = new Intent(MyTradeMarkActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Same return as the home entry, plus a "Tag" extra of 2 for MainActivity to read.
                intent.putExtra("Tag",2);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        return contentView;
    }

    @Override
    public void onLoadMore() {
        // Pages onward only when the footer reports it can load and at least one row is already
        // shown.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            // The page number is raised before the request so loadMore asks for the next page; the
            // failure path lowers it again.
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored unread count is read on every resume so the badge reflects changes made while
        // other screens were open; a count of zero hides the badge.
        if ((Integer)PreferencesUtils.get("message_count",0)==0){
            tvMessageCount.setVisibility(View.GONE);
        }else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count",0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}
