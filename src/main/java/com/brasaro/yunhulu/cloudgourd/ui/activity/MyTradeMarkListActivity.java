/*
 * Shows the signed-in user's trademarks ten at a time, filters them by a search keyword, and in
 * edit mode lets the user select rows and delete them. getData loads page 1 and rebuilds the
 * adapter, and the footer view calls loadMore for the next page, appending to the same mList.
 * updataEditMode switches between browsing and editing and installs the per-row edit listener.
 * That listener and selectAllMain share the selection state mIndex, mStringList and mId. deleteTM
 * asks for confirmation in a popup, then deleteTradeMark sends mId, reloads page 1 and toggles the
 * edit mode again.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MyTradeMarkAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.OrderTypeAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PatentManageNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound by ButterKnife in onCreate, and this activity is the click listener for the
 * edit, select-all, delete and search views.
 */
public class MyTradeMarkListActivity extends GourdBaseActivity {

    @BindView(R.id.cb_choice)
    CheckBox cbChoice;
    @BindView(R.id.rl_selected_all)
    RelativeLayout rlSelectedAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_editor)
    LinearLayout llEditor;
    @BindView(R.id.irv_patent)
    IRecyclerView irvPatent;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.tv_search_quantity)
    TextView tvSearchQuantity;


    /**
     * Every row the adapter shows: getData replaces it with page 1 and loadMore appends later
     * pages, so adapter positions index straight into it.
     */
    private List<TradeMarkMallBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds only the most recently loaded page, so its size decides whether the footer stays
     * visible.
     */
    private List<TradeMarkMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    private MyTradeMarkAdapter mAdapter;
    private PopupWindow mPopupWindow;
    private String mType = "";
    private String mStatus = "";
    private boolean mTypeCheck = false;
    private boolean mStatusCheck = false;
    private TextView mAddMore;
    private LoadMoreFooterView mLoadMoreFooterView;
    private PopupWindow mStatsPopup;
    private OrderTypeAdapter mTypeAdapter;
    private PopupWindow mTypePopup;
    private List<OrderTypeBean> mTypeList = new ArrayList<>();
    private List<OrderTypeBean> mStatusList = new ArrayList<>();
    private OrderTypeAdapter mStatusAdapter;
    /**
     * 1-based page number: getData resets it to 1 and the footer increments it before each
     * loadMore.
     */
    private int mPageNo = 1;
    /**
     * Flips between MYLIVE_MODE_CHECK and MYLIVE_MODE_EDIT in updataEditMode and is passed on to
     * the adapter.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    private static final int MYLIVE_MODE_CHECK = 0;  //选择模式
    private static final int MYLIVE_MODE_EDIT = 1;   //编辑模式
    /**
     * Chooses which branch selectAllMain runs, so it must match cbChoice and the rows' selected
     * flags.
     */
    private boolean isSelectAll = false;
    private boolean editorStatus = false;
    private String mEnterpriseId;
    /**
     * Ids of the selected rows as strings, in the order they were picked.
     */
    List<String> mStringList = new ArrayList<>();
    /**
     * Number of selected rows, compared with the list size to decide when every row has been
     * picked.
     */
    private int mIndex = 0;
    /**
     * Selected ids joined with commas and no spaces, e.g. ids 12 and 15 give "12,15"; this is what
     * deleteTradeMark sends.
     */
    private String mId;
    /**
     * Keyword filter used by both getData and loadMore; empty at start, so the first load has no
     * filter.
     */
    private String mKeywords = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tm_list);
        // Must run after setContentView so the bound views exist, and before initView, which uses
        // them.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getBundle();
        initView();
        // mActivity is set only after the first request has been started.
        getData();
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
        Intent intent = getIntent();
        // Null when the intent carries no "EnterpriseId" extra.
        mEnterpriseId = intent.getStringExtra("EnterpriseId");
    }

    private void initView() {
        showBackBtn();
        setTitle("我的商标列表");
        tvEdit.setOnClickListener(this);
        cbChoice.setOnClickListener(this);
        rlSelectedAll.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvSearch.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        irvPatent.setLayoutManager(manager);
        irvPatent.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.bg_color)));
        // The footer container is passed only for layout params; attachToRoot is false because
        // addFooterView attaches the view itself.
        mAddMore = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_add_more, irvPatent.getFooterContainer(), false);
        irvPatent.addFooterView(mAddMore);
        mAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The page number is raised before the request, e.g. after page 1 the first click
                // asks for "2".
                mPageNo += 1;
                loadMore(StringUtils.toString(mPageNo));

            }
        });


    }

    private void getData() {
        // Reset so that the next footer click asks for page 2 again.
        mPageNo = 1;
        // Arguments are the token from preferences, page number, page size "10" and the keyword;
        // the remaining filters are sent empty.
        MallNetWork.MyTradeMarkMall(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mPageNo), "10", mKeywords, "",
                "", "", "", "", "",
                new SuccessCallBack<TradeMarkMallBean>() {
                    @Override
                    public void onSuccess(TradeMarkMallBean tradeMarkMallBean) {

                        mList.clear();
                        mList = tradeMarkMallBean.getData().getPage();

                        // The empty-state layout is shown only when page 1 comes back with no
                        // rows.
                        if (mList.size() == 0) {
                            rlNullLayout.setVisibility(View.VISIBLE);
                        } else {
                            rlNullLayout.setVisibility(View.GONE);
                        }

                        // A page shorter than 10 means there is nothing more to load, e.g. 7 rows
                        // hides the footer; exactly 10 rows keeps it visible.
                        if (mList.size() < 10) {
                            mAddMore.setVisibility(View.GONE);
                        } else {
                            mAddMore.setVisibility(View.VISIBLE);
                        }
                        // The adapter is rebuilt because mList now refers to the list returned by
                        // the server.
                        initListData();
                        irvPatent.setRefreshing(false);

                        // Builds the result banner with the total highlighted in golden yellow,
                        // e.g. 25 gives "已为您找到25个结果" with "25" coloured.
                        String totalRecord = StringUtils.toString(tradeMarkMallBean.getData().getTotalRecord());
                        String searchResult = "已为您找到" + totalRecord + "个结果";
                        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), searchResult,
                                totalRecord, R.color.yellow_golden).fillColor();
                        tvSearchQuantity.setText(stringChangeColorUtils.getResult());
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());
                    }
                });
    }

    private void initListData() {
        // A new adapter is created on every load, so the sale and item click listeners are
        // attached again each time.
        mAdapter = new MyTradeMarkAdapter(MyTradeMarkListActivity.this, mList);
        irvPatent.setIAdapter(mAdapter);

        mAdapter.setOnSaleClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // Rows are looked up in mList by adapter position, which works because the adapter
                // is built over mList.
                intent.putExtra("Id", StringUtils.toString(mList.get(position).getId()));
                intent.putExtra("tag", 1);
                intent.setClass(getApplication(), TMSaleExamineActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("Id", StringUtils.toString(mList.get(position).getId()));
                intent.setClass(getApplication(), MyTradeMarkDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });

    }

    private void loadMore(String pageNo) {
        MallNetWork.MyTradeMarkMall(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                pageNo, "10", mKeywords, "",
                "", "", "", "", "",
                new SuccessCallBack<TradeMarkMallBean>() {
                    @Override
                    public void onSuccess(TradeMarkMallBean tradeMarkMallBean) {
                        // Scrolls to three rows before the end of the current list, e.g. position
                        // 7 when 10 rows are loaded.
                        irvPatent.scrollToPosition(mList.size() - 3);
                        mLoadMore.clear();
                        mLoadMore = tradeMarkMallBean.getData().getPage();
                        // Appended rows stay in mList, so after two full pages it holds 20 rows.
                        mList.addAll(mLoadMore);
                        initListData();
                        mAdapter.notifyDataSetChanged();
                        // Visibility is judged on the new page alone, with the same rule as
                        // getData.
                        if (mLoadMore.size() < 10) {
                            mAddMore.setVisibility(View.GONE);
                        } else {
                            mAddMore.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        mPageNo -= 1;
                        showToast(respondBean.getMsg());
                    }
                });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // The checkbox and its surrounding row both toggle select-all.
            case R.id.cb_choice:
            case R.id.rl_selected_all:
                selectAllMain();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                deleteTM();
                break;
            case R.id.tv_edit:
                updataEditMode();
                break;
            case R.id.tv_search:
                // mKeywords is replaced only after the empty check, so an empty search keeps the
                // keyword that later loadMore calls use.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("搜索内容不能为空");
                    return;
                } else {
                    mKeywords = etSearch.getText().toString();
                    // Resets the edit label and hides the editor bar before page 1 is reloaded
                    // with the new keyword.
                    if (mEditMode == MYLIVE_MODE_EDIT) {
                        updataEditMode();
                    }
                    getData();
                }

                break;


        }
    }

    private void deleteTradeMark() {
        // Sends the comma-joined ids in mId; on success it reloads page 1 and calls
        // updataEditMode, which flips the mode again.
        PatentManageNetWork.DeleteMyTradeMark(StringUtils.toString(PreferencesUtils.get("token", "")), mId,
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {

                        showToast(baseRequestBean.getMsg());
                        if (baseRequestBean.isSucc()) {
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
     * 更新编辑模式
     */
    private void updataEditMode() {
        if (mAdapter == null) {
            return;
        }
        // Toggles the mode: check becomes edit and edit becomes check.
        mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            llEditor.setVisibility(View.VISIBLE);
            mAddMore.setVisibility(View.GONE);
            tvEdit.setText("完成");
            editorStatus = true;
            // Entering edit mode starts with every row unselected.
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setSelected(false);
            }
            mAdapter.setOnEditClickListener(new MyTradeMarkAdapter.OnEditClickListener() {
                @Override
                public void setOnEditClickListener(int position, List<TradeMarkMallBean.DataBean.PageBean> pageBeanList) {
                    // Each tap first unchecks the select-all box; it is checked again only if this
                    // tap completes the selection.
                    cbChoice.setChecked(false);
                    TradeMarkMallBean.DataBean.PageBean pageBean = mList.get(position);
                    if (!pageBean.isSelected()) {
                        mIndex++;
                        pageBean.setSelected(true);
                        // E.g. with 10 rows, selecting the tenth makes mIndex 10 and checks
                        // select-all.
                        if (mIndex == pageBeanList.size()) {
                            isSelectAll = true;
                            cbChoice.setChecked(true);
                        }
                        // Ids are stored as strings so that the later remove(Object) matches them
                        // with equals.
                        mStringList.add(mList.get(position).getId() + "");
                        // List.toString gives "[12, 15]"; removing the brackets and spaces leaves
                        // "12,15".
                        String text = mStringList.toString().replace("[", "").replace("]", "")
                                .replaceAll(" ", "");
                        mId = text;

                        Log.e("AddPosition", mId);
                        tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
                    } else {
                        pageBean.setSelected(false);
                        mIndex--;
                        isSelectAll = false;
                        // Removes the first string equal to this row's id.
                        mStringList.remove(mList.get(position).getId() + "");
                        String text = mStringList.toString().replace("[", "").replace("]", "")
                                .replaceAll(" ", "");
                        mId = text;
                        Log.e("RemovePosition", mId);
                        tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");

                    }

                    mAdapter.notifyDataSetChanged();

                }


            });

        } else {
            // When leaving edit mode the footer is shown only if every loaded page was full.
            if (mList.size() < mPageNo * 10) {
                mAddMore.setVisibility(View.GONE);
            } else {

                mAddMore.setVisibility(View.VISIBLE);
            }
            // Selected ids are dropped here; the rows' selected flags are cleared the next time
            // edit mode is entered.
            mStringList.clear();
            mIndex = 0;
            mId = "";
            llEditor.setVisibility(View.GONE);
            tvEdit.setText("编辑");
            editorStatus = false;
            tvDelete.setText(getString(R.string.delete));


        }

        // Runs in both modes: the adapter gets the new mode and the select-all state is reset.
        mAdapter.setEditMode(mEditMode);
        clearAll();

    }

    /**
     * Resets only the select-all flag and checkbox; mIndex, mStringList and the row flags are left
     * as they are.
     */
    private void clearAll() {
        isSelectAll = false;

        cbChoice.setChecked(isSelectAll);
    }

    /**
     * 主界面的全选
     */
    private void selectAllMain() {

        // Guards a tap that comes before the first load has created an adapter.
        if (mAdapter == null) {
            return;
        }
        if (!isSelectAll) {
            mStringList.clear();
            int length = mAdapter.getDataList().size();

            for (int i = 0; i < length; i++) {
                mAdapter.getDataList().get(i).setSelected(true);

            }
            // mIndex is set to the full count so that the per-row listener sees every row as
            // selected.
            mIndex = mAdapter.getDataList().size();
            cbChoice.setChecked(true);
            isSelectAll = true;


            // Ids come from mList, the same list the adapter was built over, so they match the
            // rows that were just marked.
            for (int i = 0; i < mList.size(); i++) {
                mStringList.add(StringUtils.toString(mList.get(i).getId()));
            }
            String text = mStringList.toString().replace("[", "").replace("]", "")
                    .replaceAll(" ", "");
            mId = text;
            Log.e("SelectAll", mId);

            tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");


        } else {
            int length = mAdapter.getDataList().size();

            for (int i = 0; i < length; i++) {
                mAdapter.getDataList().get(i).setSelected(false);

            }

            mStringList.clear();
            // Clearing the count with the ids keeps the per-row listener's all-selected check
            // consistent.
            mIndex = 0;
            cbChoice.setChecked(false);
            isSelectAll = false;

            // With no ids selected the result is an empty string.
            String text = mStringList.toString().replace("[", "").replace("]", "");
            mId = text;
            Log.e("SelectAll", mId);
            tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");


        }

        mAdapter.notifyDataSetChanged();

    }

    /**
     * 删除商标
     */
    private void deleteTM() {
        // Inflated without a parent; PopupWindowUtils shows it centred.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_delete_tm, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup is dismissed before the delete request is sent.
                mPopupWindow.dismiss();
                deleteTradeMark();

            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Public static reference to this activity, assigned at the end of onCreate.
     */
    public static MyTradeMarkListActivity mActivity;


}
