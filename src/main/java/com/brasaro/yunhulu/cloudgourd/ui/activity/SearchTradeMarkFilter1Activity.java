/*
 * Shows a paged list of search results for the query handed over by the previous screen, plus a
 * popup that narrows the results to chosen groups. Every fresh load goes through getData, which
 * resets to page one, rebuilds the list adapter and then rebuilds the 45 filter entries from the
 * per-group counts in the response. onLoadMore requests the next page and appends it to the same
 * list. Popup selections are joined into mGroupType, which both getData and loadMore send, so that
 * field carries the filter state into every request. Searches also append the query to a cached
 * recent-search list.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.GroupTypeUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.ClassifyFilterAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.SearchTradeMarkAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.FilterBean;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.bean.SearchTradeMarkBean;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索商标列表1
 */

public class SearchTradeMarkFilter1Activity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * These views are injected by ButterKnife.bind in onCreate, so they are null until that call
     * and must not be used in field initializers.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_search_trade_mark)
    IRecyclerView rvTradeMark;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_search_quantity)
    TextView tvSearchQuantity;
    @BindView(R.id.tv_classify_filter)
    TextView tvClassifyFilter;
    /**
     * Replaced by a new adapter on every successful page-one load in initListData; onLoadMore
     * reads its item count.
     */
    private SearchTradeMarkAdapter mSearchTradeMarkAdapter;

    /**
     * Query read from the intent's "searchContent" extra; initView puts it into the search box,
     * and saveRecentSearch compares against its copy in mRecentSearch.
     */
    private String mSearchContent;
    /**
     * A new popup is created each time the filter is opened; the popup's buttons dismiss whichever
     * instance this field holds at the time.
     */
    private PopupWindow mPopupWindow;

    /**
     * Footer taken from rvTradeMark in initView; onLoadMore checks it before requesting, and
     * loadMore hides it after a page arrives.
     */
    private LoadMoreFooterView loadMoreFooterView;

    private ClassifyFilterAdapter mFilterAdapter;
    private int mFilterClick = 0;
    /**
     * Working copy of the cached recent searches, cleared and reloaded from the cache on every
     * save so that entries already stored are kept.
     */
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();
    /**
     * Page-one results plus any appended pages; item clicks index into this list by adapter
     * position.
     */
    private List<SearchTradeMarkBean.DataBean.ListBean> mSearchList = new ArrayList<>();
    private List<SearchTradeMarkBean.DataBean.ListBean> mLoadMoreList = new ArrayList<>();

    private SearchTradeMarkBean.DataBean.ListBean mListBean = new SearchTradeMarkBean.DataBean.ListBean();

    /**
     * Holds the 45 group entries that initFilter builds from the latest response; the popup lists
     * them, and their codes feed mStringList.
     */
    private List<FilterBean> mFilterBean = new ArrayList<>();
    private List<FilterBean> mClassifyBean = new ArrayList<>();

    /**
     * Per-group counts from the latest response, assigned in getData before initFilter reads it.
     */
    private SearchTradeMarkBean.DataBean.GroupInfoBean mGroupInfoBean = new SearchTradeMarkBean.DataBean.GroupInfoBean();
    //分类中id集合
    private List<String> mFilterType = new ArrayList<>();
    /**
     * Page number sent on the next request; getData resets it to 1 and onLoadMore increments it.
     */
    private int mPageNo = 1;
    //请求的商标分类类型
    private String mGroupType = "";

    private boolean mFilterCheck = false;
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    /**
     * updataEditMode always switches this to MYLIVE_MODE_EDIT.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    //全选标志
    private boolean isSelectAll = false;
    /**
     * Set to true by updataEditMode when the popup is built; item taps toggle their selection only
     * while this is true.
     */
    private boolean editorStatus = false;
    /**
     * Codes of the currently selected groups, in the order they were tapped; it is rejoined into
     * mGroupType after every change.
     */
    List<String> mStringList = new ArrayList<>();
    //标志位，标志已选的个数
    private int mIndex = 0;
    /**
     * Created while the activity is constructed on the main thread, so the posted runnable that
     * re-enables the search button runs on the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * The query the screen was opened with; saveRecentSearch does not add a query that equals it.
     */
    private String mRecentSearch = "";

    /**
     * Order matters: views are bound before initView uses them, and the extra is read before
     * initView copies it into the search box. onRefresh comes after that because getData reads the
     * box's text. The loading view shown here is hidden by getData's success and failure
     * callbacks.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_trade_mark_filter);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
        onRefresh();
        showLoading();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvClassifyFilter.setOnClickListener(this);
        etSearch.setText(mSearchContent);
        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        // The refresh header's height is 80dp, converted to pixels for this screen's density.
        classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The activity itself receives pull-to-refresh and load-more events, and its onClick
        // handles the three click listeners set above.
        rvTradeMark.setOnRefreshListener(this);
        rvTradeMark.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTradeMark.setLayoutManager(layoutManager);
        rvTradeMark.addItemDecoration(new DividerItemDecoration(this, 0, 20,
                getResources().getColor(R.color.bg_color)));
        rvTradeMark.setRefreshHeaderView(classicRefreshHeaderView);
        // Keeps the footer so that load-more can check and change its status.
        loadMoreFooterView = (LoadMoreFooterView) rvTradeMark.getLoadMoreFooterView();
    }

    //获取上页面传过来的值
    private void getBundle() {
        mSearchContent = getIntent().getStringExtra("searchContent");
        mRecentSearch = mSearchContent;
    }

    private void getData() {
        // Every call restarts paging, so later load-more requests continue from page 2.
        mPageNo = 1;
        // Sends the box's current text, mGroupType, the page number and a page size of "10".
        SearchNetWork.SearchTradeMark1(etSearch.getText().toString(), StringUtils.toString("1"),
                mGroupType, StringUtils.toString(mPageNo), "10", new SuccessCallBack<SearchTradeMarkBean>() {
                    @Override
                    public void onSuccess(SearchTradeMarkBean respondBean) {
                        // The cleared list is then replaced by the response's list, and
                        // initListData builds a new adapter on that new list.
                        mSearchList.clear();
                        // The total comes from getAll in the group info. StringChangeColorUtils
                        // colours that number inside the sentence; for "12" the text is
                        // "已为您找到12个结果" with "12" in yellow_golden.
                        String searchQuantity = respondBean.getData().getGroupInfo().getAll();
                        String s = "已为您找到" + searchQuantity + "个结果";
                        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), s, searchQuantity, R.color.yellow_golden).fillColor();
                        tvSearchQuantity.setText(stringChangeColorUtils.getResult());
                        mSearchList = respondBean.getData().getList();
                        mGroupInfoBean = respondBean.getData().getGroupInfo();
                        String patentQuantity = StringUtils.toString(respondBean.getData().getGroupInfo().get_$01());
                        initListData();
                        rvTradeMark.setRefreshing(false);
                        // Runs after mGroupInfoBean is updated so that the popup's counts match
                        // this response.
                        initFilter();
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            for (FilterBean bean : mFilterBean) {
                                bean.setSelect(mStringList.contains(bean.getGroupType()));
                            }
                            mFilterAdapter.notifyDataSetChanged();
                        }
                        hideLoading();
                        // When the list is null or empty, the empty-state view is shown instead;
                        // its click listener does nothing.
                        if (mSearchList == null || mSearchList.size() == 0) {
                            showNull(new View.OnClickListener() {

                                @Override
                                public void onClick(View view) {
                                }
                            });
                        } else {
                            hideNull();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        // On failure the loading view and the refresh indicator are hidden and the
                        // server's message is shown as a toast.
                        hideLoading();
                        rvTradeMark.setRefreshing(false);
                        showToast(respondBean.getMsg());
                    }

                });
    }

    private void initListData() {
        // Passes the current query text to the adapter together with the shared result list.
        mSearchTradeMarkAdapter = new SearchTradeMarkAdapter(SearchTradeMarkFilter1Activity.this, mSearchList, etSearch.getText().toString());
        rvTradeMark.setIAdapter(mSearchTradeMarkAdapter);
        mSearchTradeMarkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The position indexes mSearchList directly, and the chosen bean is passed as a
                // Serializable under "TradeMarkDetail".
                mListBean = mSearchList.get(position);
                bundle.putSerializable("TradeMarkDetail", mListBean);
                intent.putExtras(bundle);
                intent.setClass(getApplication(), TradeMarkDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Despite its name, pageSize carries the page number; onLoadMore passes mPageNo, while "10"
     * stays the page size.
     */
    private void loadMore(String pageSize) {
        SearchNetWork.SearchTradeMark1(etSearch.getText().toString(), "1", mGroupType,
                pageSize, "10", new SuccessCallBack<SearchTradeMarkBean>() {
                    @Override
                    public void onSuccess(SearchTradeMarkBean respondBean) {
                        mLoadMoreList.clear();
                        mLoadMoreList = respondBean.getData().getList();
                        // New items are appended to mSearchList, so positions from earlier pages
                        // stay valid for item clicks.
                        mSearchList.addAll(mLoadMoreList);
                        rvTradeMark.setRefreshing(false);
                        mSearchTradeMarkAdapter.notifyDataSetChanged();
                        // The footer is hidden once a page has arrived.
                        loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        mPageNo -= 1;
                        loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        showToast(respondBean.getMsg());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // With an empty box only a toast is shown and no request is sent.
                if (TextUtils.isEmpty(etSearch.getText())) {
                    showToast(getString(R.string.search_content_null));
                } else {
                    // Saves the query, clears the group filter and reloads page one. The button is
                    // then disabled, and searchClick enables it again after 2000 ms so that quick
                    // repeated taps don't send duplicate requests.
                    saveRecentSearch();
                    mGroupType = "";
                    getData();
                    tvSearch.setClickable(false);
                    searchClick();
                }
                break;
            case R.id.tv_classify_filter:
                //第一种保存方式，转换成ArrayList<>实体类集合
                ACache.get(this).put("FilterList", (ArrayList<FilterBean>) mFilterBean);
                showPopupWindow();
                break;
            default:
                break;
        }
    }

    private void searchClick() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvSearch.setClickable(true);
            }
        }, 2000);
    }

    private void showPopupWindow() {
        // Clears the filter and reloads unfiltered data before the popup is built.
        mGroupType = "";
        getData();
        View contentView = getPopupWindowContentView();
        // A focusable popup spanning the full width, anchored below the filter label.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // An alpha of 100 out of 255 makes the popup's background partly transparent.
        contentView.getBackground().setAlpha(100);
        mPopupWindow.showAsDropDown(tvClassifyFilter);
    }

    private View getPopupWindowContentView() {
        //初始值
        mIndex = 0;
        isSelectAll = false;
        mGroupType = "";
        mStringList = new ArrayList<>();
        View view = LayoutInflater.from(this).inflate(R.layout.popup_classify_filter, null);
        final RelativeLayout rlAll = view.findViewById(R.id.rl_all);
        final ImageView ivAll = view.findViewById(R.id.iv_pitch_all);
        rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAllMain(ivAll);
            }
        });
        RecyclerView classifyFilterView = view.findViewById(R.id.rv_class_filter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        classifyFilterView.setLayoutManager(layoutManager);
        classifyFilterView.addItemDecoration(new DividerItemDecoration(this, 0, 1,
                getResources().getColor(R.color.gray_bg)));
        //第一种获取方式，获取ArrayList集合
        List<FilterBean> list = (List<FilterBean>) ACache.get(this).getAsObject("FilterList");
        mFilterAdapter = new ClassifyFilterAdapter(this, mFilterBean, false);
        mFilterAdapter.notifyDataSetChanged();
        classifyFilterView.setAdapter(mFilterAdapter);
        // Turns on edit mode, which lets the item taps below toggle selection.
        updataEditMode();
        mFilterAdapter.setOnItemClickListener(new ClassifyFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, List<FilterBean> dataList) {
                // Any item tap hides the select-all mark.
                ivAll.setVisibility(View.GONE);
                if (editorStatus) {
                    FilterBean bean = dataList.get(position);
                    boolean select = bean.isSelect();
                    mGroupType = "";
                    // Selecting an item: with "05" already chosen, tapping "12" makes mStringList
                    // [05, 12] and mGroupType "05, 12", and mIndex goes up by one.
                    if (!select) {
                        mIndex += 1;
                        bean.setSelect(true);
                        if (mIndex == dataList.size()) {
                            isSelectAll = true;
                            ivAll.setVisibility(View.GONE);
                        }
                        // The code is read from mFilterBean at the same position as dataList, so
                        // this depends on both lists having the same order.
                        mStringList.add(mFilterBean.get(position).getGroupType());
                        Log.e("Position", String.valueOf(mStringList.size()));
                        String result = mStringList.toString().replace("[", "").replace("]", "");
                        mGroupType = result;
                        Log.e("AddPosition", mGroupType);
                    } else {
                        bean.setSelect(false);
                        mIndex -= 1;
                        isSelectAll = false;
                        ivAll.setVisibility(View.GONE);
                        mStringList.remove(mFilterBean.get(position).getGroupType());
                        String result = mStringList.toString().replace("[", "").replace("]", "");
                        mGroupType = result;
                        Log.e("RemovePosition", mGroupType);
                    }
                    // Redraws the list so that its check marks follow the select flags changed
                    // above.
                    mFilterAdapter.notifyDataSetChanged();
                }
            }
        });

        //点击空白处隐藏弹出窗口
        view.findViewById(R.id.tv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGroupType = "";
                mPopupWindow.dismiss();
            }
        });

        //点击取消隐藏弹出窗口
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGroupType = "";
                mPopupWindow.dismiss();
            }
        });

        //点击确定隐藏弹出窗口
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the confirm button reloads data with the chosen groups; the background and
                // cancel buttons dismiss the popup and drop the unconfirmed groups.
                mPopupWindow.dismiss();
                Log.e("GropupType", mGroupType);
                showLoading();
                getData();
            }
        });

        return view;
    }

    //全选按钮
    private void selectAllMain(ImageView ivPitchAll) {
        // Does nothing until the popup has built its adapter.
        if (mFilterAdapter == null) {
            return;
        }
        // Selecting all marks every adapter entry, sets mIndex to the entry count and fills
        // mStringList with every code from mFilterBean. With 45 entries mGroupType becomes "01,
        // 02, …, 45".
        if (!isSelectAll) {
            mStringList.clear();
            int size = mFilterAdapter.getDataList().size();
            for (int i = 0; i < size; i++) {
                FilterBean model = mFilterAdapter.getDataList().get(i);
                model.setSelect(true);
            }
            mIndex = mFilterAdapter.getDataList().size();
            ivPitchAll.setVisibility(View.VISIBLE);
            isSelectAll = true;
            //表明全选默认全部选中，全选添加的groupType为code为（01-45）
            for (int i = 0; i < mFilterBean.size(); i++) {
                mStringList.add(mFilterBean.get(i).getGroupType());
            }
            String result = mStringList.toString().replace("[", "").replace("]", "");
            mGroupType = result;
            Log.e("SelectAll", mGroupType);

        } else {
            int size = mFilterAdapter.getDataList().size();
            for (int i = 0; i < size; i++) {
                FilterBean model = mFilterAdapter.getDataList().get(i);
                model.setSelect(false);
            }
            mStringList.clear();
            mIndex = 0;
            ivPitchAll.setVisibility(View.GONE);
            isSelectAll = false;
            String result = mStringList.toString().replace("[", "").replace("]", "");
            mGroupType = result;
            Log.e("SelectAll", mGroupType);
        }
        mFilterAdapter.notifyDataSetChanged();

    }

    /**
     * Reads the list cached under "PatentManage", adds the current query and writes the list back.
     */
    private void saveRecentSearch() {
        mRecentSearchList.clear();
        List<RecentSearchBean> list = (List<RecentSearchBean>) ACache.get(this).getAsObject("PatentManage");
        if (list != null) {
            mRecentSearchList.addAll(list);
        }
        // Only a query equal to the opening query is skipped; a query that is already in the
        // cached list is added again.
        if (!etSearch.getText().toString().equals(mRecentSearch)) {
            mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString(), ""));
        }
        //第二种保存集合方式，统一转换ArrayList<>
        ACache.get(this).put("PatentManage", (ArrayList<RecentSearchBean>) mRecentSearchList);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        Intent intent = new Intent();
        intent.setClass(this, SearchTradeMarkActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadMore() {
        // After the first page, mPageNo becomes 2 and "2" is sent. The request is made only when
        // the footer allows loading and the list already has items.
        if (loadMoreFooterView.canLoadMore() && mSearchTradeMarkAdapter.getItemCount() > 0) {
            mPageNo += 1;
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

    private void updataEditMode() {
        // The mode is always set to edit, so the else branch never runs and editorStatus ends up
        // true.
        mEditMode = MYLIVE_MODE_EDIT;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            editorStatus = true;

        } else {
            editorStatus = false;
        }
    }

    /**
     * Clears and rebuilds the list on every page-one response, so it always holds 45 entries.
     * Position i holds code i+1 as two digits (position 0 is "01", position 44 is "45"); the
     * select handlers depend on that order. Each entry gets its name from GroupTypeUtils and its
     * count from the matching get_$NN getter in mGroupInfoBean.
     */
    private void initFilter() {
        mFilterBean.clear();
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("01"), StringUtils.toString(mGroupInfoBean.get_$01()), "01"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("02"), StringUtils.toString(mGroupInfoBean.get_$02()), "02"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("03"), StringUtils.toString(mGroupInfoBean.get_$03()), "03"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("04"), StringUtils.toString(mGroupInfoBean.get_$04()), "04"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("05"), StringUtils.toString(mGroupInfoBean.get_$05()), "05"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("06"), StringUtils.toString(mGroupInfoBean.get_$06()), "06"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("07"), StringUtils.toString(mGroupInfoBean.get_$07()), "07"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("08"), StringUtils.toString(mGroupInfoBean.get_$08()), "08"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("09"), StringUtils.toString(mGroupInfoBean.get_$09()), "09"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("10"), StringUtils.toString(mGroupInfoBean.get_$10()), "10"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("11"), StringUtils.toString(mGroupInfoBean.get_$11()), "11"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("12"), StringUtils.toString(mGroupInfoBean.get_$12()), "12"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("13"), StringUtils.toString(mGroupInfoBean.get_$13()), "13"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("14"), StringUtils.toString(mGroupInfoBean.get_$14()), "14"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("15"), StringUtils.toString(mGroupInfoBean.get_$15()), "15"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("16"), StringUtils.toString(mGroupInfoBean.get_$16()), "16"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("17"), StringUtils.toString(mGroupInfoBean.get_$17()), "17"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("18"), StringUtils.toString(mGroupInfoBean.get_$18()), "18"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("19"), StringUtils.toString(mGroupInfoBean.get_$19()), "19"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("20"), StringUtils.toString(mGroupInfoBean.get_$20()), "20"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("21"), StringUtils.toString(mGroupInfoBean.get_$21()), "21"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("22"), StringUtils.toString(mGroupInfoBean.get_$22()), "22"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("23"), StringUtils.toString(mGroupInfoBean.get_$23()), "23"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("24"), StringUtils.toString(mGroupInfoBean.get_$24()), "24"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("25"), StringUtils.toString(mGroupInfoBean.get_$25()), "25"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("26"), StringUtils.toString(mGroupInfoBean.get_$26()), "26"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("27"), StringUtils.toString(mGroupInfoBean.get_$27()), "27"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("28"), StringUtils.toString(mGroupInfoBean.get_$28()), "28"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("29"), StringUtils.toString(mGroupInfoBean.get_$29()), "29"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("30"), StringUtils.toString(mGroupInfoBean.get_$30()), "30"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("31"), StringUtils.toString(mGroupInfoBean.get_$31()), "31"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("32"), StringUtils.toString(mGroupInfoBean.get_$32()), "32"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("33"), StringUtils.toString(mGroupInfoBean.get_$33()), "33"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("34"), StringUtils.toString(mGroupInfoBean.get_$34()), "34"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("35"), StringUtils.toString(mGroupInfoBean.get_$35()), "35"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("36"), StringUtils.toString(mGroupInfoBean.get_$36()), "36"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("37"), StringUtils.toString(mGroupInfoBean.get_$37()), "37"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("38"), StringUtils.toString(mGroupInfoBean.get_$38()), "38"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("39"), StringUtils.toString(mGroupInfoBean.get_$39()), "39"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("40"), StringUtils.toString(mGroupInfoBean.get_$40()), "40"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("41"), StringUtils.toString(mGroupInfoBean.get_$41()), "41"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("42"), StringUtils.toString(mGroupInfoBean.get_$42()), "42"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("43"), StringUtils.toString(mGroupInfoBean.get_$43()), "43"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("44"), StringUtils.toString(mGroupInfoBean.get_$44()), "44"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("45"), StringUtils.toString(mGroupInfoBean.get_$45()), "45"));
    }
}
