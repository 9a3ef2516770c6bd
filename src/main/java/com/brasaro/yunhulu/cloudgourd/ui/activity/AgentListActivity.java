/*
 * Lists the agents of one institution, with pull-to-refresh and paged loading. onCreate reads the
 * institution code, sets up the IRecyclerView and calls onRefresh. That runs getData for page 1
 * and rebuilds the adapter from the response. onLoadMore advances mPageNo and, when the footer
 * allows it, loadMore fetches that page and appends it to mAgentList. Both paths share mAgentList
 * and mPageNo, and tapping a row hands the item at that position to AgentDetailActivity.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.helper.LayoutManagerHelper;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.SearchAgentListAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.SearchAgentListBean;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AgentListActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.irv_list)
    IRecyclerView irvList;
    @BindView(R.id.tv_search_quantity)
    TextView tvSearchQuantity;

    /**
     * getBundle overwrites this with the "InstitutionCode" extra, and that value is sent with
     * every request.
     */
    private String mInstitutionCode = "";
    private SearchAgentListAdapter mAgentAdapter;
    /**
     * Page index sent with each request; getData resets it to 1, and onLoadMore increments it
     * before requesting more.
     */
    private int mPageNo = 1;
    private LoadMoreFooterView mLoadMoreFooterView;
    private List<SearchAgentListBean.DataBean.ListBean> mAgentList = new ArrayList<>();
    /**
     * Holds only the most recent extra page; its items are copied into mAgentList with addAll.
     */
    private List<SearchAgentListBean.DataBean.ListBean> mLoadMore = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
        // Calling onRefresh directly starts the first load without waiting for a pull gesture.
        onRefresh();
    }

    private void getBundle() {
        mInstitutionCode = getIntent().getStringExtra("InstitutionCode");
    }

    private void initView() {
        showBackBtn();
        ClassicRefreshHeaderView header = new ClassicRefreshHeaderView(this);
        // The refresh header is 80dp tall, converted to pixels for the current screen density.
        header.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        irvList.setOnRefreshListener(this);
        irvList.setOnLoadMoreListener(this);
        LayoutManagerHelper.setVerticalLinearLayoutManager(this, irvList, new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.bg_color)));
        irvList.setRefreshHeaderView(header);
        // The footer is kept so onLoadMore can check canLoadMore and switch its status.
        mLoadMoreFooterView = (LoadMoreFooterView) irvList.getLoadMoreFooterView();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onLoadMore() {
        // Loading starts only when the footer permits it and the adapter already holds rows, so a
        // pull-up on an empty list sends no request.
        if (mLoadMoreFooterView.canLoadMore() && mAgentAdapter.getItemCount() > 0) {
            // After a refresh this goes from 1 to 2, so the first pull-up requests page "2".
            mPageNo += 1;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    private void getData() {
        showLoading();
        mPageNo = 1;
        // Always asks for page 1, because mPageNo was just reset; the same "10" appears again in
        // the load-more check below.
        SearchNetWork.AgentList("4", mInstitutionCode, StringUtils.toString(mPageNo), "10", new SuccessCallBack<SearchAgentListBean>() {
            @Override
            public void onSuccess(SearchAgentListBean data) {
                // clear empties the previous list object before the field is pointed at the
                // response's list.
                if (mAgentList != null) {
                    mAgentList.clear();
                }
                mAgentList = data.getData().getList();
                String count = "" + data.getData().getData_count();
                // For a total of 37 this reads "已为您找到37个结果", and StringChangeColorUtils is given
                // the substring "37" and R.color.yellow_golden.
                String total = "已为您找到" + count + "个结果";
                StringChangeColorUtils colorUtils = new StringChangeColorUtils(getApplication(), total, count, R.color.yellow_golden).fillColor();
                tvSearchQuantity.setText(colorUtils.getResult());
                if (mAgentList != null && !mAgentList.isEmpty()) {
                    // The title comes from the first agent's organisation field, so an empty or
                    // null list leaves the title unchanged.
                    setTitle(mAgentList.get(0).getSzjg());
                }
                // Load-more is enabled only when the total exceeds 10; for example, a total of 37
                // enables it and a total of 8 disables it.
                if (data.getData().getData_count() <= 10) {
                    irvList.setLoadMoreEnabled(false);
                } else {
                    irvList.setLoadMoreEnabled(true);
                }
                // A new adapter is built on each successful refresh, and only then is the loading
                // view hidden.
                initAgent();
                hideLoading();
                // A zero total or a null list shows the empty state, whose click listener does
                // nothing.
                if (data.getData().getData_count() == 0 || mAgentList == null) {
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
                irvList.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean respond) {
                hideLoading();
                irvList.setRefreshing(false);
            }
        });
    }

    private void initAgent() {
        mAgentAdapter = new SearchAgentListAdapter(this, mAgentList);
        irvList.setIAdapter(mAgentAdapter);
        mAgentAdapter.notifyDataSetChanged();
        mAgentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The row is read from mAgentList at tap time and sent under the "AgentDetail"
                // key, which is the key AgentDetailActivity reads.
                bundle.putSerializable("AgentDetail", (Serializable) mAgentList.get(position));
                intent.putExtras(bundle);
                intent.setClass(AgentListActivity.this.getApplication(), AgentDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    private void loadMore(final String str) {
        SearchNetWork.AgentList("4", mInstitutionCode, str, "10", new SuccessCallBack<SearchAgentListBean>() {
            @Override
            public void onSuccess(SearchAgentListBean data) {
                mLoadMore.clear();
                mLoadMore = data.getData().getList();
                // addAll copies the page's items, so clearing mLoadMore on the next call does not
                // remove them from mAgentList.
                if (mAgentList != null) {
                    mAgentList.addAll(mLoadMore);
                }
                irvList.setRefreshing(false);
                mAgentAdapter.notifyDataSetChanged();
                // The footer is hidden once the page has been appended.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean respond) {
                mPageNo -= 1;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        });
    }

}
