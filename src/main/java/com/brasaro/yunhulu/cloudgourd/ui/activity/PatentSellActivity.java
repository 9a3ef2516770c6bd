/*
 * Shows a paged, pull-to-refresh list of patents for sale, filtered by a sale status and a patent
 * type that the user picks from two dropdown popups. onCreate binds the views, sets up the list,
 * fills both filter lists and then calls onRefresh, which requests page one with the current
 * mSaleStatus and mType. onLoadMore requests further pages of ten and appends them to mList.
 * Picking a popup entry stores its value in the matching filter field and reloads from page one,
 * so both filters always apply together. Tapping a row opens a detail screen with that row's bean.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brasaro.yunhulu.business.utils.AnimationUtils;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MallPopAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentSellAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatentSellActivity extends GourdBaseActivity implements
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.iv_classify)
    ImageView ivClassify;
    @BindView(R.id.rl_classify)
    RelativeLayout rlClassify;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_transaction_record)
    TextView tvTransactionRecord;
    @BindView(R.id.rl_transaction_record)
    RelativeLayout rlTransactionRecord;
    @BindView(R.id.irv_sell)
    IRecyclerView irvSell;

    /**
     * Set by initList on each successful first-page load; onLoadMore reads its item count.
     */
    private PatentSellAdapter mAdapter;
    /**
     * Both popups share this field, so it holds the adapter of whichever popup was built last.
     */
    private MallPopAdapter mClassifyAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;

    /**
     * Page last requested. getData resets it to 1, and onLoadMore increments it before asking for
     * the next page.
     */
    private int mPageNo = 1;
    /**
     * Both popups are stored here, so an item click dismisses the most recently created window.
     */
    private PopupWindow mPopupWindow;

    /**
     * Filled once by getPopData. Each entry's key is shown as its label, its value is sent as the
     * filter, and its selected flag marks the current choice.
     */
    private List<OrderTypeBean> mClassifyList = new ArrayList<>();
    private List<OrderTypeBean> mTypeList = new ArrayList<>();
    /**
     * Rows of the current listing. getData replaces it with the server's first page, and loadMore
     * appends later pages to it.
     */
    private List<NewPatentMallBean.DataBean.PageBean> mList = new ArrayList<>();
    private List<NewPatentMallBean.DataBean.PageBean> mLoadMoreList = new ArrayList<>();

    /**
     * Current filter values sent with every request. The empty string matches the value of the
     * first, preselected entry in each popup list, so the first load sends the same filters as
     * those entries.
     */
    private String mSaleStatus = "";
    private String mType = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_sell);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // initView must run before onRefresh because the success callbacks use irvSell and the
        // footer view it sets up; getPopData only fills the lists the popups show later.
        initView();
        getPopData();
        onRefresh();
    }

    private void initView() {

        tvTitle.setText("出售中的专利");
        tvTitle.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        rlClassify.setOnClickListener(this);
        rlType.setOnClickListener(this);
        rlTransactionRecord.setOnClickListener(this);
        // The refresh header gets a full-width layout 80 dp tall before it is attached as
        // irvSell's pull-down header.
        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT,
                DensityUtils.dip2px(this, 80));
        classicRefreshHeaderView.setLayoutParams(lp);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Pull-to-refresh and load-more events are routed to onRefresh and onLoadMore below.
        irvSell.setOnRefreshListener(this);
        irvSell.setOnLoadMoreListener(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直
        irvSell.setLayoutManager(linearLayoutManager);
        irvSell.addItemDecoration(new DividerItemDecoration(this, 0, 1,
                getResources().getColor(R.color.bg_color)));
        irvSell.setRefreshHeaderView(classicRefreshHeaderView);
        // Kept so that onLoadMore can check canLoadMore, and so the footer can be switched between
        // loading and hidden.
        mLoadMoreFooterView = (LoadMoreFooterView) irvSell.getLoadMoreFooterView();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Tapping the title finishes the activity. The search and transaction-record taps open
            // other screens with a slide-in transition.
            case R.id.tv_title:
                this.finish();
                break;
            case R.id.iv_search:
                // 搜索
                Intent intent = new Intent();
                intent.setClass(getApplication(), SearchPatentSellActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            // Opening a filter popup also turns its arrow icon. The popup's dismiss listener turns
            // the arrow back, so every way of closing the popup resets it.
            case R.id.rl_classify:
                //弹出状态框
                showClassifyPopupWindow();
                //箭头动画
                AnimationUtils.animationOpen180(ivClassify);
                break;
            case R.id.rl_type:
                //弹出类型框
                showTypePopupWindow();
                //箭头动画
                AnimationUtils.animationOpen180(ivType);

                break;
            case R.id.rl_status:
                break;
            case R.id.rl_transaction_record:
                //交易记录
                Intent intent1 = new Intent();
                intent1.setClass(getApplication(), PatentOnSellActivity.class);
                startActivity(intent1);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            default:
                break;
        }
    }

    /**
     * A fresh content view and PopupWindow are built on every tap, and the window is stored in
     * mPopupWindow so the list's item click can dismiss it.
     */
    private void showClassifyPopupWindow() {

        View view = getClassifyContentView();
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupDown(tvClassify, mPopupWindow, this, view, -80, 10);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //监听pop消失的动画
                AnimationUtils.animationClose180(ivClassify);
            }
        });
    }

    private View getClassifyContentView() {

        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 1,
                getResources().getColor(R.color.white)));
        mClassifyAdapter = new MallPopAdapter(this, mClassifyList);
        recyclerView.setAdapter(mClassifyAdapter);
        // Marks only the tapped entry as selected, so the list shows a single choice. It copies
        // that entry's key into tvClassify and its value into mSaleStatus, then dismisses the
        // popup and reloads from page one. For example, tapping position 2 leaves only that entry
        // selected and sets mSaleStatus to "2".
        mClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                for (int i = 0; i < mClassifyList.size(); i++) {
                    if (i == position) {
                        mClassifyList.get(i).setSelected(true);
                    } else {
                        mClassifyList.get(i).setSelected(false);
                    }
                    tvClassify.setText(mClassifyList.get(position).getKey());
                    mSaleStatus = mClassifyList.get(position).getValue();
                }
                mPopupWindow.dismiss();
                onRefresh();
            }
        });
        return view;
    }

    /**
     * Works like the status popup, but anchors under tvType and turns ivType.
     */
    private void showTypePopupWindow() {

        View view = getTypeContentView();
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupDown(tvType, mPopupWindow, this, view, -80, 10);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //监听pop消失的动画
                AnimationUtils.animationClose180(ivType);
            }
        });
    }

    private View getTypeContentView() {

        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 1,
                getResources().getColor(R.color.white)));
        // Built over mTypeList, and it also replaces mClassifyAdapter.
        mClassifyAdapter = new MallPopAdapter(this, mTypeList);
        recyclerView.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Tapping position 3 sets mType to "A3" and keeps mSaleStatus unchanged, so the
                // refresh combines both filters.
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (i == position) {
                        mTypeList.get(i).setSelected(true);
                    } else {
                        mTypeList.get(i).setSelected(false);
                    }
                    tvType.setText(mTypeList.get(position).getKey());
                    mType = mTypeList.get(position).getValue();
                }
                mPopupWindow.dismiss();
                onRefresh();
            }
        });
        return view;
    }

    //请求第一页数据
    private void getData() {

        // Shows the loading state and resets mPageNo to 1, then requests page "1" with page size
        // "10" and the current filters. The token is read from preferences with an empty default.
        showLoading();
        mPageNo = 1;
        NewMallNetWork.PatentSellList(StringUtils.toString(PreferencesUtils.get
                ("token", "")), "", "1", "10", mSaleStatus, mType, new
                SuccessCallBack<NewPatentMallBean>() {
                    @Override
                    public void onSuccess(NewPatentMallBean response) {

                        // The old list is cleared, mList is pointed at the server's page, and
                        // initList builds a new adapter on that list, so the first page fully
                        // replaces what was shown.
                        if (mList != null) {
                            mList.clear();
                        }
                        mList = response.getData().getPage();
                        initList();
                        // A null or empty page shows the empty placeholder, whose click listener
                        // does nothing; otherwise the placeholder is hidden.
                        if (mList != null && mList.size() != 0) {
                            hideNull();
                        } else {
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }
                        // The loading state and the pull-down spinner are cleared in onSuccess,
                        // and in onFailure as well.
                        hideLoading();
                        irvSell.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        hideLoading();
                        irvSell.setRefreshing(false);
                        showToast(bean.getMsg());
                    }
                });
    }

    //请求加载更多
    private void loadMore(String page) {

        // Uses the same page size and filters as getData, so later pages continue the same
        // listing.
        NewMallNetWork.PatentSellList(StringUtils.toString(PreferencesUtils.get
                ("token", "")), "", page, "10", mSaleStatus, mType, new
                SuccessCallBack<NewPatentMallBean>() {
                    @Override
                    public void onSuccess(NewPatentMallBean response) {

                        if (mLoadMoreList != null) {
                            mLoadMoreList.clear();
                        }
                        mLoadMoreList = response.getData().getPage();
                        // The new rows are appended to mList, the same list object that initList
                        // handed to the attached adapter. The footer is hidden afterwards.
                        if (mList != null && mLoadMoreList != null) {
                            mList.addAll(mLoadMoreList);
                        }
                        irvSell.setRefreshing(false);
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

    private void initList() {

        //创建Recyclerview的adapter
        mAdapter = new PatentSellAdapter(this, mList);
        // Attaching a new adapter on each first-page load replaces the previous adapter and its
        // click listener.
        irvSell.setIAdapter(mAdapter);
        //Recyclerview的Item点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The row is read from mList at click time and passed as a Serializable extra
                // under the key "Bundle".
                bundle.putSerializable("Bundle", (Serializable) mList.get(position));
                intent.putExtras(bundle);
                intent.setClass(getApplication(), NewMallPatentSellDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    @Override
    public void onLoadMore() {

        // mPageNo is incremented only once the check passes. Starting from 1 after getData, the
        // first accepted call requests page "2" and the next one requests page "3".
        // More rows are requested only when the footer allows it and the adapter already holds
        // rows.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            //显示加载更多
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }


    //下拉刷新
    @Override
    public void onRefresh() {

        // A pull-down and every filter change end up here, and both restart from page one.
        getData();
    }

    //获取筛选框数据
    private void getPopData() {
        // In each list, the first entry has an empty value and starts selected, matching the
        // initial empty mSaleStatus and mType. The other entries pair a label with the value sent
        // to the server. The lists are only ever appended to, so a second call would duplicate
        // every entry.
        mClassifyList.add(new OrderTypeBean("全部", "", true));
        mClassifyList.add(new OrderTypeBean("审核中", "1", false));
        mClassifyList.add(new OrderTypeBean("上架中", "2", false));
        mClassifyList.add(new OrderTypeBean("交易中", "3", false));
        mClassifyList.add(new OrderTypeBean("已下架", "4", false));

        mTypeList.add(new OrderTypeBean("全部", "", true));
        mTypeList.add(new OrderTypeBean("外观专利", "A1", false));
        mTypeList.add(new OrderTypeBean("实用新型", "A2", false));
        mTypeList.add(new OrderTypeBean("发明专利", "A3", false));
    }
}
