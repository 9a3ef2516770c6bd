/*
 * Shows a paged list of entrusted-purchase entries fetched with the stored login token, read as
 * the mall's trademark beans that the detail screen takes. onCreate binds the views, sets up the IRecyclerView with a refresh header and a load-more
 * footer, and then calls onRefresh, which runs getData for page 1. Pulling up calls onLoadMore,
 * which advances mPageNo, and loadMore then appends that page to mList, the list that getData
 * built the adapter on. Tapping a row opens its detail screen. The message area opens a popup that
 * navigates back to MainActivity, and onResume refreshes the unread badge from preferences.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.brasaro.yunhulu.cloudgourd.adapter.MallTMEntrustedPurchaseAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述 委托采购
 */
public class EntrustedPurchaseActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.irv_entrusted_purchase)
    IRecyclerView irvEntrustedPurchase;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;

    /**
     * The page number last requested. getData resets it to 1, and onLoadMore adds one before each
     * extra request, so the first load-more asks for page "2".
     */
    private int mPageNo = 1;

    /**
     * Rows backing the list. getData replaces it with the first page, and loadMore appends each
     * later page to it.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds the most recent extra page only until its rows are appended to mList.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();

    private MallTMEntrustedPurchaseAdapter mAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrusted_purchase);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding has to run after setContentView so that the R.id views exist, and before
        // initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
        // Loads the first page immediately, without waiting for the user to pull.
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    private void initView() {
        // Without a stored token, the login screen opens and this activity finishes. finish() only
        // schedules the close, so the rest of initView still runs.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        // The activity itself is the click listener, and onClick dispatches on the view id.
        ivBack.setOnClickListener(this);
        rlMessage.setOnClickListener(this);

        final ClassicRefreshHeaderView header = new ClassicRefreshHeaderView(this);
        // The header is full width and 80dp tall, converted to pixels for the current screen
        // density.
        header.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        irvEntrustedPurchase.setOnRefreshListener(this);
        irvEntrustedPurchase.setOnLoadMoreListener(this);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvEntrustedPurchase.setLayoutManager(layoutManager);
        irvEntrustedPurchase.addItemDecoration(new DividerItemDecoration
                (this, 0, 1, getResources().getColor(R.color.bg_color)));

        irvEntrustedPurchase.setRefreshHeaderView(header);

        // The footer is kept so that onLoadMore can ask canLoadMore and loadMore can hide it once
        // a page arrives.
        mLoadMoreFooterView = (LoadMoreFooterView) irvEntrustedPurchase.getLoadMoreFooterView();
    }

    private void getData() {
        // Resetting to 1 makes a refresh after paging start over from the first page.
        mPageNo = 1;

        showLoading();
        // Reads the token fresh on every call. It requests page mPageNo with a page size of "10"
        // and empty status, keyword and class arguments.
        NewMallNetWork.EntrustedPurchaseList(this, StringUtils.toString(PreferencesUtils.get("token", ""))
                , StringUtils.toString(mPageNo), "10", "", "", "", new SuccessCallBack<NewTradeMarkMallBean>() {
                    @Override
                    public void onSuccess(NewTradeMarkMallBean data) {
                        if (mList != null) {
                            mList.clear();
                        }
                        // The field now refers to whatever list the response holds, which may be
                        // null. The null check below shows the empty placeholder in that case.
                        mList = data.getData().getPage();
                        initList();
                        hideLoading();
                        // A null or empty first page shows the placeholder view with a click
                        // listener that does nothing.
                        if (mList == null || mList.size() == 0) {
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else {
                            hideNull();
                        }
                        // When the total count fits in one page of 10, load-more is switched off.
                        // For example, totalRecord 8 disables it, while 25 leaves it on for pages
                        // 2 and 3.
                        if (data.getData().getTotalRecord() <= 10) {
                            irvEntrustedPurchase.setLoadMoreEnabled(false);
                        }
                        // Stops the pull-to-refresh spinner once the first page is shown.
                        irvEntrustedPurchase.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(RespondBean errorResponse) {
                        hideLoading();
                        irvEntrustedPurchase.setRefreshing(false);
                    }
                });
    }

    private void initList() {
        // Each first-page load creates a fresh adapter over mList and attaches it with
        // setIAdapter.
        mAdapter = new MallTMEntrustedPurchaseAdapter(this, mList);
        irvEntrustedPurchase.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent();
                // The tapped row goes in as a Serializable extra under the key "Bundle". The cast
                // needs PageBean to implement Serializable, and pos indexes into mList.
                intent.putExtra("Bundle", (Serializable) mList.get(pos));
                intent.setClass(getApplication(), TMEntrustedPurchaseDetailActivity.class);
                startActivity(intent);
                // The new screen slides in from the right while this one slides out to the left.
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /**
     * Requests the given page number with the same size and filters as getData.
     */
    private void loadMore(String pageNo) {
        NewMallNetWork.EntrustedPurchaseList(this, StringUtils.toString(PreferencesUtils.get("token", ""))
                , pageNo, "10", "", "", "", new SuccessCallBack<NewTradeMarkMallBean>() {
                    @Override
                    public void onSuccess(NewTradeMarkMallBean data) {
                        mLoadMore.clear();
                        mLoadMore = data.getData().getPage();

                        // Appends the new rows to mList, the list that was handed to the adapter
                        // in initList.
                        if (mList != null) {
                            mList.addAll(mLoadMore);
                        }
                        irvEntrustedPurchase.setRefreshing(false);

                        mAdapter.notifyDataSetChanged();

                        // Hides the footer after the page arrives, so the next pull-up can start
                        // another load.
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean errorResponse) {
                        mPageNo--;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // The back transition mirrors the one used when opening the detail screen.
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
        }
    }

    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        // A new PopupWindow is built every time the message area is tapped.
        mPopupWindow = new PopupWindow(contentView);
        // Shows the popup below rlMessage, passing -90 and 15 as offsets to PopupWindowUtils.
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }

    private View getPopupWindowContentView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // The view is inflated without a parent because the PopupWindow hosts it.
        View contentView = inflater.inflate(R.layout.popup_message, null);

        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EntrustedPurchaseActivity.this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses a MainActivity already in the task and removes
                // the activities above it, including this one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EntrustedPurchaseActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Same as the home entry, but it also passes "Tag" 2 and posts Event(4) on the
                // event bus for its subscribers.
                intent.putExtra("Tag", 2);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return contentView;
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so after page 1 the request below sends "2".

        // A request is sent only when the footer allows loading and the adapter already holds
        // rows. While a load runs, the footer is set to LOADING.
        if (mLoadMoreFooterView.canLoadMore() &&
                mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);

            loadMore(StringUtils.toString(mPageNo));

        }
    }

    @Override
    public void onRefresh() {
        // Both the initial load and pull-to-refresh go through getData.
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unread count is stored as an int in preferences. A count of 0 hides the badge, and
        // any other value, such as 3, is shown as text.
        if ((int)PreferencesUtils.get("message_count",0) ==0){
            tvMessageCount.setVisibility(View.GONE);
        }else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count",0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}
