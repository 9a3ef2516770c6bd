/*
 * Lists the user's annual fee payment records ten at a time. Tapping a record opens its details;
 * in edit mode the user can select records and delete them in one request. getData loads page one
 * and rebuilds the adapter, and the footer button increments mPageNo so that loadMore appends the
 * next page to mList. updataEditMode switches between viewing and editing. While editing, the
 * adapter's edit callback and selectAllMain keep four things in step: the rows' selected flags,
 * mIndex, mStringList and the comma-joined mId. deleteRecord sends mId and, on success, reloads
 * and leaves edit mode.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.AnnualFeeRecordAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.PayRecordBean;
import com.brasaro.yunhulu.cloudgourd.network.AnnualFeeNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 年费缴费记录页面
 */

public class AnnualFeeRecordActivity extends GourdBaseActivity {

    @BindView(R.id.irv_annual_fee_record)
    IRecyclerView irvAnnualFeeRecord;
    @BindView(R.id.cb_choice)
    CheckBox cbChoice;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_editor)
    LinearLayout llEditor;
    @BindView(R.id.rl_selected_all)
    RelativeLayout rlSelectedAll;
    /**
     * Footer button that loads the next page. It is hidden when the first page returns fewer than
     * ten rows, and while editing.
     */
    private TextView mAddMore;

    private LoadMoreFooterView mLoadMoreFooterView;
    private AnnualFeeRecordAdapter mAdapter;

    /**
     * The two view modes. mEditMode flips between them in updataEditMode and is passed on to the
     * adapter.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    private int mEditMode = MYLIVE_MODE_CHECK;
    /**
     * True while every row is marked selected. selectAllMain uses it to choose between selecting
     * all and clearing all.
     */
    private boolean isSelectAll = false;
    private boolean editorStatus = false;
    /**
     * Ids of the selected rows as strings, in the order they were picked. Its joined form becomes
     * mId.
     */
    List<String> mStringList = new ArrayList<>();
    /**
     * Number of selected rows. It is compared with the list size to detect that the user picked
     * every row one by one.
     */
    private int mIndex = 0;
    /**
     * Rows shown by the adapter. getData replaces the list with page one and loadMore appends
     * later pages to it.
     */
    private List<PayRecordBean.DataBean.RowsBean> mList =  new ArrayList<>();

    private List<PayRecordBean.DataBean.RowsBean> mLoadMore = new ArrayList<>();

    /**
     * Last page requested. It starts at 1 because getData always fetches page one.
     */
    private int mPageNo = 1;
    private int mTitleHeight = 0;

    /**
     * Comma-separated ids sent to DeletePayRecord. For example, selecting ids 12 and 15 gives
     * "12,15".
     */
    private String mId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_fee_record);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        // The loading indicator is hidden when getData's request succeeds or fails.
        showLoading();
        getData();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.annual_fee_record));

        // The right button enters edit mode. Each call to updataEditMode replaces this listener
        // with one for the current mode.
        showRightTextBtn(getString(R.string.edit), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updataEditMode();
            }
        });

        //  全选和返选
        cbChoice.setOnClickListener(this);
        rlSelectedAll.setOnClickListener(this);
        tvDelete.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        irvAnnualFeeRecord.setLayoutManager(manager);
        irvAnnualFeeRecord.addItemDecoration(new DividerItemDecoration(this,
                0, 30, getResources().getColor(R.color.gray_bg)));

        // The footer is inflated with the footer container as parent so it gets layout params, but
        // it is not attached (false); addFooterView attaches it.
        mAddMore = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_add_more, irvAnnualFeeRecord.getFooterContainer(), false);
        irvAnnualFeeRecord.addFooterView(mAddMore);
        mAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page number advances before the request, so the first press asks for page 2.
                mPageNo++;
                loadMore(StringUtils.toString(mPageNo));
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData(){
        // Always asks for page 1 with 10 rows, using the stored token or an empty string if none
        // is stored. Because of this it also serves as the full refresh after a delete.
        AnnualFeeNetWork.PayRecordList(StringUtils.toString(PreferencesUtils.get("token", "")),"1","10"
                ,new SuccessCallBack<PayRecordBean>(){
                    @Override
                    public void onSuccess(PayRecordBean bean) {
                        mList.clear();
                        // The field is pointed at the response rows, so the clear above empties
                        // only the previous list object.
                        mList = bean.getData().getRows();
                        mPageNo = 1;
                        // A first page shorter than 10 rows means no more pages exist, so the
                        // footer is hidden.
                        if(mList.size()<10){
                            mAddMore.setVisibility(View.GONE);
                        }
                        if(mList == null || mList.size() == 0){
                            // With no records, the edit button is swapped for one with empty text
                            // whose click does nothing, so edit mode cannot be entered.
                            showRightTextBtn("", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                        }
                        // The adapter is rebuilt around the new mList rather than updated in
                        // place.
                        iniList();
                        hideLoading();
                        // An empty list also shows the empty-state view, with a click handler that
                        // does nothing.
                        if(mList.size() == 0) {
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        hideLoading();
                        showToast(bean.getMsg());
                    }
                });
    }

    private void iniList(){
        // A new adapter is made on every call, so the edit mode and edit listener set on the
        // previous adapter stay with that old instance.
        mAdapter = new AnnualFeeRecordAdapter(getApplication(),mList);
        irvAnnualFeeRecord.setIAdapter(mAdapter);
        // Item clicks open the detail screen only when the adapter is built outside edit mode.
        if(mEditMode != MYLIVE_MODE_EDIT) {
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The row travels as a Serializable extra under the key "Bean". The cast
                    // throws ClassCastException unless RowsBean implements Serializable.
                    bundle.putSerializable("Bean", (Serializable) mList.get(position));
                    intent.putExtras(bundle);
                    intent.setClass(getApplication(), PayRecordDetailActivity.class);
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * 加载更多
     * @param pageNo
     */
    private void loadMore(String pageNo){
        AnnualFeeNetWork.PayRecordList(StringUtils.toString(PreferencesUtils.get("token", "")),pageNo,"10"
                ,new SuccessCallBack<PayRecordBean>(){
                    @Override
                    public void onSuccess(PayRecordBean bean) {
                        // Scrolls to three rows before the old end before the new rows are added.
                        // For example, with 10 rows loaded it scrolls to position 7.
                        irvAnnualFeeRecord.scrollToPosition(mList.size()-3);
                        mLoadMore.clear();
                        mLoadMore = bean.getData().getRows();
                        // New page rows are appended to the shown list. An empty page adds
                        // nothing, and the footer stays visible.
                        mList.addAll(mLoadMore);
                        iniList();
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                    }
                });
    }

    /**
     * 更改编辑模式
     */
    private void updataEditMode() {
        // Flips between the two modes. The edit button, the complete button and a successful
        // delete all come through here.
        mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            //如果是编辑模式
            llEditor.setVisibility(View.VISIBLE);
            mAddMore.setVisibility(View.GONE);
            showRightTextBtn(getString(R.string.complete), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updataEditMode();
                    cbChoice.setChecked(false);
                }
            });
            editorStatus = true;
            // Entering edit mode clears every row's selected flag, so no row stays marked from an
            // earlier session.
            for (int i = 0 ; i < mList.size() ; i++) {
                mList.get(i).setSelected(false);
            }
            // The adapter reports the tapped row's position and its data list, and this handler
            // toggles that row.
            mAdapter.setOnEditClickListener(new AnnualFeeRecordAdapter.OnEditClickListener() {
                @Override
                public void setOnEditClickListener(int position, List<PayRecordBean.DataBean.RowsBean> list) {
                    // Every tap first unchecks select-all. It is checked again only when the
                    // selected count reaches the list size.
                    cbChoice.setChecked(false);
                    PayRecordBean.DataBean.RowsBean rowsBean = mList.get(position);
                    if (!rowsBean.isSelected()) {
                        mIndex += 1;
                        rowsBean.setSelected(true);
                        // Example: with 3 rows, tapping each unselected row raises mIndex to 3,
                        // which marks select-all.
                        if (mIndex == list.size()) {
                            isSelectAll = true;
                            cbChoice.setChecked(true);
                        }
                        mStringList.add(mList.get(position).getId()+"");
                        // List.toString gives "[12, 15]". Removing the brackets and spaces leaves
                        // "12,15" for the delete request.
                        String string = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                        mId = string;
                        tvDelete.setText(getString(R.string.delete)+"("+mStringList.size()+")");
                    } else {
                        rowsBean.setSelected(false);
                        mIndex -= 1;
                        isSelectAll = false;
                        // Removes the first entry equal to this id's string form.
                        mStringList.remove(mList.get(position).getId()+"");
                        String string = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                        mId = string;
                        tvDelete.setText(getString(R.string.delete)+"("+mStringList.size()+")");
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // Leaving edit mode shows the footer again when a full page is loaded, and empties the id list.
            mAddMore.setVisibility(mList.size() < 10 ? View.GONE : View.VISIBLE);
            mStringList.clear();
            mIndex = 0;
            mId = "";
            llEditor.setVisibility(View.GONE);
            showRightTextBtn(getString(R.string.edit), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updataEditMode();
                }
            });
            editorStatus = false;
            tvDelete.setText(getString(R.string.delete));
        }
        // The adapter gets the new mode, and select-all is reset in both directions.
        mAdapter.setEditMode(mEditMode);
        clearAll();
    }

    /**
     * 清除全选状态
     */
    private void clearAll() {
        isSelectAll = false;
        cbChoice.setChecked(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //  全选/返选
            case R.id.cb_choice:
            // The checkbox and the row around it share the same select-all toggle.
            case R.id.rl_selected_all:
                selectAllMain();
                mAdapter.notifyDataSetChanged();
                break;
            //  删除
            case R.id.tv_delete:
                deleteRecord();
                break;
        }
    }

    /**
     * 删除年费缴费记录
     */
    private void deleteRecord(){
        // Sends the comma-joined ids held in mId. On success, the list is reloaded from page one
        // and the mode is flipped back.
        AnnualFeeNetWork.DeletePayRecord(StringUtils.toString(PreferencesUtils.get("token", "")),mId
                ,new SuccessCallBack<BaseRequestBean>(){
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        showToast(bean.getMsg());
                        // getData rebuilds the adapter only when its response arrives, while
                        // updataEditMode runs at once on the current adapter.
                        getData();
                        updataEditMode();
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                    }
                });
    }

    /**
     * 全选/取消全选
     */
    private void selectAllMain() {
        if (mAdapter == null) {
            return;
        }
        // Selecting all marks every adapter row and collects every id from mList. The else branch
        // clears all of it.
        if (!isSelectAll) {
            mStringList.clear();
            for (int i = 0, length = mAdapter.getDataList().size(); i < length; i++) {
                mAdapter.getDataList().get(i).setSelected(true);
            }
            // mIndex is set to the full count, so deselecting one row afterwards drops it below
            // the size.
            mIndex = mAdapter.getDataList().size();
            cbChoice.setChecked(true);
            isSelectAll = true;
            for (int i = 0; i < mList.size(); i++){
                mStringList.add(StringUtils.toString(mList.get(i).getId()));
            }
            String string = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
            mId = string;
            tvDelete.setText(getString(R.string.delete)+"("+mStringList.size()+")");
        } else {
            for (int i = 0, length = mAdapter.getDataList().size(); i < length; i++) {
                mAdapter.getDataList().get(i).setSelected(false);
            }
            mStringList.clear();
            mIndex = 0;
            cbChoice.setChecked(false);
            isSelectAll = false;
            // With no ids, toString gives "[]", so mId becomes an empty string.
            String string = mStringList.toString().replace("[", "").replace("]", "");
            mId = string;
            tvDelete.setText(getString(R.string.delete)+"("+mStringList.size()+")");
        }
        mAdapter.notifyDataSetChanged();
    }

}
