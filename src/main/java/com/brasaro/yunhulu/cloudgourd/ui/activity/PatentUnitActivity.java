/*
 * Shows one entity's profile page. It reads the entity bean from the launching Intent, fetches its
 * card data, and only then builds a header above a pull-to-refresh, paged list. The header holds
 * the info block, tags, pie and line charts loaded in AgentWeb views, and patent/trademark tabs.
 * The field mTag (1 patent, 2 trademark) decides which chart URLs, filter options, list request
 * and adapter are used, and mFilterType and mPageNo carry the chosen filter and page into every
 * list request. A monitoring button opens a VIP-gated form that checks quota on the server before
 * it submits. getBundle must run before initView and onRefresh, because both read mBean.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.just.library.AgentWeb;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.AnimationUtils;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.FontUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBackgroundSquareText;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.FilterAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentFilterAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentUnitAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.SearchTradeMarkAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeCompanyBean;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseFilterBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.ClaimedCardBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentAddressActivity;
import com.brasaro.yunhulu.cloudgourd.bean.SearchTradeMarkBean;
import com.brasaro.yunhulu.cloudgourd.bean.VipInfoBean;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.network.PatentManageNetWork;
import com.brasaro.yunhulu.cloudgourd.network.VipMonitorNetWork;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the IRecyclerView refresh and load-more listener for its list, and handles clicks for
 * the title-bar views that register this activity as their click listener in initView.
 */
public class PatentUnitActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_filter_title)
    TextView tvFilterTitle;
    /**
     * Filter label in the sticky title bar. The item click in getContentView keeps it in step with
     * the header's own tvFilter, so both always show the same option.
     */
    @BindView(R.id.tv_filter)
    TextView tvTitleFilter;
    @BindView(R.id.tv_vip_monitor)
    TextView tvVipMonitor;
    @BindView(R.id.tv_claim)
    TextView tvClaim;
    @BindView(R.id.irv_patent_unit)
    IRecyclerView irvPatentUnit;
    /**
     * Sticky title bar. The scroll listener in initPatent shows it only once the list has scrolled
     * past the header's title layout.
     */
    @BindView(R.id.rl_title_filter)
    RelativeLayout rlTitleFilter;

    /**
     * Static reference set in onCreate and cleared in onDestroy. The five-year and ten-year
     * toggles use it as the context for AgentWeb.
     */
    public static PatentUnitActivity mActivity;
    private RelativeLayout rlPie, rlLine;
    private ChoiceBackgroundSquareText cbtFive, cbtTen;
    private TextView tvFilter;
    private TextView tvData;
    private PatentUnitAdapter mPatentUnitAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * One-based page number. getPatentData and getTMData reset it to 1, as does a filter change,
     * and onLoadMore increments it before every load-more request.
     */
    private int mPageNo = 1;
    /**
     * Height in pixels of the header's title layout. It is updated on every global layout pass and
     * compared with mScrollHeight.
     */
    private int mTitleHeight = 0;
    /**
     * Running sum of vertical scroll deltas since the last reset. It is reset to 0 when a filter
     * is chosen, because the list reloads from the top.
     */
    private int mScrollHeight = 0;
    /**
     * Holds only the most recently created AgentWeb. Every chart loader and range toggle
     * overwrites it with a new instance.
     */
    private AgentWeb mAgentWeb;
    private FilterAdapter mAdapter;
    /**
     * Shared by the filter dropdown and both VIP notice dialogs. Each show replaces it, so every
     * dismiss handler acts on whichever popup was opened last.
     */
    private PopupWindow mPopupWindow;
    /**
     * Filter options for the current tab, as label/value pairs with a selected flag. The list is
     * rebuilt in place on a tab switch, and the same list object is handed to FilterAdapter.
     */
    private List<BaseFilterBean> mFilterBean = new ArrayList<>();
    /**
     * Value sent as the filter argument of both list requests. An empty string comes from the "全部"
     * (all) option.
     */
    private String mFilterType = "";
    private String mPatentName = "";
    /**
     * Replaced in getBundle by the "Company" extra. From then on its name and id drive every
     * request and URL.
     */
    private AnnualFeeCompanyBean.DataBean.ListBean mBean = new AnnualFeeCompanyBean.DataBean.ListBean();
    /**
     * List currently shown for the patent tab. A refresh replaces it with the response list, and a
     * load-more appends to it.
     */
    private List<AnnualFeePatentBean.DataBean.ListBean> mPatentList = new ArrayList<>();
    private List<AnnualFeePatentBean.DataBean.ListBean> mPatentLoadMore = new ArrayList<>();
    private SearchTradeMarkAdapter mTradeMarkAdapter;
    private List<SearchTradeMarkBean.DataBean.ListBean> mTradeMarkList = new ArrayList<>();
    private List<SearchTradeMarkBean.DataBean.ListBean> mTMLoadMore = new ArrayList<>();
    private SearchTradeMarkBean.DataBean.ListBean mListBean = new SearchTradeMarkBean.DataBean.ListBean();
    private ClaimedCardBean.DataBean mCardBean = new ClaimedCardBean.DataBean();
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Active tab: 1 for patent, 2 for trademark. onTabSelect sets it, and onRefresh, onLoadMore
     * and the range toggles branch on it.
     */
    private int mTag = 1;
    /**
     * Set only by the asynchronous VipInfo response. Until that response arrives, a tap on the
     * monitor button takes the not-VIP path.
     */
    private boolean isVip = false;
    private PopupWindow mVipPopupWindow;
    private PatentFilterAdapter mTypeAdapter;
    /**
     * Patent-type value chosen in the monitoring form. It is reset to the first option's empty
     * value by getType1 each time the form opens.
     */
    private String mType = "";
    private List<OrderTypeBean> mTypeList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_unit);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        // 获取实例对象
        mActivity = this;

        // Two tab titles, patent and trademark. Their order fixes positions 0 and 1 as handled in
        // onTabSelect.
        mTitle.clear();
        mTitle.add("专利");
        mTitle.add("商标");

        mTabEntities.clear();
        for (int i = 0; i < mTitle.size(); i++) {
            mTabEntities.add(new TabEntity(mTitle.get(i)));
        }

        // The loading indicator is hidden only in the callbacks of getPatentData and getTMData.
        showLoading();
        // Must come first, because initView reads mBean's claim status and onRefresh sends mBean's
        // name.
        getBundle();
        // Patent filter options are loaded by default, matching mTag's starting value of 1.
        getPatentFilterList();
        initView();
        getVipInfo();
        // The first list request runs alongside the card request from getBundle. The list header
        // is added only when the card response arrives.
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    private void getBundle() {
        // The launching Intent must carry a serializable "Company" extra. Otherwise mBean is null
        // and the next line fails.
        mBean = (AnnualFeeCompanyBean.DataBean.ListBean) getIntent().getSerializableExtra("Company");
        // Header construction waits for this response: getCardData calls initPatent on success.
        // The numeric id is turned into a string by concatenating it with an empty string.
        getCardData(mBean.getId() + "");
    }

    private void initView() {
        tvTitleFilter.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvClaim.setOnClickListener(this);
        tvVipMonitor.setOnClickListener(this);

        // Only status 0 shows "认领" (claim). In onClick, that is also the only status that opens
        // the claim screen.
        if (mBean.getClaimStatus() == 0) {
            tvClaim.setText("认领");
        } else {
            tvClaim.setText("已认领");
        }
    }

    /**
     * Any non-null data in the response marks the user as VIP. A failed request leaves isVip at
     * false.
     */
    private void getVipInfo() {
        VipNetWork.VipInfo(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<VipInfoBean>() {
            @Override
            public void onSuccess(VipInfoBean bean) {
                if (bean.getData() == null) {
                    isVip = false;
                } else {
                    isVip = true;
                }
            }

            @Override
            public void onFailure(RespondBean bean) {
            }
        });
    }

    /**
     * On success, stores the card data and builds the whole header through initPatent. On failure
     * nothing is built and a load-failed message is shown. The response is also logged as JSON.
     */
    private void getCardData(String id) {
        PatentManageNetWork.EnterpriseCard(StringUtils.toString(PreferencesUtils.get("token", "")), id, new SuccessCallBack<ClaimedCardBean>() {
            @Override
            public void onSuccess(ClaimedCardBean bean) {
                Gson gson = new Gson();
                Log.e("Gson", gson.toJson(bean));

                mCardBean = bean.getData();
                initPatent();
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast("加载失败");
            }
        });
    }

    /**
     * Runs once, when the card data arrives. It wires the list view (layout, listeners, refresh
     * header, footer), fills the header from mBean and mCardBean, and sets up the sticky-bar
     * scroll tracking, the chart views and the tab switching.
     */
    private void initPatent() {
        // 刷新
        ClassicRefreshHeaderView refreshHeaderView = new ClassicRefreshHeaderView(this);
        // The refresh header is 80dp tall, converted to pixels for this device.
        refreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        // 布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 加载更多、刷新
        irvPatentUnit.setOnRefreshListener(this);
        irvPatentUnit.setOnLoadMoreListener(this);
        // 设置布局管理器
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        irvPatentUnit.setLayoutManager(linearLayoutManager);
        irvPatentUnit.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.bg_color)));

        // 添加Header
        RelativeLayout mHeaderView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_patent_unit_title, irvPatentUnit.getHeaderContainer(), false);
        // The header is inflated with its container as parent but not attached (the false
        // argument), so that addHeaderView does the attaching.
        irvPatentUnit.addHeaderView(mHeaderView);
        // 刷新头部
        irvPatentUnit.setRefreshHeaderView(refreshHeaderView);
        // 加载更多
        mLoadMoreFooterView = (LoadMoreFooterView) irvPatentUnit.getLoadMoreFooterView();
        // 选项卡
        CommonTabLayout commonTabLayout = mHeaderView.findViewById(R.id.ctl_tab_layout);
        // 专利列表
        TextView tvListTitle = mHeaderView.findViewById(R.id.tv_list_title);
        // 数据统计
        tvData = mHeaderView.findViewById(R.id.tv_data);
        TextView tvTitle = mHeaderView.findViewById(R.id.tv_title);
        TextView tvMore = mHeaderView.findViewById(R.id.tv_more);
        TextView tvSociologyCredit = mHeaderView.findViewById(R.id.tv_sociology_credit);
        TextView tvTag1 = mHeaderView.findViewById(R.id.tv_tag_1);
        TextView tvTag2 = mHeaderView.findViewById(R.id.tv_tag_2);
        TextView tvTag3 = mHeaderView.findViewById(R.id.tv_tag_3);
        TextView tvTag4 = mHeaderView.findViewById(R.id.tv_tag_4);
        TextView tvOperatingPeriod = mHeaderView.findViewById(R.id.tv_operating_period);
        LinearLayout llInfo = mHeaderView.findViewById(R.id.ll_info);
        TextView tvLine = mHeaderView.findViewById(R.id.tv_line);
        TextView tvLegalRepresentative = mHeaderView.findViewById(R.id.tv_legal_representative);
        TextView tvRegisteredCapital = mHeaderView.findViewById(R.id.tv_registered_capital);
        TextView tvFoundingDate = mHeaderView.findViewById(R.id.tv_founding_date);
        LinearLayout llInfo2 = mHeaderView.findViewById(R.id.ll_info_2);
        TextView tv1 = mHeaderView.findViewById(R.id.tv_1);
        TextView tv2 = mHeaderView.findViewById(R.id.tv_2);
        TextView tv3 = mHeaderView.findViewById(R.id.tv_3);

        tvTitle.setText(mBean.getName());

        // A missing credit code is shown as "-" after the label, not as empty text.
        if (mCardBean.getUnifySociologyCreditCode() == null) {
            tvSociologyCredit.setText("统一社会信用代码：-");
        } else {
            tvSociologyCredit.setText("统一社会信用代码：" + StringUtils.toString(mCardBean.getUnifySociologyCreditCode()));
        }
        // The tag reads "已认领" (claimed) only for status 1. Any other value reads "未认领"
        // (unclaimed).
        if (mBean.getClaimStatus() == 1) {
            tvTag1.setText("已认领");
        } else {
            tvTag1.setText("未认领");
        }

        // mCardBean's type decides the layout. Type 3 shows tag 2 and the operating period and
        // hides both info blocks and the divider. Type 2 shows the period and the second block
        // (area, department, level). Type 1 hides the period and shows the first block, filled
        // from mBean. Any other type leaves the layout's default visibility.
        if (mCardBean.getType() == 3) {
            tvTag2.setVisibility(View.VISIBLE);
            tvOperatingPeriod.setText("经营期限  " + mCardBean.getOperationPeriod());
            llInfo.setVisibility(View.GONE);
            tvLine.setVisibility(View.GONE);
            llInfo2.setVisibility(View.GONE);
        } else if (mCardBean.getType() == 2) {
            tvTag2.setVisibility(View.GONE);
            tvOperatingPeriod.setText("经营期限  " + mCardBean.getOperationPeriod());
            llInfo.setVisibility(View.GONE);
            tvLine.setVisibility(View.VISIBLE);
            llInfo2.setVisibility(View.VISIBLE);
            tv1.setText(mCardBean.getArea());
            tv2.setText(mCardBean.getCompetentDepartment());
            tv3.setText(mCardBean.getSchoolLevel());
        } else if (mCardBean.getType() == 1) {
            tvTag2.setVisibility(View.GONE);
            tvOperatingPeriod.setVisibility(View.GONE);
            llInfo.setVisibility(View.VISIBLE);
            tvLegalRepresentative.setText(mBean.getCorporation());
            tvRegisteredCapital.setText(mBean.getRegisteredCapital());
            tvFoundingDate.setText(mBean.getEstablishDate());
            tvLine.setVisibility(View.VISIBLE);
            llInfo2.setVisibility(View.GONE);
        }

        // The 211 and 985 tags are only ever made visible, when the value equals "是" (yes).
        // Nothing here hides them again.
        if (mCardBean.getProject211().equals("是")) {
            tvTag3.setVisibility(View.VISIBLE);
        }

        if (mCardBean.getProject985().equals("是")) {
            tvTag4.setVisibility(View.VISIBLE);
        }

        // Opens PatentAddressActivity with the card type, the card's address object and mBean,
        // then plays a slide-in-from-right transition.
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("type", mCardBean.getType());
                bundle.putSerializable("Address", mCardBean.getAddress());
                bundle.putSerializable("Bundle", mBean);
                intent.putExtras(bundle);
                intent.setClass(getApplication(), PatentAddressActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });

        // 标订栏
        RelativeLayout rlTitleLayout = mHeaderView.findViewById(R.id.rl_title_layout);
        // 筛选
        tvFilter = mHeaderView.findViewById(R.id.tv_filter);
        tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilter(tvFilter);
            }
        });
        // This listener is never removed, so mTitleHeight follows every layout pass, not just the
        // first measurement.
        rlTitleLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mTitleHeight = rlTitleLayout.getHeight();
            }
        });
        // Example: with a title height of 120px, scrolls of 50, 50 and 30 give mScrollHeight 130,
        // which is above 120, so the bar appears. The grow animation is set only when the bar
        // changes from GONE, not on every scroll event.
        irvPatentUnit.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mScrollHeight += dy;

                if (mScrollHeight > mTitleHeight) {
                    if (rlTitleFilter.getVisibility() == View.GONE) {
                        rlTitleFilter.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleFilter.setVisibility(View.VISIBLE);
                } else {
                    rlTitleFilter.setVisibility(View.GONE);
                }
            }
        });

        // 饼图
        rlPie = mHeaderView.findViewById(R.id.rl_pie);
        // 折线图
        rlLine = mHeaderView.findViewById(R.id.rl_line);
        // 切换年限（五年）
        cbtFive = mHeaderView.findViewById(R.id.cbt_five);
        // 切换年限（十年）
        cbtTen = mHeaderView.findViewById(R.id.cbt_ten);

        // The five-year range starts selected, matching the type=1 line chart that initPatentLine
        // loads.
        cbtFive.setChecked(true);
        cbtTen.setChecked(false);
        mBean.getClaimStatus();

        // The initial charts are the patent charts, because mTag is still 1 when the header is
        // first built.
        initPatentPie();
        initPatentLine();

        // Five-year toggle. It loads the line chart with type=1 on the patent or trademark path,
        // chosen by mTag, and attaches a new AgentWeb to rlLine on every tap, after destroying and
        // removing the line chart shown before.
        cbtFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "";
                if (mTag == 1) {
                    url = "https://api.patentview.example/bi/line?token=" + StringUtils.toString(PreferencesUtils.get("token", "")) + "&name=" + Uri.encode(FontUtils.DeleteFont(mBean.getName())) + "&type=" + 1;
                } else if (mTag == 2) {
                    url = "https://api.patentview.example/trademark/bi/line?token=" + StringUtils.toString(PreferencesUtils.get("token", "")) + "&name=" + Uri.encode(FontUtils.DeleteFont(mBean.getName())) + "&type=" + 1;
                }
                cbtFive.setChecked(true);
                cbtTen.setChecked(false);
                if (mAgentWeb != null) {
                    View oldLine = (View) mAgentWeb.getWebCreator().get().getParent();
                    mAgentWeb.getWebCreator().get().destroy();
                    rlLine.removeView(oldLine);
                }
                mAgentWeb = AgentWeb.with(mActivity)
                        .setAgentWebParent(rlLine, new RelativeLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator()
                        .setIndicatorColorWithHeight(getResources().getColor(R.color.blue_bg), 1)
                        .setSecutityType(AgentWeb.SecurityType.strict)
                        .createAgentWeb()
                        .ready()
                        .go(url);
            }
        });

        // Ten-year toggle. It is the same as the five-year toggle except that the URL carries
        // type=2 and the checked states are reversed.
        cbtTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "";
                if (mTag == 1) {
                    url = "https://api.patentview.example/bi/line?token=" + StringUtils.toString(PreferencesUtils.get("token", "")) + "&name=" + Uri.encode(FontUtils.DeleteFont(mBean.getName())) + "&type=" + 2;
                } else if (mTag == 2) {
                    url = "https://api.patentview.example/trademark/bi/line?token=" + StringUtils.toString(PreferencesUtils.get("token", "")) + "&name=" + Uri.encode(FontUtils.DeleteFont(mBean.getName())) + "&type=" + 2;
                }
                cbtFive.setChecked(false);
                cbtTen.setChecked(true);
                if (mAgentWeb != null) {
                    View oldLine = (View) mAgentWeb.getWebCreator().get().getParent();
                    mAgentWeb.getWebCreator().get().destroy();
                    rlLine.removeView(oldLine);
                }
                mAgentWeb = AgentWeb.with(mActivity)
                        .setAgentWebParent(rlLine, new RelativeLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator()
                        .setIndicatorColorWithHeight(getResources().getColor(R.color.blue_bg), 1)
                        .setSecutityType(AgentWeb.SecurityType.strict)
                        .createAgentWeb()
                        .ready()
                        .go(url);
            }
        });

        // Switching tabs sets mTag, reloads both charts, rebuilds the filter options and refreshes
        // the list. The range goes back to five years, because the line loaders always request
        // type=1.
        commonTabLayout.setTabData(mTabEntities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                cbtFive.setChecked(true);
                cbtTen.setChecked(false);
                // The other list has other filter options, so the choice goes back to all.
                mFilterType = "";
                tvFilter.setText("全部");
                tvTitleFilter.setText("全部");
                // 专利
                if (position == 0) {
                    tvData.setText("专利类型分布/各年度专利申请件数");
                    mTag = 1;
                    initPatentPie();
                    initPatentLine();

                    getPatentFilterList();
                    onRefresh();

                    tvListTitle.setText("专利列表");

                    tvFilterTitle.setText("专利列表");
                }
                // 商标
                else if (position == 1) {
                    tvData.setText("商标类型分布/各年度专利申请件数");

                    mTag = 2;
                    initTMPie();
                    initTMLine();

                    getTMFilterList();
                    onRefresh();

                    tvListTitle.setText("商标列表");

                    tvFilterTitle.setText("商标列表");
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Used only by the pie charts. Any URL containing the pie's custom-scheme marker is consumed
     * (returning true stops the WebView loading it). Every other URL loads normally.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            if (s.contains("patentview://pie")) {
                return true;
            }
            return false;
        }
    };

    /**
     * Builds the patent pie URL from the stored token and the entity name passed through
     * FontUtils.DeleteFont and URL-encoded, then replaces any chart in rlPie with a new AgentWeb
     * with the progress bar off.
     */
    private void initPatentPie() {
        String urlPie = "https://api.patentview.example/bi/pie?token=" + StringUtils.toString(PreferencesUtils.get("token", "")) + "&name=" + Uri.encode(FontUtils.DeleteFont(mBean.getName()));
        rlPie.removeAllViews();
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rlPie, new RelativeLayout.LayoutParams(-1, -1))
                .closeProgressBar()
                .setWebViewClient(mWebViewClient)
                .setSecutityType(AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go(urlPie);
    }

    /**
     * Default patent line chart with type=1, the same range the five-year toggle loads. No custom
     * WebViewClient is set here.
     */
    private void initPatentLine() {
        String urlLine = "https://api.patentview.example/bi/line?token=" + StringUtils.toString(PreferencesUtils.get("token", "")) + "&name=" + Uri.encode(FontUtils.DeleteFont(mBean.getName())) + "&type=" + 1;
        rlLine.removeAllViews();
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rlLine, new RelativeLayout.LayoutParams(-1, -1))
                .closeProgressBar()
                .setSecutityType(AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go(urlLine);
    }

    /**
     * Trademark version of initPatentPie. It differs only in the URL path, and uses the same pie
     * WebViewClient.
     */
    private void initTMPie() {
        String urlPie = "https://api.patentview.example/trademark/bi/pie?token=" + StringUtils.toString(PreferencesUtils.get("token", "")) + "&name=" + Uri.encode(FontUtils.DeleteFont(mBean.getName()));
        rlPie.removeAllViews();
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rlPie, new RelativeLayout.LayoutParams(-1, -1))
                .closeProgressBar()
                .setWebViewClient(mWebViewClient)
                .setSecutityType(AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go(urlPie);
    }

    /**
     * Trademark version of initPatentLine. It also defaults to type=1.
     */
    private void initTMLine() {
        String urlLine = "https://api.patentview.example/trademark/bi/line?token=" + StringUtils.toString(PreferencesUtils.get("token", "")) + "&name=" + Uri.encode(FontUtils.DeleteFont(mBean.getName())) + "&type=" + 1;
        rlLine.removeAllViews();
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rlLine, new RelativeLayout.LayoutParams(-1, -1))
                .closeProgressBar()
                .setSecutityType(AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go(urlLine);
    }

    /**
     * Handles the title-bar views registered in initView. The tv_filter case is the sticky bar's
     * filter; the header's filter has its own listener in initPatent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_filter:
                showFilter(v);
                break;
            case R.id.tv_claim:
                // The claim screen opens only while the status is 0. Otherwise the tap does
                // nothing.
                if (mBean.getClaimStatus() == 0) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Bundle", mBean);
                    intent.putExtras(bundle);
                    intent.setClass(getApplication(), WriteClaimInfoActivity.class);
                    startActivity(intent);
                }
                break;
            // 监控
            case R.id.tv_vip_monitor:
                // Non-VIP users get the upgrade notice. VIP users first have their monitoring
                // quota checked on the server.
                if (isVip) {
                    checkPatentMonitoring();
                } else {
                    notVip();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * A response whose data, as a string, equals "true" resets the type options and opens the
     * monitoring form. Any other data shows the limit-reached dialog, and a failed request shows
     * the server message.
     */
    private void checkPatentMonitoring() {
        VipMonitorNetWork.CheckPatentMonitoring(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                if (StringUtils.toString(bean.getData()).equals("true")) {
                    getType1();
                    showBottomPopupWindow1();
                } else {
                    openVip();
                }
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    /**
     * Centered notice for non-VIP users. Both of its buttons only dismiss it.
     */
    private void notVip() {
        View contentView = getNotVipContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
    }

    private View getNotVipContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_vip_monitor, null);
        TextView tv1 = view.findViewById(R.id.tv_1);
        TextView tv2 = view.findViewById(R.id.tv_2);

        tv1.setText("该服务属于VIP专享服务");
        tv2.setText("如您需要请升级VIP");

        view.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        return view;
    }

    private void openVip() {
        View contentView = getVipContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
    }

    /**
     * Uses the same layout as the non-VIP notice with different text: the monitoring limit is
     * reached. Both buttons only dismiss it.
     */
    private View getVipContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_vip_monitor, null);

        TextView tv1 = view.findViewById(R.id.tv_1);
        TextView tv2 = view.findViewById(R.id.tv_2);

        tv1.setText("您的监控领域已达上限");
        tv2.setText("VIP再升级可享更多权限");

        view.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        return view;
    }

    /**
     * A focusable, full-width dropdown under the anchor view. Setting the background alpha to 100
     * of 255 makes it translucent.
     */
    private void showFilter(View view) {
        final View contentView = getContentView();
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        contentView.getBackground().setAlpha(100);
        mPopupWindow.showAsDropDown(view);
    }

    private View getContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_patent_unit_filter, null);

        RecyclerView recyclerView = view.findViewById(R.id.rv_patent_unit_filter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));

        // The adapter wraps mFilterBean itself, so the selected flags set below are seen the next
        // time the dropdown opens.
        mAdapter = new FilterAdapter(this, mFilterBean);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A choice resets the view to a first-page state: both labels are updated, the
                // scroll sum and page number are reset, the sticky bar is hidden, and the list is
                // reloaded with the new filter value.
                mPopupWindow.dismiss();

                tvTitleFilter.setText(mFilterBean.get(position).getKey());
                tvFilter.setText(mFilterBean.get(position).getKey());

                // 刷新初始条件
                mScrollHeight = 0;
                mPageNo = 1;
                rlTitleFilter.setVisibility(View.GONE);

                mFilterType = mFilterBean.get(position).getValue();

                if (TextUtils.isEmpty(mFilterBean.get(position).getValue())) {
                    mPatentName = "";
                }
                onRefresh();

                // Keeps exactly one option selected. The flags change after onRefresh has started,
                // which matters little because the request is asynchronous.
                for (int i = 0; i < mFilterBean.size(); i++) {
                    if (i == position) {
                        mFilterBean.get(i).setSelected(true);
                    } else {
                        mFilterBean.get(i).setSelected(false);
                    }
                }
            }
        });

        // Tapping the tv_view area closes the dropdown without changing the filter.
        view.findViewById(R.id.tv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        return view;
    }

    /**
     * The page is incremented only past the checks. After a refresh (page 1), the first load-more
     * requests page 2. Both branches require the footer to allow loading and the current tab's
     * adapter to hold items; mTag picks the patent or trademark request.
     */
    @Override
    public void onLoadMore() {
        if (mLoadMoreFooterView.canLoadMore() && mTag == 1 && mPatentUnitAdapter.getItemCount() > 0) {
            mPageNo += 1;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        } else if (mLoadMoreFooterView.canLoadMore() && mTag == 2 && mTradeMarkAdapter != null && mTradeMarkAdapter.getItemCount() > 0) {
            mPageNo += 1;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            tradeMarkLoadMore(StringUtils.toString(mPageNo));
        }
    }

    /**
     * Called at startup, by pull-to-refresh, on a tab switch and on a filter change. mTag picks
     * which list to reload.
     */
    @Override
    public void onRefresh() {
        if (mTag == 1) {
            getPatentData();
        } else if (mTag == 2) {
            getTMData();
        }
    }

    /**
     * Always fetches page 1 with a page size of "10" and the current mFilterType. On success the
     * list is replaced and a new adapter is installed through initList.
     */
    private void getPatentData() {
        mPageNo = 1;

        // 获取专利列表
        PatentManageNetWork.EnterprisePatentList(
                StringUtils.toString(PreferencesUtils.get("token", "")),
                FontUtils.DeleteFont(mBean.getName()),
                StringUtils.toString(mPageNo),
                "10",
                mFilterType,
                "",
                new SuccessCallBack<AnnualFeePatentBean>() {
                    @Override
                    public void onSuccess(AnnualFeePatentBean bean) {
                        // The clear empties the previous list object before the field is pointed
                        // at the new response list.
                        mPatentList.clear();
                        mPatentList = bean.getData().getList();
                        initList();

                        // Stops the pull-to-refresh animation and hides the loading indicator that
                        // onCreate showed.
                        irvPatentUnit.setRefreshing(false);
                        hideLoading();
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        hideLoading();
                        irvPatentUnit.setRefreshing(false);
                        showToast(bean.getMsg());
                    }
                });
    }

    /**
     * Builds and installs a new adapter on every refresh. A tap passes the item at that position
     * in mPatentList to PatentDetailActivity under the key "Bean".
     */
    private void initList() {
        mPatentUnitAdapter = new PatentUnitAdapter(this, mPatentList);
        irvPatentUnit.setIAdapter(mPatentUnitAdapter);
        mPatentUnitAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("Bean", (Serializable) mPatentList.get(position));
                intent.putExtras(bundle);
                intent.setClass(getApplication(), PatentDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore(String pageNo) {
        // Same request as getPatentData but with the given page. The returned items are appended
        // to mPatentList, and the footer is set to GONE afterwards.
        PatentManageNetWork.EnterprisePatentList(
                StringUtils.toString(PreferencesUtils.get("token", "")),
                FontUtils.DeleteFont(mBean.getName()),
                pageNo,
                "10",
                mFilterType,
                "",
                new SuccessCallBack<AnnualFeePatentBean>() {
                    @Override
                    public void onSuccess(AnnualFeePatentBean bean) {
                        mPatentLoadMore.clear();

                        mPatentLoadMore = bean.getData().getList();

                        mPatentList.addAll(mPatentLoadMore);

                        irvPatentUnit.setRefreshing(false);

                        mPatentUnitAdapter.notifyDataSetChanged();

                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        mPageNo -= 1;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                });
    }

    /**
     * Trademark version of getPatentData. It fetches page 1 with a page size of "10" and the
     * current filter value, then installs a new adapter through initTMList.
     */
    private void getTMData() {
        mPageNo = 1;

        // 获取商标列表
        PatentManageNetWork.EnterpriseTMList(
                StringUtils.toString(PreferencesUtils.get("token", "")),
                FontUtils.DeleteFont(mBean.getName()),
                StringUtils.toString(mPageNo),
                "10",
                mFilterType,
                new SuccessCallBack<SearchTradeMarkBean>() {
                    @Override
                    public void onSuccess(SearchTradeMarkBean bean) {
                        mTradeMarkList.clear();
                        mTradeMarkList = bean.getData().getList();

                        initTMList();

                        irvPatentUnit.setRefreshing(false);
                        hideLoading();
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        hideLoading();
                        irvPatentUnit.setRefreshing(false);
                        showToast(bean.getMsg());
                    }
                });
    }

    /**
     * The trademark adapter also receives the entity name, passed through FontUtils.DeleteFont. A
     * tap stores the item in mListBean and passes it to TradeMarkDetailActivity under the key
     * "TradeMarkDetail".
     */
    private void initTMList() {
        mTradeMarkAdapter = new SearchTradeMarkAdapter(this, mTradeMarkList, FontUtils.DeleteFont(mBean.getName()));
        irvPatentUnit.setIAdapter(mTradeMarkAdapter);
        mTradeMarkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                mListBean = mTradeMarkList.get(position);
                bundle.putSerializable("TradeMarkDetail", mListBean);
                intent.putExtras(bundle);
                intent.setClass(getApplication(), TradeMarkDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 商标加载更多
     */
    private void tradeMarkLoadMore(String pageNo) {
        // Trademark version of loadMore. It appends the returned page to mTradeMarkList, then
        // hides the footer.
        PatentManageNetWork.EnterpriseTMList(
                StringUtils.toString(PreferencesUtils.get("token", "")),
                FontUtils.DeleteFont(mBean.getName()),
                pageNo,
                "10",
                mFilterType,
                new SuccessCallBack<SearchTradeMarkBean>() {
                    @Override
                    public void onSuccess(SearchTradeMarkBean bean) {
                        mTMLoadMore.clear();

                        mTMLoadMore = bean.getData().getList();

                        mTradeMarkList.addAll(mTMLoadMore);

                        irvPatentUnit.setRefreshing(false);

                        mTradeMarkAdapter.notifyDataSetChanged();

                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        mPageNo -= 1;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                });
    }

    /**
     * Patent filter options. "全部" (all) has an empty value and starts selected. A3, A2 and A1 are
     * the values the code pairs with the invention, utility-model and design labels.
     */
    private void getPatentFilterList() {
        mFilterBean.clear();
        mFilterBean.add(new BaseFilterBean("全部", "", true));
        mFilterBean.add(new BaseFilterBean("发明专利", "A3", false));
        mFilterBean.add(new BaseFilterBean("实用新型专利", "A2", false));
        mFilterBean.add(new BaseFilterBean("外观设计专利", "A1", false));
    }

    /**
     * Trademark filter options. "全部" has an empty value, and "1" and "2" are paired with the
     * international and domestic labels.
     */
    private void getTMFilterList() {
        mFilterBean.clear();
        mFilterBean.add(new BaseFilterBean("全部", "", true));
        mFilterBean.add(new BaseFilterBean("国际商标", "1", false));
        mFilterBean.add(new BaseFilterBean("国内商标", "2", false));
    }

    /**
     * Patent-type options for the monitoring form. It runs each time before the form opens, so the
     * form always starts on "不限" (any), whose value is empty.
     */
    private void getType1() {
        mTypeList.clear();
        mTypeList.add(new OrderTypeBean("不限", "", true));
        mTypeList.add(new OrderTypeBean("外观专利", "A1", false));
        mTypeList.add(new OrderTypeBean("实用新型", "A2", false));
        mTypeList.add(new OrderTypeBean("发明专利", "A3", false));
        mType = mTypeList.get(0).getValue();
    }

    /**
     * Monitoring form shown at the bottom of the screen. The applicant field is prefilled with the
     * entity name when that name is non-empty. The type options sit in a three-column
     * single-choice grid that writes to mType.
     */
    public void showBottomPopupWindow1() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_competitors_conditions, null);
        mVipPopupWindow = new PopupWindow(contentView);
        // 显示弹窗位置
        PopupWindowUtils.showPopupWindowBottom(contentView, mVipPopupWindow, this);
        // 监控名称
        final EditText etConditionsName = contentView.findViewById(R.id.et_conditions_name);
        // 申请人
        final EditText etApplicant = contentView.findViewById(R.id.et_applicant);
        // 代理公司
        final EditText etAgentCompany = contentView.findViewById(R.id.et_agent_company);
        // 类型
        RecyclerView rvType = contentView.findViewById(R.id.rv_type);
        // 专利领域
        final EditText etPatentField = contentView.findViewById(R.id.et_patent_field);
        // 发明人
        final EditText etInventor = contentView.findViewById(R.id.et_inventor);
        // 地址
        final EditText etAddress = contentView.findViewById(R.id.et_address);

        // *监控名称
        TextView tvConditionsName = contentView.findViewById(R.id.tv_conditions_name);
        // The required-field label is built from "*" plus the name text, with "*" passed to
        // StringChangeColorUtils together with the red_text color.
        tvConditionsName.setText(new StringChangeColorUtils(getApplication(), "*" + "监控名称", "*", R.color.red_text).fillColor().getResult());

        if (!TextUtils.isEmpty(mBean.getName())) {
            etApplicant.setText(mBean.getName());
        }

        // 类型
        rvType.setLayoutManager(new GridLayoutManager(this, 3));
        rvType.addItemDecoration(new DividerItemDecoration(this, 1, 20, getResources().getColor(R.color.white)));
        mTypeAdapter = new PatentFilterAdapter(this, mTypeList);
        rvType.setAdapter(mTypeAdapter);
        // Keeps exactly one type selected and records its value in mType before the grid is
        // redrawn.
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (i == position) {
                        mTypeList.get(i).setSelected(true);
                    } else {
                        mTypeList.get(i).setSelected(false);
                    }
                }
                mType = mTypeList.get(position).getValue();

                mTypeAdapter.notifyDataSetChanged();
            }
        });

        contentView.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVipPopupWindow.dismiss();
            }
        });
        // 提交
        contentView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation order: the monitoring name is required first, then at least one of
                // applicant or agent company. Only when both checks pass is submit1 called.
                if (TextUtils.isEmpty(etConditionsName.getText().toString())) {
                    showToast("请输入监控名称");
                } else if (!TextUtils.isEmpty(etApplicant.getText().toString()) || !TextUtils.isEmpty(etAgentCompany.getText().toString())) {
                    submit1(etConditionsName, etApplicant, etAgentCompany, etPatentField, etInventor, etAddress);
                } else {
                    showToast("申请人或代理公司至少填写一个");
                }
            }
        });
    }

    /**
     * Sends every form field plus mType. When the response's success flag is set, it opens the
     * success screen and finishes this activity. The server message is toasted whether or not the
     * flag is set.
     */
    private void submit1(
            EditText etConditionsName,
            EditText etApplicant,
            EditText etAgentCompany,
            EditText etPatentField,
            EditText etInventor,
            EditText etAddress) {
        VipMonitorNetWork.CompetitorsAdd(
                StringUtils.toString(PreferencesUtils.get("token", "")),
                etConditionsName.getText().toString(),
                etApplicant.getText().toString(),
                etAgentCompany.getText().toString(),
                mType,
                etPatentField.getText().toString(),
                etInventor.getText().toString(),
                etAddress.getText().toString(),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        if (bean.isSucc()) {
                            Intent intent = new Intent();
                            intent.setClass(getApplication(), VipReleaseSuccessActivity.class);
                            startActivity(intent);

                            finish();
                            mVipPopupWindow.dismiss();
                        }
                        showToast(bean.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                    }
                });
    }

}
