/*
 * Shows a patent list screen with a search box, a type filter popup and pull-to-refresh and
 * load-more hooks. onCreate sets the layout, binds the annotated views, fills the filter list and
 * then configures the views, in an order initView depends on. Clicks on the wired views come back
 * through onClick. Choosing a filter in the popup stores its value in mType, updates the label and
 * calls onRefresh, which resets the page number to 1. Going home brings the main screen forward
 * and posts an event.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.brasaro.yunhulu.business.utils.AnimationUtils;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorBigUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MallPopAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentFieldAdapter;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;

import java.util.ArrayList;
import java.util.List;

public class NewPatentActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.irv_list)
    IRecyclerView irvList;

    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Rebuilt each time the popup opens, over the shared mTypeList.
     */
    private MallPopAdapter mClassifyAdapter;//分类筛选Adapter
    private PatentFieldAdapter mFieldAdapter;//领域Adapter
    private LoadMoreFooterView mLoadMoreFooterView;//上拉加载View
    private PopupWindow mPopupWindow;
    /**
     * Value of the selected filter, matching the first entry, which starts selected.
     */
    private String mType = "";//类型
    /**
     * Reset to 1 on every refresh.
     */
    private int mPageNo = 1;//页码
    /**
     * Filled by getPopData before the views are set up; the popup's click handler keeps exactly
     * one entry's selected flag true.
     */
    private List<OrderTypeBean> mTypeList = new ArrayList<>();//类型筛选

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competitor_application);
        setStatusBarColor(getResources().getColor(R.color.white));
        // Must run after setContentView so the binding finds the views, and before initView, which
        // uses them.
        ButterKnife.bind(this);
        // Fills mTypeList first because initView reads its first entry; with the list still empty
        // that read would throw IndexOutOfBoundsException.
        getPopData();
        initView();
        // Starts the first load, which here only resets the page number.
        onRefresh();
    }

    private void initView() {
        tvTitle.setText(123456+"");
        // The activity itself is the click listener, so these clicks arrive in onClick.
        ivBack.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        rlType.setOnClickListener(this);

        rlStatus.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        // Shows the label of the first filter, which getPopData creates as selected.
        tvType.setText(mTypeList.get(0).getKey());


        ClassicRefreshHeaderView refreshHeaderView = new ClassicRefreshHeaderView(this);
        // Header height is 80dp converted to pixels for this screen's density.
        refreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        irvList.setOnRefreshListener(this);
        irvList.setOnLoadMoreListener(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvList.setLayoutManager(linearLayoutManager);
        irvList.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));
        irvList.setRefreshHeaderView(refreshHeaderView);
        // The cast assumes the list's footer view is a LoadMoreFooterView, or it throws
        // ClassCastException.
        mLoadMoreFooterView = (LoadMoreFooterView) irvList.getLoadMoreFooterView();

        // Highlights the middle part of each line in golden yellow; both counts are fixed strings.
        tvNew.setText(StringChangeColorBigUtils.ChangeColorMiddle(this, "距离上次登录更新了", "316", "件，", R.color.yellow_golden));
        tvTotal.setText(StringChangeColorBigUtils.ChangeColorMiddle(this, "总计", "318", "件", R.color.yellow_golden));

    }

    private void getData() {
        mPageNo = 1;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // An empty search box only shows a toast; any other text triggers a refresh.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("搜索内容不能为空");
                } else {
                    onRefresh();
                }
                break;
            case R.id.rl_type:
                AnimationUtils.animationOpen180(ivType);
                showTypePopupWindow();
                break;
            case R.id.rl_status:
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close:
                // With CLEAR_TOP, activities above the main screen are finished if it is already
                // in the task; then the slide animation plays and an event is posted to
                // subscribers.
                Intent intentHome = new Intent(NewPatentActivity.this, MainActivity.class);
                intentHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentHome);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                EventBusHelper.post(new Event(Event.CODE_MAIN_1_ITEM));
                break;
        }
    }


    /**
     * 条件筛选
     */
    private void showTypePopupWindow() {
        View contentView = getTypeContentView();
        mPopupWindow = new PopupWindow(contentView);
        // Anchors the popup below the type label; a new PopupWindow is created on every open.
        PopupWindowUtils.showPopupDown(tvType, mPopupWindow, this, contentView, -80, 10);
        // Rotates the arrow back whenever the popup closes, undoing the open animation started in
        // onClick.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AnimationUtils.animationClose180(ivType);
            }
        });
    }

    private View getTypeContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView rv_list = (RecyclerView) contentView.findViewById(R.id.rv_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        rv_list.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.white)));
        // The adapter shares mTypeList, so the selected flags changed below are on the same
        // objects it shows.
        mClassifyAdapter = new MallPopAdapter(this, mTypeList);
        rv_list.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks only the tapped entry as selected: tapping position 2 selects the A2
                // entry, shows its label in tvType and sets mType to A2, while the other three are
                // cleared.
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (i == position) {
                        mTypeList.get(i).setSelected(true);
                    } else {
                        mTypeList.get(i).setSelected(false);
                    }
                    // Label and mType depend only on position, so setting them on each pass gives
                    // the same result as setting them once.
                    tvType.setText(mTypeList.get(position).getKey());
                    mType = mTypeList.get(position).getValue();
                }
                // Dismissing runs the dismiss listener, which rotates the arrow back, before the
                // refresh starts.
                mPopupWindow.dismiss();
                onRefresh();
            }
        });
        return contentView;
    }


    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onLoadMore() {
    }


    /**
     * 构造弹窗相关信息
     **/
    private void getPopData() {
        // Entry order fixes popup positions: 0 is the default selected entry, and 1 to 3 carry the
        // values A1, A2 and A3.
        mTypeList.add(new OrderTypeBean("全部", "", true));
        mTypeList.add(new OrderTypeBean("外观专利", "A1", false));
        mTypeList.add(new OrderTypeBean("实用新型", "A2", false));
        mTypeList.add(new OrderTypeBean("发明专利", "A3", false));
    }

}
