/*
 * Shows a paged list of trademark purchase requests in an IRecyclerView, where pull-to-refresh and
 * load-more both call DemandNetWork.TradeMarkDemand with a page size of 10. onCreate binds the
 * views, sets up the list in initView, then calls onRefresh so the first page loads without a
 * pull. getData replaces mList and rebuilds the adapter through initList, while loadMore appends
 * later pages to mList. The item click handler reads from the same mList and sends the tapped bean
 * to TradeMarkDemandDetailActivity. The add button opens a popup that offers two release screens,
 * and the button's icon rotates open and closed with the popup.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.AnimationUtils;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkDemandAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkDemandBean;
import com.brasaro.yunhulu.cloudgourd.network.DemandNetWork;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 需求页面   商标求购
 */

public class TradeMarkDemandActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private TradeMarkDemandAdapter mAdapter;
    /**
     * Page counter for load-more; it starts at 1, so the first load-more asks for page 2 (1 → 2).
     */
    private int mPageNo = 1;

    /**
     * Footer taken from irvDemand in initView; its canLoadMore result gates onLoadMore, and its
     * status shows or hides the loading row.
     */
    private LoadMoreFooterView mLoadMoreFooterView;

    @BindView(R.id.irv_demand)
    IRecyclerView irvDemand;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Backing list for the adapter and for click lookups by position; getData swaps in the
     * response's list object, and loadMore grows it.
     */
    private List<TradeMarkDemandBean.DataBean.PageBean> mList = new ArrayList<>();  //需求数据
    /**
     * Holds only the most recent load-more page until it is appended to mList.
     */
    private List<TradeMarkDemandBean.DataBean.PageBean> mLoadList = new ArrayList<>(); //需求数据
    /**
     * Kept as a field so the popup's item listeners, built before the window exists, can dismiss
     * it.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_demand);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Must run after setContentView and before initView, because initView uses the fields that
        // the generated binding fills from the layout.
        ButterKnife.bind(this);
        initView();
        // Starts the first fetch directly, the same path a pull-to-refresh takes.
        onRefresh();
    }

    private void initView() {
        // The activity itself receives these clicks, and onClick below tells them apart by view
        // id.
        tvTitle.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        ivAdd.setOnClickListener(this);

        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        // The refresh header is full width and 80 dp tall, converted to pixels for this device.
        classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        irvDemand.setOnRefreshListener(this);
        irvDemand.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvDemand.setLayoutManager(layoutManager);
        irvDemand.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        irvDemand.setRefreshHeaderView(classicRefreshHeaderView);
        mLoadMoreFooterView = (LoadMoreFooterView) irvDemand.getLoadMoreFooterView();
    }

    /*获取数据*/
    private void getData() {
        // Always asks for page 1 with 10 rows, so a refresh restarts from the top of the list and
        // the next load-more asks for page 2 again.
        mPageNo = 1;
        DemandNetWork.TradeMarkDemand("", "1", "10", new SuccessCallBack<TradeMarkDemandBean>() {
            @Override
            public void onSuccess(TradeMarkDemandBean tmDemandReponse) {
                if (mList != null) {
                    mList.clear();
                }
                // The response's list becomes mList by reference and may be null or empty; that
                // case shows the empty-state view below.
                mList = tmDemandReponse.getData().getPage();
                // Stops the pull-to-refresh spinner once data has arrived.
                irvDemand.setRefreshing(false);
                // Builds a new adapter around the new mList reference, because any earlier adapter
                // still holds the previous list object.
                initList();
                if (mList == null || mList.size() == 0) {
                    // The empty-state view is shown with a click listener that does nothing.
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                } else {
                    hideNull();
                }
                hideLoading();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                hideLoading();
                irvDemand.setRefreshing(false);
            }
        });
    }

    /**
     * Each call creates a new adapter and registers a new click listener, then attaches the
     * adapter to irvDemand.
     */
    private void initList() {
        mAdapter = new TradeMarkDemandAdapter(this, mList);  //需求列表适配器
        irvDemand.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {  //点击事件
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The listener reads mList when the tap happens, so position i indexes whichever
                // list is current. The bean travels as a Serializable under the key "Bundle",
                // which TradeMarkDemandDetailActivity.getBundle reads.
                bundle.putSerializable("Bundle", (Serializable) mList.get(i));
                intent.putExtras(bundle);
                intent.setClass(getApplication(), TradeMarkDemandDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /*上拉加载*/
    private void loadMore(String pageNo) {
        final List<TradeMarkDemandBean.DataBean.PageBean> targetList = mList;
        DemandNetWork.TradeMarkDemand("", pageNo, "10", new SuccessCallBack<TradeMarkDemandBean>() {
            @Override
            public void onSuccess(TradeMarkDemandBean tmDemandReponse) {
                // A page that arrives after a refresh replaced the list is dropped.
                if (targetList != mList) {
                    mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    return;
                }
                // When a page comes back with no rows, mList stays unchanged and only the footer
                // is hidden.
                if (tmDemandReponse.getData().getPage() != null && tmDemandReponse.getData().getPage().size() > 0) {
                    mLoadList.clear();
                    mLoadList = tmDemandReponse.getData().getPage();
                    // Appended rows follow the existing ones in mList, so click positions keep
                    // lining up with list order.
                    mList.addAll(mLoadList);
                    irvDemand.setRefreshing(false);
                    mAdapter.notifyDataSetChanged();
                }
                // Hides the footer after every successful response, whether or not rows came back.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                if (targetList == mList) {
                    mPageNo--;
                }
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                // Tapping the title closes this screen.
                finish();
                break;
            case R.id.iv_search:
                Intent intent = new Intent();
                intent.setClass(getApplication(), SearchTradeMarkDemandActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.iv_add:
                // Rotates the add icon open; the popup's dismiss listener rotates it back.
                AnimationUtils.animationOpen90(ivAdd);
                showPopupWindow();
                break;
        }
    }

    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        // The popup is anchored to ivAdd with offsets 0 and -30.
        PopupWindowUtils.showPopupTransparent(ivAdd, mPopupWindow, this, contentView, 0, -30);
        // Closes the icon's rotation however the popup goes away, including a tap outside it.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AnimationUtils.animationClose90(ivAdd);
            }
        });
    }

    /*发布需求的弹出窗*/
    private View getPopupWindowContentView() {
        // Inflated with no parent because the view becomes the content of a PopupWindow.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_release_requirements, null);
        contentView.findViewById(R.id.tv_release_trade_mark).setOnClickListener(new View.OnClickListener() {   //发布商标需求
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getApplication(), ReleaseTradeMarkActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                // Choosing an item opens its screen, then dismisses the popup and rotates the icon
                // closed.
                mPopupWindow.dismiss();
                AnimationUtils.animationClose90(ivAdd);
            }
        });
        contentView.findViewById(R.id.tv_release_patent).setOnClickListener(new View.OnClickListener() {   //发布专利需求
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getApplication(), ReleasePatentActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                mPopupWindow.dismiss();
                AnimationUtils.animationClose90(ivAdd);
            }
        });
        return contentView;
    }

    @Override
    public void onLoadMore() {
        // Loads only when the footer allows it and the adapter already has rows, so load-more
        // never runs on an empty list.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            // Converts the counter to a string for the request, for example 2 → "2".
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // A refresh goes through getData, which reloads page 1.
        getData();
    }
}
