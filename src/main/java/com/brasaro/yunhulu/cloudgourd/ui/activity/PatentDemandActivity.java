/*
 * Shows a paged, pull-to-refresh list of patent purchase demands and sends the user on to the
 * detail, search and publishing screens. onCreate binds the views, then initView makes this
 * activity the list's refresh and load-more listener, and getData fetches page 1 with 10 rows.
 * When that response arrives, initList builds a new adapter over mList. Reaching the end of the
 * list calls onLoadMore, which advances mPageNo and has loadMore append the next page to mList;
 * pulling down calls onRefresh, which repeats getData. The item click handler indexes mList, so a
 * tapped position refers to whichever list was last loaded or extended.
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
import com.brasaro.yunhulu.cloudgourd.adapter.PatentDemandAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.PatentDemandBean;
import com.brasaro.yunhulu.cloudgourd.network.DemandNetWork;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both IRecyclerView listener interfaces itself; the views pass this to
 * setOnClickListener, so the base activity must already be a View.OnClickListener, and onClick
 * below overrides its handler.
 */
public class PatentDemandActivity extends GourdBaseActivity implements OnRefreshListener,OnLoadMoreListener {
    @BindView(R.id.irv_demand)
    IRecyclerView irvDemand;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    private PatentDemandAdapter mAdapter;
    private PopupWindow mPopupWindow;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * One-based number of the last page requested; getData always fetches page 1, so the first
     * load-more asks for page 2.
     */
    private int mPageNo = 1;
    /**
     * Rows shown by the adapter; each getData replaces the whole list object, and loadMore appends
     * to it.
     */
    private List<PatentDemandBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds the page most recently returned by loadMore before its rows are appended to mList.
     */
    private List<PatentDemandBean.DataBean.PageBean> mLoadList = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_demand);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding has to happen before initView, which dereferences every bound field.
        ButterKnife.bind(this);
        initView();
        // The first fetch starts at once, and the list has no adapter until its response arrives.
        getData();
    }

    private void initView() {
        tvTitle.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        ivAdd.setOnClickListener(this);

        ClassicRefreshHeaderView header = new ClassicRefreshHeaderView(this);
        // The header is 80dp tall, converted to pixels for the current screen density.
        header.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80.0F)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        irvDemand.setOnRefreshListener(this);
        irvDemand.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvDemand.setLayoutManager(layoutManager);
        irvDemand.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        irvDemand.setRefreshHeaderView(header);
        // The library's footer is cast to LoadMoreFooterView so that onLoadMore and loadMore can
        // read and set its loading status.
        mLoadMoreFooterView = (LoadMoreFooterView) irvDemand.getLoadMoreFooterView();

    }

    private void getData() {
        // Page number and size are fixed literals ("1", "10"), so a refresh restarts at the first
        // page whatever mPageNo holds.
        DemandNetWork.PatentDemand("","","1","10", new SuccessCallBack<PatentDemandBean>() {
            @Override
            public void onSuccess(PatentDemandBean patentDemandBean) {
                if (mList != null) {
                    mList.clear();
                }
                // The response's list replaces mList and may be null; the check below treats null
                // the same as empty.
                mList = patentDemandBean.getData().getPage();
                irvDemand.setRefreshing(false);
                // A new adapter is built so it wraps the list object just assigned, not the one
                // cleared above.
                initList();
                // An empty or missing page shows the base class's empty state, with a click
                // listener that does nothing.
                if(mList == null || mList.size() == 0){
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }else{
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
     * Attaches a new adapter over the current mList; the click listener reads mList only at click
     * time.
     */
    private void initList() {
        mAdapter = new PatentDemandAdapter(this, mList);
        irvDemand.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle=new Bundle();
                // The row goes into the extras under the key "Bundle", which
                // PatentDemandDetailActivity reads back with getSerializableExtra("Bundle").
                bundle.putSerializable("Bundle",(Serializable)mList.get(position));
                intent.putExtras(bundle);
                intent.setClass(getApplication(),PatentDemandDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
            }
        });
    }


    /**
     * Requests the given page with the same page size of 10 that getData uses.
     */
    private void loadMore(String pageNo) {
        DemandNetWork.PatentDemand("","",pageNo,"10", new  SuccessCallBack<PatentDemandBean>(){
            @Override
            public void onSuccess(PatentDemandBean patentDemandBean) {
                // An empty page leaves mList as it is; only the footer is reset.
                if (patentDemandBean.getData().getPage() != null && patentDemandBean.getData().getPage().size() > 0) {
                    mLoadList.clear();
                    mLoadList = patentDemandBean.getData().getPage();
                    // Appending keeps earlier positions pointing at the same rows, so item clicks
                    // still find the right bean.
                    if (mList != null) {
                        mList.addAll(mLoadList);
                    }
                    irvDemand.setRefreshing(false);
                    mAdapter.notifyDataSetChanged();
                }
                // The footer is hidden after every successful response, whether or not rows came
                // back.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }
            @Override
            public void onFailure(RespondBean respondBean) {
                mPageNo --;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        });
    }

    /**
     * Handles the three views that initView registers, telling them apart by id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_title) {
            // The title doubles as the back control.
            finish();
        } else if (id == R.id.iv_search) {
            Intent intent = new Intent();
            intent.setClass(this, SearchPatentDemandActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
        } else if (id == R.id.iv_add) {
            // Rotates the add icon open; the popup's dismiss listener and both of its options
            // rotate it back.
            AnimationUtils.animationOpen90(ivAdd);
            showPopupWindow();
        }
    }

    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        // A new PopupWindow is made on every tap and kept in mMopupWindow's field so that the
        // option handlers can dismiss it.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupTransparent(ivAdd, mPopupWindow, this, contentView, 0, -30);
        // Whenever the popup goes away, the add icon is rotated back to its closed position.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AnimationUtils.animationClose90(ivAdd);
            }
        });
    }

    private View getPopupWindowContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_release_requirements, null);
        // Each option opens its publishing screen with a slide-in transition, then closes the
        // popup and resets the icon.
        view.findViewById(R.id.tv_release_trade_mark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getApplication(), ReleaseTradeMarkActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
                mPopupWindow.dismiss();
                AnimationUtils.animationClose90(ivAdd);
            }
        });
        view.findViewById(R.id.tv_release_patent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getApplication(), ReleasePatentActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
                mPopupWindow.dismiss();
                AnimationUtils.animationClose90(ivAdd);
            }
        });
        return view;
    }

    @Override
    public void onLoadMore() {
        // Example: after the first page, if the check below passes, mPageNo goes from 1 to 2 and
        // loadMore("2") runs.
        // Loads only when the footer reports it can and the adapter has rows, so an empty list
        // never requests a further page.
        if (mLoadMoreFooterView.canLoadMore() &&
                mAdapter.getItemCount() > 0) {
            mPageNo ++;
            // The footer shows LOADING until loadMore's success or failure handler sets it to GONE.
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // refresh reloads the first page, so paging starts over
        mPageNo = 1;
        getData();
    }
}
