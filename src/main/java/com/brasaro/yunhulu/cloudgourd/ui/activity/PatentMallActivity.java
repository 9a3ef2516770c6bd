/*
 * Shows the patent mall: a pull-to-refresh list of normal patents, with a scrolling header that
 * holds a banner and a short list of hot patents. onCreate binds the views, builds the list and
 * its header, starts the hot-patent request, then calls onRefresh to load page one of the normal
 * list. A refresh replaces mNormalPatent and builds a new adapter. Load-more appends later pages
 * to that same list and notifies the adapter, and mPageNo tracks the last page requested. Tapping
 * an item checks for a stored token: with one, the item goes to the detail screen as JSON; without
 * one, login opens.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.HotPatentMallAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.NormalPatentMallAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.HotPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.NormalPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 专利商城列表
 */

public class PatentMallActivity extends GourdBaseActivity implements OnRefreshListener,
    OnLoadMoreListener {

  @BindView(R.id.irv_mall)
  IRecyclerView irvMall;

  @BindView(R.id.rl_search)
  RelativeLayout rlSearch;

  /**
   * The page last requested for the normal list. A refresh resets it to 1, onLoadMore raises it,
   * and a failed load-more lowers it again.
   */
  private int           mPageNo          = 1;
  /**
   * The footer taken from irvMall in initTradeMark. Its status drives the load-more indicator.
   */
  private LoadMoreFooterView mLoadMoreFooterView;

  /**
   * Replaced, not refilled, by each hot response. The hot adapter is built over the replacement,
   * so click positions index the same list.
   */
  private List<HotPatentMallBean.DataBean> mHotPatent    = new ArrayList<>();
  /**
   * The list the normal adapter displays. A refresh swaps in a new list with a new adapter, while
   * load-more appends to it in place.
   */
  private List<NormalPatentMallBean.DataBean.RowsBean> mNormalPatent = new ArrayList<>();
  /**
   * Holds only the latest load-more page. Its rows are copied into mNormalPatent by addAll, so
   * clearing it on the next page leaves the shown list intact.
   */
  private List<NormalPatentMallBean.DataBean.RowsBean> mLoadMore     = new ArrayList<>();

  private HotPatentMallAdapter mHotAdapter;
  private NormalPatentMallAdapter mNormalAdapter;

  private Gson mGson                = new Gson();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setContentView must come before ButterKnife.bind, which looks up the bound views in the
    // window.
    setContentView(R.layout.activity_mall);
    ButterKnife.bind(this);
    setStatusBarColor(getResources().getColor(R.color.blue_bg));
    initView();
    initTradeMark();
    // The full-screen loading view is shown only here. Later pull-to-refreshes rely on the list's
    // own spinner, and getNormalTradeMark hides this view on either outcome.
    showLoading();
    onRefresh();
  }

  private void initView() {
    String token = (String) PreferencesUtils.get("token", "");
    // With no stored token, login opens and this activity finishes. finish() does not return from
    // the method, so the remaining setup and the first requests still run.
    if (TextUtils.isEmpty(token)) {
      Intent intent = new Intent();
      intent.setClass(this, LoginActivity.class);
      startActivity(intent);
      finish();
    }
    showBackBtn();
    setTitle("专利商城");
    // The activity itself handles this click in onClick.
    rlSearch.setOnClickListener(this);
  }

  private void initTradeMark() {
    ClassicRefreshHeaderView header = new ClassicRefreshHeaderView(this);
    // The refresh header is 80dp tall, converted to pixels for the current screen density.
    header.setLayoutParams(
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    irvMall.setOnRefreshListener(this);
    irvMall.setOnLoadMoreListener(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    irvMall.setLayoutManager(layoutManager);
    irvMall.addItemDecoration(new DividerItemDecoration(this, 0, 1,
        getResources().getColor(R.color.bg_color)));
    // The header container is passed as parent only to get the right layout params, since attach
    // is false. addHeaderView then places the view above the list rows.
    NestedScrollView headerView = (NestedScrollView) LayoutInflater.from(this).inflate(
        R.layout.layout_mall_title, irvMall.getHeaderContainer(), false);
    irvMall.addHeaderView(headerView);
    irvMall.setRefreshHeaderView(header);
    // The cast assumes irvMall's footer is a LoadMoreFooterView. Any other class throws
    // ClassCastException here.
    mLoadMoreFooterView = (LoadMoreFooterView) irvMall.getLoadMoreFooterView();
    SimpleDraweeView sdvBanner = (SimpleDraweeView) headerView.findViewById(R.id.sdv_banner);
    sdvBanner.setImageResource(R.mipmap.patentmall_banner);
    sdvBanner.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent           intent = new Intent();
        // Sends the extra "Mall" with value 1 along to MallFlowActivity.
        intent.putExtra("Mall", 1);
        intent.setClass(PatentMallActivity.this.getApplication(), MallFlowActivity.class);
        PatentMallActivity.this.startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
      }
    });
    // The hot list sits inside the header, so it needs its own layout manager and divider,
    // separate from irvMall's.
    RecyclerView rvHot = (RecyclerView) headerView.findViewById(R.id.rv_hot);
    LinearLayoutManager hotLayoutManager = new LinearLayoutManager(this);
    hotLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvHot.setLayoutManager(hotLayoutManager);
    rvHot.addItemDecoration(new DividerItemDecoration(this, 0, 1,
        getResources().getColor(R.color.bg_color)));
    // Only starts the request. The hot adapter is attached when the response arrives, so the
    // header list stays empty until then.
    getHotTradeMark(rvHot);
  }

  private void getHotTradeMark(final RecyclerView recyclerView) {
    MallNetWork.HotPatent("", "1", "3", new SuccessCallBack<HotPatentMallBean>() {
      @Override
      public void onSuccess(HotPatentMallBean hotPatentMallBean) {
        // clear() empties the previous list object, and then the field is pointed at the response
        // data. initHot builds a new adapter over that data.
        mHotPatent.clear();
        mHotPatent = hotPatentMallBean.getData();
        initHot(recyclerView);
      }

      @Override
      public void onFailure(RespondBean respondBean) {
        showToast(respondBean.getMsg());
      }
    });
  }

  private void initHot(RecyclerView rv) {
    mHotAdapter = new HotPatentMallAdapter(this, mHotPatent);
    rv.setAdapter(mHotAdapter);
    mHotAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // The token is read at click time. When it is absent, only the login screen opens and this
        // screen stays open.
        String token = (String) PreferencesUtils.get("token", "");
        if (TextUtils.isEmpty(token)) {
          Intent intent = new Intent();
          intent.setClass(PatentMallActivity.this.getApplication(),LoginActivity.class);
          PatentMallActivity.this.startActivity(intent);
        } else{
          Intent   intentHot = new Intent();
          Bundle   b = new Bundle();
          // The tapped item is serialized with Gson and passed as the "Json" string extra, so the
          // detail screen receives a copy of it.
          String   hot = mGson.toJson(mHotPatent.get(position));
          b.putString("Json", hot);
          intentHot.putExtras(b);
          intentHot.setClass(PatentMallActivity.this.getApplication(), PatentMallDetailActivity.class);
          PatentMallActivity.this.startActivity(intentHot);
          overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
      }
    });
  }

  private void getNormalTradeMark() {
    // A refresh always restarts at page 1 and discards any pages loaded earlier.
    mPageNo = 1;
    MallNetWork.NormalPatent("", StringUtils.toString(mPageNo), "10", "","","",new SuccessCallBack<NormalPatentMallBean>() {
      @Override
      public void onSuccess(NormalPatentMallBean normalPatentMallBean) {
        mNormalPatent.clear();
        // A null rows list becomes an empty list, so neither the adapter nor the empty check below
        // sees null.
        mNormalPatent = normalPatentMallBean.getData().getRows() != null ? normalPatentMallBean.getData().getRows() : new ArrayList<NormalPatentMallBean.DataBean.RowsBean>();
        // A new adapter is attached on every refresh and replaces the one that load-more appended
        // to.
        initNormal();
        // The loading indicator hides on success and on failure.
        hideLoading();
        // An empty first page shows the placeholder, with a click listener that does nothing.
        if (mNormalPatent == null || mNormalPatent.size() == 0) {
          showNull(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
          });
        } else {
          hideNull();
        }
        // Stops the refresh spinner after success or failure.
        irvMall.setRefreshing(false);
      }

      @Override
      public void onFailure(RespondBean respondBean) {
        showToast(respondBean.getMsg());
        hideLoading();
        irvMall.setRefreshing(false);
      }
    });
  }

  private void initNormal() {
    mNormalAdapter = new NormalPatentMallAdapter(this, mNormalPatent);
    irvMall.setIAdapter(mNormalAdapter);
    mNormalAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        String token = (String) PreferencesUtils.get("token", "");
        if (TextUtils.isEmpty(token)) {
          Intent intent = new Intent();
          intent.setClass(PatentMallActivity.this.getApplication(),LoginActivity.class);
          PatentMallActivity.this.startActivity(intent);
        } else{
          Intent intentNormal = new Intent();
          Bundle b = new Bundle();
          String normal = mGson.toJson(mNormalPatent.get(position));
          b.putString("Json", normal);
          intentNormal.putExtras(b);
          intentNormal.setClass(PatentMallActivity.this.getApplication(), PatentMallDetailActivity.class);
          PatentMallActivity.this.startActivity(intentNormal);
          overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
      }
    });
  }

  /**
   * Fetches the given page and appends its rows to mNormalPatent. A null rows list adds nothing,
   * but the footer is still reset.
   */
  private void loadMore(String pageNo) {
    MallNetWork.NormalPatent("", pageNo, "10", "", "", "", new SuccessCallBack<NormalPatentMallBean>() {
      @Override
      public void onSuccess(NormalPatentMallBean normalPatentMallBean) {
        if (mLoadMore != null) {
          mLoadMore.clear();
        }
        mLoadMore = normalPatentMallBean.getData().getRows();
        if (mLoadMore != null) {
          mNormalPatent.addAll(mLoadMore);
        }
        irvMall.setRefreshing(false);
        // the attached adapter shares mNormalPatent, so notifying it shows the appended rows
        mNormalAdapter.notifyDataSetChanged();
        // The footer is hidden after success and after failure, so the loading indicator does not
        // stay visible.
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
      }

      @Override
      public void onFailure(RespondBean respondBean) {
        showToast(respondBean.getMsg());
        // Worked example: a failed request for page 3 brings mPageNo back to 2, so the next scroll
        // asks for page 3 again.
        mPageNo -= 1;
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
      }
    });
  }

  @Override
  public void onClick(View view) {
    // Only the search bar is registered with this listener. Clicks with other ids do nothing here.
    if (view.getId() == R.id.rl_search) {
      Intent intent = new Intent();
      intent.setClass(this, SearchPatentMallActivity.class);
      startActivity(intent);
      overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
  }

  @Override
  public void onLoadMore() {
    // The item-count check keeps load-more from firing before the first page has filled the list.
    // canLoadMore is the footer's own guard.
    if (mLoadMoreFooterView.canLoadMore() && mNormalAdapter.getItemCount() > 0) {
      // The page number rises before the request, and a failed request rolls it back.
      mPageNo += 1;
      mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
      loadMore(StringUtils.toString(mPageNo));
    }
  }

  @Override
  public void onRefresh() {
    // Called both by pull-to-refresh and directly from onCreate for the first page.
    getNormalTradeMark();
  }
}
