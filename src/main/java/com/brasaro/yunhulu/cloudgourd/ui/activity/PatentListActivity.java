/*
 * Shows a paged list of the user's patents from the annual-fee service, filtered by patent type,
 * status and a search keyword, and lets the user select rows and delete them in an edit mode.
 * onCreate fills the filter option lists, reads the intent extras, wires the views and calls
 * getData for page one. The footer button then calls loadMore to append later pages. The filter
 * popups and the search button write mType, mStatus or mKeywords and call getData again, which
 * resets paging. In edit mode, the adapter's edit callback, selectAllMain and clearAll keep
 * mStringList, mIndex, mId and the select-all check box in step, and deletePatent sends mId to the
 * server.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTypeText;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MyPatentAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.OrderTypeAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentListBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.network.AnnualFeeNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PatentManageNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Each clickable view registers this activity as its click listener and is handled by the id
 * switch in onClick, so GourdBaseActivity must act as a View.OnClickListener.
 */
public class PatentListActivity extends GourdBaseActivity {

    @BindView(R.id.iv_class)
    ImageView mIvClass;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.tv_search_quantity)
    TextView mTvSearchQuantity;
    @BindView(R.id.tv_status)
    ChoiceTypeText mTvStatus;
    @BindView(R.id.rl_status)
    RelativeLayout mRlStatus;
    @BindView(R.id.tv_type)
    ChoiceTypeText mTvType;
    @BindView(R.id.rl_type)
    RelativeLayout mRlType;
    @BindView(R.id.irv_patent)
    IRecyclerView mIrvPatent;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.cb_choice)
    CheckBox mCbChoice;
    @BindView(R.id.rl_selected_all)
    RelativeLayout mRlSelectedAll;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.ll_editor)
    LinearLayout mLlEditor;
    @BindView(R.id.rl_null_layout)
    RelativeLayout mRlNullLayout;

    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * 数据
     */
    private List<AnnualFeePatentListBean.DataBean.RowsBean> mList = new ArrayList<>();
    /**
     * 加载更多数据
     */
    private List<AnnualFeePatentListBean.DataBean.RowsBean> mLoadMore = new ArrayList<>();

    /**
     * 获取我的专利列表相关
     */
    private String mType = "";
    /**
     * Filter values sent with every list request; an empty string matches the preselected first
     * option of each filter list.
     */
    private String mStatus = "";

    /**
     * 专利类型和专利状态
     */
    private TextView mAddMore;
    /**
     * Both popups are built anew on every show, so each field is null until its popup has been
     * opened once.
     */
    private PopupWindow mTypePopup;
    private PopupWindow mStatsPopup;
    /**
     * True while the matching popup is open; set in showType/showStatus and cleared by onClick and
     * by each popup's dismiss listener.
     */
    private boolean mTypeCheck = false;
    private boolean mStatusCheck = false;
    /**
     * Filled once in onCreate; the selected flag on each bean persists across popups, so the
     * chosen entry stays marked when a popup is rebuilt.
     */
    private List<OrderTypeBean> mTypeList = new ArrayList<>();
    private List<OrderTypeBean> mStatusList = new ArrayList<>();
    private OrderTypeAdapter mTypeAdapter;
    private OrderTypeAdapter mStatusAdapter;
    /**
     * Replaced by every successful load, so it is null until the first list response arrives.
     */
    private MyPatentAdapter mAdapter;
    /**
     * 页数
     */
    private int mPageNo = 1;

    /**
     * 常量
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    /**
     * The two values that updataEditMode alternates between; the current one is pushed to the
     * adapter through setEditMode.
     */
    private static final int MYLIVE_MODE_EDIT = 1;
    /**
     * 编辑模式
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    /**
     * 控制全选按钮
     */
    private boolean isSelectAll = false;
    /**
     * 底栏删除、转让历史的展示
     */
    private boolean editorStatus = false;
    /**
     * 删除数据ID
     */
    List<String> mStringList = new ArrayList<>();
    /**
     * Comma-joined ids of the selected rows, rebuilt from mStringList after every change and
     * passed as-is to DeleteMyPatent.
     */
    private String mId;
    /**
     * 动态删除集合的长度
     */
    private int mIndex = 0;
    /**
     * 上个页面传递的有关参数
     */
    private String mTitle = "";
    /**
     * 类型数据
     */
    private List<String> mTitleList = new ArrayList<>();
    /**
     * Built at the end of onCreate and only read when the type popup is created on a later click,
     * so its late setup does not matter.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String mKeywords = "";
    /**
     * Read from the launching intent and forwarded unchanged to every list request.
     */
    private String mEnterpriseId;
    /**
     * 当前页面
     */
    public static PatentListActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // getBundle must run before initView because setTitle uses mTitle. initView must run
        // before getData because the response handler touches mAddMore and mIrvPatent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_patent_list);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getType();
        getStatus();
        getBundle();
        initView();
        getData();
        // Keeps a static reference to the latest instance of this screen.
        mActivity = this;

        // The two tab labels for the combined type/status popup; each title becomes one TabEntity,
        // in this order, so tab 0 is type and tab 1 is status.
        mTitleList.clear();
        mTitleList.add("类型");
        mTitleList.add("状态");
        mTabEntities.clear();
        for (int i = 0; i < mTitleList.size(); i++) {
            mTabEntities.add(new TabEntity(mTitleList.get(i)));
        }
    }

    @Override
    protected void onDestroy() {
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    /**
     * 接受上个页面的参数
     */
    private void getBundle() {
        // Both extras are read once per creation; a missing extra leaves the field null.
        mEnterpriseId = getIntent().getStringExtra("EnterpriseId");
        mTitle = getIntent().getStringExtra("Title");
    }

    /**
     * 初始化基础控件
     */
    private void initView() {
        // Every listener registered here routes into onClick, keyed by view id.
        showBackBtn();
        setTitle(mTitle);
        mTvEdit.setOnClickListener(this);
        mTvType.setChecked(false);
        mTvStatus.setChecked(false);
        mRlType.setOnClickListener(this);
        mRlStatus.setOnClickListener(this);
        mCbChoice.setOnClickListener(this);
        mRlSelectedAll.setOnClickListener(this);
        mTvDelete.setOnClickListener(this);
        mIvClass.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        //关闭编辑模式
        mTvEdit.setVisibility(View.GONE);
        // A vertical list with a divider decoration between patent rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mIrvPatent.setLayoutManager(layoutManager);
        mIrvPatent.addItemDecoration(new DividerItemDecoration(this,
                0, 20, getResources().getColor(R.color.bg_color)));
        // The parent is passed only for layout params (attachToRoot false), and addFooterView
        // performs the actual attachment to the list's footer container.
        mAddMore = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_add_more,
                mIrvPatent.getFooterContainer(), false);
        mIrvPatent.addFooterView(mAddMore);
        //设置FooterView
        mAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter is advanced before the request so it asks for the next page; after
                // the first load, mPageNo goes from 1 to 2 and page "2" is requested.
                mPageNo++;
                loadMore(StringUtils.toString(mPageNo));
            }
        });
    }

    /**
     * Always restarts at page 1 with a page size of "10" and the current keyword, enterprise, type
     * and status, so every filter change shows a fresh first page.
     */
    private void getData() {
        mPageNo = 1;
        AnnualFeeNetWork.MyPatentList(StringUtils.toString(PreferencesUtils.get("token", "")), mKeywords,
                mEnterpriseId, StringUtils.toString(mPageNo), "10", mType, mStatus, new SuccessCallBack<AnnualFeePatentListBean>() {
                    @Override
                    public void onSuccess(AnnualFeePatentListBean model) {
                        mList.clear();
                        // mList now refers to the list returned in the response rather than the
                        // old one, which is why the adapter has to be rebuilt below.
                        mList = model.getData().getRows();
                        if (mList.size() == 0) {
                            mRlNullLayout.setVisibility(View.VISIBLE);
                        } else {
                            mRlNullLayout.setVisibility(View.GONE);
                        }
                        // A short page is taken as the last one. For example, 7 rows hide the
                        // load-more footer, while exactly 10 rows keep it visible.
                        if (mList.size() < 10) {
                            mAddMore.setVisibility(View.GONE);
                        } else {
                            mAddMore.setVisibility(View.VISIBLE);
                        }
                        // Creates a new adapter over the new mList and reattaches the row click
                        // listeners.
                        initListData();
                        mIrvPatent.setRefreshing(false);
                        // The total count is passed both as part of the sentence and as the
                        // fragment to color with R.color.yellow_golden.
                        String reault = StringUtils.toString(model.getData().getTotal());
                        String quantitySearch = "已为您找到" + reault + "个结果";
                        StringChangeColorUtils changeColorUtils = new StringChangeColorUtils(getApplication(),
                                quantitySearch, reault, R.color.yellow_golden).fillColor();
                        mTvSearchQuantity.setText(changeColorUtils.getResult());
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        // On failure the previous list stays on screen and only the server message
                        // is shown.
                        showToast(respondBean.getMsg());
                    }
                });
    }

    /**
     * 处理数据
     */
    private void initListData() {
        // A new adapter is created on every load, so the listeners below must be set again each
        // time; they index into mList at the tapped position.
        mAdapter = new MyPatentAdapter(this, mList);
        mIrvPatent.setIAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View localView, int localPosition) {
                Intent intent = new Intent();
                // Opens PatentSaleExamineActivity with the row id as a string and a fixed tag of
                // 2.
                intent.putExtra("Id", StringUtils.toString(mList.get(localPosition).getId()));
                intent.putExtra("tag", 2);
                intent.setClass(getApplication(), PatentSaleExamineActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        mAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View localView, int position) {
                Intent localIntent = new Intent();
                Bundle bundle = new Bundle();
                // The whole row bean travels in the bundle, so RowsBean must be Serializable or
                // this cast throws ClassCastException.
                bundle.putSerializable("Bean", (Serializable) mList.get(position));
                localIntent.putExtras(bundle);
                localIntent.setClass(getApplication(), MyPatentDetailActivity.class);
                startActivity(localIntent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /**
     * Requests the given page with the same filters as getData and the same page size of "10".
     */
    private void loadMore(String page) {
        AnnualFeeNetWork.MyPatentList(StringUtils.toString(PreferencesUtils.get("token", "")),
                mKeywords, mEnterpriseId, page, "10", mType, mStatus, new SuccessCallBack<AnnualFeePatentListBean>() {
                    @Override
                    public void onSuccess(AnnualFeePatentListBean model) {
                        // Scrolls to three rows before the old end before appending. With 10 rows
                        // loaded this is position 7, so the user stays near the join between
                        // pages.
                        mIrvPatent.scrollToPosition(mList.size() - 3);
                        mLoadMore.clear();
                        mLoadMore = model.getData().getRows();
                        // New rows are appended to mList and the adapter is rebuilt over the
                        // combined list.
                        mList.addAll(mLoadMore);
                        initListData();
                        mAdapter.notifyDataSetChanged();
                        // Fewer than 10 new rows hides the footer, because no further page is
                        // expected.
                        if (mLoadMore.size() < 10) {
                            mAddMore.setVisibility(View.GONE);
                        } else {
                            mAddMore.setVisibility(View.VISIBLE);
                        }
                    }

                    // Failures show the server message and step mPageNo back so the same page is
                    // requested again.
                    @Override
                    public void onFailure(RespondBean respondBean) {
                        mPageNo--;
                        showToast(respondBean.getMsg());
                    }
                });
    }

    /**
     * 发起转让
     *
     * @param id
     * @param patent
     * @param expected
     * @param factLinkname
     * @param fromMobile
     */
    private void applySales(String id, String patent, String expected, String factLinkname, String fromMobile) {
        // Sends a sale application with the stored token. On success, mAdapter is replaced by a
        // new adapter over mList built with the application context, and the server message is
        // shown.
        PatentManageNetWork.ApplySale(StringUtils.toString(PreferencesUtils.get("token", "")),
                id, patent, expected, factLinkname, fromMobile, new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        mAdapter = new MyPatentAdapter(getApplication(), mList);
                        mAdapter.notifyDataSetChanged();
                        showToast(data.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Dispatches every click registered in initView by view id.
        switch (v.getId()) {
            // The type and status dropdowns exclude each other. Opening one first closes the other
            // and clears its check state.
            case R.id.rl_type:
                // The dismiss call is guarded by the flag because the popup field is null until
                // that popup has been shown once.
                if (mStatusCheck) {
                    mStatsPopup.dismiss();
                }
                mTvStatus.setChecked(false);
                mStatusCheck = false;
                // A second tap while open only resets the label and the flag; the popup was
                // created focusable, so the touch outside it also dismisses it through the dismiss
                // listener.
                if (mTypeCheck) {
                    mTvType.setChecked(false);
                    mTypeCheck = false;
                } else {
                    showType();
                    mTvType.setChecked(true);
                    mTypeCheck = true;
                }
                break;
            case R.id.rl_status:
                if (mTypeCheck) {
                    mTypePopup.dismiss();
                }
                mTvType.setChecked(false);
                mTypeCheck = false;
                if (mStatusCheck) {
                    mTvStatus.setChecked(false);
                    mStatusCheck = false;
                } else {
                    showStatus();
                    mTvStatus.setChecked(true);
                    mStatusCheck = true;
                }
                break;
            // The check box and the row around it share one handler, which toggles all rows and
            // then refreshes the adapter.
            case R.id.cb_choice:
            case R.id.rl_selected_all:
                selectAllMain();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                //点击删除删除按钮
                deletePatent();
                break;
            case R.id.tv_edit:
                updataEditMode();
                break;
            // The class icon opens the combined type/status popup without touching the status
            // dropdown's state.
            case R.id.iv_class:
                showType();
                break;
            case R.id.tv_search:
                //查询
                mKeywords = mEtSearch.getText().toString();
                if (TextUtils.isEmpty(mKeywords)) {
                    showToast("搜索内容不能为空");
                } else {
                    getData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 批量删除专利（包括单个删除）
     */
    private void deletePatent() {
        // Sends the comma-joined ids in mId. A success response reloads page 1 and calls
        // updataEditMode; the delete button sits in the editor bar, which is only visible in edit
        // mode, so this call leaves edit mode.
        PatentManageNetWork.DeleteMyPatent(StringUtils.toString(PreferencesUtils.get("token", "")),
                mId, new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        // A response delivered as success but with isSucc false shows nothing and
                        // changes no state.
                        if (data.isSucc()) {
                            showToast(data.getMsg());
                            getData();
                            updataEditMode();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());
                    }
                });

    }

    /**
     * 专利类型
     */
    private void showType() {
        // The flag is set before the popup is built so that onClick sees the popup as open.
        mTypeCheck = true;
        View contentView = getTypeContentView();
        // A fresh full-width, content-height popup is made on each call; passing true makes it
        // focusable, so back and outside touches dismiss it.
        mTypePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The inflated layout must declare a background; setAlpha takes 0–255, so 100 leaves it
        // partly transparent.
        contentView.getBackground().setAlpha(100);
        // Drops down from the class icon, shifted up by 100 pixels.
        mTypePopup.showAsDropDown(mIvClass, 0, -100);

        // Resets the label and the flag however the popup closes, whether by button, back press or
        // outside touch.
        mTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mTvType.setChecked(false);
                mTypeCheck = false;
            }
        });
    }

    /**
     * Builds the two-tab popup, with the type list under tab 0 and the status list under tab 1.
     * Only one list is visible at a time, switched by the tab listener.
     */
    private View getTypeContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_my_patent_list, null);
        CommonTabLayout tabLayout = (CommonTabLayout) view.findViewById(R.id.ctl_tab_layout);
        // Relies on mTabEntities having been filled at the end of onCreate.
        tabLayout.setTabData(mTabEntities);
        final RecyclerView rvBusinessType = (RecyclerView) view.findViewById(R.id.rv_order_type);
        final RecyclerView rvOrderStatus = (RecyclerView) view.findViewById(R.id.rv_order_status);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(OrientationHelper.VERTICAL);

        rvBusinessType.setLayoutManager(layoutManager);
        rvBusinessType.addItemDecoration(new DividerItemDecoration(this,
                0, 1, getResources().getColor(R.color.gray_bg)));

        rvOrderStatus.setLayoutManager(layoutManager2);
        rvOrderStatus.addItemDecoration(new DividerItemDecoration(this,
                0, 1, getResources().getColor(R.color.gray_bg)));

        // New adapters are made over the shared option lists. mStatusAdapter is also reassigned by
        // getStatusContentView, so it refers to whichever popup was built last.
        mTypeAdapter = new OrderTypeAdapter(this, mTypeList);
        rvBusinessType.setAdapter(mTypeAdapter);
        mTypeAdapter.notifyDataSetChanged();
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View localView, int localPosition) {
                // The option's value becomes the request filter and its key the label. Picking
                // index 1 sets mType to "A1", shows "外观专利" and reloads page 1.
                mType = mTypeList.get(localPosition).getValue();
                getData();
                mTvType.setText(mTypeList.get(localPosition).getKey());
                //点击类型关闭编辑模式
                mTvEdit.setText("编辑");
                mLlEditor.setVisibility(View.GONE);

                // Keeps a single selection: only the tapped entry is flagged, and the adapter
                // redraws to show it.
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (i == localPosition) {
                        mTypeList.get(i).setSelected(true);
                    } else {
                        mTypeList.get(i).setSelected(false);
                    }
                }
                mTypeAdapter.notifyDataSetChanged();
            }
        });
        mStatusAdapter = new OrderTypeAdapter(this, mStatusList);
        rvOrderStatus.setAdapter(mStatusAdapter);
        mStatusAdapter.notifyDataSetChanged();
        mStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View localView, int localPosition) {
                // Same pattern for status: index 2, for example, sets mStatus to "2" and reloads
                // page 1.
                mStatus = mStatusList.get(localPosition).getValue();
                getData();
                mTvStatus.setText(mStatusList.get(localPosition).getKey());

                //点击状态关闭编辑模式
                mTvEdit.setText("编辑");
                mLlEditor.setVisibility(View.GONE);

                Log.e("mOrderStatus", mStatus);
                for (int i = 0; i < mStatusList.size(); i++) {
                    if (i == localPosition) {
                        mStatusList.get(i).setSelected(true);
                    } else {
                        mStatusList.get(i).setSelected(false);
                    }
                }
                mStatusAdapter.notifyDataSetChanged();
            }
        });
        /**
         * 选中事件
         */
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 shows the type list and tab 1 the status list; other positions change
                // nothing.
                if (position == 0) {
                    rvBusinessType.setVisibility(View.VISIBLE);
                    rvOrderStatus.setVisibility(View.GONE);
                } else if (position == 1) {
                    rvBusinessType.setVisibility(View.GONE);
                    rvOrderStatus.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Choices are applied as soon as an entry is tapped, so both buttons only close the popup.
        view.findViewById(R.id.tv_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTypePopup.dismiss();

            }
        });
        view.findViewById(R.id.tv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTypePopup.dismiss();
            }
        });
        return view;
    }

    /**
     * Same open-flag and dismiss handling as showType, but anchored directly under the status
     * label with no offset.
     */
    private void showStatus() {
        mStatusCheck = true;
        View contentView = getStatusContentView();
        mStatsPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        contentView.getBackground().setAlpha(100);
        mStatsPopup.showAsDropDown(mTvStatus);

        mStatsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mTvStatus.setChecked(false);
                mStatusCheck = false;
            }
        });
    }

    /**
     * Builds the single-list status dropdown over the same mStatusList used by the combined popup,
     * so selections made in either show in both.
     */
    private View getStatusContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_order_type, null);
        RecyclerView rvBusinessType = (RecyclerView) view.findViewById(R.id.rv_order_type);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);

        rvBusinessType.setLayoutManager(layoutManager);
        rvBusinessType.addItemDecoration(new DividerItemDecoration(this,
                0, 1, getResources().getColor(R.color.gray_bg)));

        mStatusAdapter = new OrderTypeAdapter(this, mStatusList);
        rvBusinessType.setAdapter(mStatusAdapter);

        mStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View localView, int localPosition) {
                // The popup closes first, and its dismiss listener clears the status label state
                // and flag before the new filter is applied.
                mStatsPopup.dismiss();
                mStatus = mStatusList.get(localPosition).getValue();
                getData();
                mTvStatus.setText(mStatusList.get(localPosition).getKey());
                //点击状态关闭编辑模式
                mLlEditor.setVisibility(View.GONE);

                Log.e("mOrderStatus", mStatus);
                for (int i = 0; i < mStatusList.size(); i++) {
                    if (i == localPosition) {
                        mStatusList.get(i).setSelected(true);
                    } else {
                        mStatusList.get(i).setSelected(false);
                    }
                }
            }
        });

        view.findViewById(R.id.tv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStatsPopup.dismiss();
            }
        });
        return view;
    }

    /**
     * The first entry has an empty value and starts selected, matching the initial mType, so the
     * default highlight agrees with the first request. The list is only appended here, so another
     * call would duplicate the entries.
     */
    private void getType() {
        OrderTypeBean orderTypeBean1 = new OrderTypeBean("全部", "", true);
        OrderTypeBean orderTypeBean2 = new OrderTypeBean("外观专利", "A1", false);
        OrderTypeBean orderTypeBean3 = new OrderTypeBean("实用新型", "A2", false);
        OrderTypeBean orderTypeBean4 = new OrderTypeBean("发明专利", "A3", false);

        mTypeList.add(orderTypeBean1);
        mTypeList.add(orderTypeBean2);
        mTypeList.add(orderTypeBean3);
        mTypeList.add(orderTypeBean4);
    }

    /**
     * Built like the type list: the empty-valued first entry is preselected, and the other values
     * are the status codes sent as mStatus.
     */
    private void getStatus() {
        OrderTypeBean orderTypeBean1 = new OrderTypeBean("全部", "", true);
        OrderTypeBean orderTypeBean2 = new OrderTypeBean("有效", "1", false);
        OrderTypeBean orderTypeBean3 = new OrderTypeBean("无效", "2", false);
        OrderTypeBean orderTypeBean4 = new OrderTypeBean("待权利恢复", "3", false);
        OrderTypeBean orderTypeBean5 = new OrderTypeBean("审中", "4", false);
        mStatusList.add(orderTypeBean1);
        mStatusList.add(orderTypeBean2);
        mStatusList.add(orderTypeBean3);
        mStatusList.add(orderTypeBean4);
        mStatusList.add(orderTypeBean5);
    }

    /**
     * 处理编辑模式
     */
    private void updataEditMode() {
        if (mAdapter == null) {
            return;
        }
        // Alternates between the two modes; every call with an adapter flips the mode, whichever
        // path triggered it.
        mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            mLlEditor.setVisibility(View.VISIBLE);
            // The load-more footer is hidden while editing, and every row starts unselected.
            mAddMore.setVisibility(View.GONE);
            mTvEdit.setText("完成");
            editorStatus = true;
            //编辑模式
            for (int i = 0; i < mList.size(); i++) {
                //全不选中
                mList.get(i).setSelected(false);
            }
            // The edit callback is attached to the current adapter whenever edit mode is entered,
            // and it toggles the tapped row.
            mAdapter.setOnEditClickListener(new MyPatentAdapter.OnEditClickListener() {
                @Override
                public void setOnEditClickListener(final int position, final List<AnnualFeePatentListBean.DataBean.RowsBean> data) {
                    // The select-all box is unchecked first and is checked again only when this
                    // tap completes the selection.
                    mCbChoice.setChecked(false);
                    AnnualFeePatentListBean.DataBean.RowsBean rowsBean = mList.get(position);
                    if (!rowsBean.isSelected()) {
                        // mIndex counts the selected rows. With 10 rows, the tap that selects the
                        // tenth makes mIndex equal 10, which turns on select-all.
                        mIndex++;
                        rowsBean.setSelected(true);
                        if (mIndex == data.size()) {
                            isSelectAll = true;
                            mCbChoice.setChecked(true);
                        }
                        // The id is stored as a string, and mId is rebuilt from the list's text
                        // form. For ids 12 and 34, "[12, 34]" becomes "12,34".
                        mStringList.add("" + mList.get(position).getId());
                        String idSelect = mStringList.toString()
                                .replace("[", "")
                                .replace("]", "")
                                .replaceAll(" ", "");
                        mId = idSelect;
                        Log.e("AddPosition", mId);
                        mTvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
                    } else {
                        rowsBean.setSelected(false);
                        mIndex--;
                        isSelectAll = false;
                        // Removes the first equal id string, then rebuilds mId and the count on
                        // the delete button.
                        mStringList.remove("" + mList.get(position).getId());
                        String idSelect = mStringList.toString()
                                .replace("[", "")
                                .replace("]", "")
                                .replaceAll(" ", "");
                        mId = idSelect;
                        Log.e("RemovePosition", mId);
                        mTvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });
        } else {
            //完成（退出编辑）模式
            if (mList.size() <= 5) {
                // On leaving edit mode, the footer returns only when mList holds more than five
                // rows. Five rows keep it hidden; six show it.
                mAddMore.setVisibility(View.GONE);
            } else {
                mAddMore.setVisibility(View.VISIBLE);
            }
            // Clears the collected ids and resets the delete button to plain text without a count.
            mStringList.clear();
            mIndex = 0;
            mId = "";
            mLlEditor.setVisibility(View.GONE);
            mTvEdit.setText("编辑");
            editorStatus = false;
            mTvDelete.setText(getString(R.string.delete));
        }
        // The adapter receives the new mode, and select-all is always reset in both directions.
        mAdapter.setEditMode(mEditMode);
        clearAll();
    }

    /**
     * 取消全选
     */
    private void clearAll() {
        // Resets only the select-all flag and check box; the rows' selected flags are left as they
        // are.
        isSelectAll = false;
        mCbChoice.setChecked(isSelectAll);
    }

    /**
     * 点击全选
     */
    private void selectAllMain() {
        // Returns early before the first list response, when there is no adapter yet.
        if (mAdapter == null)
            return;
        if (!isSelectAll) {
            //如果没选中
            mStringList.clear();
            int size = mAdapter.getDataList().size();
            for (int i = 0; i < size; i++) {
                mAdapter.getDataList().get(i).setSelected(true);
            }
            //设置删除数据长度为集合的最大长度
            mIndex = mAdapter.getDataList().size();
            mCbChoice.setChecked(true);
            isSelectAll = true;
            // The ids are taken from mList while the flags are set through the adapter's list, and
            // both index the rows of the same page set.
            for (int i = 0; i < mList.size(); i++) {
                mStringList.add(StringUtils.toString(mList.get(i).getId()));
            }
            String idSelect = mStringList.toString()
                    .replace("[", "")
                    .replace("]", "")
                    .replaceAll(" ", "");
            mId = idSelect;
            Log.e("SelectAll", mId);

            mTvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
        } else {
            //如果选中全选
            int size = mAdapter.getDataList().size();
            for (int i = 0; i < size; i++) {
                mAdapter.getDataList().get(i).setSelected(false);
            }
            mStringList.clear();
            mIndex = 0;
            mCbChoice.setChecked(false);
            isSelectAll = false;
            // With the list empty, "[]" becomes "", so a delete sent now carries an empty id
            // string.
            String idSelect = mStringList.toString()
                    .replace("[", "")
                    .replace("]", "");
            mId = idSelect;
            Log.e("SelectAll", mId);
            mTvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
        }
        // Redraws every row so the check marks match the new selection.
        mAdapter.notifyDataSetChanged();
    }
}
