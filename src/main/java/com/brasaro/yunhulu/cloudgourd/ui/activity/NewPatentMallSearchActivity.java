/*
 * Runs a patent search screen. It reads the first query and filter values from the launching
 * Intent, loads result pages from NewMallNetWork.PatentMall into an IRecyclerView, and offers a
 * right-hand drawer with filters for price range, negotiable price, authorization, patent type and
 * group. Filter state is held in string fields and the two price EditTexts, and every request
 * reads them at the moment it is sent. Most drawer changes call only getGroupNum, which refetches
 * the per-group counts and rebuilds the group list. Results are refetched only on search, Confirm
 * or pull-to-refresh. getData always restarts at page 1, and onLoadMore appends the pages after
 * it.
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
import android.widget.RelativeLayout;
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
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBackgroundBlueSquareText;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceText;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.business.widget.editTextView.TextEditTextView;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.NewPatentMallAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentMallFilterAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkMallFilterAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.FilterBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentGroupBean;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The refresh and load-more callbacks come from IRecyclerView. Views register `this` with
 * setOnClickListener, so all clicks arrive in the onClick override below.
 */
public class NewPatentMallSearchActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.irv_mall)
    IRecyclerView irvMall;
    @BindView(R.id.tv_search_quantity)
    TextView tvSearchQuantity;
    @BindView(R.id.dl_drawer_layout)
    DrawerLayout dlDrawerLayout;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.rl_layout_right)
    RelativeLayout rlLayoutRight;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.et_start_price)
    TextEditTextView etStartPrice;
    @BindView(R.id.et_end_price)
    TextEditTextView etEndPrice;
    @BindView(R.id.cbt_discuss_personally)
    ChoiceBackgroundBlueSquareText cbtDiscussPersonally;
    @BindView(R.id.rv_patent_classify)
    RecyclerView rvPatentClassify;
    @BindView(R.id.ct_authorization)
    ChoiceText ctAuthorization;
    @BindView(R.id.rv_patent_group)
    RecyclerView rvPatentGroup;

    /**
     * The last page number requested. getData resets it to 1 and onLoadMore increments it before
     * asking, so the first load-more asks for page 2.
     */
    private int mPageNo = 1;
    /**
     * The results currently shown. getData replaces it with the first page and loadMore appends
     * later pages, and item clicks index into it.
     */
    private List<NewPatentMallBean.DataBean.PageBean> mList = new ArrayList<>();
    private NewPatentMallAdapter mAdapter;
    private List<NewPatentMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    private com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkMallFilterAdapter mFilterAdapter;
    private com.brasaro.yunhulu.cloudgourd.adapter.PatentMallFilterAdapter mPatentAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    private Gson mGson = new Gson();
    private Handler mHandler = new Handler();

    /**
     * The query last committed and sent to the server. It can differ from the text in etSearch
     * until the search icon is tapped, and saveRecentSearch compares the two.
     */
    private String mSearchContent = "";
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();

    /**
     * Filter values sent as request parameters, where an empty string means no filter. mType holds
     * comma-joined patent type codes, mGroup holds comma-joined group ids, and mAll only decides
     * in getBundle whether to load at start.
     */
    private String mIsHot = "",//是否热门
            mSpecialOffer = "",
            mType = "",
            mPriceType = "",
            mAll = "",
            mGroup = "";
    /**
     * Either "1" when the authorization toggle is on or empty when it is off. isAuthorization
     * mirrors the same toggle for onClick.
     */
    private String mAuthorization = "";//是否授权使用
    private boolean isAuthorization = false;
    /**
     * The selected type codes and group ids, in the order they were picked. They are joined into
     * mType and mGroup.
     */
    private List<String> mStringList = new ArrayList<>();
    private List<String> mGroupList = new ArrayList<>();
    /**
     * mFilterBean holds the three fixed type entries. mPatentGroupBean is rebuilt from the latest
     * group counts.
     */
    private List<FilterBean> mFilterBean = new ArrayList<>();
    private List<FilterBean> mPatentGroupBean = new ArrayList<>();
    /**
     * The latest counts response from getGroupNum. It starts empty until the first reply arrives.
     */
    private PatentGroupBean.DataBean mGroupBean = new PatentGroupBean.DataBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here. ButterKnife.bind must run before getBundle, because getBundle may
        // call onRefresh, which reads the price fields, and it also writes to etSearch.
        // getGroupNum then loads the counts for the initial filters.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_patent_mall_search);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getBundle();
        initView();
        initFilter();
        initFilterList();
        getGroupNum();
    }

    /**
     * Each extra replaces its default only when present, so these fields never become null. The
     * industryId extra becomes the initial group filter.
     */
    private void getBundle() {
        if (getIntent().getStringExtra("All") != null) {
            mAll = getIntent().getStringExtra("All");
        }
        if (getIntent().getStringExtra("searchContent") != null) {
            mSearchContent = getIntent().getStringExtra("searchContent");
        }
        if (getIntent().getStringExtra("IsHot") != null) {
            mIsHot = getIntent().getStringExtra("IsHot");
        }
        if (getIntent().getStringExtra("SpecialOffer") != null) {
            mSpecialOffer = getIntent().getStringExtra("SpecialOffer");
        }
        if (getIntent().getStringExtra("industryId") != null) {
            mGroup = getIntent().getStringExtra("industryId");
        }
        // When the All extra is missing or empty, results load at once. Otherwise nothing loads
        // until the user searches, confirms or pulls to refresh.
        if (TextUtils.isEmpty(mAll)) {
            onRefresh();
        }
        etSearch.setText(mSearchContent);
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvFilter.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSearchQuantity.setVisibility(View.GONE);
        cbtDiscussPersonally.setChecked(false);
        cbtDiscussPersonally.setOnClickListener(this);
        ctAuthorization.setOnClickListener(this);
        ctAuthorization.setChecked(false);
        // The refresh header is given a fixed height of 80dp converted to pixels.
        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        irvMall.setOnRefreshListener(this);
        irvMall.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvMall.setLayoutManager(layoutManager);
        irvMall.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        rvPatentClassify.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));
        rvPatentGroup.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));
        irvMall.setRefreshHeaderView(classicRefreshHeaderView);
        mLoadMoreFooterView = (LoadMoreFooterView) irvMall.getLoadMoreFooterView();
        // Counts refresh on keyboard hide only when both prices are filled and the end price is
        // strictly greater. For example, 100 and 500 triggers a refresh, while 500 and 500 does
        // not.
        etStartPrice.setOnKeyBoardHideListener(new TextEditTextView.OnKeyBoardHideListener() {
            @Override
            public void onKeyHide(int keyCode, KeyEvent event) {
                if (!TextUtils.isEmpty(etStartPrice.getText().toString()) && !TextUtils.isEmpty(etEndPrice.getText().toString())) {
                    if (Double.valueOf(etEndPrice.getText().toString()) > Double.valueOf(etStartPrice.getText().toString())) {
                        getGroupNum();
                    }
                }
            }
        });
        etEndPrice.setOnKeyBoardHideListener(new TextEditTextView.OnKeyBoardHideListener() {
            @Override
            public void onKeyHide(int keyCode, KeyEvent event) {
                if (!TextUtils.isEmpty(etStartPrice.getText().toString()) && !TextUtils.isEmpty(etEndPrice.getText().toString())) {
                    if (Double.valueOf(etEndPrice.getText().toString()) > Double.valueOf(etStartPrice.getText().toString())) {
                        getGroupNum();
                    }
                }
            }
        });
        // Typing in either price field unchecks the negotiable option, which keeps a price range
        // and negotiable from both appearing chosen.
        etStartPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                cbtDiscussPersonally.setChecked(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void getData() {
        // Requests page "1" with page size "10" using the committed query and all current filter
        // values.
        showLoading();
        mPageNo = 1;
        NewMallNetWork.PatentMall("1", "10", mSearchContent, mIsHot, mGroup, mSpecialOffer, etStartPrice.getText().toString(), etEndPrice.getText().toString(), mType, mAuthorization, new SuccessCallBack<NewPatentMallBean>() {
            @Override
            public void onSuccess(NewPatentMallBean response) {
                mList.clear();
                // The response list replaces mList, and initList then builds a new adapter around
                // it so item clicks read the new list.
                mList = response.getData().getPage();
                initList();
                hideLoading();
                if (mList.size() == 0) {
                    // An empty result hides the result count and shows the empty view.
                    tvSearchQuantity.setVisibility(View.GONE);
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tvSearchQuantity.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // The total is used both in the message and as the substring that
                    // StringChangeColorUtils colors.
                    String total = response.getData().getTotalRecord() + "";
                    String btnText = "已为您找到" + total + "个结果";
                    StringChangeColorUtils colorUtils = new StringChangeColorUtils(getApplication(), btnText, total, R.color.yellow_golden).fillColor();
                    tvSearchQuantity.setText(colorUtils.getResult());
                    tvSearchQuantity.setVisibility(View.VISIBLE);
                    hideNull();
                }
                // Load-more is enabled only when more than one page of 10 exists. A total of 10
                // disables it, and a total of 11 enables it.
                if (response.getData().getTotalRecord() <= 10) {
                    irvMall.setLoadMoreEnabled(false);
                } else {
                    irvMall.setLoadMoreEnabled(true);
                }
                irvMall.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean response) {
                hideLoading();
                irvMall.setRefreshing(false);
                showToast(response.getMsg());
            }
        });
    }

    /**
     * A new adapter is built on every first-page load. Its item click passes the tapped PageBean
     * to NewMallPatentDetailActivity under the key "Bundle", and that cast requires PageBean to be
     * Serializable.
     */
    private void initList() {
        mAdapter = new NewPatentMallAdapter(this, mList);
        irvMall.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("Bundle", (Serializable) mList.get(position));
                intent.putExtras(bundle);
                intent.setClass(NewPatentMallSearchActivity.this.getApplication(), NewMallPatentDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /**
     * Fetches the given page with the same size and filters as getData. The page arrives as a
     * string produced from mPageNo.
     */
    private void loadMore(String pageNumber) {
        NewMallNetWork.PatentMall(pageNumber, "10", mSearchContent, mIsHot, mGroup, mSpecialOffer, etStartPrice.getText().toString(), etEndPrice.getText().toString(), mType, mAuthorization, new SuccessCallBack<NewPatentMallBean>() {
            @Override
            public void onSuccess(NewPatentMallBean response) {
                mLoadMore.clear();
                mLoadMore = response.getData().getPage();
                // The new page is appended to mList, so later item clicks index into all the pages
                // loaded so far. The footer is then hidden.
                mList.addAll(mLoadMore);
                irvMall.setRefreshing(false);

                mAdapter.notifyDataSetChanged();
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                irvMall.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean response) {
                mPageNo--;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                // A failed page shows the server's message as a toast.
                showToast(response.getMsg());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            // saveRecentSearch must run before mSearchContent is updated, because it compares the
            // new text with the previous query. The icon is then disabled for two seconds before
            // getData and getGroupNum run with the new query.
            case R.id.iv_search:
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("请输入搜索内容");
                } else {
                    saveRecentSearch();
                    ivSearch.setClickable(false);
                    searchClick();
                    mSearchContent = etSearch.getText().toString();
                    getData();
                    getGroupNum();
                }
                break;
            case R.id.tv_filter:
                dlDrawerLayout.openDrawer(Gravity.END);
                break;
            // Clears every drawer filter but keeps the query. Fresh type entries and a fresh
            // adapter drop the old selections, and getGroupNum rebuilds the group list. Results
            // are not refetched until Confirm is tapped.
            case R.id.tv_reset:
                mType = "";
                mGroup = "";
                mIsHot = "";
                mSpecialOffer = "";
                mStringList.clear();
                mGroupList.clear();
                etStartPrice.setText("");
                etEndPrice.setText("");
                cbtDiscussPersonally.setChecked(false);
                mAuthorization = "";
                isAuthorization = false;
                ctAuthorization.setChecked(false);
                initFilter();
                initFilterList();
                getGroupNum();
                break;
            // Closes the drawer and reloads from page 1 with the filters now set.
            case R.id.tv_confirm:
                dlDrawerLayout.closeDrawers();
                getData();
                break;
            case R.id.cbt_discuss_personally://面議
                // Setting the price fields fires their text watchers, which uncheck this option.
                // It is therefore checked again afterwards so that it ends up selected. The range
                // 0 to 0 is what a negotiable price is listed at, as on the trademark screen;
                // counts are then refreshed for it.
                etStartPrice.setText("0");
                etEndPrice.setText("0");
                cbtDiscussPersonally.setChecked(true);
                getGroupNum();
                break;
            case R.id.ct_authorization:
                // Toggles the authorization filter between "1" and empty, then refreshes the group
                // counts for the new state.
                if (isAuthorization) {
                    isAuthorization = false;
                    mAuthorization = "";
                    ctAuthorization.setChecked(false);
                } else {
                    isAuthorization = true;
                    mAuthorization = "1";
                    ctAuthorization.setChecked(true);
                }
                getGroupNum();
                break;
        }
    }

    /**
     * Re-enables the search icon 2000 ms after a search, on the main thread through mHandler. This
     * limits repeated taps.
     */
    private void searchClick() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ivSearch.setClickable(true);
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 存储本地默认搜索记录
     */
    private void saveRecentSearch() {
        // Keeps the search history under the cache key "PatentMall". With no previous query, the
        // typed text is added only if it is not already cached. With a previous query, it is added
        // only if it differs from that query. For example, with [a, b] cached and previous query
        // b, searching a gives [a, b, a].
        boolean add = true;
        if (TextUtils.isEmpty(mSearchContent)) {
            mRecentSearchList.clear();
            List<RecentSearchBean> mList = (List<RecentSearchBean>) ACache.get(this).getAsObject("PatentMall");
            if (mList != null) {
                mRecentSearchList.addAll(mList);
            }
            for (int i = 0; i < mRecentSearchList.size(); i++) {
                if (etSearch.getText().toString().equals(mRecentSearchList.get(i).getSearchContent())) {
                    add = false;
                    break;
                }
            }
            if (add) {
                mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString()));
                // The cast to ArrayList holds because mRecentSearchList is created as an
                // ArrayList.
                ACache.get(this).put("PatentMall", (ArrayList<RecentSearchBean>) mRecentSearchList);
            }
        } else {
            mRecentSearchList.clear();
            List<RecentSearchBean> mList = (List<RecentSearchBean>) ACache.get(this).getAsObject("PatentMall");
            if (mList != null) {
                mRecentSearchList.addAll(mList);
            }
            if (!etSearch.getText().toString().equals(mSearchContent)) {
                mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString()));
            }
            ACache.get(this).put("PatentMall", (ArrayList<RecentSearchBean>) mRecentSearchList);
        }
    }

    @Override
    public void onLoadMore() {
        // The request is sent only if the footer allows loading and the list already has items;
        // the page number is then increased and the footer shows its loading state.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and the first load both go through getData, so both reset to page 1.
        getData();
    }

    /**
     * Builds the type filter list. Tapping an entry toggles its selection and rebuilds mType from
     * mStringList, and getGroupNum then refreshes the group counts for the new types.
     */
    private void initFilterList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPatentClassify.setLayoutManager(manager);
        mFilterAdapter = new com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkMallFilterAdapter(this, mFilterBean, false);
        mFilterAdapter.notifyDataSetChanged();
        rvPatentClassify.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(new com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkMallFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, List<FilterBean> data) {
                FilterBean bean = data.get(position);
                boolean isSelect = bean.isSelect();
                String mData = "";
                // Changing the type clears any chosen groups, since the group list is about to be
                // rebuilt from new counts.
                mGroup = "";
                mGroupList.clear();
                if (!isSelect) {
                    bean.setSelect(true);
                    mStringList.add(mFilterBean.get(position).getGroupType());
                    // The list's toString is stripped of brackets and spaces to form a comma list.
                    // For example, [A1, A3] becomes "A1,A3", and an empty list gives "".
                    mData = mStringList.toString();
                    mData = mData.replace("[", "");
                    mData = mData.replace("]", "");
                    mData = mData.replaceAll(" ", "");
                    mType = mData.trim();
                    Log.e("AddPosition", mType);
                } else {
                    bean.setSelect(false);
                    // remove(Object) drops the first matching code, which deselects that type.
                    mStringList.remove(mFilterBean.get(position).getGroupType());
                    mData = mStringList.toString();
                    mData = mData.replace("[", "");
                    mData = mData.replace("]", "");
                    mData = mData.replaceAll(" ", "");
                    mType = mData.trim();
                    Log.e("RemovePosition", mType);
                }
                mGroupList.clear();
                getGroupNum();
                mFilterAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Creates new entries each time, so all three types start unselected.
     */
    private void initFilter() {
        mFilterBean.clear();
        mFilterBean.add(new FilterBean("发明专利", "A3"));
        mFilterBean.add(new FilterBean("实用新型专利", "A2"));
        mFilterBean.add(new FilterBean("外观设计专利", "A1"));
    }

    private void getGroupNum() {
        // The counts depend on the query, price range, types and authorization, but not on mGroup,
        // mIsHot or mSpecialOffer. A failure leaves the previous list as it was.
        NewMallNetWork.PatentGroupNum(mSearchContent, etStartPrice.getText().toString(), etEndPrice.getText().toString(), mType, mAuthorization, new SuccessCallBack<PatentGroupBean>() {
            @Override
            public void onSuccess(PatentGroupBean response) {
                // Each successful reply replaces the stored counts and rebuilds the group entries
                // and their adapter from scratch, keeping the groups still in mGroupList selected.
                mGroupBean = response.getData();
                initPatentFilter();
                for (FilterBean bean : mPatentGroupBean) {
                    bean.setSelect(mGroupList.contains(bean.getGroupType()));
                }
                initPatentFilterList();
            }

            @Override
            public void onFailure(RespondBean response) {

            }
        });
    }

    /**
     * Adds one entry for each group id from 334 through 361, which is 28 entries. Each entry takes
     * its label from GroupTypeUtils, its count from the matching getter converted to a string, and
     * keeps the id as its group type code.
     */
    private void initPatentFilter() {
        mPatentGroupBean.clear();
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("334"), StringUtils.toString(mGroupBean.get_$334()), "334"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("335"), StringUtils.toString(mGroupBean.get_$335()), "335"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("336"), StringUtils.toString(mGroupBean.get_$336()), "336"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("337"), StringUtils.toString(mGroupBean.get_$337()), "337"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("338"), StringUtils.toString(mGroupBean.get_$338()), "338"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("339"), StringUtils.toString(mGroupBean.get_$339()), "339"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("340"), StringUtils.toString(mGroupBean.get_$340()), "340"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("341"), StringUtils.toString(mGroupBean.get_$341()), "341"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("342"), StringUtils.toString(mGroupBean.get_$342()), "342"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("343"), StringUtils.toString(mGroupBean.get_$343()), "343"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("344"), StringUtils.toString(mGroupBean.get_$344()), "344"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("345"), StringUtils.toString(mGroupBean.get_$345()), "345"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("346"), StringUtils.toString(mGroupBean.get_$346()), "346"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("347"), StringUtils.toString(mGroupBean.get_$347()), "347"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("348"), StringUtils.toString(mGroupBean.get_$348()), "348"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("349"), StringUtils.toString(mGroupBean.get_$349()), "349"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("350"), StringUtils.toString(mGroupBean.get_$350()), "350"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("351"), StringUtils.toString(mGroupBean.get_$351()), "351"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("352"), StringUtils.toString(mGroupBean.get_$352()), "352"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("353"), StringUtils.toString(mGroupBean.get_$353()), "353"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("354"), StringUtils.toString(mGroupBean.get_$354()), "354"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("355"), StringUtils.toString(mGroupBean.get_$355()), "355"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("356"), StringUtils.toString(mGroupBean.get_$356()), "356"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("357"), StringUtils.toString(mGroupBean.get_$357()), "357"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("358"), StringUtils.toString(mGroupBean.get_$358()), "358"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("359"), StringUtils.toString(mGroupBean.get_$359()), "359"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("360"), StringUtils.toString(mGroupBean.get_$360()), "360"));
        mPatentGroupBean.add(new FilterBean(GroupTypeUtils.getPatentGroupType("361"), StringUtils.toString(mGroupBean.get_$361()), "361"));
    }

    /**
     * Builds the group filter list. Selecting groups in the order 334 then 340 gives mGroup
     * "334,340" by the same joining as the type list. Unlike a type change, a group tap does not
     * refetch counts, and results update only on Confirm.
     */
    private void initPatentFilterList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPatentGroup.setLayoutManager(manager);
        mPatentAdapter = new PatentMallFilterAdapter(this, mPatentGroupBean, false);
        mPatentAdapter.notifyDataSetChanged();
        rvPatentGroup.setAdapter(mPatentAdapter);
        mPatentAdapter.setOnItemClickListener(new PatentMallFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, List<FilterBean> data) {
                FilterBean bean = data.get(position);
                boolean isSelect = bean.isSelect();
                String mData = "";
                mGroup = "";
                if (!isSelect) {
                    bean.setSelect(true);
                    mGroupList.add(mPatentGroupBean.get(position).getGroupType());
                    mData = mGroupList.toString();
                    mData = mData.replace("[", "");
                    mData = mData.replace("]", "");
                    mData = mData.replaceAll(" ", "");
                    mGroup = mData.trim();
                    Log.e("AddPosition", mGroup);
                } else {
                    bean.setSelect(false);
                    mGroupList.remove(mPatentGroupBean.get(position).getGroupType());
                    mData = mGroupList.toString();
                    mData = mData.replace("[", "");
                    mData = mData.replace("]", "");
                    mData = mData.replaceAll(" ", "");
                    mGroup = mData.trim();
                    Log.e("RemovePosition", mGroup);
                }
                mPatentAdapter.notifyDataSetChanged();
            }
        });
    }

}
