/*
 * Searches trademark agencies by name or by location and lists the results in a paged,
 * pull-to-refresh list. A search or refresh always reloads page 1 with a size of 10, shows the
 * total as a highlighted count, and rebuilds the adapter. Load-more then appends later pages to
 * the same mAgencyList that item clicks read from. Searches are also written to an on-disk
 * recent-search cache. A popup switches the search type held in mType, and that type is sent with
 * the next request.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkAgencyAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkAgencyBean;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;

import java.util.ArrayList;
import java.util.List;

public class TradeMarkAgencyListActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_search_quantity)
    TextView tvSearchQuantity;
    @BindView(R.id.irv_trade_mark_agency)
    IRecyclerView irvTradeMarkAgency;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;

    /**
     * Search type sent with every request: "1" labels the field as organization name and "2" as
     * geographical location, as set in initView and by the popup.
     */
    private String mType;
    private String mSearchContent;

    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Starts at 1. getData resets it to 1 and onLoadMore raises it before asking for the next
     * page.
     */
    private int mPageNo = 1;
    private TradeMarkAgencyAdapter mAdapter;
    /**
     * On refresh, this field is replaced by the list from the response. The adapter and the
     * item-click handler index into whatever list it then holds.
     */
    private List<TradeMarkAgencyBean.DataBean.ListBean> mAgencyList = new ArrayList<>();
    private List<TradeMarkAgencyBean.DataBean.ListBean> mLoadMoreList = new ArrayList<>();
    private TradeMarkAgencyBean.DataBean.ListBean mListBean = new TradeMarkAgencyBean.DataBean.ListBean();
    /**
     * Set once from the opening search text; saveRecentSearch compares against it.
     */
    private String mRecentSearch = "";
    /**
     * Created on the main thread, so posted runnables run there and may touch views.
     */
    private Handler mHandler = new Handler();
    private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_agency_list);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // getBundle must run first: initView calls mType.equals, which throws if the "type" extra
        // was absent, and it copies mSearchContent into the search box.
        getBundle();
        initView();
        // The first load reads its query from etSearch, which initView has just filled with the
        // opening search text. Both callbacks of getData call hideLoading.
        onRefresh();
        showLoading();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvSearchType.setOnClickListener(this);
        etSearch.setText(mSearchContent);
        ClassicRefreshHeaderView refreshView = new ClassicRefreshHeaderView(this);
        // Refresh header height is 80 dp, converted to pixels for this screen.
        refreshView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        irvTradeMarkAgency.setOnRefreshListener(this);
        irvTradeMarkAgency.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvTradeMarkAgency.setLayoutManager(layoutManager);
        irvTradeMarkAgency.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.gray_bg)));
        irvTradeMarkAgency.setRefreshHeaderView(refreshView);
        // The footer is kept so that load-more can check canLoadMore and change its status.
        mLoadMoreFooterView = (LoadMoreFooterView) irvTradeMarkAgency.getLoadMoreFooterView();
        // Any other type value leaves the label from the layout.
        if (mType.equals("1")) {
            tvSearchType.setText(getString(R.string.organization_name));
        } else if (mType.equals("2")) {
            tvSearchType.setText(getString(R.string.geographical_location));
        }
    }

    private void getBundle() {
        mType = getIntent().getStringExtra("type");
        mSearchContent = getIntent().getStringExtra("searchContent");
        mRecentSearch = mSearchContent;
    }

    /**
     * Always requests page 1 with 10 items, using the current text of the search box and the
     * current mType.
     */
    private void getData() {
        mPageNo = 1;
        SearchNetWork.TradeMarkAgency(mType, etSearch.getText().toString(), StringUtils.toString(mPageNo), "10", new SuccessCallBack<TradeMarkAgencyBean>() {
            @Override
            public void onSuccess(TradeMarkAgencyBean o) {
                mAgencyList.clear();
                // The total from the response is made into a message, and only the count inside it
                // is coloured golden yellow; a total of 37 highlights just "37".
                String count = StringUtils.toString(o.getData().getData_count());
                String countingContent = "已为您找到" + count + "个结果";
                StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), countingContent, count, R.color.yellow_golden).fillColor();
                tvSearchQuantity.setText(stringChangeColorUtils.getResult());
                // The list is replaced rather than filled, so the clear above acts on the previous
                // list object.
                mAgencyList = o.getData().getList();
                initListData();
                irvTradeMarkAgency.setRefreshing(false);
                hideLoading();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                irvTradeMarkAgency.setRefreshing(false);
                hideLoading();
                showToast(respondBean.getMsg());
            }
        });
    }

    private void initListData() {
        // A new adapter is built on every refresh over the current mAgencyList and given the
        // current query text.
        mAdapter = new TradeMarkAgencyAdapter(this, mAgencyList, etSearch.getText().toString());
        irvTradeMarkAgency.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // These three keys must match the ones TradeMarkAgencyDetailActivity reads in
                // getBundle, or its fields stay null.
                bundle.putString("AgencyName", mAgencyList.get(position).getName());
                bundle.putString("AgencyTel", mAgencyList.get(position).getTel());
                bundle.putString("AgencyAddress", mAgencyList.get(position).getAddress());
                intent.putExtras(bundle);
                intent.setClass(getApplication(), TradeMarkAgencyDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * pageNo is the already incremented page. On success the page's items are appended to
     * mAgencyList, the refresh state is ended, and the footer is hidden.
     */
    private void loadMore(String pageNo) {
        SearchNetWork.TradeMarkAgency(mType, etSearch.getText().toString(), pageNo, "10", new SuccessCallBack<TradeMarkAgencyBean>() {
            @Override
            public void onSuccess(TradeMarkAgencyBean o) {
                mLoadMoreList.clear();
                mLoadMoreList = o.getData().getList();
                mAgencyList.addAll(mLoadMoreList);
                irvTradeMarkAgency.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                mPageNo--;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                showToast(respondBean.getMsg());
            }
        });
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // An empty box only shows a toast; no request is sent and nothing is cached.
                if (TextUtils.isEmpty(etSearch.getText())) {
                    showToast(getString(R.string.search_content_null));
                } else {
                    // The search button is disabled and searchClick re-enables it 2000 ms later. A
                    // tap at time t blocks further taps until t+2000 ms, even if the response has
                    // already arrived.
                    tvSearch.setClickable(false);
                    searchClick();
                    // The query is cached before the request is sent, so it is saved whether or
                    // not the search succeeds.
                    saveRecentSearch();
                    getData();
                    PhoneUtils.hideSoftKeyboard(this, tvSearch);
                }
                break;
            case R.id.tv_search_type:
                showPopupWindow();
                break;
            default:
        }
    }

    /**
     * Loads the cached list under "AgencyRecentSearch", adds the current query with mType, and
     * writes the whole list back. Only text equal to the opening search (mRecentSearch) is
     * skipped: a screen opened with "abc" does not re-add "abc", but each search for "xyz" adds a
     * new entry.
     */
    private void saveRecentSearch() {
        mRecentSearchList.clear();
        // The cache yields null when nothing has been stored yet; that case starts from an empty
        // list.
        ArrayList<RecentSearchBean> cachedSearches = (ArrayList<RecentSearchBean>) ACache.get(this)
                .getAsObject("AgencyRecentSearch");
        if (cachedSearches != null) {
            mRecentSearchList.addAll(cachedSearches);
        }
        if (!etSearch.getText().toString().equals(mRecentSearch)) {
            RecentSearchBean recentSearchBean = new RecentSearchBean(etSearch.getText().toString(), mType);
            mRecentSearchList.add(recentSearchBean);
        }
        ACache.get(this).put("AgencyRecentSearch", (ArrayList) mRecentSearchList);
    }

    private void searchClick() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvSearch.setClickable(true);
            }
        }, 2000);
    }

    @Override
    public void onLoadMore() {
        // The page counter is raised only past the check. After a refresh (page 1), the first
        // load-more requests page "2", and only if the footer allows loading and the list has
        // items.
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

    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();

        // Focusable, and given a background, so that touching outside dismisses it.
        mPopupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bg_color));
        mPopupWindow.setBackgroundDrawable(dw);
        // Measured with unspecified size specs, so the content reports its natural width.
        contentView.measure(0, 0);
        int halfAnchorWidth = tvSearchType.getWidth() / 2;
        int halfContentWidth = contentView.getMeasuredWidth() / 2;
        // Drops below the type label, shifted 30 px left and 15 px down.
        mPopupWindow.showAsDropDown(tvSearchType, -30, 15);
    }

    private View getPopupWindowContentView() {
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.popup_search_agency_type_layout, null);
        contentView.findViewById(R.id.tv_organization_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the type and its label change; no search runs. The new type applies to the
                // next search and the next cached entry.
                mType = "1";
                tvSearchType.setText(getString(R.string.organization_name));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        contentView.findViewById(R.id.tv_geographical_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = "2";
                tvSearchType.setText(getString(R.string.geographical_location));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        return contentView;
    }
}
