/*
 * Runs a search screen for mall listings: it reads the query and filter values passed in the
 * launching Intent, fetches the first page of results, and lets the user page further, refine by
 * price, the "面议" (negotiable) option and group codes in an end-side drawer, and rerun the search.
 * getData and loadMore fetch result pages with the same query fields, while getGroupNum fetches
 * per-group counts and rebuilds the drawer list through initFilter and initFilterList. The query
 * lives in shared fields (mSearchContent, mIsHot, mOtherGroup, mSpecialOffer, mGroupType) plus the
 * two price boxes, which are read fresh on every request. getBundle must run after ButterKnife
 * binding, because it may start a request and writes into the search box.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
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
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.GroupTypeUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBackgroundBlueSquareText;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.business.widget.editTextView.TextEditTextView;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.NewTradeMarkMallAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkMallFilterAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.FilterBean;
import com.brasaro.yunhulu.cloudgourd.bean.GroupNumBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the click listener for the header and drawer views and as the refresh and
 * load-more listener of the result list, so onClick, onRefresh and onLoadMore all arrive here.
 */
public class NewTradeMarkMallSearchActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.irv_mall)
    IRecyclerView irvMall;
    @BindView(R.id.tv_search_quantity)
    TextView tvSearchQuantity;

    /**
     * Page number of the last requested page; getData resets it to 1 and onLoadMore raises it
     * before each next-page request.
     */
    private int mPageNo = 1;
    /**
     * Main-thread handler used only to re-enable the search button after a delay.
     */
    private Handler mHandler = new Handler();
    /**
     * Query text last sent to the server; it stays empty unless the Intent, the search button or a
     * detail screen result supplies one, and saveRecentSearch compares the box text against it.
     */
    private String mSearchContent = "";
    /**
     * Working copy of the recent-search history; it is rebuilt from the "TradeMarkMall" cache
     * entry on every save, so its contents between saves carry no meaning.
     */
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();
    /**
     * Rows of the drawer's group list; initFilter refills it in place and the drawer adapter is
     * built over this same list.
     */
    private List<FilterBean> mFilterBean = new ArrayList<>();
    @BindView(R.id.dl_drawer_layout)
    DrawerLayout dlDrawerLayout;
    /**
     * Results shown in the list; getData replaces the reference with the server's page and
     * loadMore appends later pages to it, and item clicks index into it.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds only the most recent extra page during loadMore before it is appended to mList.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    @BindView(R.id.cbt_discuss_personally)
    ChoiceBackgroundBlueSquareText cbtDiscussPersonally;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_start_price)
    TextEditTextView etStartPrice;
    @BindView(R.id.et_end_price)
    TextEditTextView etEndPrice;
    @BindView(R.id.rv_tm_classify)
    RecyclerView rvTmClassify;

    private NewTradeMarkMallAdapter mAdapter;

    private LoadMoreFooterView mLoadMoreFooterView;

    //搜索条件
    private String mIsHot = "";
    private String mOtherGroup = "";
    private String mSpecialOffer = "";
    /**
     * Per-group counts from the last getGroupNum reply; initFilter reads one getter per group code
     * from it.
     */
    private GroupNumBean.DataBean mGroupBean = new GroupNumBean.DataBean();

    /**
     * Group codes the user has ticked in the drawer, in the order ticked; mGroupType is always
     * rebuilt from this list.
     */
    private List<String> mStringList = new ArrayList<>();
    /**
     * Comma-joined group codes sent with the result request, such as "03,12", or empty for no
     * group filter.
     */
    private String mGroupType = "";

    /**
     * When the Intent carries a non-empty "All" value, the first result fetch is skipped and the
     * screen waits for the user to search.
     */
    private String mAll = "";

    private TradeMarkMallFilterAdapter mFilterAdapter;

    /**
     * Binds views before anything else, since getBundle writes into etSearch and initView attaches
     * listeners to the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_tm_mall_search);

        ButterKnife.bind(this);

        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        //获取参数
        getBundle();

        //初始化视图
        initView();

    }

    /**
     * Copies each optional string extra only when present, so absent extras leave the field at its
     * empty default instead of null, which would otherwise be sent in the requests.
     */
    private void getBundle() {
        if (getIntent().getStringExtra("All") != null) {
            mAll = getIntent().getStringExtra("All");
        }

        //获取传递的数据
        if (getIntent().getStringExtra("searchContent") != null) {
            mSearchContent = getIntent().getStringExtra("searchContent");
        }

        if (getIntent().getStringExtra("IsHot") != null) {
            mIsHot = getIntent().getStringExtra("IsHot");
        }

        if (getIntent().getStringExtra("OtherGroup") != null) {
            mOtherGroup = getIntent().getStringExtra("OtherGroup");
        }

        if (getIntent().getStringExtra("SpecialOffer") != null) {
            mSpecialOffer = getIntent().getStringExtra("SpecialOffer");
        }

        if (getIntent().getStringExtra("GroupType") != null) {
            mGroupType = getIntent().getStringExtra("GroupType");
        }

        // onRefresh starts the first page fetch here, before initView has run; the request reads
        // the price boxes, which are already bound and still empty.
        if (TextUtils.isEmpty(mAll)) {
            //加载数据
            onRefresh();
        }

        //设置搜索词
        etSearch.setText(mSearchContent);

        //加载各分组数量
        getGroupNum();
    }

    /**
     * Wires all clicks to this activity's onClick and sets up the result list with a
     * pull-to-refresh header, load-more footer and divider, then ties the price boxes to the count
     * reload and to the negotiable option.
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvFilter.setOnClickListener(this);
        cbtDiscussPersonally.setChecked(false);
        cbtDiscussPersonally.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // The result count stays hidden until a search returns at least one record.
        tvSearchQuantity.setVisibility(View.GONE);

        ClassicRefreshHeaderView headerView = new ClassicRefreshHeaderView(this);
        // Header height is converted from 80 dp to pixels so it looks the same across screen
        // densities.
        headerView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dip2px(this, 80.0F)
        ));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        irvMall.setOnRefreshListener(this);
        irvMall.setOnLoadMoreListener(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvMall.setLayoutManager(linearLayoutManager);
        //添加分割线
        irvMall.addItemDecoration(new DividerItemDecoration(
                this,
                0,
                1,
                getResources().getColor(R.color.bg_color)
        ));
        rvTmClassify.addItemDecoration(
                new DividerItemDecoration(
                        this,
                        0,
                        1,
                        getResources().getColor(R.color.gray_bg)
                )
        );

        irvMall.setRefreshHeaderView(headerView);

        // Kept so onLoadMore can ask whether loading is allowed and loadMore can hide the footer
        // once a page arrives.
        mLoadMoreFooterView = (LoadMoreFooterView) irvMall.getLoadMoreFooterView();

        // Counts are reloaded only when both boxes hold digits and the end is strictly above the
        // start; for example start "100" and end "500" reload, while "500" and "100", or "0" and
        // "0", do not.
        etStartPrice.setOnKeyBoardHideListener(
                new TextEditTextView.OnKeyBoardHideListener() {
                    @Override
                    public void onKeyHide(int i, KeyEvent keyEvent) {

                        if (!TextUtils.isEmpty(etStartPrice.getText().toString())
                                && !TextUtils.isEmpty(etEndPrice.getText().toString())
                                && Double.valueOf(etEndPrice.getText().toString()) > Double.valueOf(etStartPrice.getText().toString())) {
                            getGroupNum();
                        }
                    }
                }
        );

        etEndPrice.setOnKeyBoardHideListener(
                new TextEditTextView.OnKeyBoardHideListener() {
                    @Override
                    public void onKeyHide(int i, KeyEvent keyEvent) {


                        if (!TextUtils.isEmpty(etStartPrice.getText().toString())
                                && !TextUtils.isEmpty(etEndPrice.getText().toString())
                                && Double.valueOf(etEndPrice.getText().toString()) > Double.valueOf(etStartPrice.getText().toString())) {
                            getGroupNum();
                        }
                    }
                }
        );

        // Any edit of either price box unticks the negotiable option, so typing a real range
        // overrides a previous "面议" choice.
        etStartPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入金额时取消面议选项
                cbtDiscussPersonally.setChecked(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etEndPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入金额时取消面议选项
                cbtDiscussPersonally.setChecked(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Fetches page 1 with a page size of 10 using the current query fields and price boxes,
     * replaces the list and adapter, shows either the empty view or a highlighted result count,
     * and decides whether paging is possible.
     */
    private void getData() {
        showLoading();
        // Resetting here keeps onLoadMore's next request at page 2 after any fresh search, filter
        // confirm or pull-to-refresh.
        mPageNo = 1;
        //获取商标商城信息
        NewMallNetWork.TradeMarkMall(
                "1",
                "10",
                mSearchContent,
                mIsHot,
                mOtherGroup,
                mSpecialOffer,
                mGroupType,
                etStartPrice.getText().toString(),
                etEndPrice.getText().toString(),
                new SuccessCallBack<NewTradeMarkMallBean>() {
                    @Override
                    public void onSuccess(NewTradeMarkMallBean bean) {
                        mList.clear();
                        // The list reference is swapped for the server's page rather than filled,
                        // so initList must build a new adapter over the new list.
                        mList = bean.getData().getPage();

                        //初始化列表
                        initList();

                        hideLoading();

                        // An empty result hides the result count line and shows the empty view.
                        if (mList.size() == 0) {
                            tvSearchQuantity.setVisibility(View.GONE);
                            showNull(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            tvSearchQuantity.setVisibility(View.GONE);
                                        }
                                    }
                            );

                        } else {
                            // Builds the text with the total inside and colors just the total, for
                            // example a total of 25 gives "已为您找到25个结果" with "25" in the golden
                            // color.
                            String totalRecord = "" + bean.getData().getTotalRecord();
                            String fullText = "已为您找到" + totalRecord + "个结果";

                            StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(
                                    getApplication(),
                                    fullText,
                                    totalRecord,
                                    R.color.yellow_golden
                            ).fillColor();

                            tvSearchQuantity.setText(stringChangeColorUtils.getResult());

                            tvSearchQuantity.setVisibility(View.VISIBLE);

                            hideNull();
                        }

                        // Page size is 10, so paging is turned on only when more records exist
                        // than fit on one page, for example a total of 10 disables it and 11
                        // enables it.
                        if (bean.getData().getTotalRecord() <= 10) {
                            irvMall.setLoadMoreEnabled(false);
                        } else {
                            irvMall.setLoadMoreEnabled(true);
                        }

                        // Ends the pull-to-refresh animation whichever way the count branch went.
                        irvMall.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        hideLoading();
                        irvMall.setRefreshing(false);
                    }
                }
        );

    }

    /**
     * Creates a fresh adapter for the current mList and attaches it to the list; clicks hand the
     * tapped item to the detail screen.
     */
    private void initList() {
        mAdapter = new NewTradeMarkMallAdapter(this, mList);
        irvMall.setIAdapter(mAdapter);

        mAdapter.setOnItemClickListener(
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // The item is passed under the key "Bundle" and cast to Serializable, so
                        // the page item type must implement it or this cast fails at click time.
                        bundle.putSerializable("Bundle", (Serializable) mList.get(position));
                        intent.putExtras(bundle);
                        intent.setClass(getApplication(), NewMallTMDetail1Activity.class);
                        // Request code 1 is what onActivityResult matches when the detail screen
                        // returns a new query.
                        startActivityForResult(intent, 1);

                    }
                }
        );
    }

    /**
     * Requests the given page with the same query fields as getData and appends the reply to
     * mList; the page number comes in as text, for example "2" for the first call after a refresh.
     */
    private void loadMore(final String pageNo) {
        //获取商标商城信息
        NewMallNetWork.TradeMarkMall(
                pageNo,
                "10",
                mSearchContent,
                mIsHot,
                mOtherGroup,
                mSpecialOffer,
                mGroupType,
                etStartPrice.getText().toString(),
                etEndPrice.getText().toString(),
                new SuccessCallBack<NewTradeMarkMallBean>() {
                    @Override
                    public void onSuccess(NewTradeMarkMallBean bean) {
                        mLoadMore.clear();
                        mLoadMore = bean.getData().getPage();
                        mList.addAll(mLoadMore);

                        irvMall.setRefreshing(false);

                        mAdapter.notifyDataSetChanged();

                        // Hides the footer set to LOADING by onLoadMore, which allows the next
                        // load-more trigger.
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);

                        irvMall.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        // On failure the server message is shown, mPageNo, already raised by
                        // onLoadMore, is stepped back and the footer is hidden.
                        mPageNo--;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        showToast(bean.getMsg());
                    }
                }
        );
    }

    /**
     * Requests per-group counts for the current query text and price range, then rebuilds the
     * drawer rows from the reply; the group selection is not part of this request.
     */
    private void getGroupNum() {
        NewMallNetWork.TradeMarkGroupNum(
                mSearchContent,
                etStartPrice.getText().toString(),
                etEndPrice.getText().toString(),
                new SuccessCallBack<GroupNumBean>() {
                    @Override
                    public void onSuccess(GroupNumBean bean) {
                        // Stored in a field because initFilter reads it rather than taking it as
                        // an argument.
                        mGroupBean = bean.getData();

                        initFilter();
                        // The rebuilt rows start unticked, so the codes still held in mStringList
                        // are ticked again to match the filter that will be sent.
                        for (FilterBean filterBean : mFilterBean) {
                            filterBean.setSelect(mStringList.contains(filterBean.getGroupType()));
                        }

                        //初始化分类列表
                        initFilterList();
                    }

                    @Override
                    public void onFailure(RespondBean bean) {

                    }
                }
        );
    }

    /**
     * Sets up the drawer's group list over mFilterBean and toggles a row's selection on click,
     * keeping mStringList and mGroupType in step with the ticked rows.
     */
    private void initFilterList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTmClassify.setLayoutManager(linearLayoutManager);

        // The adapter is built over the shared mFilterBean list, so rows reflect whatever
        // initFilter has just added.
        mFilterAdapter = new TradeMarkMallFilterAdapter(this, mFilterBean, false);

        mFilterAdapter.notifyDataSetChanged();
        rvTmClassify.setAdapter(mFilterAdapter);

        //监听点击事件
        mFilterAdapter.setOnItemClickListener(
                new TradeMarkMallFilterAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClickListener(int position, List<FilterBean> list) {
                        FilterBean bean = list.get(position);

                        final boolean select = bean.isSelect();

                        // Cleared first so that each branch below rebuilds the value from
                        // mStringList alone.
                        mGroupType = "";

                        // An unticked row is ticked and its code appended; a ticked row is
                        // unticked and its code removed.
                        if (!select) {
                            bean.setSelect(true);

                            mStringList.add(mFilterBean.get(position).getGroupType());
                            Log.e("Position", String.valueOf(mStringList.size()));

                            // List.toString gives "[03, 12]"; dropping the brackets and all spaces
                            // yields the comma-joined form "03,12", and an empty list yields "".
                            String substr = mStringList.toString().replace("[", "")
                                    .replace("]", "").replaceAll(" ", "");

                            mGroupType = substr.trim();

                            Log.e("AddPosition", mGroupType);
                        } else {
                            bean.setSelect(false);

                            // Removes the first matching code string, so the other ticked codes
                            // keep their order.
                            mStringList.remove(mFilterBean.get(position).getGroupType());

                            String substr = mStringList.toString().replace("[", "")
                                    .replace("]", "").replaceAll(" ", "");

                            mGroupType = substr.trim();

                            Log.e("RemovePosition", mGroupType);
                        }
                        // Redraws all rows so the changed selection flag is shown.
                        mFilterAdapter.notifyDataSetChanged();
                    }
                }
        );
    }

    /**
     * Routes every view click wired in initView; only the confirm button reruns the result search
     * from the drawer, while the price, reset and negotiable controls refresh only the group
     * counts.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // Plays the left-in, right-out transition as the screen closes.
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.iv_search:
                // An empty search box only shows a prompt and sends no request.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("请输入搜索内容");
                } else {
                    //保存搜索内容
                    saveRecentSearch();
                    // Disabled now and re-enabled two seconds later by searchClick, so quick
                    // repeated taps do not start overlapping searches.
                    ivSearch.setClickable(false);
                    //两秒后恢复搜索按钮可点击
                    searchClick();

                    mSearchContent = etSearch.getText().toString();
                    getData();

                    //加载各分组数量
                    getGroupNum();
                }
                // Checked after the search branch: with no stored token the login screen opens and
                // this screen closes, even if a search was just started.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.tv_filter:
                // Opens the filter drawer from the end side of the layout.
                dlDrawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.tv_confirm:
                // Closes the drawer and fetches page 1 with the selected group codes and the price
                // boxes.
                dlDrawerLayout.closeDrawers();
                getData();
                break;
            case R.id.tv_reset:
                // Clears the group codes, both price boxes and the negotiable option, then reloads
                // the counts for the empty range.
                mGroupType = "";
                etStartPrice.setText("");
                etEndPrice.setText("");
                cbtDiscussPersonally.setChecked(false);
                mStringList.clear();
                getGroupNum();
                break;
            case R.id.cbt_discuss_personally:
                //设置起->元 止->元 的EditText的文本From 0 To 0
                etStartPrice.setText("0");
                etEndPrice.setText("0");

                //设置选择框的状态为激活
                cbtDiscussPersonally.setChecked(true);

                getGroupNum();
                break;
        }
    }

    /**
     * Posts a two-second delayed task on the main handler that re-enables the search button.
     */
    private void searchClick() {
        mHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        ivSearch.setClickable(true);
                    }
                },
                2000L);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 保存搜索内容
     */
    private void saveRecentSearch() {
        // With no previous query, the box text is stored only if no saved entry matches it, so
        // repeated first searches leave one entry.
        if (TextUtils.isEmpty(mSearchContent)) {
            mRecentSearchList.clear();
            //取出以前的
            ArrayList<RecentSearchBean> recentSearchList = (ArrayList<RecentSearchBean>) ACache.get(this).getAsObject("TradeMarkMall");
            if (recentSearchList != null) {
                mRecentSearchList.addAll(recentSearchList);
            }

            //新加入
            boolean ifSave = true;
            for (int i = 0; i < mRecentSearchList.size(); i++) {
                if (etSearch.getText().toString().equals(mRecentSearchList.get(i).getSearchContent())) {
                    ifSave = false;
                    break;
                }
            }
            if (ifSave) {
                mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString()));
                ACache.get(this).put("TradeMarkMall", (ArrayList) mRecentSearchList);
            }
        } else {
            // With a previous query, the box text is appended only when it differs from that
            // query, without checking the rest of the history; the list is written back even when
            // nothing was added.
            mRecentSearchList.clear();
            //取出以前的
            ArrayList<RecentSearchBean> recentSearchList = (ArrayList<RecentSearchBean>) ACache.get(this).getAsObject("TradeMarkMall");
            if (recentSearchList != null) {
                mRecentSearchList.addAll(recentSearchList);
            }

            //新加入
            if (!etSearch.getText().toString().equals(mSearchContent)) {
                mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString()));
            }
            ACache.get(this).put("TradeMarkMall", (ArrayList) mRecentSearchList);
        }
    }

    /**
     * The page number goes up only past the check, so a refused attempt leaves the counter; a
     * fresh getData resets it to 1.
     */
    @Override
    public void onLoadMore() {
        // Loads only when the footer allows it and the list already shows items, which prevents
        // paging an empty result.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(Integer.valueOf(mPageNo)));
        }
    }

    /**
     * Both pull-to-refresh and the startup path in getBundle route here, so they always fetch page
     * 1.
     */
    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result of 2 to request 1 carries a new "searchContent" value; other results leave
        // the screen as it was.
        if (requestCode == 1 && resultCode == 2) {
            etSearch.setText(data.getStringExtra("searchContent"));

            mSearchContent = data.getStringExtra("searchContent");
            onRefresh();
        }
    }

    /**
     * Rebuilds the drawer rows for group codes "01" through "45" in order, each with the display
     * name from GroupTypeUtils, the count from the matching mGroupBean getter, and the code itself
     * as the value used for filtering.
     */
    private void initFilter() {
        // Cleared in place rather than replaced, so an adapter already built over this list sees
        // the new rows.
        mFilterBean.clear();

        // Each count passes through Integer.valueOf and back to text, so every getter must return
        // a value that parses as an integer, such as "7".
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("01"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$01())),
                        "01"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("02"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$02())),
                        "02"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("03"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$03())),
                        "03"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("04"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$04())),
                        "04"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("05"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$05())),
                        "05"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("06"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$06())),
                        "06"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("07"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$07())),
                        "07"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("08"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$08())),
                        "08"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("09"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$09())),
                        "09"
                )
        );
        // From "10" on, the two-digit codes need no leading zero, and the pattern continues
        // unchanged.
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("10"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$10())),
                        "10"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("11"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$11())),
                        "11"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("12"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$12())),
                        "12"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("13"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$13())),
                        "13"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("14"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$14())),
                        "14"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("15"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$15())),
                        "15"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("16"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$16())),
                        "16"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("17"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$17())),
                        "17"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("18"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$18())),
                        "18"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("19"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$19())),
                        "19"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("20"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$20())),
                        "20"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("21"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$21())),
                        "21"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("22"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$22())),
                        "22"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("23"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$23())),
                        "23"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("24"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$24())),
                        "24"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("25"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$25())),
                        "25"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("26"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$26())),
                        "26"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("27"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$27())),
                        "27"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("28"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$28())),
                        "28"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("29"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$29())),
                        "29"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("30"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$30())),
                        "30"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("31"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$31())),
                        "31"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("32"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$32())),
                        "32"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("33"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$33())),
                        "33"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("34"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$34())),
                        "34"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("35"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$35())),
                        "35"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("36"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$36())),
                        "36"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("37"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$37())),
                        "37"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("38"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$38())),
                        "38"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("39"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$39())),
                        "39"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("40"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$40())),
                        "40"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("41"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$41())),
                        "41"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("42"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$42())),
                        "42"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("43"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$43())),
                        "43"
                )
        );
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("44"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$44())),
                        "44"
                )
        );
        // The last row added is code "45", so the drawer always holds exactly 45 rows after each
        // count reply.
        mFilterBean.add(
                new FilterBean(
                        GroupTypeUtils.getGroupType("45"),
                        StringUtils.toString(Integer.valueOf(mGroupBean.get_$45())),
                        "45"
                )
        );
    }
}
