/*
 * Shows a paged, pull-to-refresh list of patents fetched through NewMallNetWork.PatentSellList and
 * filtered by a type chosen in a popup. onCreate binds the views, configures the IRecyclerView and
 * its footer, fills the popup option lists and calls onRefresh. onRefresh resets the page counter,
 * and getData replaces mList and rebuilds the adapter through initList. onLoadMore advances the
 * counter, and loadMore appends the next page to mList. mList, mType and mPageNo are shared by
 * these callbacks, and tapping a row sends that row to the detail screen.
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

public class PatentOnSellActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_classify)
    ImageView ivClassify;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.rl_classify)
    RelativeLayout rlClassify;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_transaction_record)
    TextView tvTransactionRecord;
    @BindView(R.id.rl_transaction_record)
    RelativeLayout rlTransactionRecord;
    @BindView(R.id.irv_sell)
    IRecyclerView irvSell;
    /**
     * Page counter that loadMore sends; onRefresh resets it to 1 and onLoadMore raises it by one
     * on each call.
     */
    private int mPageNo = 1;
    private PatentSellAdapter mAdapter;
    private MallPopAdapter mClassifyAdapter;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    private List<OrderTypeBean> mClassifyList = new ArrayList<OrderTypeBean>();
    private List<OrderTypeBean> mTypeList = new ArrayList<OrderTypeBean>();
    private PopupWindow mPopupWindow;
    /**
     * Last page fetched by loadMore; its items are also appended to mList.
     */
    private List<NewPatentMallBean.DataBean.PageBean> mLoadMoreList = new ArrayList<NewPatentMallBean.DataBean.PageBean>();
    /**
     * Rows shown by the adapter and read by the row click handler, so a clicked position indexes
     * into it; getData replaces it and loadMore appends to it.
     */
    private List<NewPatentMallBean.DataBean.PageBean> mList = new ArrayList<NewPatentMallBean.DataBean.PageBean>();
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Type filter sent with every request; it is set from the value of the chosen mTypeList entry.
     */
    private String mType = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_sell);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before initView, which dereferences the bound fields, and onRefresh
        // comes last so the first request runs after the list is configured.
        ButterKnife.bind(this);
        initView();
        getPopData();
        onRefresh();
    }


    private void initView() {
        tvTitle.setText("已成交的专利");
        // All five views report to onClick, which acts only on the title.
        tvTitle.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        rlClassify.setOnClickListener(this);
        rlType.setOnClickListener(this);
        rlTransactionRecord.setOnClickListener(this);
        llTitle.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        ClassicRefreshHeaderView refreshHeaderView = new ClassicRefreshHeaderView(this);
        // The header is 80 dp tall, converted to pixels for the current screen density.
        refreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        irvSell.setOnRefreshListener(this);
        irvSell.setOnLoadMoreListener(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvSell.setLayoutManager(linearLayoutManager);
        irvSell.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        irvSell.setRefreshHeaderView(refreshHeaderView);
        // The footer is fetched after the list is configured and kept so onLoadMore and loadMore
        // can read and set its status.
        mLoadMoreFooterView = (LoadMoreFooterView) irvSell.getLoadMoreFooterView();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // No other case exists, so clicks from the classify, type and record rows do nothing
            // here.
            case R.id.tv_title:
                finish();
                break;
        }
    }

    private void showTypePopupWindow() {
        View contentView = getTypeContentView();
        // Popupwindow
        mPopupWindow = new PopupWindow(contentView);
        // The popup is shown below tvType with offsets -80 and 10 passed to PopupWindowUtils, and
        // dismissing it by any path runs the listener that rotates ivType back.
        PopupWindowUtils.showPopupDown(tvType, mPopupWindow, this, contentView, -80, 10);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AnimationUtils.animationClose180(ivType);
            }
        });
    }

    private View getTypeContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView rvList = (RecyclerView) contentView.findViewById(R.id.rv_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.white)));
        mClassifyAdapter = new MallPopAdapter(this, mTypeList);
        rvList.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // For example, tapping position 2 marks only entry 2 selected and writes its key
                // to tvType and its value "A2" to mType; the text and filter are set on every
                // pass, each time from the same position.
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (i == position) {
                        mTypeList.get(i).setSelected(true);
                    } else {
                        mTypeList.get(i).setSelected(false);
                    }
                    tvType.setText(mTypeList.get(position).getKey());
                    mType = mTypeList.get(position).getValue();
                }
                // Dismissing first triggers the arrow animation, then onRefresh reloads with the
                // new filter.
                mPopupWindow.dismiss();
                onRefresh();
            }
        });
        return contentView;
    }

    private void getData() {
        showLoading();
        // This request always asks for page "1" with the current mType, whatever mPageNo holds.
        NewMallNetWork.PatentSellList(StringUtils.toString(PreferencesUtils.get("token", "")), "", "1", "10", "5", mType, new SuccessCallBack<NewPatentMallBean>() {
            @Override
            public void onSuccess(NewPatentMallBean mNewMallBean) {
                // The old list is emptied and then replaced by the server's page, and initList
                // builds a fresh adapter over the new list.
                if (mList != null) {
                    mList.clear();
                }
                mList = mNewMallBean.getData().getPage();
                initList();
                // A null or empty page shows the empty view with a click listener that does
                // nothing.
                if (mList == null || mList.size() == 0) {
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                } else {
                    hideNull();
                }
                // The loading overlay and refresh spinner are hidden on success; onFailure hides
                // both as well.
                hideLoading();
                irvSell.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                hideLoading();
                irvSell.setRefreshing(false);
            }
        });
    }

    private void loadMore(String pageNo) {
        NewMallNetWork.PatentSellList(StringUtils.toString(PreferencesUtils.get("token", "")), "", pageNo, "10", "5", mType, new SuccessCallBack<NewPatentMallBean>() {
            @Override
            public void onSuccess(NewPatentMallBean mNewMallBean) {
                if (mLoadMoreList != null) {
                    mLoadMoreList.clear();
                }
                mLoadMoreList = mNewMallBean.getData().getPage();
                // For example, 10 rows already in mList plus a fetched page of 10 leaves 20 rows.
                if (mList != null && mLoadMoreList != null) {
                    mList.addAll(mLoadMoreList);
                }
                //刷新成功
                irvSell.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
                // The footer status moves from LOADING, which onLoadMore set, to GONE.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                mPageNo--;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        });
    }

    private void initList() {
        // A new adapter is attached on every successful refresh, each time with a fresh row click
        // listener that reads mList.
        mAdapter = new PatentSellAdapter(this, mList);
        irvSell.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The row is passed under the key "Bundle"; the cast throws ClassCastException at
                // click time unless the page bean implements Serializable.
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
        // The counter rises only when the check passes; after a refresh, the first accepted
        // load-more requests page "2".
        // Loading starts only when the footer allows it and the adapter already has rows, so an
        // empty list never triggers a page request.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            //load more
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // a refresh reloads the first page, so paging starts over
        mPageNo = 1;
        getData();
    }

    private void getPopData() {
        // Each list starts with its first entry selected; calling this twice would append every
        // entry again.
        mClassifyList.add(new OrderTypeBean("全部", "", true));
        mClassifyList.add(new OrderTypeBean("审核中", "1", false));
        mClassifyList.add(new OrderTypeBean("上架中", "2", false));
        mClassifyList.add(new OrderTypeBean("交易中", "3", false));
        mClassifyList.add(new OrderTypeBean("已下架", "4", false));

        // mTypeList backs the type popup, and the chosen entry's value becomes mType.
        mTypeList.add(new OrderTypeBean("全部", "", true));
        mTypeList.add(new OrderTypeBean("外观专利", "A1", false));
        mTypeList.add(new OrderTypeBean("实用新型", "A2", false));
        mTypeList.add(new OrderTypeBean("发明专利", "A3", false));
    }


}
