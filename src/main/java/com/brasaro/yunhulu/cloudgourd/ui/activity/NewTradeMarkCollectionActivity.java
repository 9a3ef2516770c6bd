/*
 * Shows the signed-in user's collected trademarks as a paged list, and lets the user open an item,
 * delete one item, or select several and delete them together. onCreate runs initView, which
 * checks for a token and wires the listeners and the "add more" footer; onResume then has getData
 * fetch page 1 and initList rebuild the adapter over mList. A click on the footer increments
 * mPageNo, and loadMore appends that page to mList. The manage button switches between check and
 * edit mode. In edit mode, tapping a row adds or removes its id in mStringList, whose comma-joined
 * form is kept in mId. delete and deleteSingle send mId to the server and then reload.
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
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.NewTradeMarkCollectionAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewTradeMarkCollectionActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.irv_collection)
    IRecyclerView irvCollection;
    @BindView(R.id.cb_choice)
    CheckBox cbChoice;
    @BindView(R.id.rl_selected_all)
    RelativeLayout rlSelectedAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_editor)
    LinearLayout llEditor;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Starts in check mode; updataEditMode flips it between the two constants below and passes the
     * value to the adapter.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    private final static int MYLIVE_MODE_CHECK = 0;
    private final static int MYLIVE_MODE_EDIT = 1;
    /**
     * True once every row is selected, either through the select-all control or by tapping rows
     * until mIndex reaches the list size; selectAllMain reads it to decide whether the next click
     * selects all rows or clears them.
     */
    private boolean isSelectAll = false;
    private boolean editorStatus = false;
    /**
     * Ids of the rows selected in edit mode, stored as strings; joined with commas, they become
     * mId.
     */
    List<String> mStringList = new ArrayList<>();
    private NewTradeMarkCollectionAdapter mAdapter;
    private PopupWindow mPopupWindow;
    /**
     * Last page requested. getData always asks for page 1 and sets this back to 1, while a footer
     * click increments this value before calling loadMore.
     */
    private int mPageNo = 1;
    /**
     * Comma-separated ids to delete, for example "12,15" for ids 12 and 15. An empty string means
     * nothing is selected, which the delete button checks before confirming.
     */
    private String mId = "";
    /**
     * Number of rows currently marked as selected in edit mode.
     */
    private int mIndex = 0;
    private List<NewTradeMarkMallBean.DataBean.PageBean> mList = new ArrayList<>();
    private List<NewTradeMarkMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    /**
     * Total record count reported by the server. At 10 or fewer, every record fits on the first
     * page, so the footer is hidden.
     */
    private int mTotalSize = 0;
    private TextView mAddMore;
    public static NewTradeMarkCollectionActivity mActivity;


    /**
     * Binds and wires the views and colours the status bar. Data loading happens in onResume, so
     * the list is fetched again every time the activity returns to the foreground.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_collection);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
    }

    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    private void initView() {
        // Without a saved token, this opens the login screen and finishes. The rest of the method
        // still runs in this call.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        // The activity is the click listener for all header and editor controls; onClick
        // dispatches on the view id.
        cbChoice.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        rlSelectedAll.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvManage.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        irvCollection.setLayoutManager(layoutmanager);
        irvCollection.addItemDecoration(
                new DividerItemDecoration(this,
                        0,
                        1,
                        getResources().getColor(R.color.bg_color)));
        // The footer container is passed for layout parameters but the view is not attached
        // (false), because addFooterView attaches it on the next line.
        mAddMore = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_add_more, irvCollection.getFooterContainer(), false);
        irvCollection.addFooterView(mAddMore);
        mAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageNo++;
                loadMore(StringUtils.toString(mPageNo));
            }
        });
    }


    /**
     * Fetches page "1" with a page size of "10", replaces mList with the result, and rebuilds the
     * adapter through initList.
     */
    private void getData() {
        showLoading();
        mPageNo = 1;
        NewMallNetWork.TradeMarkCollection(StringUtils.toString(PreferencesUtils.get("token", "")), "1", "10", new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean bean) {
                mList.clear();
                mList = bean.getData().getPage();
                mTotalSize = bean.getData().getTotalRecord();
                // With 10 or fewer records, no later page exists, so the load-more footer is
                // hidden.
                if (mTotalSize <= 10) {
                    mAddMore.setVisibility(View.GONE);
                } else {
                    mAddMore.setVisibility(View.VISIBLE);
                }
                initList();
                hideLoading();
                // An empty result hides the manage button and shows the empty-state view, whose
                // click handler does nothing.
                if (mList.size() == 0){
                    tvManage.setVisibility(View.GONE);
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }else{
                    tvManage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(RespondBean bean) {
                hideLoading();
                showToast(bean.getMsg());
            }
        });
    }

    /**
     * Creates a new adapter over the current mList on each call, so the list always reflects mList
     * after getData or loadMore. An item click opens the detail screen with the row bean as a
     * Serializable extra. The per-row delete sets mId to that single row's id and calls
     * deleteSingle, which skips the confirmation dialog.
     */
    private void initList() {
        mAdapter = new NewTradeMarkCollectionAdapter(this,mList);
        irvCollection.setIAdapter(mAdapter);
        if (mEditMode == MYLIVE_MODE_EDIT) {
            mStringList.clear();
            mId = "";
            mIndex = 0;
            tvDelete.setText(getString(R.string.delete));
            mEditMode = MYLIVE_MODE_CHECK;
            updataEditMode();
        }
        mAdapter.setOnLayoutItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View parent, int position) {
                Intent intent = new Intent();
                intent.putExtra("Bundle", (Serializable) mList.get(position));
                intent.setClass(getApplication(), NewMallTMDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        mAdapter.setOnDeleteClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View parent, int position) {
                mId = StringUtils.toString(mList.get(position).getId());
                deleteSingle();
            }
        });
    }

    /**
     * Requests the given page with a page size of 10, appends its rows to mList, and rebuilds the
     * adapter over the longer list.
     */
    private void loadMore(String page) {
        NewMallNetWork.TradeMarkCollection(StringUtils.toString(PreferencesUtils.get("token", "")), page, "10", new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean bean) {
                // Runs before the new rows are appended. With 10 rows loaded, it scrolls to
                // position 7, three rows above the old end.
                irvCollection.scrollToPosition(mList.size() - 3);
                mLoadMore.clear();
                mLoadMore = bean.getData().getPage();
                mList.addAll(mLoadMore);
                initList();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(RespondBean bean) {
                mPageNo--;
                showToast(bean.getMsg());
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
            overridePendingTransition(R.anim.in_left, R.anim.out_right);
        } else if (i == R.id.tv_manage) {
            updataEditMode();
        } else if (i == R.id.cb_choice || i == R.id.rl_selected_all) {
            // Toggles between selecting and clearing all rows, based on isSelectAll.
            selectAllMain();
            mAdapter.notifyDataSetChanged();
        } else if (i == R.id.tv_delete) {
            // mId holds the selected ids. When it is empty, a toast asks the user to choose an
            // item instead of opening the confirmation dialog.
            if (TextUtils.isEmpty(mId)) {
                showToast("请选择要删除的收藏");
            } else {
                confirm();
            }
        } else if (i == R.id.rl_message) {
            showPopupWindow();
        } else if (i == R.id.iv_search) {
            Intent intent = new Intent();
            intent.setClass(getApplication(), SearchTradeMarkCollectionActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }

    /**
     * Shows the message menu below rlMessage; the two offsets are passed straight to
     * PopupWindowUtils.
     */
    private void showPopupWindow() {
        View view = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, view, -90, 15);
    }

    /**
     * Both menu entries return to MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which removes the
     * activities stacked above an existing MainActivity. The message entry also passes Tag 2 and
     * posts Event(4) through EventBusHelper.
     */
    private View getPopupWindowContentView() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        popupView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewTradeMarkCollectionActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        popupView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewTradeMarkCollectionActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("Tag",2);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return popupView;
    }

    /**
     * Shows a centered dialog; both buttons dismiss it, and only confirm goes on to delete.
     * mPopupWindow is shared with showPopupWindow, so it always refers to the window opened most
     * recently.
     */
    private void confirm() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_delete_collectiion, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                delete();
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
     * Flips between check and edit mode and updates the editor bar, the manage label, the footer
     * and the adapter. Entering edit mode clears every row's selected flag and installs the
     * row-toggle listener. Leaving edit mode empties mStringList. Both paths end in clearAll.
     */
    private void updataEditMode() {
        if (mAdapter == null) {
            return;
        }
        mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            llEditor.setVisibility(View.VISIBLE);
            mAddMore.setVisibility(View.GONE);
            editorStatus = true;
            tvManage.setText("取消管理");
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setSelected(false);
            }
            // In edit mode, a row tap toggles that row. Selecting increments mIndex and adds the
            // row's id to mStringList, and when mIndex equals the list size it marks everything as
            // selected. Deselecting reverses this and always clears isSelectAll.
            mAdapter.setOnEditClickListener(new NewTradeMarkCollectionAdapter.OnEditClickListener() {
                @Override
                public void setOnEditClickListener(int position, List<NewTradeMarkMallBean.DataBean.PageBean> dataList) {
                    cbChoice.setChecked(false);
                    NewTradeMarkMallBean.DataBean.PageBean channel = mList.get(position);
                    if (!channel.isSelected()) {
                        mIndex++;
                        channel.setSelected(true);
                        if (mIndex == dataList.size()) {
                            isSelectAll = true;
                            cbChoice.setChecked(true);
                        }
                        mStringList.add(mList.get(position).getId() + "");
                        // List.toString gives, for example, "[12, 15]"; removing the brackets and
                        // spaces leaves "12,15", the format stored in mId.
                        String scc = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                        mId = scc;
                        Log.e("AddPosition", mId);
                        tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");

                    } else {
                        channel.setSelected(false);
                        mIndex--;
                        isSelectAll = false;
                        // Removes by string value, so the id must be formatted exactly as it was
                        // when added; both paths use getId() + "".
                        mStringList.remove(mList.get(position).getId() + "");
                        String scc = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                        mId = scc;
                        Log.e("RemovePosition", mId);
                        tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
                    }
                    // The label shows the selection count, for example "(2)" after two row taps.
                    mAdapter.notifyDataSetChanged();
                }
            });
        } else {
            tvManage.setText("管理");
            // The footer, hidden when edit mode starts, stays hidden here when there are at
            // most 10 records and is shown again otherwise.
            if (mTotalSize <= 10) {
                mAddMore.setVisibility(View.GONE);
            } else {
                mAddMore.setVisibility(View.VISIBLE);
            }
            mStringList.clear();
            mId = "";
            mIndex = 0;
            llEditor.setVisibility(View.GONE);
            editorStatus = false;
            tvDelete.setText(getString(R.string.delete));
        }
        mAdapter.setEditMode(mEditMode);
        clearAll();
    }

    /**
     * Resets only the select-all flag and checkbox. Row selections and mStringList are handled by
     * the callers.
     */
    private void clearAll() {
        isSelectAll = false;
        cbChoice.setChecked(false);
    }

    /**
     * Returns early until getData has created the adapter. Selecting marks every adapter row, sets
     * mIndex to the row count, and fills mStringList with every id in mList. Clearing unmarks
     * every row, empties mStringList and resets mIndex to 0.
     */
    private void selectAllMain() {
        if (mAdapter == null) {
            return;
        }
        if (!isSelectAll) {
            mStringList.clear();
            for (int i = 0, j = mAdapter.getDataList().size(); i < j; i++) {
                mAdapter.getDataList().get(i).setSelected(true);
            }
            mIndex = mAdapter.getDataList().size();
            cbChoice.setChecked(true);
            isSelectAll = true;
            for (int i = 0; i < mList.size(); i++) {
                mStringList.add(StringUtils.toString(mList.get(i).getId()));
            }
            String scc = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
            mId = scc;
            Log.e("SelectAll", mId);
            tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
        } else {
            for (int i = 0, j = mAdapter.getDataList().size(); i < j; i++) {
                mAdapter.getDataList().get(i).setSelected(false);
            }
            mStringList.clear();
            mIndex = 0;
            cbChoice.setChecked(false);
            isSelectAll = false;
            // With an empty list, toString gives "[]", so removing the brackets leaves mId empty,
            // and the delete button then asks for a selection.
            String scc = mStringList.toString().replace("[", "").replace("]", "");
            mId = scc;
            Log.e("SelectAll", mId);
            tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sends mId as the ids to delete. On success it reloads page 1, calls updataEditMode to toggle
     * the mode and the editor bar, shows the server message, and clears mId. A response without
     * success changes nothing.
     */
    private void delete() {
        NewMallNetWork.DeleteCollection(this, StringUtils.toString(PreferencesUtils.get("token", "")), mId, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                if (bean.isSucc()) {
                    getData();
                    updataEditMode();
                    showToast(bean.getMsg());
                    mId = "";
                }
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    /**
     * Deletes the single id that the row's delete button placed in mId. On success it reloads page
     * 1 and clears mId, without changing the edit mode or showing a toast.
     */
    private void deleteSingle() {
        NewMallNetWork.DeleteCollection(this, StringUtils.toString(PreferencesUtils.get("token", "")), mId, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                if (bean.isSucc()) {
                    getData();
                    mId = "";
                }
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    /**
     * Each time the activity returns to the foreground, it fetches page 1 again and refreshes the
     * message badge.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
        // A stored message count of 0 hides the badge; any other count is shown as text.
        if((int)PreferencesUtils.get("message_count",0)==0){
            tvMessageCount.setVisibility(View.GONE);
        }else{
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count",0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}
