/*
 * Shows the user's invoice list, fetched through InvoiceNetWork with the stored token, and lets
 * the user pick one, open one for modification, or switch into an edit mode to select several and
 * delete them. onResume, and every return to browse mode, calls getData. Its success handler
 * replaces mInvoiceList and rebuilds the adapter through initList. Selections are kept twice: as a
 * flag on each DataBean and as id strings in mStringList. That list is flattened into the
 * comma-joined mId that deleteInvoice sends. When opened with Where "AnnualFee", tapping an item
 * returns that invoice to the caller with result code 2.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.InvoiceInfoAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.InvoiceListBean;
import com.brasaro.yunhulu.cloudgourd.network.InvoiceNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发票信息列表
 */

public class InvoiceInfoActivity extends GourdBaseActivity {

    /**
     * The eight views below are filled by InvoiceInfoActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate, and are null before that.
     */
    @BindView(R.id.rv_invoice)
    RecyclerView rvInvoice;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;
    @BindView(R.id.tv_add_invoice_info)
    TextView tvAddInvoiceInfo;
    @BindView(R.id.cb_choice)
    CheckBox cbChoice;
    @BindView(R.id.rl_select_all)
    RelativeLayout rlSelectAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_editor)
    LinearLayout llEditor;

    /**
     * Flips between the two constants below only in updataEditMode, which also pushes the value
     * into the adapter.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    private static final int MYLIVE_MODE_CHECK = 0;  //浏览模式
    private static final int MYLIVE_MODE_EDIT = 1;   //编辑模式
    /**
     * Mirrors the checked state of cbChoice; selectAllMain reads it to decide whether the next
     * press selects everything or clears everything.
     */
    private boolean isSelectAll = false;
    private boolean editorStatus = false;

    /**
     * Selected invoice ids as strings. mId is their joined form: ids 12 and 15 print as "[12,
     * 15]", and stripping the brackets and spaces leaves "12,15".
     */
    List<String> mStringList = new ArrayList<>();
    private String mId;
    /**
     * Counts the selected rows so that a single tap can tell when every row has become selected.
     */
    private int mIndex = 0;
    private List<InvoiceListBean.DataBean> mInvoiceList = new ArrayList<>();
    private InvoiceInfoAdapter mAdapter;
    /**
     * The "Where" extra. "Mine" sets isMine for the adapter, and "AnnualFee" makes an item tap
     * return the invoice.
     */
    private String mWhere;

    //跳转页面标记，从“我的”页面跳入则为true
    private boolean isMine = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_info);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before initView, which sets listeners on the bound views. The loading
        // indicator shown next is hidden by getData's success handler after onResume fetches.
        ButterKnife.bind(this);
        getBundle();
        initView();
        showLoading();
    }

    private void getBundle(){
        Intent mBundle = getIntent();
        mWhere = mBundle.getStringExtra("Where");
        // Any value other than "Mine", including "AnnualFee", leaves isMine false.
        if (mWhere.equals("Mine")){
            isMine = true;
        }else {
            isMine = false;
        }
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.invoice_info));
        // The right-hand text button is the only way into edit mode; updataEditMode replaces it
        // with a "complete" button and back again.
        showRightTextBtn(getString(R.string.edit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updataEditMode();
            }
        });
        // All four views share this activity's onClick, which dispatches on the view id.
        cbChoice.setOnClickListener(this);
        rlSelectAll.setOnClickListener(this);
        tvAddInvoiceInfo.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        String text = "暂无发票信息，"+"添加一个吧";
        // Builds the empty-state text with its "添加" part drawn in the blue_bg color.
        StringChangeColorUtils textColor = new StringChangeColorUtils(getApplication(),text,"添加",R.color.blue_bg).fillColor();
        tvNull.setText(textColor.getResult());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvInvoice.setLayoutManager(manager);
        rvInvoice.addItemDecoration(new DividerItemDecoration(this, 0, 30, getResources().getColor(R.color.gray_bg)));

    }

    /**
     * 获取数据
     */
    private void getData(){
        InvoiceNetWork.InvoiceList(StringUtils.toString(PreferencesUtils.get("token","")), new SuccessCallBack<InvoiceListBean>() {
            @Override
            public void onSuccess(InvoiceListBean result) {
                // The old list is cleared and then replaced by the server's list object, which
                // initList hands to a new adapter. The empty layout shows only when the server
                // returned zero invoices.
                mInvoiceList.clear();
                mInvoiceList = result.getData();
                if (mInvoiceList.size() == 0){
                    rlNullLayout.setVisibility(View.VISIBLE);
                }else {
                    rlNullLayout.setVisibility(View.GONE);
                }
                initList();
                hideLoading();
            }

            // Failures hide the loading indicator and show the message, and the previous list
            // remains on screen.
            @Override
            public void onFailure(RespondBean errorData) {
                hideLoading();
                showToast(errorData.getMsg());
            }
        });
    }

    private void initList(){
        // A new adapter is created on every fetch, so all listeners have to be attached again
        // here. The browse tap listener is attached only when not in edit mode.
        mAdapter = new InvoiceInfoAdapter(InvoiceInfoActivity.this, mInvoiceList,isMine);
        rvInvoice.setAdapter(mAdapter);
        if (mEditMode == MYLIVE_MODE_EDIT) {
            mStringList.clear();
            mId = "";
            mIndex = 0;
            mEditMode = MYLIVE_MODE_CHECK;
            updataEditMode();
        }
        if (mEditMode != MYLIVE_MODE_EDIT) {
            for (int i = 0; i < mInvoiceList.size(); i++) {
                mInvoiceList.get(i).setSelected(false);
            }
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // Single choice: tapping position 2 of four rows leaves only row 2 selected.
                    for (int i = 0; i < mInvoiceList.size(); i++) {
                        if (i == position) {
                            mInvoiceList.get(i).setSelected(true);
                        } else {
                            mInvoiceList.get(i).setSelected(false);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // Hands the tapped invoice back under the key "Invoice" with result code 2 and
                    // closes this screen.
                    if (mWhere.equals("AnnualFee")){
                        Intent mReturn = new Intent();
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("Invoice",(Serializable) mInvoiceList.get(position));
                        mReturn.putExtras(mBundle);
                        InvoiceInfoActivity.this.setResult(2,mReturn);
                        finish();
                    }
                }
            });
        }

        mAdapter.setOnModifyClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v,int position) {
                // A modify tap first leaves edit mode, which resets selections and fetches again.
                // It then opens AddInvoiceInfoActivity with the invoice as the "Invoice" extra.
                if (mEditMode == MYLIVE_MODE_EDIT){
                    updataEditMode();
                }
                Intent mIntent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("Invoice",(Serializable) mInvoiceList.get(position));
                mIntent.putExtras(mBundle);
                mIntent.setClass(getApplication(),AddInvoiceInfoActivity.class);
                startActivity(mIntent);
            }
        });
    }

    /**
     * 编辑模式的转变
     */
    private void updataEditMode() {
        if (mAdapter == null){
            return;
        }
        // Each call with an adapter present flips the mode. Entering edit mode clears all selections and installs a
        // multi-select listener; leaving it clears the ids and fetches again.
        mEditMode = (mEditMode == MYLIVE_MODE_CHECK) ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            tvAddInvoiceInfo.setVisibility(View.GONE);
            llEditor.setVisibility(View.VISIBLE);
            showRightTextBtn(getString(R.string.complete), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updataEditMode();
                }
            });
            editorStatus = true;
            for (int i = 0; i < mInvoiceList.size(); i++) {
                mInvoiceList.get(i).setSelected(false);
            }
            // Each edit tap toggles one row's flag and keeps mIndex, mStringList and mId in step
            // with it.
            mAdapter.setOnEditClickListener(new InvoiceInfoAdapter.OnEditClickListener() {
                @Override
                public void setOnEditClickListener(int position, List<InvoiceListBean.DataBean> list) {
                    InvoiceListBean.DataBean bean = mInvoiceList.get(position);
                    if (!bean.isSelected()){
                        mIndex++;
                        bean.setSelected(true);
                        // With three invoices, the third selection makes mIndex 3, equal to the
                        // list size, so the select-all box becomes checked.
                        if (mIndex == list.size()){
                            isSelectAll = true;
                            cbChoice.setChecked(true);

                        }
                        mStringList.add(mInvoiceList.get(position).getId()+"");
                        String mIdAdd = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                        mId = mIdAdd;
                        Log.e("AddPosition",mId);
                    }else{
                        // Deselecting any row always unchecks select-all.
                        bean.setSelected(false);
                        mIndex--;
                        isSelectAll = false;
                        cbChoice.setChecked(false);
                        // Removal matches by string value, so the id must be formed the same way
                        // it was added, as getId()+"".
                        mStringList.remove(mInvoiceList.get(position).getId()+"");
                        String mIdRemove = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                        mId = mIdRemove;
                        Log.e("RemovePosition",mId);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // Leaving edit mode resets the id state, and getData then rebuilds the adapter with
            // fresh data and no selections.
            mStringList.clear();
            mId = "";
            mIndex = 0;
            getData();
            llEditor.setVisibility(View.GONE);
            tvAddInvoiceInfo.setVisibility(View.VISIBLE);
            showRightTextBtn(getString(R.string.edit), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updataEditMode();
                }
            });
            editorStatus = false;
        }
        // Runs for both directions, so the adapter and the select-all box are reset whichever mode
        // was entered.
        mAdapter.setEditMode(mEditMode);
        // 清空全选状态
        clearAll();
    }

    /**
     * 清空全选状态
     */
    private void clearAll() {
        isSelectAll = false;
        cbChoice.setChecked(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The checkbox and the row around it run the same select-all toggle.
            case R.id.rl_select_all:
                selectAllMain();
                break;
            case R.id.cb_choice:
                selectAllMain();
                break;
            case R.id.tv_add_invoice_info:
                Intent mIntent = new Intent();
                mIntent.setClass(getApplication(),AddInvoiceInfoActivity.class);
                startActivity(mIntent);
                break;
            case R.id.tv_delete:
                // Delete is refused with a toast while no id is selected, whether mId is null or
                // empty.
                if (TextUtils.isEmpty(mId)){
                    showToast("请选择发票");
                }else {
                    deleteInvoice();
                }
                break;
        }
    }

    /**
     * 选择全部的数据
     */
    private void selectAllMain() {
        // There is no adapter before the first fetch succeeds, so the toggle does nothing until
        // then.
        if (mAdapter == null){
            return;
        }
        if (!isSelectAll){
            mStringList.clear();
            // Flags are set on the adapter's data while ids are read from mInvoiceList. initList
            // builds the adapter on mInvoiceList, so both cover the same rows.
            for (int i = 0; i < mAdapter.getDataList().size(); i++) {
                mAdapter.getDataList().get(i).setSelected(true);
            }
            mIndex = mAdapter.getDataList().size();
            cbChoice.setChecked(true);
            isSelectAll = true;
            for (int i = 0; i < mInvoiceList.size(); i++) {
                mStringList.add(StringUtils.toString(mInvoiceList.get(i).getId()));
            }
            mId = mStringList.toString().replace("[", "").replace("]","").replaceAll(" ","");
            Log.e("SelectAll",mId);
        } else {
            for (int i = 0; i < mAdapter.getDataList().size(); i++) {
                mAdapter.getDataList().get(i).setSelected(false);
            }
            mStringList.clear();
            mIndex = 0;
            cbChoice.setChecked(false);
            isSelectAll = false;
            // An empty list prints as "[]", so mId becomes "" and delete is refused until
            // something is selected again.
            mId = mStringList.toString().replace("[", "").replace("]","").replaceAll(" ","");
            Log.e("SelectAll",mId);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 删除发票
     */
    private void deleteInvoice(){
        // Sends the token and the comma-joined ids. On success it fetches again, and
        // updataEditMode switches from edit mode back to browse mode.
        InvoiceNetWork.DeleteInvoice(StringUtils.toString(PreferencesUtils.get("token","")), mId, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean result) {
                showToast(result.getMsg());
                getData();
                updataEditMode();
            }

            @Override
            public void onFailure(RespondBean errorData) {
                showToast(errorData.getMsg());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches every time the screen becomes visible, so returning from AddInvoiceInfoActivity
        // shows the changed list.
        getData();
    }
}
