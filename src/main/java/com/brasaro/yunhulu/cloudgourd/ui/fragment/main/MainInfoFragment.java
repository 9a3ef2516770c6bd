/*
 * Shows a paged news list with pull-to-refresh, load-more and an empty-state view. onRefresh
 * resets pageNum to 1 and onLoadMore advances it. Both go through infoRequest, which posts that
 * page together with the stored token. dispatchResult then either replaces allInfo and the adapter
 * on refresh, or appends to allInfo on load-more. The footer status is set after each response and
 * changes to the end state once the adapter's count equals the server's total.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.InfoAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.Info;
import com.brasaro.yunhulu.cloudgourd.bean.InfoRows;
import com.brasaro.yunhulu.cloudgourd.helper.InfoEntranceHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.ui.activity.InfoDetailActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainInfoFragment extends GourdBaseFragment implements OnRefreshListener, OnLoadMoreListener {


    Unbinder unbinder;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.irv_infos)
    IRecyclerView irvInfos;

    @BindView(R.id.iv_null)
    ImageView ivNull;
    /**
     * Replaced by the refresh response's list and appended to by load-more; the adapter is built
     * on this field's list, and the item click reads it at click time.
     */
    private List<InfoRows> allInfo = new ArrayList<>();
    private InfoAdapter infoAdapter;
    /**
     * 1-based page number sent with each request; refresh sets it to 1, load-more raises it before
     * the request, and a failed load-more lowers it again.
     */
    private int pageNum;
    private LoadMoreFooterView mLoadMoreFooterView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        initView();
        return view;
    }

    private void initView() {


        ClassicRefreshHeaderView headerView = new ClassicRefreshHeaderView(getContext());
        headerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 80)));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        irvInfos.setOnRefreshListener(this);
        irvInfos.setOnLoadMoreListener(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvInfos.setLayoutManager(linearLayoutManager);
        irvInfos.addItemDecoration(new DividerItemDecoration(getContext(), 0, 2, getResources().getColor(R.color.bg_color)));
        irvInfos.setRefreshHeaderView(headerView);
        mLoadMoreFooterView = (LoadMoreFooterView) irvInfos.getLoadMoreFooterView();
        // The entrance view sits in the header container above the rows, so it stays visible even
        // when the list is empty.
        irvInfos.addHeaderView(InfoEntranceHelper.createEntrance(getActivity(), irvInfos.getHeaderContainer()));
        // The first load is an ordinary refresh at page 1.
        onRefresh();

    }

    @Override
    protected int getFragmentLayout() {
        // The layout comes from the inflate call in onCreateView, not from this value.
        return 0;
    }

    private void init() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        infoRequest(true);
    }

    private void infoRequest(final boolean refresh) {
        // A missing token reads as "" and is still posted.
        String token = (String) PreferencesUtils.get("token", "");

        OkGo.<DataResult<Info>>post(Constant.INFO)
                .params("token", token)
                .params("page", pageNum)
                .params("rows", "10")
                .params("newsType", "4")
                .execute(new JsonCallback<DataResult<Info>>() {
                             @Override
                             protected void onRequestSuccess(DataResult<Info> result) {
                                 if (irvInfos == null) {
                                     return;
                                 }
                                 irvInfos.setRefreshing(false);
                                 // Rows are dispatched before the footer is updated, so the item
                                 // count compared below already includes this page.
                                 dispatchResult(refresh, result.getData());
                                 if (!refresh) {
                                     irvInfos.setLoadMoreEnabled(true);
                                     mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);

                                     // Example: a total of 23 at 10 rows a page; once page 3 is
                                     // appended the adapter holds 23 items and the footer switches
                                     // to the end state.
                                     if (result.getData() != null && result.getData().getTotal() == infoAdapter.getItemCount()) {
                                         mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
                                     }
                                 } else {
                                     // After a refresh the footer is hidden and loading further
                                     // pages is left to onLoadMore.
                                     mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                                 }
                             }

                             @Override
                             protected void onRequestError(DataResult<Info> result) {
                                 super.onRequestError(result);
                                 if (irvInfos == null) {
                                     return;
                                 }
                                 irvInfos.setRefreshing(false);
                                 // On a failed page the footer is hidden. pageNum is stepped back,
                                 // so the next load-more asks for the failed page again.
                                 if (!refresh) {
                                     pageNum--;
                                     mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);

                                 }
                             }
                         }

                );
    }

    private void dispatchResult(boolean refresh, Info info) {
        // A missing body or row list shows the empty view only on refresh; on load-more the rows
        // already shown are kept.
        if (info == null || info.getRows() == null) {
            if (refresh) {
                showNull();
            }
            return;
        }
        List<InfoRows> infos = info.getRows();
        if (refresh) {
            if (infos == null || infos.size() == 0) {
                showNull();
            } else {
                hideNull();
                // A refresh swaps in the new list and a new adapter, discarding earlier pages.
                allInfo = infos;
                infoAdapter = new InfoAdapter(getContext(), allInfo);
                irvInfos.setIAdapter(infoAdapter);
                infoAdapter.setOnItemClickListener(new InfoAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Bundle bundle = new Bundle();
                        // Reads allInfo rather than the refresh's list, so rows appended later can
                        // also be opened.
                        bundle.putSerializable("info", (Serializable) allInfo.get(position));
                        ActivityUtils.jumpToTargetActivity(getActivity(), InfoDetailActivity.class, bundle);
                    }
                });
            }
        } else {
            // Reached only from load-more, which runs only after a refresh has created
            // infoAdapter.
            allInfo.addAll(infos);
            infoAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onLoadMore() {
        // The increment happens only when the guard below lets the load through, so a skipped
        // attempt leaves the page.
        // infoAdapter exists only after a non-empty refresh; before that this dereference would
        // fail.
        if (mLoadMoreFooterView.canLoadMore() && infoAdapter.getItemCount() > 0) {
            pageNum++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            infoRequest(false);
        }
    }

    /**
     * 没有数据
     */
    private void showNull() {

        // The empty view gets a listener that does nothing, so tapping it does not retry the
        // request.
        showNull(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls irvInfos, which the request callbacks check so that late responses are ignored.
        unbinder.unbind();
    }
}
