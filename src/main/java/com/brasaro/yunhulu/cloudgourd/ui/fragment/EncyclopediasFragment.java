/*
 * Shows a horizontal row of category titles fetched from a dictionary request and, below it, a
 * vertical pull-to-refresh list of entries for the selected title, with paging and a search box.
 * onCreateView binds the views, sets up both lists and calls getTitle, whose success selects the
 * first title, stores its id in mTypeId and calls onRefresh. onRefresh runs getData, which loads
 * page 1 and builds a new adapter, and onLoadMore calls loadMore, which appends the next page.
 * Title clicks change mTypeId and refresh the list. Item clicks open a detail screen, and the
 * search button opens a results screen with the typed text and current selection.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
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
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.DictValueBean;
import com.brasaro.yunhulu.cloudgourd.bean.EncyclopediasListBean;
import com.brasaro.yunhulu.cloudgourd.network.DictValueNetWork;
import com.brasaro.yunhulu.cloudgourd.network.EncyclopediasNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.EncyclopediasDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.EncyclopediasListActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 百科
 */
public class EncyclopediasFragment extends GourdBaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Filled in by ButterKnife.bind in onCreateView, so these views are null until that call runs.
     */
    @BindView(R.id.rv_encyclopedias_title)
    RecyclerView rvEncyclopediasTitle;
    @BindView(R.id.irv_encyclopedias)
    IRecyclerView irvEncyclopedias;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Replaced by a new instance on every successful getData, and used by onLoadMore and loadMore
     * afterwards.
     */
    private EncyclopediasAdapter mEncyclopediasAdapter;
    private EncyclopediasTitleAdapter mTitleAdapter;
    /**
     * The footer owned by irvEncyclopedias, kept so onLoadMore can ask canLoadMore and loadMore
     * can set its status.
     */
    private LoadMoreFooterView mLoadMoreFooterView;
    private GoodView mGoodView;
    /**
     * Title entries with their selection flags, replaced by the server list in getTitle.
     */
    private List<DictValueBean.DataBean> mDictList = new ArrayList<>();
    /**
     * Rows shown in the list: replaced by page 1 on refresh and grown by each loaded page; item
     * and like handlers index into it by adapter position.
     */
    private List<EncyclopediasListBean.DataBean.PageBean> mList = new ArrayList<>();
    private List<EncyclopediasListBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    /**
     * Id of the selected title, sent with every list request and passed on to search.
     */
    private String mTypeId = "";
    private String mKeyWords = "";
    /**
     * Description of the selected title, passed to the search screen.
     */
    private String mHot = "";
    /**
     * Last page number requested, set to 1 by getData, raised by onLoadMore and lowered again when
     * a page fails.
     */
    private int mPageNo = 1;

    public static EncyclopediasFragment getInstant() {
        return new EncyclopediasFragment();
    }

    @Override
    protected int getFragmentLayout() {
        // The layout is inflated directly in onCreateView instead of through this value.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_encyclopedias, container, false);
        // Binding has to happen before initView and getTitle, which use the bound views.
        ButterKnife.bind(this, rootView);
        initView();
        getTitle();
        return rootView;
    }

    private void initView() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvEncyclopediasTitle.setLayoutManager(layoutManager1);
        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(getActivity());
        // The refresh header is 80dp high, converted to pixels for this screen.
        classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getActivity(), 80)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        irvEncyclopedias.setOnRefreshListener(this);
        irvEncyclopedias.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvEncyclopedias.setLayoutManager(layoutManager);
        irvEncyclopedias.addItemDecoration(new DividerItemDecoration(
                getActivity(), 0, 20, getResources().getColor(R.color.bg_color)));
        irvEncyclopedias.setRefreshHeaderView(classicRefreshHeaderView);
        // The cast relies on irvEncyclopedias having a LoadMoreFooterView as its footer.
        mLoadMoreFooterView = (LoadMoreFooterView) irvEncyclopedias.getLoadMoreFooterView();
        mGoodView = new GoodView(getActivity());
    }

    private void getTitle() {
        DictValueNetWork.DictValue("BK000", new SuccessCallBack<DictValueBean>() {
            @Override
            public void onSuccess(DictValueBean rdata) {
                mDictList.clear();
                // The old list is emptied before the field points to the server's list.
                mDictList = rdata.getData();
                // only the first title starts out selected
                for (int i = 0; i < mDictList.size(); i++) {
                    if (i == 0) {
                        // Each entry is rebuilt with the same id and description but a fresh flag,
                        // so the flags do not depend on what the server sent.
                        mDictList.set(0, new DictValueBean.DataBean(mDictList.get(0).getId(), mDictList.get(0).getDescription(), true));
                    } else {
                        mDictList.set(i, new DictValueBean.DataBean(mDictList.get(i).getId(), mDictList.get(i).getDescription(), false));
                    }
                }
                initTitle(mDictList);
                // The first entry sets the default selection, so at least one title must come
                // back; with an empty list, get(0) throws.
                mKeyWords = mDictList.get(0).getDescription();
                mTypeId = StringUtils.toString(mDictList.get(0).getId());
                mHot = mDictList.get(0).getDescription();
                // The first list load happens only here, after mTypeId is set; if the title
                // request fails, the list stays empty and only a toast appears.
                onRefresh();
            }

            @Override
            public void onFailure(RespondBean respond) {
                Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void initTitle(final List<DictValueBean.DataBean> mDictList) {
        mTitleAdapter = new EncyclopediasTitleAdapter(getActivity(), mDictList);
        rvEncyclopediasTitle.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the clicked entry stays selected: with four titles and position 2 clicked,
                // entries 0, 1 and 3 become false and 2 becomes true.
                for (int j = 0; j < mDictList.size(); j++) {
                    if (j == position) {
                        mDictList.get(j).setSelected(true);
                    } else {
                        mDictList.get(j).setSelected(false);
                    }
                }
                mTypeId = StringUtils.toString(mDictList.get(position).getId());
                mKeyWords = mDictList.get(position).getDescription();
                mHot = mDictList.get(position).getDescription();
                // The refresh uses the new mTypeId, and the notify redraws the title row with the
                // new highlight.
                onRefresh();
                mTitleAdapter.notifyDataSetChanged();

            }
        });
        // The fragment itself is the click listener, so a tap on the search text reaches onClick.
        tvSearch.setOnClickListener(this);
    }

    private void getData() {
        // Refresh always starts again from page 1, so later load-more pages continue from 2.
        mPageNo = 1;
        EncyclopediasNetWork.EncyclopediasList("", mTypeId, StringUtils.toString(mPageNo), "10", "Hot", new SuccessCallBack<EncyclopediasListBean>() {
            @Override
            public void onSuccess(EncyclopediasListBean rdata) {
                mList.clear();
                // The server's page replaces the whole list, and initList builds a fresh adapter
                // over it.
                mList = rdata.getData().getPage();
                initList();
                // Load more is turned on again after each refresh, even if loadMore turned it off
                // after a short page.
                irvEncyclopedias.setLoadMoreEnabled(true);
                // This stops the refresh spinner on success and on failure.
                irvEncyclopedias.setRefreshing(false);

            }

            @Override
            public void onFailure(RespondBean respond) {
                irvEncyclopedias.setRefreshing(false);
            }
        });
    }

    private void initList() {
        // A new adapter is created on each refresh instead of updating the old one.
        mEncyclopediasAdapter = new EncyclopediasAdapter(getActivity(), mList);
        irvEncyclopedias.setIAdapter(mEncyclopediasAdapter);
        mEncyclopediasAdapter.notifyDataSetChanged();
        mEncyclopediasAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The id of the clicked row is passed to the detail screen as a string under "Id".
                intent.putExtra("Id", StringUtils.toString(mList.get(position).getId()));
                intent.setClass(getActivity(), EncyclopediasDetailActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    private void loadMore(String pageNo) {
        // Uses the same arguments as getData except the page number, so further pages follow the
        // selected title.
        EncyclopediasNetWork.EncyclopediasList("", mTypeId, pageNo, "10", "Hot", new SuccessCallBack<EncyclopediasListBean>() {
            @Override
            public void onSuccess(EncyclopediasListBean rdata) {
                mLoadMore.clear();
                mLoadMore = rdata.getData().getPage();
                // New rows are added after the ones already in mList.
                mList.addAll(mLoadMore);
                irvEncyclopedias.setRefreshing(false);
                // a short page means there is nothing more to load
                if (mLoadMore.size() >= 10) {
                    irvEncyclopedias.setLoadMoreEnabled(true);
                } else {
                    irvEncyclopedias.setLoadMoreEnabled(false);
                }
                mEncyclopediasAdapter.notifyDataSetChanged();
                // The footer is hidden on success and on failure.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean respond) {
                // Undoes the increment from onLoadMore so the next attempt asks for the same page:
                // if mPageNo went from 2 to 3 and that request fails, it returns to 2, and the
                // next onLoadMore asks for 3 again.
                mPageNo--;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        });
    }

    private void addPraise(final View v, String id, final int position) {
        // Sends a like with the stored "token" preference, defaulting to an empty string, and the
        // row id.
        EncyclopediasNetWork.AddLike(getActivity(), StringUtils.toString(PreferencesUtils.get("token", "")), id, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean rdata) {
                // On a success flag, the row at position is marked selected and a "+1" in orange,
                // size 14, floats over the tapped view; otherwise, the server message is shown. A
                // failed request shows nothing.
                if (rdata.isSucc()) {
                    mList.get(position).setSelected(true);
                    mEncyclopediasAdapter.notifyDataSetChanged();
                    mGoodView.setTextInfo("+1", getResources().getColor(R.color.orange), 14);
                    mGoodView.show(v);
                } else {
                    Toast.makeText(getActivity(), rdata.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(RespondBean respond) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // TextUtils.isEmpty rejects only zero-length text, so a query of spaces still
                // opens the search screen.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    Toast.makeText(getActivity(), "搜索内容不能为空", Toast.LENGTH_LONG).show();
                } else {

                    Intent intent = new Intent();
                    intent.putExtra("KeyWord", etSearch.getText().toString());
                    // The search screen gets the current title's id and description along with the
                    // typed keyword.
                    intent.putExtra("TypeId", mTypeId);
                    intent.putExtra("Hot", mHot);
                    intent.setClass(getActivity(), EncyclopediasListActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadMore() {
        // A request is sent only when the footer allows it and the list already has items, and
        // only then does the page number go up.
        if (mLoadMoreFooterView.canLoadMore() && mEncyclopediasAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

}
