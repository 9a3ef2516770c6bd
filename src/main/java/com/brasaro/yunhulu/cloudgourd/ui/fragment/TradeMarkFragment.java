/*
 * Lists the user's trademarks in a pull-to-refresh list and lets the user switch between a
 * personal view and each claimed enterprise. Tapping the title fetches the enterprise list, builds
 * filter rows with the personal entry first and shows them in a popup. An accepted entry updates
 * mEnterpriseId, the chart links and the title, then reloads. getData always fetches page 1 and
 * rebuilds the adapter, while onLoadMore and loadMore append later pages to mList; both paths
 * share mPageNo, mKeywords and mEnterpriseId. Rows open detail or sale screens or delete a
 * trademark.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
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
import com.brasaro.yunhulu.cloudgourd.adapter.PatentClaimFilterAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkManageAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseFilterBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.ClaimedBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PatentManageNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.DataAnalysisActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyTradeMarkDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMSaleExamineActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class TradeMarkFragment extends GourdBaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.irv_list)
    IRecyclerView irvList;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;
    private PopupWindow mPopupWindow;
    /**
     * Enterprise rows from the last fetch; each successful call replaces them rather than
     * appending.
     */
    private List<ClaimedBean.DataBean> mClaimList = new ArrayList<>();
    /**
     * Rows of the popup: index 0 is the personal entry, and index i+1 is mClaimList item i.
     */
    private List<BaseFilterBean> mFilterBean = new ArrayList<>();
    /**
     * Title text, later the key of the chosen filter entry; also URL-encoded into the enterprise
     * chart links.
     */
    private String mUnitName = "我的商标";
    private PatentClaimFilterAdapter mFilterAdapter;
    /**
     * Index into mFilterBean of the last accepted choice, where 0 means the personal entry; used
     * to mark the selected row when the popup is rebuilt.
     */
    private int mClickPosition = 0;
    /**
     * Empty for the personal view, otherwise the chosen entry's value; sent with every list
     * request, to the adapter and to the opened screens.
     */
    private String mEnterpriseId = "";
    /**
     * Page last requested; getData resets it to 1, onLoadMore raises it, and a failed loadMore
     * lowers it back.
     */
    private int mPageNo = 1;
    /**
     * Page size, sent as text.
     */
    private final String mMaxResult = "10";
    private String mKeywords = "";
    private List<TradeMarkMallBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds only the last appended page; its rows are added into mList.
     */
    private List<TradeMarkMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    private TradeMarkManageAdapter mAdapter;
    /**
     * Chart links handed to DataAnalysisActivity; initView sets the personal form, and both links
     * are rebuilt whenever a filter entry is accepted.
     */
    private String mPieUrl = "";
    private String mLineUrl = "";
    private LoadMoreFooterView mLoadMoreFooterView;


    public static TradeMarkFragment getInstant() {
        TradeMarkFragment fragment = new TradeMarkFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_mark, container, false);
        ButterKnife.bind(this, view);
        initView();
        // Loads page 1 as soon as the views are ready, without waiting for a pull gesture.
        onRefresh();
        return view;
    }

    private void initView() {
        tvTitle.setText(mUnitName);
        tvTitle.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvData.setOnClickListener(this);
        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(getActivity());
        // -1 is MATCH_PARENT for the width; the height is 80dp converted to pixels for the device
        // density.
        classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(-1, DensityUtils.dip2px(getActivity(), 80)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        irvList.setOnRefreshListener(this);
        irvList.setOnLoadMoreListener(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvList.setLayoutManager(linearLayoutManager);
        irvList.addItemDecoration(new DividerItemDecoration(
                getActivity(), 0, 10, getResources().getColor(R.color.gray_bg)));
        irvList.setRefreshHeaderView(classicRefreshHeaderView);
        // Kept so the load-more paths can read and set the footer status.
        mLoadMoreFooterView = (LoadMoreFooterView) irvList.getLoadMoreFooterView();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the search box drops the keyword filter and reloads page 1; typing
                // alone does nothing until the search button is tapped.
                if (s.length() == 0) {
                    mKeywords = "";
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //图表数据链接
        mPieUrl = "https://api.tmservice.example/trademark/bi/personal/pie?token=" + StringUtils.toString(PreferencesUtils.get("token", ""));
        // Both links carry the stored token; the line link ends in an open type parameter.
        mLineUrl = "https://api.tmservice.example/bi/personal/line?token=" + StringUtils.toString(PreferencesUtils.get("token", "")) + "&type=";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                // The title view is passed on as the anchor for the popup.
                getClaimedList(v);
                break;
            case R.id.tv_search:
                // An empty box is refused with a toast; otherwise the text becomes the keyword
                // filter and page 1 is reloaded.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    Toast.makeText(getActivity(), "搜索内容不能为空", Toast.LENGTH_LONG).show();
                } else {
                    mKeywords = etSearch.getText().toString();
                    getData();
                }
                break;
            case R.id.tv_data:
                Intent intent = new Intent();
                intent.putExtra("pieUrl", mPieUrl);
                intent.putExtra("lineUrl", mLineUrl);
                intent.setClass(getActivity(), DataAnalysisActivity.class);
                startActivity(intent);
                // Slide-in transition, the same one used by every screen this fragment opens.
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
        }
    }

    /**
     * Fetches the enterprise list with the stored token each time the title is tapped; on success
     * it rebuilds the filter rows and shows the popup, and on failure nothing is shown.
     */
    private void getClaimedList(final View v) {
        PatentManageNetWork.EnterpriseList(StringUtils.toString(PreferencesUtils.get("token", "")),
                new SuccessCallBack<ClaimedBean>() {
                    @Override
                    public void onSuccess(ClaimedBean claimedBean) {
                        mClaimList.clear();
                        mClaimList = claimedBean.getData();
                        tvTitle.setEnabled(true);
                        getFilterList(mClaimList, v);
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {

                    }
                });
    }

    //得到被选中的点击项
    private void getFilterList(List<ClaimedBean.DataBean> list, View view) {
        // Rebuilt from scratch on each call, so rows from an earlier fetch never remain.
        mFilterBean.clear();
        if (mClickPosition == 0) {
            // The personal entry has an empty value and status 1, so the click handler always
            // accepts it.
            mFilterBean.add(new BaseFilterBean("我的商标", "", 1, true));
        } else {
            mFilterBean.add(new BaseFilterBean("我的商标", "", 1, false));
        }
        for (int i = 0; i < list.size(); i++) {
            // Example: with mClickPosition 2, list index 1 (the second enterprise) is marked
            // selected; with 0, only the personal entry is.
            if (mClickPosition == i + 1) {
                mFilterBean.add(new BaseFilterBean(list.get(i).getEnterpriseName(), "" + list.get(i).getEnterpriseId(), list.get(i).getStatus(), true));
            } else {
                // The enterprise id is turned into text, and the status is copied for the click
                // check.
                mFilterBean.add(new BaseFilterBean(list.get(i).getEnterpriseName(), "" + list.get(i).getEnterpriseId(), list.get(i).getStatus(), false));
            }
        }
        showFilter(view);
    }

    private void showFilter(View v) {
        View view = getContentView();
        // Full width, content height, and focusable.
        mPopupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Alpha 100 out of 255 makes the popup background partly transparent.
        view.getBackground().setAlpha(100);
        // Anchored below the tapped title.
        mPopupWindow.showAsDropDown(v);
    }

    private View getContentView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_patent_claim_filter, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_patent_unit_filter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration
                (getActivity(), 0, 1, getResources().getColor(R.color.gray_bg)));
        // A new adapter is made for each popup, over the current mFilterBean.
        mFilterAdapter = new PatentClaimFilterAdapter(getActivity(), mFilterBean, false);
        recyclerView.setAdapter(mFilterAdapter);

        mFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks only the tapped row selected, even when the choice is then refused.
                for (int i = 0; i < mFilterBean.size(); i++) {
                    if (i == position) {
                        mFilterBean.get(i).setSelected(true);
                    } else {
                        mFilterBean.get(i).setSelected(false);
                    }
                }
                // Status 0 rows are refused with a toast and the popup stays open; mClickPosition
                // and the current list are left unchanged.
                if (mFilterBean.get(position).getStatus() == 0) {
                    Toast.makeText(getActivity(), "审核中，无法查看", Toast.LENGTH_LONG).show();
                } else {
                    mPopupWindow.dismiss();
                    mUnitName = mFilterBean.get(position).getKey();
                    tvTitle.setText(mUnitName);
                    Log.e("Id", "" + mFilterBean.get(position).getValue());
                    mEnterpriseId = mFilterBean.get(position).getValue();
                    // An empty value means the personal entry, which uses the personal chart
                    // links; any other value switches to the enterprise links, which carry the
                    // URL-encoded unit name.
                    if (TextUtils.isEmpty(mEnterpriseId)) {
                        mPieUrl = "https://api.tmservice.example/trademark/bi/personal/pie?token=" + StringUtils.toString(PreferencesUtils.get("token", ""));
                        mLineUrl = "https://api.tmservice.example/bi/personal/line?token=" + StringUtils.toString(PreferencesUtils.get("token", "")) + "&type=";
                    } else {
                        mPieUrl = "https://api.tmservice.example/trademark/bi/pie?token=" + StringUtils.toString(PreferencesUtils.get("token", ""))
                                + "&name=" + Uri.encode(mUnitName);
                        mLineUrl = "https://api.tmservice.example/bi/line?token=" + StringUtils.toString(PreferencesUtils.get("token", ""))
                                + "&name=" + Uri.encode(mUnitName) + "&type=";
                    }
                    // Remembered so the next popup marks this row selected.
                    mClickPosition = position;
                    mKeywords = "";
                    // The reload uses the new enterprise id and the cleared keywords.
                    onRefresh();
                    etSearch.setText(mKeywords);
                }
            }
        });
        View contentView = view.findViewById(R.id.tv_view);
        // Tapping this view inside the popup closes it without changing mClickPosition.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        View tvAdd = view.findViewById(R.id.rl_vip_group);
        // The rl_vip_group row is hidden on this screen.
        tvAdd.setVisibility(View.GONE);
        return view;
    }

    //得到商标列表
    private void getData() {
        // Every getData call restarts at page 1, so refresh, search, clearing the box, unit change
        // and delete all reload the list from the top.
        mPageNo = 1;
        MallNetWork.MyTradeMarkMall(StringUtils
                        .toString(PreferencesUtils.get("token", "")),
                mEnterpriseId, StringUtils.toString(mPageNo), mMaxResult, mKeywords, "", "",
                "", "", "", "", new SuccessCallBack<TradeMarkMallBean>() {
                    @Override
                    public void onSuccess(TradeMarkMallBean tradeMarkMallBean) {
                        mList.clear();
                        // The new page replaces mList, and initListData then builds a fresh
                        // adapter over it.
                        mList = tradeMarkMallBean.getData().getPage();
                        // An empty first page shows the empty-state layout; any rows hide it.
                        if (mList.size() == 0) {
                            rlNullLayout.setVisibility(View.VISIBLE);
                        } else {
                            rlNullLayout.setVisibility(View.GONE);
                        }
                        initListData();
                        // The refresh indicator is stopped on both success and failure.
                        irvList.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        irvList.setRefreshing(false);
                    }
                });
    }

    private void initListData() {
        // The adapter also receives mEnterpriseId, so it is rebuilt with the current unit on every
        // getData.
        mAdapter = new TradeMarkManageAdapter(getActivity(), mList, mEnterpriseId);
        irvList.setIAdapter(mAdapter);
        mAdapter.setOnSaleClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // Positions index mList, which by then may include rows appended by loadMore.
                intent.putExtra("Id", StringUtils.toString(mList.get(position).getId()));
                intent.putExtra("tag", 1);
                intent.putExtra("EnterpriseId", mEnterpriseId);
                intent.setClass(getActivity(), TMSaleExamineActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("Id", StringUtils.toString(
                        mList.get(position).getId()));
                intent.putExtra("EnterpriseId", mEnterpriseId);
                intent.setClass(getActivity(), MyTradeMarkDetailActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        mAdapter.setOnDeleteClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Deletes by the row's id; the list reloads only after the server reports success.
                deleteTradeMark(mList.get(position).getId());
            }
        });
    }

    private void deleteTradeMark(int id) {
        PatentManageNetWork.DeleteMyTradeMark(StringUtils.toString(PreferencesUtils
                        .get("token", "")),
                StringUtils.toString(id), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        // Only a successful result shows the server message and reloads page 1; an
                        // unsuccessful one shows nothing.
                        if (baseRequestBean.isSucc()) {
                            Toast.makeText(getActivity(), baseRequestBean.getMsg(), Toast.LENGTH_LONG).show();
                            getData();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        // A failed call shows the message from the failure response.
                        Toast.makeText(getActivity(), respondBean.getMsg(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Requests the given page with the same unit, page size and keyword as getData, and appends
     * the rows to the current list instead of replacing it.
     */
    private void loadMore(String pageNo) {
        MallNetWork.MyTradeMarkMall(getActivity(), StringUtils
                        .toString(PreferencesUtils.get("token", "")),
                mEnterpriseId, pageNo, mMaxResult, mKeywords, "",
                "", "", "", "", "", new SuccessCallBack<TradeMarkMallBean>() {
                    @Override
                    public void onSuccess(TradeMarkMallBean tradeMarkMallBean) {
                        mLoadMore.clear();
                        mLoadMore = tradeMarkMallBean.getData().getPage();
                        // The rows go into mList, the list the current adapter was built with, and
                        // then the adapter is told the data changed.
                        mList.addAll(mLoadMore);
                        irvList.setRefreshing(false);
                        //刷新数据
                        mAdapter.notifyDataSetChanged();
                        // The footer is hidden after each attempt, whether it succeeds or fails.
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        // Rolls the page back so the next attempt asks for the same page: after
                        // page 1, a failed request for page 2 leaves mPageNo at 1, and the next
                        // load-more asks for 2 again.
                        mPageNo = mPageNo - 1;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                });
    }

    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        // The page number rises only when a request is sent, so a refused call skips no page
        // number.
        // Needs an adapter with items; before the first successful load mAdapter is null.
        if (mLoadMoreFooterView.canLoadMore() &&
                mAdapter.getItemCount() > 0) {
            mPageNo = mPageNo + 1;
            // The footer shows loading until loadMore's callback hides it.
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and unit changes both reload through getData.
        getData();
    }


}
