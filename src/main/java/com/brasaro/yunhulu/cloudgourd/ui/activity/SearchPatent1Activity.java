/*
 * Runs a patent search screen: a text field, a popup for picking the search type, a live
 * suggestion list, a paged result list with pull-to-refresh and load-more, and deep-query and
 * customer-service actions. onCreate runs getPopup to set the default type, then init to apply
 * intent extras, then initView to wire listeners; a prefilled query starts the first search.
 * getData loads page 1 and replaces mList with a new adapter, while onLoadMore increments mPageNo
 * and loadMore appends to the same list. mType is shared state set by the intent, the popup, a
 * suggestion pick and the search button, and every list request reads it.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.ComplementSearchAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.PopupListAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.SearchPatentAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.ComplementSearchBean;
import com.brasaro.yunhulu.cloudgourd.bean.PopupListBean;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.PatentManageNetWork;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 专利检索
 */
public class SearchPatent1Activity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.et_search)
  EditText etSearch;
  @BindView(R.id.tv_search_type)
  TextView tvSearchType;
  @BindView(R.id.tv_search)
  TextView tvSearch;
  @BindView(R.id.rv_search)
  RecyclerView rvSearch;
  @BindView(R.id.tv_search_quantity)
  TextView tvSearchQuantity;
  @BindView(R.id.tv_depth_query)
  TextView tvDepthQuery;
  @BindView(R.id.irv_list)
  IRecyclerView irvList;
  @BindView(R.id.rl_null_layout)
  RelativeLayout rlNullLayout;
  @BindView(R.id.tv_remind)
  TextView tvRemind;
  @BindView(R.id.tv_vip_submit)
  TextView tvVipSubmit;
  @BindView(R.id.rl_custom_service)
  RelativeLayout rlCustomService;
  @BindView(R.id.tv_depth_query_bottom)
  TextView tvDepthQueryBottom;
  @BindView(R.id.tv_custom_service)
  TextView tvCustomService;
  @BindView(R.id.ll_bottom)
  LinearLayout llBottom;

  //存放popup数据
  private List<PopupListBean> mPopupList = new ArrayList<>();
  /**
   * Created anew on each showPopupWindow call; an item click dismisses it.
   */
  private PopupWindow mPopupWindow;
  private PopupListAdapter mPopupAdapter;
  /**
   * Type code sent with every list request; starts at "4" and is changed by init, the popup, a
   * suggestion pick and the search button.
   */
  private String mType = "4";
  /**
   * Last page requested: getData resets it to 1, onLoadMore increments it and a failed loadMore
   * steps it back.
   */
  private int mPageNo = 1;
  private SearchPatentAdapter mAdapter;
  /**
   * Rows shown by mAdapter; a refresh replaces the list, load-more appends to it, and item clicks
   * index into it by position.
   */
  private List<AnnualFeePatentBean.DataBean.ListBean> mList = new ArrayList<>();
  private List<AnnualFeePatentBean.DataBean.ListBean> mLoadMore = new ArrayList<>();
  /**
   * Suggestions from the last complete request; the suggestion click handler indexes into this
   * list.
   */
  private List<ComplementSearchBean.DataBean.ListBean> mSearchList = new ArrayList<>();
  private ComplementSearchAdapter mSearchAdapter;
  private LoadMoreFooterView mLoadMoreFooterView;
  private boolean isVip = false;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_patent_1);
    // Must run before getPopup and init, because both write into bound views such as tvSearchType.
    ButterKnife.bind(this);
    //状态栏
    setStatusBarColor(getResources().getColor(R.color.blue_bg));
    //初始化popup数据
    getPopup();
    // Runs after getPopup so an intent "type" extra overrides the popup default.
    init();
    // Runs last because it may start a search using the text that init placed in etSearch.
    initView();
  }

  private void init() {
    // getStringExtra gives null when the extra is absent, which falls through to the "4" default;
    // e.g. "2" shows the 专利名称 label.
    mType = getIntent().getStringExtra("type");
    if (!TextUtils.isEmpty(mType)) {
      tvSearchType.setText(matchPatentType(mType));
    } else {
      mType = "4";
    }
    // This text is set before initView adds the text watcher, so a prefilled query does not
    // trigger suggestions.
    String searchContent = getIntent().getStringExtra("searchContent");
    if (!TextUtils.isEmpty(searchContent)) {
      etSearch.setText(searchContent);
    }
  }

  private void initView() {
    ivBack.setOnClickListener(this);
    tvSearch.setOnClickListener(this);
    tvSearchType.setOnClickListener(this);
    tvDepthQuery.setOnClickListener(this);
    tvDepthQueryBottom.setOnClickListener(this);
    tvCustomService.setOnClickListener(this);
    tvVipSubmit.setOnClickListener(this);

    ClassicRefreshHeaderView headerView = new ClassicRefreshHeaderView(SearchPatent1Activity.this);
    // Header height is 80dp converted to pixels for the current screen density.
    headerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(SearchPatent1Activity.this, 80)));
    LinearLayoutManager manager = new LinearLayoutManager(this);
    irvList.setOnRefreshListener(this);
    irvList.setOnLoadMoreListener(this);
    manager.setOrientation(OrientationHelper.VERTICAL);
    irvList.setLayoutManager(manager);
    irvList.addItemDecoration(new DividerItemDecoration(this, 0, 10,
        getResources().getColor(R.color.gray_bg)));
    irvList.setRefreshHeaderView(headerView);
    // Kept so loadMore and onLoadMore can switch the footer between loading and hidden.
    mLoadMoreFooterView = (LoadMoreFooterView) irvList.getLoadMoreFooterView();
    String textFirst = "今日查询量已达上限，" + "升级VIP" + "即可提高查询量";
    // Recolors the "升级VIP" part of the limit message in blue.
    StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(SearchPatent1Activity.this, textFirst, "升级VIP", R.color.blue_bg).fillColor();
    tvRemind.setText(stringChangeColorUtils.getResult());
    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Suggestions apply only to types "4" and "5"; at 4 or more characters each further edit
        // sends another request, e.g. typing a fifth character fetches again, while 0 to 3
        // characters hide the list.
        if (("4".equals(mType)) || ("5".equals(mType))) {  //申请人
          if (s.length() >= 4) {
            rvSearch.setVisibility(View.VISIBLE);
            complementSearch();
          } else {  //4个字符之内不提示
            rvSearch.setVisibility(View.GONE);
          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(OrientationHelper.VERTICAL);
    rvSearch.setLayoutManager(layoutManager);
    rvSearch.addItemDecoration(new DividerItemDecoration(this, 0, 1,
        getResources().getColor(R.color.gray_bg)));
    // Auto-searches when init prefilled the query from the intent.
    if (!TextUtils.isEmpty(etSearch.getText().toString())) {
      onRefresh();
    }
  }


  /**
   * 联想搜索
   */
  private void complementSearch() {
    // Asks for page "1" with 8 suggestions for the current text; on failure nothing changes, so
    // the previous suggestions stay.
    SearchNetWork.Complement(etSearch.getText().toString(), "1", "8", new SuccessCallBack<ComplementSearchBean>() {
      @Override
      public void onSuccess(final ComplementSearchBean datas) {
        //显示事件提示的listView
        mSearchList.clear();
        // The field now refers to the response list, and initComplementList builds a new adapter
        // over it; an empty result leaves rlNullLayout as it was.
        mSearchList = datas.getData().getList();
        if (datas.getData().getList().size() > 0) {
          rlNullLayout.setVisibility(View.GONE);
        }
        initComplementList();
      }

      @Override
      public void onFailure(RespondBean datas) {
      }
    });
  }

  private void initComplementList() {
    mSearchAdapter = new ComplementSearchAdapter(SearchPatent1Activity.this, mSearchList, etSearch.getText().toString());
    rvSearch.setAdapter(mSearchAdapter);
    mSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // setText re-enters the text watcher, which may show the list and start another suggestion
        // request; the GONE on the next line runs after that, so the list ends up hidden.
        etSearch.setText(mSearchList.get(position).getName());
        rvSearch.setVisibility(View.GONE);
        // A picked suggestion always searches as type "4" and calls getData directly, starting
        // again from page 1.
        mType = "4";
        getData();
      }
    });
  }

  /**
   * 获取专利
   */
  private void getData() {
    // Reset first so that the next load-more requests page 2.
    mPageNo = 1;
    showLoading();
    // Requests page "1" with 10 rows per page, the same size loadMore uses.
    SearchNetWork.SearchPatentList(mType, etSearch.getText().toString(), "1", "10", new SuccessCallBack<AnnualFeePatentBean>() {
      @Override
      public void onSuccess(final AnnualFeePatentBean datas) {
        String searchCount = StringUtils.toString(datas.getData().getData_count());
        String searchQuantity = "已为您找到" + searchCount + "个结果";
        // Highlights the result count inside the summary sentence in golden yellow.
        StringChangeColorUtils strChangeColor = new StringChangeColorUtils(getApplication(), searchQuantity, searchCount,
            R.color.yellow_golden).fillColor();
        tvSearchQuantity.setText(strChangeColor.getResult());

        mList.clear();
        // Replaces the list reference; initList then binds a new adapter to it.
        mList = datas.getData().getList();
        initList();
        //刷新完成
        irvList.setRefreshing(false);
        hideLoading();
        // Hides the customer-service panel that a previous deep query may have shown.
        rlCustomService.setVisibility(View.GONE);

        // Zero rows shows the empty layout; 1 to 9 rows, less than one full page of 10, shows the
        // bottom bar; a full page hides it because more pages may follow.
        if (mList.size() == 0) {
          rlNullLayout.setVisibility(View.VISIBLE);
        } else {
          rlNullLayout.setVisibility(View.GONE);
          if (mList.size() < 10) {
            llBottom.setVisibility(View.VISIBLE);
          } else {
            llBottom.setVisibility(View.GONE);
          }
        }
      }

      @Override
      public void onFailure(RespondBean datas) {
        hideLoading();
        irvList.setRefreshing(false);
        // Used when the server sends no message.
        String text = "未搜索到结果";
        if (datas != null && datas.getMsg() != null) {
          text = datas.getMsg();
        }
        showToast(text);
      }
    });
  }

  private void initList() {
    // Load-more appends to this same mList and calls notifyDataSetChanged, so this adapter stays
    // bound until the next refresh.
    mAdapter = new SearchPatentAdapter(SearchPatent1Activity.this, mList, etSearch.getText().toString());
    irvList.setIAdapter(mAdapter);
    //查看详情，传递数据到详情界面
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The row object is passed to the detail screen under the key "Bean".
        bundle.putSerializable("Bean", (Serializable) mList.get(position));
        intent.putExtras(bundle);
        intent.setClass(getApplication(), PatentDetailActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
      }
    });

    mAdapter.setOnAddClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // Passes the row's id and patent type, which addManage combines into one key.
        addManage(mList.get(position).getId(), mList.get(position).getType());
      }
    });
  }

  /**
   * 加载更多
   */
  private void loadMore(String pageNo) {
    // Reads mType and the field text when it runs, not the values that page 1 used.
    SearchNetWork.SearchPatentList(mType, etSearch.getText().toString(), pageNo, "10", new SuccessCallBack<AnnualFeePatentBean>() {
      @Override
      public void onSuccess(final AnnualFeePatentBean datas) {
        // A "S01" result code turns load-more off and appends nothing.
        if (StringUtils.toString(datas.getResCode()).equals("S01")) {
          irvList.setRefreshing(false);
          irvList.setLoadMoreEnabled(false);
          mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        } else {
          mLoadMore.clear();
          mLoadMore = datas.getData().getList();
          mList.addAll(mLoadMore);
          //刷新完成
          irvList.setRefreshing(false);
          //adapter绑定数据，更新
          mAdapter.notifyDataSetChanged();
          mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
          // A non-empty page keeps load-more on and hides the bottom bar; an empty page turns
          // load-more off and shows the bar.
          if (mLoadMore != null && mLoadMore.size() != 0) {
            irvList.setLoadMoreEnabled(true);
            llBottom.setVisibility(View.GONE);
          } else {
            irvList.setLoadMoreEnabled(false);
            llBottom.setVisibility(View.VISIBLE);
          }
        }
      }

      @Override
      public void onFailure(RespondBean datas) {
        // Rolls back the increment from onLoadMore so the same page is retried: if page 2 fails,
        // mPageNo returns to 1 and the next call asks for 2 again.
        mPageNo--;
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        String text = "没有更多了";
        if (datas != null && datas.getMsg() != null) {
          text = datas.getMsg();
        }
        showToast(text);
      }
    });
  }

  /**
   * 添加到管理列表
   */
  private void addManage(int id, String patentTypes) {
    // The claim key joins id and type with an underscore, e.g. id 42 and type "1" give "42_1"; the
    // token comes from preferences with "" as default.
    PatentManageNetWork.ClaimPatent(StringUtils.toString(PreferencesUtils.get("token", "")), id + "_" + patentTypes, new
        SuccessCallBack<BaseRequestBean>() {
          @Override
          public void onSuccess(BaseRequestBean datas) {
            showToast(datas.getMsg());
            Intent intent = new Intent();
            // Opens the success screen with Tag 2.
            intent.putExtra("Tag", 2);
            intent.setClass(getApplication(), OperationSuccessActivity.class);
            startActivity(intent);
          }

          @Override
          public void onFailure(RespondBean datas) {
            showToast(datas.getMsg());
          }
        });
  }

  /**
   * 获取Popup数据
   */
  private void getPopup() {
    // Four type options, each a label and a code; the first is marked selected and becomes the
    // default type and label.
    mPopupList.add(new PopupListBean("申请人", "4", true));
    mPopupList.add(new PopupListBean("专利号", "1", false));
    mPopupList.add(new PopupListBean("专利名称", "2", false));
    mPopupList.add(new PopupListBean("发明人", "3", false));
    tvSearchType.setText(mPopupList.get(0).getKey());
    mType = mPopupList.get(0).getValue();
  }

  @Override
  public void onClick(View view) {
    // Every clickable view registered in initView shares this listener, so the view id picks the
    // action.
    int id = view.getId();
    if (id == R.id.iv_back) {
      //关闭activity
      finish();
    } else if (id == R.id.tv_search) {
      if (TextUtils.isEmpty(etSearch.getText().toString())) {
        showToast("搜索内容不能为空");
      } else {
        rvSearch.setVisibility(View.GONE);
        // The search button sends "4" as "5"; the other types go out unchanged.
        if (mType.equals("4")) {
          mType = "5";
        }
        // onRefresh goes through getData, so the search starts again from page 1.
        onRefresh();
        PhoneUtils.hideSoftKeyboard(this, tvSearch);
      }
    } else if (id == R.id.tv_search_type) {
      //显示popupWindow
      showPopupWindow();
    } else if (id == R.id.tv_depth_query || id == R.id.tv_depth_query_bottom) {
      // Swaps the empty and bottom panels for the customer-service panel before sending the
      // deep-query request.
      rlNullLayout.setVisibility(View.GONE);
      rlCustomService.setVisibility(View.VISIBLE);
      llBottom.setVisibility(View.GONE);
      depthQuery();
    } else if (id == R.id.tv_custom_service) {
      //联系客服
      if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
      } else {
        Intent intent = new Intent();
        intent.setClass(getApplication(), ChatIntentActivity.class);
        startActivity(intent);
      }
    }
  }

  private void showPopupWindow() {
    //设置popup内容试图
    View contentView = getPopupWindowContentView();
    //创建popupWindow
    mPopupWindow = new PopupWindow(contentView);
    // Drops the popup below tvSearchType, offset by -30 and 15.
    PopupWindowUtils.showPopupDown(tvSearchType, mPopupWindow, SearchPatent1Activity.this, contentView, -30, 0 + 15);
  }

  private View getPopupWindowContentView() {
    //绑定布局
    View v = LayoutInflater.from(this).inflate(R.layout.popup_list, null);
    //绑定listView
    RecyclerView listView = (RecyclerView) v.findViewById(R.id.rv_list);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchPatent1Activity.this);
    linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
    listView.setLayoutManager(linearLayoutManager);
    listView.addItemDecoration(new DividerItemDecoration(SearchPatent1Activity.this, 0, 1,
        getResources().getColor(R.color.bg_color)));
    mPopupAdapter = new PopupListAdapter(SearchPatent1Activity.this, mPopupList);
    listView.setAdapter(mPopupAdapter);
    mPopupAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        //取消列表选中的颜色(就是，注意不要嵌套循环)
        for (int i = 0; i < mPopupList.size(); i++) {
          if (i == position) {
            mPopupList.get(i).setSelected(true);
          } else {
            mPopupList.get(i).setSelected(false);
          }
        }
        // Only the type and label change here; no search runs until the user searches again.
        mType = mPopupList.get(position).getValue();
        //每次点击一项，就隐藏pop
        mPopupWindow.dismiss();
        tvSearchType.setText(mPopupList.get(position).getKey());
        // Position 1 is the 专利号 option, which gets a sample number as its hint.
        if (position == 1) {
          etSearch.setHint("201809145777.X");
        } else {
          etSearch.setHint("请输入搜索内容");
        }
      }
    });
    return v;
  }

  @Override
  public void onLoadMore() {
    // The counter advances only when the footer allows loading and the list has rows, so skipped
    // calls leave the page; getData resets it to 1.
    if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
      mPageNo++;
      mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
      // Sends the new page number as text, e.g. after page 1 the first call requests "2".
      loadMore(StringUtils.toString(mPageNo));
    }
  }

  @Override
  public void onRefresh() {
    // Pull-to-refresh and the search button both reload from page 1.
    getData();
  }

  /**
   * 深度检索
   */
  private void depthQuery() {
    // Sends the type label shown in tvSearchType, not the mType code, along with the query text.
    SearchNetWork.UnfindRecord(SearchPatent1Activity.this, StringUtils.toString(PreferencesUtils.get("token", "")), tvSearchType.getText().toString(), etSearch.getText().toString(), new SuccessCallBack
        <BaseRequestBean>() {
      @Override
      public void onSuccess(BaseRequestBean datas) {
        showToast(datas.getMsg());
      }

      @Override
      public void onFailure(RespondBean datas) {
        showToast(datas.getMsg());
      }
    });
  }

  /**
   * Maps a type code to its label, e.g. "3" gives 发明人; any other code, including "5", returns "1".
   */
  private String matchPatentType(String type) {
    String returnStr = "1";
    if ("1".equals(type)) {
      returnStr = "专利号";
    }else if("2".equals(type)){
      returnStr = "专利名称";
    }else if("3".equals(type)){
      returnStr = "发明人" ;
    }else if("4".equals(type)){
      returnStr = "申请人";
    }
    return returnStr;
  }

}
