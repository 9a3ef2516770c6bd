/*
 * Shows a trademark search screen: it runs a paged search for the query and search type passed in
 * the intent, lists the results, and lets the user narrow them by group. getData loads page 1 and
 * rebuilds both the result adapter and the group filter entries from the response, and onLoadMore
 * appends later pages. The filter popup turns the selected group codes into the comma-separated
 * mGroupType string that every later request sends. onCreate must read the intent before initView
 * and the first load, because both read mType and the search text.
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
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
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
import com.brasaro.yunhulu.cloudgourd.bean.VipInfoBean;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 商标搜索界面
 */
public class SearchTradeMarkFilterActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Edit-mode values for mEditMode; updataEditMode compares against them to set editorStatus.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_classify_filter)
    TextView tvClassifyFilter;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.tv_search_quantity)
    TextView tvSearchQuantity;
    @BindView(R.id.rv_search_trade_mark)
    IRecyclerView rvTradeMark;
    @BindView(R.id.rl_vip_layout)
    LinearLayout rlVipLayout;
    @BindView(R.id.tv_vip_submit)
    TextView tvVipSubmit;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    /**
     * Recent searches, rebuilt from the TradeMarkRecentSearch cache entry on every search, so it
     * always starts from the cached copy rather than from earlier in-memory state.
     */
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();
    /**
     * Rows behind the result adapter and item clicks: replaced by the list from each page-1
     * response, then grown in place by each loaded-more page.
     */
    private List<SearchTradeMarkBean.DataBean.ListBean> mSearchList = new ArrayList<>();
    private List<SearchTradeMarkBean.DataBean.ListBean> mLoadMoreList = new ArrayList<>();
    /**
     * The last result row that was clicked; its value is put into the intent for the detail
     * screen.
     */
    private SearchTradeMarkBean.DataBean.ListBean mListBean = new SearchTradeMarkBean.DataBean.ListBean();
    private SearchTradeMarkAdapter mSearchTradeMarkAdapter;
    private String mSearchContent;
    private PopupWindow mPopupWindow;
    private ClassifyFilterAdapter mFilterAdapter;
    /**
     * Group filter entries shown by the filter popup, one per code "01" to "45", rebuilt by
     * initFilter after each successful page-1 load; the popup's item listener indexes this list
     * with adapter positions, so its order must match the adapter's.
     */
    private List<FilterBean> mFilterBean = new ArrayList<>();
    /**
     * Group counts from the last page-1 response; initFilter reads one value per code from it.
     */
    private SearchTradeMarkBean.DataBean.GroupInfoBean mGroupInfoBean = new SearchTradeMarkBean.DataBean.GroupInfoBean();
    /**
     * Page number sent with each request: getData resets it to 1 and onLoadMore raises it before
     * asking for the next page of 10.
     */
    private int mPageNo = 1;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Group codes joined by ", " and sent as the group filter, for example "01, 05"; an empty
     * string sends no codes.
     */
    private String mGroupType = "";
    /**
     * Search type from the intent or the type popup; "1", "2" and "3" pick the three labels set in
     * initView and the popup.
     */
    private String mType;
    private int mEditMode = MYLIVE_MODE_CHECK;
    private boolean isSelectAll = false;
    private boolean editorStatus = false;
    /**
     * Group codes in the order they were selected in the filter popup; its toString form, without
     * brackets, becomes mGroupType.
     */
    List<String> mStringList = new ArrayList<>();
    /**
     * How many filter entries are selected; reaching the list size marks the selection as
     * complete.
     */
    private int mIndex = 0;
    /**
     * Created with the activity, so the delayed task that re-enables the search button runs on
     * that same thread.
     */
    private Handler mHandler= new Handler();
    /**
     * The query the screen was opened with; saveRecentSearch does not cache a search whose text
     * still equals it.
     */
    private String mRecentSearch = "";
    /**
     * Set by getVipInfo from the response; it stays false until that request returns.
     */
    private boolean isVip = false;
    /**
     * Footer layout inflated in initView; loadMore shows it on an S01 response and hides it on any
     * other successful one.
     */
    private LinearLayout mBottomLayout;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order below matters: getBundle fills mType and mSearchContent, initView reads both,
        // and onRefresh then sends the text initView put in the search box.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_trade_mark_filter);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // Runs asynchronously, so isVip may still be false when the first search returns.
        getVipInfo();
        getBundle();
        initView();
        onRefresh();
    }

    private void getBundle() {
        mType = getIntent().getStringExtra("type");
        mSearchContent = getIntent().getStringExtra("searchContent");
        // Kept so saveRecentSearch can tell whether the user changed the query before searching.
        mRecentSearch = mSearchContent;
    }

    /**
     * Wires clicks to onClick, fills the search box, sets the type label and configures the
     * refreshable list with its header, divider, load-more footer and reminder text.
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvClassifyFilter.setOnClickListener(this);
        tvSearchType.setOnClickListener(this);
        etSearch.setText(mSearchContent);
        rlVipLayout.setOnClickListener(this);
        tvVipSubmit.setOnClickListener(this);
        // The intent must carry a type extra; if it is missing, mType is null and this call throws
        // a NullPointerException.
        if (mType.equals("1")) {
            tvSearchType.setText(getString(R.string.trade_mark_name));
        } else if (mType.equals("2")) {
            tvSearchType.setText(getString(R.string.trade_mark_number));
        } else if (mType.equals("3")) {
            tvSearchType.setText(getString(R.string.proposer));
        }
        ClassicRefreshHeaderView refreshHeaderView = new ClassicRefreshHeaderView(this);
        // The refresh header is 80 dp high, converted to pixels for the current screen density.
        refreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvTradeMark.setOnRefreshListener(this);
        rvTradeMark.setOnLoadMoreListener(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTradeMark.setLayoutManager(linearLayoutManager);
        rvTradeMark.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.bg_color)));
        // Passing the footer container as parent with attachToRoot false lets the inflater build
        // matching layout params without adding the view there; addFooterView then puts it below
        // the rows, hidden until a load-more meets the daily limit.
        mBottomLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_vip_bottom, rvTradeMark.getFooterContainer(), false);
        rvTradeMark.addFooterView(mBottomLayout);
        TextView textView = (TextView) mBottomLayout.findViewById(R.id.tv_remind);
        TextView textView1 = (TextView) mBottomLayout.findViewById(R.id.tv_vip_submit);
        rvTradeMark.setRefreshHeaderView(refreshHeaderView);
        mLoadMoreFooterView = (LoadMoreFooterView) rvTradeMark.getLoadMoreFooterView();
        // Drawable alpha runs from 0 to 255, so 220 leaves the overlay about 86 percent opaque.
        rlVipLayout.getBackground().setAlpha(220);
        String remind = "今日查询量已达上限，" + "升级VIP" + "即可提高查询量";
        // Colors the "升级VIP" part of the reminder with blue_bg; the same styled text goes to the
        // overlay's tvRemind and to the bottom layout's reminder view.
        StringChangeColorUtils remindChangeColorUtils = new StringChangeColorUtils(this, remind, "升级VIP", R.color.blue_bg).fillColor();
        tvRemind.setText(remindChangeColorUtils.getResult());
        textView.setText(remindChangeColorUtils.getResult());
    }

    /**
     * Creates a new popup on each click and keeps it in mPopupWindow so the option handlers can
     * dismiss it.
     */
    private void showTypePopupWindow() {
        View contentView = getTypePopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(tvSearchType, mPopupWindow, this, contentView, -30, 15);
    }

    /**
     * Each option only sets mType and the label and closes the popup; the new type is used by the
     * next search, refresh or page load, not right away.
     */
    private View getTypePopupWindowContentView() {
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.popup_search_type_layout, null);
        popupWindowView.findViewById(R.id.tv_trade_mark_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = "1";
                tvSearchType.setText(getString(R.string.trade_mark_name));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        popupWindowView.findViewById(R.id.tv_trade_mark_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = "2";
                tvSearchType.setText(getString(R.string.trade_mark_number));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        popupWindowView.findViewById(R.id.tv_proposer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = "3";
                tvSearchType.setText(getString(R.string.proposer));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        return popupWindowView;
    }

    /**
     * Loads page 1 for the current type, search text and mGroupType, then replaces the list, the
     * result count and the filter entries; both search and filter confirm use this path.
     */
    private void getData() {
        showLoading();
        // The list stays hidden until a response arrives; on failure a load-failed message is
        // shown and the list comes back with its earlier rows.
        rvTradeMark.setVisibility(View.GONE);
        // A new query always starts from the first page, so a later onLoadMore asks for page 2.
        mPageNo = 1;
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        // Arguments in order: token, type, query text, a fixed "1", group codes, page number and a
        // page size of "10".
        SearchNetWork.SearchTradeMark(this, token, mType, etSearch.getText().toString(), StringUtils.toString("1"), mGroupType, StringUtils.toString(mPageNo), "10", new SuccessCallBack<SearchTradeMarkBean>() {
            @Override
            public void onSuccess(SearchTradeMarkBean searchTradeMarkBean) {
                hideLoading();
                rvTradeMark.setVisibility(View.VISIBLE);
                if (searchTradeMarkBean.isSucc()) {
                    mSearchList.clear();
                    // The total comes from the group info's overall count; for "128" the label
                    // reads "已为您找到128个结果", with "128" passed as the part to color golden.
                    String size = searchTradeMarkBean.getData().getGroupInfo().getAll();
                    String query = "已为您找到" + size + "个结果";
                    StringChangeColorUtils stringChangeColor = new StringChangeColorUtils(getApplication(), query, size, R.color.yellow_golden).fillColor();
                    tvSearchQuantity.setText(stringChangeColor.getResult());
                    // The response's list becomes the backing list itself, so later load-more
                    // pages are appended to that same object.
                    mSearchList = searchTradeMarkBean.getData().getList();
                    mGroupInfoBean = searchTradeMarkBean.getData().getGroupInfo();
                    // A fresh adapter is built for each page-1 load so it picks up the new list
                    // and the current query text.
                    initListData();
                    rvTradeMark.setRefreshing(false);
                    // Rebuilds the filter entries from the new group counts, so the popup shows
                    // counts for this search.
                    initFilter();
                    // mPopupWindow may hold the type menu, so only the open filter menu is redrawn.
                    if (mPopupWindow != null && mPopupWindow.isShowing()
                            && mPopupWindow.getContentView().findViewById(R.id.rv_class_filter) != null) {
                        for (FilterBean bean : mFilterBean) {
                            bean.setSelect(mStringList.contains(bean.getGroupType()));
                        }
                        mFilterAdapter.notifyDataSetChanged();
                    }
                    // A null or empty list shows the empty-state view, whose click handler does
                    // nothing.
                    if (mSearchList == null || mSearchList.size() == 0) {
                        showNull(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    } else {
                        hideNull();
                    }
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                hideLoading();
                showToast("加载失败");
                rvTradeMark.setVisibility(View.VISIBLE);
                rvTradeMark.setRefreshing(false);
            }
        });
    }

    /**
     * Binds a new adapter over mSearchList and the current query text, and opens the detail screen
     * for the tapped row.
     */
    private void initListData() {
        mSearchTradeMarkAdapter = new SearchTradeMarkAdapter(this, mSearchList, etSearch.getText().toString());
        rvTradeMark.setIAdapter(mSearchTradeMarkAdapter);
        mSearchTradeMarkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The position indexes mSearchList, which also holds appended pages, so rows from
                // later pages open correctly.
                mListBean = mSearchList.get(position);
                bundle.putSerializable("TradeMarkDetail", mListBean);
                intent.putExtras(bundle);
                intent.setClass(getApplication(), TradeMarkDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Requests one more page with the same type, text and group codes as the page-1 load, and
     * appends its rows to mSearchList.
     */
    private void loadMore(String pageno) {
        SearchNetWork.SearchTradeMark(this, StringUtils.toString(PreferencesUtils.get("token", "")), mType, etSearch.getText().toString(), "1", mGroupType, pageno, "10", new SuccessCallBack<SearchTradeMarkBean>() {
            @Override
            public void onSuccess(SearchTradeMarkBean searchTradeMarkBean) {
                // On response code "S01" no rows are added: the bottom layout is shown and
                // load-more is turned off, so later scrolling to the end sends no more requests.
                if (StringUtils.toString(searchTradeMarkBean.getResCode()).equals("S01")) {
                    mBottomLayout.setVisibility(View.VISIBLE);
                    rvTradeMark.setRefreshing(false);
                    rvTradeMark.setLoadMoreEnabled(false);
                    mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    mBottomLayout.setVisibility(View.GONE);
                    // mLoadMoreList still points to the previous page's list, whose rows were
                    // already copied into mSearchList by addAll, so clearing it does not remove
                    // them.
                    mLoadMoreList.clear();
                    mLoadMoreList = searchTradeMarkBean.getData().getList();
                    // With the page size at 10, loading page 2 grows a full first page from 10
                    // rows to up to 20.
                    mSearchList.addAll(mLoadMoreList);
                    rvTradeMark.setRefreshing(false);
                    mSearchTradeMarkAdapter.notifyDataSetChanged();
                    mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                }
            }

            // A failed page shows the server message and puts the page number and footer back.
            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
                mPageNo--;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles the back button, search, group filter and search type clicks registered in
        // initView.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // An empty search box only shows a toast and sends no request.
                if (TextUtils.isEmpty(etSearch.getText())) {
                    showToast(getString(R.string.search_content_null));
                } else {
                    // Saved before the query runs, so the cache holds the text exactly as it was
                    // submitted.
                    saveRecentSearch();
                    // A new search drops any group filter, so it starts unfiltered.
                    mGroupType = "";
                    getData();
                    // The button is disabled here and searchClick re-enables it 2000 ms later,
                    // which blocks repeated taps from sending duplicate requests.
                    tvSearch.setClickable(false);
                    searchClick();
                    PhoneUtils.hideSoftKeyboard(this, tvSearch);
                }
                break;
            case R.id.tv_classify_filter:
                // Caches a snapshot of the current filter entries under FilterList before the
                // popup opens; the cast holds because mFilterBean is always the ArrayList created
                // with the field.
                ACache.get(this).put("FilterList", (ArrayList) mFilterBean);
                showPopupWindow();
                break;
            case R.id.tv_search_type:
                showTypePopupWindow();
                break;
        }
    }

    /**
     * Re-enables the search button on the handler's thread 2000 ms after it was disabled in
     * onClick.
     */
    private void searchClick() {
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
     * Clears the group filter and reloads page 1 before opening the menu, so the results return to
     * the unfiltered search while the user picks groups.
     */
    private void showPopupWindow() {
        mGroupType = "";
        getData();
        View showView = getPopupWindowContentView();
        // The focusable popup is as wide as the screen and as tall as its content, and hangs below
        // the filter label.
        mPopupWindow = new PopupWindow(showView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // An alpha of 100 out of 255 leaves the popup background about 39 percent opaque.
        showView.getBackground().setAlpha(100);
        mPopupWindow.showAsDropDown(tvClassifyFilter);
    }

    /**
     * 筛选菜单
     */
    private View getPopupWindowContentView() {
        // Resets the selection count, the group codes and the selected-code list, so each opening
        // starts with nothing selected in this screen's state.
        mIndex = 0;
        isSelectAll = false;
        mGroupType = "";
        mStringList = new ArrayList<>();
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.popup_classify_filter, null);
        final RelativeLayout rlAll = (RelativeLayout) popupWindowView.findViewById(R.id.rl_all);
        final ImageView pitchAll = (ImageView) popupWindowView.findViewById(R.id.iv_pitch_all);
        rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAllMain(pitchAll);
            }
        });
        RecyclerView rvClassFilter = (RecyclerView) popupWindowView.findViewById(R.id.rv_class_filter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvClassFilter.setLayoutManager(linearLayoutManager);
        rvClassFilter.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));
        List<FilterBean> mFilterList = (List<FilterBean>) ACache.get(this).getAsObject("FilterList");
        // The adapter shows mFilterBean itself, so selection flags set on its rows are set on the
        // same FilterBean objects that initFilter created.
        mFilterAdapter = new ClassifyFilterAdapter(this, mFilterBean, false);
        mFilterAdapter.notifyDataSetChanged();
        rvClassFilter.setAdapter(mFilterAdapter);
        // Must run before any row click: the item listener toggles selection only while
        // editorStatus is true.
        updataEditMode();
        mFilterAdapter.setOnItemClickListener(new ClassifyFilterAdapter.OnItemClickListener() {

            @Override
            public void onItemClickListener(int position, List<FilterBean> data) {
                // Any single-row click hides the check mark of the select-all row.
                pitchAll.setVisibility(View.GONE);
                if (editorStatus) {
                    FilterBean eventHistoryBean = data.get(position);
                    boolean select = eventHistoryBean.isSelect();
                    mGroupType = "";
                    if (!select) {
                        // Selecting a row raises the count; when it reaches the list size, for
                        // example the 45th of 45, the selection is marked complete.
                        mIndex++;
                        eventHistoryBean.setSelect(true);
                        if (mIndex == data.size()) {
                            isSelectAll = true;
                            pitchAll.setVisibility(View.GONE);
                        }
                        // Codes are appended in click order: selecting "05" then "01" gives "[05,
                        // 01]", which becomes "05, 01" once the brackets are removed.
                        mStringList.add(mFilterBean.get(position).getGroupType());
                        String addPosition = mStringList.toString().replace("[", "");
                        String addPosition1 = addPosition.replace("]", "");
                        mGroupType = addPosition1;
                        Log.e("AddPosition", mGroupType);
                    } else {
                        // Deselecting lowers the count, clears the complete flag and removes that
                        // row's code by value, then rebuilds mGroupType from what is left.
                        eventHistoryBean.setSelect(false);
                        mIndex--;
                        isSelectAll = false;
                        pitchAll.setVisibility(View.GONE);
                        mStringList.remove(mFilterBean.get(position).getGroupType());
                        String removePosition = mStringList.toString().replace("[", "");
                        String removePosition1 = removePosition.replace("]", "");
                        mGroupType = removePosition1;
                        Log.e("RemovePosition", mGroupType);
                    }
                    mFilterAdapter.notifyDataSetChanged();
                }
            }
        });
        // Closing with this view or with cancel dismisses the popup and drops the unconfirmed
        // groups, so a later refresh or load-more sends none.
        popupWindowView.findViewById(R.id.tv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGroupType = "";
                mPopupWindow.dismiss();
            }
        });
        popupWindowView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGroupType = "";
                mPopupWindow.dismiss();
            }
        });
        popupWindowView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm dismisses the popup and reloads page 1 with the selected codes.
                mPopupWindow.dismiss();
                getData();
            }
        });
        return popupWindowView;
    }

    /**
     * Toggles between all rows selected and none, keeping the row flags, the count, the code list
     * and mGroupType in step.
     */
    private void selectAllMain(ImageView pitchAll) {
        if (mFilterAdapter == null) {
            return;
        }

        // Selecting all with 45 entries sets the count to 45 and mGroupType to "01, 02, …, 45", in
        // list order.
        if (!isSelectAll) {
            mStringList.clear();
            int size = mFilterAdapter.getDataList().size();
            for (int i = 0; i < size; ++i) {
                mFilterAdapter.getDataList().get(i).setSelect(true);
            }
            mIndex = mFilterAdapter.getDataList().size();
            pitchAll.setVisibility(View.VISIBLE);
            isSelectAll = true;
            for (int j = 0; j < mFilterBean.size(); ++j) {
                mStringList.add(mFilterBean.get(j).getGroupType());
            }
            mGroupType = mStringList.toString().replace("[", "");
            mGroupType = mGroupType.replace("]", "");
            Log.e("SelectAll", mGroupType);

        } else {
            // Deselecting all leaves an empty list whose toString is "[]", so mGroupType becomes
            // "" and no group codes are sent.
            int size = mFilterAdapter.getDataList().size();
            for (int i = 0; i < size; ++i) {
                mFilterAdapter.getDataList().get(i).setSelect(false);
            }
            mStringList.clear();
            mIndex = 0;
            pitchAll.setVisibility(View.GONE);
            isSelectAll = false;
            mGroupType = mStringList.toString().replace("[", "");
            mGroupType = mGroupType.replace("]", "");
            Log.e("SelectAll", mGroupType);

        }
        mFilterAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the cached recent-search list, adds the current query with its type if it differs from
     * the opening query, and writes the whole list back.
     */
    private void saveRecentSearch() {
        mRecentSearchList.clear();
        ArrayList<RecentSearchBean> recentSearchBeans = (ArrayList<RecentSearchBean>) ACache.get(this).getAsObject("TradeMarkRecentSearch");
        if (recentSearchBeans != null) {
            mRecentSearchList.addAll(recentSearchBeans);
        }
        // Only the opening query is compared, so any other text is appended on every search, even
        // when an equal entry is already cached.
        if (!etSearch.getText().toString().equals(mRecentSearch)) {
            mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString(), mType));
        }
        ACache.get(this).put("TradeMarkRecentSearch", (ArrayList) mRecentSearchList);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * If the footer allows loading and the list has rows, raises the page number, shows the
     * loading footer and requests that page.
     */
    @Override
    public void onLoadMore() {
        if (mLoadMoreFooterView.canLoadMore() &&
                mSearchTradeMarkAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    /**
     * Pull-to-refresh and the first load in onCreate both reload page 1 through getData.
     */
    @Override
    public void onRefresh() {
        getData();

    }

    /**
     * Sets the mode to edit before testing it, so editorStatus ends up true each time the filter
     * popup is built.
     */
    private void updataEditMode() {
        mEditMode = MYLIVE_MODE_EDIT;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            editorStatus = true;

        } else {
            editorStatus = false;
        }
    }

    /**
     * Treats the user as VIP when the response carries data and as non-VIP when its data is null;
     * a failed request leaves isVip unchanged.
     */
    private void getVipInfo() {
        VipNetWork.VipInfo(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<VipInfoBean>() {
            @Override
            public void onSuccess(VipInfoBean vipInfoBean) {
                if (vipInfoBean.getData() == null) {
                    isVip = false;
                } else {
                    isVip = true;
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    /**
     * Rebuilds the 45 filter entries in fixed order, each with its label from GroupTypeUtils, its
     * count from the last group info and its two-digit code; index 0 is "01" and index 44 is "45",
     * which the popup's item listener relies on when it maps a position to a code.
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
