/*
 * Searches a paged list of patent agencies by a search type and keyword taken from the launching
 * intent, and shows the results in a pull-to-refresh list that loads more rows on scroll. onCreate
 * reads the extras, configures the list, then calls onRefresh, which runs getData for page 1. Each
 * successful page-1 response replaces the list, rebuilds the adapter and shows the result count
 * with the total coloured. Reaching the end calls onLoadMore, which advances mPageNo and appends
 * the next page of 10 rows through loadMore. The search button saves the query to a cached
 * recent-search list and queries again. The type popup only rewrites mType, which the next query
 * reads. Back, by icon or system key, opens PatentAgencyActivity and finishes this screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentAgencyListAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.PatentAgencyBean;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 类的描述 专利代理机构列表
 */

public class PatentAgencyListActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.tv_search_quantity)
    TextView tvSearchQuantity;
    @BindView(R.id.irv_patent_agency)
    IRecyclerView irvPatentAgency;
    //记录最近搜索
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();
    //分页数
    private int mPageNo = 1;

    /**
     * Kept as a field so the option listeners in getPopupWindowContentView can dismiss it;
     * showPopupWindow replaces it on every open.
     */
    private PopupWindow mPopupWindow;
    /**
     * mType holds "1", "2" or "3" and is sent with every query; mSearchContent is the keyword the
     * screen was opened with.
     */
    private String mType, mSearchContent;
    private PatentAgencyListAdapter mAdapter;
    /**
     * The rows shown and indexed by item clicks: a page-1 response replaces this reference, and
     * loadMore appends later pages to it.
     */
    private List<PatentAgencyBean.DataBean.ListBean> mPatentAgencyList = new ArrayList<>();
    /**
     * Holds the latest extra page only long enough to append it to mPatentAgencyList.
     */
    private List<PatentAgencyBean.DataBean.ListBean> mLoadPatentAgency = new ArrayList<>();
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * The opening keyword; saveRecentSearch adds no entry when the typed text still equals it.
     */
    private String mRecentSearch = "";
    /**
     * Type and keyword of the query whose rows are shown; later pages are requested with them.
     */
    private String mListType, mListKeyword;
    //延迟Handler
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_agency_list);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // Must run before initView, which reads mType and mSearchContent; a missing "type" extra
        // leaves mType null and initView's equals call would throw.
        getBundle();
        initView();
        // Starts the first page-1 request; the loader shown next is hidden by either callback in
        // getData.
        onRefresh();
        showLoading();
    }

    private void getBundle() {
        mType = getIntent().getStringExtra("type");
        mSearchContent = getIntent().getStringExtra("searchContent");
        //赋值用于最近搜索比较
        mRecentSearch = mSearchContent;
    }

    private void initView() {
        // The activity itself receives these clicks in onClick, switching on the view id.
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvSearchType.setOnClickListener(this);
        etSearch.setText(mSearchContent);

        ClassicRefreshHeaderView header = new ClassicRefreshHeaderView(this);
        // Header height is 80 dp converted to pixels for this screen's density.
        header.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        irvPatentAgency.setOnRefreshListener(this);
        irvPatentAgency.setOnLoadMoreListener(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        irvPatentAgency.setLayoutManager(linearLayoutManager);
        irvPatentAgency.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.gray_bg)));
        irvPatentAgency.setRefreshHeaderView(header);
        // Kept so onLoadMore can check canLoadMore and both load paths can switch it between
        // LOADING and GONE.
        mLoadMoreFooterView = (LoadMoreFooterView) irvPatentAgency.getLoadMoreFooterView();

        // Maps the type code to its label; any other value keeps the label from the layout.
        if (mType.equals("1")) {
            tvSearchType.setText(getString(R.string.institution_code));
        } else if (mType.equals("2")) {
            tvSearchType.setText(getString(R.string.organization_name));
        } else if (mType.equals("3")) {
            tvSearchType.setText(getString(R.string.geographical_location));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Intent intent = new Intent();
                intent.setClass(PatentAgencyListActivity.this, PatentAgencyActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_search:
                // Empty text only shows a toast; no request or cache write happens.
                if (TextUtils.isEmpty(etSearch.getText())) {
                    showToast(getString(R.string.search_content_null));
                } else {
                    //设置可点击状态
                    tvSearch.setClickable(false);
                    //点击事件
                    searchClick();
                    //保存最近搜索记录
                    saveRecentSearch();
                    // The button was disabled just above and searchClick re-enables it 2000 ms
                    // later, so repeated taps in that window send no extra request; the cache is
                    // written before the query starts.
                    getData();
                }
                break;
            case R.id.tv_search_type:
                showPopupWindow();
                break;
        }
    }

    /**
     * 保存最近搜索记录
     */
    private void saveRecentSearch() {
        // Rebuilt from the cache on each search, so the list is the stored history plus at most
        // one new entry.
        mRecentSearchList.clear();
        // Null when nothing has been stored under this key yet, in which case history starts
        // empty.
        ArrayList<RecentSearchBean> mRecentRecentSearchList = (ArrayList<RecentSearchBean>) ACache.get(this).getAsObject("PatentAgentRecentSearch");
        if (mRecentRecentSearchList != null) {
            mRecentSearchList.addAll(mRecentRecentSearchList);
        }
        // Only text that differs from the opening keyword is appended, and it is appended even if
        // an equal entry is already stored, e.g. searching "abc" twice adds two entries.
        if (!etSearch.getText().toString().equals(mRecentSearch)) {
            mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString(), mType));
        }
        // The cast holds because mRecentSearchList is created as an ArrayList.
        ACache.get(this).put("PatentAgentRecentSearch", (ArrayList<RecentSearchBean>) mRecentSearchList);
    }

    /**
     * 延迟Handler设置可点击状态
     */
    private void searchClick() {
        //延迟Handler设置可点击状态
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread because mHandler was created there with the activity, so
                // touching the view is allowed.
                tvSearch.setClickable(true);
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //列表数据
    private void getData() {
        // Resetting to 1 makes the next onLoadMore ask for page 2 after any new search or refresh.
        mPageNo = 1;
        // Page size is fixed at "10"; type and keyword are read when the request is made, so a
        // type picked in the popup applies here.
        final String type = mType;
        final String keyword = etSearch.getText().toString();
        SearchNetWork.PatentAgencyList(type, keyword, StringUtils.toString(mPageNo), "10", new SuccessCallBack<PatentAgencyBean>() {
            @Override
            public void onSuccess(PatentAgencyBean patentAgencyBean) {
                mListType = type;
                mListKeyword = keyword;
                mPatentAgencyList.clear();
                // The clear empties the old list object, then the field points at the server's
                // list.
                mPatentAgencyList = patentAgencyBean.getData().getList();
                String total = StringUtils.toString(patentAgencyBean.getData().getData_count());
                String currentSearchNumber = "已为您找到" + total + "个结果";

                // The total is found inside the sentence and coloured golden, e.g. a count of 25
                // shows the sentence with "25" highlighted.
                StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), currentSearchNumber, total, R.color.yellow_golden).fillColor();
                tvSearchQuantity.setText(stringChangeColorUtils.getResult());
                // Rebuilds the adapter around the new list reference.
                initListData();
                // Stops the pull-to-refresh animation started by the header.
                irvPatentAgency.setRefreshing(false);
                hideLoading();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // On failure the previous rows and count stay on screen; only the loader and the
                // refresh header are hidden and the server message shown.
                irvPatentAgency.setRefreshing(false);
                hideLoading();
                showToast(respondBean.getMsg());
            }
        });
    }

    private void initListData() {
        mAdapter = new PatentAgencyListAdapter(this, mPatentAgencyList, etSearch.getText().toString());
        irvPatentAgency.setIAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // position indexes mPatentAgencyList as it is at click time, and its code goes to
                // the detail screen under "InstitutionCode".
                intent.putExtra("InstitutionCode", mPatentAgencyList.get(position).getCode());
                intent.setClass(getApplication(), PatentAgencyDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    /***
     * 加载更多
     * @param pageNo 页码
     */
    private void loadMore(String pageNo) {
        SearchNetWork.PatentAgencyList(mListType, mListKeyword, pageNo, "10", new SuccessCallBack<PatentAgencyBean>() {
            @Override
            public void onSuccess(PatentAgencyBean patentAgencyBean) {
                mLoadPatentAgency.clear();
                mLoadPatentAgency = patentAgencyBean.getData().getList();
                // Pages accumulate in mPatentAgencyList, e.g. after pages 1 and 2 it holds up to
                // 20 rows.
                mPatentAgencyList.addAll(mLoadPatentAgency);
                mAdapter.notifyDataSetChanged();
                // The footer returns to GONE on success; on failure the page counter is also
                // stepped back and the message shown.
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
    public void onLoadMore() {
        // The counter moves only when a request is sent, that is when the footer allows loading
        // and the adapter already has rows.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // A pull goes through getData, which resets paging to page 1 and replaces the list.
        getData();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Same as the back icon: PatentAgencyActivity is started before this activity finishes.
        Intent intent = new Intent();
        intent.setClass(PatentAgencyListActivity.this, PatentAgencyActivity.class);
        startActivity(intent);
        finish();
    }

    //搜索分类
    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        // Focusable, so the popup takes focus while shown; its content is rebuilt on every open.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bg_color));
        // A background drawable is what lets a touch outside close the popup on older platform
        // versions.
        mPopupWindow.setBackgroundDrawable(dw);
        // measure(0, 0) measures with unspecified bounds, so the content's natural size is
        // available.
        contentView.measure(0, 0);
        int parentHWith = tvSearchType.getWidth() / 2;
        int popHWidth = contentView.getMeasuredWidth() / 2;
        // Anchored below the type label, shifted 30 px left and 15 px down.
        mPopupWindow.showAsDropDown(tvSearchType, -30, 15);
    }

    private View getPopupWindowContentView() {
        // Each option sets mType and the label, then dismisses; no request is sent until the next
        // search or refresh.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_patent_agent_type_layout, null);
        contentView.findViewById(R.id.tv_organization_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "2" pairs with the organization-name label, matching initView's mapping.
                mType = "2";
                tvSearchType.setText(getString(R.string.organization_name));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        contentView.findViewById(R.id.tv_geographical_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "3" pairs with the geographical-location label.
                mType = "3";
                tvSearchType.setText(getString(R.string.geographical_location));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });

        contentView.findViewById(R.id.tv_institution_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" pairs with the institution-code label.
                mType = "1";
                tvSearchType.setText(getString(R.string.institution_code));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        return contentView;
    }
}
