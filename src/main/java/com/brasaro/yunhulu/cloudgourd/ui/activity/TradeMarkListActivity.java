/*
 * Shows a paged list of the trademarks for the enterprise passed in the intent, with keyword
 * search, a footer button for further pages, and a multi-select edit mode for deleting entries.
 * getData fetches page 1 (10 rows) and builds a new adapter over mList; loadMore appends later
 * pages to mList and builds the adapter again. updataEditMode switches edit mode on and off. Row
 * taps, select-all and the checkbox keep mStringList, mIndex, isSelectAll and the comma-joined mId
 * in step. deleteTM asks for confirmation, then deleteTradeMark sends mId and reloads.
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
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MyTradeMarkAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PatentManageNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class TradeMarkListActivity extends GourdBaseActivity {

    /**
     * Rows currently shown. Each page-1 response replaces it and loadMore extends it; every click
     * listener reads an id from it by position.
     */
    private List<TradeMarkMallBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds only the page most recently returned by loadMore.
     */
    private List<TradeMarkMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    private MyTradeMarkAdapter mAdapter;
    @BindView(R.id.irv_patent)
    IRecyclerView irvPatent;
    private TextView mAddMore;
    /**
     * Last page number requested. getData resets it to 1, and each footer click increments it
     * before calling loadMore.
     */
    private int mPageNo = 1;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    private String mEnterpriseId;
    /**
     * Values of mEditMode, handed to the adapter through setEditMode: 0 is browsing, 1 is choosing
     * rows to delete.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_editor)
    LinearLayout llEditor;
    @BindView(R.id.cb_choice)
    CheckBox cbChoice;
    @BindView(R.id.rl_selected_all)
    RelativeLayout rlSelectedAll;
    private int mEditMode = MYLIVE_MODE_CHECK;
    private boolean isSelectAll = false;//是否全选
    private boolean editorStatus = false;
    /**
     * Ids of the selected rows as strings, in the order they were picked. Its size is shown on the
     * delete button and its joined form becomes mId.
     */
    List<String> mStringList = new ArrayList<>();
    /**
     * Selected ids joined by commas with no spaces, e.g. "12,15", sent as the id argument of the
     * delete request.
     */
    private String mId;
    private PopupWindow mPopupWindow;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    /**
     * Number of selected rows. Compared with the list size to decide whether every row is
     * selected.
     */
    private int mIndex = 0;
    /**
     * Search term sent with every page request, so later pages stay within the search results.
     */
    private String mKeywords = "";
    @BindView(R.id.tv_search_quantity)
    TextView tvSearchQuantity;
    private String mTitle = "";

    /**
     * Order matters here. Views must be bound before initView uses them, and getBundle must fill
     * mEnterpriseId and mTitle before initView sets the title and getData sends the request.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tm_list);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getBundle();
        initView();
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

    /**
     * Assigned at the end of onCreate and cleared in onDestroy, so it refers to the most recently
     * created instance while that one lives.
     */
    public static TradeMarkListActivity mActivity;

    private void getBundle() {
        // Both extras are null if the starting intent leaves them out.
        mEnterpriseId = getIntent().getStringExtra("EnterpriseId");
        mTitle = getIntent().getStringExtra("Title");
    }

    private void initView() {
        showBackBtn();
        setTitle(mTitle);
        tvEdit.setOnClickListener(this);
        cbChoice.setOnClickListener(this);
        rlSelectedAll.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvPatent.setLayoutManager(linearLayoutManager);
        irvPatent.addItemDecoration(new DividerItemDecoration(
                this, 0, 20, getResources().getColor(R.color.bg_color)));
        // The footer is inflated with the footer container as layout parent but not attached, then
        // added through addFooterView.
        mAddMore = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_add_more, irvPatent.getFooterContainer(), false);
        irvPatent.addFooterView(mAddMore);
        mAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page number advances before the request is sent; loadMore steps it back if
                // that load fails.
                mPageNo++;
                loadMore(StringUtils.toString(mPageNo));
            }
        });
        tvEdit.setVisibility(View.GONE);
    }


    /**
     * Requests page 1 with page size "10" and the current keywords; the six trailing empty strings
     * fill the remaining filter arguments. On success the footer is hidden when fewer than 10 rows
     * arrive (e.g. 7 rows means no further page), and the empty-state layout shows for 0 rows.
     */
    private void getData() {
        mPageNo = 1;
        MallNetWork.MyTradeMarkMall(this, StringUtils.toString(PreferencesUtils.get("token", ""))
                , mEnterpriseId, StringUtils.toString(mPageNo), "10", mKeywords, "", "", "", "", "", ""
                , new SuccessCallBack<TradeMarkMallBean>() {
                    @Override
                    public void onSuccess(TradeMarkMallBean tradeMarkMallBean) {
                        mList.clear();
                        mList = tradeMarkMallBean.getData().getPage();
                        if (mList.size() == 0) {
                            rlNullLayout.setVisibility(View.VISIBLE);
                        } else {
                            rlNullLayout.setVisibility(View.GONE);
                        }
                        if (mList.size() < 10) {
                            mAddMore.setVisibility(View.GONE);
                        } else {
                            mAddMore.setVisibility(View.VISIBLE);
                        }
                        initListData();
                        irvPatent.setRefreshing(false);
                        // The label shows the server's total record count, not the number of rows
                        // on this page. The sentence, the number text and the golden colour go to
                        // StringChangeColorUtils, and its getResult becomes the label.
                        String num = StringUtils.toString(tradeMarkMallBean.getData().getTotalRecord());
                        String resultString = "已为您找到" + num + "个结果";
                        StringChangeColorUtils mStringChangeColorUtils = new StringChangeColorUtils(getApplication(), resultString, num, R.color.yellow_golden).fillColor();
                        tvSearchQuantity.setText(mStringChangeColorUtils.getResult());
                    }

                    @Override
                    public void onFailure(RespondBean serverError) {
                        showToast(serverError.getMsg());
                    }
                });
    }

    /**
     * Creates a new adapter over mList on every call. The edit listener and edit mode set in
     * updataEditMode were set on the previous adapter object only. Both click handlers look up ids
     * in mList by position, so mList must stay the list the adapter displays.
     */
    private void initListData() {
        mAdapter = new MyTradeMarkAdapter(this, mList);
        irvPatent.setIAdapter(mAdapter);
        /*出售*/
        mAdapter.setOnSaleClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("Id", StringUtils.toString(mList.get(position).getId()));
                intent.putExtra("tag", 1);
                intent.putExtra("EnterpriseId", mEnterpriseId);
                intent.setClass(getApplication(), TMSaleExamineActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        /*详情*/
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("Id", StringUtils.toString(mList.get(position).getId()));
                intent.putExtra("EnterpriseId", mEnterpriseId);
                intent.setClass(getApplication(), MyTradeMarkDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }


    /**
     * Fetches the given page with the same keywords and page size. On success it appends the page
     * to mList, rebuilds the adapter and keeps the footer only if a full 10 rows arrived. On
     * failure it shows the server message and steps mPageNo back.
     */
    private void loadMore(String mPage) {
        MallNetWork.MyTradeMarkMall(this, StringUtils.toString(PreferencesUtils.get("token", "")), mEnterpriseId
                , mPage, "10", mKeywords, "", "", "", "", "", ""
                , new SuccessCallBack<TradeMarkMallBean>() {
                    @Override
                    public void onSuccess(TradeMarkMallBean tradeMarkMallBean) {
                        // The scroll runs before the new rows are appended and targets three rows
                        // above the old end, e.g. 20 rows scrolls to position 17.
                        irvPatent.scrollToPosition(mList.size() - 3);
                        mLoadMore.clear();
                        mLoadMore = tradeMarkMallBean.getData().getPage();
                        mList.addAll(mLoadMore);
                        initListData();
                        mAdapter.notifyDataSetChanged();
                        if (mLoadMore.size() < 10) {
                            mAddMore.setVisibility(View.GONE);
                        } else {
                            mAddMore.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(RespondBean serverError) {
                        mPageNo--;
                        showToast(serverError.getMsg());
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // The activity is the listener registered for these views in initView; the checkbox and
        // the row around it both toggle select-all.
        switch (v.getId()) {
            case R.id.tv_edit:
                updataEditMode();
                break;
            case R.id.cb_choice:
                selectAllMain();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.rl_selected_all:
                selectAllMain();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                deleteTM();
                break;
            case R.id.tv_search:
                // mKeywords changes only after the empty check, so an empty search keeps the
                // keyword used by later page loads.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("搜索内容不能为空");
                } else {
                    mKeywords = etSearch.getText().toString();
                    // The edit label and editor bar are reset before page 1 is reloaded with the
                    // new keyword.
                    tvEdit.setText("编辑");
                    llEditor.setVisibility(View.GONE);
                    getData();
                }
                break;
            default:
                break;
        }
    }

    /*编辑删除*/
    private void deleteTradeMark() {
        PatentManageNetWork.DeleteMyTradeMark(StringUtils.toString(PreferencesUtils.get("token", ""))
                , mId, new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        if (baseRequestBean.isSucc()) {
                            showToast(baseRequestBean.getMsg());
                            getData();
                            updataEditMode();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean serverError) {
                        showToast(serverError.getMsg());
                    }
                });
    }

    /*跟新编辑状态*/
    private void updataEditMode() {
        if (mAdapter == null) {
            return;
        }
        mEditMode = (mEditMode == MYLIVE_MODE_CHECK) ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            llEditor.setVisibility(View.VISIBLE);
            mAddMore.setVisibility(View.GONE);
            tvEdit.setText("完成");
            editorStatus = true;
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setSelected(false);
            }
            mAdapter.setOnEditClickListener(new MyTradeMarkAdapter.OnEditClickListener() {
                @Override
                public void setOnEditClickListener(int position, List<TradeMarkMallBean.DataBean.PageBean> dataList) {
                    cbChoice.setChecked(false);
                    TradeMarkMallBean.DataBean.PageBean dataBean = mList.get(position);
                    if (!dataBean.isSelected()) {
                        mIndex++;
                        dataBean.setSelected(true);
                        if (mIndex == dataList.size()) {
                            isSelectAll = true;
                            cbChoice.setChecked(true);
                        }
                        // Joining example: ids 12 and 15 give "[12, 15]", then "12, 15", then
                        // "12,15".
                        mStringList.add("" + mList.get(position).getId());
                        String s = mStringList.toString();
                        String i = s.replace("[", "");
                        String z = i.replace("]", "");
                        String replace = z.replaceAll(" ", "");
                        mId = replace;
                        Log.e("AddPosition", mId);
                        tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
                    } else {
                        dataBean.setSelected(false);
                        mIndex--;
                        isSelectAll = false;
                        // Removes the first string equal to this row's id.
                        mStringList.remove("" + mList.get(position).getId());
                        String s = mStringList.toString();
                        String i = s.replace("[", "");
                        String z = i.replace("]", "");
                        String replace = z.replaceAll(" ", "");
                        mId = replace;
                        Log.e("RemovePosition", mId);
                        tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });
        } else {
            if (mList.size() <= 5) {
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
        clearAll();
    }

    /**
     * Resets only the select-all flag and checkbox. Row flags, mIndex and mStringList are left
     * unchanged.
     */
    private void clearAll() {
        isSelectAll = false;
        cbChoice.setChecked(isSelectAll);
    }

    /**
     * Toggles between all rows selected and none. Before the first successful load there is no
     * adapter, so it returns without effect. Selecting all sets the flag on each row of the
     * adapter's getDataList(), sets mIndex to that size and rebuilds mStringList from mList ids.
     */
    private void selectAllMain() {//主体全选
        if (mAdapter == null) {
            return;
        }
        if (!isSelectAll) {
            mStringList.clear();
            int dataSize = mAdapter.getDataList().size();
            for (int i = 0; i < dataSize; i++) {
                mAdapter.getDataList().get(i).setSelected(true);
            }
            mIndex = mAdapter.getDataList().size();
            cbChoice.setChecked(true);
            isSelectAll = true;
            // The ids come from mList, while the selected flags above were set through the
            // adapter's getDataList().
            for (int i = 0; i < mList.size(); i++) {
                mStringList.add(StringUtils.toString(mList.get(i).getId()));
            }
            String s = mStringList.toString();
            String i = s.replace("[", "");
            String z = i.replace("]", "");
            String replace = z.replaceAll(" ", "");
            mId = replace;
            Log.e("SelectAll", mId);
            tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
        } else {
            int dataSize = mAdapter.getDataList().size();
            for (int i = 0; i < dataSize; i++) {
                mAdapter.getDataList().get(i).setSelected(false);
            }
            mStringList.clear();
            mIndex = 0;
            cbChoice.setChecked(false);
            isSelectAll = false;
            // The list is empty here, so mId ends up with no ids and the button shows a count of
            // 0.
            String s = mStringList.toString();
            String j = s.replace("[", "");
            String k = j.replace("]", "");
            mId = k;
            Log.e("SelectAll", mId);
            tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a centred confirmation popup. Only its confirm button calls deleteTradeMark, after
     * dismissing the popup; cancel just dismisses it.
     */
    private void deleteTM() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_delete_tm, null);
        mPopupWindow = new PopupWindow(popupView);
        PopupWindowUtils.showPopupWindowCenter(popupView, mPopupWindow, this);
        popupView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                deleteTradeMark();
            }
        });
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }
}
