/*
 * Shows a paged list of customer orders that can be filtered through two drop-down popups,
 * business type and order status, and lets the user open an order or call or text its customer.
 * onCreate fills both filter lists, binds the views, sets up the list and calls onRefresh.
 * onRefresh runs getData, which fetches page 1 and rebuilds the adapter, while onLoadMore
 * increments mPageNo and appends the next page through loadMore. Both requests send the stored
 * token, page size 10 and the current mBusinessType and mOrderStatus, so choosing a filter item
 * sets one of those strings and reloads from page 1. The mBusinessCheck and mOrderStatusCheck
 * flags keep the two popups from being open together.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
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

public class CustomerOrderListActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Static reference assigned at the end of onCreate and cleared in onDestroy. The detail and
     * phone click handlers pass their own instance to CustomerOrderDetailUtils and CallPhoneUtils.
     */
    public static CustomerOrderListActivity mActivity;
    @BindView(R.id.rl_business_type)
    RelativeLayout rlBusinessType;
    /**
     * True while the business type popup is shown. It is set by onClick and showBusinessType and
     * cleared by the popup's dismiss listener. mOrderStatusCheck does the same for the status
     * popup.
     */
    private boolean mBusinessCheck = false;
    private boolean mOrderStatusCheck = false;
    private List<OrderTypeBean> mBusinessTypeList = new ArrayList<>();
    private List<OrderTypeBean> mOrderStatusList = new ArrayList<>();
    private OrderTypeAdapter mBusinessTypeAdapter;
    private OrderTypeAdapter mOrderStatusAdapter;
    private PopupWindow mBusinessTypePopup;
    private PopupWindow mOrderStatsPopup;
    @BindView(R.id.tv_business_type)
    ChoiceTypeText tvBusinessType;
    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;
    @BindView(R.id.tv_order_status)
    ChoiceTypeText tvOrderStatus;
    /**
     * Filter values sent with every list request. They start equal to the value of the first,
     * preselected entry of each filter list and change only when a popup item is tapped.
     */
    private String mBusinessType = "";
    private String mOrderStatus = "";
    @BindView(R.id.irv_order)
    IRecyclerView irvOrder;
    private CustomerOrderAdapter mAdapter;
    /**
     * Rows currently shown. getData replaces this reference with each page-1 response, and
     * loadMore appends later pages to it.
     */
    private List<CustomerOrderBean.DataBean.RowsBean> mOrderList = new ArrayList<>();
    private LoadMoreFooterView mLoadMoreFooterView;
    private List<CustomerOrderBean.DataBean.RowsBean> mLoadMoreList = new ArrayList<>();
    /**
     * Number of the last requested page. getData resets it to 1, and onLoadMore increments it
     * before asking for the next page.
     */
    private int mPageNo = 1;
    /**
     * Request code that onRequestPermissionsResult matches in order to place the pending call once
     * CALL_PHONE is granted.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     * Row whose phone icon was tapped. It is kept because the permission answer arrives later in a
     * separate callback.
     */
    private int mPosition;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // The filter lists are filled before the views are built, and ButterKnife.bind must run
        // before initView, because initView dereferences the bound views.
        getBusinessType();
        getOrderStatus();
        ButterKnife.bind(this);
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

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.customer_order));
        showRightImageBtn(R.mipmap.search_white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a stored token, the search button opens the login screen instead of the
                // search screen.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token",""))){
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), SearchCustomerOrderActivity.class);
                    startActivity(intent);
                }

            }
        });
        tvBusinessType.setChecked(false);
        tvOrderStatus.setChecked(false);
        // Both filter headers go to the onClick override in this class.
        rlBusinessType.setOnClickListener(this);
        rlOrderStatus.setOnClickListener(this);
        ClassicRefreshHeaderView headerView = new ClassicRefreshHeaderView(this);
        // The refresh header is 80 dp tall, converted to pixels for its layout params.
        headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        irvOrder.setOnRefreshListener(this);
        irvOrder.setOnLoadMoreListener(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        irvOrder.setLayoutManager(manager);
        irvOrder.addItemDecoration(new DividerItemDecoration(
                this, 0, 20, getResources().getColor(R.color.bg_color)));
        irvOrder.setRefreshHeaderView(headerView);
        // The footer is kept so onLoadMore can ask canLoadMore and so its status can be switched
        // between LOADING and GONE.
        mLoadMoreFooterView = (LoadMoreFooterView) irvOrder.getLoadMoreFooterView();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Every refresh restarts paging at page 1 and asks for 10 rows with the current token and
        // filters.
        mPageNo = 1;
        OrderNetWork.CustomerOrderList(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mPageNo), "10", mBusinessType, mOrderStatus, new SuccessCallBack<CustomerOrderBean>() {
            @Override
            public void onSuccess(CustomerOrderBean result) {
                mOrderList.clear();
                // The field now refers to the response's row list, and initListData builds a new
                // adapter over it.
                mOrderList = result.getData().getRows();
                // A response with zero rows shows the empty-state view with a no-op click handler;
                // any rows hide it. The list is still rebuilt, so old rows disappear.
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
                initListData();
                // Stops the pull-to-refresh spinner once the new rows are attached.
                irvOrder.setRefreshing(false);
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean error) {
                // On failure, the server message is shown as a toast and the empty-state view is
                // displayed.
                showToast(error.getMsg());
                hideLoading();
                irvOrder.setRefreshing(false);
                showNull(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        });
    }

    /**
     * Creates a new adapter over mOrderList, attaches it and wires its three item callbacks. It
     * runs after every refresh, so each handler indexes the current mOrderList by adapter
     * position.
     */
    private void initListData() {
        mAdapter = new CustomerOrderAdapter(CustomerOrderListActivity.this, mOrderList);
        irvOrder.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opening an order needs a stored token. Otherwise the login screen opens.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token",""))){
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    // Passes the tapped row's order code, order id and actual amount to
                    // CustomerOrderDetailUtils.
                    CustomerOrderDetailUtils.IntentOrderDetail(CustomerOrderListActivity.this, mOrderList.get(position).getOrderCode(), mOrderList.get(position).getOrderid(), mOrderList.get(position).getActualAmount());
                }
            }
        });
        mAdapter.setPhoneClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is saved before the permission check so that
                // onRequestPermissionsResult can dial the same row.
                mPosition = position;
                if (ContextCompat.checkSelfPermission(CustomerOrderListActivity.this,
                        android.Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Without CALL_PHONE the permission request goes through CallPhoneUtils, and
                    // the call is placed later from onRequestPermissionsResult.
                    CallPhoneUtils.callPhonePermission(CustomerOrderListActivity.this);
                } else {
                    CallPhone(position);
                }

            }
        });

        mAdapter.setMessageClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(mOrderList.get(position).getCellphone())) {
                    showToast("号码为空");
                } else {
                    // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the
                    // row's cellphone.
                    Intent intent = new Intent(Intent.ACTION_SENDTO,Uri.parse("smsto:"+ mOrderList.get(position).getCellphone()));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Dials the row's cellphone directly with ACTION_CALL, which needs the CALL_PHONE permission.
     * An empty number only shows a toast.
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
     * 获得更多数据
     */
    private void loadMore(String pageNo) {
        final List<CustomerOrderBean.DataBean.RowsBean> targetList = mOrderList;
        OrderNetWork.CustomerOrderList(this, StringUtils.toString(PreferencesUtils.get("token", "")), pageNo, "10", mBusinessType, mOrderStatus, new SuccessCallBack<CustomerOrderBean>() {
            @Override
            public void onSuccess(CustomerOrderBean result) {
                // A page that arrives after a refresh replaced the list is dropped.
                if (targetList != mOrderList) {
                    return;
                }
                mLoadMoreList.clear();
                mLoadMoreList = result.getData().getRows();
                // New rows are appended to mOrderList, the list that the adapter attached in
                // initListData was built over.
                mOrderList.addAll(mLoadMoreList);
                irvOrder.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
                // The footer returns to GONE after a page has been appended.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean error) {
                if (StringUtils.toString(mPageNo).equals(pageNo)) {
                    mPageNo--;
                }
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                showToast(error.getMsg());
            }
        });
    }


    /**
     * Each header toggles its own popup and closes the other one first. For example, tapping
     * business type while the status popup is open dismisses it and clears its flags. It then
     * shows the business popup, or, if that popup was already flagged open, only clears its flags.
     */
    @Override
    public void onClick(View v) {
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
     * Builds a fresh popup every time from getBusinessTypeContentView and anchors it below the
     * business type header. Any dismissal, whether from an item, the close view or an outside tap,
     * unchecks the header and clears mBusinessCheck.
     */
    private void showBusinessType() {
        mBusinessCheck = true;
        View view = getBusinessTypeContentView();
        // The last constructor argument, true, makes the popup focusable, so it takes touches and
        // can be dismissed by tapping outside it.
        mBusinessTypePopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // An alpha of 100 out of 255 makes the popup's backdrop translucent.
        view.getBackground().setAlpha(100);
        mBusinessTypePopup.showAsDropDown(tvBusinessType);
        mBusinessTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvBusinessType.setChecked(false);
                mBusinessCheck = false;
            }
        });
    }

    /**
     * 获取服务项目PopUi
     */
    private View getBusinessTypeContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_order_type, null);
        //设置类型列表信息
        RecyclerView rv_relative_business = (RecyclerView) view.findViewById(R.id.rv_order_type);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rv_relative_business.setLayoutManager(manager);
        rv_relative_business.addItemDecoration(new DividerItemDecoration(
                this, 0, 1, getResources().getColor(R.color.gray_bg)));
        mBusinessTypeAdapter = new OrderTypeAdapter(CustomerOrderListActivity.this, mBusinessTypeList);
        rv_relative_business.setAdapter(mBusinessTypeAdapter);
        //服务项目选择
        mBusinessTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mBusinessTypePopup.dismiss();
                mBusinessType = mBusinessTypeList.get(position).getValue();
                onRefresh();
                tvBusinessType.setText(mBusinessTypeList.get(position).getKey());
                Log.e("mBusinessType", mBusinessType);
                // The beans outlive each popup, so the selected flag set here carries over to the
                // next popup built from the same list.
                for (int i = 0; i < mBusinessTypeList.size(); i++) {
                    if (i == position) {
                        mBusinessTypeList.get(i).setSelected(true);
                    } else {
                        mBusinessTypeList.get(i).setSelected(false);
                    }
                }
            }
        });
        // tv_view serves as an extra close target inside the popup.
        view.findViewById(R.id.tv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBusinessTypePopup.dismiss();
            }
        });
        return view;
    }


    /**
     * Mirrors showBusinessType for the status header, using mOrderStatsPopup and
     * mOrderStatusCheck.
     */
    private void showOrderStatus() {
        mOrderStatusCheck = true;
        View view = getOrderStatusContentView();
        mOrderStatsPopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        view.getBackground().setAlpha(100);
        mOrderStatsPopup.showAsDropDown(tvOrderStatus);
        mOrderStatsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvOrderStatus.setChecked(false);
                mOrderStatusCheck = false;
            }
        });
    }

    /**
     * 获取订单状态
     */
    private View getOrderStatusContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_order_type, null);
        //设置类型列表信息
        RecyclerView rv_relative_business = (RecyclerView) view.findViewById(R.id.rv_order_type);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rv_relative_business.setLayoutManager(manager);
        rv_relative_business.addItemDecoration(new DividerItemDecoration(
                this, 0, 1, getResources().getColor(R.color.gray_bg)));
        mOrderStatusAdapter = new OrderTypeAdapter(CustomerOrderListActivity.this, mOrderStatusList);
        rv_relative_business.setAdapter(mOrderStatusAdapter);
        //订单状态选择
        mOrderStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mOrderStatsPopup.dismiss();
                mOrderStatus = mOrderStatusList.get(position).getValue();
                onRefresh();
                tvOrderStatus.setText(mOrderStatusList.get(position).getKey());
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
        view.findViewById(R.id.tv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderStatsPopup.dismiss();
            }
        });
        return view;
    }

    /**
     * mPageNo is incremented only when a page is requested. A page is requested only when the
     * footer allows loading and the adapter already holds rows.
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
     * A pull-to-refresh and a filter change both end here and reload page 1.
     */
    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * 获得services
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
     * Fixed order status options built the same way. Only the first entry starts selected.
     */
    private void getOrderStatus() {
        mOrderStatusList.add(new OrderTypeBean("全部", "", true));
        mOrderStatusList.add(new OrderTypeBean("未完成", "3,5", false));
        mOrderStatusList.add(new OrderTypeBean("已完成", "6", false));
    }

    /**
     * Only MY_PERMISSIONS_REQUEST_CALL_PHONE is handled. A first result of PERMISSION_GRANTED
     * dials the row saved in mPosition. A denial, or an empty results array, shows a toast
     * instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CallPhone(mPosition);
                } else {
                    showToast("授权失败");
                }
                break;
        }
    }
}
