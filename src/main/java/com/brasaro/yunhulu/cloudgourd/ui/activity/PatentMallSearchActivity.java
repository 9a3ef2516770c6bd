/*
 * Shows a searchable, pageable list of patent listings with a side drawer of filters, and opens a
 * detail screen when a row is tapped. Intent extras seed the keyword and filters, then getData
 * fetches page one into mList and rebuilds the adapter, while onLoadMore appends later pages to
 * the same list. The drawer holds three single-choice price chips, a patent-type list and an
 * industry-group list whose counts come from getGroupNum. Drawer taps only change mPriceType,
 * mType and mGroup (type taps also refetch group counts); the result list reloads only when
 * confirm runs getData. Submitted keywords are kept in an ACache list under "PatentMall".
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
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBackgroundSquare1Text;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentMallAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentMallFilterAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkMallFilterAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.FilterBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentGroupBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatentMallSearchActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.irv_mall)
    IRecyclerView irvMall;
    @BindView(R.id.dl_drawer_layout)
    DrawerLayout dlDrawerLayout;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.cbt_1)
    ChoiceBackgroundSquare1Text cbt1;
    @BindView(R.id.cbt_2)
    ChoiceBackgroundSquare1Text cbt2;
    @BindView(R.id.cbt_3)
    ChoiceBackgroundSquare1Text cbt3;
    @BindView(R.id.rv_patent_classify)
    RecyclerView rvPatentClassify;
    @BindView(R.id.rv_patent_group)
    RecyclerView rvPatentGroup;
    @BindView(R.id.tv_search_quantity)
    TextView tvSearchQuantity;
    @BindView(R.id.rl_layout_right)
    RelativeLayout rlLayoutRight;

    /**
     * One-based page of the last list request; getData resets it to 1 and onLoadMore advances it.
     */
    private int mPageNo = 1;

    private LoadMoreFooterView mLoadMoreFooterView;

    private PatentMallAdapter mAdapter;
    private TradeMarkMallFilterAdapter mFilterAdapter;
    private PatentMallFilterAdapter mPatentAdapter;

    private DividerItemDecoration mClassifyDivider;
    private DividerItemDecoration mGroupDivider;

    /**
     * Rows currently shown. getData replaces this reference with the response list and builds a
     * new adapter on it, while loadMore appends to it in place.
     */
    private List<PatentMallBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Rows of the most recent extra page, kept only until they are appended to mList.
     */
    private List<PatentMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();

    private Gson mGson = new Gson();
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * UI thread and may touch views.
     */
    private Handler mHandler = new Handler();

    /**
     * Keyword of the last submitted search; it goes into both the list request and the group-count
     * request, and saveRecentSearch compares the edit box against it.
     */
    private String mSearchContent = "";

    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();

    /**
     * Taken from the intent extras and sent unchanged with every list request; nothing on this
     * screen edits them.
     */
    private String mIsHot = "";
    private String mSpecialOffer = "";

    /**
     * Filter values sent to the server: mType and mGroup are comma-joined code lists built from
     * mStringList and mGroupList, and mPriceType is "1", "2", "3" or empty when no price chip is
     * chosen.
     */
    private String mType = "";
    private String mPriceType = "";
    private String mGroup = "";

    /**
     * Codes of the currently selected type and group rows, in tap order; their toString output is
     * turned into mType and mGroup.
     */
    private List<String> mStringList = new ArrayList<>();
    private List<String> mGroupList = new ArrayList<>();

    private List<FilterBean> mFilterBean = new ArrayList<>();
    private List<FilterBean> mPatentGroupBean = new ArrayList<>();

    /**
     * Per-group counts from the last group-count response; it stays empty until the first response
     * arrives.
     */
    private PatentGroupBean.DataBean mGroupBean = new PatentGroupBean.DataBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_mall_search);

        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        // ButterKnife.bind must run before getBundle, which writes into etSearch. getBundle also
        // starts the first list fetch, so that request is sent before initView sets up the
        // recycler view's layout manager and header.
        getBundle();
        initView();

        // The type rows must exist before initFilterList hands mFilterBean to its adapter; the
        // group list is built later, inside getGroupNum's success callback.
        initFilter();
        initFilterList();

        getGroupNum();

    }

    /**
     * Each extra replaces its field only when present, so a missing extra leaves the empty-string
     * default, which the request then carries. An industryId extra lands in mGroup while
     * mGroupList stays empty, so the first tap in the group list rebuilds mGroup from the list
     * alone.
     */
    private void getBundle() {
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

        onRefresh();

        etSearch.setText(mSearchContent);

    }

    private void initView() {

        // All these views route to onClick, which switches on the view id.
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivFilter.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        cbt1.setOnClickListener(this);
        cbt2.setOnClickListener(this);
        cbt3.setOnClickListener(this);

        // Start with no price chip checked, matching the empty mPriceType.
        cbt1.setChecked(false);
        cbt2.setChecked(false);
        cbt3.setChecked(false);

        // Hidden until a non-empty result arrives in getData.
        tvSearchQuantity.setVisibility(View.GONE);

        ClassicRefreshHeaderView refreshHead = new ClassicRefreshHeaderView(this);
        // The header is 80 dp tall, converted to pixels for this device's density.
        LinearLayout.LayoutParams LayoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        DensityUtils.dip2px(this, 80));
        refreshHead.setLayoutParams(LayoutParams);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        irvMall.setOnRefreshListener(this);
        irvMall.setOnLoadMoreListener(this);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        irvMall.setLayoutManager(linearLayoutManager);
        irvMall.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));

        irvMall.setRefreshHeaderView(refreshHead);
        // Kept so onLoadMore can ask whether loading is allowed and loadMore can reset the footer
        // when a page arrives.
        mLoadMoreFooterView = (LoadMoreFooterView) irvMall.getLoadMoreFooterView();
    }

    /**
     * Always fetches page one of ten rows with every current filter, so it serves the initial
     * load, pull-to-refresh, a new search and the drawer's confirm button alike.
     */
    private void getData() {
        showLoading();
        mPageNo = 1;
        MallNetWork.PatentMall(StringUtils.toString(mPageNo),
                "10",
                mSearchContent,
                "2",
                mIsHot,
                mSpecialOffer,
                mType,
                mPriceType,
                mGroup,
                new SuccessCallBack<PatentMallBean>() {
                    @Override
                    public void onSuccess(PatentMallBean patentMallBean) {
                        // The old list is cleared before the reference is swapped to the
                        // response's page list, and initList then binds a fresh adapter to that
                        // new list.
                        mList.clear();
                        mList = patentMallBean.getData().getPage();
                        initList();
                        hideLoading();

                        // An empty page shows the base class's empty view; its click handler only
                        // hides the count line.
                        if (mList.size() == 0) {
                            tvSearchQuantity.setVisibility(View.GONE);
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    tvSearchQuantity.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            // totalRecord is the server's total over all pages, not this page's
                            // size; the number part of the sentence is recoloured golden.
                            String number = "" + patentMallBean.getData().getTotalRecord();
                            String content = "已为您找到" + number + "个结果";
                            StringChangeColorUtils quantity = new StringChangeColorUtils(getApplication(),
                                    content, number, R.color.yellow_golden).fillColor();
                            tvSearchQuantity.setText(quantity.getResult());
                            tvSearchQuantity.setVisibility(View.VISIBLE);

                            hideNull();
                        }

                        // With ten rows per page, load-more is enabled only past ten records; for
                        // example 25 records enables it so pages 2 and 3 can follow, while exactly
                        // 10 disables it.
                        if (patentMallBean.getData().getTotalRecord() <= 10) {
                            irvMall.setLoadMoreEnabled(false);
                        } else {
                            irvMall.setLoadMoreEnabled(true);
                        }

                        // Ends the pull-to-refresh animation whether or not this fetch came from a
                        // pull.
                        irvMall.setRefreshing(false);

                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        hideLoading();
                        irvMall.setRefreshing(false);
                        showToast(respondBean.getMsg());
                    }
                });
    }

    /**
     * Builds a new adapter every time getData succeeds rather than updating the old one.
     */
    private void initList() {
        mAdapter = new PatentMallAdapter(this, mList);
        irvMall.setIAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The tapped row object itself is passed under the key "Bundle"; the cast throws
                // if the row class does not implement Serializable.
                bundle.putSerializable("Bundle", (Serializable) mList.get(position));
                intent.putExtras(bundle);
                intent.setClass(getApplication(), MallPatentDetailActivity.class);
                startActivity(intent);

                // Slides in from the right; the back button uses the reverse pair.
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /**
     * The parameter shadows the field of the same name and carries the already-incremented page
     * number as text.
     */
    private void loadMore(String mPageNo) {
        MallNetWork.PatentMall(mPageNo,
                "10",
                mSearchContent,
                "2",
                mIsHot,
                mSpecialOffer,
                mType,
                mPriceType,
                mGroup,
                new SuccessCallBack<PatentMallBean>() {
                    @Override
                    public void onSuccess(PatentMallBean patentMallBean) {
                        // Clearing the previous page list does not touch mList, because addAll had
                        // already copied its rows there.
                        mLoadMore.clear();
                        mLoadMore = patentMallBean.getData().getPage();
                        mList.addAll(mLoadMore);
                        irvMall.setRefreshing(false);

                        // the attached adapter shares mList, so it only needs to be told about the new rows
                        mAdapter.notifyDataSetChanged();

                        // Resets the footer from the LOADING state that onLoadMore set before the
                        // request.
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        irvMall.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        PatentMallSearchActivity.this.mPageNo--;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        showToast(respondBean.getMsg());
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            // An empty box only shows a prompt and sends nothing.
            case R.id.tv_search:
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("请输入搜索内容");
                } else {
                    // saveRecentSearch runs before mSearchContent takes the new text, so it
                    // compares the box against the previous keyword; swapping these lines would
                    // change which terms get stored.
                    saveRecentSearch();
                    // The button stays disabled for two seconds via searchClick, so a second tap
                    // in that window does nothing.
                    tvSearch.setClickable(false);
                    searchClick();
                    mSearchContent = etSearch.getText().toString();
                    getData();
                }

                break;
            case R.id.iv_filter:
                dlDrawerLayout.openDrawer(Gravity.END);
                break;
            // Reset clears all drawer state and rebuilds the type rows as new unselected objects,
            // then refetches group counts without type and price filters; the result list itself
            // only changes when confirm runs getData.
            case R.id.tv_reset:
                cbt1.setChecked(false);
                cbt2.setChecked(false);
                cbt3.setChecked(false);
                mPriceType = "";
                mType = "";
                mGroup = "";
                mStringList.clear();
                mGroupList.clear();
                initFilter();
                initFilterList();
                getGroupNum();
                break;
            case R.id.tv_confirm:
                // Confirm is the only drawer action that reloads the result list with the chosen
                // filters.
                dlDrawerLayout.closeDrawers();
                getData();
                break;

            // The three price chips act as a single choice: checking one unchecks the other two,
            // and tapping a checked chip leaves it checked.
            case R.id.cbt_1:
                cbt1.setChecked(true);
                cbt2.setChecked(false);
                cbt3.setChecked(false);
                mPriceType = "1";
                break;
            case R.id.cbt_2:
                cbt2.setChecked(true);
                cbt1.setChecked(false);
                cbt3.setChecked(false);
                mPriceType = "2";
                break;
            case R.id.cbt_3:
                cbt3.setChecked(true);
                cbt2.setChecked(false);
                cbt1.setChecked(false);
                mPriceType = "3";
                break;
        }
    }

    /**
     * postDelayed runs on mHandler's main-thread looper, so the button is re-enabled on the UI
     * thread after 2000 ms.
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
     * Reads the stored list from ACache under "PatentMall", possibly appends the box text, and
     * writes the list back.
     */
    private void saveRecentSearch() {
        // With no previous keyword, the term is added only when no stored entry has the same text,
        // and the list is written only when it changed.
        if (TextUtils.isEmpty(mSearchContent)) {
            mRecentSearchList.clear();
            ArrayList<RecentSearchBean> mTemporary = (ArrayList<RecentSearchBean>) ACache.get(this).getAsObject("PatentMall");
            if (mTemporary != null) {
                mRecentSearchList.addAll(mTemporary);
            }

            // add is true while no stored entry matches and a match sets it false, so true
            // means the term gets added.
            boolean add = true;
            for (int i = 0; i < mRecentSearchList.size(); i++) {
                if (etSearch.getText().toString().equals(mRecentSearchList.get(i).getSearchContent())) {
                    add = false;
                    break;
                }
            }

            if (add) {
                mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString()));
                ACache.get(this).put("PatentMall", (ArrayList<RecentSearchBean>) mRecentSearchList);
            }
        } else {
            // With a previous keyword, the term is appended when it differs from that keyword and
            // no stored entry has the same text; the list is always written back.
            mRecentSearchList.clear();
            ArrayList<RecentSearchBean> mTemporary = (ArrayList<RecentSearchBean>) ACache.get(this).getAsObject("PatentMall");
            if (mTemporary != null) {
                mRecentSearchList.addAll(mTemporary);
            }

            boolean add = !etSearch.getText().toString().equals(mSearchContent);
            for (int i = 0; add && i < mRecentSearchList.size(); i++) {
                if (etSearch.getText().toString().equals(mRecentSearchList.get(i).getSearchContent())) {
                    add = false;
                }
            }

            if (add) {
                mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString()));
            }

            ACache.get(this).put("PatentMall", (ArrayList<RecentSearchBean>) mRecentSearchList);
        }
    }

    @Override
    public void onLoadMore() {
        // mPageNo is raised only once the guard passes; the next getData sets it back to 1.
        // Requests a page only when the footer allows loading and at least one row is shown.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and getBundle's first load both land here.
        getData();
    }


    /**
     * Called on create and on every reset, each time setting a new layout manager and adapter on
     * the same recycler view.
     */
    private void initFilterList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvPatentClassify.setLayoutManager(linearLayoutManager);
        if (mClassifyDivider == null) {
            mClassifyDivider = new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg));
            rvPatentClassify.addItemDecoration(mClassifyDivider);
        }

        mFilterAdapter = new TradeMarkMallFilterAdapter(this, mFilterBean, false);
        mFilterAdapter.notifyDataSetChanged();

        rvPatentClassify.setAdapter(mFilterAdapter);

        mFilterAdapter.setOnItemClickListener(new TradeMarkMallFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, List<FilterBean> images) {

                FilterBean images1 = images.get(position);
                boolean select = images1.isSelect();

                mGroup = "";
                mGroupList.clear();

                if (!select) {
                    images1.setSelect(true);

                    mStringList.add(mFilterBean.get(position).getGroupType());

                    // Turns the list's toString form into a comma list: for example a list holding
                    // A1 and A3 prints as "[A1, A3]" and becomes "A1,A3", and an empty list gives
                    // "".
                    String replace = mStringList.toString()
                            .replace("[", "")
                            .replace("]", "")
                            .replaceAll(" ", "");

                    mType = replace.trim();
                    Log.e("AddPosition", mType);
                } else {
                    images1.setSelect(false);

                    // remove(Object) deletes the first matching code; each code is added once per
                    // selection, so one removal undoes it.
                    mStringList.remove(mFilterBean.get(position).getGroupType());

                    String replace = mStringList.toString()
                            .replace("[", "")
                            .replace("]", "")
                            .replaceAll(" ", "");

                    mType = replace.trim();

                    Log.e("RemovePosition", mType);
                }

                mGroupList.clear();

                // The refetch uses the new mType but not mGroup, and its callback rebuilds the
                // group rows as new unselected objects, matching the cleared mGroupList.
                getGroupNum();

                mFilterAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Three fixed type rows, each with a label and the code that goes into mType.
     */
    private void initFilter() {
        mFilterBean.clear();
        mFilterBean.add(new FilterBean("发明专利", "A3"));
        mFilterBean.add(new FilterBean("实用新型专利", "A2"));
        mFilterBean.add(new FilterBean("外观设计专利", "A1"));
    }

    /**
     * The count request carries the keyword, price and type filters but never mGroup; on success
     * the group rows and their adapter are rebuilt, and a failure leaves the previous rows in
     * place.
     */
    private void getGroupNum() {
        MallNetWork.PatentGroupNum(mSearchContent, "2", mPriceType, mType, new SuccessCallBack<PatentGroupBean>() {
            @Override
            public void onSuccess(PatentGroupBean patentGroupBean) {
                mGroupBean = patentGroupBean.getData();

                initPatentFilter();
                initPatentFilterList();
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    /**
     * Builds 28 rows for the codes 334 through 361, each with a label from GroupTypeUtils, its
     * count from mGroupBean as text, and the code itself, which is what gets sent in mGroup.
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
     * Runs after every successful count response, so selection marks on earlier rows are lost
     * along with the old adapter.
     */
    private void initPatentFilterList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvPatentGroup.setLayoutManager(linearLayoutManager);
        if (mGroupDivider == null) {
            mGroupDivider = new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg));
            rvPatentGroup.addItemDecoration(mGroupDivider);
        }

        mPatentAdapter = new PatentMallFilterAdapter(this, mPatentGroupBean, false);
        mPatentAdapter.notifyDataSetChanged();

        rvPatentGroup.setAdapter(mPatentAdapter);

        mPatentAdapter.setOnItemClickListener(new PatentMallFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, List<FilterBean> images) {

                FilterBean images1 = images.get(position);
                boolean select = images1.isSelect();

                // Unlike the type list, a group tap refetches nothing; the new mGroup is used on
                // the next getData.
                mGroup = "";

                if (!select) {
                    images1.setSelect(true);

                    // Example: tapping 335 and then 340 gives mGroupList [335, 340] and mGroup
                    // "335,340"; tapping 335 again leaves "340".
                    mGroupList.add(mPatentGroupBean.get(position).getGroupType());

                    String replace = mGroupList.toString()
                            .replace("[", "")
                            .replace("]", "")
                            .replaceAll(" ", "");

                    mGroup = replace.trim();
                    Log.e("AddPosition", mGroup);
                } else {
                    images1.setSelect(false);

                    mGroupList.remove(mPatentGroupBean.get(position).getGroupType());

                    String replace = mGroupList.toString()
                            .replace("[", "")
                            .replace("]", "")
                            .replaceAll(" ", "");

                    mGroup = replace.trim();

                    Log.e("RemovePosition", mGroup);
                }

                mPatentAdapter.notifyDataSetChanged();
            }
        });
    }

}
