/*
 * Shows the signed-in user's collected patents as a paged list, with a footer button that fetches
 * further pages and a manage mode for picking entries and deleting them on the server. Every list
 * and delete request sends the stored "token" preference, and with no token the screen opens
 * LoginActivity and finishes. Selection lives in several pieces of shared state that the item
 * callback, the select-all handler and the mode toggle must update together: each PageBean's
 * selected flag, mIndex as a count, mStringList of ids, and mId as those ids joined by commas. A
 * confirmed delete sends mId, then reloads page one and toggles the mode.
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
import com.brasaro.yunhulu.cloudgourd.adapter.PatentCollectionAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @function:专利收藏
 */
public class PatentCollectionActivity extends GourdBaseActivity {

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

    /**
     * Footer view under the list; a click advances mPageNo and requests that page.
     */
    private TextView mAddMore;
    /**
     * Current mode, flipped by updataEditMode and passed to the adapter with setEditMode.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;

    /**
     * True when every loaded item is selected; it decides whether a select-all click selects
     * everything or clears everything.
     */
    private boolean isSelectAll = false;

    private PatentCollectionAdapter mAdapter;

    private boolean editorStatus = false;

    /**
     * Ids of the selected items as strings, in the order they were picked; mId and the count in
     * the delete label are built from it.
     */
    List<String> mStringList = new ArrayList<>();

    /**
     * Last page requested. It starts at 1 because getData always loads page "1", so the first
     * footer click asks for page 2.
     */
    private int mPageNo = 1;

    /**
     * Selected ids joined by commas and sent with the delete request, e.g. ids 5 and 9 give "5,9";
     * an empty value makes the delete button show a toast instead.
     */
    private String mId = "";

    private PopupWindow mPopupWindow;

    /**
     * Count of selected items, compared with the page list size to detect when all are selected.
     */
    private int mIndex = 0;

    /**
     * Items on screen; the adapter is built over this same list, so adapter positions index it
     * directly.
     */
    private List<PatentMallBean.DataBean.PageBean> mList = new ArrayList<>();

    /**
     * Holds the most recent extra page before it is appended to mList.
     */
    private List<PatentMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();

    /**
     * Server's total record count; at 10 or fewer everything fits in the first page of 10, so the
     * footer is hidden.
     */
    private int mTotalSize = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_collection);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // initView must run before getData, because getData's callback uses mAddMore and the list
        // view that initView sets up.
        initView();
        getData();
    }

    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Without a stored token the user is sent to log in and this screen is closed.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        cbChoice.setOnClickListener(this);
        rlSelectedAll.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvManage.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置为垂直布局，这也是默认的
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        irvCollection.setLayoutManager(manager);
        //设置分隔线
        irvCollection.addItemDecoration(new DividerItemDecoration(this, 0, 30, getResources().getColor(R.color.gray_bg)));
        // The footer container is passed only for layout params; attachToRoot is false because
        // addFooterView does the attaching.
        mAddMore = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_add_more,
                irvCollection.getFooterContainer(), false);
        irvCollection.addFooterView(mAddMore);
        //加载更多监听
        mAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page number is raised before the request: after the first load it is 1, so
                // the first click requests "2".
                mPageNo++;
                loadMore(StringUtils.toString(mPageNo));
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Always requests page "1" with size "10"; the loading indicator is hidden when the
        // request finishes.
        showLoading();
        MallNetWork.PatentCollectionList(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                "1", "10", new SuccessCallBack<PatentMallBean>() {
                    @Override
                    public void onSuccess(PatentMallBean patentMallBean) {
                        //第一次请求数据，清空数据
                        mList.clear();
                        mPageNo = 1;
                        //获取数据
                        mList = patentMallBean.getData().getPage();
                        //获取总数
                        mTotalSize = patentMallBean.getData().getTotalRecord();
                        // E.g. totalRecord 8 hides the footer, while 25 leaves it as it is.
                        if (mTotalSize <= 10) {
                            mAddMore.setVisibility(View.GONE);
                        }
                        // A new adapter is built around the freshly assigned mList on every load.
                        initList();
                        hideLoading();
                        // An empty result hides Manage and shows the empty-state view, whose click
                        // handler does nothing.
                        if (mList.size() == 0) {
                            tvManage.setVisibility(View.GONE);
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                        } else {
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

    /**
     * 初始化 recycle
     */
    private void initList() {
        // Item clicks open MallPatentDetailActivity with the tapped PageBean serialized under the
        // key "Bundle".
        mAdapter = new PatentCollectionAdapter(this, mList);
        irvCollection.setIAdapter(mAdapter);
        mAdapter.setOnLayoutItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // position indexes mList, the same list the adapter holds, so the tapped row and
                // the bean match.
                bundle.putSerializable("Bundle", (Serializable) mList.get(position));
                intent.putExtras(bundle);
                intent.setClass(getApplication(), MallPatentDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore(final String index) {
        // Same request as getData but for the given page; the results are appended instead of
        // replacing the list.
        MallNetWork.PatentCollectionList(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                index, "10", new SuccessCallBack<PatentMallBean>() {
                    @Override
                    public void onSuccess(PatentMallBean patentMallBean) {
                        // Scrolls to three rows before the old end, e.g. with 10 items loaded it
                        // scrolls to position 7.
                        irvCollection.scrollToPosition(mList.size() - 3);
                        mLoadMore.clear();
                        mLoadMore = patentMallBean.getData().getPage();
                        mList.addAll(mLoadMore);
                        // The adapter is rebuilt over the grown mList and then refreshed.
                        initList();
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        // On failure the server message is shown and mPageNo steps back so the
                        // same page is requested again.
                        mPageNo--;
                        showToast(respondBean.getMsg());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.tv_manage://管理
                updataEditMode();
                break;
            case R.id.cb_choice://点击、全选
            // The check box and the row around it both toggle select-all.
            case R.id.rl_selected_all:
                selectAllMain();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete://删除
                // An empty mId means nothing is selected, so a toast is shown and the confirmation
                // popup is not opened.
                if (TextUtils.isEmpty(mId)) {
                    showToast("请选择要删除的收藏");
                    return;
                } else {
                    confirm();
                }
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
        }
    }

    /**
     * 弹出消息提示
     */
    private void showPopupWindow() {
        // A new popup is created on every click, stored in mPopupWindow and shown below the
        // message icon at offsets -90 and 15.
        View view = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, view,
                -90, 15);
    }

    /**
     * 获取消息弹窗View
     */
    private View getPopupWindowContentView() {
        // Both entries return to MainActivity with FLAG_ACTIVITY_CLEAR_TOP; the message entry also
        // passes Tag 2 and posts Event(4).
        View view = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        view.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PatentCollectionActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        view.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PatentCollectionActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("Tag", 2);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return view;
    }

    //删除弹窗
    private void confirm() {
        // This popup shares the mPopupWindow field; confirm dismisses it and then calls delete,
        // while cancel only dismisses.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_delete_collectiion,
                null);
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
     * 更具编辑状态修改视图
     */
    private void updataEditMode() {
        if (mAdapter == null) {
            return;
        }
        // 点击切换编辑状态
        mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        // Entering edit mode shows the editor bar, hides the footer, clears every item's selected
        // flag and installs the per-item selection handler. Leaving edit mode empties the id list
        // and resets the delete label. In both cases the mode is then pushed to the adapter and
        // select-all is reset.
        if (mEditMode == MYLIVE_MODE_EDIT) {
            // 编辑状态
            llEditor.setVisibility(View.VISIBLE);
            mAddMore.setVisibility(View.GONE);
            editorStatus = true;
            tvManage.setText("取消管理");
            // Every item starts unselected when editing begins.
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setSelected(false);
            }
            mIndex = 0;
            mAdapter.setOnEditClickListener(new PatentCollectionAdapter.OnEditClickListener() {
                @Override
                public void setOnEditClickListener(int position, List<PatentMallBean.DataBean.PageBean> pageBeans) {
                    // Every tap first unchecks the select-all box, which is checked again below
                    // only if this tap completes the set.
                    cbChoice.setChecked(false);
                    PatentMallBean.DataBean.PageBean trademarkListBean = mList.get(position);
                    //如果没有被选中
                    if (!trademarkListBean.isSelected()) {
                        // E.g. with 10 items and 9 already selected, a tap on the tenth raises
                        // mIndex to 10, which equals the size, so everything counts as selected.
                        mIndex++;
                        trademarkListBean.setSelected(true);
                        if (mIndex == pageBeans.size()) {
                            isSelectAll = true;
                            cbChoice.setChecked(true);
                        }
                        mStringList.add(mList.get(position).getId() + "");
                        // List.toString gives "[5, 9]"; removing the brackets and spaces gives
                        // "5,9", the format sent to delete.
                        String s = mStringList.toString()
                                .replace("[", "")
                                .replace("]", "")
                                .replaceAll(" ", "");
                        mId = s;
                        Log.e("AddPosition", mId);
                        tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
                    } else {
                        trademarkListBean.setSelected(false);
                        mIndex--;
                        isSelectAll = false;
                        // remove(Object) takes out the first string equal to this item's id.
                        mStringList.remove(mList.get(position).getId() + "");
                        String s = mStringList.toString()
                                .replace("[", "")
                                .replace("]", "")
                                .replaceAll(" ", "");
                        mId = s;
                        Log.e("RemovePosition", mId);
                        tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // 非编辑状态
            tvManage.setText("管理");
            // On leaving edit mode the footer is hidden when all records fit on one page, and shown
            // again otherwise.
            if (mTotalSize <= 10) {
                mAddMore.setVisibility(View.GONE);
            } else {
                mAddMore.setVisibility(View.VISIBLE);
            }
            mStringList.clear();
            mId = "";
            llEditor.setVisibility(View.GONE);
            editorStatus = false;
            tvDelete.setText(getString(R.string.delete));
        }
        // The adapter gets the new mode, and clearAll leaves select-all unchecked either way.
        mAdapter.setEditMode(mEditMode);
        clearAll();
    }

    /**
     * 清空选中项
     */
    private void clearAll() {
        // Only the select-all flag and box are reset; the id list and mIndex are left as they are.
        isSelectAll = false;
        cbChoice.setChecked(false);
    }

    /**
     * 顶部点击全选
     */
    private void selectAllMain() {
        // Before the first successful load there is no adapter, so the click is ignored.
        if (mAdapter == null) {
            return;
        }
        //如果当前不是全选状态，点击之后全选
        if (!isSelectAll) {
            // Selecting all flags every adapter item, sets mIndex to the item count and rebuilds
            // the ids from mList in list order.
            mStringList.clear();
            int sum = mAdapter.getDataList().size();
            for (int i = 0; i < sum; i++) {
                mAdapter.getDataList().get(i).setSelected(true);
            }
            mIndex = mAdapter.getDataList().size();
            cbChoice.setChecked(true);
            isSelectAll = true;
            for (int i = 0; i < mList.size(); i++) {
                mStringList.add(StringUtils.toString(mList.get(i).getId()));
            }
            mId = mStringList.toString()
                    .replace("[", "")
                    .replace("]", "")
                    .replaceAll(" ", "");
            Log.e("SelectAll", mId);
            tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
        } else {// 如果当前是全选状态，点击取消全选
            // Clearing all removes every flag, sets the count to zero and empties the ids, so mId
            // becomes "" and delete is blocked.
            int sum = mAdapter.getDataList().size();
            for (int i = 0; i < sum; i++) {
                mAdapter.getDataList().get(i).setSelected(false);
            }
            mStringList.clear();
            mIndex = 0;
            cbChoice.setChecked(false);
            isSelectAll = false;
            // The list is empty here, so "[]" becomes "" once the brackets are removed.
            mId = mStringList.toString()
                    .replace("[", "")
                    .replace("]", "");
            Log.e("SelectAll", mId);
            tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 删除专利收藏
     */
    private void delete() {
        // Sends mId as the ids to delete. The server message is always shown, and only a
        // successful result reloads page one and toggles the mode, which leaves edit mode.
        MallNetWork.PatentDeleteCollection(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                mId, new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        showToast(baseRequestBean.getMsg());
                        if (baseRequestBean.isSucc()) {
                            //删除成功后获取数据
                            getData();
                            //还原编辑状态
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
        // The message badge is refreshed every time the screen comes back: a count of 0 hides it,
        // any other value is shown.
        super.onResume();
        //设置消息数量
        if ((Integer) PreferencesUtils.get("message_count", 0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}
