/*
 * Shows a paged list of patent agents that match a search term, searched either by certification
 * number (type "1") or by agent (type "2"). The starting type and term come from the launching
 * intent, and the first page is requested right after the views are set up. Pull-to-refresh and
 * the search button both reload from page 1, while scrolling to the end asks for the next page of
 * 10. mType, mPageNo and mAgentList are shared by the network callbacks, the type popup and the
 * item click handler that opens an agent's detail screen. Each search is also written to a cached
 * recent-search list, and both back paths return to SearchPatentAgentActivity.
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
import com.brasaro.yunhulu.cloudgourd.adapter.SearchAgentListAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.bean.SearchAgentListBean;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;

import java.util.ArrayList;
import java.util.List;

public class SearchPatentAgentListActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_search_quantity)
    TextView tvSearchQuantity;
    @BindView(R.id.irv_agent)
    IRecyclerView irvAgent;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    /**
     * Rebuilt on every tap of the type label; the popup's item handlers dismiss whichever instance
     * is current.
     */
    private PopupWindow mPopupWindow;
    private SearchAgentListAdapter mAgentAdapter;
    /**
     * Scratch copy of the cached recent searches, cleared and refilled on every save.
     */
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * 1-based page index sent to the server; getData resets it to 1 and onLoadMore raises it.
     */
    private int mPageNo = 1;
    /**
     * Rows shown in the list; getData replaces it with the server's page and loadMore appends
     * further pages, and the click handler indexes into it.
     */
    private List<SearchAgentListBean.DataBean.ListBean> mAgentList = new ArrayList<>();
    private List<SearchAgentListBean.DataBean.ListBean> mAgentLoadMore = new ArrayList<>();
    private SearchAgentListBean.DataBean.ListBean mListBean = new SearchAgentListBean.DataBean.ListBean();
    private String mSearchContent;
    /**
     * Search type sent with every request, either "1" or "2" as set by the intent or the popup.
     */
    private String mType;
    /**
     * Holds the text the screen opened with, which saveRecentSearch compares against.
     */
    private String mRecentSearch = "";
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_patent_agent_list);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
        // The first load goes through onRefresh, so it is the same page-1 request as
        // pull-to-refresh; the loading view is hidden again in either getData callback.
        onRefresh();
        showLoading();
    }

    private void getBundle() {
        // Must not be null, because initView calls equals on it.
        mType = getIntent().getStringExtra("type");
        mSearchContent = getIntent().getStringExtra("searchContent");
        mRecentSearch = mSearchContent;
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvSearchType.setOnClickListener(this);
        etSearch.setText(mSearchContent);
        ClassicRefreshHeaderView refreshHeaderView = new ClassicRefreshHeaderView(this);
        // Header height is 80dp converted to pixels for the current screen density.
        refreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80.0F)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        irvAgent.setOnRefreshListener(this);
        irvAgent.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvAgent.setLayoutManager(layoutManager);
        irvAgent.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.gray_bg)));
        irvAgent.setRefreshHeaderView(refreshHeaderView);
        // Kept so that onLoadMore can ask whether loading is allowed and loadMore can hide the
        // footer afterwards.
        mLoadMoreFooterView = (LoadMoreFooterView) irvAgent.getLoadMoreFooterView();
        // Any other type value leaves the label text as the layout defines it.
        if (mType.equals("1")) {
            tvSearchType.setText(getString(R.string.certification_number));
        } else if (mType.equals("2")) {
            tvSearchType.setText(getString(R.string.agent));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Opens the search entry screen and finishes this one, so this list is not left in
                // the back stack.
                Intent intent = new Intent();
                intent.setClass(this, SearchPatentAgentActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_search:
                if (TextUtils.isEmpty(etSearch.getText())) {
                    showToast(getString(R.string.search_content_null));
                } else {
                    // Disabled until searchClick re-enables it 2 seconds later, so repeated taps
                    // in that window start no extra requests.
                    tvSearch.setClickable(false);
                    searchClick();
                    // Saved before the request, using the same field text that getData sends.
                    saveRecentSearch();
                    getData();
                }
                break;
            case R.id.tv_search_type:
                showPopupWindow();
                break;
        }
    }

    private void showPopupWindow() {
        final View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bg_color));
        mPopupWindow.setBackgroundDrawable(dw);
        // Measured with unspecified specs so a width is available before the popup is shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int btnWidth = tvSearchType.getWidth();
        int popupWidth = contentView.getMeasuredWidth();
        int x = btnWidth / 2 - popupWidth / 2;
        // Drops below the type label, shifted 30 pixels left and 15 pixels down.
        mPopupWindow.showAsDropDown(tvSearchType, -30, 15);
    }

    private View getPopupWindowContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_search_agent_type_layout, null);
        view.findViewById(R.id.tv_agent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the label and mType change here; the new type applies from the next search,
                // refresh or page load.
                mType = "2";
                tvSearchType.setText(getString(R.string.agent));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_certification_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = "1";
                tvSearchType.setText(getString(R.string.certification_number));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        return view;
    }

    private void saveRecentSearch() {
        mRecentSearchList.clear();
        // The cached list is null before anything has been saved, in which case the list starts
        // empty.
        ArrayList<RecentSearchBean> List = (ArrayList<RecentSearchBean>) ACache.get(this).getAsObject("AgentRecentSearch");
        if (List != null) {
            mRecentSearchList.addAll(List);//这里的mRecentSearchList里装的是已经存储的搜索内容
        }
        // Only the text the screen opened with is skipped, so any other term already in the cache
        // is appended again.
        if (!etSearch.getText().toString().equals(mRecentSearch)) {//如果当前内容已经存在，就不再进行添加了
            mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString(), mType));
        }
        // The whole list, old entries plus any new one, is written back under the same key.
        ACache.get(this).put("AgentRecentSearch", (ArrayList<RecentSearchBean>) mRecentSearchList);
    }

    /**
     * 按钮快速点击解决
     */
    private void searchClick() {
        // Re-enables the search button 2000 ms after the tap that disabled it.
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

    private void getData() {
        // A new search or refresh always restarts at page 1, with a page size of "10".
        mPageNo = 1;
        SearchNetWork.AgentList(mType, etSearch.getText().toString(), StringUtils.toString(mPageNo),
                "10", new SuccessCallBack<SearchAgentListBean>() {

                    @Override
                    public void onSuccess(SearchAgentListBean bean) {
                        mAgentList.clear();
                        // The total count from the server is inserted into a fixed message, and
                        // that number alone is coloured golden yellow.
                        String number = StringUtils.toString(bean.getData().getData_count());
                        String searchNumber = "\u5df2\u4e3a\u60a8\u627e\u5230" + number + "\u4e2a\u7ed3\u679c";
                        StringChangeColorUtils utils = new StringChangeColorUtils(getApplication(), searchNumber, number, R.color.yellow_golden).fillColor();
                        tvSearchQuantity.setText(utils.getResult());
                        // The list reference is replaced by the server's list, so earlier rows are
                        // not kept.
                        mAgentList = bean.getData().getList();
                        // Builds a new adapter over the fresh list on every search.
                        initListData();
                        // Stops the pull-to-refresh spinner once data has arrived.
                        irvAgent.setRefreshing(false);
                        hideLoading();
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        irvAgent.setRefreshing(false);
                        hideLoading();
                        showToast(bean.getMsg());
                    }
                });
    }

    private void initListData() {
        // Each search gets a new adapter bound to the current mAgentList, and its click listener
        // is attached here.
        mAgentAdapter = new SearchAgentListAdapter(this, mAgentList);
        irvAgent.setIAdapter(mAgentAdapter);
        mAgentAdapter.notifyDataSetChanged();
        mAgentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row is looked up in mAgentList at click time and passed serialized under
                // "AgentDetail" to AgentDetailActivity.
                mListBean = mAgentList.get(position);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("AgentDetail", mListBean);
                intent.putExtras(bundle);
                intent.setClass(getApplication(), AgentDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    private void loadMore(String pageNumber) {
        // Uses the current type and field text, read when the page is requested rather than when
        // the first search ran.
        SearchNetWork.AgentList(mType, etSearch.getText().toString(), pageNumber,
                "10", new SuccessCallBack<SearchAgentListBean>() {

                    @Override
                    public void onSuccess(SearchAgentListBean bean) {
                        mAgentLoadMore.clear();
                        mAgentLoadMore = bean.getData().getList();
                        // The new page's rows are added to the end of mAgentList.
                        mAgentList.addAll(mAgentLoadMore);
                        mAgentAdapter.notifyDataSetChanged();
                        // Hides the loading footer once the page has been added.
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        mPageNo--;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        showToast(bean.getMsg());
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // Raised before the request: after the first page, mPageNo goes from 1 to 2 and page "2"
        // is asked for.
        // Requests a page only when the footer allows loading and the adapter already holds rows.
        if (mLoadMoreFooterView.canLoadMore() && mAgentAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // Refreshing is the same as a new search from page 1 with the current type and text.
        getData();
    }

    @Override
    public void onBackPressedSupport() {
        // After the default back handling, the search entry screen is opened and this screen
        // finished, matching the back icon.
        super.onBackPressedSupport();
        Intent intent = new Intent();
        intent.setClass(this, SearchPatentAgentActivity.class);
        startActivity(intent);
        finish();
    }
}
