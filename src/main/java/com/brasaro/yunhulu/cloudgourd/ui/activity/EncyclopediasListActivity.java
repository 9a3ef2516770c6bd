/*
 * Shows a searchable list of encyclopedia entries, fetched ten per page through
 * EncyclopediasNetWork and shown in an IRecyclerView with pull-to-refresh and load-more. onCreate
 * reads the intent extras, wires the views and then calls onRefresh, which loads page 1 for the
 * text in the search box. If that page comes back empty, the screen switches to related-content
 * mode: it shows the empty-state layout and loads a second list queried with the Hot extra
 * instead. mHot records the mode, and onLoadMore reads it to choose the next-page request, while
 * mPageNo is reset by each first-page load and raised by each load-more. The add and
 * customer-service buttons first check for a stored login token.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.wx.goodview.GoodView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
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
import com.brasaro.yunhulu.cloudgourd.adapter.EncyclopediasAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.EncyclopediasListBean;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.EncyclopediasNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 葫芦百科列表
 */

public class EncyclopediasListActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search_quantity)
    TextView tvSearchQuantity;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.irv_encyclopedias)
    IRecyclerView irvEncyclopedias;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;

    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Page number of the last request, counted from 1; first-page loads set it back to 1 and
     * onLoadMore increments it.
     */
    private int mPageNo = 1;
    /**
     * Text placed in the search box when the screen opens.
     */
    private String mKeyWord = "";
    private String mTypeId = "";
    private GoodView mGoodView;
    /**
     * Mode flag sent as the last request argument: "" for a normal search, "Hot" once a search
     * returned nothing and related content is shown.
     */
    private String mHot = "";
    /**
     * Query used for related content in place of the search-box text.
     */
    private String mHotString = "";


    private EncyclopediasAdapter mAdapter;
    /**
     * Rows backing the adapter; first-page loads replace this reference with the response list and
     * next-page loads append to it.
     */
    private List<EncyclopediasListBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds the most recent next-page response, used to append rows and judge whether another page
     * exists.
     */
    private List<EncyclopediasListBean.DataBean.PageBean> mLoadMore = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_encyclopedias_list);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding has to run before initView, which calls methods on every bound view.
        ButterKnife.bind(this);
        getBundle();
        initView();
        onRefresh();
    }

    /**
     * getStringExtra returns null for a missing key, so a missing extra replaces the "" default
     * with null.
     */
    private void getBundle() {
        //显示的关键字
        mKeyWord = getIntent().getStringExtra("KeyWord");
        //类型查询
        mTypeId = getIntent().getStringExtra("TypeId");
        //查询的关键字
        mHotString = getIntent().getStringExtra("Hot");
    }

    private void initView() {
        // The buttons report to this activity's onClick, which routes on the view id.
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);
        etSearch.setText(mKeyWord);
        //点赞设置
        mGoodView = new GoodView(this);
        //下拉刷新和上拉加载的头部
        ClassicRefreshHeaderView header = new ClassicRefreshHeaderView(this);
        // The refresh header is 80dp tall, converted to pixels for the current screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80.0F));
        header.setLayoutParams(params);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Pull-to-refresh goes to onRefresh and reaching the end of the list goes to onLoadMore.
        irvEncyclopedias.setOnRefreshListener(this);
        irvEncyclopedias.setOnLoadMoreListener(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        irvEncyclopedias.setLayoutManager(manager);
        irvEncyclopedias.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.bg_color)));
        irvEncyclopedias.setRefreshHeaderView(header);
        // The footer is kept so onLoadMore can ask whether loading is allowed and change its
        // status.
        mLoadMoreFooterView = (LoadMoreFooterView) irvEncyclopedias.getLoadMoreFooterView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // An empty search box blocks the search with a toast; otherwise the request
                // reloads page 1 using the box text.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("搜索内容不能为空");
                } else {
                    onRefresh();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                // An empty stored token means the user is not logged in, so the login screen opens
                // instead of the requested one.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent it = new Intent();
                    it.setClass(this, LoginActivity.class);
                    startActivity(it);
                } else {
                    Intent it = new Intent();
                    it.setClass(this, AddEncyclopediasActivity.class);
                    startActivity(it);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
                break;
            case R.id.tv_custom_service:
                // The same token check as the add button, guarding the chat screen.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent it = new Intent();
                    it.setClass(this, LoginActivity.class);
                    startActivity(it);
                } else {
                    Intent it = new Intent();
                    it.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(it);
                }
                break;
        }
    }

    private void getData() {
        showLoading();
        // Starting again at page 1 means the next load-more asks for page 2.
        mPageNo = 1;
        irvEncyclopedias.setLoadMoreEnabled(true);
        // Request arguments are search text, type id, page number, page size "10" and an empty
        // mode flag, which selects a normal search.
        EncyclopediasNetWork.EncyclopediasList(etSearch.getText().toString(), mTypeId, StringUtils.toString(Integer.valueOf(mPageNo)), "10", "", new SuccessCallBack<EncyclopediasListBean>() {
            @Override
            public void onSuccess(EncyclopediasListBean encyclopediasListBean) {
                hideLoading();
                irvEncyclopedias.setRefreshing(false);
                mList.clear();
                mList = encyclopediasListBean.getData().getPage();
                // A null or empty page counts as no results and triggers the related-content
                // fallback.
                if (encyclopediasListBean.getData().getPage() == null || encyclopediasListBean.getData().getPage().size() == 0) {
                    //无结果时显示相关内容
                    rlNullLayout.setVisibility(View.VISIBLE);
                    // mHot must be set before getHot, which sends it with the request; onLoadMore
                    // later reads it to pick loadHotMore.
                    mHot = "Hot";
                    getHot();
                } else {
                    rlNullLayout.setVisibility(View.GONE);
                    //显示列表内容
                    mHot = "";
                    // initList builds a fresh adapter around the list just received.
                    initList();
                    //搜索结果
                    String result = StringUtils.toString(Integer.valueOf(encyclopediasListBean.getData().getTotalRecord()));
                    String search = "已为您找到" + result + "个结果";
                    StringChangeColorUtils colorUtils = new StringChangeColorUtils(getApplication(), search, result, R.color.yellow_golden).fillColor();
                    tvSearchQuantity.setText(colorUtils.getResult());
                }
            }

            @Override
            public void onFailure(RespondBean failureRespond) {
                showToast(failureRespond.getMsg());
                hideLoading();
                irvEncyclopedias.setRefreshing(false);
            }
        });
    }

    private void initList() {
        // Each call makes a new adapter bound to the current mList reference and attaches it to
        // the recycler.
        mAdapter = new EncyclopediasAdapter(this, mList);
        irvEncyclopedias.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent it = new Intent();
                // The clicked row's numeric id is passed to the detail screen as the string extra
                // "Id".
                it.putExtra("Id", StringUtils.toString(Integer.valueOf(mList.get(position).getId())));
                it.setClass(getApplication(), EncyclopediasDetailActivity.class);
                startActivity(it);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }


    private void loadMore(String pageNo) {
        // Asks for the given page with the same search text and type as the first page, so the
        // results continue the same query.
        EncyclopediasNetWork.EncyclopediasList(etSearch.getText().toString(), mTypeId, pageNo, "10", "", new SuccessCallBack<EncyclopediasListBean>() {
            @Override
            public void onSuccess(EncyclopediasListBean encyclopediasListBean) {
                mLoadMore.clear();
                mLoadMore = encyclopediasListBean.getData().getPage();
                // New rows are appended after the rows already loaded.
                mList.addAll(mLoadMore);
                irvEncyclopedias.setRefreshing(false);
                // A full page of 10 suggests more pages exist; fewer ends paging, e.g. a page of 7
                // rows turns load-more off.
                if (mLoadMore.size() >= 10) {
                    irvEncyclopedias.setLoadMoreEnabled(true);
                } else {
                    irvEncyclopedias.setLoadMoreEnabled(false);
                }
                mAdapter.notifyDataSetChanged();
                // The footer is hidden again once the page has been handled.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean failureRespond) {
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                mPageNo--;
            }
        });
    }

    private void getHot() {
        showLoading();
        // The quantity label switches from a result count to a related-content heading.
        tvSearchQuantity.setText("查看相关内容");
        mPageNo = 1;
        // Queries with mHotString rather than the search-box text and passes "Hot" as the mode
        // flag.
        EncyclopediasNetWork.EncyclopediasList(mHotString, mTypeId, StringUtils.toString(Integer.valueOf(mPageNo)), "10", mHot, new SuccessCallBack<EncyclopediasListBean>() {
            @Override
            public void onSuccess(EncyclopediasListBean encyclopediasListBean) {
                hideLoading();
                // The empty-state layout stays visible above the related list so the user still
                // sees that the search found nothing.
                rlNullLayout.setVisibility(View.VISIBLE);
                irvEncyclopedias.setRefreshing(false);
                if (mList != null) {
                    mList.clear();
                }
                mList = encyclopediasListBean.getData().getPage();
                //显示列表内容
                initList();
            }

            @Override
            public void onFailure(RespondBean failureRespond) {
                showToast(failureRespond.getMsg());
                hideLoading();
                irvEncyclopedias.setRefreshing(false);
            }
        });
    }

    private void loadHotMore(String pageNo) {
        // The related-content counterpart of loadMore: same append and page-size rule, but with
        // the Hot query and mode flag.
        EncyclopediasNetWork.EncyclopediasList(mHotString, mTypeId, pageNo, "10", mHot, new SuccessCallBack<EncyclopediasListBean>() {
            @Override
            public void onSuccess(EncyclopediasListBean encyclopediasListBean) {
                mLoadMore.clear();
                mLoadMore = encyclopediasListBean.getData().getPage();
                mList.addAll(mLoadMore);
                irvEncyclopedias.setRefreshing(false);
                if (mLoadMore.size() >= 10) {
                    irvEncyclopedias.setLoadMoreEnabled(true);
                } else {
                    irvEncyclopedias.setLoadMoreEnabled(false);
                }
                mAdapter.notifyDataSetChanged();
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean failureRespond) {
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                mPageNo--;
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Next pages are requested only when the footer allows loading and the current adapter
        // already holds rows.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            mPageNo++;
            // An empty mHot means normal search mode; "Hot" means the related list is being paged.
            if (TextUtils.isEmpty(mHot)) {
                loadMore(StringUtils.toString(Integer.valueOf(mPageNo)));
            } else {
                loadHotMore(StringUtils.toString(Integer.valueOf(mPageNo)));
            }

        }
    }

    private void addPraise(View v, String id, int position) {
        EncyclopediasNetWork.AddLike(this, StringUtils.toString(PreferencesUtils.get("token", "")), id, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                if (baseRequestBean.isSucc()) {
                    //修改当前item点赞状态
                    mList.get(position).setSelected(true);
                    //刷新列表
                    mAdapter.notifyDataSetChanged();
                    mGoodView.setTextInfo("+1", getResources().getColor(R.color.orange), 14);
                    mGoodView.show(v);
                } else {
                    //点赞失败
                    Toast.makeText(getApplication(), baseRequestBean.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(RespondBean failureRespond) {

            }
        });
    }


    @Override
    public void onRefresh() {
        getData();
    }

}
