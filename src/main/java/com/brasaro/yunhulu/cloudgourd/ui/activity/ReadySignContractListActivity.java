/*
 * Shows a paged list of contracts waiting to be signed and opens the right signing screen for a
 * tapped one. getData always reloads page 1 with ten rows and builds a fresh adapter. It is
 * reached on create, on pull-to-refresh and on every onResume. Scrolling to the bottom calls
 * onLoadMore, which raises mPageNo and has loadMore append that page to mList. A tap fetches the
 * contract detail in getContract and starts ReadySignElectronicFirstActivity or
 * ReadySignElectronicSecondActivity with the detail bean serialized under the extras key "Bundle".
 * Every request sends the "token" string read from preferences.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.brasaro.yunhulu.cloudgourd.adapter.ReadySignContractAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.ReadySignContractListBean;
import com.brasaro.yunhulu.cloudgourd.bean.ReadySignElectronicBean;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class ReadySignContractListActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.irv_contract)
    IRecyclerView irvContract;

    private ReadySignContractAdapter mAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Rows currently listed. initList hands this list to the adapter, and item clicks index into
     * it by position, so its order must match what is on screen.
     */
    private List<ReadySignContractListBean.DataBean.RowsBean> mList = new ArrayList<>();
    /**
     * Holds only the rows of the most recent load-more page before they are appended to mList.
     */
    private List<ReadySignContractListBean.DataBean.RowsBean> mLoadMore = new ArrayList<>();
    /**
     * Page number of the last list request, starting at 1. getData resets it and onLoadMore raises
     * it before each append.
     */
    private int mPageNo = 1;
    /**
     * Latest contract detail. It is serialized into the extras of the signing screen that
     * getContract opens.
     */
    private ReadySignElectronicBean.DataBean mBean = new ReadySignElectronicBean.DataBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_list);
        // Binding must come before initView, because initView uses irvContract right away.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        // The listeners and footer are set up before the first request, so its result can toggle
        // load-more. onResume also refreshes, so a first launch asks for page 1 twice.
        getData();
    }

    private void initView() {
        showBackBtn();
        setTitle("待签合同");

        ClassicRefreshHeaderView pullRefresH = new ClassicRefreshHeaderView(this);
        // The header height is 80 dp, converted to pixels for the current screen density.
        pullRefresH.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        irvContract.setOnRefreshListener(this);
        irvContract.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvContract.setLayoutManager(layoutManager);
        irvContract.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.bg_color)));
        irvContract.setRefreshHeaderView(pullRefresH);
        // The footer is read back from the recycler view. onLoadMore checks it with canLoadMore
        // and loadMore hides it when a page arrives.
        mLoadMoreFooterView = (LoadMoreFooterView) irvContract.getLoadMoreFooterView();

    }

    /**
     * 获取合同列表
     *
     */
    private void getData() {
        showLoading();
        // Resetting here means that the next load-more asks for page 2, whatever had been appended
        // before.
        mPageNo = 1;
        // Asks for page "1" with page size "10", passed as strings. A missing token is sent as an
        // empty string.
        QybNetWork.ContractWillDo(this, StringUtils.toString(PreferencesUtils.get("token", "")), "1", "10", new SuccessCallBack<ReadySignContractListBean>() {
            @Override
            public void onSuccess(ReadySignContractListBean response) {
                mList.clear();
                mList = response.getData().getRows();
                // Load-more is enabled only when the server total exceeds one page. For example, a
                // total of 10 disables it, while 25 enables it so pages 2 and 3 can fetch the
                // remaining 15.
                if (response.getData().getTotal() <= 10) {
                    irvContract.setLoadMoreEnabled(false);
                } else {
                    irvContract.setLoadMoreEnabled(true);
                }
                // A new adapter is built over the freshly received rows every time, rather than
                // updating the old one.
                initList();
                hideLoading();

                // With zero rows the empty-state view is shown. Its click listener does nothing,
                // so tapping it does not retry.
                if (response.getData().getTotal() == 0 || mList == null) {
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }
                // Ends the pull-to-refresh animation once the rows are in place.
                irvContract.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean bean) {
                hideLoading();
                irvContract.setRefreshing(false);
            }
        });
    }

    private void initList() {
        mAdapter = new ReadySignContractAdapter(this,mList);
        irvContract.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the row's id is passed on. The full detail is fetched again from the server
                // before any screen opens.
                getContract(mList.get(position).getId());

            }
        });
    }
    /**
     * 获取合同详情
     */
    private void getContract(int id) {
        QybNetWork.ContractDetail(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(id), new SuccessCallBack<ReadySignElectronicBean>() {
            @Override
            public void onSuccess(ReadySignElectronicBean bean) {
                mBean = bean.getData();



                // The token is read again when the detail arrives. If it is empty, the user goes
                // to LoginActivity and the detail is not passed on.
                if (TextUtils.isEmpty((String)PreferencesUtils.get("token",""))){
                    Intent intent=new Intent();
                    intent.setClass(getApplication(),LoginActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Both signing screens get the same extras. They differ only in which activity
                    // class receives them.
                    bundle.putSerializable("Bundle", mBean);

                    Log.e("ConsumerId", StringUtils.toString(PreferencesUtils.get("consumer_id", "")));

                    // 根据创建人是否为当前用户及当事方类型选择签署页面
                    if ((StringUtils.toString(bean.getData().getCreateId()).equals(StringUtils.toString(PreferencesUtils.get("consumer_id", ""))) && bean.getData().getPartyType() == 1)
                            || (!StringUtils.toString(bean.getData().getCreateId()).equals(StringUtils.toString(PreferencesUtils.get("consumer_id", ""))) && bean.getData().getPartyType() == 2)) {
                        // Both ids are compared as strings. For example, createId 7 with
                        // consumer_id "7" and partyType 1 gives the first screen. Creator 7 with
                        // consumer 9 and partyType 2 also gives the first screen. Creator 7,
                        // consumer 7 and partyType 2 fall through to the second screen.
                        intent.putExtras(bundle);
                        intent.setClass(getApplication(), ReadySignElectronicFirstActivity.class);
                        startActivity(intent);
                        // Slides the new screen in from the right while this one leaves to the
                        // left.
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    } else {
                        intent.putExtras(bundle);
                        intent.setClass(getApplication(), ReadySignElectronicSecondActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                }

            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    /**
     * 加载更多
     *
     * @param pageNo
     */
    private void loadMore(int pageNo) {
        // Requests the given page with the same page size of 10 that getData uses, so the page
        // numbers line up with its first page.
        QybNetWork.ContractWillDo(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(pageNo), "10", new SuccessCallBack<ReadySignContractListBean>() {
            @Override
            public void onSuccess(ReadySignContractListBean response) {
                mLoadMore.clear();
                mLoadMore = response.getData().getRows();
                // New rows are added after the existing ones, so the list stays in page order.
                mList.addAll(mLoadMore);
                irvContract.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
                // The footer is hidden once a page has arrived, ready for the next bottom-of-list
                // event.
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
        // The page number goes up before the request, so after getData the first load-more asks
        // for page 2.
        // A request is sent only when the footer allows loading and the adapter already shows
        // rows.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(mPageNo);
        }
    }

    @Override
    public void onRefresh() {
        // Pulling down discards any appended pages and starts again from page 1.
        getData();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the activity returns to the foreground, including after a
        // signing screen closes.
        onRefresh();
    }
}
