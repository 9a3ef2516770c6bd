/*
 * Searches patent purchase requests by the text in the search box and shows them ten per page,
 * with pull-to-refresh and pull-up paging on irvDemand. getData fetches page one and rebuilds the
 * adapter through initList, while onLoadMore bumps mPageNo and loadMore appends the next page to
 * mList. The search icon and the pull gesture both go through onRefresh. onCreate runs a first
 * query while the box is still empty.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.brasaro.yunhulu.cloudgourd.adapter.PatentDemandAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.PatentDemandBean;
import com.brasaro.yunhulu.cloudgourd.network.DemandNetWork;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新专利商城专利求购搜索页
 */
public class SearchPatentDemandActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    //专利求购搜索栏返回键
    @BindView(R.id.iv_back)
    ImageView ivBack;
    //专利求购搜索框
    @BindView(R.id.et_search)
    EditText etSearch;
    //专利求购搜索键
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    //专利求购搜索基于底层IRecyclerView的上拉下拉父容器
    @BindView(R.id.irv_demand)
    IRecyclerView irvDemand;
    //专利求购搜索列表适配器
    private PatentDemandAdapter mAdapter;
    //底部加载更多控件
    private LoadMoreFooterView mLoadMoreFooterView;

    //搜索页页数
    private int mPageNo = 1;

    //专利求购网络接口源数据
    private List<PatentDemandBean.DataBean.PageBean> mList = new ArrayList<>();
    //上拉加载更多临时数据源
    private List<PatentDemandBean.DataBean.PageBean> mLoadList = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain iv_back, et_search, iv_search and irv_demand for the binding to
        // succeed.
        setContentView(R.layout.activity_search_trade_mark_demand);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        ButterKnife.bind(this);
        initView();
        // This is called right after setup, so the first request sends an empty search text.
        getData();
    }

    private void initView() {
        ivSearch.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        //下拉刷新自定义布局挂载指定高度
        final ClassicRefreshHeaderView headerView = new ClassicRefreshHeaderView(this);
        // The refresh header gets a fixed height of 80dp, converted to pixels for the current
        // screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80));
        headerView.setLayoutParams(params);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        irvDemand.setOnRefreshListener(this);
        irvDemand.setOnLoadMoreListener(this);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvDemand.setLayoutManager(linearLayoutManager);
        irvDemand.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL
                , 1, getResources().getColor(R.color.bg_color)));
        irvDemand.setRefreshHeaderView(headerView);
        // The footer is the IRecyclerView's own load-more view cast to LoadMoreFooterView;
        // onLoadMore checks its status and sets it.
        mLoadMoreFooterView = (LoadMoreFooterView) irvDemand.getLoadMoreFooterView();
    }

    private void getData() {
        // The page counter resets to 1 to match the literal first-page request below.
        mPageNo = 1;
        DemandNetWork.PatentDemand(etSearch.getText().toString(),
                "", "1", "10", new SuccessCallBack<PatentDemandBean>() {
                    @Override
                    public void onSuccess(PatentDemandBean result) {
                        if (mList != null) {
                            mList.clear();
                        }
                        // mList is replaced by the response page, which may be null; the check
                        // below covers a missing list before choosing the empty state.
                        mList = result.getData().getPage();
                        // Refreshing stops here whether the request came from the pull gesture or
                        // from the search icon.
                        irvDemand.setRefreshing(false);
                        initList();
                        if (mList == null || mList.size() == 0) {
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
                    public void onFailure(RespondBean res) {
                        hideLoading();
                        irvDemand.setRefreshing(false);
                        showToast("加载失败");
                    }
                });
    }

    private void initList() {
        // Each call makes a new adapter over the current mList; the click listener looks up mList
        // by position at click time.
        mAdapter = new PatentDemandAdapter(this, mList);
        irvDemand.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle mBundle = new Bundle();
                // The PageBean goes to PatentDemandDetailActivity under the key "Bundle"; the cast
                // needs it to be Serializable.
                mBundle.putSerializable("Bundle", (Serializable) mList.get(position));
                intent.putExtras(mBundle);
                intent.setClass(getApplication(), PatentDemandDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    private void loadMore(String pageNo) {
        DemandNetWork.PatentDemand(etSearch.getText().toString(), "",
                pageNo, "10", new SuccessCallBack<PatentDemandBean>() {
                    @Override
                    public void onSuccess(PatentDemandBean result) {
                        // Only a non-empty page is appended to mList.
                        if (result.getData().getPage() != null && result.getData().getPage().size() > 0) {
                            mLoadList.clear();
                            mLoadList = result.getData().getPage();
                            mList.addAll(mLoadList);
                            irvDemand.setRefreshing(false);
                            mAdapter.notifyDataSetChanged();
                        }
                        // The footer leaves LOADING on every successful response, whether the page
                        // was empty or not.
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean res) {
                        mPageNo--;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("搜索内容不能为空");
                } else {
                    // Searching reuses the refresh path, so the results restart at page 1.
                    onRefresh();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onLoadMore() {
        // The guard needs the footer to allow loading and the adapter to hold rows, so an empty
        // result never requests more. After getData, the first pull-up that passes the guard asks
        // for page 2.
        if (mLoadMoreFooterView.canLoadMore() &&
                mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }
}
