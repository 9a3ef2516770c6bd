/*
 * Shows the signed-in user's own published demands in a pull-to-refresh, load-more list, switching
 * between trademark and patent records according to mClassify (0 for trademarks, 1 for patents).
 * Each filter popup (classify, patent type, status) marks one entry of its OrderTypeBean list as
 * selected, puts that entry's value into a filter field and calls onRefresh, which fetches page 1
 * again for the current classify. Refresh replaces the backing list and builds a new adapter,
 * while load more appends the next page to that list and moves mPageNo forward. onCreate binds
 * views and builds the filter lists before the first onRefresh, because those builders set the
 * status label and filter fields that the first request reads.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.brasaro.yunhulu.cloudgourd.adapter.PatentMyDemandAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkMyDemandAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.MyPatentDemandBean;
import com.brasaro.yunhulu.cloudgourd.bean.MyTradeMarkDemandBean;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.network.DemandNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我发布的需求
 */
public class MyDemandActivity extends GourdBaseActivity implements OnRefreshListener,OnLoadMoreListener {

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_demand)
  ImageView ivDemand;
  @BindView(R.id.rl_classify)
  RelativeLayout rlClassify;
  @BindView(R.id.tv_classify)
  TextView tvClassify;
  @BindView(R.id.iv_classify)
  ImageView ivClassify;
  @BindView(R.id.rl_type)
  RelativeLayout rlType;
  @BindView(R.id.tv_type)
  TextView tvType;
  @BindView(R.id.iv_type)
  ImageView ivType;
  @BindView(R.id.rl_status)
  RelativeLayout rlStatus;
  @BindView(R.id.tv_status)
  TextView tvStatus;
  @BindView(R.id.iv_status)
  ImageView ivStatus;
  @BindView(R.id.irv_demand)
  IRecyclerView irvDemand;
  /**
   * Page number last asked for, shared by both classifies: each refresh sets it to 1, onLoadMore
   * raises it before a request, and a failed load more lowers it again so the same page is asked
   * for next time.
   */
  private int mPageNo = 1;
  /**
   * Holds whichever popup was built last; the item and release click handlers dismiss through this
   * field, so it always points at the popup that is currently open.
   */
  private PopupWindow mPopupWindow;
  private PopupWindow mClassifyPopup;
  private MallPopAdapter mClassifyAdapter;
  /**
   * Reassigned every time the type, trademark-status or patent-status popup is built, so it refers
   * to the adapter of whichever of those was opened last.
   */
  private MallPopAdapter mStatusAdapter;
  /**
   * Two entries, where index 0 is trademarks and index 1 is patents; the classify click reads only
   * the position, which becomes mClassify.
   */
  private List<OrderTypeBean> mClassifyList = new ArrayList<>();
  private List<OrderTypeBean> mTypeList = new ArrayList<>();
  /**
   * Replaced by each trademark refresh response and grown by trademark load more; it is the same
   * list object the current trademark adapter shows.
   */
  private List<MyTradeMarkDemandBean.DataBean.PageBean> mTmList = new ArrayList<>(); 
  /**
   * Holds the most recent trademark load-more page before it is appended to mTmList.
   */
  private List<MyTradeMarkDemandBean.DataBean.PageBean> mTmLoadList = new ArrayList<>();
  /**
   * Patent counterpart of mTmList, replaced on refresh and appended to on load more.
   */
  private List<MyPatentDemandBean.DataBean.PageBean> mPatentList = new ArrayList<>();
  private List<MyPatentDemandBean.DataBean.PageBean> mPatentLoadList = new ArrayList<>();
  /**
   * 0 selects trademarks and 1 selects patents; it decides which fetch, load-more and status popup
   * run.
   */
  private int mClassify = 0;
  private TradeMarkMyDemandAdapter mTradeMarkAdapter;
  private PatentMyDemandAdapter mPatentAdapter;
  private LoadMoreFooterView mLoadMoreFooterView;
  private List<OrderTypeBean> mTradeMarkStatusList = new ArrayList<>();
  private List<OrderTypeBean> mPatentStatusList = new ArrayList<>();
  /**
   * Filter values sent with each request; the "全部" entries carry "", the default before any
   * choice.
   */
  private String mTradeMarkStatus = "";
  private String mPatentType = "";
  private String mPatentStatus = "";

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind so the annotated views can be found.
    setContentView(R.layout.activity_my_demand);
    setStatusBarColor(getResources().getColor(R.color.blue_bg));
    ButterKnife.bind(this);
    initView();
    // Builds the filter lists and sets the status label before the first load; since mClassify
    // starts at 0, onRefresh then fetches trademarks.
    getPopData();
    getTradeMarkStatusPop();
    getPatentStatusPop();
    onRefresh();
  }

  /**
   * Registers this activity as click handler for the five header views and sets up the list with
   * an 80dp refresh header, a 1px divider and refresh and load-more callbacks.
   */
  private void initView() {
    tvTitle.setOnClickListener(this);
    ivDemand.setOnClickListener(this);
    rlClassify.setOnClickListener(this);
    rlType.setOnClickListener(this);
    rlStatus.setOnClickListener(this);
    tvTitle.setText("我发布的需求");
    ivDemand.setVisibility(View.VISIBLE);
    // The type filter applies only to patents, so it starts disabled, greyed and without its
    // arrow; the classify click turns it on when patents are chosen.
    rlType.setEnabled(false);
    tvType.setTextColor(getResources().getColor(R.color.gray));
    ivType.setVisibility(View.GONE);
    tvType.setText("全部");
    ClassicRefreshHeaderView refreshHeaderView = new ClassicRefreshHeaderView(this);
    refreshHeaderView.setLayoutParams(
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,DensityUtils.dip2px(this, 80)));
    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    irvDemand.setOnRefreshListener(this);
    irvDemand.setOnLoadMoreListener(this);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    irvDemand.setLayoutManager(linearLayoutManager);
    irvDemand.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(
        R.color.bg_color)));
    irvDemand.setRefreshHeaderView(refreshHeaderView);
    // Kept so onLoadMore can check canLoadMore and the load callbacks can switch the footer
    // between LOADING and GONE.
    mLoadMoreFooterView = (LoadMoreFooterView) irvDemand.getLoadMoreFooterView();
  }

  /**
   * Each filter click rotates its arrow icon and opens a popup; the status click opens the
   * trademark or patent status list according to mClassify.
   */
  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_title:
        finish();
        break;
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
        if (mClassify == 0) {
          showStatusPopupWindow();
        }else if (mClassify == 1){
          showPatentStatusPopupWindow();
        }
        break;
    }
  }

  //发布需求弹出框弹出
  private void showPopupWindow() {
    View contentView = getPopupWindowContentView();
    mPopupWindow = new PopupWindow(contentView);
    PopupWindowUtils.showPopupTransparent(ivDemand, mPopupWindow, this, contentView, 0, -30);
    mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override public void onDismiss() {
        AnimationUtils.animationClose90(ivDemand);
      }
    });
  }

  //发布需求弹出框
  private View getPopupWindowContentView() {
    @SuppressLint("InflateParams") View view =
        LayoutInflater.from(this).inflate(R.layout.popup_release_requirements, null);
    view.findViewById(R.id.tv_release_trade_mark).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Opens the trademark release screen with a slide-in transition and closes the menu.
        Intent intent = new Intent();
        intent.setClass(getApplication(),ReleaseTradeMarkActivity.class);
        startActivity(intent);
        overridePendingTransition(com.brasaro.yunhulu.cloudgourd.R.anim.in_from_right, com.brasaro.yunhulu.cloudgourd.R.anim.out_to_left);
        mPopupWindow.dismiss();
        AnimationUtils.animationClose90(ivDemand);
      }
    });
    view.findViewById(R.id.tv_release_patent).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Opens the patent release screen the same way as the trademark entry above.
        Intent intent = new Intent();
        intent.setClass(getApplication(),ReleasePatentActivity.class);
        startActivity(intent);
        overridePendingTransition(com.brasaro.yunhulu.cloudgourd.R.anim.in_from_right, com.brasaro.yunhulu.cloudgourd.R.anim.out_to_left);
        mPopupWindow.dismiss();
        AnimationUtils.animationClose90(ivDemand);
      }
    });
    return view;
  }

  //专利类型弹出框弹出
  private void showTypePopupWindow() {
    View contentView = getTypeContentView();
    mPopupWindow = new PopupWindow(contentView);
    PopupWindowUtils.showPopupDown(tvType, mPopupWindow, this, contentView, -80, 10);
    mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override public void onDismiss() {
        AnimationUtils.animationClose180(ivType);
      }
    });
  }

  //专利类型弹出框
  private View getTypeContentView() {
    // Lists mTypeList. A click selects only the clicked entry, shows its key and stores its value
    // as mPatentType; for example, position 2 gives the label "实用新型" and mPatentType "A2" before
    // the reload.
    @SuppressLint("InflateParams") View view =
        LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(
        R.color.white)));
    mStatusAdapter = new MallPopAdapter(this, mTypeList);
    recyclerView.setAdapter(mStatusAdapter);
    mStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
          @Override public void onItemClick(View view, int position) {
            for (int i = 0; i < mTypeList.size(); i++) {
              if (i == position) {
                mTypeList.get(i).setSelected(true);
              } else {
                mTypeList.get(i).setSelected(false);
              }
              tvType.setText(mTypeList.get(position).getKey());
            }
            // Dismissing first also fires the dismiss listener, which rotates ivType back before
            // the list reloads.
            mPopupWindow.dismiss();
            mPatentType = mTypeList.get(position).getValue();
            onRefresh();
          }
        });
    return view;
  }

  //商标状态弹出框弹出
  private void showStatusPopupWindow() {
    View contentView = getStatusContentView();
    mPopupWindow = new PopupWindow(contentView);
    PopupWindowUtils.showPopupDown(tvStatus, mPopupWindow, this, contentView, -80, 10);
    mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override public void onDismiss() {
        AnimationUtils.animationClose180(ivStatus);
      }
    });
  }

  //商标状态弹出框
  private View getStatusContentView() {
    @SuppressLint("InflateParams") View view =
        LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 1,getResources().getColor(
        R.color.white)));
    mStatusAdapter = new MallPopAdapter(this, mTradeMarkStatusList);
    recyclerView.setAdapter(mStatusAdapter);
    mStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(View view, int position) {
        for (int i = 0; i < mTradeMarkStatusList.size(); i++) {
          if (i == position) {
            mTradeMarkStatusList.get(i).setSelected(true);
          } else {
            mTradeMarkStatusList.get(i).setSelected(false);
          }
          tvStatus.setText(mTradeMarkStatusList.get(position).getKey());
        }
        mPopupWindow.dismiss();
        mTradeMarkStatus = mTradeMarkStatusList.get(position).getValue();
        onRefresh();
      }
    });
    return view;
  }



  //专利状态弹出框弹出
  private void showPatentStatusPopupWindow() {
    View contentView = getPatentStatusContentView();
    mPopupWindow = new PopupWindow(contentView);
    PopupWindowUtils.showPopupDown(tvStatus, mPopupWindow, this, contentView, -80, 10);
    mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override public void onDismiss() {
        AnimationUtils.animationClose180(ivStatus);
      }
    });
  }

  //专利状态弹出框
  private View getPatentStatusContentView() {
    @SuppressLint("InflateParams") View view =
        LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(
        R.color.white)));
    mStatusAdapter = new MallPopAdapter(this, mPatentStatusList);
    recyclerView.setAdapter(mStatusAdapter);
    mStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(View view, int position) {
        for (int i = 0; i < mPatentStatusList.size(); i++) {
          if (i == position) {
            mPatentStatusList.get(i).setSelected(true);
          } else {
            mPatentStatusList.get(i).setSelected(false);
          }
          tvStatus.setText(mPatentStatusList.get(position).getKey());
        }
        mPopupWindow.dismiss();
        mPatentStatus = mPatentStatusList.get(position).getValue();
        onRefresh();
      }
    });
    return view;
  }
  

  //商标专利弹出框弹出
  private void showClassifyPopupWindow() {
    View contentView = getClassifyContentView();
    mPopupWindow = new PopupWindow(contentView);
    PopupWindowUtils.showPopupDown(tvClassify, mPopupWindow, this, contentView, -80, 10);
    mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override public void onDismiss() {
        AnimationUtils.animationClose180(ivClassify);
      }
    });
  }

  //商标专利弹出框
  private View getClassifyContentView() {
    @SuppressLint("InflateParams") View view =
        LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(
        R.color.white)));
    mClassifyAdapter = new MallPopAdapter(this, mClassifyList);
    recyclerView.setAdapter(mClassifyAdapter);
    mClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(View view, int position) {
        for (int i = 0; i < mClassifyList.size(); i++) {
          if (i == position) {
            mClassifyList.get(i).setSelected(true);
          } else {
            mClassifyList.get(i).setSelected(false);
          }
          tvClassify.setText(mClassifyList.get(position).getKey());
        }
        mPopupWindow.dismiss();
        // Trademarks: the type filter is turned off and its label reset, as in initView.
        if (position == 0) {
          mClassify = 0;
          rlType.setEnabled(false);
          tvType.setTextColor(getResources().getColor(R.color.gray));
          ivType.setVisibility(View.GONE);
          tvType.setText("全部");
          // The one status label serves both lists, so it starts again from "全部" as well.
          getTradeMarkStatusPop();
        } else if (position == 1) {
          mClassify = 1;
          rlType.setEnabled(true);
          tvType.setTextColor(getResources().getColor(R.color.black));
          ivType.setVisibility(View.VISIBLE);
          // Each switch to patents rebuilds the type list and sets mPatentType back to "", so an
          // earlier type choice is dropped; the status starts again from "全部" too.
          getTypePop();
          getPatentStatusPop();
        }
        // Runs after mClassify is updated, so the refresh fetches the newly chosen kind of record.
        onRefresh();
      }
    });
    return view;
  }

  //加载商标数据
  private void getTradeMarkData() {
    mPageNo= 1;
    DemandNetWork.MyTradeMarkDemand(
				StringUtils.toString(PreferencesUtils.get("token", "")), 
				mTradeMarkStatus,"1","10", 
				new SuccessCallBack<MyTradeMarkDemandBean>() {
      @Override public void onSuccess(MyTradeMarkDemandBean respond) {
        // Empties the old list before the field is pointed at the new page from the response.
        if (mTmList != null) {
          mTmList.clear();
        }
        mTmList = respond.getData().getPage();
        irvDemand.setRefreshing(false);
        // Builds the adapter only after mTmList has its new value, so the adapter shows the
        // current list, and load more appends to that same object.
        initList();
        // A null or empty page shows the empty layout, whose click handler does nothing.
        if(mTmList == null || mTmList.size() == 0){
          //显示空布局
					showNull(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							//点击空布局
						}
					});
        }else{
          //隐藏空布局
					hideNull();
        }
				//隐藏正在加载
				hideLoading();
      }

      // On failure the server's message is shown and the refresh spinner and loading indicator
      // are stopped as well.
      @Override public void onFailure(RespondBean bean) {
        showToast(bean.getMsg());
        hideLoading();
        irvDemand.setRefreshing(false);
      }
    });
  }
  
	//商标初始化列表
  private void initList() {
    mTradeMarkAdapter = new TradeMarkMyDemandAdapter(this, mTmList);
		irvDemand.setIAdapter(mTradeMarkAdapter);
		mTradeMarkAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override public void onItemClick(View view, int position) {
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putSerializable
						("Bundle", (Serializable) mTmList.get(position));
				intent.putExtras(bundle);
				intent.setClass(getApplication(), TmMyDemandDetailActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		});
  }

  //商标加载更多
  private void TradeMarkLoadMore(String pageNo) {
    DemandNetWork.MyTradeMarkDemand(StringUtils.toString(PreferencesUtils.get("token", "")), 
				mTradeMarkStatus, 
				pageNo, 
				"10", 
				new SuccessCallBack<MyTradeMarkDemandBean>() {
      @Override public void onSuccess(MyTradeMarkDemandBean respond) {
        if (respond.getData().getPage().size()>0) {
          mTmLoadList.clear();
          mTmLoadList = respond.getData().getPage();
          if (mTmList != null) {
            mTmList.addAll(mTmLoadList);
          }
          irvDemand.setRefreshing(false);
          mTradeMarkAdapter.notifyDataSetChanged();
        }
        // Hidden whether or not rows arrived, so an empty last page simply ends the loading
        // footer.
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
      }

      @Override public void onFailure(RespondBean bean) {
        // Undoes the increment from onLoadMore: with mPageNo at 3 after a failed request it drops
        // to 2, and the next load more asks for page 3 again.
        mPageNo = mPageNo-1;
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
      }
    });
  }

  //加载专利数据
  private void getPatentData () {
		mPageNo = 1;
    DemandNetWork.MyPatentDemand(
				StringUtils.toString(PreferencesUtils.get("token", "")), 
				mPatentType, 
				mPatentStatus, 
				"1",
				"10", 
				new SuccessCallBack<MyPatentDemandBean>() {
      @Override public void onSuccess(MyPatentDemandBean respond) {
        if (mPatentList != null) {
          mPatentList.clear();
        }
        // The new page list replaces the field; initPatentList below wraps this exact object.
        mPatentList = respond.getData().getPage();
        irvDemand.setRefreshing(false);
        initPatentList();
				if(mPatentList == null || mPatentList.size() == 0){
					//显示空布局
					showNull(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							//点击空布局
						}
					});
				}else{
					//隐藏空布局
					hideNull();
				}
				//隐藏正在加载
				hideLoading();
      }

      // On failure the message is shown and both the loading indicator and the refresh spinner
      // stop.
      @Override public void onFailure(RespondBean bean) {
        showToast(bean.getMsg());
        hideLoading();
        irvDemand.setRefreshing(false);
      }
    });
  }
  
	//专利初始化列表
  private void initPatentList() {
    mPatentAdapter =  new PatentMyDemandAdapter(this, mPatentList);
		irvDemand.setIAdapter(mPatentAdapter);
		mPatentAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override public void onItemClick(View view, int position) {
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putSerializable
						("Bundle", (Serializable) mPatentList.get(position));
				intent.putExtras(bundle);
				intent.setClass(getApplication(), MyPatentDemandDetailActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		});
  }
  
	//专利加载更多
  private void PatentLoadMore(String pageNo) {
    DemandNetWork.MyPatentDemand(StringUtils.toString(PreferencesUtils.get("token", "")), 
				mPatentType, 
				mPatentStatus, 
				pageNo,
				"10", 
				new SuccessCallBack<MyPatentDemandBean>() {
      @Override public void onSuccess(MyPatentDemandBean respond) {
        if (respond.getData().getPage().size()>0) {
          mPatentLoadList.clear();
          mPatentLoadList = respond.getData().getPage();
          if (mPatentList != null) {
            mPatentList.addAll(mPatentLoadList);
          }
          irvDemand.setRefreshing(false);
          mPatentAdapter.notifyDataSetChanged();
        }
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
      }

      @Override public void onFailure(RespondBean bean) {
        // Same rollback as the trademark load more, so a retry asks for the same page.
        mPageNo = mPageNo-1;
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
      }
    });
  }
  /**
   * After a refresh leaves mPageNo at 1, the first load more that passes the guards asks for page
   * "2".
   */
  @Override public void onLoadMore() {
    // The page goes up only when a guard below lets the request through, so no page is skipped
    // when loading is blocked or the list is empty.
    if (mClassify == 0){
      // mTradeMarkAdapter is set only after the first trademark load succeeds; until then there
      // is nothing to load more into.
      if (mLoadMoreFooterView.canLoadMore() && mTradeMarkAdapter != null
          && mTradeMarkAdapter.getItemCount() > 0) {
        mPageNo = mPageNo+1;
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
        TradeMarkLoadMore(StringUtils.toString(mPageNo));
      }
    }else if (mClassify == 1){
      if (mLoadMoreFooterView.canLoadMore() && mPatentAdapter != null
          && mPatentAdapter.getItemCount() > 0) {
        mPageNo = mPageNo+1;
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
        PatentLoadMore(StringUtils.toString(mPageNo));
      }
    }
  }

  /**
   * Called by pull-to-refresh, by onCreate and by every filter choice; the fetch methods set
   * mPageNo back to 1. A mClassify other than 0 or 1 loads nothing.
   */
  @Override public void onRefresh() {
    if (mClassify == 0){
      getTradeMarkData();
    }else if (mClassify == 1){
      getPatentData();
    }
  }

  //分类
  private void getPopData() {
    mClassifyList.add(new OrderTypeBean("商标", "", true));
    mClassifyList.add(new OrderTypeBean("专利", "", false));
  }

  //商标状态
  private void getTradeMarkStatusPop() {
    mTradeMarkStatusList.clear();
    mTradeMarkStatusList.add(new OrderTypeBean("全部", "", true));
    mTradeMarkStatusList.add(new OrderTypeBean("联系中", "1", false));
    mTradeMarkStatusList.add(new OrderTypeBean("办理中", "2", false));
    mTradeMarkStatusList.add(new OrderTypeBean("交易成功", "3", false));
    mTradeMarkStatusList.add(new OrderTypeBean("交易失败", "4", false));
    tvStatus.setText(mTradeMarkStatusList.get(0).getKey());
    mTradeMarkStatus = mTradeMarkStatusList.get(0).getValue();
  }
  
  //专利类型
  private void getTypePop() {
    mTypeList.clear();
    mTypeList.add(new OrderTypeBean("全部", "", true));
    mTypeList.add(new OrderTypeBean("外观专利", "A1", false));
    mTypeList.add(new OrderTypeBean("实用新型", "A2", false));
    mTypeList.add(new OrderTypeBean("发明专利", "A3", false));
    tvType.setText(mTypeList.get(0).getKey());
    mPatentType = "";
  }

  //专利状态
  private void getPatentStatusPop() {
    mPatentStatusList.clear();
    mPatentStatusList.add(new OrderTypeBean("全部", "", true));
    mPatentStatusList.add(new OrderTypeBean("联系中", "1", false));
    mPatentStatusList.add(new OrderTypeBean("办理中", "2", false));
    mPatentStatusList.add(new OrderTypeBean("交易成功", "3", false));
    mPatentStatusList.add(new OrderTypeBean("交易失败", "4", false));
    tvStatus.setText(mPatentStatusList.get(0).getKey());
    mPatentStatus = mPatentStatusList.get(0).getValue();
  }
}
