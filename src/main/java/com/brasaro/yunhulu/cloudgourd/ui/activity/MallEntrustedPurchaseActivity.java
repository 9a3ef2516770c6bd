/*
 * Shows a paged list of entrusted-purchase requests, either trademarks or patents, with popup
 * filters for category, status and (for patents only) patent type. onRefresh checks mClassify and
 * calls the matching first-page fetch, which rebuilds the adapter on the response list. onLoadMore
 * bumps mPageNo and appends the next page of ten rows to that same list. Each popup item click
 * writes its choice into a filter field (mStatus, mPatentType or mPatentStatus) and then calls
 * onRefresh, so the new request uses it. onCreate fills the option lists before the first
 * onRefresh, because the status setup also seeds the status values that first request sends.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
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
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MallPatentEntrustedPurchaseAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.MallPopAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.MallTMEntrustedPurchaseAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentEntrustedPurchaseBean;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the IRecyclerView pull-to-refresh and load-more callbacks; view clicks registered
 * with this arrive in onClick.
 */
public class MallEntrustedPurchaseActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_demand)
    ImageView ivDemand;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.irv_entrusted_purchase)
    IRecyclerView irvEntrustedPurchase;
    @BindView(R.id.rl_classify)
    RelativeLayout rlClassify;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_classify)
    ImageView ivClassify;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    /**
     * Page of the most recent request: set to 1 by each first-page fetch and raised by one in
     * onLoadMore before each next-page request.
     */
    private int mPageNo = 1;
    /**
     * Trademark rows behind the current adapter and the item-click lookup; a refresh replaces the
     * reference with the response list, and load-more appends to it.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds only the most recently fetched trademark page before it is appended to mList.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    /**
     * Patent counterpart of mList, replaced on refresh and extended on load-more.
     */
    private List<PatentEntrustedPurchaseBean.DataBean.PageBean> mPatentList = new ArrayList<>();
    private List<PatentEntrustedPurchaseBean.DataBean.PageBean> mPatentLoadList = new ArrayList<>();
    private MallTMEntrustedPurchaseAdapter mTradeMarkAdapter;
    private MallPatentEntrustedPurchaseAdapter mPatentAdapter;
    /**
     * Shared by every popup: each show method replaces it, and the item handlers dismiss whichever
     * popup was shown last.
     */
    private PopupWindow mPopupWindow;
    private PopupWindow mClassifyPopup;
    private MallPopAdapter mClassifyAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Two category options whose positions match mClassify: index 0 for trademarks, index 1 for
     * patents.
     */
    private List<OrderTypeBean> mClassifyList = new ArrayList<>();
    private List<OrderTypeBean> mTypeList = new ArrayList<>();
    private MallPopAdapter mStatusAdapter;
    private List<OrderTypeBean> mTradeMarkStatusList = new ArrayList<>();
    private List<OrderTypeBean> mPatentStatusList = new ArrayList<>();
    /**
     * 0 selects the trademark fetch, load-more and status popup; 1 selects the patent ones. No
     * other value is ever assigned.
     */
    private int mClassify = 0;
    /**
     * Trademark status value sent with every trademark request; "1" matches the value of the first
     * trademark status option.
     */
    private String mStatus = "1";
    /**
     * Patent type sent with patent requests; the empty string matches the first, unfiltered type
     * option.
     */
    private String mPatentType = "";
    /**
     * Patent status sent with patent requests, seeded from the first patent status option.
     */
    private String mPatentStatus = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_entrusted_purchase);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before initView, because initView and the option setup methods use the
        // bound views.
        ButterKnife.bind(this);
        initView();
        // Option lists are built before the first fetch. Both status setups also write tvStatus
        // and reset their status field to the first option's value.
        getPopData();
        getTradeMarkStatusPop();
        getPatentStatusPop();
        // mClassify starts at 0, so the first load is trademark page 1 with mStatus "1".
        onRefresh();
    }

    private void initView() {
        tvTitle.setText("委托购买");
        tvTitle.setOnClickListener(this);
        ivDemand.setOnClickListener(this);
        rlClassify.setOnClickListener(this);
        rlType.setOnClickListener(this);
        rlStatus.setOnClickListener(this);
        // The type filter applies only to patents, so it starts disabled, grayed out and with its
        // arrow hidden; choosing the patent category re-enables it.
        rlType.setEnabled(false);
        tvType.setTextColor(getResources().getColor(R.color.gray));
        ivType.setVisibility(View.GONE);
        ClassicRefreshHeaderView headerView = new ClassicRefreshHeaderView(this);
        // The refresh header is 80dp tall, converted to pixels for the layout params.
        headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        irvEntrustedPurchase.setOnRefreshListener(this);
        irvEntrustedPurchase.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvEntrustedPurchase.setLayoutManager(layoutManager);
        irvEntrustedPurchase.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        irvEntrustedPurchase.setRefreshHeaderView(headerView);
        // The footer is kept so load-more can check canLoadMore and switch it between LOADING and
        // GONE.
        mLoadMoreFooterView = (LoadMoreFooterView) irvEntrustedPurchase.getLoadMoreFooterView();
    }

    /**
     * 获取商标委托购买列表
     **/
    private void getTradeMarkData() {
        // Resets paging so the next load-more asks for page 2 no matter how far the user had
        // scrolled before.
        showLoading();
        mPageNo = 1;
        // Arguments are the stored token, page "1", page size "10", mStatus and two empty strings.
        NewMallNetWork.EntrustedPurchaseList(
                this,
                StringUtils.toString(PreferencesUtils.get("token", "")),
                "1",
                "10",
                mStatus,
                "",
                "",
                new SuccessCallBack<NewTradeMarkMallBean>() {
                    @Override
                    public void onSuccess(NewTradeMarkMallBean newTradeMarkMallBean) {
                        if (mList != null) {
                            mList.clear();
                        }
                        // The response list becomes mList itself, and initList then builds the
                        // adapter on it, so the click lookup and the adapter share one list.
                        mList = newTradeMarkMallBean.getData().getPage();
                        irvEntrustedPurchase.setRefreshing(false);
                        initList();
                        // A null or empty page shows the empty view with a click handler that does
                        // nothing; otherwise the empty view is hidden.
                        if (null == mList || mList.size() == 0) {
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                        } else {
                            hideNull();
                        }
                        hideLoading();
                        // The total record count is used both inside the sentence and as the
                        // substring to recolour. For example, a total of 25 yields a sentence
                        // containing "25" with "25" shown in golden yellow.
                        String temp = StringUtils.toString(newTradeMarkMallBean.getData().getTotalRecord());

                        String tempSkill = "已为您找到" + temp + "个结果";
                        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(
                                MallEntrustedPurchaseActivity.this.getApplication(),
                                tempSkill,
                                temp,
                                R.color.yellow_golden
                        ).fillColor();
                        tvSize.setText(stringChangeColorUtils.getResult());
                    }

                    @Override
                    public void onFailure(RespondBean errorBean) {
                        hideLoading();
                        irvEntrustedPurchase.setRefreshing(false);
                    }
                });
    }

    /**
     * Creates a new adapter over the current mList on every refresh and installs it, which
     * replaces the previous list and its click listener.
     */
    private void initList() {
        mTradeMarkAdapter = new MallTMEntrustedPurchaseAdapter(this, mList);
        irvEntrustedPurchase.setIAdapter(mTradeMarkAdapter);
        mTradeMarkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Bundle bundle = new Bundle();
                // The row is looked up in mList at click time, so after appending, positions still
                // index the combined list. The row is cast to Serializable and passed under the
                // key "Bundle".
                bundle.putSerializable("Bundle", (Serializable) mList.get(position));
                ActivityUtils.jumpToTargetActivity(MallEntrustedPurchaseActivity.this, TMEntrustedPurchaseDetailActivity.class, true, bundle);
            }
        });
    }

    /**
     * Fetches the given page with the same size and filters as getTradeMarkData, and appends the
     * result instead of replacing the list.
     */
    private void TradeMarkLoadMore(String pageNo) {
        NewMallNetWork.EntrustedPurchaseList(
                this,
                StringUtils.toString(PreferencesUtils.get("token", "")),
                pageNo,
                "10",
                mStatus,
                "",
                "",
                new SuccessCallBack<NewTradeMarkMallBean>() {
                    @Override
                    public void onSuccess(NewTradeMarkMallBean newTradeMarkMallBean) {
                        mLoadMore.clear();
                        mLoadMore = newTradeMarkMallBean.getData().getPage();
                        // Adds the new page after the existing rows. For example, 10 rows plus a
                        // page of 10 gives 20 rows available to the click lookup.
                        if (mList != null) {
                            mList.addAll(mLoadMore);
                        }
                        irvEntrustedPurchase.setRefreshing(false);
                        mTradeMarkAdapter.notifyDataSetChanged();
                        // Sets the footer back to GONE after a successful page, so onLoadMore's
                        // canLoadMore check governs the next request.
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean errorBean) {
                        mPageNo = mPageNo - 1;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                });
    }

    /*********************************************************** 专利 ***********************************************************/

    /**
     * 获取专利委托购买列表
     **/
    private void getPatentData() {
        // Resets paging for the patent list in the same way as the trademark fetch.
        mPageNo = 1;
        // Arguments are the token, page "1", size "10", mPatentType, mPatentStatus and one empty
        // string.
        NewMallNetWork.PatentEntrustedPurchaseList(
                this,
                StringUtils.toString(PreferencesUtils.get("token", "")),
                "1",
                "10",
                mPatentType,
                mPatentStatus,
                "",
                new SuccessCallBack<PatentEntrustedPurchaseBean>() {
                    @Override
                    public void onSuccess(PatentEntrustedPurchaseBean o) {
                        if (mPatentList != null) {
                            mPatentList.clear();
                        }
                        // As with trademarks, the response list itself becomes mPatentList and
                        // backs both the adapter built next and the item clicks.
                        mPatentList = o.getData().getPage();
                        irvEntrustedPurchase.setRefreshing(false);
                        initPatentList();
                        // Null or empty results show the empty view, the same as the trademark
                        // branch.
                        if (null == mPatentList || mPatentList.size() == 0) {
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                        } else {
                            hideNull();
                        }
                        hideLoading();
                        // Builds the same "found N results" line from the patent total, with N
                        // coloured.
                        String temp = StringUtils.toString(o.getData().getTotalRecord());

                        String tempSkill = "已为您找到" + temp + "个结果";
                        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(
                                MallEntrustedPurchaseActivity.this.getApplication(),
                                tempSkill,
                                temp,
                                R.color.yellow_golden
                        ).fillColor();
                        tvSize.setText(stringChangeColorUtils.getResult());
                    }

                    @Override
                    public void onFailure(RespondBean errorBean) {
                        hideLoading();
                        irvEntrustedPurchase.setRefreshing(false);
                    }
                });
    }

    /**
     * Rebuilds the patent adapter on the current mPatentList and attaches a click listener that
     * opens the patent detail screen with the tapped row.
     */
    private void initPatentList() {
        mPatentAdapter = new MallPatentEntrustedPurchaseAdapter(MallEntrustedPurchaseActivity.this, mPatentList);
        irvEntrustedPurchase.setIAdapter(mPatentAdapter);
        mPatentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("Bundle", (Serializable) mPatentList.get(position));
                ActivityUtils.jumpToTargetActivity(MallEntrustedPurchaseActivity.this, NewPatentEntrustedDetailActivity.class, true, bundle);
            }
        });
    }

    /**
     * Requests the given patent page with the current type and status filters and appends it to
     * mPatentList.
     */
    private void PatentLoadMore(String pageNo) {
        NewMallNetWork.PatentEntrustedPurchaseList(
                this,
                StringUtils.toString(PreferencesUtils.get("token", "")),
                pageNo,
                "10",
                mPatentType,
                mPatentStatus,
                "",
                new SuccessCallBack<PatentEntrustedPurchaseBean>() {
                    @Override
                    public void onSuccess(PatentEntrustedPurchaseBean o) {
                        mPatentLoadList.clear();
                        mPatentLoadList = o.getData().getPage();
                        // Appended rows extend the list that item clicks index into.
                        if (mPatentList != null) {
                            mPatentList.addAll(mPatentLoadList);
                        }
                        irvEntrustedPurchase.setRefreshing(false);
                        mPatentAdapter.notifyDataSetChanged();
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean errorBean) {
                        mPageNo = mPageNo - 1;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                });
    }

    /***********************************************************点击事件***********************************************************/

    @Override
    public void onClick(View v) {
        // Routes the registered clicks: the title closes the screen, the demand icon opens the
        // release menu, and the three filter bars open their popups.
        int id = v.getId();
        if (id == R.id.tv_title) {
            finish();
        } else if (id == R.id.iv_demand) {
            showPopupWindow();
            // Each arrow rotates open here; the matching popup's dismiss listener rotates it back.
            AnimationUtils.animationOpen180(ivDemand);
        } else if (id == R.id.rl_classify) {
            showClassifyPopupWindow();
            AnimationUtils.animationOpen180(ivClassify);
        } else if (id == R.id.rl_type) {
            AnimationUtils.animationOpen180(ivType);
            showTypePopupWindow();
        } else if (id == R.id.rl_status) {
            AnimationUtils.animationOpen180(ivStatus);
            // The status bar opens a different list depending on the category. The trademark list
            // writes mStatus and the patent list writes mPatentStatus.
            if (mClassify == 0) {
                showStatusPopupWindow();
            } else if (mClassify == 1) {
                showPatentStatusPopupWindow();
            }
        }
    }

    /***********************************************************弹出框点击事件***********************************************************/

    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        // Shows the release menu anchored to ivDemand with offsets 0 and -30.
        PopupWindowUtils.showPopupTransparent(ivDemand, mPopupWindow, this, contentView, 0, -30);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AnimationUtils.animationClose90(ivDemand);
            }
        });
    }

    private View getPopupWindowContentView() {
        // Inflates the release menu; each entry opens a release screen, then dismisses the popup
        // and rotates the icon back.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_release_requirements, null);
        View tvTradeMark = contentView.findViewById(R.id.tv_release_trade_mark);
        View tvPatent = contentView.findViewById(R.id.tv_release_patent);
        tvTradeMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.jumpToTargetActivity(MallEntrustedPurchaseActivity.this, ReleaseTradeMarkActivity.class, true);
                // mPopupWindow was set by showPopupWindow before this menu could be tapped, so
                // this dismisses the menu itself.
                mPopupWindow.dismiss();
                AnimationUtils.animationClose90(ivDemand);
            }
        });
        tvPatent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.jumpToTargetActivity(MallEntrustedPurchaseActivity.this, ReleasePatentActivity.class, true);
                mPopupWindow.dismiss();
                AnimationUtils.animationClose90(ivDemand);
            }
        });
        return contentView;
    }

    private void showClassifyPopupWindow() {
        View contentView = getClassifyContentView();
        mPopupWindow = new PopupWindow(contentView);
        // All filter popups drop below their label with offsets -80 and 10.
        PopupWindowUtils.showPopupDown(tvClassify, mPopupWindow, this, contentView, -80, 10);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AnimationUtils.animationClose180(ivClassify);
            }
        });
    }

    private View getClassifyContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView mRvView = contentView.findViewById(R.id.rv_list);
        LayoutManagerHelper.setVerticalLinearLayoutManager(
                this,
                mRvView,
                new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.white)));
        // The adapter shows mClassifyList, whose selected flags are kept across openings, so
        // reopening shows the last choice.
        mClassifyAdapter = new MallPopAdapter(this, mClassifyList);
        mRvView.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Marks only the tapped position as selected and sets the label to the tapped
                // item's key.
                for (int i = 0; i < mClassifyList.size(); i++) {
                    if (i == position) {
                        mClassifyList.get(i).setSelected(true);
                    } else {
                        mClassifyList.get(i).setSelected(false);
                    }
                    tvClassify.setText(mClassifyList.get(position).getKey());
                }
                mPopupWindow.dismiss();
                // Switching to trademarks resets the trademark status to its first option (mStatus
                // "1"), then disables the type filter and resets its label text.
                if (position == 0) {
                    mClassify = 0;
                    getTradeMarkStatusPop();
                    rlType.setEnabled(false);
                    tvType.setTextColor(getResources().getColor(R.color.gray));
                    ivType.setVisibility(View.GONE);
                    tvType.setText("全部");
                } else if (position == 1) {
                    // Switching to patents resets the patent status, enables the type bar and
                    // rebuilds the type list, which also resets mPatentType to the empty value.
                    mClassify = 1;
                    getPatentStatusPop();
                    rlType.setEnabled(true);
                    tvType.setTextColor(getResources().getColor(R.color.black));
                    ivType.setVisibility(View.VISIBLE);
                    getTypePop();
                }
                // Refreshes only after mClassify is updated. For example, tapping position 1
                // fetches patent page 1 with type "" and status "1".
                onRefresh();
            }
        });
        return contentView;
    }

    private void showTypePopupWindow() {
        View contentView = getTypeContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(tvType, mPopupWindow, this, contentView, -80, 10);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AnimationUtils.animationClose180(ivType);
            }
        });
    }

    /**
     * Builds the patent type list popup; it reuses the mStatusAdapter field for the type adapter.
     */
    private View getTypeContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView mRvView = contentView.findViewById(R.id.rv_list);
        LayoutManagerHelper.setVerticalLinearLayoutManager(
                this,
                mRvView,
                new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.white)));
        mStatusAdapter = new MallPopAdapter(this, mTypeList);
        mRvView.setAdapter(mStatusAdapter);
        mStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (i == position) {
                        mTypeList.get(i).setSelected(true);
                    } else {
                        mTypeList.get(i).setSelected(false);
                    }
                    tvType.setText(mTypeList.get(position).getKey());
                }
                mPopupWindow.dismiss();
                // Stores the tapped option's value as the patent type filter. For example, index 2
                // sends "A2", and index 0 sends "" for no type filter.
                mPatentType = mTypeList.get(position).getValue();
                onRefresh();
            }
        });
        return contentView;
    }

    private void showStatusPopupWindow() {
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
     * Builds the trademark status popup over mTradeMarkStatusList.
     */
    private View getStatusContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView mRvView = contentView.findViewById(R.id.rv_list);
        LayoutManagerHelper.setVerticalLinearLayoutManager(
                this,
                mRvView,
                new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.white)));
        mStatusAdapter = new MallPopAdapter(this, mTradeMarkStatusList);
        mRvView.setAdapter(mStatusAdapter);
        mStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                for (int i = 0; i < mTradeMarkStatusList.size(); i++) {
                    if (i == position) {
                        mTradeMarkStatusList.get(i).setSelected(true);
                    } else {
                        mTradeMarkStatusList.get(i).setSelected(false);
                    }
                    tvStatus.setText(mTradeMarkStatusList.get(position).getKey());
                }
                mPopupWindow.dismiss();
                // For example, tapping index 2 sets mStatus to "3", and the refresh then requests
                // trademark page 1 with status "3".
                mStatus = mTradeMarkStatusList.get(position).getValue();
                onRefresh();
            }
        });
        return contentView;
    }

    private void showPatentStatusPopupWindow() {
        View contentView = getPatentStatusContentView();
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
     * Builds the patent status popup over mPatentStatusList.
     */
    private View getPatentStatusContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView mRvView = contentView.findViewById(R.id.rv_list);
        LayoutManagerHelper.setVerticalLinearLayoutManager(
                this,
                mRvView,
                new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.white)));
        mStatusAdapter = new MallPopAdapter(this, mPatentStatusList);
        mRvView.setAdapter(mStatusAdapter);
        mStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                for (int i = 0; i < mPatentStatusList.size(); i++) {
                    if (i == position) {
                        mPatentStatusList.get(i).setSelected(true);
                    } else {
                        mPatentStatusList.get(i).setSelected(false);
                    }
                    tvStatus.setText(mPatentStatusList.get(position).getKey());
                }
                mPopupWindow.dismiss();
                // Stores the tapped value as mPatentStatus before refreshing, so the patent
                // request filters by it.
                mPatentStatus = mPatentStatusList.get(position).getValue();
                onRefresh();
            }
        });
        return contentView;
    }

    /**********************************************************刷新***********************************************************/

    @Override
    public void onLoadMore() {
        // The page counter rises only past the checks. For example, right after a refresh it goes
        // from 1 to 2 and "2" is requested.
        if (mClassify == 0) {
            // Loads only when the footer allows it and the current adapter already has rows, so an
            // empty first page never triggers a page-2 request.
            if (mLoadMoreFooterView.canLoadMore() && mTradeMarkAdapter.getItemCount() > 0) {
                mPageNo = mPageNo + 1;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
                TradeMarkLoadMore(StringUtils.toString(mPageNo));
            }
        } else if (mClassify == 1) {
            if (mLoadMoreFooterView.canLoadMore() && mPatentAdapter.getItemCount() > 0) {
                mPageNo = mPageNo + 1;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
                PatentLoadMore(StringUtils.toString(mPageNo));
            }
        }
    }

    @Override
    public void onRefresh() {
        // Chooses the first-page fetch for the active category; every filter change ends here.
        if (mClassify == 0) {
            getTradeMarkData();
        } else if (mClassify == 1) {
            getPatentData();
        }
    }

    /**
     * Category options carry empty values; only their positions are read, in the classify click
     * handler.
     */
    private void getPopData() {
        mClassifyList.clear();
        mClassifyList.add(new OrderTypeBean("商标", "", true));
        mClassifyList.add(new OrderTypeBean("专利", "", false));
    }

    /**
     * Rebuilds the type options with the first one selected, then resets the label and mPatentType
     * to it, discarding any earlier type choice.
     */
    private void getTypePop() {
        mTypeList.clear();
        mTypeList.add(new OrderTypeBean("全部", "", true));
        mTypeList.add(new OrderTypeBean("外观专利", "A1", false));
        mTypeList.add(new OrderTypeBean("实用新型", "A2", false));
        mTypeList.add(new OrderTypeBean("发明专利", "A3", false));
        tvType.setText(mTypeList.get(0).getKey());
        mPatentType = "";
    }

    /**
     * Rebuilds the trademark status options with index 0 selected, and resets tvStatus and mStatus
     * to it. Calling this discards the previous trademark status choice.
     */
    private void getTradeMarkStatusPop() {
        mTradeMarkStatusList.clear();
        mTradeMarkStatusList.add(new OrderTypeBean("联系中", "1", true));
        mTradeMarkStatusList.add(new OrderTypeBean("办理中", "2", false));
        mTradeMarkStatusList.add(new OrderTypeBean("交易成功", "3", false));
        mTradeMarkStatusList.add(new OrderTypeBean("交易失败", "4", false));
        tvStatus.setText(mTradeMarkStatusList.get(0).getKey());
        mStatus = mTradeMarkStatusList.get(0).getValue();
    }

    /**
     * Same reset for patents: index 0 is selected and tvStatus and mPatentStatus take its key and
     * value.
     */
    private void getPatentStatusPop() {
        mPatentStatusList.clear();
        mPatentStatusList.add(new OrderTypeBean("联系中", "1", true));
        mPatentStatusList.add(new OrderTypeBean("办理中", "2", false));
        mPatentStatusList.add(new OrderTypeBean("交易成功", "3", false));
        mPatentStatusList.add(new OrderTypeBean("交易失败", "4", false));
        tvStatus.setText(mPatentStatusList.get(0).getKey());
        mPatentStatus = mPatentStatusList.get(0).getValue();
    }
}
