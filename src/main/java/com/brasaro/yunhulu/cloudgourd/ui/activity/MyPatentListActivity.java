/*
 * Shows the signed-in user's patents as a paged list fetched from the server, with keyword, type
 * and status filters, and lets the user select rows and delete them together. onCreate fills the
 * filter option lists, reads the intent extra, wires the views and calls getData, which always
 * starts again from page 1 and rebuilds the adapter; the footer click moves mPageNo on and appends
 * rows through loadMore. The popups write mType or mStatus and call getData again. Edit mode,
 * switched by updataEditMode, shares mStringList, mIndex, isSelectAll and mId with the per-row and
 * select-all handlers, and deletePatent sends mId.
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
 * initView registers the activity as click listener for the search, filter, edit, select-all and
 * delete views, so all of their taps arrive in the single onClick switch below.
 */
public class MyPatentListActivity extends GourdBaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_class)
    ImageView ivClass;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_search_quantity)
    TextView tvSearchQuantity;
    @BindView(R.id.tv_type)
    ChoiceTypeText tvType;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_status)
    ChoiceTypeText tvStatus;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;
    @BindView(R.id.cb_choice)
    CheckBox cbChoice;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.irv_patent)
    IRecyclerView irvPatent;

    private LoadMoreFooterView mLoadMoreFooterView;

    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rl_selected_all)
    RelativeLayout rlSelectedAll;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.ll_editor)
    LinearLayout llEditor;


    /**
     * The rows currently shown. getData replaces the reference with the server's list and loadMore
     * appends to it; the adapter is always built over this list, so a position from a click
     * callback indexes straight into it.
     */
    private List<AnnualFeePatentListBean.DataBean.RowsBean> mList = new ArrayList<>();
    /**
     * Holds only the rows of the latest extra page; addAll copies its elements into mList.
     */
    private List<AnnualFeePatentListBean.DataBean.RowsBean> mLoadMore = new ArrayList<>();

    private PopupWindow mTypePopup;
    private PopupWindow mStatsPopup;
    /**
     * Filter values sent with every list request; they start equal to the value of the first
     * option in each list, which getType and getStatus mark as selected.
     */
    private String mType = "";
    private String mStatus = "";
    /**
     * Whether each header counts as open; the popups' dismiss listeners reset these, so the next
     * header click opens a popup again rather than only unchecking.
     */
    private boolean mTypeCheck = false;
    private boolean mStatusCheck = false;
    private OrderTypeAdapter mTypeAdapter;
    private OrderTypeAdapter mStatusAdapter;
    private List<OrderTypeBean> mTypeList = new ArrayList<>();
    private List<OrderTypeBean> mStatusList = new ArrayList<>();
    private MyPatentAdapter mAdapter;
    /**
     * One-based page number sent to the server; getData resets it to 1 and the footer click
     * increments it before each loadMore.
     */
    private int mPageNo = 1;
    /**
     * Comma-joined ids of the selected rows, rebuilt after every selection change and sent by
     * deletePatent.
     */
    private String mId;
    /**
     * The two modes that mEditMode alternates between in updataEditMode; the current one is handed
     * to the adapter.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    private int mEditMode = MYLIVE_MODE_CHECK;
    private String mEnterpriseId;
    private boolean isSelectAll = false;
    private boolean editorStatus = false;

    /**
     * Ids of the selected rows as strings, in the order they were picked; its size is shown on the
     * delete button.
     */
    List<String> mStringList = new ArrayList<>();
    private TextView mAddMore;
    /**
     * Number of rows currently selected; the row handler compares it with the list size to detect
     * that every row is picked.
     */
    private int mIndex = 0;

    /**
     * Tab titles for the filter popup, turned into mTabEntities in onCreate before any popup can
     * be built from them.
     */
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private String mKeywords = "";


    /**
     * Static handle set in onCreate; it points at the most recently created instance.
     */
    public static MyPatentListActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_patent_list);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));


        // The option lists must exist before a popup builds adapters over them.
        getType();
        getStatus();

        getBundle();
        // initView must run before getData, because the success callback changes the visibility of
        // mAddMore, which initView inflates.
        initView();

        getData();

        mActivity = this;


        // Clearing before adding keeps a repeated onCreate from duplicating the two tabs.
        mTitle.clear();
        mTitle.add("类型");
        mTitle.add("状态");

        mTabEntities.clear();
        for (int i = 0; i < mTitle.size(); i++) {
            mTabEntities.add(new TabEntity(mTitle.get(i)));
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
     * getStringExtra yields null when the intent carries no such extra.
     */
    private void getBundle() {
        mEnterpriseId = getIntent().getStringExtra("EnterpriseId");
    }


    /**
     * Sets the title bar, registers click listeners, lays the list out vertically and adds the
     * footer that loads further pages.
     */
    private void initView() {
        showBackBtn();
        setTitle("我的专利列表");

        tvEdit.setOnClickListener(this);
        tvType.setChecked(false);
        tvStatus.setChecked(false);
        rlType.setOnClickListener(this);
        rlStatus.setOnClickListener(this);
        cbChoice.setOnClickListener(this);
        rlSelectedAll.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        ivClass.setOnClickListener(this);
        tvSearch.setOnClickListener(this);


        LinearLayoutManager irvLayoutManager = new LinearLayoutManager(this);
        irvLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvPatent.setLayoutManager(irvLayoutManager);
        irvPatent.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.bg_color)));


        //添加 footer 用于查看更多
        mAddMore = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_add_more, irvPatent.getFooterContainer(), false);
        // The footer is inflated against the footer container only for its layout params (attach
        // is false); addFooterView attaches it.
        irvPatent.addFooterView(mAddMore);
        mAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The counter is advanced before the request; after the first page it goes from 1
                // to 2 and loadMore asks for page 2.
                mPageNo++;
                loadMore(StringUtils.toString(mPageNo));
            }
        });


    }

    /**
     * Requests page 1 with the current keyword, type and status at 10 rows a page, then replaces
     * the list, rebuilds the adapter and updates the result count. The token comes from
     * preferences with an empty default.
     */
    private void getData() {
        mPageNo = 1;
        AnnualFeeNetWork.MyPatentList(StringUtils.toString(PreferencesUtils.get("token", ""))
                , mKeywords, StringUtils.toString(mPageNo)
                , "10", mType, mStatus,
                new SuccessCallBack<AnnualFeePatentListBean>() {
                    @Override
                    public void onSuccess(AnnualFeePatentListBean data) {


                        mList.clear();
                        // From here mList is the server's row list; initListData below builds the
                        // new adapter over it.
                        mList = data.getData().getRows();
                        if (mList.size() == 0) {
                            rlNullLayout.setVisibility(View.VISIBLE);
                        } else {
                            rlNullLayout.setVisibility(View.GONE);
                        }

                        // Only a full page of 10 suggests more pages, so the footer shows; a first
                        // page of 7 rows hides it.
                        if (mList.size() < 10) {
                            mAddMore.setVisibility(View.GONE);
                        } else {
                            mAddMore.setVisibility(View.VISIBLE);
                        }

                        // A fresh adapter is built on every reload, so the click listeners always
                        // read the current mList.
                        initListData();
                        irvPatent.setRefreshing(false);
                        //搜索结果
                        String mSearchNumStr1 = StringUtils.toString(data.getData().getTotal());
                        String mSearchNumStr = "已为您找到" + mSearchNumStr1 + "个结果";
                        StringChangeColorUtils mStringChangeUtils = new StringChangeColorUtils(MyPatentListActivity.this.getApplication(),
                                mSearchNumStr, mSearchNumStr1, R.color.yellow_golden).fillColor();
                        tvSearchQuantity.setText(mStringChangeUtils.getResult());

                    }

                    @Override
                    public void onFailure(RespondBean error) {
                        // On failure only a toast is shown; the list keeps its previous rows.
                        showToast(error.getMsg());
                    }
                });
    }

    /**
     * Builds a new adapter over mList. A tap on an item opens PatentSaleExamineActivity with the
     * row id and tag 2; a tap on the row's layout passes the whole row object as a Serializable
     * extra to MyPatentDetailActivity.
     */
    private void initListData() {
        mAdapter = new MyPatentAdapter(MyPatentListActivity.this, mList);
        irvPatent.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();

                intent.putExtra("Id", StringUtils.toString(mList.get(position).getId()));
                intent.putExtra("tag", 2);
                intent.setClass(MyPatentListActivity.this.getApplication(), PatentSaleExamineActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });


        mAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("Bean", (Serializable) mList.get(position));
                intent.putExtras(bundle);
                intent.setClass(MyPatentListActivity.this.getApplication(), MyPatentDetailActivity.class);

                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });

    }

    /**
     * Fetches page pageNo with the same keyword and filters as getData and appends it to mList.
     */
    private void loadMore(String pageNo) {
        AnnualFeeNetWork.MyPatentList(StringUtils.toString(PreferencesUtils.get("token", ""))
                , mKeywords, pageNo
                , "10", mType, mStatus,
                new SuccessCallBack<AnnualFeePatentListBean>() {
                    @Override
                    public void onSuccess(AnnualFeePatentListBean data) {
                        // Scrolls before the new rows are added, to three rows above the old end;
                        // with 10 rows that is position 7. The footer is only visible when mList
                        // has more than 5 rows, so the position cannot be negative.
                        irvPatent.scrollToPosition(mList.size() - 3);

                        mLoadMore.clear();
                        mLoadMore = data.getData().getRows();
                        if (mLoadMore == null) {
                            mLoadMore = new ArrayList<>();
                        }
                        mList.addAll(mLoadMore);
                        // The adapter is rebuilt over the grown list so that later clicks can
                        // reach the appended rows.
                        initListData();
                        mAdapter.notifyDataSetChanged();
                        // A short last page, for example 4 rows, means no further pages, so the
                        // footer is hidden.
                        if (mLoadMore.size() < 10) {
                            mAddMore.setVisibility(View.GONE);
                        } else {
                            mAddMore.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(RespondBean error) {
                        mPageNo--;
                        showToast(error.getMsg());
                    }
                });
    }


    /**
     * Dispatches every click registered in initView by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_type:
                // Opening the type header first closes the status popup and unchecks its header,
                // so only one header is active at a time.
                if (mStatusCheck) {
                    mStatsPopup.dismiss();
                }
                tvStatus.setChecked(false);
                mStatusCheck = false;
                // A click while the type header counts as open only resets the flag and the
                // header; otherwise the popup is built and shown.
                if (mTypeCheck) {
                    tvType.setChecked(false);
                    mTypeCheck = false;
                } else {
                    showType();
                    tvType.setChecked(true);
                    mTypeCheck = true;
                }
                break;
            case R.id.rl_status:
                if (mTypeCheck) {
                    mTypePopup.dismiss();
                }
                tvType.setChecked(false);
                mTypeCheck = false;
                if (mStatusCheck) {
                    tvStatus.setChecked(false);
                    mStatusCheck = false;
                } else {
                    showStatus();
                    tvStatus.setChecked(true);
                    mStatusCheck = true;
                }
                break;
            // The checkbox and its surrounding row both toggle between selecting every row and
            // selecting none.
            case R.id.cb_choice:
            case R.id.rl_selected_all:
                selectAllMain();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                deletePatent();
                break;
            case R.id.tv_edit:
                updataEditMode();
                break;
            // The icon opens the same type popup but does not mark the header as checked.
            case R.id.iv_class:
                showType();
                break;
            case R.id.tv_search:
                // An empty keyword is rejected with a toast; otherwise the editor bar is hidden
                // and the list is fetched again from page 1.
                mKeywords = etSearch.getText().toString();
                if (TextUtils.isEmpty(mKeywords)) {
                    showToast("搜索内容不能为空");
                } else {
                    if (mEditMode == MYLIVE_MODE_EDIT) {
                        updataEditMode();
                    }
                    getData();
                }
                break;
        }
    }

    /**
     * Sends the comma-joined ids in mId. On a successful reply it shows the message, reloads page
     * 1 and calls updataEditMode, which switches the mode to its other value; a reply that is not
     * successful shows nothing.
     */
    private void deletePatent() {
        PatentManageNetWork.DeleteMyPatent(StringUtils.toString(PreferencesUtils.get("token", "")),
                mId, new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        if (data.isSucc()) {
                            showToast(data.getMsg());
                            getData();
                            updataEditMode();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean error) {
                        showToast(error.getMsg());
                    }
                });
    }

    /**
     * A new popup is built on every call. The last constructor argument makes it focusable, so an
     * outside touch dismisses it, and the dismiss listener then resets the header and the flag.
     */
    private void showType() {
        mTypeCheck = true;
        View contentView = getTypeContentView();
        mTypePopup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // An alpha of 100 out of 255 makes the popup background partly transparent.
        contentView.getBackground().setAlpha(100);
        // The popup is anchored to the icon and shifted 100 pixels upward.
        mTypePopup.showAsDropDown(ivClass, 0, -100);
        mTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvType.setChecked(false);
                mTypeCheck = false;
            }
        });
    }

    /**
     * Builds a popup with two tabs that switch between the type list and the status list. Choosing
     * an item in either list sets the filter and reloads at once; the popup stays open until
     * tv_complete or tv_view is tapped.
     */
    private View getTypeContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_my_patent_list, null);

        CommonTabLayout tabLayout = (CommonTabLayout) view.findViewById(R.id.ctl_tab_layout);
        tabLayout.setTabData(mTabEntities);



        final RecyclerView rvTypeType = (RecyclerView) view.findViewById(R.id.rv_order_type);
        final RecyclerView rvTypeStatus = (RecyclerView) view.findViewById(R.id.rv_order_status);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);

        rvTypeType.setLayoutManager(linearLayoutManager1);
        rvTypeType.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));
        rvTypeStatus.setLayoutManager(linearLayoutManager2);
        rvTypeStatus.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));

        // The adapters are recreated over the shared option lists, so the selected flags carry
        // over between popups; this also replaces mStatusAdapter.
        mTypeAdapter = new OrderTypeAdapter(this, mTypeList);
        rvTypeType.setAdapter(mTypeAdapter);
        mTypeAdapter.notifyDataSetChanged();
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mType = mTypeList.get(position).getValue();
                getData();
                tvType.setText(mTypeList.get(position).getKey());
                if (mEditMode == MYLIVE_MODE_EDIT) {
                    updataEditMode();
                }

                // Single selection: only the clicked option keeps its flag.
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (i == position) {
                        mTypeList.get(i).setSelected(true);
                    } else {
                        mTypeList.get(i).setSelected(false);
                    }
                }

                mTypeAdapter.notifyDataSetChanged();

            }
        });

        mStatusAdapter = new OrderTypeAdapter(this, mStatusList);
        rvTypeStatus.setAdapter(mStatusAdapter);
        mStatusAdapter.notifyDataSetChanged();
        mStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mStatus = mStatusList.get(position).getValue();
                getData();
                tvStatus.setText(mStatusList.get(position).getKey());
                if (mEditMode == MYLIVE_MODE_EDIT) {
                    updataEditMode();
                }

                Log.e("mOrderStatus", mStatus);

                for (int i = 0; i < mStatusList.size(); i++) {
                    if (i == position) {
                        mStatusList.get(i).setSelected(true);
                    } else {
                        mStatusList.get(i).setSelected(false);
                    }
                }
                mStatusAdapter.notifyDataSetChanged();
            }
        });


        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 shows the type list and tab 1 the status list, matching the order of
                // mTitle.
                if (position == 0) {
                    rvTypeType.setVisibility(View.VISIBLE);
                    rvTypeStatus.setVisibility(View.GONE);
                } else if (position == 1) {
                    rvTypeType.setVisibility(View.GONE);
                    rvTypeStatus.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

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
     * Same pattern as showType, but the popup holds only the status list and is anchored directly
     * under tvStatus.
     */
    private void showStatus() {
        mStatusCheck = true;
        View contentView = getStatusContentView();
        mStatsPopup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        contentView.getBackground().setAlpha(100);
        mStatsPopup.showAsDropDown(tvStatus);
        mStatsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvStatus.setChecked(false);
                mStatusCheck = false;
            }
        });


    }

    /**
     * Single-list status popup. An item click first dismisses the popup, whose listener resets the
     * header, then sets mStatus and reloads.
     */
    private View getStatusContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_order_type, null);
        RecyclerView rvType = (RecyclerView) view.findViewById(R.id.rv_order_type);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvType.setLayoutManager(linearLayoutManager);
        rvType.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));

        mStatusAdapter = new OrderTypeAdapter(this, mStatusList);
        rvType.setAdapter(mStatusAdapter);
        mStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mStatsPopup.dismiss();
                mStatus = mStatusList.get(position).getValue();
                getData();
                tvStatus.setText(mStatusList.get(position).getKey());
                if (mEditMode == MYLIVE_MODE_EDIT) {
                    updataEditMode();
                }

                Log.e("mOrderStatus", mStatus);

                // The flags are not redrawn here; the popup is already dismissed, and the next
                // showStatus builds a new adapter that reads them.
                for (int i = 0; i < mStatusList.size(); i++) {
                    if (i == position) {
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
     * The first option starts selected, and its value matches the initial mType.
     */
    private void getType() {
        mTypeList.add(new OrderTypeBean("全部", "", true));
        mTypeList.add(new OrderTypeBean("外观专利", "A1", false));
        mTypeList.add(new OrderTypeBean("实用新型", "A2", false));
        mTypeList.add(new OrderTypeBean("发明专利", "A3", false));
    }

    /**
     * As with the types, the first option starts selected and matches the initial mStatus.
     */
    private void getStatus() {
        mStatusList.add(new OrderTypeBean("全部", "", true));
        mStatusList.add(new OrderTypeBean("有效", "1", false));
        mStatusList.add(new OrderTypeBean("无效", "2", false));
        mStatusList.add(new OrderTypeBean("待权利恢复", "3", false));
        mStatusList.add(new OrderTypeBean("审中", "4", false));
    }

    /**
     * Switches mEditMode. Entering edit mode shows the editor bar, hides the footer, clears every
     * row's flag and installs the per-row selection handler; leaving it clears the collected ids
     * and restores the footer and labels. Both ways pass the mode to the adapter and reset
     * select-all.
     */
    private void updataEditMode() {
        if (mAdapter == null) {
            return;
        }
        mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {//编辑
            llEditor.setVisibility(View.VISIBLE);
            mAddMore.setVisibility(View.GONE);
            tvEdit.setText("完成");
            editorStatus = true;

            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setSelected(false);
            }

            mAdapter.setOnEditClickListener(new MyPatentAdapter.OnEditClickListener() {
                @Override
                public void setOnEditClickListener(int pos, List<AnnualFeePatentListBean.DataBean.RowsBean> mList) {
                    // Any row tap first unchecks select-all; it is checked again only when the
                    // count reaches the full list.
                    cbChoice.setChecked(false);

                    AnnualFeePatentListBean.DataBean.RowsBean dataBean = MyPatentListActivity.this.mList.get(pos);

                    if (!dataBean.isSelected()) {
                        mIndex += 1;
                        dataBean.setSelected(true);
                        // With 10 rows, the tenth selection makes mIndex 10, equal to the size, so
                        // every row counts as selected.
                        if (mIndex == mList.size()) {
                            isSelectAll = true;
                            cbChoice.setChecked(true);
                        }
                        mStringList.add(MyPatentListActivity.this.mList.get(pos).getId() + "");
                        // List.toString prints "[12, 34]"; removing the brackets and spaces leaves
                        // "12,34", the form deletePatent sends.
                        String mId = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                        MyPatentListActivity.this.mId = mId;
                        Log.e("AddPosition", mId);
                        tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
                    } else {
                        dataBean.setSelected(false);
                        mIndex -= 1;
                        isSelectAll = false;
                        // remove matches by string equality, so the id string of this row is taken
                        // out of the list.
                        mStringList.remove(MyPatentListActivity.this.mList.get(pos).getId() + "");
                        String mId = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                        MyPatentListActivity.this.mId = mId;
                        Log.e("RemovePosition", mId);
                        tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // Leaving edit mode shows the footer only when every loaded page was full.
            if (mList.size() < mPageNo * 10) {
                mAddMore.setVisibility(View.GONE);
            } else {
                mAddMore.setVisibility(View.VISIBLE);
            }

            mStringList.clear();
            mIndex = 0;
            mId = "";
            llEditor.setVisibility(View.GONE);
            tvEdit.setText("编辑");
            editorStatus = false;
            tvDelete.setText(getString(R.string.delete));
        }

        mAdapter.setEditMode(mEditMode);
        // clearAll resets the select-all flag and unchecks the checkbox.
        clearAll();
    }

    private void clearAll() {
        isSelectAll = false;
        cbChoice.setChecked(isSelectAll);

    }

    /**
     * Does nothing before the first adapter exists. Otherwise it flips between flagging every
     * adapter row with all ids collected and clearing every flag and id, then updates the count on
     * the delete button.
     */
    private void selectAllMain() {
        if (mAdapter == null) {
            return;
        }
        if (!isSelectAll) {
            mStringList.clear();
            // Rows are flagged through the adapter's list while the ids come from mList; both
            // refer to the rows the adapter was built over.
            int count = mAdapter.getDataList().size();
            for (int i = 0; i < count; i++) {
                AnnualFeePatentListBean.DataBean.RowsBean dataBean = mAdapter.getDataList().get(i);
                dataBean.setSelected(true);
            }
            // mIndex is set to the full count so a later single deselection drops it by one from
            // there.
            mIndex = mAdapter.getDataList().size();
            cbChoice.setChecked(true);
            isSelectAll = true;

            for (int i = 0; i < mList.size(); i++) {
                mStringList.add(StringUtils.toString(mList.get(i).getId()));
            }
            String mId = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
            MyPatentListActivity.this.mId = mId;
            Log.e("SelectAll", mId);

            tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
        } else {
            int count = mAdapter.getDataList().size();
            for (int i = 0; i < count; i++) {
                AnnualFeePatentListBean.DataBean.RowsBean dataBean = mAdapter.getDataList().get(i);
                dataBean.setSelected(false);
            }
            mStringList.clear();
            mIndex = 0;
            cbChoice.setChecked(false);
            isSelectAll = false;

            // With nothing selected the list prints as "[]", so stripping the brackets leaves mId
            // empty.
            String mId = mStringList.toString().replace("[", "").replace("]", "");
            MyPatentListActivity.this.mId = mId;
            Log.e("SelectAll", mId);

            tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
        }

        mAdapter.notifyDataSetChanged();
    }


}
