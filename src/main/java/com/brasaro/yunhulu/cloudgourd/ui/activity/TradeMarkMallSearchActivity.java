/*
 * Runs the trademark mall search screen: a keyword box, a paged result list with pull-to-refresh
 * and load-more, and an end-side drawer that filters by one of three price choices and by any set
 * of the 45 trademark classes. Intent extras seed the keyword and filters, then getData fetches
 * page 1 and getGroupNum fetches per-class counts, which rebuild the class rows in the drawer. The
 * filter state lives in mPriceType, mGroupType and mStringList. Click handlers change these
 * fields, and every later page or count request reads them. A price change refreshes only the
 * counts; the result list is fetched again on confirm, search or pull-down.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.google.gson.Gson;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.GroupTypeUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBackgroundSquare1Text;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkMallAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkMallFilterAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.FilterBean;
import com.brasaro.yunhulu.cloudgourd.bean.GroupNumBean;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：商标商城搜索界面
 **/
public class TradeMarkMallSearchActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back) //退出
            ImageView ivBack;
    @BindView(R.id.et_search) //搜索输入内容
            EditText etSearch;
    @BindView(R.id.tv_search)  // 搜索按钮
            TextView tvSearch;
    @BindView(R.id.iv_filter)  //筛选
            ImageView ivFilter;
    /**
     * Drawer holding the filter panel; iv_filter opens it from the END side and confirm closes it.
     */
    @BindView(R.id.dl_drawer_layout)
    DrawerLayout dlDrawerLayout;
    /**
     * The three price buttons act as one single choice: onClick checks one and unchecks the
     * others, mapping cbt1, cbt2 and cbt3 to mPriceType "1", "2" and "3".
     */
    @BindView(R.id.cbt_1) //商标价格
            ChoiceBackgroundSquare1Text cbt1;
    @BindView(R.id.cbt_2) //商标价格
            ChoiceBackgroundSquare1Text cbt2;
    @BindView(R.id.cbt_3) //商标价格
            ChoiceBackgroundSquare1Text cbt3;
    @BindView(R.id.tv_reset) //重置按钮
            TextView tvReset;
    @BindView(R.id.tv_confirm)//确定按钮
            TextView tvConfirm;
    @BindView(R.id.rv_tm_classify) //商标类型列表
            RecyclerView rvTmClassify;
    @BindView(R.id.irv_mall)//商城搜索结果商标列表
            IRecyclerView irvMall;
    /**
     * Result count line, hidden until a non-empty result arrives.
     */
    @BindView(R.id.tv_search_quantity) //搜索结果数量
            TextView tvSearchQuantity;

    /**
     * initList recreates this for every page-1 result; loadMore only notifies it.
     */
    private TradeMarkMallAdapter mAdapter;                                   //商城搜索结果适配器
    private LoadMoreFooterView mLoadMoreFooterView;                         //加载更多View
    /**
     * Page number starting at 1. getData resets it to 1, and onLoadMore increments it before each
     * further request.
     */
    private int mPageNo = 1;
    private Gson mGson = new Gson();

    private TradeMarkMallFilterAdapter mFilterAdapter;                                 //筛选结果适配器
    /**
     * Main-thread handler that searchClick uses to re-enable the search button after a delay.
     */
    private Handler mHandler = new Handler();
    /**
     * Keyword sent with every request. It takes the edit box text only when a search is submitted,
     * so typing alone changes nothing.
     */
    private String mSearchContent = "";

    /**
     * Working copy of the cached recent-search list, which saveRecentSearch loads, extends and
     * writes back under the key "TradeMarkMall".
     */
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();
    /**
     * Drawer rows, one per class code "01" to "45" in order. The class click handler relies on
     * positions here matching positions in the class list.
     */
    private List<FilterBean> mFilterBean = new ArrayList<>();

    private List<TradeMarkMallBean.DataBean.PageBean> mList = new ArrayList<>(); //搜索结果列表
    /**
     * Holds only the latest extra page until it is appended to mList.
     */
    private List<TradeMarkMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>(); //加载更多列表

    private String mIsHot = ""; // 是否热销
    private String mSpecialOffer = ""; //是否特惠
    /**
     * Count per class from the latest GroupNum reply. initFilter reads it, so it must be assigned
     * before initFilter runs.
     */
    private GroupNumBean.DataBean mGroupBean = new GroupNumBean.DataBean();//每个分类的查询结果数量
    /**
     * Class codes the user has selected, in click order; they are joined into mGroupType whenever
     * the selection changes.
     */
    private List<String> mStringList = new ArrayList<>();

    private String mGroupType = ""; // 标志类别，多个类别以逗号分隔，如02,03,14
    /**
     * Empty means no price filter; otherwise "1", "2" or "3" from the matching button. Both the
     * list request and the per-class count request send it.
     */
    private String mPriceType = "";
    /**
     * 进入页面，执行的操作
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm_mall_search);
        // ButterKnife must bind before getBundle runs, because getBundle writes to etSearch.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        // getBundle runs before initView, so the first requests are sent before the list listeners
        // and refresh header are attached.
        getBundle(); //获取数据
        initView(); //初始化数据
    }

    /**
     * 解析Bundle
     */
    private void getBundle() {
        // Each extra is copied only when present, so a missing one leaves its field at the
        // empty-string default, which the requests then send as is.
        if (getIntent().getStringExtra("searchContent") != null) {
            mSearchContent = getIntent().getStringExtra("searchContent");
        }
        if (getIntent().getStringExtra("IsHot") != null) {
            mIsHot = getIntent().getStringExtra("IsHot");
        }
        if (getIntent().getStringExtra("SpecialOffer") != null) {
            mSpecialOffer = getIntent().getStringExtra("SpecialOffer");
        }
        if (getIntent().getStringExtra("GroupType") != null) {
            mGroupType = getIntent().getStringExtra("GroupType");
        }

        // Starts the page-1 request and, after filling the search box, the per-class count
        // request; both replies arrive asynchronously.
        onRefresh();
        etSearch.setText(mSearchContent);
        getGroupNum();
    }


    /**
     * 初始化数据
     */
    private void initView() {
        // The activity itself handles every click, and onClick tells the views apart by id.
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivFilter.setOnClickListener(this);

        // All price choices start unchecked, matching the empty mPriceType.
        cbt1.setChecked(false);
        cbt2.setChecked(false);
        cbt3.setChecked(false);

        cbt1.setOnClickListener(this);
        cbt2.setOnClickListener(this);
        cbt3.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvSearchQuantity.setVisibility(View.GONE);

        //下拉刷新View
        ClassicRefreshHeaderView headerView = new ClassicRefreshHeaderView(this);
        // Refresh header is 80 dp tall, converted to pixels for this screen's density.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80.0F));
        headerView.setLayoutParams(lp);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        irvMall.setOnRefreshListener(this);
        irvMall.setOnLoadMoreListener(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvMall.setLayoutManager(linearLayoutManager);
        // One-pixel divider in bg_color between result rows.
        irvMall.addItemDecoration(new DividerItemDecoration(this
                , 0
                , 1, getResources().getColor(R.color.bg_color)));
        rvTmClassify.addItemDecoration(new DividerItemDecoration(this
                , 0
                , 1, getResources().getColor(R.color.gray_bg)));

        //绑定刷新组件
        irvMall.setRefreshHeaderView(headerView);
        // Footer created by the list library; onLoadMore and loadMore drive its status.
        mLoadMoreFooterView = (LoadMoreFooterView) irvMall.getLoadMoreFooterView();
    }

    /**
     * 搜索结果
     */
    private void getData() {
        showLoading();
        // Every refresh, search or confirm starts again from page 1, with page size "10" and the
        // current keyword and filters.
        mPageNo = 1;
        MallNetWork.TradeMarkMall(StringUtils.toString(mPageNo), "10", mSearchContent, "2", mIsHot, mSpecialOffer, mGroupType, mPriceType, new SuccessCallBack<TradeMarkMallBean>() {
            @Override
            public void onSuccess(TradeMarkMallBean tradeMarkMallBean) {
                mList.clear();
                // The page from the response replaces the list outright, and initList then builds
                // a fresh adapter over it, so pages loaded earlier are dropped.
                mList = tradeMarkMallBean.getData().getPage();
                initList();

                hideLoading();

                // On an empty page the count line is hidden and the empty-state view is shown.
                if (mList.size() == 0) {
                    tvSearchQuantity.setVisibility(View.GONE);
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tvSearchQuantity.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // Builds the count line with the total highlighted: a total of 37 reads
                    // 已为您找到37个结果, with "37" coloured yellow_golden.
                    String searchTcString = "" + tradeMarkMallBean.getData().getTotalRecord();
                    String searchQuantityString = "已为您找到" + searchTcString + "个结果";
                    StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), searchQuantityString, searchTcString, R.color.yellow_golden).fillColor();
                    tvSearchQuantity.setText(stringChangeColorUtils.getResult());
                    tvSearchQuantity.setVisibility(View.VISIBLE);
                    hideNull();
                }
                // Load-more is enabled only when the total exceeds one page of 10. A total of 10
                // fits on page 1 and disables it; a total of 11 needs page 2 and enables it.
                if (tradeMarkMallBean.getData().getTotalRecord() <= 10) {
                    irvMall.setLoadMoreEnabled(false);
                } else {
                    irvMall.setLoadMoreEnabled(true);
                }
                // Stops the pull-down spinner once the reply has been applied.
                irvMall.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                hideLoading();
                irvMall.setRefreshing(false);
            }
        });
    }

    /**
     * 搜索列表
     */
    private void initList() {
        // Item clicks read mList at click time, so rows that loadMore adds later still open their
        // own record.
        mAdapter = new TradeMarkMallAdapter(this, mList);

        irvMall.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The detail screen receives the record id as a string extra named "Id".
                intent.putExtra("Id", StringUtils.toString(mList.get(position).getId()));
                intent.setClass(getApplication(), MallTMDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /**
     * 加载更多数据
     */
    private void loadMore(String currentPage) {
        // Same query as getData but for the given page; mPageNo is not reset here.
        MallNetWork.TradeMarkMall(currentPage, "10", mSearchContent, "2", mIsHot, mSpecialOffer, mGroupType, mPriceType, new SuccessCallBack<TradeMarkMallBean>() {
            @Override
            public void onSuccess(TradeMarkMallBean tradeMarkMallBean) {
                mLoadMore.clear();

                mLoadMore = tradeMarkMallBean.getData().getPage();
                // Appends the new page to mList, the list that initList handed to the adapter,
                // then notifies the adapter so the rows appear below the existing ones.
                mList.addAll(mLoadMore);
                irvMall.setRefreshing(false);
                mAdapter.notifyDataSetChanged();

                // Hides the footer once the page is in.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                irvMall.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // A failed page shows the server message as a toast.
                showToast(respondBean.getMsg());
                mPageNo--;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        });
    }

    /**
     * 每个分类的查询结果数量
     */
    private void getGroupNum() {
        // The counts depend only on keyword and price type, not on the selected classes, so they
        // are fetched again whenever the price choice changes.
        MallNetWork.GroupNum(mSearchContent, "2", mPriceType, new SuccessCallBack<GroupNumBean>() {
            @Override
            public void onSuccess(GroupNumBean groupNumBean) {

                mGroupBean = groupNumBean.getData();
                // initFilter must run first to fill mFilterBean from mGroupBean, before
                // initFilterList builds the adapter over it.
                initFilter();
                initFilterList();
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });

    }

    /**
     * 商标分类
     */
    private void initFilterList() {
        // Runs after every count reply, so each price change replaces the adapter and shows all
        // classes unselected again.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvTmClassify.setLayoutManager(linearLayoutManager);

        mFilterAdapter = new TradeMarkMallFilterAdapter(this, mFilterBean, false);
        mFilterAdapter.notifyDataSetChanged();
        rvTmClassify.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(new TradeMarkMallFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, List<FilterBean> data) {
                FilterBean filterBean = data.get(position);
                boolean isSelect = filterBean.isSelect();

                mGroupType = "";

                if (!isSelect) {
                    filterBean.setSelect(true);

                    // Trace: selecting "02" and then "14" makes mStringList [02, 14]. Its toString
                    // "[02, 14]" loses the brackets and spaces and becomes "02,14", the
                    // comma-separated form sent as the class filter.
                    mStringList.add(mFilterBean.get(position).getGroupType());
                    Log.e("Position", String.valueOf(mStringList.size()));
                    String minuteList = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                    mGroupType = minuteList.trim();
                    Log.e("AddPosition",mGroupType);

                } else {
                    filterBean.setSelect(false);

                    // Deselecting removes the code by value, so removing "02" from [02, 14] leaves
                    // "14".
                    mStringList.remove(mFilterBean.get(position).getGroupType());
                    String minuteList = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                    mGroupType = minuteList.trim();
                    Log.e("RemovePosition",mGroupType);
                }

                mFilterAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
            overridePendingTransition(R.anim.in_left, R.anim.out_right);

        } else if (id == R.id.tv_search) {
            // An empty box only shows a toast. Otherwise the term is saved to recent searches, the
            // button is locked for two seconds, and the list is fetched again from page 1.
            if (TextUtils.isEmpty(etSearch.getText().toString())) {
                showToast("请输入搜索内容");
            } else {
                // Runs before mSearchContent takes the new text, so inside saveRecentSearch
                // mSearchContent still holds the previous search term.
                saveRecentSearch(); //保存最近搜索
                tvSearch.setClickable(false);
                searchClick();
                mSearchContent = etSearch.getText().toString();
                getData();
            }

            // Whatever the search outcome, an empty stored token sends the user to LoginActivity
            // and closes this screen.
            if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                Intent intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        } else if (id == R.id.iv_filter) {
            dlDrawerLayout.openDrawer(Gravity.END);

        } else if (id == R.id.cbt_1) {
            // Price choice: check this button, clear the others, drop the class selection and
            // fetch counts for price "1". The list itself waits for confirm.
            cbt1.setChecked(true);
            cbt2.setChecked(false);
            cbt3.setChecked(false);
            mGroupType = "";
            mPriceType = "1";
            mStringList.clear();
            getGroupNum();

        } else if (id == R.id.cbt_2) {
            cbt2.setChecked(true);
            cbt1.setChecked(false);
            cbt3.setChecked(false);
            mPriceType = "2";
            mStringList.clear();
            mGroupType = "";
            getGroupNum();
        } else if (id == R.id.cbt_3) {
            cbt3.setChecked(true);
            cbt2.setChecked(false);
            cbt1.setChecked(false);
            mGroupType = "";

            mPriceType = "3";
            mStringList.clear();
            getGroupNum();
        } else if (id == R.id.tv_confirm) {
            // Confirm applies the drawer filters: it closes the drawer and fetches page 1 with the
            // current mPriceType and mGroupType.
            dlDrawerLayout.closeDrawers();
            getData();
        } else if (id == R.id.tv_reset) {
            // Reset returns to no price filter and no class selection, then fetches counts again,
            // which rebuilds the class list unselected.
            cbt1.setChecked(false);
            cbt2.setChecked(false);
            cbt3.setChecked(false);
            mPriceType = "";
            mGroupType = "";
            mStringList.clear();
            getGroupNum();
        }
    }

    /**
     * 2秒内，不能重复点击
     */
    private void searchClick() {
        // Re-enables the button 2000 ms after a search, so taps within those two seconds do
        // nothing.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvSearch.setClickable(true);
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * 将搜索过的关键字，保存到缓存中
     */
    private void saveRecentSearch() {
        // Branches on whether a search term was already in use before this one.
        if (TextUtils.isEmpty(mSearchContent)) {
            mRecentSearchList.clear();

            // The cache is read fresh on each call and copied into mRecentSearchList, so entries
            // saved on earlier visits are kept.
            ArrayList<RecentSearchBean> recentSearchList = (ArrayList<RecentSearchBean>) ACache.get(this).getAsObject("TradeMarkMall");

            if (recentSearchList != null) {
                mRecentSearchList.addAll(recentSearchList);
            }

            boolean isAdd = true;
            // With no previous term, the typed text is added only if no cached entry matches it
            // exactly, and the cache is written only when something was added.
            for (int i = 0; i < mRecentSearchList.size(); i++) {
                if (etSearch.getText().toString().equals(mRecentSearchList.get(i).getSearchContent())) {
                    isAdd = false;
                    break;
                }
            }
            if (isAdd) {
                mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString()));

                ACache.get(this).put("TradeMarkMall", (ArrayList<RecentSearchBean>) mRecentSearchList);
            }

        } else {
            mRecentSearchList.clear();

            ArrayList<RecentSearchBean> recentSearchList = (ArrayList<RecentSearchBean>) ACache.get(this).getAsObject("TradeMarkMall");

            if (recentSearchList != null) {
                mRecentSearchList.addAll(recentSearchList);
            }

            // With a previous term, the typed text is appended only when it differs from that
            // term; the cache is rewritten in either case.
            if (!etSearch.getText().toString().equals(mSearchContent)) {
                mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString()));
            }

            ACache.get(this).put("TradeMarkMall", (ArrayList<RecentSearchBean>) mRecentSearchList);
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // The page number goes up only once the check on whether loading is allowed passes.
        // Loads only when the footer allows it and the adapter already has rows, showing the
        // loading footer while the request runs.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }


    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Pull-down and the first load both go through getData, so both restart at page 1.
        getData();
    }

    /**
     * 初始化筛选条目
     */
    private void initFilter() {
        // Rebuilds all 45 rows in class order "01" to "45". Each row gets its display name from
        // GroupTypeUtils, its count from mGroupBean as a string, and its code. Clearing first
        // stops repeated count replies from adding duplicate rows.
        mFilterBean.clear();
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("01"), StringUtils.toString(mGroupBean.get_$01()), "01"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("02"), StringUtils.toString(mGroupBean.get_$02()), "02"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("03"), StringUtils.toString(mGroupBean.get_$03()), "03"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("04"), StringUtils.toString(mGroupBean.get_$04()), "04"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("05"), StringUtils.toString(mGroupBean.get_$05()), "05"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("06"), StringUtils.toString(mGroupBean.get_$06()), "06"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("07"), StringUtils.toString(mGroupBean.get_$07()), "07"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("08"), StringUtils.toString(mGroupBean.get_$08()), "08"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("09"), StringUtils.toString(mGroupBean.get_$09()), "09"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("10"), StringUtils.toString(mGroupBean.get_$10()), "10"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("11"), StringUtils.toString(mGroupBean.get_$11()), "11"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("12"), StringUtils.toString(mGroupBean.get_$12()), "12"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("13"), StringUtils.toString(mGroupBean.get_$13()), "13"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("14"), StringUtils.toString(mGroupBean.get_$14()), "14"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("15"), StringUtils.toString(mGroupBean.get_$15()), "15"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("16"), StringUtils.toString(mGroupBean.get_$16()), "16"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("17"), StringUtils.toString(mGroupBean.get_$17()), "17"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("18"), StringUtils.toString(mGroupBean.get_$18()), "18"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("19"), StringUtils.toString(mGroupBean.get_$19()), "19"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("20"), StringUtils.toString(mGroupBean.get_$20()), "20"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("21"), StringUtils.toString(mGroupBean.get_$21()), "21"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("22"), StringUtils.toString(mGroupBean.get_$22()), "22"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("23"), StringUtils.toString(mGroupBean.get_$23()), "23"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("24"), StringUtils.toString(mGroupBean.get_$24()), "24"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("25"), StringUtils.toString(mGroupBean.get_$25()), "25"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("26"), StringUtils.toString(mGroupBean.get_$26()), "26"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("27"), StringUtils.toString(mGroupBean.get_$27()), "27"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("28"), StringUtils.toString(mGroupBean.get_$28()), "28"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("29"), StringUtils.toString(mGroupBean.get_$29()), "29"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("30"), StringUtils.toString(mGroupBean.get_$30()), "30"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("31"), StringUtils.toString(mGroupBean.get_$31()), "31"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("32"), StringUtils.toString(mGroupBean.get_$32()), "32"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("33"), StringUtils.toString(mGroupBean.get_$33()), "33"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("34"), StringUtils.toString(mGroupBean.get_$34()), "34"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("35"), StringUtils.toString(mGroupBean.get_$35()), "35"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("36"), StringUtils.toString(mGroupBean.get_$36()), "36"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("37"), StringUtils.toString(mGroupBean.get_$37()), "37"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("38"), StringUtils.toString(mGroupBean.get_$38()), "38"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("39"), StringUtils.toString(mGroupBean.get_$39()), "39"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("40"), StringUtils.toString(mGroupBean.get_$40()), "40"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("41"), StringUtils.toString(mGroupBean.get_$41()), "41"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("42"), StringUtils.toString(mGroupBean.get_$42()), "42"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("43"), StringUtils.toString(mGroupBean.get_$43()), "43"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("44"), StringUtils.toString(mGroupBean.get_$44()), "44"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("45"), StringUtils.toString(mGroupBean.get_$45()), "45"));

    }
}
