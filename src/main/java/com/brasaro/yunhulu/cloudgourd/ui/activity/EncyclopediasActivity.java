/*
 * Encyclopedia browsing screen made of a horizontal row of category tabs loaded through
 * DictValueNetWork, a paged list of articles for the selected tab with pull-to-refresh, and a
 * search box that hands the keyword to EncyclopediasListActivity. Control runs from onCreate to
 * title(); when the tabs arrive it selects the first one, copies its id and description into
 * mTypeId, mKeyWords and mHot, and calls onRefresh, which makes getData fetch page 1. Tab clicks
 * update the same fields and refresh again, while reaching the end of the list calls onLoadMore,
 * which advances mPageNo and appends the next page of 10 to mList.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.wx.goodview.GoodView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.helper.LayoutManagerHelper;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.EncyclopediasAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.EncyclopediasTitleAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.DictValueBean;
import com.brasaro.yunhulu.cloudgourd.bean.EncyclopediasListBean;
import com.brasaro.yunhulu.cloudgourd.network.DictValueNetWork;
import com.brasaro.yunhulu.cloudgourd.network.EncyclopediasNetWork;

import java.util.ArrayList;
import java.util.List;

public class EncyclopediasActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_encyclopedias_title)
    RecyclerView rvEncyclopediasTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.irv_encyclopedias)
    IRecyclerView irvEncyclopedias;
    @BindView(R.id.tv_search)
    TextView tvSearch;


    private EncyclopediasTitleAdapter mTitleAdapter;
    private EncyclopediasAdapter mEncyclopediasAdapter;
    /**
     * Replaced wholesale by the server list on success; the tab adapter and its click handler then
     * work on that same list object.
     */
    private List<DictValueBean.DataBean> mDictList = new ArrayList<>();
    /**
     * Backing list of the article adapter: it is replaced by page 1 on refresh and extended by
     * loadMore, and item clicks read ids from it by position.
     */
    private List<EncyclopediasListBean.DataBean.PageBean> mList = new ArrayList<>();
    private List<EncyclopediasListBean.DataBean.PageBean> mLoadMore = new ArrayList<>();

    /**
     * mTypeId filters both list requests and is passed to search, mHot is passed to search, and
     * both are set from the selected tab.
     */
    private String mTypeId = "";
    private String mKeyWords ="";
    private String mHot = "";
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Page counter starting at 1; getData resets it to 1 and onLoadMore increments it before
     * requesting, so the first load-more asks for page 2.
     */
    private int mPageNo = 1;
    private GoodView mGoodView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_encyclopedias);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        // initView must come before title(), because title's callback refreshes into
        // irvEncyclopedias, which initView configures.
        initView();//初始化页面
        title();//获取标题


    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.yunhulu_wiki));
        LayoutManagerHelper.setHorizontalLinearLayoutManager(this, rvEncyclopediasTitle);
        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        // The 80dp header height is converted to pixels for the current screen density.
        classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80f)));
        irvEncyclopedias.setOnRefreshListener(this);
        irvEncyclopedias.setOnLoadMoreListener(this);
        LayoutManagerHelper.setVerticalLinearLayoutManager(this, irvEncyclopedias, new DividerItemDecoration(
                this, 0, 20, getResources().getColor(R.color.bg_color)));
        irvEncyclopedias.setRefreshHeaderView(classicRefreshHeaderView);
        // Kept so that onLoadMore can check canLoadMore and so the footer can be hidden after a
        // page arrives.
        mLoadMoreFooterView = (LoadMoreFooterView) irvEncyclopedias.getLoadMoreFooterView();
        mGoodView = new GoodView(this);
    }


    private void title() {
        DictValueNetWork.DictValue("BK000", new SuccessCallBack<DictValueBean>() {
            @Override
            public void onSuccess(DictValueBean dictValueBean) {
                // clear() empties the previous list object, and then the field is pointed at the
                // server's list.
                mDictList.clear();
                mDictList = dictValueBean.getData();
                // Rebuilds every entry so that only index 0 is selected; for example, three tabs
                // become selected, unselected, unselected.
                for (int i = 0; i < mDictList.size(); i++) {
                    if (i == 0) {
                        mDictList.set(0, new DictValueBean.DataBean(mDictList.get(0).getId(), mDictList.get(0).getDescription(), true));
                    } else {
                        mDictList.set(i, new DictValueBean.DataBean(mDictList.get(i).getId(), mDictList.get(i).getDescription(), false));
                    }
                }
                // The first tab becomes the active category, and then page 1 is loaded for it.
                initTitle(mDictList);
                mKeyWords = mDictList.get(0).getDescription();
                mTypeId = StringUtils.toString(mDictList.get(0).getId());
                mHot = mDictList.get(0).getDescription();
                onRefresh();
            }

            // On failure a toast is shown, and both the tabs and the list stay unloaded.
            @Override
            public void onFailure(RespondBean respondBean) {
                Toast.makeText(getApplication(), "加载失败", Toast.LENGTH_LONG).show();
            }
        });

    }

    private void initTitle(final List<DictValueBean.DataBean> dictList) {
        mTitleAdapter = new EncyclopediasTitleAdapter(this, dictList);
        rvEncyclopediasTitle.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single selection: the clicked tab is marked and all others are unmarked before
                // the adapter redraws.
                for (int i = 0; i < dictList.size(); i++) {
                    if (i == position) {
                        dictList.get(i).setSelected(true);
                    } else {
                        dictList.get(i).setSelected(false);
                    }
                }
                mTypeId = StringUtils.toString(dictList.get(position).getId());
                mKeyWords = dictList.get(position).getDescription();
                mHot = dictList.get(position).getDescription();
                // Reloads page 1 for the newly chosen category.
                onRefresh();
                mTitleAdapter.notifyDataSetChanged();
            }
        });
        tvSearch.setOnClickListener(this);
    }

    /**
     * 获取列表内容(下拉刷新)
     */
    private void getData() {
        // A refresh always restarts paging at page 1, so the next load-more continues from page 2.
        mPageNo = 1;
        // Asks for 10 items per page with the same fixed arguments that loadMore uses, so the
        // pages follow on from each other.
        EncyclopediasNetWork.EncyclopediasList("", mTypeId,StringUtils.toString(mPageNo), "10", "Hot", new SuccessCallBack<EncyclopediasListBean>() {
            @Override
            public void onSuccess(EncyclopediasListBean encyclopediasListBean) {
                mList.clear();
                // The returned page replaces the list, then an adapter is built on it and the
                // refresh spinner stops.
                mList = encyclopediasListBean.getData().getPage();
                initList();
                irvEncyclopedias.setLoadMoreEnabled(true);
                irvEncyclopedias.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                irvEncyclopedias.setRefreshing(false);
            }
        });
    }

    private void initList() {
        // A new adapter is created on every refresh over mList, and item clicks read mList by
        // position.
        mEncyclopediasAdapter = new EncyclopediasAdapter(this, mList);
        irvEncyclopedias.setIAdapter(mEncyclopediasAdapter);
        mEncyclopediasAdapter.notifyDataSetChanged();
        mEncyclopediasAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // Passes the article's id to the detail screen as a String under "Id".
                intent.putExtra("Id", StringUtils.toString(mList.get(position).getId()));
                intent.setClass(getApplication(),EncyclopediasDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
            }
        });
    }




    /**
     * pageNo has already been incremented by onLoadMore.
     */
    private void loadMore(String pageNo) {
            EncyclopediasNetWork.EncyclopediasList("", mTypeId, pageNo, "10", "Hot", new SuccessCallBack<EncyclopediasListBean>() {
                @Override
                public void onSuccess(EncyclopediasListBean encyclopediasListBean) {
                    mLoadMore.clear();
                    mLoadMore = encyclopediasListBean.getData().getPage();
                    // Appends the new page to the list that the item click handler reads.
                    mList.addAll(mLoadMore);
                    irvEncyclopedias.setRefreshing(false);
                    // A full page of 10 means more may follow, while a shorter page, for example 7
                    // items, turns further loading off.
                    if (mLoadMore.size() >= 10) {
                        irvEncyclopedias.setLoadMoreEnabled(true);
                    } else {
                        irvEncyclopedias.setLoadMoreEnabled(false);
                    }
                    mEncyclopediasAdapter.notifyDataSetChanged();
                    // Hides the loading footer that onLoadMore showed.
                    mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                }

                @Override
                public void onFailure(RespondBean respondBean) {
                    mPageNo--;
                    mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                }
            });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // Empty search text shows a toast and keeps the user on this screen.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    Toast.makeText(getApplication(), "搜索内容不能为空", Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent();
                    // The search screen receives the typed keyword together with the current
                    // category id and the tab description.
                    intent.putExtra("KeyWord", etSearch.getText().toString());
                    intent.putExtra("TypeId", mTypeId);
                    intent.putExtra("Hot",mHot);
                    intent.setClass(getApplication(), EncyclopediasListActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
                break;


        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onLoadMore() {
        // The request goes out only when the footer is in a loadable state and the list already
        // has items.
        if (mLoadMoreFooterView.canLoadMore() && mEncyclopediasAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // Both pull-to-refresh and tab changes end up here.
        getData();
    }
}
