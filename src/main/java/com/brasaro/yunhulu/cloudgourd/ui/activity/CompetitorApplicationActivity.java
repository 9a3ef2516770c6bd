/*
 * Shows a paged list of one competitor's patents, filtered by year type, patent type, status and
 * search text, with the filters taken from intent extras and two dropdown popups. onCreate reads
 * the extras, fills the fixed option lists, wires the views and then calls onRefresh, which
 * fetches page 1 through getData and rebuilds the adapter. onLoadMore appends later pages of ten
 * into the same mList through loadMore. Every request reads the shared fields mId, mYearType,
 * mType, mStatus and the search box text, so a popup pick or a search only updates one field and
 * calls onRefresh. When the IsNew extra is present, a separate request fills a count of new
 * records.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brasaro.yunhulu.business.helper.LayoutManagerHelper;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.AnimationUtils;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorBigUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MallPopAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentFieldAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.CompetitorsPatentListBean;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.VipMonitorNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class CompetitorApplicationActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.irv_list)
    IRecyclerView irvList;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.ll_size)
    LinearLayout llSize;
    /**
     * A single field serves both filter menus; each show method replaces it, and the item click
     * handlers dismiss whichever popup was created last.
     */
    private PopupWindow mPopupWindow;
    private MallPopAdapter mClassifyAdapter;
    /**
     * Number of the last requested page; getData resets it to 1 and onLoadMore increments it
     * before asking for the next page.
     */
    private int mPageNo = 1;
    /**
     * Patent type code sent with every request; the empty default is the same value as the first
     * type option, which starts selected.
     */
    private String mType = "";
    private PatentFieldAdapter mFieldAdapter;
    /**
     * Rows currently shown; getData swaps in the first page's list and loadMore appends to it, so
     * the adapter built in initList sees the added rows.
     */
    private List<CompetitorsPatentListBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds only the most recently fetched extra page until it is appended to mList.
     */
    private List<CompetitorsPatentListBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    /**
     * Type popup options; each OrderTypeBean carries a label (getKey), a request code (getValue)
     * and a selected flag that the click handler rewrites.
     */
    private List<OrderTypeBean> mTypeList = new ArrayList<>();
    private List<OrderTypeBean> mStatusList = new ArrayList<>();
    private LoadMoreFooterView mLoadMoreFooterView;
    private String mTitle = "";
    private String mYearType = "";//年份
    private String mStatus = "";//状态
    private String mIsNew = "";
    /**
     * Taken from the Id extra and passed as the second argument of every request.
     */
    private String mId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competitor_application);
        setStatusBarColor(getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        // Runs after bind because it can hide rlType, show llSize and read etSearch through
        // getNew.
        getBundle();
        getTypePopData();
        getStatusPopData();
        initView();
        // Called last so the first request uses the extras read above, and so mLoadMoreFooterView,
        // which getData's callback uses, is already set by initView.
        onRefresh();
    }

    /**
     * Copies each string extra only when present, so missing extras keep their empty-string
     * defaults and no request gets null for them.
     */
    private void getBundle() {
        if (getIntent().getStringExtra("Title") != null) {
            mTitle = getIntent().getStringExtra("Title");
        }
        if (getIntent().getStringExtra("YearType") != null) {
            mYearType = getIntent().getStringExtra("YearType");
        }
        if (getIntent().getStringExtra("Status") != null) {
            mStatus = getIntent().getStringExtra("Status");
        }
        if (getIntent().getStringExtra("IsNew") != null) {
            mIsNew = getIntent().getStringExtra("IsNew");
        }
        if (getIntent().getStringExtra("Id") != null) {
            mId = getIntent().getStringExtra("Id");
        }

        //新增的
        if (!TextUtils.isEmpty(mIsNew)) {
            // With IsNew set, the type filter is hidden and the count row shown; getNew is sent
            // only here, so later refreshes do not update tvNew.
            rlType.setVisibility(View.GONE);
            getNew();
            llSize.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Routes the back, close, both popup anchors and the search icon to onClick, and sets up
     * pull-to-refresh, a vertical layout with divider, and the load-more footer.
     */
    private void initView() {
        tvTitle.setText(mTitle);
        ivBack.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        rlType.setOnClickListener(this);
        rlStatus.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvType.setText("类型");
        tvStatus.setText("状态");

        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        // The header height of 80 dp is converted to pixels so it keeps the same physical size on
        // any screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80));
        classicRefreshHeaderView.setLayoutParams(params);
        irvList.setOnRefreshListener(this);
        irvList.setOnLoadMoreListener(this);
        LayoutManagerHelper.setVerticalLinearLayoutManager(this, irvList, new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));
        irvList.setRefreshHeaderView(classicRefreshHeaderView);
        // Cached because getData, loadMore and onLoadMore all set its status.
        mLoadMoreFooterView = (LoadMoreFooterView) irvList.getLoadMoreFooterView();
    }

    /**
     * 新增接口
     */
    private void getNew() {
        // Asks for page "1" of "10" with the current filters plus mIsNew, and reads only
        // getTotalRecord from the reply, showing it highlighted in the golden color; a failure
        // leaves tvNew as it was.
        VipMonitorNetWork.CompetitorsPatent(StringUtils.toString(PreferencesUtils.get("token", "")), mId, etSearch.getText().toString(), "1", "10", mYearType, mType, mStatus,mIsNew, new SuccessCallBack<CompetitorsPatentListBean>() {
            @Override
            public void onSuccess(CompetitorsPatentListBean competitorsPatentListBean) {
                //新增
                tvNew.setText(StringChangeColorBigUtils.ChangeColorMiddle(getApplication(), "距离上次登录更新了",
                        StringUtils.toString(competitorsPatentListBean.getData().getTotalRecord()),
                        "件，" ,
                        R.color.yellow_golden));
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    private void getData() {
        mPageNo = 1;
        // Requests page "1" of "10" with the current filters and search text; on success it shows
        // the total, rebuilds the adapter, stops the refresh animation and hides the footer.
        VipMonitorNetWork.CompetitorsPatent(StringUtils.toString(PreferencesUtils.get("token", "")), mId, etSearch.getText().toString(), "1", "10", mYearType, mType, mStatus, new SuccessCallBack<CompetitorsPatentListBean>() {
            @Override
            public void onSuccess(CompetitorsPatentListBean competitorsPatentListBean) {
                //总计
                tvTotal.setText(StringChangeColorBigUtils.ChangeColorMiddle(getApplicationContext(), "总计",
                        StringUtils.toString(competitorsPatentListBean.getData().getTotalRecord()),
                        "件", R.color.yellow_golden));

                mList.clear();
                // mList now refers to the response's own list, so later loadMore calls append into
                // it.
                mList = competitorsPatentListBean.getData().getPage();
                initList();
                irvList.setRefreshing(false);
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                //设为能被加载的
                if (competitorsPatentListBean.getData().getTotalRecord() <= 10) {
                    // Load-more is enabled only when the total exceeds one page: a total of 10
                    // fits on page 1 and disables it, while 11 enables it so onLoadMore can fetch
                    // page 2.
                    irvList.setLoadMoreEnabled(false);
                } else {
                    irvList.setLoadMoreEnabled(true);
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                irvList.setRefreshing(false);
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                mList.clear();
                if (mFieldAdapter != null) {
                    mFieldAdapter.notifyDataSetChanged();
                }
                showToast("加载失败");
            }
        });
    }

    /**
     * 专利领域列表
     */
    private void initList() {
        // A new adapter is built on every refresh because getData replaced mList with a new list
        // object; loadMore afterwards only notifies this adapter.
        mFieldAdapter = new PatentFieldAdapter(CompetitorApplicationActivity.this, mList);
        irvList.setIAdapter(mFieldAdapter);
        mFieldAdapter.setOnItemClickListener(new com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore(String pageNo) {
        // Fetches the given page with the same filters and page size, appends its rows to mList,
        // redraws through the existing adapter and hides the footer.
        VipMonitorNetWork.CompetitorsPatent(StringUtils.toString(PreferencesUtils.get("token", "")), mId, etSearch.getText().toString(), pageNo, "10", mYearType, mType, mStatus, new SuccessCallBack<CompetitorsPatentListBean>() {
            @Override
            public void onSuccess(CompetitorsPatentListBean competitorsPatentListBean) {
                mLoadMore.clear();
                mLoadMore = competitorsPatentListBean.getData().getPage();
                mList.addAll(mLoadMore);
                irvList.setRefreshing(false);
                mFieldAdapter.notifyDataSetChanged();
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                irvList.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                mPageNo -= 1;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                showToast("加载失败");
            }
        });
    }

    @Override
    public void onClick(View view) {
        // All clicks registered in initView arrive here and are told apart by view id.
        int id = view.getId();
        if (id == R.id.iv_search) {
            // An empty search box shows a toast instead of sending a request.
            if (TextUtils.isEmpty(etSearch.getText().toString())) {
                showToast("搜索内容不能为空");
            } else {
                onRefresh();
            }
        } else if (id == R.id.rl_type) {
            // The arrow turns 180 degrees on open; the popup's dismiss listener turns it back.
            AnimationUtils.animationOpen180(ivType);
            showTypePopupWindow();
        } else if (id == R.id.rl_status) {
            AnimationUtils.animationOpen180(ivStatus);
            showStatusPopupWindow();
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_close) {
            // Returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP and slide animations, then
            // posts Event(2) through EventBusHelper.
            ActivityUtils.jumpToTargetActivity(this, MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    R.anim.in_left, R.anim.out_right);
            EventBusHelper.post(new Event(Event.CODE_MAIN_1_ITEM));
        }
    }

    /**
     * 类型popWindow
     */
    private void showTypePopupWindow() {
        // The content is built anew on each open, so it reflects the selected flags stored in
        // mTypeList.
        View contentView = getTypeContentView();
        mPopupWindow = new PopupWindow(contentView);
        // Anchors the popup below tvType with the offsets -80 and 10 passed to PopupWindowUtils.
        PopupWindowUtils.showPopupDown(tvType, mPopupWindow, this, contentView, -80, 10);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AnimationUtils.animationClose180(ivType);
            }
        });
    }

    /**
     * 类型popWindow内容
     */
    private View getTypeContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_list);
        LayoutManagerHelper.setVerticalLinearLayoutManager(this, recyclerView, new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.white)));
        // mClassifyAdapter is shared with the status popup and ends up holding whichever list was
        // opened last.
        mClassifyAdapter = new MallPopAdapter(CompetitorApplicationActivity.this, mTypeList);
        recyclerView.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks only the tapped option selected so a reopened popup shows it; tvType and
                // mType take that option's label and code, e.g. tapping position 2 sets mType to
                // "A2".
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (i == position) {
                        mTypeList.get(i).setSelected(true);
                    } else {
                        mTypeList.get(i).setSelected(false);
                    }
                    tvType.setText(mTypeList.get(position).getKey());
                    mType = mTypeList.get(position).getValue();
                }
                // Dismissing runs the arrow close animation; onRefresh then reloads page 1 with
                // the new filter.
                mPopupWindow.dismiss();
                onRefresh();
            }
        });
        return contentView;
    }

    /**
     * 状态popWindow
     */
    private void showStatusPopupWindow() {
        // Same as the type popup but anchored to tvStatus and rotating ivStatus.
        View contentView = getStatusContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(tvStatus, mPopupWindow, this, contentView, -80, 10);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AnimationUtils.animationClose180(ivStatus);
            }
        });
    }

    /**
     * 状态popWindow内容
     */
    private View getStatusContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_list);
        LayoutManagerHelper.setVerticalLinearLayoutManager(this, recyclerView, new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.white)));
        // Same layout and adapter class as the type popup, fed with mStatusList.
        mClassifyAdapter = new MallPopAdapter(CompetitorApplicationActivity.this, mStatusList);
        recyclerView.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Works like the type handler but writes mStatus, e.g. tapping position 1 sets it
                // to "1".
                for (int i = 0; i < mStatusList.size(); i++) {
                    if (i == position) {
                        mStatusList.get(i).setSelected(true);
                    } else {
                        mStatusList.get(i).setSelected(false);
                    }
                    tvStatus.setText(mStatusList.get(position).getKey());
                    mStatus = mStatusList.get(position).getValue();
                }
                mPopupWindow.dismiss();
                onRefresh();
            }
        });
        return contentView;
    }

    @Override
    public void onLoadMore() {
        if (mLoadMoreFooterView.canLoadMore() && mFieldAdapter.getItemCount() > 0) {
            mPageNo += 1;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * 类型数据
     */
    private void getTypePopData() {
        // Each option pairs the label shown in tvType with the code sent as mType; the first has
        // an empty code and starts selected.
        mTypeList.add(new OrderTypeBean("全部", "", true));
        mTypeList.add(new OrderTypeBean("外观专利", "A1", false));
        mTypeList.add(new OrderTypeBean("实用新型", "A2", false));
        mTypeList.add(new OrderTypeBean("发明专利", "A3", false));
    }

    /**
     * 状态数据
     */
    private void getStatusPopData() {
        // Status options pair a label with the code sent as mStatus, "1" to "4", after an
        // empty-code first entry that starts selected.
        mStatusList.add(new OrderTypeBean("全部", "", true));
        mStatusList.add(new OrderTypeBean("有效", "1", false));
        mStatusList.add(new OrderTypeBean("无效", "2", false));
        mStatusList.add(new OrderTypeBean("待权利恢复", "3", false));
        mStatusList.add(new OrderTypeBean("审中", "4", false));
    }
}
