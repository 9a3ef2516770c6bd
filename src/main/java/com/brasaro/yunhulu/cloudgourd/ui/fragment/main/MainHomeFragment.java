/*
 * Builds the home screen: a pager of four menu fragments, a tab strip that picks a patent filter,
 * and a pull-to-refresh patent list with a "view more" footer. Selecting a tab or pulling to
 * refresh sets the shared filter fields mIsHot and mSpecialOffer and calls request(). On success,
 * request() rebuilds the list adapter through initList(). The same two fields are passed on when
 * the footer opens the full search list, so the footer matches the selected tab. Clicks on the
 * query, search and customer-service views arrive through onViewClicked, which the generated
 * binding class wires up.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentMallAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.helper.MainMenuHelper;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallPatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewPatentMallSearchActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentMallSearchActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QueryActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.widget.IndicatorPagerLayout;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself on irvMall in initView as both the refresh and the load-more listener.
 */
public class MainHomeFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {


    Unbinder unbinder;
    @BindView(R.id.ipl_menu_layout)
    IndicatorPagerLayout iplMenuLayout;
    @BindView(R.id.ctl_patent_tab)
    CommonTabLayout ctlPatentTab;
    @BindView(R.id.tl_home_title_bar)
    Toolbar tlHomeTitleBar;
    @BindView(R.id.irv_patent_mall)
    IRecyclerView irvMall;
    @BindView(R.id.atv_search)
    AlphaTextView atvSearch;
    @BindView(R.id.et_content)
    EditText etContent;
    private PatentMallAdapter mAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    private TextView tvViewMore;
    /**
     * Filter values sent with every list request and with the view-more intent; each holds "1" or
     * "". The defaults match tab 0, which is the filter used on first load.
     */
    private String mIsHot = "1"; //专利热销状态
    private String mSpecialOffer = ""; //专利特价状态

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_home, container, false);
        // Binding must happen before initView, which dereferences the bound views; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        init();
        initView();
        return view;
    }

    private void initView() {


        // Menu pages are built for indices 0 to 3, each carrying its own menu data as a fragment
        // argument.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(createMenuFragment(0));
        fragments.add(createMenuFragment(1));
        fragments.add(createMenuFragment(2));
        fragments.add(createMenuFragment(3));

        // The pager is given the activity's fragment manager, not this fragment's child manager.
        iplMenuLayout.setFragmentData(getActivity().getSupportFragmentManager(), fragments);

        //专利商城Tab
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        String[] tab = getResources().getStringArray(R.array.home_patent_tab);

        // One tab per entry of the string array; the listener below only handles positions 0, 1
        // and 2.
        for (int i = 0; i < tab.length; i++) {
            tabEntities.add(new TabEntity(tab[i]));
        }
        ctlPatentTab.setTabData(tabEntities);
        ctlPatentTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Maps the tab to the filter pair: 0 gives ("1", ""), 1 gives ("", ""), 2 gives
                // ("", "1"). A position above 2 leaves the previous pair unchanged but still
                // reloads.
                if (position == 0) {
                    mIsHot = "1";
                    mSpecialOffer = "";
                }
                if (position == 1) {
                    mIsHot = "";
                    mSpecialOffer = "";
                }
                if (position == 2) {
                    mIsHot = "";
                    mSpecialOffer = "1";
                }
                // Reloads the list with the new filter; the result replaces the adapter rather
                // than appending to it.
                request();
            }

            @Override
            public void onTabReselect(int position) {


            }
        });

        ClassicRefreshHeaderView headerView = new ClassicRefreshHeaderView(getActivity());
        // Header height is fixed at 80 dp, converted to pixels for this display.
        headerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getActivity(), 80)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        irvMall.setOnRefreshListener(this);
        irvMall.setOnLoadMoreListener(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvMall.setLayoutManager(linearLayoutManager);
        irvMall.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 1, getResources().getColor(R.color.bg_color)));
        irvMall.setRefreshHeaderView(headerView);
        irvMall.setNestedScrollingEnabled(false);
        //初始化查看更多布局
        tvViewMore = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.layout_view_more, irvMall.getFooterContainer(), false);
        // Kept so onLoadMore can query and set the footer's loading status.
        mLoadMoreFooterView = (LoadMoreFooterView) irvMall.getLoadMoreFooterView();
        irvMall.addFooterView(tvViewMore);

        tvViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent = new Intent();
                // Same filter the list was last requested with, so the search screen opens on the
                // matching set.
                intent.putExtra("IsHot", mIsHot);
                intent.putExtra("SpecialOffer", mSpecialOffer);
                intent.setClass(getActivity(), PatentMallSearchActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

            }
        });

        // Initial load with the tab-0 filter.
        request();
    }

    /**
     * 专利商城网络请求
     */
    private void request() {

        // Every call sends the same fixed arguments plus the current filter, so refresh and tab
        // switches both replace what is shown rather than paging.
        MallNetWork.PatentMall("1", "10", "", "2", mIsHot, mSpecialOffer, new SuccessCallBack<PatentMallBean>() {
            @Override
            public void onSuccess(PatentMallBean patentBeans) {

                // The response can arrive after onDestroyView has unbound the views (irvMall is
                // nulled then) or after the fragment has left its activity; updating the UI then
                // would fail.
                if (irvMall == null || getActivity() == null) {
                    return;
                }

                // The footer appears only when the total exceeds 10: a total of 10 hides it, 11
                // shows it.
                if (patentBeans.getData().getTotalRecord() <= 10) {

                    tvViewMore.setVisibility(View.GONE);
                } else {
                    tvViewMore.setVisibility(View.VISIBLE);
                }


                // A new adapter is built for each response, replacing the old one and its click
                // listener.
                initList(patentBeans.getData().getPage());
                // Stops the pull-to-refresh spinner. onFailure stops it as well, so a failed
                // refresh does not leave the spinner running.
                irvMall.setRefreshing(false);

            }

            @Override
            public void onFailure(RespondBean data) {
                if (irvMall != null) {
                    irvMall.setRefreshing(false);
                }
            }
        });

    }

    /**
     * 初始化专利商城列表布局
     *
     * @param list
     */
    private void initList(final List<PatentMallBean.DataBean.PageBean> list) {

        // list is captured by the click listener below, so positions index into this response's
        // rows.
        mAdapter = new PatentMallAdapter(getActivity(), list);
        irvMall.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // With no stored token (missing or empty string) the user is sent to login instead
                // of the detail screen; the tapped item is not kept for after login.
                if(TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))){
                    Intent loginIntent = new Intent();
                    loginIntent.setClass(getActivity(), LoginActivity.class);
                    startActivity(loginIntent);
                }else {
                    //判空  --> 跳转
                    Intent intent = new Intent();

                    Bundle bundle = new Bundle();
                    // The whole row object is passed under the key "Bundle", cast to Serializable,
                    // so the row type must implement Serializable or the cast fails at click time.
                    bundle.putSerializable("Bundle", (Serializable) list.get(position));
                    intent.putExtras(bundle);
                    intent.setClass(getActivity(), MallPatentDetailActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
            }
        });
    }

    /**
     * Called through the binding's debouncing click listeners for these three ids.
     */
    @OnClick({R.id.atv_home_query, R.id.atv_search, R.id.ab_customer_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.atv_home_query: //进入中合查询界面
                ActivityUtils.jumpToTargetActivity(getActivity(), QueryActivity.class);
                break;
            case R.id.atv_search: //搜索
                search();
                break;
            case R.id.ab_customer_service: //客服
                KFHelper.startKF(getActivity());
                break;
        }
    }

    /**
     * isEmpty only checks length, so text made only of spaces counts as search content and is
     * passed through unchanged.
     */
    private void search() {

        /*--》若内容为空，打开搜索的activity并传入"All"；
          --》若搜索内容不为空，打开搜索的activity并传入搜索的内容*/

        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ActivityUtils.jumpToTargetActivity(getActivity(), NewPatentMallSearchActivity.class, "All", "All");
        } else {
            ActivityUtils.jumpToTargetActivity(getActivity(), NewPatentMallSearchActivity.class, "searchContent", content);
        }
    }

    /**
     * Indices 0, 1 and 2 select their own data; any other index, including 3 or a negative one,
     * falls through to the fourth set.
     */
    private MenuFragment createMenuFragment(int index) {
        MenuFragment fragment = new MenuFragment();
        Bundle mSaveState = new Bundle();
        if (index == 0) {
            mSaveState.putSerializable("menu", (Serializable) MainMenuHelper.fullOneData());

        } else if (index == 1) {
            mSaveState.putSerializable("menu", (Serializable) MainMenuHelper.fullTwoData());
        } else if (index == 2) {
            mSaveState.putSerializable("menu", (Serializable) MainMenuHelper.fullThreeData());
        } else {
            mSaveState.putSerializable("menu", (Serializable) MainMenuHelper.fullFourData());
        }
        fragment.setArguments(mSaveState);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which the request callbacks test so they can drop
        // late responses.
        unbinder.unbind();
    }

    private void init() {

    }

    @Override
    public void onLoadMore() {
        // Marks the footer as loading only when the footer allows it and the list has items;
        // mAdapter must already exist, which holds only after a successful response.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
        }
    }

    @Override
    public void onRefresh() {

        // Pull-to-refresh repeats the same request with the filter of the currently selected tab.
        request();
    }
}
