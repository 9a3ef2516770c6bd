/*
 * Shows the contract templates as a paged list in an IRecyclerView. onCreate builds the views
 * first and then calls getData, which requests page 1 with a size of 10 and replaces everything in
 * mList. Pull-to-refresh goes back through getData. onLoadMore asks loadMore for mPageNo + 1, and
 * the footer's status decides whether another request may start. Row clicks read the template id
 * from mList by the clicked position, so mList has to stay in step with the rows the adapter
 * shows.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * 合同模板（签约宝）：分页列出全部合同模板，点击一行打开 ContractModelDetailActivity（"Id"），标题栏
 * "搜索" 打开 SearchContractModelActivity。Pull-to-refresh reloads page 1; load-more appends the next
 * page of ten to the attached adapter.
 */
public class ContractModelActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private IRecyclerView irvContractModel;
    private LoadMoreFooterView mLoadMoreFooterView;
    private ContractModelAdapter mAdapter;
    /**
     * Rows behind the list. onItemClick indexes it by position, and the code only changes it in
     * place (clear and addAll), never by reassigning it.
     */
    private List<ContractModelBean.DataBean.RowsBean> mList = new ArrayList<>();
    /**
     * Last page number loaded successfully. getData resets it to 1, and only loadMore's success
     * callback moves it forward.
     */
    private int mPageNo = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_model);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // initView has to run before getData, because the callbacks use irvContractModel, mAdapter
        // and mLoadMoreFooterView.
        initView();
        getData();
    }

    private void initView() {
        showBackBtn();
        setTitle("合同模板");
        showRightTextBtn("搜索", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getApplication(), SearchContractModelActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        irvContractModel = (IRecyclerView) findViewById(R.id.irv_contract_model);
        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        // The header height is 80 dp, converted to pixels for this screen's density.
        classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvContractModel.setLayoutManager(layoutManager);
        irvContractModel.addItemDecoration(new DividerItemDecoration(this, 0, 1,
                getResources().getColor(R.color.bg_color)));
        irvContractModel.setRefreshHeaderView(classicRefreshHeaderView);
        irvContractModel.setOnRefreshListener(this);
        irvContractModel.setOnLoadMoreListener(this);
        // The footer view comes from the IRecyclerView itself. onLoadMore reads its state, and
        // both loaders set its status.
        mLoadMoreFooterView = (LoadMoreFooterView) irvContractModel.getLoadMoreFooterView();
        mAdapter = new ContractModelAdapter(this, mList);
        irvContractModel.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // Concatenating with "" turns the id into a String, so the "Id" extra has String
                // type.
                intent.putExtra("Id", mList.get(position).getId() + "");
                intent.setClass(getApplication(), ContractModelDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    private void getData() {
        showLoading();
        // The reset happens before the request, so a load-more after a refresh continues from page
        // 2.
        mPageNo = 1;
        // Page number and page size go to the server as strings. The token is read from
        // preferences on every call.
        QybNetWork.ContractModel(StringUtils.toString(PreferencesUtils.get("token", "")), "1", "10",
                new SuccessCallBack<ContractModelBean>() {
                    @Override
                    public void onSuccess(ContractModelBean bean) {
                        hideLoading();
                        // Stops the refresh spinner, whether onCreate or onRefresh started the
                        // load. The failure branch does the same.
                        irvContractModel.setRefreshing(false);
                        // The rows go into the list the adapter holds, so one notify redraws them.
                        mList.clear();
                        mList.addAll(bean.getData().getRows());
                        mAdapter.notifyDataSetChanged();
                        // An empty first page shows the empty-state view, whose click listener
                        // does nothing. A non-empty one hides it again.
                        if (mList.size() == 0) {
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        } else {
                            hideNull();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        hideLoading();
                        irvContractModel.setRefreshing(false);
                        // On failure mList keeps whatever rows it already had, and only the
                        // server's message is shown.
                        showToast(bean.getMsg());
                    }
                });
    }

    /**
     * pageNo is final so the callback can store it. mPageNo changes only on success, so after a
     * failure the next load-more asks for the same page again.
     */
    private void loadMore(final int pageNo) {
        QybNetWork.ContractModel(StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(pageNo), "10",
                new SuccessCallBack<ContractModelBean>() {
                    @Override
                    public void onSuccess(ContractModelBean bean) {
                        // Appends instead of clearing. An empty page adds nothing but still counts
                        // as loaded: with mPageNo 2, loadMore(3) returns 0 rows, mPageNo becomes
                        // 3, and the next attempt asks for page 4.
                        mList.addAll(bean.getData().getRows());
                        mAdapter.notifyDataSetChanged();
                        mPageNo = pageNo;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        // The footer is hidden on failure as well, and mPageNo is left as it was.
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                });
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onLoadMore() {
        // The page number advances only when the next page has arrived.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(mPageNo + 1);
        }
    }

    /**
     * The title-bar button and the rows use their own listeners, so this handler has nothing to
     * do.
     */
    @Override
    public void onClick(View v) {
    }
}
