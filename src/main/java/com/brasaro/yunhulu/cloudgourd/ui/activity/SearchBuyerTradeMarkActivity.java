/*
 * Shows a searchable, paged list of trademark listings for a logged-in buyer, with a message icon
 * that opens a small popup menu. onCreate binds views and sets up the list, onRefresh calls
 * getData to load page 1 and rebuild the adapter, onLoadMore calls loadMore to append later pages
 * to mList, and tapping an item opens a detail screen with that entry. Every request carries the
 * stored token, the current keyword, the page number and a page size of 10, with no type filter.
 * onResume updates the unread badge from the stored message_count.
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
import com.brasaro.yunhulu.cloudgourd.adapter.NewTradeMarkMallAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the list's refresh and load-more listener; onClick handles the back, search
 * and message controls.
 */
public class SearchBuyerTradeMarkActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.irv_entrusted_purchase)
    IRecyclerView irvEntrustedPurchase;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    /**
     * Rebuilt by initList on each full refresh.
     */
    private NewTradeMarkMallAdapter mAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * A new popup is created on every tap of the message area.
     */
    private PopupWindow mPopupWindow;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before binding, and initView runs before onRefresh so the list and its
        // listeners exist when the first request is made.
        setContentView(R.layout.activity_search_entrusted_purchase);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        initView();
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
        // With no stored token, opens the login screen and finishes this activity.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent login = new Intent();
            login.setClass(this, LoginActivity.class);
            startActivity(login);
            finish();
        }
        ivSearch.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        // The message area opens the popup menu through onClick.
        rlMessage.setOnClickListener(this);
        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        irvEntrustedPurchase.setOnRefreshListener(this);
        irvEntrustedPurchase.setOnLoadMoreListener(this);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        irvEntrustedPurchase.setLayoutManager(linearLayout);
        irvEntrustedPurchase.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        irvEntrustedPurchase.setRefreshHeaderView(classicRefreshHeaderView);
        // Kept for the canLoadMore check in onLoadMore and for hiding the loading state in
        // loadMore.
        mLoadMoreFooterView = (LoadMoreFooterView) irvEntrustedPurchase.getLoadMoreFooterView();
    }

    /**
     * Full reload: resets to page 1, swaps in the returned rows and rebuilds the adapter.
     */
    private void getData() {
        mPageNo = 1;
        showLoading();
        // Sends the token, the keyword, page "1" and a page size of "10".
        NewMallNetWork.BuyerTrademarkList(this, StringUtils.toString(PreferencesUtils.get("token", "")), etSearch.getText().toString(), StringUtils.toString(mPageNo), "10", new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean resultBean) {
                if (mList != null) {
                    mList.clear();
                }
                // The old list is cleared and then replaced by the response's list, which may be
                // null and is handled by the check below.
                mList = resultBean.getData().getPage();
                initList();
                hideLoading();
                // With no rows, the empty-state view is shown with a click handler that does
                // nothing.
                if (mList == null || mList.size() == 0) {
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                } else {
                    hideNull();
                }
                // A total of 10 or fewer fits in one page, so load-more is switched off; for
                // example, 4 records disables it.
                if (resultBean.getData().getTotalRecord() <= 10) {
                    irvEntrustedPurchase.setLoadMoreEnabled(false);
                } else {
                    irvEntrustedPurchase.setLoadMoreEnabled(true);
                }
                // Ends the pull-to-refresh spinner.
                irvEntrustedPurchase.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean errorRespond) {
                hideLoading();
                irvEntrustedPurchase.setRefreshing(false);
            }
        });
    }

    /**
     * One-based page number; getData above sets it to 1 and onLoadMore increments it.
     */
    private int mPageNo = 1;
    private List<NewTradeMarkMallBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds the most recent page fetched by loadMore; it is reassigned to the response's list on
     * every call.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();

    /**
     * Binds a new adapter over mList; the click handler indexes mList as it stands when the tap
     * happens.
     */
    private void initList() {
        mAdapter = new NewTradeMarkMallAdapter(this, mList);
        irvEntrustedPurchase.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent i = new Intent();
                Bundle b = new Bundle();
                // The tapped entry goes to the detail screen under the key "Bundle"; the cast
                // throws ClassCastException if the bean is not Serializable.
                b.putSerializable("Bundle", (Serializable) mList.get(position));
                i.putExtras(b);
                i.setClass(getApplication(), NewMallTMDetailActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /**
     * Fetches the given page with the current keyword and appends its rows to mList.
     */
    private void loadMore(String page) {
        NewMallNetWork.BuyerTrademarkList(this, StringUtils.toString(PreferencesUtils.get("token", "")), etSearch.getText().toString(), page, "10", new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean resultBean) {
                mLoadMore.clear();
                mLoadMore = resultBean.getData().getPage();
                // Appends after the rows already shown.
                mList.addAll(mLoadMore);
                irvEntrustedPurchase.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
                // Clears the loading state that onLoadMore set on the footer.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean errorRespond) {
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
                // Plays the reverse slide animation after closing.
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
            case R.id.iv_search:
                // A blank keyword shows a toast and sends no request.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("搜索内容不能为空");
                } else {
                    onRefresh();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Builds a new popup from freshly inflated content and shows it below rlMessage; the two
     * offsets are passed straight to PopupWindowUtils.
     */
    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }

    private View getPopupWindowContentView() {
        // Inflated with no parent because the popup hosts it directly.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SearchBuyerTradeMarkActivity.this, MainActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, the
                // activities above it, including this one, are closed.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SearchBuyerTradeMarkActivity.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // Same navigation as the home entry, plus an Event(4) posted through
                // EventBusHelper after MainActivity is started.
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return contentView;
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page before requesting; after a refresh the first load-more asks for
        // page "2".
        // Loads only when the footer permits it and the list already shows at least one row.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so the badge reflects changes made while this screen was hidden;
        // a count of 0 hides the badge, and any other value is shown as text. The cast requires
        // the stored value to be an Integer.
        if ((int) PreferencesUtils.get("message_count", 0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}
