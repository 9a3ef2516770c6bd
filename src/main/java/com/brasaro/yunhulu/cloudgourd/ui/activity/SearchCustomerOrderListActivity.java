/*
 * Shows the orders that match a search text passed in the launching Intent. They are loaded page
 * by page, 100 rows per request, from OrderNetWork into an IRecyclerView that supports
 * pull-to-refresh and load-more. onCreate fills the two fixed filter lists, binds the views, reads
 * the search text, sets up the list and calls onRefresh. onRefresh reloads page 1 and builds a new
 * adapter, while onLoadMore appends later pages to the same mOrderList that adapter holds. Each
 * row can open the order detail, call the customer once CALL_PHONE is granted, or text them, and
 * two drop-down popups pick a business type and an order status.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brasaro.yunhulu.business.utils.CallPhoneUtils;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTypeText;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.CustomerOrderAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.OrderTypeAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.CustomerOrderBean;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.network.OrderNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.CustomerOrderDetailUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as irvOrder's refresh and load-more listener and as the click listener for both
 * filter headers, so onRefresh, onLoadMore and onClick are all entered from views set up in
 * initView.
 */
public class SearchCustomerOrderListActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * onRequestPermissionsResult reacts only to this request code; a result carrying any other
     * code never leads to CallPhone.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     * Set at the end of onCreate and cleared in onDestroy. The detail and phone click handlers pass
     * their own instance instead.
     */
    public static SearchCustomerOrderListActivity mActivity;
    @BindView(R.id.tv_business_type)
    ChoiceTypeText tvBusinessType;
    @BindView(R.id.rl_business_type)
    RelativeLayout rlBusinessType;
    @BindView(R.id.tv_order_status)
    ChoiceTypeText tvOrderStatus;
    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;
    @BindView(R.id.irv_order)
    IRecyclerView irvOrder;
    @BindView(R.id.sdv_loading)
    SimpleDraweeView sdvLoading;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;
    @BindView(R.id.ll_type_layout)
    LinearLayout llTypeLayout;
    /**
     * True while the business-type popup counts as open; onClick reads it to toggle, and the
     * popup's dismiss listener resets it.
     */
    private boolean mBusinessCheck = false;
    /**
     * Same role as mBusinessCheck, for the order-status popup.
     */
    private boolean mOrderStatusCheck = false;
    private CustomerOrderAdapter mAdapter;
    private PopupWindow mBusinessTypePopup;
    private PopupWindow mOrderStatsPopup;
    private OrderTypeAdapter mBusinessTypeAdapter;
    private OrderTypeAdapter mOrderStatusAdapter;

    private List<OrderTypeBean> mBusinessTypeList = new ArrayList<>();
    private List<OrderTypeBean> mOrderStatusList = new ArrayList<>();
    /**
     * Takes the value of the business-type entry last picked in the popup, just before a refresh.
     */
    private String mBusinessType = "";
    private String mOrderStatus = "";
    /**
     * Rows on screen: getData replaces this reference with the reply's list and hands it to a new
     * adapter, and loadMore then grows that same list in place.
     */
    private List<CustomerOrderBean.DataBean.RowsBean> mOrderList = new ArrayList<>();
    /**
     * Staging list for one extra page; its rows end up appended to mOrderList.
     */
    private List<CustomerOrderBean.DataBean.RowsBean> mLoadMoreList = new ArrayList<>();
    /**
     * Page of the last request: getData resets it to 1, and onLoadMore increments it before asking
     * for the next page.
     */
    private int mPageNo = 1;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Row whose phone button was tapped, kept because the permission answer arrives later in
     * onRequestPermissionsResult.
     */
    private int mPosition;
    /**
     * Search text sent with every page request.
     */
    private String mSearchContent = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // The filter lists hold fixed entries and need no views, so they are filled before
        // binding.
        getBusinessType();
        getOrderStatus();

        // Views must be bound before getBundle, initView and showLoading use them.
        ButterKnife.bind(this);
        getBundle();
        initView();
        showLoading();

        // The first load is started directly, not by pulling the refresh header; the loading view
        // stays up until the reply hides it.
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
        // getStringExtra gives null when the extra is missing, which replaces the "" default.
        mSearchContent = getIntent().getStringExtra("searchContent");
    }

    private void initView() {
        showBackBtn();
        setTitle("搜索结果");
        tvBusinessType.setChecked(false);
        tvOrderStatus.setChecked(false);
        rlBusinessType.setOnClickListener(this);
        rlOrderStatus.setOnClickListener(this);
        // Hides the row holding both filter headers on this screen.
        llTypeLayout.setVisibility(View.GONE);

        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        // Refresh header is 80 dp high, converted to pixels for the current screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80));
        classicRefreshHeaderView.setLayoutParams(params);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        irvOrder.setOnRefreshListener(this);
        irvOrder.setOnLoadMoreListener(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvOrder.setLayoutManager(linearLayoutManager);
        irvOrder.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.bg_color)));
        irvOrder.setRefreshHeaderView(classicRefreshHeaderView);

        // Footer kept so onLoadMore can ask canLoadMore and loadMore can hide it afterwards.
        mLoadMoreFooterView = (LoadMoreFooterView) irvOrder.getLoadMoreFooterView();
    }

    private void getData() {
        // Every refresh restarts paging, so the next onLoadMore asks for page 2.
        mPageNo = 1;
        // Token comes from preferences with "" as default; the page size is always "100".
        OrderNetWork.SearchCustomerOrderList(StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mPageNo), "100",
                mSearchContent, new SuccessCallBack<CustomerOrderBean>() {
                    @Override
                    public void onSuccess(CustomerOrderBean customerOrderBean) {
                        // Clearing first empties the old list object, which the old adapter still
                        // holds; the field then points at the reply's own list.
                        mOrderList.clear();
                        mOrderList = customerOrderBean.getData().getRows();
                        // An empty result shows the empty view with a click handler that does
                        // nothing; the code still hides loading and installs an adapter over the
                        // empty list.
                        if (mOrderList.size() == 0) {
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                        }

                        hideLoading();


                        // Each successful refresh creates a new adapter with new listeners,
                        // replacing the previous one.
                        initListData();
                        // Stops the pull-to-refresh animation after the new rows are in place.
                        irvOrder.setRefreshing(false);
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);

                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        // On failure the server's message is shown as a toast, and the empty view
                        // replaces the list.
                        showToast(respondBean.getMsg());
                        hideLoading();
                        irvOrder.setRefreshing(false);
                        showNull(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                    }
                });
    }

    private void initListData() {
        // The adapter holds mOrderList itself, so rows appended by loadMore share the positions
        // that the click handlers below index.
        mAdapter = new CustomerOrderAdapter(SearchCustomerOrderListActivity.this, mOrderList);
        irvOrder.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail for the tapped row using its order code, order id and actual
                // amount.
                CustomerOrderDetailUtils.IntentOrderDetail(SearchCustomerOrderListActivity.this, mOrderList.get(position).getOrderCode(),
                        mOrderList.get(position).getOrderid(), mOrderList.get(position).getActualAmount());
            }


        });
        mAdapter.setPhoneClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Stored before the permission check because, without CALL_PHONE, the call
                // continues only when onRequestPermissionsResult runs.
                mPosition = position;
                if (ContextCompat.checkSelfPermission(SearchCustomerOrderListActivity.this,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Without CALL_PHONE the call is deferred until the permission result arrives.
                    CallPhoneUtils.callPhonePermission(SearchCustomerOrderListActivity.this);
                } else {
                    CallPhone(position);
                }

            }
        });
        mAdapter.setMessageClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // TextUtils.isEmpty is true for both null and "", so a missing number shows a
                // toast instead of opening a message screen.
                if (TextUtils.isEmpty(mOrderList.get(position).getCellphone())) {
                    showToast("号码为空");
                } else {
                    // An ACTION_SENDTO intent with an smsto: URI opens a message composer
                    // addressed to the row's cellphone.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mOrderList.get(position).getCellphone()));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Places the call with ACTION_CALL, which needs CALL_PHONE; both callers reach it only once
     * the permission is known to be granted.
     */
    private void CallPhone(int position) {
        if (TextUtils.isEmpty(mOrderList.get(position).getCellphone())) {
            showToast("号码为空");
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + mOrderList.get(position).getCellphone()));
            startActivity(intent);
        }
    }

    /**
     * Requests the given page with the same token, size and search text as getData. For example,
     * after a refresh mPageNo is 1, so the first load-more asks for "2" and appends up to 100
     * rows.
     */
    private void loadMore(String page) {
        final List<CustomerOrderBean.DataBean.RowsBean> targetList = mOrderList;
        OrderNetWork.SearchCustomerOrderList(StringUtils.toString(PreferencesUtils.get("token", "")),
                page, "100",
                mSearchContent, new SuccessCallBack<CustomerOrderBean>() {
                    @Override
                    public void onSuccess(final CustomerOrderBean customerOrderBean) {
                        // A page that arrives after a refresh replaced the list is dropped.
                        if (targetList != mOrderList) {
                            return;
                        }
                        // Same clear-then-reassign as in getData: the field ends up referring to
                        // the reply's list.
                        mLoadMoreList.clear();
                        mLoadMoreList = customerOrderBean.getData().getRows();

                        // Appending to the list the adapter already holds is what lets
                        // notifyDataSetChanged show the new rows without a new adapter.
                        mOrderList.addAll(mLoadMoreList);

                        irvOrder.setRefreshing(false);

                        mAdapter.notifyDataSetChanged();
                        // Hides the footer again once the rows are added.
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        if (StringUtils.toString(mPageNo).equals(page)) {
                            mPageNo--;
                        }
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        showToast(respondBean.getMsg());
                    }
                });
    }

    /**
     * Header taps open one filter popup and close the other. A tap while the same popup's flag is
     * set only clears that header's check and flag.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_business_type:
                // Dismisses only when the flag says it is open; mOrderStatsPopup stays null until
                // that popup is first shown.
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

                // Mirror of the business-type branch, with the two popups swapped.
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
     * Builds a new focusable popup with new content on every opening, dropped below the header.
     * Its dismiss listener clears the check and flag, so the next header tap opens it again.
     */
    private void showBusinessType() {
        mBusinessCheck = true;
        View contentView = getBusinessTypeContentView();
        mBusinessTypePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Background alpha of 100 out of 255 makes the popup's backdrop partly transparent.
        contentView.getBackground().setAlpha(100);
        mBusinessTypePopup.showAsDropDown(tvBusinessType);
        mBusinessTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvBusinessType.setChecked(false);
                mBusinessCheck = false;

            }
        });
    }

    private View getBusinessTypeContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_order_type, null);
        RecyclerView rvContentList = (RecyclerView) contentView.findViewById(R.id.rv_order_type);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContentList.setLayoutManager(linearLayoutManager);
        rvContentList.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));
        // The adapter shares mBusinessTypeList, so selected flags set on a pick still show the
        // next time the popup is built.
        mBusinessTypeAdapter = new OrderTypeAdapter(this, mBusinessTypeList);
        rvContentList.setAdapter(mBusinessTypeAdapter);
        mBusinessTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A pick dismisses the popup, stores the entry's value and refreshes. It then
                // marks only that entry selected; picking position 2 sets entry 2 true and every
                // other entry false.
                mBusinessTypePopup.dismiss();
                mBusinessType = mBusinessTypeList.get(position).getValue();
                onRefresh();
                Log.e("mBusinessType", mBusinessType);
                for (int i = 0; i < mBusinessTypeList.size(); i++) {
                    if (i == position) {
                        mBusinessTypeList.get(i).setSelected(true);
                    } else {
                        mBusinessTypeList.get(i).setSelected(false);
                    }

                }

            }
        });
        // Tapping tv_view closes the popup without changing the selection.
        contentView.findViewById(R.id.tv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBusinessTypePopup.dismiss();
            }
        });
        return contentView;

    }

    /**
     * Same pattern as showBusinessType, for the order-status popup anchored under tvOrderStatus.
     */
    private void showOrderStatus() {
        mOrderStatusCheck = true;
        View contentView = getOrderStatusContentView();
        mOrderStatsPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        contentView.getBackground().setAlpha(100);
        mOrderStatsPopup.showAsDropDown(tvOrderStatus);
        mOrderStatsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvOrderStatus.setChecked(false);
                mOrderStatusCheck = false;
            }
        });

    }

    private View getOrderStatusContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_order_type, null);
        RecyclerView rvContentList = (RecyclerView) contentView.findViewById(R.id.rv_order_type);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContentList.setLayoutManager(linearLayoutManager);
        rvContentList.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));
        // Shares mOrderStatusList, so the selected flags persist between openings just like the
        // business-type list.
        mOrderStatusAdapter = new OrderTypeAdapter(this, mOrderStatusList);
        rvContentList.setAdapter(mOrderStatusAdapter);
        mOrderStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same pick sequence as the business-type popup: dismiss, store value, refresh,
                // then select only the picked entry.
                mOrderStatsPopup.dismiss();
                mOrderStatus = mOrderStatusList.get(position).getValue();
                onRefresh();
                Log.e("mOrderStatus", mOrderStatus);
                for (int i = 0; i < mOrderStatusList.size(); i++) {
                    if (i == position) {
                        mOrderStatusList.get(i).setSelected(true);
                    } else {
                        mOrderStatusList.get(i).setSelected(false);
                    }
                }

            }
        });
        contentView.findViewById(R.id.tv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderStatsPopup.dismiss();
            }
        });
        return contentView;
    }


    /**
     * The page number is incremented only when a request is sent. A request is sent only when the
     * footer allows loading and the adapter already has rows, and the footer shows LOADING while it
     * runs.
     */
    @Override
    public void onLoadMore() {
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    /**
     * Pull-to-refresh, onCreate and both filter picks all end here, reloading page 1.
     */
    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * Entries are label, value and initial selected flag; the first entry starts selected and has
     * an empty value.
     */
    private void getBusinessType() {
        mBusinessTypeList.add(new OrderTypeBean("全部", "", true));
        mBusinessTypeList.add(new OrderTypeBean("商标注册", "A0,A4", false));
        mBusinessTypeList.add(new OrderTypeBean("专利申请", "B0,B2", false));
        mBusinessTypeList.add(new OrderTypeBean("企业服务", "C12,C11,C13", false));
        mBusinessTypeList.add(new OrderTypeBean("版权登记", "A2", false));
        mBusinessTypeList.add(new OrderTypeBean("国际专利", "B1,B3,B4,B5", false));
        mBusinessTypeList.add(new OrderTypeBean("国际商标", "A5,A8,A9", false));
        mBusinessTypeList.add(new OrderTypeBean("年费代缴", "B9", false));

    }

    /**
     * Same entry format as the business types, with three fixed entries.
     */
    private void getOrderStatus() {
        mOrderStatusList.add(new OrderTypeBean("全部", "", true));
        mOrderStatusList.add(new OrderTypeBean("未完成", "3,5", false));
        mOrderStatusList.add(new OrderTypeBean("已完成", "6", false));

    }

    /**
     * grantResults can be empty when the permission request is interrupted, hence the length
     * check. On a grant, the row saved in mPosition is called; otherwise a toast is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CallPhone(mPosition);
                } else {
                    showToast("授权失败");
                }
                return;
            }
        }

    }
}
