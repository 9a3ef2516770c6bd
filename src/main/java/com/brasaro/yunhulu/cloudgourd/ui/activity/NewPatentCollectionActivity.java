/*
 * Shows the signed-in user's saved patents as a list, filtered by patent-kind tabs, with a manage
 * mode for picking rows to delete together and a per-row delete, plus a message popup and a search
 * entry. onCreate wires views through initView, and onResume calls getData, which fetches page
 * one and hands the rows to initList to build a new adapter. The footer's loadMore appends later pages to mList
 * and rebuilds the adapter. The shared selection state is the rows' selected flags, mStringList of
 * ids, the mIndex counter and the comma-joined mId that delete and deleteSingle send.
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
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.NewPatentCollectionAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Relies on GourdBaseActivity acting as a View.OnClickListener, since views below register this
 * and onClick is an override; loading, empty-view, toast and status-bar helpers also come from it.
 */
public class NewPatentCollectionActivity extends GourdBaseActivity {

    // 初始化控件
    @BindView (R.id.iv_back)
    ImageView ivBack;               //返回
    @BindView (R.id.rl_message)
    RelativeLayout rlMessage;       //消息
    @BindView (R.id.irv_collection)
    IRecyclerView irvCollection;    //列表
    @BindView (R.id.cb_choice)
    CheckBox cbChoice;              //全选
    @BindView (R.id.rl_selected_all)
    RelativeLayout rlSelectedAll;   //全选（关联点击事件）
    @BindView (R.id.tv_delete)
    TextView tvDelete;              //删除
    @BindView (R.id.ll_editor)
    LinearLayout llEditor;          //底部编辑
    @BindView (R.id.tv_manage)
    TextView tvManage;              //右上角管理
    @BindView (R.id.tv_message_count)
    TextView tvMessageCount;        //消息条数
    @BindView (R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView (R.id.iv_search)
    ImageView ivSearch;


    //编辑模式
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    /**
     * Holds MYLIVE_MODE_CHECK while browsing or MYLIVE_MODE_EDIT while rows can be picked;
     * updataEditMode flips it and the tab listener sets MYLIVE_MODE_CHECK.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    /**
     * Becomes true when every loaded row is selected, by the select-all box or by picking the last
     * unpicked row, and decides whether the next select-all tap selects or clears.
     */
    private boolean isSelectAll = false;//是否全选
    private boolean editorStatus = false;
    /**
     * Ids of picked rows as strings in the order picked; every change is joined into mId.
     */
    List<String> mStringList = new ArrayList<>();

    //定义弹窗
    private PopupWindow mPopupWindow;

    private NewPatentCollectionAdapter mAdapter;

    private List<String> mTitle = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Page last asked for by the footer, raised before each loadMore and taken back when it fails,
     * so the first tap fetches page 2; getData asks for page 1 and sets it back to 1.
     */
    private int mPageNo = 1;
    /**
     * Comma-joined ids to delete, or one id for a per-row delete; empty means nothing picked and
     * the bottom delete button only shows a toast.
     */
    private String mId = "";
    /**
     * Count of picked rows, compared with the list size to tell when all are picked.
     */
    private int mIndex = 0;
    private TextView mAddMore;
    /**
     * Sent as the kind filter on every fetch; the first tab sets it empty.
     */
    private String mType = "";//专利种类：A1-外观专利，A2-实用新型，A3-发明专利

    //创建列表
    private List<NewPatentMallBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Rows from the latest loadMore response before they are appended to mList.
     */
    private List<NewPatentMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    /**
     * Total records reported by the server; at 10 or fewer, page one of size 10 already holds them
     * all.
     */
    private int mTotalSize = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_collection);
        ButterKnife.bind(this);

        //设置颜色
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Wires the views and fetches page one; onResume, which runs next, fetches again.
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
     * Runs once, from onCreate. With no stored token it opens LoginActivity and calls finish, and
     * the rest of the method still runs for this pass.
     */
    private void initView() {
        //判断用户是否登录
        String token = (String) PreferencesUtils.get("token", "");
        if (TextUtils.isEmpty(token)) {
            //未登录
            Intent intent = new Intent();
            intent.setClass(NewPatentCollectionActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();

        }

        // Each of these goes to the activity's onClick, which branches on the view id.
        ivSearch.setOnClickListener(this);
        cbChoice.setOnClickListener(this);
        rlSelectedAll.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvManage.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        rlMessage.setOnClickListener(this);

        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvCollection.setLayoutManager(layoutManager);

        //添加分隔线
        irvCollection.addItemDecoration(new DividerItemDecoration(NewPatentCollectionActivity.this, 0, 1,
                getResources().getColor(R.color.gray_bg)));

        // The footer container is passed only for layout params (attach is false); addFooterView
        // then adds it to the list.
        mAddMore = (TextView) LayoutInflater.from(NewPatentCollectionActivity.this).inflate(R.layout.layout_add_more, irvCollection.getFooterContainer(), false);
        irvCollection.addFooterView(mAddMore);

        mAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageNo++;
                loadMore(StringUtils.toString(mPageNo));
            }
        });

        // Order matters: positions 0 to 3 here match the branches in onTabSelect.
        mTitle.clear();
        mTitle.add("全部");
        mTitle.add("外观专利");
        mTitle.add("实用新型");
        mTitle.add("发明专利");

        mTabEntities.clear();
        for (int i = 0; i < mTitle.size(); i++) {
            mTabEntities.add(new TabEntity(mTitle.get(i)));
        }

        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps the tab to the kind code, e.g. tab 2 sends "A2"; any other position keeps
                // the old mType.
                if (position == 0) {
                    mType = "";
                } else if (position == 1) {
                    mType = "A1";
                } else if (position == 2) {
                    mType = "A2";
                } else if (position == 3) {
                    mType = "A3";
                }
                // Fetches page one for the new kind and leaves manage mode by hiding the editor
                // and emptying the picked ids.
                getData();
                tvManage.setText("管理");
                mStringList.clear();
                mId = "";
                mIndex = 0;
                llEditor.setVisibility(View.GONE);
                mEditMode = MYLIVE_MODE_CHECK;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    //获取数据
    private void getData() {

        showLoading();
        mPageNo = 1;

        // Always page 1 with page size 10 for the current kind, using the stored token.
        NewMallNetWork.PatentCollection(StringUtils.toString(PreferencesUtils.get("token", "")), "1", "10", mType, new SuccessCallBack<NewPatentMallBean>() {
            @Override
            public void onSuccess(NewPatentMallBean entity) {

                mList.clear();

                //多条数据
                mList = entity.getData().getPage();

                mTotalSize = entity.getData().getTotalRecord();
                // Hides the footer when there is nothing past page one and shows it otherwise;
                // initList hides it again in manage mode.
                if (mTotalSize <= 10) {
                    mAddMore.setVisibility(View.GONE);
                } else {
                    mAddMore.setVisibility(View.VISIBLE);
                }
                initList();
                hideLoading();

                // An empty result hides the Manage button and shows the base empty view, whose
                // click does nothing.
                if (mList.size() == 0) {
                    tvManage.setVisibility(View.GONE);
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                } else {
                    tvManage.setVisibility(View.VISIBLE);
                    hideNull();
                }
            }

            @Override
            public void onFailure(RespondBean error) {
                hideLoading();
                showToast(error.getMsg());
            }
        });
    }

    //初始化列表
    private void initList() {

        // A new adapter over mList is made on every call, so row clicks and deletes always index
        // the current mList.
        mAdapter = new NewPatentCollectionAdapter(NewPatentCollectionActivity.this, mList);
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
            public void onItemClick(View view, int position) {

                Intent mIntent = new Intent();
                Bundle mBundle = new Bundle();
                // Hands the tapped row to the detail screen under the key "Bundle"; the cast needs
                // PageBean to be Serializable.
                mBundle.putSerializable("Bundle", (Serializable) mList.get(position));
                mIntent.putExtras(mBundle);
                mIntent.setClass(getApplication(), NewMallPatentDetailActivity.class);
                startActivity(mIntent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });

        mAdapter.setOnDeleteClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Per-row delete puts just this row's id into mId, overwriting any joined
                // selection, then sends it.
                mId = StringUtils.toString(mList.get(position).getId());
                deleteSingle();
            }
        });
    }


    //加载更多
    private void loadMore(String pageNo) {
        NewMallNetWork.PatentCollection(StringUtils.toString(PreferencesUtils.get("token", "")), pageNo, "10", mType, new SuccessCallBack<NewPatentMallBean>() {
            @Override
            public void onSuccess(NewPatentMallBean entity) {

                // Scrolls to three rows before the current end before appending; with 10 rows
                // loaded that is position 7.
                irvCollection.scrollToPosition(mList.size() - 3);
                mLoadMore.clear();
                //多条数据
                mLoadMore = entity.getData().getPage();
                // Appends the new page to mList and rebuilds the adapter over the grown list.
                mList.addAll(mLoadMore);
                initList();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(RespondBean error) {
                mPageNo -= 1;
                showToast(error.getMsg());
            }
        });
    }


    //单独删除该条收藏
    private void deleteSingle() {
        NewMallNetWork.DeletePatentCollection(NewPatentCollectionActivity.this, StringUtils.toString(PreferencesUtils.get("token", "")), mId, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean entity) {
                // On success, fetches page one again and empties mId so the bottom delete needs a
                // new pick.
                if (entity.isSucc()) {
                    getData();
                    mId = "";
                }
            }

            @Override
            public void onFailure(RespondBean error) {
                showToast(error.getMsg());
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
            overridePendingTransition(R.anim.in_left, R.anim.out_right);
        } else if (id == R.id.tv_manage) {
            updataEditMode();
        } else if (id == R.id.cb_choice || id == R.id.rl_selected_all) {
            // Toggles select-all for every loaded row, then redraws.
            selectAllMain();
            mAdapter.notifyDataSetChanged();
        } else if (id == R.id.tv_delete) {
            // An empty mId means no row is picked, so no confirmation is shown.
            if (TextUtils.isEmpty(mId)) {
                showToast("请选择要删除的收藏");
            } else {
                confirm();
            }
        } else if (id == R.id.rl_message) {
            showPopupWindow();

        } else if (id == R.id.iv_search) {
            // 搜索收藏的专利
            Intent mIntent = new Intent();
            mIntent.setClass(getApplication(), SearchPatentCollectionActivity.class);
            startActivity(mIntent);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }


    /**
     * mPopupWindow is shared with confirm; whichever popup opened last is the one it refers to.
     */
    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        //创建并显示popWindow
        mPopupWindow = new PopupWindow(contentView);
        // Shows the menu anchored below the message button at fixed offsets.
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }


    private View getPopupWindowContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_message, null);

        // Both entries return to MainActivity with FLAG_ACTIVITY_CLEAR_TOP, closing activities
        // stacked above an existing MainActivity.
        view.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(NewPatentCollectionActivity.this, MainActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);

            }
        });

        view.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(NewPatentCollectionActivity.this, MainActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // Posts Event(4) after starting MainActivity; only this entry sends it.
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });

        return view;
    }


    /**
     * Centered confirmation; confirm closes it and deletes the ids in mId, cancel only closes it.
     */
    private void confirm() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_delete_collectiion, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);

        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                delete();
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    // 更新编辑状态
    private void updataEditMode() {
        if (mAdapter == null) {
            return;
        }

        // Flips between browse and manage; each branch below handles entering or leaving.
        mEditMode = (mEditMode == MYLIVE_MODE_CHECK) ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            llEditor.setVisibility(View.VISIBLE);
            mAddMore.setVisibility(View.GONE);
            editorStatus = true;
            tvManage.setText("取消管理");

            // Entering manage mode starts with every loaded row unpicked.
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setSelected(false);
            }
            // The adapter gets a new pick handler each time manage mode is entered.
            mAdapter.setOnEditClickListener(new NewPatentCollectionAdapter.OnEditClickListener() {
                @Override
                public void setOnEditClickListener(int position, List<NewPatentMallBean.DataBean.PageBean> list) {

                    // The box is cleared first and set again only if this pick makes all rows
                    // picked; e.g. with 3 rows, picking the third raises mIndex to 3, equal to the
                    // size.
                    cbChoice.setChecked(false);
                    NewPatentMallBean.DataBean.PageBean mesBean = mList.get(position);
                    if (!mesBean.isSelected()) {
                        mIndex = mIndex + 1;
                        mesBean.setSelected(true);
                        if (mIndex == list.size()) {
                            isSelectAll = true;
                            cbChoice.setChecked(true);
                        }
                        mStringList.add(mList.get(position).getId() + "");
                        // List.toString gives "[12, 34]"; removing brackets and spaces leaves
                        // "12,34" for the server.
                        String AddPosition = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                        mId = AddPosition;
                        Log.e("AddPosition", mId);
                        tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");

                    } else {

                        mesBean.setSelected(false);
                        mIndex = mIndex - 1;
                        isSelectAll = false;
                        // Removes the first id equal to this row's id as a string.
                        mStringList.remove(mList.get(position).getId() + "");
                        String RemovePosition = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                        mId = RemovePosition;
                        Log.e("RemovePosition", mId);

                        tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");

                    }
                    mAdapter.notifyDataSetChanged();
                }
            });
        } else {
            tvManage.setText("管理");

            // Leaving manage mode shows the footer again only when the total exceeds one page;
            // entering always hides it.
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
        // The adapter learns the mode before the select-all box and flag are reset.
        mAdapter.setEditMode(mEditMode);
        clearAll();
    }


    // 清除状态
    private void clearAll() {

        isSelectAll = false;
        cbChoice.setChecked(false);
    }

    // 全选逻辑
    private void selectAllMain() {
        // Does nothing before the first response has built an adapter.
        if (null == mAdapter) {
            return;
        }
        if (!isSelectAll) {
            mStringList.clear();
            // Picks every row the adapter holds, sets mIndex to that count and rebuilds the id
            // list from mList.
            for (int i = 0, j = mAdapter.getDataList().size(); i < j; i++) {
                mAdapter.getDataList().get(i).setSelected(true);
            }
            mIndex = mAdapter.getDataList().size();
            cbChoice.setChecked(true);
            isSelectAll = true;
            for (int i = 0; i < mList.size(); i++) {
                mStringList.add(StringUtils.toString(mList.get(i).getId()));
            }
            mId = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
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
            // The list is empty here, so "[]" loses its brackets and mId becomes empty, which
            // makes the delete button show a toast.
            mId = mStringList.toString().replace("[", "").replace("]", "");
            Log.e("SelectAll", mId);
            tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
        }
        mAdapter.notifyDataSetChanged();
    }


    private void delete() {
        NewMallNetWork.DeletePatentCollection(NewPatentCollectionActivity.this, StringUtils.toString(PreferencesUtils.get("token", "")), mId, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean entity) {
                // The server's message is shown whether or not the delete worked.
                showToast(entity.getMsg());
                if (entity.isSucc()) {

                    getData();
                    // Called while in manage mode, so the flip leaves manage mode and hides the
                    // editor.
                    updataEditMode();
                }
            }

            @Override
            public void onFailure(RespondBean error) {
                showToast(error.getMsg());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page one is fetched on every return to the screen.
        getData();

        // A stored count of 0 hides the badge; any other count is shown as text.
        int message = (int) PreferencesUtils.get("message_count", 0);
        if (message == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}
