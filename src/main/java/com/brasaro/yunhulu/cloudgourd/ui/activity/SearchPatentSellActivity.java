/*
 * Lists patents offered for sale, fetched page by page from NewMallNetWork.PatentSellList with the
 * stored token, the search text, a page size of 10 and two filter values. Two drop-down lists
 * filled in getPopData let the user pick a status and a type. Picking one stores its value in
 * mSaleStatus or mType and reloads from page 1. onRefresh resets the page counter and getData
 * replaces the list and adapter, while onLoadMore advances mPageNo and loadMore appends the next
 * page to the same list. A tapped row opens NewMallPatentSellDetailActivity with the row object in
 * the extras.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public class SearchPatentSellActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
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
     * Page last requested; onRefresh resets it to 1 and onLoadMore increments it once it decides
     * to load.
     */
    private int mPageNo = 1;
    /**
     * Holds whichever filter popup was opened last; both item click handlers dismiss through this
     * field.
     */
    private PopupWindow mPopupWindow;

    private List<OrderTypeBean> mClassifyList = new ArrayList<>();
    private List<OrderTypeBean> mTypeList = new ArrayList<>();

    /**
     * Reassigned by both popup builders, so it always refers to the adapter of the most recently
     * built popup, status or type.
     */
    private MallPopAdapter mClassifyAdapter;
    private PatentSellAdapter mAdapter;
    /**
     * getData replaces this reference with each first-page response, and initList wraps that same
     * object in the adapter, so later appends in loadMore reach the displayed rows.
     */
    private List<NewPatentMallBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Reference to the latest extra page; only its contents are copied into mList.
     */
    private List<NewPatentMallBean.DataBean.PageBean> mLoadMoreList = new ArrayList<>();
    private LoadMoreFooterView mLoadMoreFooterView;

    /**
     * Filter values sent with every request. An empty string matches the preselected first entry
     * of each popup list.
     */
    private String mSaleStatus = "";
    private String mType = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_mall_sell);

        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        ButterKnife.bind(this);

        // getPopData must fill the filter lists before any popup can open, and onRefresh issues
        // the first page request at once.
        initView();
        getPopData();
        onRefresh();
    }

    private void initView() {
        rlClassify.setOnClickListener(this);
        rlType.setOnClickListener(this);
        rlTransactionRecord.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        ivBack.setOnClickListener(this);

        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        // Header height of 80 dp converted to pixels for the current screen density.
        classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        irvSell.setOnRefreshListener(this);
        irvSell.setOnLoadMoreListener(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        irvSell.setLayoutManager(linearLayoutManager);
        irvSell.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        irvSell.setRefreshHeaderView(classicRefreshHeaderView);
        // Kept so onLoadMore can ask whether loading is allowed and loadMore can hide the footer
        // when a page arrives.
        mLoadMoreFooterView = (LoadMoreFooterView) irvSell.getLoadMoreFooterView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_classify:
                showClassifyPopupWindow();
                // The arrow rotates open here and is turned back by the popup's dismiss listener.
                AnimationUtils.animationOpen180(ivClassify);
                break;
            case R.id.rl_type:
                showTypePopupWindow();
                AnimationUtils.animationOpen180(ivType);
                break;
            case R.id.rl_status:
                break;
            case R.id.rl_transaction_record:
                Intent intent = new Intent();
                intent.setClass(getApplication(), PatentOnSellActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.iv_search:
                // The button needs non-empty text, while the first load and filter changes query
                // with whatever text is present, empty included.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("搜索内容不能为空");
                } else {
                    onRefresh();
                }
                break;
        }
    }

    //展示分类PopupWindow
    private void showClassifyPopupWindow() {

        View contentView = getClassifyContentView();
        // A new PopupWindow is built on every tap and stored in mPopupWindow so the item handler
        // can dismiss it.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(tvClassify, mPopupWindow, this, contentView, -80, 10);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                AnimationUtils.animationClose180(ivClassify);
            }
        });

    }

    //设置分类PopupWindow视图内容
    private View getClassifyContentView() {
        final View view = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.white)));
        mClassifyAdapter = new MallPopAdapter(this, mClassifyList);
        rvList.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Marks only the tapped entry selected so the adapter can highlight it. The label
                // and mSaleStatus take the tapped entry's key and value; for example, tapping the
                // third entry sends "2" as the status.
                for (int i = 0; i < mClassifyList.size(); i++) {
                    if (i == position) {
                        mClassifyList.get(i).setSelected(true);
                    } else {
                        mClassifyList.get(i).setSelected(false);
                    }
                    tvClassify.setText(mClassifyList.get(position).getKey());

                    mSaleStatus = mClassifyList.get(position).getValue();
                }
                // Dismissing triggers the listener that turns the arrow back, and then the list
                // reloads from page 1 with the new filter.
                mPopupWindow.dismiss();
                onRefresh();
            }
        });
        return view;
    }

    //展示类型PopupWindow
    private void showTypePopupWindow() {

        View contentView = getTypeContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(tvType, mPopupWindow, this, contentView, -80, 10);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                AnimationUtils.animationClose180(ivType);
            }
        });

    }

    //设置类型PopupWindow视图内容
    private View getTypeContentView() {
        final View view = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView rvList = (RecyclerView) view.findViewById(R.id.rv_list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.white)));
        // Reuses the same field as the status popup, replacing whatever adapter it held before.
        mClassifyAdapter = new MallPopAdapter(this, mTypeList);
        rvList.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Same single-selection pass over the type list; tapping the last entry sends "A3"
                // as the type.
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

    //加载第一页
    private void getData() {
        showLoading();

        // Always requests page "1" with 10 rows, whatever mPageNo holds; the token is read from
        // preferences and passed as a string.
        NewMallNetWork.PatentSellList(StringUtils.toString(PreferencesUtils.get("token", "")), etSearch.getText().toString(), "1", "10", mSaleStatus, mType, new SuccessCallBack<NewPatentMallBean>() {
            @Override
            public void onSuccess(NewPatentMallBean bean) {

                // Empties the previous page list before the reference is swapped for the response
                // list, which initList then wraps in a new adapter.
                mList.clear();
                mList = bean.getData().getPage();
                if (mList == null) {
                    mList = new ArrayList<>();
                }

                initList();

                // A null or empty page shows the empty view; the click listener passed to showNull
                // does nothing.
                if (mList == null || mList.size() == 0) {
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                } else {
                    hideNull();
                }

                hideLoading();
                // Ends the pull-to-refresh spinner once the new page is displayed.
                irvSell.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                hideLoading();
                irvSell.setRefreshing(false);
                showToast("加载失败");
            }
        });
    }

    //加载更多
    private void loadMore(String pageNo) {
        // Same query as getData except that the page number comes from the caller.
        NewMallNetWork.PatentSellList(StringUtils.toString(PreferencesUtils.get("token", "")), etSearch.getText().toString(), pageNo, "10", mSaleStatus, mType, new SuccessCallBack<NewPatentMallBean>() {
            @Override
            public void onSuccess(NewPatentMallBean newPatentMallBean) {
                mLoadMoreList.clear();
                mLoadMoreList = newPatentMallBean.getData().getPage();
                if (mLoadMoreList == null) {
                    mLoadMoreList = new ArrayList<>();
                }
                // Appends to the list the current adapter holds, then notifies the adapter and
                // hides the loading footer.
                mList.addAll(mLoadMoreList);

                irvSell.setRefreshing(false);
                mAdapter.notifyDataSetChanged();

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
        // A fresh adapter is made for each first-page load, so item clicks index the newest mList.
        mAdapter = new PatentSellAdapter(this, mList);
        irvSell.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Passes the row object itself under the "Bundle" key; the cast needs the page
                // bean to be Serializable at runtime.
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
        // Loads only if the footer allows it and the list already has rows. For example, after
        // page 1 returns 10 rows, scrolling to the end requests page "2".
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always starts over from page 1 before fetching.
        mPageNo = 1;
        getData();
    }

    //初始化筛选弹窗的选项
    private void getPopData() {
        // Each entry pairs a display label with the value sent to the server. The first entry of
        // each list starts selected with an empty value, matching the initial mSaleStatus and
        // mType.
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
