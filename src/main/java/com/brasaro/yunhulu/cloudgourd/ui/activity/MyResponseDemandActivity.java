/*
 * Shows the user's responses to demands as a pull-to-refresh, paged list, filtered by three
 * dropdowns: category (trademark or patent), type ("1" for resolved by me, "2" for my leads) and
 * review status. onCreate binds the views, seeds the three filter lists and their current values
 * in mClassify, mType and mStatus, and then calls onRefresh, so those seeds must exist before the
 * first load. onRefresh picks a fetch by mType and then by mClassify, requests page "1" with size
 * "10" using the stored token, and attaches a fresh adapter. onLoadMore advances mPageNo and
 * appends later pages to the same row list. Every filter popup writes its choice into the shared
 * filter fields and calls onRefresh again.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.AnimationUtils;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MallPopAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentMyResponseDemandAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.TMMyResponseDemandAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.MyResponsePatentDemandBean;
import com.brasaro.yunhulu.cloudgourd.bean.MyResponseTmDemandBean;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.network.DemandNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我回应的需求
 */

public class MyResponseDemandActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Filled by ButterKnife.bind in onCreate and null until then, so initView and the filter
     * seeding must run after that call. A tap on tvTitle finishes the activity, so the title also
     * works as the back control.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_demand)
    ImageView ivDemand;
    @BindView(R.id.irv_demand)
    IRecyclerView irvDemand;
    @BindView(R.id.iv_classify)
    ImageView ivClassify;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.rl_classify)
    RelativeLayout rlClassify;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;

    /**
     * Holds whichever popup was shown last, since every show method assigns it. The item click
     * handlers dismiss through this field, so they always close the popup that is currently open.
     */
    private PopupWindow mPopupWindow;
    private PopupWindow mClassifyPopup;
    // 正在加载更多的view
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Dropdown adapters are rebuilt each time a popup opens, but they are bound to the long-lived
     * filter lists. The selected flags set on OrderTypeBean therefore carry over to the next
     * opening. mStatusAdapter is assigned by both the type popup and the status popup.
     */
    private MallPopAdapter mClassifyAdapter;
    private MallPopAdapter mStatusAdapter;
    /**
     * Number of the last page requested. A refresh resets it to 1, and onLoadMore increments it
     * before requesting, so the first load-more asks for page 2.
     */
    private int mPageNo = 1;

    //分类的筛选器集合
    private List<OrderTypeBean> mClassifyList = new ArrayList<>();

    //类型的筛选器集合
    private List<OrderTypeBean> mTypeList = new ArrayList<>();

    //状态的筛选器集合
    private List<OrderTypeBean> mStatusList = new ArrayList<>();

    //商标
    private TMMyResponseDemandAdapter mTradeMarkAdapter;
    /**
     * Trademark rows shown by mTradeMarkAdapter. A refresh replaces this reference with the page
     * list from the response, and load-more appends to it.
     */
    private List<MyResponseTmDemandBean.DataBean.PageBean> mTmList = new ArrayList<>();
    /**
     * Latest page returned by a trademark load-more, before it is appended to mTmList.
     */
    private List<MyResponseTmDemandBean.DataBean.PageBean> mTmLoadList = new ArrayList<>();

    //专利适配器与集合
    private PatentMyResponseDemandAdapter mPatentAdapter;
    /**
     * Patent rows shown by mPatentAdapter, replaced on refresh and appended to by load-more.
     */
    private List<MyResponsePatentDemandBean.DataBean.PageBean> mPatentList = new ArrayList<>();
    /**
     * Latest page returned by a patent load-more.
     */
    private List<MyResponsePatentDemandBean.DataBean.PageBean> mPatentLoadList = new ArrayList<>();

    /**
     * Either "1" (resolved by me) or "2" (my leads), taken from mTypeList. It chooses between the
     * plan and clue requests; any other value makes onRefresh and onLoadMore do nothing.
     */
    private String mType = "";
    /**
     * Either "TRADEMARK" or "PATENT", taken from mClassifyList. It selects the endpoint and the
     * adapter counted by getListItemCount, and it is also sent as a request parameter.
     */
    private String mClassify = "";
    /**
     * Status filter value from mStatusList, sent with every list request. getStatusPop resets it
     * to the first entry's value.
     */
    private String mStatus = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the bound views inside
        // it.
        setContentView(R.layout.activity_my_demand);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // The order matters here. initView wires the list and listeners, getPopData sets mClassify
        // to "TRADEMARK", getTypeData sets mType to "1", and getStatusPop sets the status. Calling
        // onRefresh before getTypeData would leave mType empty, and nothing would load.
        initView();
        getPopData();
        //  设置类型默认值（我解决的）
        getTypeData();
        //设置状态默认值（全部）
        getStatusPop();
        //加载内容
        onRefresh();
    }

    private void initView() {
        // All five views send their clicks to onClick below through this activity.
        tvTitle.setOnClickListener(this);
        ivDemand.setOnClickListener(this);
        rlClassify.setOnClickListener(this);
        rlType.setOnClickListener(this);
        rlStatus.setOnClickListener(this);

        tvTitle.setText("我回应的需求");

        // Refresh header is 80dp tall, converted to pixels for the screen's density.
        ClassicRefreshHeaderView view1 = new ClassicRefreshHeaderView(this);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80));
        view1.setLayoutParams(params1);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The activity is both the refresh and the load-more listener. Pulling down calls
        // onRefresh, and reaching the list end calls onLoadMore.
        irvDemand.setOnRefreshListener(this);
        irvDemand.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvDemand.setLayoutManager(layoutManager);
        irvDemand.addItemDecoration(new DividerItemDecoration(this,
                0, 1, getResources().getColor(R.color.bg_color)));
        irvDemand.setRefreshHeaderView(view1);
        // The footer is kept so onLoadMore can check canLoadMore and switch it to LOADING, and so
        // the load-more callbacks can set it back to GONE.
        mLoadMoreFooterView = (LoadMoreFooterView) irvDemand.getLoadMoreFooterView();
    }

    @Override
    public void onClick(View v) {
        // Each dropdown opens its popup and rotates its arrow open. That popup's dismiss listener
        // rotates the arrow back, so each close animation follows an open one.
        switch (v.getId()) {
            case R.id.tv_title:
                finish();
                break;
            //发布下拉选择
            case R.id.iv_demand:
                showPopupWindow();
                AnimationUtils.animationOpen90(ivDemand);
                break;
            case R.id.rl_classify:
                showClassifyPopupWindow();
                AnimationUtils.animationOpen180(ivClassify);
                break;
            case R.id.rl_type:
                AnimationUtils.animationOpen180(ivType);
                showTypePopupWindow();
                break;
            case R.id.rl_status:
                AnimationUtils.animationOpen180(ivStatus);
                showStatusPopupWindow();
                break;
        }
    }

    /**
     * 发布下拉栏窗口内容
     */
    private void showPopupWindow() {
        // A new PopupWindow is built on every tap and stored in mPopupWindow, so the entry
        // handlers in getPopupWindowContentView dismiss this instance.
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupTransparent(ivDemand, mPopupWindow, this, contentView, 0, -30);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AnimationUtils.animationClose90(ivDemand);
            }
        });
    }

    private View getPopupWindowContentView() {
        // Two entries open the trademark release screen or the patent release screen. Each entry
        // starts its activity with a slide transition, then dismisses the popup and closes the
        // arrow.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_release_requirements, null);
        view.findViewById(R.id.tv_release_trade_mark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getApplication(), ReleaseTradeMarkActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                mPopupWindow.dismiss();
                AnimationUtils.animationClose90(ivDemand);
            }
        });

        view.findViewById(R.id.tv_release_patent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getApplication(), ReleasePatentActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                mPopupWindow.dismiss();
                AnimationUtils.animationClose90(ivDemand);
            }
        });

        return view;
    }

    /**
     * 显示PopupWindow
     */
    private void showTypePopupWindow() {
        // Same pattern as the release popup, but anchored below tvType and tied to the ivType
        // arrow.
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
     * 初始化popupWindow
     */
    private View getTypeContentView() {
        //下拉弹窗布局
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        // popup_list_1 with its rv_list is shared by the type, status and category popups. Only
        // the backing list and the click handling differ.
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new DividerItemDecoration(this,
                0, 1, getResources().getColor(R.color.white)));

        // The type list is shown through the mStatusAdapter field, which the status popup
        // reassigns whenever it opens.
        mStatusAdapter = new MallPopAdapter(this, mTypeList);
        recyclerView.setAdapter(mStatusAdapter);

        //条目点击事件
        mStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks only the tapped entry as selected, so the next opening of this popup
                // highlights it.
                for (int j = 0; j < mTypeList.size(); j++) {
                    if (j == position) {
                        mTypeList.get(j).setSelected(true);
                    } else {
                        mTypeList.get(j).setSelected(false);
                    }
                    tvStatus.setText(mTypeList.get(position).getKey());
                }

                mPopupWindow.dismiss();
                // For example, tapping 我的线索 sets mType to "2". getStatusPop then resets the status
                // filter to its first entry, and onRefresh calls getClueData for page 1 of the
                // current category.
                mType = mTypeList.get(position).getValue();
                tvType.setText(mTypeList.get(position).getKey());
                getStatusPop();
                onRefresh();
            }
        });

        return view;
    }

    private void showStatusPopupWindow() {
        // Anchored below tvStatus; closing the popup rotates ivStatus back.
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

    private View getStatusContentView() {
        //下拉弹窗布局
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this,
                0, 1, getResources().getColor(R.color.white)));

        // Backed by mStatusList, which getStatusPop clears and refills after a type change, so
        // that popup then opens with the first entry selected.
        mStatusAdapter = new MallPopAdapter(this, mStatusList);
        recyclerView.setAdapter(mStatusAdapter);

        //条目点击事件
        mStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Flags only the tapped status as selected, so the highlight persists when the
                // popup is rebuilt.
                for (int j = 0; j < mStatusList.size(); j++) {
                    if (j == position) {
                        mStatusList.get(j).setSelected(true);
                    } else {
                        mStatusList.get(j).setSelected(false);
                    }
                    tvStatus.setText(mStatusList.get(position).getKey());
                }
                mPopupWindow.dismiss();
                // For example, tapping 审核通过 sets mStatus to "2". onRefresh then reloads page 1 for
                // the current type and category with that filter, and the category and type stay
                // unchanged.
                mStatus = mStatusList.get(position).getValue();
                onRefresh();
            }
        });
        return view;
    }

    /**
     * 显示PopupWindow
     */
    private void showClassifyPopupWindow() {
        // Anchored below tvClassify; closing the popup rotates ivClassify back.
        View contentView = getClassifyContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(tvClassify, mPopupWindow, this, contentView, -80, 10);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AnimationUtils.animationClose180(ivClassify);
            }
        });
    }

    /**
     * 初始化筛选PopWindow
     */
    private View getClassifyContentView() {
        //下拉弹窗布局
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new DividerItemDecoration(this,
                0, 1, getResources().getColor(R.color.white)));

        mClassifyAdapter = new MallPopAdapter(this, mClassifyList);
        recyclerView.setAdapter(mClassifyAdapter);

        //条目点击事件
        mClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Flags only the tapped category as selected, for the next opening's highlight.
                for (int j = 0; j < mClassifyList.size(); j++) {
                    if (j == position) {
                        mClassifyList.get(j).setSelected(true);
                    } else {
                        mClassifyList.get(j).setSelected(false);
                    }
                    tvClassify.setText(mClassifyList.get(position).getKey());
                }
                // For example, choosing 专利 sets mClassify to "PATENT". The next refresh then uses
                // the patent endpoints, and getListItemCount counts mPatentAdapter; the type and
                // status are kept.
                mClassify = mClassifyList.get(position).getValue();
                mPopupWindow.dismiss();
                onRefresh();
            }
        });

        return view;
    }

    /**
     * 获取我解决的列表数据
     */
    private void getPlanData() {
        // Refresh resets paging, so the next onLoadMore requests page 2.
        mPageNo = 1;

        // A request is sent only when mClassify is exactly "TRADEMARK" or "PATENT".
        if (mClassify.equals("TRADEMARK")) {
            Log.e("解决商标", "解决商标");
            // The request sends the token read from preferences (empty default, passed through
            // StringUtils.toString), the category, the status, page "1" and size "10". The
            // response is delivered to the callback below.
            DemandNetWork.MyResponseTMPlanList(StringUtils.toString(PreferencesUtils.get("token", "")), mClassify, mStatus,
                    "1", "10", new SuccessCallBack<MyResponseTmDemandBean>() {
                        @Override
                        public void onSuccess(MyResponseTmDemandBean bean) {
                            if (mTmList != null) {
                                mTmList.clear();
                            }
                            mTmList = bean.getData().getPage();
                            // Stops the pull-to-refresh header once data has arrived. initList
                            // then attaches a new adapter over the returned page, so the list
                            // shows only this first page.
                            irvDemand.setRefreshing(false);
                            initList();
                            // A null or empty page shows the empty-state view; otherwise that view
                            // is hidden. hideLoading runs in both cases.
                            if (mTmList == null || mTmList.size() == 0) {
                                showNull(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                            } else {
                                hideNull();
                            }
                            hideLoading();
                        }

                        @Override
                        public void onFailure(RespondBean bean) {
                            showToast(bean.getMsg());
                            hideLoading();
                            irvDemand.setRefreshing(false);
                        }
                    });
        } else if (mClassify.equals("PATENT")) {
            Log.e("解决专利", "解决专利");
            // Patent branch with the same flow, using the patent bean, mPatentList and
            // initPatentList.
            DemandNetWork.MyResponsePatentPlanList(StringUtils.toString(PreferencesUtils.get("token", "")), mClassify, mStatus,
                    "1", "10", new SuccessCallBack<MyResponsePatentDemandBean>() {
                        @Override
                        public void onSuccess(MyResponsePatentDemandBean bean) {
                            if (mPatentList != null) {
                                mPatentList.clear();
                            }
                            mPatentList = bean.getData().getPage();
                            irvDemand.setRefreshing(false);
                            initPatentList();
                            if (mPatentList == null || mPatentList.size() == 0) {
                                showNull(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                            } else {
                                hideNull();
                            }
                            hideLoading();
                        }

                        @Override
                        public void onFailure(RespondBean bean) {
                            showToast(bean.getMsg());
                            hideLoading();
                            irvDemand.setRefreshing(false);
                        }
                    });

        }

    }

    /**
     * 商标列表
     */
    private void initList() {
        // Called after every trademark refresh. The new adapter replaces whatever was attached and
        // becomes the one getListItemCount reports for TRADEMARK.
        mTradeMarkAdapter = new TMMyResponseDemandAdapter(this, mTmList);
        irvDemand.setIAdapter(mTradeMarkAdapter);
    }

    /**
     * 我解决的加载更多列表数据
     */
    private void PlanLoadMore(String pageNo) {
        // Uses the same endpoints and filters as getPlanData, but with the page number passed in
        // from onLoadMore.
        if (mClassify.equals("TRADEMARK")) {
            DemandNetWork.MyResponseTMPlanList(StringUtils.toString(PreferencesUtils.get("token", "")), mClassify, mStatus,
                    pageNo, "10", new SuccessCallBack<MyResponseTmDemandBean>() {
                        @Override
                        public void onSuccess(MyResponseTmDemandBean bean) {
                            // Only a non-empty page is appended to mTmList, so an empty page
                            // leaves the rows unchanged.
                            if (bean.getData().getPage().size() > 0) {
                                mTmLoadList.clear();
                                mTmLoadList = bean.getData().getPage();
                                if (mTmList != null) {
                                    mTmList.addAll(mTmLoadList);
                                }
                                irvDemand.setRefreshing(false);
                                mTradeMarkAdapter.notifyDataSetChanged();
                            }
                            // The footer leaves its LOADING state whether or not rows came back.
                            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        }

                        @Override
                        public void onFailure(RespondBean bean) {
                            mPageNo--;
                            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        }
                    });

        } else if (mClassify.equals("PATENT")) {
            // Patent load-more, with the same steps and the same empty-page handling as the
            // trademark branch.
            DemandNetWork.MyResponsePatentPlanList(StringUtils.toString(PreferencesUtils.get("token", "")), mClassify, mStatus,
                    pageNo, "10", new SuccessCallBack<MyResponsePatentDemandBean>() {
                        @Override
                        public void onSuccess(MyResponsePatentDemandBean bean) {
                            if (bean.getData().getPage().size() > 0) {
                                mPatentLoadList.clear();
                                mPatentLoadList = bean.getData().getPage();
                                if (mPatentList != null) {
                                    mPatentList.addAll(mPatentLoadList);
                                }
                                irvDemand.setRefreshing(false);
                                mPatentAdapter.notifyDataSetChanged();
                            }
                            // Footer returns to GONE after every successful patent load-more
                            // response.
                            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        }

                        @Override
                        public void onFailure(RespondBean bean) {
                            mPageNo--;
                            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        }
                    });

        }
    }

    /**
     * 获取我的线索列表数据
     */
    private void getClueData() {
        // Same shape as getPlanData, but it calls the clue endpoints for the "my leads" type. It
        // also resets mPageNo so that paging restarts.
        mPageNo = 1;
        if (mClassify.equals("TRADEMARK")) {
            Log.e("线索商标", "先做商标");
            // Sends the same parameters as the plan request: token, category, status, page "1" and
            // size "10".
            DemandNetWork.MyResponseTMClue(StringUtils.toString(PreferencesUtils.get("token", "")), mClassify, mStatus,
                    "1", "10", new SuccessCallBack<MyResponseTmDemandBean>() {
                        @Override
                        public void onSuccess(MyResponseTmDemandBean bean) {
                            if (mTmList != null) {
                                mTmList.clear();
                            }
                            mTmList = bean.getData().getPage();
                            // Stops the refresh header and attaches a new trademark adapter over
                            // the returned page.
                            irvDemand.setRefreshing(false);
                            initList();
                            // Empty or null result shows the empty-state view; otherwise that view
                            // is hidden.
                            if (mTmList == null || mTmList.size() == 0) {
                                showNull(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                            } else {
                                hideNull();
                            }

                            hideLoading();
                        }

                        @Override
                        public void onFailure(RespondBean bean) {
                            showToast(bean.getMsg());
                            hideLoading();
                            irvDemand.setRefreshing(false);
                        }
                    });
        } else if (mClassify.equals("PATENT")) {
            Log.e("线索商标", "线索商标");
            // Patent clue request; its callback mirrors the trademark one but goes through
            // initPatentList.
            DemandNetWork.MyResponsePatentClue(StringUtils.toString(PreferencesUtils.get("token", "")), mClassify, mStatus,
                    "1", "10", new SuccessCallBack<MyResponsePatentDemandBean>() {
                        @Override
                        public void onSuccess(MyResponsePatentDemandBean bean) {
                            if (mPatentList != null) {
                                mPatentList.clear();
                            }
                            mPatentList = bean.getData().getPage();
                            irvDemand.setRefreshing(false);
                            initPatentList();
                            if (mPatentList == null || mPatentList.size() == 0) {
                                showNull(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                            } else {
                                hideNull();
                            }

                            hideLoading();
                        }

                        @Override
                        public void onFailure(RespondBean bean) {
                            showToast(bean.getMsg());
                            hideLoading();
                            irvDemand.setRefreshing(false);
                        }
                    });
        }
    }

    /**
     * 专利列表
     */
    private void initPatentList() {
        // Called after every patent refresh, and it is the adapter getListItemCount reads when
        // mClassify is "PATENT".
        mPatentAdapter = new PatentMyResponseDemandAdapter(this, mPatentList);
        irvDemand.setIAdapter(mPatentAdapter);
    }

    /**
     * 我的线索加载更多列表数据
     */
    private void ClueLoadMore(String pageNo) {
        // Clue load-more; it uses the clue endpoints with the page number from onLoadMore.
        if (mClassify.equals("TRADEMARK")) {
            DemandNetWork.MyResponseTMClue(StringUtils.toString(PreferencesUtils.get("token", "")), mClassify, mStatus,
                    pageNo, "10", new SuccessCallBack<MyResponseTmDemandBean>() {
                        @Override
                        public void onSuccess(MyResponseTmDemandBean bean) {
                            // A non-empty page is appended to mTmList, and the footer then returns
                            // to GONE.
                            if (bean.getData().getPage().size() > 0) {
                                mTmLoadList.clear();
                                mTmLoadList = bean.getData().getPage();
                                if (mTmList != null) {
                                    mTmList.addAll(mTmLoadList);
                                }
                                irvDemand.setRefreshing(false);
                                mTradeMarkAdapter.notifyDataSetChanged();
                            }
                            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        }

                        @Override
                        public void onFailure(RespondBean bean) {
                            mPageNo--;
                            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        }
                    });

        } else if (mClassify.equals("PATENT")) {
            // Patent clue load-more, with the same flow as the trademark branch above.
            DemandNetWork.MyResponsePatentClue(StringUtils.toString(PreferencesUtils.get("token", "")), mClassify, mStatus,
                    pageNo, "10", new SuccessCallBack<MyResponsePatentDemandBean>() {
                        @Override
                        public void onSuccess(MyResponsePatentDemandBean bean) {
                            if (bean.getData().getPage().size() > 0) {
                                mPatentLoadList.clear();
                                mPatentLoadList = bean.getData().getPage();
                                if (mPatentList != null) {
                                    mPatentList.addAll(mPatentLoadList);
                                }
                                irvDemand.setRefreshing(false);
                                mPatentAdapter.notifyDataSetChanged();
                            }
                            // Footer goes back to GONE after the response, even when the page was
                            // empty.
                            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        }

                        @Override
                        public void onFailure(RespondBean bean) {
                            mPageNo--;
                            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        }
                    });

        }
    }

    /**
     * 当前分类（商标或专利）列表的条目数，适配器尚未创建时为0
     */
    private int getListItemCount() {
        // For example, with mClassify "PATENT" and no patent response received yet, mPatentAdapter
        // is null, so this returns 0 and onLoadMore sends no request. Any other category counts
        // the trademark adapter.
        if (mClassify.equals("PATENT")) {
            return mPatentAdapter == null ? 0 : mPatentAdapter.getItemCount();
        }
        return mTradeMarkAdapter == null ? 0 : mTradeMarkAdapter.getItemCount();
    }

    @Override
    public void onLoadMore() {
        // Page counter advances only when a request is sent. After a refresh sets it to 1, the
        // first such call requests page "2", and the next one requests page "3".
        if (mType.equals("1")) {//我的解决
            // A request is sent only when the footer reports it can load more and the current list
            // has rows. The footer is set to LOADING first, and the success callback sets it back
            // to GONE.
            if (mLoadMoreFooterView.canLoadMore() && getListItemCount() > 0) {
                mPageNo++;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
                PlanLoadMore(StringUtils.toString(mPageNo));
            }
        } else if (mType.equals("2")) {//我的线索
            // Same gate for the "my leads" type, which routes to ClueLoadMore.
            if (mLoadMoreFooterView.canLoadMore() && getListItemCount() > 0) {
                mPageNo++;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
                ClueLoadMore(StringUtils.toString(mPageNo));
            }
        }
    }

    @Override
    public void onRefresh() {
        // mType chooses the plan or clue fetch, and each fetch then branches on mClassify. This
        // runs from onCreate, from a pull on the list and after every filter choice.
        if (mType.equals("1")) {//我的解决
            getPlanData();
        } else if (mType.equals("2")) {//我的线索
            getClueData();
        }
    }

    private void getPopData() {
        // Each entry has a label (shown in tvClassify) and a value (sent in requests). The first
        // entry is flagged selected, so the category defaults to TRADEMARK.
        mClassifyList.add(new OrderTypeBean("商标", "TRADEMARK", true));
        mClassifyList.add(new OrderTypeBean("专利", "PATENT", false));
        mClassify = mClassifyList.get(0).getValue();
    }

    private void getTypeData() {
        // Default type is "1" with its label shown in tvType, and onRefresh depends on this being
        // set.
        mTypeList.add(new OrderTypeBean("我解决的", "1", true));
        mTypeList.add(new OrderTypeBean("我的线索", "2", false));
        mType = mTypeList.get(0).getValue();
        tvType.setText(mTypeList.get(0).getKey());
    }

    private void getStatusPop() {
        // Clearing first matters because this runs both at startup and after every type change;
        // without it the entries would duplicate. It also resets mStatus and tvStatus to the first
        // entry, so each new type starts from that status.
        mStatusList.clear();
        mStatusList.add(new OrderTypeBean("全部", "", true));
        mStatusList.add(new OrderTypeBean("待审核", "1", false));
        mStatusList.add(new OrderTypeBean("审核通过", "2", false));
        mStatusList.add(new OrderTypeBean("审核失败", "3", false));
        tvStatus.setText(mStatusList.get(0).getKey());
        mStatus = "";
    }
}
