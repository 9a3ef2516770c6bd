/*
 * Shows a paged list of consultation rows fetched through ConsultationNetWork, filtered by a
 * news-type code that the user picks from four tabs. onCreateView inflates and binds the views,
 * then initView builds the tabs and sets up the IRecyclerView with its refresh header and
 * load-more footer. Tab selection, the pull gesture and onResume all go through onRefresh to
 * getData, which fetches page 1 and rebuilds the adapter through initList. onLoadMore raises
 * mPageNo and loadMore appends the next page to mList. Both requests read the shared mPageNo and
 * mNewsType, so a tab change reloads page 1 before any further paging.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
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
import com.brasaro.yunhulu.cloudgourd.adapter.MyAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.ConsultationBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.network.ConsultationNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ConsultationDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsultationFragment extends GourdBaseFragment implements OnRefreshListener, OnLoadMoreListener {


    /**
     * Takes no arguments and sets no bundle, so all setup happens later in onCreateView and
     * initView.
     */
    public static ConsultationFragment getInstant(){
        ConsultationFragment fragment = new ConsultationFragment();
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        // Returns 0 because onCreateView inflates R.layout.fragment_consultation itself.
        return 0;
    }

    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.irv_consultation)
    IRecyclerView irvConsultation;//刷新控件;
    private MyAdapter mAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;// 底部显示加载状态的View;
    /**
     * Page of the last request sent: getData resets it to 1, onLoadMore raises it, and a failed
     * load-more lowers it again.
     */
    private int mPageNo =1;
    /**
     * Request code for the selected tab; it starts at "2", the code onTabSelect gives position 0.
     */
    private String mNewsType ="2";
    /**
     * Rows behind the adapter: getData replaces the list and loadMore extends it, and item clicks
     * index into it by adapter position.
     */
    private List<ConsultationBean.DataBean.RowsBean> mList = new ArrayList<>();
    /**
     * Holds only the most recent page from loadMore before it is copied into mList.
     */
    private List<ConsultationBean.DataBean.RowsBean> mLoadMore = new ArrayList<>();

    /**
     * Built from mTitle in the same order, so tab positions match the mapping in onTabSelect.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<String> mTitle = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consultation, container, false);
        // Binding has to come before initView, which uses ctlTabLayout and irvConsultation right
        // away.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onClick(View v) {

    }

    private void initView() {
        // The lists are fields that outlive the view, so clearing them first keeps the tabs from
        // doubling when the view is recreated.
        mTitle.clear();
        mTitle.add("热点资讯");
        mTitle.add("行业知识");
        mTitle.add("政策解读");
        mTitle.add("约稿");
        mTabEntities.clear();
        for (int i = 0; i < mTitle.size(); i++) {
            mTabEntities.add(new TabEntity(mTitle.get(i)));
        }
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps tab position to request code: 0→"2", 1→"1", 2→"0", 3→"3". Any other
                // position keeps the previous code.
                if (position == 0) {
                    mNewsType = "2";
                } else if (position == 1) {
                    mNewsType = "1";
                } else if (position == 2) {
                    mNewsType = "0";
                }else if (position == 3){
                    mNewsType = "3";
                }
                // Reloads from page 1 so that rows of the previous type are replaced, not appended
                // to.
                onRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(getActivity());
        // The header is 80dp tall, converted to pixels for the current screen density.
        classicRefreshHeaderView.setLayoutParams(new LinearLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getActivity(), 80)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        irvConsultation.setOnRefreshListener(this);
        irvConsultation.setOnLoadMoreListener(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        irvConsultation.setLayoutManager(layoutManager);
        irvConsultation.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 20, getResources().getColor(R.color.bg_color)));
        irvConsultation.setRefreshHeaderView(classicRefreshHeaderView);
        // Kept so that onLoadMore can check the footer state and loadMore can hide it when a
        // request ends.
        mLoadMoreFooterView = (LoadMoreFooterView) irvConsultation.getLoadMoreFooterView();
    }

    private void getData() {
        // Resetting here means the next load-more asks for page 2. Each request asks for 10 rows.
        mPageNo = 1;
        ConsultationNetWork.Consultation("",mNewsType,StringUtils.toString(mPageNo),"10",new SuccessCallBack<ConsultationBean>() {
            @Override
            public void onSuccess(ConsultationBean response) {
                mList.clear();
                // On success mList is replaced by the response rows and initList builds a new
                // adapter over it. On failure the list and adapter stay as they were and only the
                // spinner stops.
                mList = response.getData().getRows();
                initList();
                irvConsultation.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                irvConsultation.setRefreshing(false);
            }
        });
    }

    private void initList() {
        // A new adapter is created on each refresh, so mAdapter stays null until the first
        // successful getData. loadMore then notifies this same adapter.
        mAdapter = new MyAdapter(getActivity(), mList);
        irvConsultation.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Sends the clicked row under "Bundle" and its content under "Content". The row is
                // cast to Serializable for the bundle.
                bundle.putSerializable("Bundle", (Serializable) mList.get(position));
                bundle.putString("Content",mList.get(position).getContent());
                intent.putExtras(bundle);
                intent.setClass(getActivity(),ConsultationDetailActivity.class);
                startActivity(intent);
                // The slide transition is set right after startActivity so it applies to that
                // launch.
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    private void loadMore(String pageNo) {
        // Same request as getData but with the page given by the caller; rows are appended, not
        // replaced.
        ConsultationNetWork.Consultation("", mNewsType, pageNo, "10", new SuccessCallBack<ConsultationBean>() {
            @Override
            public void onSuccess(ConsultationBean response) {
                mLoadMore.clear();
                mLoadMore = response.getData().getRows();
                // For example, after pages 1 and 2 with 10 rows each, mList holds 20 rows and the
                // next load asks for page 3.
                mList.addAll(mLoadMore);
                irvConsultation.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // Undoes the raise from onLoadMore: if page 3 fails, mPageNo goes back to 2, so
                // the next attempt asks for page 3 again.
                mPageNo --;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Incremented only when the request below is sent, so the page number keeps to the pages
        // asked for.
        // Skips loading while the footer reports it cannot load, or when the list is empty.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo ++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore((StringUtils.toString(mPageNo)));
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, which drops any pages added by load-more.
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
