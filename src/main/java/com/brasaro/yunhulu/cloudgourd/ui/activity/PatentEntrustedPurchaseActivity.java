/*
 * Shows a paged, pull-to-refresh list of entrusted patent purchase records for the logged-in user,
 * and opens a detail screen for a tapped row. onCreate binds the views and sets up the list in
 * initView, then calls onRefresh, which reloads page 1 through getData. Scrolling to the end calls
 * onLoadMore, which advances mPageNo and appends the next page through loadMore. Both requests
 * send the stored token and a page size of "10", and both work on mList, which the item click
 * handler also reads. The top bar has a back button and a popup with shortcuts to the main screen,
 * and onResume updates the unread-message badge.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentEntrustAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatentEntrustedPurchaseActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.irv_entrusted_purchase)
    IRecyclerView irvEntrustedPurchase;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;

    /**
     * Number of the page last requested. getData resets it to 1, and onLoadMore increments it
     * before each further request.
     */
    private int mPageNo = 1;

    /**
     * Rows currently listed. A refresh replaces this list and a load more appends to it. The click
     * handler indexes it by adapter position, so it must match what is displayed.
     */
    private List<PatentMallBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds only the most recently fetched extra page until its rows are appended to mList.
     */
    private List<PatentMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    private PatentEntrustAdapter mAdapter;
    private PopupWindow mPopupWindow;
    /**
     * Footer taken from the list in initView; onLoadMore checks it before requesting, and loadMore
     * hides it afterwards.
     */
    private LoadMoreFooterView mLoadMoreFooterView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrusted_purchase);

        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);

        initView();
        // Loads the first page directly on creation, without waiting for the user to pull.
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    private void initView(){

        // With no stored token (the default is an empty string), the user is sent to LoginActivity
        // and this activity is finished.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(PatentEntrustedPurchaseActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        // Both views report clicks to onClick below, which dispatches on the view id.
        ivBack.setOnClickListener(this);
        rlMessage.setOnClickListener(this);

        ClassicRefreshHeaderView header = new ClassicRefreshHeaderView(PatentEntrustedPurchaseActivity.this);
        // Gives the refresh header a fixed height of 80 dp, converted to pixels by
        // DensityUtils.dip2px, spanning the full width.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.
                LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80f));
        header.setLayoutParams(layoutParams);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PatentEntrustedPurchaseActivity.this);
        irvEntrustedPurchase.setOnRefreshListener(this);
        irvEntrustedPurchase.setOnLoadMoreListener(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvEntrustedPurchase.setLayoutManager(linearLayoutManager);

        irvEntrustedPurchase.addItemDecoration(new DividerItemDecoration(this, 0, 1,
                getResources().getColor(R.color.bg_color)));
        irvEntrustedPurchase.setRefreshHeaderView(header);
        // Kept in a field so that onLoadMore and loadMore can read and set the footer status.
        mLoadMoreFooterView = (LoadMoreFooterView) irvEntrustedPurchase.getLoadMoreFooterView();

    }

    private void getData(){

        // A refresh always restarts from page 1, so the next load more asks for page 2.
        mPageNo = 1;
        showLoading();

         // The token is read from preferences on every call. The page size "10" matches the
         // threshold of 10 used below to decide whether more pages exist.
         MallNetWork.PatentEntrustedPurchaseList(this, StringUtils.toString(PreferencesUtils.get("token", "")),
             StringUtils.toString(mPageNo), "10", new SuccessCallBack<PatentMallBean>() {
                 @Override
                 public void onSuccess(PatentMallBean bean) {
                     if (mList != null) {
                         mList.clear();
                     }
                     // The page from the response replaces mList entirely; a null page is handled
                     // by the empty check below.
                     mList = bean.getData().getPage();
                     // Builds a new adapter over the fresh list and attaches it to the view on
                     // every refresh.
                     initList();
                     hideLoading();
                     if (mList == null || mList.size() == 0){
                         // The empty view's click listener is a no-op, so tapping it does nothing.
                         showNull(new View.OnClickListener() {
                             @Override
                             public void onClick(View view) {
                             }
                         });
                     }else {
                         hideNull();
                     }
                     // At most 10 records fit on the first page. For example, a totalRecord of 7
                     // disables load more, while 25 leaves it enabled so that pages 2 and 3 can be
                     // fetched.
                     if (bean.getData().getTotalRecord() <= 10){
                         irvEntrustedPurchase.setLoadMoreEnabled(false);
                     }
                     // Stops the pull-to-refresh indicator once the new rows are in place.
                     irvEntrustedPurchase.setRefreshing(false);
                 }

                 @Override
                 public void onFailure(RespondBean bean) {
                     hideLoading();
                     irvEntrustedPurchase.setRefreshing(false);
                 }
             });
    }
    private void initList(){
         mAdapter = new PatentEntrustAdapter(PatentEntrustedPurchaseActivity.this, mList);
         irvEntrustedPurchase.setIAdapter(mAdapter);
         mAdapter.setOnItemClickListener(new OnItemClickListener() {
             @Override
             public void onItemClick(View v, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Passes the tapped row to PatentEntrustedDetailActivity under the key "Bean". The
                // cast needs the row object to be Serializable at run time, or a
                // ClassCastException is thrown.
                bundle.putSerializable("Bean", (Serializable) mList.get(position));
                intent.putExtras(bundle);
                intent.setClass(getApplication(), PatentEntrustedDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
             }
         });
    }

    /**
     * Fetches the page given by pageNo and appends its rows to mList.
     */
    private void loadMore(String pageNo){

       MallNetWork.PatentEntrustedPurchaseList(this, StringUtils.toString(PreferencesUtils.get("token", "")),
               pageNo, "10", new SuccessCallBack<PatentMallBean>() {
                   @Override
                   public void onSuccess(PatentMallBean bean) {
                       mLoadMore.clear();
                       mLoadMore = bean.getData().getPage();
                       if (mList != null) {
                           mList.addAll(mLoadMore);
                       }
                       irvEntrustedPurchase.setRefreshing(false);
                       mAdapter.notifyDataSetChanged();
                       // Hides the loading footer once the rows have been appended.
                       mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                   }

                   @Override
                   public void onFailure(RespondBean bean) {
                       mPageNo--;
                       mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                   }
               });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                // Going back plays the reverse of the slide used to open the detail screen.
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
        }
    }

    /**
     * A new PopupWindow is created on every click and shown below rlMessage, with offsets of -90
     * and 15 passed to PopupWindowUtils.showPopupDown.
     */
    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, PatentEntrustedPurchaseActivity.this,
                contentView, -90, 15);
    }

    private View getPopupWindowContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PatentEntrustedPurchaseActivity.this, MainActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, the
                // activities above it, including this one, are finished and it comes to the front.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mainIntent = new Intent(PatentEntrustedPurchaseActivity.this, MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Opens MainActivity with the extra "Tag" set to 2, then posts Event(4) on the
                // event bus; how both are handled is up to their receivers.
                mainIntent.putExtra("Tag", 2);
                startActivity(mainIntent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                Event event = new Event(Event.CODE_MAIN_3_ITEM);
                EventBusHelper.post(event);
            }
        });
        return contentView;
    }

    @Override
    public void onLoadMore() {

        // The page is advanced only past the check. After a refresh mPageNo is 1, so the first
        // load more requests page 2.
        // Requests a page only when the footer allows more loading and the adapter already has
        // rows.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // The initial load and every pull-to-refresh both go through getData.
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored "message_count" on every resume, so a count changed on another
        // screen shows on return. A count of 0 hides the badge, and 3 shows "3".
        if ((int)PreferencesUtils.get("message_count", 0) == 0){
            tvMessageCount.setVisibility(View.GONE);
        }else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}
