/*
 * Shows the signed-in user's purchased-patent list in a pull-to-refresh, load-more recycler that
 * fetches ten records per page. onRefresh calls getData, which restarts at page 1, replaces mList
 * and rebuilds the adapter. onLoadMore moves mPageNo forward, and loadMore appends the next page
 * to mList. The item click handler reads mList at tap time and opens BuyerPatentDetailActivity,
 * while the message area opens a popup that routes back to MainActivity.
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
import com.brasaro.yunhulu.cloudgourd.adapter.PatentMallAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuyerPatentActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.rl_message) RelativeLayout rlMessage;
    @BindView(R.id.irv_entrusted_purchase) IRecyclerView irvEntrustedPurchase;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_message_count) TextView tvMessageCount;

    private PopupWindow mPopupWindow;
    /**
     * Holds the page last requested. getData sets it back to 1, and onLoadMore adds one before
     * each further request, so the first load-more after a refresh asks for page 2.
     */
    private int mPageNo = 1;
    private PatentMallAdapter mAdapter;
    /**
     * Holds the rows the adapter shows and that clicks index into. A refresh replaces it
     * wholesale, and load-more grows it with addAll.
     */
    private List<PatentMallBean.DataBean.PageBean> mList = new ArrayList<>();
    private List<PatentMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    /**
     * Taken from the recycler in initView. Its status gates onLoadMore, and it is set to LOADING
     * before each page fetch and back to GONE after one succeeds.
     */
    private LoadMoreFooterView mLoadMoreFooterView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrusted_purchase);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must follow setContentView so the ids resolve, and must come before initView,
        // which uses the bound fields. onRefresh then sends the first request.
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
        // With no stored token the login screen opens and this activity finishes. finish() does
        // not return from this method, so the list setup below still runs.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }

        tvTitle.setText("购买中");
        ivBack.setOnClickListener(this);
        rlMessage.setOnClickListener(this);

        ClassicRefreshHeaderView mFresh = new ClassicRefreshHeaderView(this);
        mFresh.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dip2px(this, 80)));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        irvEntrustedPurchase.setOnRefreshListener(this);
        irvEntrustedPurchase.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvEntrustedPurchase.setLayoutManager(layoutManager);
        irvEntrustedPurchase.addItemDecoration(new DividerItemDecoration(this,
                0,
                1,
                getResources().getColor(R.color.bg_color)));
        irvEntrustedPurchase.setRefreshHeaderView(mFresh);
        mLoadMoreFooterView = (LoadMoreFooterView) irvEntrustedPurchase.getLoadMoreFooterView();

    }

    private void getData() {
        mPageNo = 1;
        showLoading();
        // Requests page 1, ten rows, with the stored token. onSuccess replaces the list and
        // rebuilds the adapter, and onFailure hides the loading view and stops the spinner.
        MallNetWork.BuyerPatentList(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mPageNo), "10", new SuccessCallBack<PatentMallBean>() {
            @Override
            public void onSuccess(PatentMallBean bean) {
                if (mList != null) {
                    // Empties the old list object, which the previous adapter was built on, before
                    // the reference points at the new page.
                    mList.clear();
                }
                mList = bean.getData().getPage();
                // A new adapter and click listener are built around the new list on every refresh.
                initList();
                hideLoading();
                if (mList == null || mList.size() == 0) {
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                } else {
                    hideNull();
                }
                // When the server reports ten or fewer records in total, one page already holds
                // them all, so load-more is switched off. For example, a total of 7 disables it
                // and a total of 25 leaves it on.
                if (bean.getData().getTotalRecord()<=10) {
                    irvEntrustedPurchase.setLoadMoreEnabled(false);
                }
                irvEntrustedPurchase.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean bean) {
                hideLoading();
                irvEntrustedPurchase.setRefreshing(false);
            }
        });
    }

    private void initList() {
        mAdapter = new PatentMallAdapter(this, mList);
        irvEntrustedPurchase.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The position indexes mList as it is at tap time, including rows added by
                // loadMore. The entry is sent as a Serializable under the key "Bundle", which
                // BuyerPatentDetailActivity reads back.
                bundle.putSerializable("Bundle", (Serializable) mList.get(postion));
                intent.putExtras(bundle);
                intent.setClass(getApplication(), BuyerPatentDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    private void loadMore(String PageNo) {
        // Fetches one more page of ten for the given page number and appends the rows to mList
        // instead of replacing it.
        MallNetWork.BuyerPatentList(this, StringUtils.toString(PreferencesUtils.get("token", "")), PageNo, "10", new SuccessCallBack<PatentMallBean>() {
            @Override
            public void onSuccess(PatentMallBean bean) {
                mLoadMore.clear();
                mLoadMore= bean.getData().getPage();
                if (mList != null) {
                    mList.addAll(mLoadMore);
                }
                irvEntrustedPurchase.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean bean) {
                mPageNo = mPageNo - 1;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
            default:
                break;
        }
    }

    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        // A new popup and content view are built on every tap, and PopupWindowUtils places them
        // below rlMessage with the given offsets.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }

    private View getPopupWindowContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BuyerPatentActivity.this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to the front and
                // finishes the activities above it, this one included.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BuyerPatentActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Takes the same route as the home entry, but also passes the extra Tag as 2 and
                // posts an Event with code 4 through EventBusHelper.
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
        // A request is sent only when the footer allows loading and the adapter holds rows, so
        // scrolling past an empty result sends nothing.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo = mPageNo + 1;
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
        // Read on every resume so the badge follows counts that changed while another screen was
        // in front. A count of 0 hides it; any other value is shown as text.
        if (((int) PreferencesUtils.get("message_count", 0)) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}
