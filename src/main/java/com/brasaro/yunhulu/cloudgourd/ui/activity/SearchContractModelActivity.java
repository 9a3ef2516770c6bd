/*
 * Searches contract templates by keyword and shows the results in a list that supports
 * pull-to-refresh and load-more, ten rows per page. A tap on the search label stores the typed
 * text in mSearchContent and calls getData, which resets to page 1, fetches the rows and rebuilds
 * the adapter through initList. Pulling down runs the same first-page request again. Reaching the
 * end of the list calls onLoadMore, which increments mPageNo and has loadMore append that page to
 * mList. mList is shared by the adapter and by the item-click handler, which sends the tapped
 * row's id to the detail screen.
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
import com.brasaro.yunhulu.cloudgourd.adapter.ContractModelAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.ContractModelBean;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for both refresh and load-more events from the list, so one activity drives both
 * first-page and next-page requests.
 */
public class SearchContractModelActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.irv_contract_model)
    IRecyclerView irvContractModel;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Page number sent to the server. getData resets it to 1 and onLoadMore increments it before
     * each request, so after one load-more it is 2.
     */
    private int mPageNo = 1;
    private ContractModelAdapter mAdapter;
    /**
     * Rows currently listed. getData replaces the list and loadMore extends it, and the item-click
     * handler indexes it by position.
     */
    private List<ContractModelBean.DataBean.RowsBean> mList = new ArrayList<>();
    /**
     * Holds only the rows of the page last fetched by loadMore, before they are copied into mList.
     */
    private List<ContractModelBean.DataBean.RowsBean> mLoadMore = new ArrayList<>();
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Keyword from the last accepted search. Refresh and load-more reuse it rather than reading
     * the edit box again, so they repeat that search.
     */
    private String mSearchContent = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_contract_model);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
    }

    private void initView() {
        // The base activity is a View.OnClickListener, so both views report their clicks to
        // onClick below.
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        // The header is 80 dp tall, converted to pixels for the screen density.
        classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        irvContractModel.setOnRefreshListener(this);
        irvContractModel.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvContractModel.setLayoutManager(layoutManager);
        irvContractModel.addItemDecoration(new DividerItemDecoration(this, 0, 1,
                getResources().getColor(R.color.bg_color)));
        irvContractModel.setRefreshHeaderView(classicRefreshHeaderView);
        // Kept so that onLoadMore can check canLoadMore and switch the footer between LOADING and
        // GONE.
        mLoadMoreFooterView = (LoadMoreFooterView) irvContractModel.getLoadMoreFooterView();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.tv_search:
                // An empty box only shows a toast, and the previous keyword and results stay as
                // they are.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("搜索内容不能为空");
                } else {
                    mSearchContent = etSearch.getText().toString();
                    getData();
                }

                break;
        }
    }

    private void getData() {
        showLoading();
        // Every call restarts at page 1, so a refresh after paging to page 3 shows only the first
        // ten rows again.
        mPageNo = 1;
        // The arguments are the stored token (an empty string when none is saved), the keyword,
        // the page number as a string and the page size of 10.
        QybNetWork.ContractModel(StringUtils.toString(PreferencesUtils.get("token", "")), mSearchContent, StringUtils.toString(mPageNo),
                "10", new SuccessCallBack<ContractModelBean>() {
                    @Override
                    public void onSuccess(ContractModelBean baseBean) {
                        // The old list is emptied, and then the returned rows list replaces it as
                        // mList.
                        mList.clear();
                        mList = baseBean.getData().getRows();
                        // An empty result shows the empty-state view, whose click listener does
                        // nothing. Any rows hide it again.
                        if (mList.size() == 0) {
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        } else {
                            hideNull();
                        }
                        hideLoading();
                        // The adapter is rebuilt with the replaced mList every time, so the
                        // adapter and the click handler see the same rows.
                        initList();
                        // Stops the refresh spinner when this call came from onRefresh.
                        irvContractModel.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        hideLoading();
                        irvContractModel.setRefreshing(false);
                    }
                });
    }

    private void initList() {
        mAdapter = new ContractModelAdapter(this, mList);
        irvContractModel.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The row id is sent as a string under the key "Id".
                intent.putExtra("Id", mList.get(position).getId() + "");
                intent.setClass(getApplication(), ContractModelDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }


    private void loadMore(String pageNo) {
        QybNetWork.ContractModel(StringUtils.toString(PreferencesUtils.get("token", "")), mSearchContent, pageNo, "10", new
                SuccessCallBack<ContractModelBean>() {
                    @Override
                    public void onSuccess(ContractModelBean baseBean) {
                        mLoadMore.clear();
                        mLoadMore = baseBean.getData().getRows();
                        // Appending keeps the positions of rows already shown unchanged.
                        mList.addAll(mLoadMore);
                        irvContractModel.setRefreshing(false);
                        mAdapter.notifyDataSetChanged();
                        // Hides the footer once the page has been added.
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
        // A request starts only when the footer allows loading and at least one row is already
        // listed.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the first-page search with the stored keyword.
        getData();

    }
}
