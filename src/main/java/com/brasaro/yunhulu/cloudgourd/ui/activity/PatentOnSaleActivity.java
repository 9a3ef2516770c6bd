/*
 * Lists patents on sale in pages of 10, filtered by the "Type" and "PatentNo" intent extras.
 * onCreate binds views, sets up the pull-to-refresh list and calls onRefresh, which reloads page 1
 * through getData. Scrolling to the end calls onLoadMore, which moves mPageNo forward and appends
 * the next page to mList through loadMore. Tapping a row sends that row, serialized, to
 * NewMallPatentSellDetailActivity. mPageNo, mList and mAdapter are shared by these paths, so a
 * refresh resets the page counter and rebuilds the adapter.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.flyco.tablayout.CommonTabLayout;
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
import com.brasaro.yunhulu.cloudgourd.adapter.NewPatentMallAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatentOnSaleActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.irv_patent)
    IRecyclerView irvPatent;

    private NewPatentMallAdapter mAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * The page number counts from 1; getData resets it to 1 and onLoadMore adds one before each
     * next-page request.
     */
    private int mPageNo = 1;
    /**
     * mList holds every row shown so far; mLoadMore holds only the most recently fetched page.
     */
    private List<NewPatentMallBean.DataBean.PageBean> mList = new ArrayList<>(), mLoadMore = new ArrayList<>();

    private String mType = "", mPatentNo = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_buy);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
        // The first load goes through the same path as a user's pull-to-refresh.
        onRefresh();
    }

    private void getBundle() {
        mType = getIntent().getStringExtra("Type");
        mPatentNo = getIntent().getStringExtra("PatentNo");
    }

    private void initView() {
        showBackBtn();
        setTitle("商城在售");
        // With no stored token the user is sent to LoginActivity and this screen finishes; the
        // rest of initView and the onRefresh in onCreate still run, because finish() does not
        // return early.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        ClassicRefreshHeaderView refreshView = new ClassicRefreshHeaderView(this);
        // The refresh header is 80dp tall, converted to pixels for this screen's density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80.0f));
        refreshView.setLayoutParams(params);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        irvPatent.setOnRefreshListener(this);
        irvPatent.setOnLoadMoreListener(this);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvPatent.setLayoutManager(layoutManager);
        irvPatent.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        irvPatent.setRefreshHeaderView(refreshView);
        // The footer's status is what onLoadMore checks before sending another page request.
        mLoadMoreFooterView = (LoadMoreFooterView) irvPatent.getLoadMoreFooterView();

        ctlTabLayout.setVisibility(View.GONE);
    }

    private void getData() {
        mPageNo = 1;
        showLoading();
        // Both the page number and the page size "10" go to the server as strings.
        NewMallNetWork.PatentSellList(mPatentNo, mType, StringUtils.toString(mPageNo), "10", new SuccessCallBack<NewPatentMallBean>() {
            @Override
            public void onSuccess(NewPatentMallBean bean) {
                if (mList != null) {
                    mList.clear();
                }
                // The list is replaced by the server's page, which may be null; that case and an
                // empty page both show the empty view below.
                mList = bean.getData().getPage();
                initList();
                hideLoading();
                if (mList == null || mList.size() == 0) {
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                } else {
                    hideNull();
                }
                // When the total is at most one page, load-more is turned off; for example,
                // totalRecord 7 fits in page 1, while 25 leaves it on for pages 2 and 3.
                if (bean.getData().getTotalRecord() <= 10) {
                    irvPatent.setLoadMoreEnabled(false);
                }
                // Stops the refresh spinner whether the call came from onCreate or from a
                // pull-down.
                irvPatent.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean bean) {
                hideLoading();
                irvPatent.setRefreshing(false);
                showToast(bean.getMsg());
            }
        });
    }

    private void initList() {
        mAdapter = new NewPatentMallAdapter(this, mList);
        irvPatent.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Each row object is cast to Serializable and passed under the key "Bundle", so
                // the row class must implement Serializable.
                bundle.putSerializable("Bundle", (Serializable) mList.get(position));
                intent.putExtras(bundle);
                intent.setClass(getApplication(), NewMallPatentSellDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    private void loadMore(String pageNo) {
        NewMallNetWork.PatentSellList(mPatentNo, mType, pageNo, "10", new SuccessCallBack<NewPatentMallBean>() {
            @Override
            public void onSuccess(NewPatentMallBean bean) {
                mLoadMore.clear();
                mLoadMore = bean.getData().getPage();
                // New rows are appended after the existing ones, so the list keeps growing until
                // the next refresh clears it.
                if (mList != null) {
                    mList.addAll(mLoadMore);
                }
                irvPatent.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
                // Hides the loading footer that onLoadMore showed before the request.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean bean) {
                mPageNo -= 1;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onLoadMore() {
        // The counter moves forward only past the footer check; for example, after the first load
        // it goes from 1 to 2 and page 2 is requested.
        // A request is sent only when the footer allows loading and the adapter already has rows,
        // which keeps load-more from firing on an empty list.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo += 1;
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
    }
}
