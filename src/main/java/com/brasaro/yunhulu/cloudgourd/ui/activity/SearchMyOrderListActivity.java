/*
 * Shows the current user's orders that match a search text passed in the launching Intent, in a
 * pull-to-refresh list that loads more pages as it scrolls. onCreate fills the two filter lists,
 * binds views, reads the search text, configures the list and then calls onRefresh, which runs
 * getData for page 1. getData replaces mOrderList with the response rows and builds a fresh
 * MyOrderAdapter over it; loadMore appends later pages to that same list. Row buttons send the
 * user to pay, detail, cancel, e-mail or signature screens depending on the row's numeric status.
 * Two drop-down popups pick a business type or an order status and then trigger a refresh.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTypeText;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MyOrderAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.OrderTypeAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.MyOrderBean;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.OrderNetWork;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.OrderCodeUtils;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as both refresh and load-more listener of irvOrder; onClick handles the two filter
 * headers wired in initView.
 */
public class SearchMyOrderListActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_business_type)
    ChoiceTypeText tvBusinessType;
    @BindView(R.id.tv_order_status)
    ChoiceTypeText tvOrderStatus;
    @BindView(R.id.irv_order)
    IRecyclerView irvOrder;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.sdv_loading)
    SimpleDraweeView sdvLoading;
    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;
    @BindView(R.id.rl_business_type)
    RelativeLayout rlBusinessType;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.ll_type_layout)
    LinearLayout llTypeLayout;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;
    /**
     * Holds the most recent e-mail popup; the popup's own buttons dismiss through this field, so
     * each sendEmail call replaces it.
     */
    private PopupWindow mPopupWindow;
    /**
     * True while the business-type popup is open; onClick reads it to toggle the header and the
     * popup's dismiss listener resets it.
     */
    private boolean mBusinessCheck = false;
    private boolean mOrderStatusCheck = false;
    private PopupWindow mBusinessTypePopup;
    private OrderTypeAdapter mBusinessTypeAdapter;
    /**
     * Filled once in onCreate and kept for the activity's life, so the selected flags set in the
     * popup carry over to the next time it opens.
     */
    private List<OrderTypeBean> mBusinessTypeList = new ArrayList<>();
    private List<OrderTypeBean> mOrderStatusList = new ArrayList<>();
    private OrderTypeAdapter mOrderStatusAdapter;
    private PopupWindow mOrderStatsPopup;
    /**
     * Value of the picked business-type entry; empty matches the "全部" entry.
     */
    private String mBusinessType = "";
    private String mOrderStatus = "";
    private String mSearchContent = "";
    private MyOrderAdapter mAdapter;
    /**
     * Rows shown by mAdapter; getData swaps in a new list object and loadMore appends to it, and
     * the click handlers index into it by adapter position.
     */
    private List<MyOrderBean.DataBean.RowsBean> mOrderList = new ArrayList<>();
    private List<MyOrderBean.DataBean.RowsBean> mLoadMoreList = new ArrayList<>();
    private LoadMoreFooterView mLoadMoreFooterView;
    private String mRecentSearch = "";
    private Handler mHandler = new Handler();
    /**
     * Page to request next; getData resets it to 1 and onLoadMore advances it.
     */
    private int mPageNo = 1;
    /**
     * Set in onCreate and cleared in onDestroy; the row click handlers pass their own instance to
     * OrderDetailUtils.
     */
    public static SearchMyOrderListActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Both filter lists are filled before any popup can be built, and ButterKnife.bind must
        // run before initView touches the bound views. getBundle runs before onRefresh because
        // getData sends mSearchContent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getBusinessType();
        getOrderStatus();
        ButterKnife.bind(this);
        getBundle();
        initView();
        showLoading();
        onRefresh();
        mActivity = this;
    }

    @Override
    protected void onDestroy() {
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    private void getBundle() {
        // May be null if the Intent carries no "searchContent" extra; the value is passed to the
        // search request unchanged.
        mSearchContent = getIntent().getStringExtra("searchContent");
        mRecentSearch = mSearchContent;
    }

    private void initView() {
        // The filter row is hidden here, so the business-type and order-status headers are
        // registered for clicks but not shown.
        showBackBtn();
        setTitle("搜索结果");
        tvBusinessType.setChecked(false);
        tvOrderStatus.setChecked(false);
        rlBusinessType.setOnClickListener(this);
        rlOrderStatus.setOnClickListener(this);
        llTypeLayout.setVisibility(View.GONE);
        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        // Header height is 80 dp converted to pixels for this screen's density.
        classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        irvOrder.setOnRefreshListener(this);
        irvOrder.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvOrder.setLayoutManager(layoutManager);
        // Arguments 0 and 20 set the spacing drawn between order cards in bg_color.
        irvOrder.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.bg_color)));
        irvOrder.setRefreshHeaderView(classicRefreshHeaderView);
        // Kept so loadMore can hide the footer and onLoadMore can ask whether more may load.
        mLoadMoreFooterView = (LoadMoreFooterView) irvOrder.getLoadMoreFooterView();
    }

    private void getData() {
        // Each refresh starts again from page 1 with a page size of 100, so a following onLoadMore
        // asks for page 2.
        mPageNo = 1;
        OrderNetWork.SearchMyOrderList(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mPageNo), "100", mSearchContent, new SuccessCallBack<MyOrderBean>() {
                    @Override
                    public void onSuccess(MyOrderBean entity) {
                        // Clears the previous list object, which the old adapter still holds,
                        // before the field is pointed at the response rows.
                        mOrderList.clear();
                        mOrderList = entity.getData().getRows();
                        // An empty result shows the null layout with a click listener that does
                        // nothing; the list is still rebuilt below so old rows disappear.
                        if (mOrderList.size() == 0) {
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        } else {
                            hideNull();
                        }
                        hideLoading();
                        // A new adapter is created on every successful refresh, so the listeners
                        // in initListData are attached again each time.
                        initListData();
                        // Ends the pull-to-refresh animation once the new rows are in place.
                        irvOrder.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        hideLoading();
                        irvOrder.setRefreshing(false);
                        showToast(respondBean.getMsg());
                        showNull(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }
                });
    }


    /**
     * 为RecyclerView添加适配器
     */
    private void initListData() {
        // The adapter wraps mOrderList by reference, so rows that loadMore appends show after
        // notifyDataSetChanged without a new adapter.
        mAdapter = new MyOrderAdapter(this, mOrderList);
        irvOrder.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a row with status 3 opens payment with the order code, id and actual
                // amount; any other status opens the order detail with the same three values.
                if (mOrderList.get(position).getStatus() == 3) {
                    OrderDetailUtils.IntentPay(SearchMyOrderListActivity.this, mOrderList.get(position).getOrderCode(), mOrderList.get(position).getOrderid(), mOrderList.get(position).getActualAmount());
                } else {
                    Log.e("OrderCode", mOrderList.get(position).getOrderCode());
                    OrderDetailUtils.IntentOrderDetail(SearchMyOrderListActivity.this, mOrderList.get(position).getOrderCode(), mOrderList.get(position).getOrderid(), mOrderList.get(position).getActualAmount());
                }
            }
        });

        mAdapter.setPayClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Pay button: status 3 starts payment without passing the amount, status 5 goes
                // through the signature-password check, and status 6 orders the service again.
                if (mOrderList.get(position).getStatus() == 3) {
                    OrderDetailUtils.IntentPay(SearchMyOrderListActivity.this, mOrderList.get(position).getOrderCode(), mOrderList.get(position).getOrderid());
                } else if (mOrderList.get(position).getStatus() == 5) {
                    checkPassword();
                } else if (mOrderList.get(position).getStatus() == 6) {
                    OrderCodeUtils.Code2Intent(SearchMyOrderListActivity.this, mOrderList.get(position).getOrderCode(), mOrderList.get(position).getOrderid());
                }
            }
        });

        mAdapter.setCancelClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Cancel button: status 3 cancels the order, status 5 opens the e-mail popup with
                // the order id, and other statuses do nothing.
                if (mOrderList.get(position).getStatus() == 3) {
                    cancelOrder(mOrderList.get(position).getOrderid());
                } else if (mOrderList.get(position).getStatus() == 5) {
                    sendEmail(mOrderList.get(position).getOrderid());
                }
            }
        });

        mAdapter.setCustomerServiceListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An empty stored token sends the user to LoginActivity; otherwise the chat screen
                // opens.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 验证数字签名密码
     */
    private void checkPassword() {
        // A successful response with isSucc true opens SignatureManageActivity; isSucc false opens
        // SetSignaturePasswordActivity so a password can be set first.
        QybNetWork.CheckQybPwd(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean entity) {
                if (entity.isSucc()) {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), SignatureManageActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), SetSignaturePasswordActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    /**
     * The parameter receives the order id from the cancel handler and is forwarded unchanged to
     * sendDisclosure.
     */
    private void sendEmail(String orderNumber) {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_send_email, null);
        mPopupWindow = new PopupWindow(view);
        // The popup is shown before its fields are read so the inflated view is attached while the
        // e-mail and buttons are set up.
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        EditText etEmail = (EditText) view.findViewById(R.id.et_email);
        // Pre-fills the field with the e-mail stored in preferences, when one is stored.
        if (!TextUtils.isEmpty((String) PreferencesUtils.get("email", ""))) {
            etEmail.setText((String) PreferencesUtils.get("email", ""));
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked; any non-empty text is sent as the address.
                if (TextUtils.isEmpty(etEmail.getText().toString())) {
                    showToast("邮箱不能为空");
                } else {
                    mPopupWindow.dismiss();
                    sendDisclosure(orderNumber, etEmail.getText().toString());
                }
            }
        });
    }

    private void sendDisclosure(String orderNumber, String email) {
        // The server's message is shown as a toast on both success and failure.
        OrderNetWork.SendDisclosure(StringUtils.toString(PreferencesUtils.get("token", "")), orderNumber, email, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean entity) {
                showToast(entity.getMsg());
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    private void cancelOrder(String orderId) {
        OrderNetWork.CancelOrder(StringUtils.toString(PreferencesUtils.get("token", "")), orderId, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean entity) {
                if (entity.isSucc()) {
                    showToast(getString(R.string.cancel_order_success));
                    // After a successful cancel the list reloads from page 1 so the order's new
                    // status is shown.
                    getData();
                } else {
                    showToast(entity.getMsg());
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    private void loadMore(String pageNo) {
        // Uses the same token, page size 100 and search text as getData, with the page number from
        // onLoadMore.
        OrderNetWork.SearchMyOrderList(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                pageNo, "100", mSearchContent, new SuccessCallBack<MyOrderBean>() {
                    @Override
                    public void onSuccess(MyOrderBean entity) {
                        // Clears the previous page's rows list; their items were already copied
                        // into mOrderList by addAll, so the shown rows are kept.
                        mLoadMoreList.clear();
                        mLoadMoreList = entity.getData().getRows();
                        mOrderList.addAll(mLoadMoreList);
                        irvOrder.setRefreshing(false);
                        mAdapter.notifyDataSetChanged();
                        // Hides the footer after each successful page, so the next scroll to the
                        // end can start onLoadMore again.
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        if (StringUtils.toString(mPageNo).equals(pageNo)) {
                            mPageNo--;
                        }
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        showToast(respondBean.getMsg());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Each header closes the other header's popup first, so at most one popup is open.
        // Clicking an open header clears its flag and check mark; a closed one opens its popup.
        switch (v.getId()) {
            case R.id.rl_business_type:
                if (mOrderStatusCheck) {
                    mOrderStatsPopup.dismiss();
                }
                tvOrderStatus.setChecked(false);
                mOrderStatusCheck = false;
                if (mBusinessCheck) {
                    tvBusinessType.setChecked(false);
                    mBusinessCheck = false;
                } else {
                    showBusinessType();
                    tvBusinessType.setChecked(true);
                    mBusinessCheck = true;
                }
                break;
            case R.id.rl_order_status:
                if (mBusinessCheck) {
                    mBusinessTypePopup.dismiss();
                }
                tvBusinessType.setChecked(false);
                mBusinessCheck = false;
                if (mOrderStatusCheck) {
                    tvOrderStatus.setChecked(false);
                    mOrderStatusCheck = false;
                } else {
                    showOrderStatus();
                    tvOrderStatus.setChecked(true);
                    mOrderStatusCheck = true;
                }
                break;
        }
    }

    /**
     * 显示业务类型列表
     */
    private void showBusinessType() {
        // Set here as well as in onClick; the dismiss listener below puts it back to false.
        mBusinessCheck = true;
        View view = getBusinessTypeContentView();
        // A new focusable popup is made on every open, full width and as tall as its list.
        mBusinessTypePopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // Alpha 100 out of 255 makes the popup's background partly see-through.
        view.getBackground().setAlpha(100);
        // 显示弹出框，并设置弹出框的位置
        mBusinessTypePopup.showAsDropDown(tvBusinessType);
        // 设置收回事件
        mBusinessTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvBusinessType.setChecked(false);
                mBusinessCheck = false;
            }
        });
    }

    private View getBusinessTypeContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_order_type, null);
        RecyclerView rvOrderType = (RecyclerView) view.findViewById(R.id.rv_order_type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderType.setLayoutManager(layoutManager);
        rvOrderType.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));
        // A new adapter over the shared list each time; the selected flags on the entries decide
        // which one shows as chosen.
        mBusinessTypeAdapter = new OrderTypeAdapter(this, mBusinessTypeList);
        rvOrderType.setAdapter(mBusinessTypeAdapter);
        mBusinessTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mBusinessTypePopup.dismiss();
                // For example, picking "专利申请" stores "B0,B2"; picking "全部" stores an empty string.
                mBusinessType = mBusinessTypeList.get(position).getValue();
                // The refresh is asynchronous, so the selection flags set just below are in place
                // long before the response arrives.
                onRefresh();
                Log.e("mBusinessType", mBusinessType);
                // Marks only the tapped entry as selected so the next popup highlights it.
                for (int i = 0; i < mBusinessTypeList.size(); i++) {
                    if (i == position) {
                        mBusinessTypeList.get(i).setSelected(true);
                    } else {
                        mBusinessTypeList.get(i).setSelected(false);
                    }
                }
            }
        });

        // tv_view closes the popup without changing the filter.
        view.findViewById(R.id.tv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBusinessTypePopup.dismiss();
            }
        });
        return view;
    }

    /**
     * 显示订单状态列表
     */
    private void showOrderStatus() {
        // Mirrors showBusinessType for the order-status popup and its flag.
        mOrderStatusCheck = true;
        View view = getOrderStatusContentView();
        // Created anew on each open and anchored under tvOrderStatus below.
        mOrderStatsPopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        view.getBackground().setAlpha(100);
        // 显示弹出框，并设置弹出框的位置
        mOrderStatsPopup.showAsDropDown(tvOrderStatus);
        // 设置收回事件
        mOrderStatsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvOrderStatus.setChecked(false);
                mOrderStatusCheck = false;
            }
        });
    }

    private View getOrderStatusContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_order_type, null);
        RecyclerView rvOrderType = (RecyclerView) view.findViewById(R.id.rv_order_type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderType.setLayoutManager(layoutManager);
        rvOrderType.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));
        // Built on mOrderStatusList, whose selected flags persist between openings.
        mOrderStatusAdapter = new OrderTypeAdapter(this, mOrderStatusList);
        rvOrderType.setAdapter(mOrderStatusAdapter);
        mOrderStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mOrderStatsPopup.dismiss();
                // For example, picking "未完成" stores "3,5", the same status numbers the row buttons
                // in initListData react to.
                mOrderStatus = mOrderStatusList.get(position).getValue();
                onRefresh();
                Log.e("mOrderStatus", mOrderStatus);
                // Keeps exactly one entry selected, the one just tapped.
                for (int i = 0; i < mOrderStatusList.size(); i++) {
                    if (i == position) {
                        mOrderStatusList.get(i).setSelected(true);
                    } else {
                        mOrderStatusList.get(i).setSelected(false);
                    }
                }
            }
        });

        // Tapping tv_view dismisses without changing mOrderStatus.
        view.findViewById(R.id.tv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderStatsPopup.dismiss();
            }
        });
        return view;
    }

    @Override
    public void onLoadMore() {
        // No request is made while the footer reports it cannot load or while the adapter has no
        // rows. mPageNo is advanced only when a request is sent; getData puts it back to 1.
        if (!mLoadMoreFooterView.canLoadMore() || mAdapter.getItemCount() <= 0) {
        } else {
            mPageNo++;
            // The footer shows the loading state until loadMore's response sets it to GONE.
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Called by pull-to-refresh, by onCreate and after a filter pick; all of them reload page
        // 1.
        getData();
    }

    private void getBusinessType() {
        // Each entry pairs a label with a comma-separated value string; the first entry starts
        // selected with an empty value.
        mBusinessTypeList.add(new OrderTypeBean("全部", "", true));
        mBusinessTypeList.add(new OrderTypeBean("商标注册", "A0,A4", false));
        mBusinessTypeList.add(new OrderTypeBean("专利申请", "B0,B2", false));
        mBusinessTypeList.add(new OrderTypeBean("企业服务", "C12,C11,C13", false));
        mBusinessTypeList.add(new OrderTypeBean("版权登记", "A2", false));
        mBusinessTypeList.add(new OrderTypeBean("国际专利", "B1,B3,B4,B5", false));
        mBusinessTypeList.add(new OrderTypeBean("国际商标", "A5,A8,A9", false));
    }

    private void getOrderStatus() {
        // "全部" starts selected with an empty value, matching the initial empty mOrderStatus.
        mOrderStatusList.add(new OrderTypeBean("全部", "", true));
        mOrderStatusList.add(new OrderTypeBean("未完成", "3,5", false));
        mOrderStatusList.add(new OrderTypeBean("已完成", "6", false));
    }
}
