/*
 * Shows the signed-in user's orders in a list that supports pull-to-refresh and load-more, with
 * two drop-down pickers that filter it. onCreate fills both fixed filter lists, binds the views,
 * wires up the list and then calls onRefresh, which reloads page 1 through getData. Choosing a
 * picker item stores its value in mBusinessType or mOrderStatus and calls onRefresh again, so
 * every list request always carries both filters. Row buttons branch on the order's status code to
 * open payment, detail, a delete confirmation, a signature-password check or an email popup. Every
 * action first reads the stored token and sends the user to login when it is empty.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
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
import com.brasaro.yunhulu.cloudgourd.bean.MineInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.MyOrderBean;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.OrderNetWork;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.OrderCodeUtils;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单列表
 */

public class MyOrderListActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.irv_order)
    IRecyclerView irvOrder;
    @BindView(R.id.tv_business_type)
    ChoiceTypeText tvBusinessType;
    @BindView(R.id.rl_business_type)
    RelativeLayout rlBusinessType;
    @BindView(R.id.tv_order_status)
    ChoiceTypeText tvOrderStatus;
    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;
    /**
     * Holds the most recently created instance. It is assigned at the end of onCreate and cleared
     * in onDestroy; the row listeners pass their own instance to the OrderDetailUtils calls.
     */
    public static MyOrderListActivity mActivity;
    /**
     * Each show method replaces these references with a new PopupWindow. onClick dismisses a popup
     * through them only while its check flag is true, so a flag must never be true before its
     * popup has been assigned.
     */
    private PopupWindow mOrderStatsPopup, mBusinessTypePopup;
    private PopupWindow mPopupWindow;
    /**
     * These flags track whether each drop-down is open. The show methods and onClick set them, and
     * the dismiss listeners clear them, so they stay in step with what is on screen.
     */
    private boolean mBusinessCheck = false, mOrderStatusCheck = false;
    private List<OrderTypeBean> mBusinessTypeList = new ArrayList<>();
    private List<OrderTypeBean> mOrderStatusList = new ArrayList<>();
    /**
     * An empty string means no filter. It matches the first entry of each filter list, which has
     * the value "" and starts out selected.
     */
    private String mBusinessType = "", mOrderStatus = "";
    private OrderTypeAdapter mBusinessTypeAdapter, mOrderStatusAdapter;
    private MyOrderAdapter mAdapter;
    /**
     * Rows read by position in every click listener. getData points this field at the list from
     * each response, and initListData then builds a fresh adapter over it.
     */
    private List<MyOrderBean.DataBean.RowsBean> mOrderList = new ArrayList<>();
    /**
     * Holds only the most recent page returned by loadMore before it is appended to mOrderList.
     */
    private List<MyOrderBean.DataBean.RowsBean> mLoadMoreList = new ArrayList<>();
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Page counter sent as a string. getData resets it to 1, and onLoadMore increments it before
     * requesting the next page.
     */
    private int mPageNo = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // The filter lists are appended to rather than cleared, so they are filled exactly once
        // here, before any popup can read them.
        getBusinessType();
        getOrderStatus();
        // Binding must come before initView and onRefresh, because both use the bound views.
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
        // A missing extra returns null, which TextUtils.isEmpty treats as empty, so the toast
        // appears only for a non-empty "Message" extra.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("Message"))) {
            Toast.makeText(getApplication(), getIntent().getStringExtra("Message"), Toast.LENGTH_LONG).show();
        }
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.my_order));

        // The search button opens the search screen only when a token is stored. Otherwise it
        // opens login instead.
        showRightImageBtn(R.mipmap.search_white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), SearchMyOrderActivity.class);
                    startActivity(intent);
                }

            }
        });
        // Both headers start unchecked, matching the initial false values of mBusinessCheck and
        // mOrderStatusCheck.
        tvBusinessType.setChecked(false);
        tvOrderStatus.setChecked(false);

        // Both header rows route to this activity's onClick switch.
        rlBusinessType.setOnClickListener(this);
        rlOrderStatus.setOnClickListener(this);

        ClassicRefreshHeaderView view = new ClassicRefreshHeaderView(this);
        // The header height is given in dp and converted to pixels, so 80 dp becomes 240 px on a
        // density-3.0 screen.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80.0F)));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        irvOrder.setOnRefreshListener(this);
        irvOrder.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvOrder.setLayoutManager(layoutManager);
        irvOrder.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.bg_color)));
        irvOrder.setRefreshHeaderView(view);
        // onLoadMore keeps this footer reference to gate requests, and loadMore uses it to hide
        // the footer.
        mLoadMoreFooterView = (LoadMoreFooterView) irvOrder.getLoadMoreFooterView();
    }

    private void getData() {
        mPageNo = 1;
        // Always asks for page 1 with a page size of "100", together with the current
        // business-type and order-status filters.
        OrderNetWork.MyOrderList(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(Integer.valueOf(mPageNo)), "100", mBusinessType, mOrderStatus, new SuccessCallBack<MyOrderBean>() {
            @Override
            public void onSuccess(MyOrderBean data) {
                // Clearing empties the previous list object, which the old adapter still holds.
                // The field is then pointed at the new response rows.
                mOrderList.clear();
                mOrderList = data.getData().getRows();

                // An empty result shows the empty-state view with a no-op click handler. Any rows
                // hide it. In both cases the adapter is rebuilt below.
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
                // Rebuilding the adapter here is what makes the new rows appear. Stopping the
                // refresh indicator afterwards ends the pull-to-refresh animation.
                initListData();
                irvOrder.setRefreshing(false);
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean data) {
                // On failure the server's message is shown and the empty-state view covers the
                // list. mOrderList and the adapter are left as they were.
                hideLoading();
                irvOrder.setRefreshing(false);
                showToast(data.getMsg());
                showNull(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        });
    }

    private void initListData() {
        // A new adapter is made on every reload, so all four row listeners must be registered
        // again on it. Each listener looks up mOrderList by position at click time.
        mAdapter = new MyOrderAdapter(this, mOrderList);
        irvOrder.setIAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Tapping a row with status 3 opens payment with the actual amount. Any other
                    // status opens the order detail screen with the same three values.
                    if (mOrderList.get(position).getStatus() == 3) {
                        OrderDetailUtils.IntentPay(MyOrderListActivity.this, mOrderList.get(position).getOrderCode(), mOrderList.get(position).getOrderid(), mOrderList.get(position).getActualAmount());
                    } else {
                        Log.e("OrderCode", mOrderList.get(position).getOrderCode());
                        OrderDetailUtils.IntentOrderDetail(MyOrderListActivity.this, mOrderList.get(position).getOrderCode(), mOrderList.get(position).getOrderid(), mOrderList.get(position).getActualAmount());
                    }
                }
            }
        });


        mAdapter.setPayClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // The pay button opens payment for status 3 through the three-argument
                    // IntentPay, without the amount. For status 5 it runs the signature-password
                    // check, and for a finished order (6) it orders the same service again.
                    if (mOrderList.get(position).getStatus() == 3) {
                        OrderDetailUtils.IntentPay(MyOrderListActivity.this, mOrderList.get(position).getOrderCode(), mOrderList.get(position).getOrderid());
                    } else if (mOrderList.get(position).getStatus() == 5) {
                        checkPassword();
                    } else if (mOrderList.get(position).getStatus() == 6) {
                        OrderCodeUtils.Code2Intent(MyOrderListActivity.this, mOrderList.get(position).getOrderCode(), mOrderList.get(position).getOrderid());
                    }
                }
            }
        });

        mAdapter.setCancelClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // For status 3 the cancel button asks for confirmation and then cancels the
                    // order. For status 5 it opens the email popup for that order id. Other
                    // statuses do nothing.
                    if (mOrderList.get(position).getStatus() == 3) {
                        delete(mOrderList.get(position).getOrderid());
                    } else if (mOrderList.get(position).getStatus() == 5) {
                        sendEmail(mOrderList.get(position).getOrderid());
                    }
                }
            }
        });

        // Opens the chat screen without passing any order data.
        mAdapter.setCustomerServiceListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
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
     * 验证签名所需的密码是否存在
     */
    private void checkPassword() {
        // isSucc true means a password already exists, so the signature manager opens. False leads
        // to the set-password screen. A failure shows the server's message and nothing opens.
        QybNetWork.CheckQybPwd(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                if (data.isSucc()) {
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
            public void onFailure(RespondBean data) {
                showToast(data.getMsg());
            }
        });
    }

    private void sendEmail(String orderNumber) {
        // The popup is shown centred and reuses mPopupWindow, the same field that delete uses.
        // Only one of these two popups is tracked at a time.
        final View view = LayoutInflater.from(this).inflate(R.layout.popup_send_email, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        final EditText etEmail = (EditText) view.findViewById(R.id.et_email);
        // The field is prefilled from the stored "email" preference when it is non-empty.
        // Otherwise the address is fetched asynchronously and filled in when the reply arrives.
        if (!TextUtils.isEmpty((String) PreferencesUtils.get("email", ""))) {
            etEmail.setText((String) PreferencesUtils.get("email", ""));
        } else {
            getMineInfo(etEmail);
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
                // Only completely empty text is rejected. Whitespace-only text passes, because it
                // is not trimmed.
                if (TextUtils.isEmpty(etEmail.getText().toString())) {
                    showToast("邮箱不能为空");
                } else {
                    // The popup closes before the request is sent. The result comes back later as
                    // a toast from sendDisclosure.
                    mPopupWindow.dismiss();
                    sendDisclosure(orderNumber, etEmail.getText().toString());

                }
            }
        });

    }

    private void getMineInfo(EditText etEmail) {
        ConsumerInfoNetWork.ConsumerInfo(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<MineInfoBean>() {
            @Override
            public void onSuccess(MineInfoBean data) {
                // Writes into the EditText of the popup that requested it. A failure leaves the
                // field empty for the user to type in.
                etEmail.setText(data.getData().getEmail());
            }

            @Override
            public void onFailure(RespondBean data) {

            }
        });
    }

    private void sendDisclosure(String orderNuber, String mail) {
        // Both success and failure just toast the server's message. No list state changes.
        OrderNetWork.SendDisclosure(StringUtils.toString(PreferencesUtils.get("token", "")), orderNuber, mail, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                showToast(data.getMsg());
            }

            @Override
            public void onFailure(RespondBean data) {
                showToast(data.getMsg());
            }
        });
    }

    private void cancelOrder(String orderId) {
        // A successful cancel reloads from page 1 through getData, so the cancelled order's new
        // state appears. A rejected cancel or a failure shows the server's message.
        OrderNetWork.CancelOrder(StringUtils.toString(PreferencesUtils.get("token", "")), orderId, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                if (data.isSucc()) {
                    showToast(getString(R.string.cancel_order_success));
                    getData();
                } else {
                    showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(RespondBean data) {
                showToast(data.getMsg());
            }
        });
    }

    private void loadMore(String pageNo) {
        final List<MyOrderBean.DataBean.RowsBean> targetList = mOrderList;
        // Requests the given page with the same page size and filters as getData, so pages line up
        // with the first load.
        OrderNetWork.MyOrderList(this, StringUtils.toString(PreferencesUtils.get("token", "")), pageNo, "100", mBusinessType, mOrderStatus, new SuccessCallBack<MyOrderBean>() {
            @Override
            public void onSuccess(MyOrderBean data) {
                // A page that arrives after a refresh replaced the list is dropped.
                if (targetList != mOrderList) {
                    return;
                }
                mLoadMoreList.clear();
                mLoadMoreList = data.getData().getRows();
                // The new rows are appended to mOrderList, which keeps row positions in the click
                // listeners continuous across pages. For example, page 2's first row becomes
                // position 100 after a full first page.
                mOrderList.addAll(mLoadMoreList);
                irvOrder.setRefreshing(false);
                mAdapter.notifyDataSetChanged();

                // The footer is hidden once a page arrives. On failure the footer is hidden too and
                // the page counter is stepped back.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);

            }

            @Override
            public void onFailure(RespondBean data) {
                if (StringUtils.toString(Integer.valueOf(mPageNo)).equals(pageNo)) {
                    mPageNo--;
                }
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                showToast(data.getMsg());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Opening one picker always closes the other first. For example, if the business popup is
        // open and the status header is tapped, that popup is dismissed, both business states are
        // cleared, and then the status popup opens.
        switch (v.getId()) {
            case R.id.rl_business_type:
                if (mOrderStatusCheck) {
                    mOrderStatsPopup.dismiss();
                }
                tvOrderStatus.setChecked(false);
                mOrderStatusCheck = false;
                // When this picker is already marked open, the tap only unchecks the header and
                // clears the flag. It does not dismiss the popup.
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
            default:
                break;
        }
    }

    private void showBusinessType() {
        mBusinessCheck = true;
        View popupView = getBusinessTypeContentView();
        // A new, focusable popup is made each time, as wide as the screen and as tall as its
        // content. showAsDropDown places it directly under the business-type header.
        mBusinessTypePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置背景半透明
        popupView.getBackground().setAlpha(100);

        mBusinessTypePopup.showAsDropDown(tvBusinessType);

        // Every way of closing the popup comes through here, whether an item tap, the tv_view tap
        // or an outside touch. This keeps the header and flag in step with what is visible.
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
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_order_type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));

        // The adapter shows mBusinessTypeList directly. The selection flags set below persist in
        // that list, so the next popup highlights the last choice.
        mBusinessTypeAdapter = new OrderTypeAdapter(this, mBusinessTypeList);
        mRecyclerView.setAdapter(mBusinessTypeAdapter);

        mBusinessTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dismissing first triggers the dismiss listener. The stored value then drives a
                // reload from page 1, and the header text shows the chosen label.
                mBusinessTypePopup.dismiss();
                mBusinessType = mBusinessTypeList.get(position).getValue();
                onRefresh();
                tvBusinessType.setText(mBusinessTypeList.get(position).getKey());
                // Exactly one entry is left selected. Tapping position 2 marks entry 2 and clears
                // all the others, including the initially selected first entry.
                for (int i = 0 ; i < mBusinessTypeList.size() ; i ++) {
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

    private void showOrderStatus() {
        mOrderStatusCheck = true;
        View popupView = getOrderStatusContentView();
        // Works the same way as showBusinessType, but for the order-status header and its popup
        // field.
        mOrderStatsPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置背景半透明
        popupView.getBackground().setAlpha(100);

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
        View view = LayoutInflater.from(this).inflate(R.layout.popup_order_type, null);
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_order_type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));

        // The order-status list is built the same way as the business-type list, with a divider
        // between rows.
        mOrderStatusAdapter = new OrderTypeAdapter(this, mOrderStatusList);
        mRecyclerView.setAdapter(mOrderStatusAdapter);

        mOrderStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Sets the order-status filter, reloads from page 1 and shows the chosen label in
                // the header, just as the business-type picker does.
                mOrderStatsPopup.dismiss();
                mOrderStatus = mOrderStatusList.get(position).getValue();
                onRefresh();
                tvOrderStatus.setText(mOrderStatusList.get(position).getKey());
                Log.e("mOrderStatus", mOrderStatus);
                // Keeps the clicked entry as the only selected one, so the next popup highlights
                // it.
                for (int i = 0 ; i < mOrderStatusList.size() ; i ++) {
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
                // Closes the status popup without changing the filter.
                mOrderStatsPopup.dismiss();
            }
        });

        return view;
    }

    @Override
    public void onLoadMore() {
        // The counter advances only when a request is sent. After a refresh (page 1), the first
        // load-more asks for page 2. A request is sent only when the footer allows loading and the
        // adapter already has rows.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo ++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(Integer.valueOf(mPageNo)));
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

    private void getBusinessType() {
        // Each entry holds a label, the filter value sent unchanged to the server (one
        // comma-separated string), and its initial selection. Only the first entry starts
        // selected, and its value is "".
        mBusinessTypeList.add(new OrderTypeBean("全部", "", true));
        mBusinessTypeList.add(new OrderTypeBean("商标注册", "A0,A4", false));
        mBusinessTypeList.add(new OrderTypeBean("专利申请", "B0,B2", false));
        mBusinessTypeList.add(new OrderTypeBean("企业服务", "C12,C11,C13", false));
        mBusinessTypeList.add(new OrderTypeBean("版权登记", "A2", false));
        mBusinessTypeList.add(new OrderTypeBean("国际专利", "B1,B3,B4,B5", false));
        mBusinessTypeList.add(new OrderTypeBean("国际商标", "A5,A8,A9", false));
    }

    private void getOrderStatus() {
        // The first entry has the value "" and starts selected, matching the initial empty
        // mOrderStatus. The other values are sent to the server exactly as written.
        mOrderStatusList.add(new OrderTypeBean("全部", "", true));
        mOrderStatusList.add(new OrderTypeBean("未完成", "3,5", false));
        mOrderStatusList.add(new OrderTypeBean("已完成", "6", false));
    }

    private void delete(String orderId) {
        final View view = LayoutInflater.from(this).inflate(R.layout.popup_delete, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        // Confirm closes the popup and then calls cancelOrder with the order id. On success that
        // reloads the list.
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                cancelOrder(orderId);
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup. No request is sent.
                mPopupWindow.dismiss();
            }
        });

    }
}
