/*
 * Shows the signed-in user's saved trademarks ten at a time, lets them open one, and in a manage
 * mode lets them select entries and delete them. onCreate binds the views, initView wires the
 * clicks and the "load more" footer, and getData fetches page 1 into mList, which initList hands
 * to a new adapter. Each footer click raises mPageNo, and loadMore appends that page to mList and
 * rebuilds the adapter. In edit mode, row toggles and select-all keep mStringList, mIndex and the
 * comma-joined mId in step. delete sends mId to the server, then reloads page 1 and toggles the
 * mode back.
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
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkCollectionAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkCollectionBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 商标收藏栏
 */

public class TradeMarkCollectionActivity extends GourdBaseActivity {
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

    private TradeMarkCollectionAdapter mAdapter;
    private PopupWindow mPopupWindow;
    /**
     * Switches between browsing (check) and selecting (edit); updataEditMode passes the current
     * value to the adapter so rows can show their selection state.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    /**
     * True while every row counts as selected; set by row toggles and selectAllMain, and reset by
     * clearAll.
     */
    private boolean isSelectAll = false;
    private boolean editorStatus = false;
    /**
     * Set in onCreate to the latest instance so other code can reach this screen; onDestroy
     * clears it.
     */
    public static TradeMarkCollectionActivity mActivity;
    /**
     * Ids of the selected rows as strings, in the order they were picked; mId and the count on the
     * delete label are built from it.
     */
    List<String> mStringList = new ArrayList<>();



    private TextView mAddMore;
    /**
     * Last page requested; starts at 1 to match the first page getData loads, and goes back to 1
     * each time page 1 is loaded again.
     */
    private int mPageNo = 1;
    /**
     * Selected ids joined by commas with no spaces, e.g. ids 5 and 12 give "5,12"; when it is
     * empty, the delete button shows a toast instead of the confirm dialog.
     */
    private String mId = "";
    /**
     * Number of rows selected one by one; compared with the list size to tell when every row is
     * selected.
     */
    private int mIndex = 0;

    private List<TradeMarkCollectionBean.DataBean.PageBean> mList = new ArrayList<>();
    private List<TradeMarkCollectionBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    /**
     * Total records on the server, taken from the first page; a value of 10 or less fits in one
     * page, so the footer is hidden.
     */
    private int mTotalSize = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_collection);
        ButterKnife.bind(this);
        // 状态栏背景色
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        getData();
        mActivity = this;
    }

    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    private void initView() {
        // With no stored token, the user is sent to the login screen and this screen is finished.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            //token为空时跳转到登录页面
            Intent intent = new Intent();
            intent.setClass(TradeMarkCollectionActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        // All of these share this activity's onClick, which dispatches by view id.
        cbChoice.setOnClickListener(this);
        rlSelectedAll.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvManage.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        rlMessage.setOnClickListener(this);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvCollection.setLayoutManager(mLinearLayoutManager);
        irvCollection.addItemDecoration(new DividerItemDecoration(
                this, 0, 30, getResources().getColor(R.color.bg_color)));

        // The footer container is passed only for layout parameters, with attachToRoot false,
        // because addFooterView does the attaching.
        mAddMore = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_add_more, irvCollection.getFooterContainer(), false);
        irvCollection.addFooterView(mAddMore);
        mAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page number is raised before the request, so the first click asks for page
                // 2.
                mPageNo++;
                loadMore(StringUtils.toString(mPageNo));
            }
        });
    }

    private void getData() {
        showLoading();
        // Asks for page "1" with a page size of "10"; the two empty strings are passed through as
        // they are.
        MallNetWork.CollectionList(this, StringUtils.toString(PreferencesUtils.get("token","")),
                "1", "10", "", "", new SuccessCallBack<TradeMarkCollectionBean>() {
                    @Override
                    public void onSuccess(TradeMarkCollectionBean tradeMarkCollectionBean) {
                        mList.clear();
                        mList = tradeMarkCollectionBean.getData().getPage();
                        mPageNo = 1;
                        mTotalSize = tradeMarkCollectionBean.getData().getTotalRecord();
                        // E.g. a total of 8 hides the footer, while 25 leaves it visible so more
                        // pages can be loaded.
                        if (mTotalSize <= 10) {
                            mAddMore.setVisibility(View.GONE);
                        }
                        // initList builds a fresh adapter over the new mList, replacing any
                        // earlier one.
                        initList();
                        hideLoading();
                        // An empty result hides the manage button and shows the empty state, whose
                        // click listener does nothing.
                        if (mList.size() == 0) {
                            tvManage.setVisibility(View.GONE);
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        }else {
                            tvManage.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        hideLoading();
                        showToast(respondBean.getMsg());
                    }
                });
    }

    private void initList() {
        // The adapter is given mList itself, so rows appended later show up once it is notified.
        mAdapter = new TradeMarkCollectionAdapter(this, mList);
        irvCollection.setIAdapter(mAdapter);
        mAdapter.setOnLayoutItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent();
                // The clicked row's id is read from mList at that position and passed as the
                // string extra "Id".
                intent.putExtra("Id", StringUtils.toString(mList.get(i).getId()));
                intent.setClass(getApplication(), MallTMDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    private void loadMore(String pageNo) {
        MallNetWork.CollectionList(this, StringUtils.toString(PreferencesUtils.get("token", "")), pageNo,
                "10", "", "", new SuccessCallBack<TradeMarkCollectionBean>() {
                    @Override
                    public void onSuccess(TradeMarkCollectionBean tradeMarkCollectionBean) {
                        // Scrolls to three rows above the old end before appending, so the view
                        // stays near where the new rows begin.
                        irvCollection.scrollToPosition(mList.size() - 3);
                        mLoadMore.clear();
                        mLoadMore = tradeMarkCollectionBean.getData().getPage();
                        // The new page is appended to mList, then the adapter is rebuilt over the
                        // longer list and refreshed.
                        mList.addAll(mLoadMore);
                        initList();
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        mPageNo--;
                        showToast(respondBean.getMsg());
                    }
                });
    }

    /**
     * Handles the views registered in initView.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.tv_manage:
                updataEditMode();
                break;
            case R.id.cb_choice:
            // The checkbox and the row around it both toggle select-all.
            case R.id.rl_selected_all:
                selectAllMain();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                // An empty mId means no row is selected.
                if (TextUtils.isEmpty(mId)) {
                    showToast("请选择要删除的收藏");
                } else {
                    confirm();
                }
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
        // A new window is built on each tap; the helper receives the offsets -90 and 15 to place
        // it below rlMessage.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }

    private View getPopupWindowContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TradeMarkCollectionActivity.this, MainActivity.class);
                // CLEAR_TOP brings an existing MainActivity forward and clears the screens above
                // it.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });

        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TradeMarkCollectionActivity.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Same as the first entry, but also adds the extra "Tag" set to 2 and posts
                // Event(4) on the event bus once the activity has started.
                i.putExtra("Tag", 2);
                startActivity(i);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return contentView;
    }

    private void confirm() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_delete_collectiion, null);
        // Stored in the field so the button listeners below can dismiss this dialog.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);

        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the delete request is sent.
                mPopupWindow.dismiss();
                delete();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void updataEditMode() {
        if (mAdapter == null) {
            return;
        }
        // Flips between the two modes; the branch below applies the new one.
        mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            llEditor.setVisibility(View.VISIBLE);
            // The footer is hidden while editing, so no new page can load during selection.
            mAddMore.setVisibility(View.GONE);
            editorStatus = true;
            tvManage.setText("取消管理");
            // Selection flags left from an earlier session are cleared on entry.
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setSelected(false);
            }

            // A new listener is registered each time edit mode is entered; the adapter reports the
            // tapped position and its list.
            mAdapter.setOnEditClickListener(new TradeMarkCollectionAdapter.OnEditClickListener() {
                @Override
                public void setOnEditClickListener(int position, List<TradeMarkCollectionBean.DataBean.PageBean> list) {
                    cbChoice.setChecked(false);
                    TradeMarkCollectionBean.DataBean.PageBean mPositionBean = mList.get(position);

                    if (!mPositionBean.isSelected()) {
                        mIndex++;
                        mPositionBean.setSelected(true);
                        // When the count reaches the list size, all rows count as selected and the
                        // checkbox is ticked, e.g. the third pick in a 3-row list makes mIndex 3.
                        if (mIndex == list.size()) {
                            isSelectAll = true;
                            cbChoice.setChecked(true);
                        }
                        mStringList.add(mList.get(position).getId() + "");
                        // List.toString gives "[5, 12]"; removing the brackets and the spaces
                        // leaves "5,12".
                        String replace = mStringList.toString().replace("[", "").replace("]", "");
                        mId = replace.replaceAll(" ", "");
                        Log.e("AddPosition", mId);
                        tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
                    } else {
                        mPositionBean.setSelected(false);
                        mIndex--;
                        isSelectAll = false;
                        // The argument is a String, so remove(Object) drops that id by value, not
                        // by index.
                        mStringList.remove(mList.get(position).getId() + "");
                        String replaceAll = mStringList.toString().replace("[", "").replace("]", "");
                        mId = replaceAll.replaceAll(" ", "");
                        Log.e("RemovePosition", mId);
                        tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });

        } else {
            // Leaving edit mode clears the selected ids and puts back the delete label without a
            // count.
            tvManage.setText("管理");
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
        // Both directions finish by telling the adapter the mode and unticking select-all.
        mAdapter.setEditMode(mEditMode);
        clearAll();
    }

    private void clearAll() {
        isSelectAll = false;
        cbChoice.setChecked(false);
    }

    /**
     * 改变选择状态
     */
    private void selectAllMain() {
        // Nothing to select before the first page has built an adapter.
        if (mAdapter == null) {
            return;
        }
        if (!isSelectAll) {
            mStringList.clear();
            // Marks every row in the adapter's list, then rebuilds the id list from mList, so
            // mIndex and the label match the full count.
            for (int i = 0, j = mAdapter.getDataList().size(); i < j; i++) {
                mAdapter.getDataList().get(i).setSelected(true);
            }
            mIndex = mAdapter.getDataList().size();
            cbChoice.setChecked(true);
            isSelectAll = true;
            for (int i = 0; i < mList.size(); i++) {
                mStringList.add(StringUtils.toString(mList.get(i).getId()));
            }

            mId = mStringList.toString().replace("[", "").replace("]", "").
                    replaceAll(" ", "");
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
            // An empty list prints as "[]", so stripping the brackets leaves mId empty and delete
            // shows its toast.
            mId = mStringList.toString().replace("[", "").replace("]", "");
            Log.e("SelectAll", mId);
            tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
        }
        mAdapter.notifyDataSetChanged();
    }

    private void delete() {
        // Sends the comma-joined ids in mId in a single request.
        MallNetWork.DeleteCollection(this, StringUtils.toString(PreferencesUtils.get("token","")), mId,
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        showToast(baseRequestBean.getMsg());
                        // Only on success: reload page 1 and toggle the mode, which clears the ids
                        // and the delete label.
                        if (baseRequestBean.isSucc()) {
                            getData();
                            updataEditMode();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so the badge reflects the count stored elsewhere; zero hides
        // it. The cast requires the value to be stored as an Integer.
        if ((Integer)PreferencesUtils.get("message_count",0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        }else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count",0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }

}
