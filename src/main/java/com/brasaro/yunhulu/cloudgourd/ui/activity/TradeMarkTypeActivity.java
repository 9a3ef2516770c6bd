/*
 * Shows a two-level category picker and returns the chosen second-level items to the caller.
 * getData loads the top-level list with parent id "0" and marks its first entry as selected.
 * getTradeMarkList then fetches that entry's children into the second list, and tapping another
 * top-level entry repeats this and clears the selection. Child taps and the "all" row toggle
 * selection, keeping mStringIdList, mStringNameList and mIndex in step with the beans' selected
 * flags. The complete button sends the joined ids, names and count back through
 * setResult(RESULT_CODE).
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkListAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkTypeAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkTypeBean;
import com.brasaro.yunhulu.cloudgourd.network.TradeMarkRegisterNetWork;

import java.util.ArrayList;
import java.util.List;

public class TradeMarkTypeActivity extends GourdBaseActivity{

    @BindView(R.id.rv_trade_mark_type)
    RecyclerView rvTradeMarkType;
    @BindView(R.id.rv_trade_mark_list)
    RecyclerView rvTradeMarkList;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;


    private TradeMarkTypeAdapter mTradeMarkTypeAdapter;
    private TradeMarkListAdapter mTradeMarkListAdapter;
    /**
     * Top-level categories; after the first load this field points at the list returned by the
     * response, not at this initial instance.
     */
    private List<TradeMarkTypeBean.DataBean> mTradeMarkType = new ArrayList<>();
    /**
     * Children of the current top-level entry; it is replaced on every fetch and handed to a new
     * list adapter.
     */
    private List<TradeMarkTypeBean.DataBean> mTradeMarkList = new ArrayList<>();

    private boolean mFilterCheck = false;

    private static final int MYLIVE_MODE_CHECK = 0;// 选择模式

    private static final int MYLIVE_MODE_EDIT = 1;// 编辑模式

    /**
     * Only read by updataEditMode, which sets it to MYLIVE_MODE_EDIT before testing it.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;

    /**
     * True when every child is selected; it decides whether a tap on the "all" row selects or
     * clears everything.
     */
    private boolean isSelectAll = false;
    /**
     * Child taps change selection only while this is true.
     */
    private boolean editorStatus = false;// 表示当前编辑状态没开始

    /**
     * Id of the top-level entry last picked; it is returned as "FiledId".
     */
    private String mFiledId;
    /**
     * Selected child ids joined as "a, b, c"; an empty value means nothing is picked and blocks
     * the complete button.
     */
    private String mTradeMarkId= "";
    private String mTradeMarkName = "";

    /**
     * Selected ids and name prefixes in tap order, so the joined strings follow the order of
     * selection.
     */
    private List<String> mStringIdList = new ArrayList<>();
    private List<String> mStringNameList = new ArrayList<>();

    /**
     * Name of the chosen top-level entry; it is sent as the prefix of the "TradeMarkClassify"
     * result.
     */
    private String mTradeMarkClassify = "全品类";

    // number of currently selected items in the list
    private int mIndex = 0;


    public static int RESULT_CODE = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_type);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must happen before initView, which uses rlAll and both RecyclerViews.
        ButterKnife.bind(this);
        initView();
        getData();
    }


    private void initView() {
        setTitle("国际分类选择");
        showBackBtn();
        showRightTextBtn(getString(R.string.complete), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(mTradeMarkId)){
                    showToast("请选择商标分类");
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("FiledId", mFiledId);
                    // Joins the category and the name prefixes, e.g. category "X" with names "abc,
                    // def" gives "X-abc, def".
                    intent.putExtra("TradeMarkClassify",mTradeMarkClassify+"-"+mTradeMarkName);
                    intent.putExtra("TradeMarkId",mTradeMarkId);
                    // "Size" is the number of selected ids, so the caller gets the count without
                    // splitting the string.
                    intent.putExtra("Size",mStringIdList.size());
                    setResult(RESULT_CODE, intent);
                    finish();
                }
            }
        });
        // The activity itself handles the click, and onClick sends it to selectAllMain.
        rlAll.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(TradeMarkTypeActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTradeMarkType.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(TradeMarkTypeActivity.this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvTradeMarkList.setLayoutManager(layoutManager1);
    }

    private void getData() {
            // Parent id "0" requests the top-level list, and the same call with a category id
            // returns that category's children.
            TradeMarkRegisterNetWork.TradeMarkType("0", new SuccessCallBack<TradeMarkTypeBean>() {
                @Override
                public void onSuccess(TradeMarkTypeBean result) {
                    mTradeMarkType.clear();
                    mTradeMarkType = result.getData();
                    // Replaces the first bean with a copy flagged selected, so the first category
                    // shows as highlighted and its children load at once.
                    mTradeMarkType.set(0,new TradeMarkTypeBean.DataBean(true,mTradeMarkType.get(0).getId(),mTradeMarkType.get(0).getName()));
                    mFiledId = StringUtils.toString(mTradeMarkType.get(0).getId());
                    mTradeMarkClassify = StringUtils.toString(mTradeMarkType.get(0).getName());
                    initTradeMarkType();
                    getTradeMarkList(mFiledId);
                }

                @Override
                public void onFailure(RespondBean error) {
                }
            });
    }

    /**
     * Builds the top-level adapter once, when the top-level data arrives.
     */
    private void initTradeMarkType() {
        mTradeMarkTypeAdapter = new TradeMarkTypeAdapter(TradeMarkTypeActivity.this, mTradeMarkType);
        rvTradeMarkType.setAdapter(mTradeMarkTypeAdapter);
        mTradeMarkTypeAdapter.notifyDataSetChanged();
        mTradeMarkTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mFiledId = StringUtils.toString(mTradeMarkType.get(position).getId());
                mTradeMarkClassify = StringUtils.toString(mTradeMarkType.get(position).getName());
                // Keeps exactly one top-level entry selected by flagging the tapped position and
                // clearing all others.
                for(int i = 0;i < mTradeMarkType.size();i++){
                    if(i == position){
                        mTradeMarkType.get(i).setSelected(true);
                    }else {
                        mTradeMarkType.get(i).setSelected(false);
                    }
                }
                mTradeMarkTypeAdapter.notifyDataSetChanged();
                // Fetching new children rebuilds the child list through initTradeMarkList, which
                // drops any earlier child selection.
                getTradeMarkList(StringUtils.toString(mTradeMarkType.get(position).getId()));
            }
        });
    }

    private void getTradeMarkList(String mFiledId) {
        final String requestId = mFiledId;
        TradeMarkRegisterNetWork.TradeMarkType(mFiledId, new SuccessCallBack<TradeMarkTypeBean>() {
            @Override
            public void onSuccess(TradeMarkTypeBean result) {
                if (!TextUtils.equals(requestId, TradeMarkTypeActivity.this.mFiledId)) {
                    return;
                }
                mTradeMarkList.clear();
                mTradeMarkList = result.getData();
                initTradeMarkList();
            }

            @Override
            public void onFailure(RespondBean error) {
                if (!TextUtils.equals(requestId, TradeMarkTypeActivity.this.mFiledId)) {
                    return;
                }
                mTradeMarkList = new ArrayList<>();
                initTradeMarkList();
            }
        });
    }

    /**
     * Resets all selection state before the new adapter is attached, so ids from the previous
     * category never carry over.
     */
    private void initTradeMarkList() {
        isSelectAll = false;
        mIndex = 0;
        mStringIdList.clear();
        mStringNameList.clear();
        ivAll.setImageResource(R.mipmap.select);
        mTradeMarkId= "";
        mTradeMarkName = "";
        mTradeMarkListAdapter = new TradeMarkListAdapter(TradeMarkTypeActivity.this, mTradeMarkList, false);
        rvTradeMarkList.setAdapter(mTradeMarkListAdapter);
        // Always leaves editorStatus true, which turns on the toggling in the click handler below.
        updataEditMode();
        mTradeMarkListAdapter.notifyDataSetChanged();
        mTradeMarkListAdapter.setOnItemClickListener(new TradeMarkListAdapter.OnItemClickListener(){
            @Override
            public void onItemClickListener(int postion, List<TradeMarkTypeBean.DataBean> dataList) {
                // The id and name are cleared before the branch, so if editorStatus were false the
                // tap would leave nothing selected.
                ivAll.setImageResource(R.mipmap.select);
                mTradeMarkId = "";
                mTradeMarkName = "";
                if(editorStatus){
                    TradeMarkTypeBean.DataBean dataBean = dataList.get(postion);
                    boolean isSelected = dataBean.isSelected();
                    mTradeMarkId = "";
                    mTradeMarkName = "";
                    if(!isSelected){
                        mIndex++;
                        dataBean.setSelected(true);
                        // With 3 children, the third distinct selection makes mIndex 3, which
                        // equals the size and switches the "all" icon to selected.
                        if(mIndex == dataList.size()){
                            isSelectAll = true;
                            ivAll.setImageResource(R.mipmap.selected);
                        }
                        mStringIdList.add(StringUtils.toString(mTradeMarkList.get(postion).getId()));
                        // Stores only the first three characters of the name; the same prefix is
                        // removed later, so add and remove must use the same cut.
                        mStringNameList.add(mTradeMarkList.get(postion).getName().substring(0,Math.min(3,mTradeMarkList.get(postion).getName().length())));
                        Log.e("Position", String.valueOf(mStringIdList.size()));
                        // List.toString gives "[12, 15]", and stripping the brackets leaves "12,
                        // 15" as the id string.
                        String replace = mStringIdList.toString().replace("[", "").replace("]", "");
                        mTradeMarkId = replace;
                        String s = mStringNameList.toString().replace("[", "").replace("]", "");
                        mTradeMarkName = s;
                        Log.e("AddPosition",mTradeMarkId);
                    }else {
                        dataBean.setSelected(false);
                        mIndex--;
                        isSelectAll = false;
                        ivAll.setImageResource(R.mipmap.select);
                        // List.remove(Object) removes the first equal string, which matches the
                        // single entry added when the item was selected.
                        mStringIdList.remove(StringUtils.toString(mTradeMarkList.get(postion).getId()));
                        mStringNameList.remove(mTradeMarkList.get(postion).getName().substring(0,Math.min(3,mTradeMarkList.get(postion).getName().length())));
                        String replace = mStringIdList.toString().replace("[", "").replace("]", "");
                        mTradeMarkId = replace;
                        String s = mStringNameList.toString().replace("[", "").replace("]", "");
                        mTradeMarkName = s;
                        Log.e("RemovePosition",mTradeMarkId);
                    }
                    mTradeMarkListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_all:
                selectAllMain(ivAll);
                break;
        }
    }

    /**
     * Toggles every child at once; it returns early if no child list has loaded yet.
     */
    private void selectAllMain(ImageView ivAll){

        if(mTradeMarkListAdapter == null){
            return;
        }

        if(!isSelectAll){
            // Clears first so that selecting all after some single taps does not add duplicate
            // ids.
            mStringIdList.clear();
            mStringNameList.clear();
            for (int i = 0, size = mTradeMarkListAdapter.getDataList().size(); i < size; i++) {
                mTradeMarkListAdapter.getDataList().get(i).setSelected(true);
            }
            // Setting mIndex to the full size keeps a later single deselect consistent, since it
            // decrements from that count.
            mIndex = mTradeMarkListAdapter.getDataList().size();
            ivAll.setImageResource(R.mipmap.selected);
            isSelectAll = true;
            for (int i = 0;i < mTradeMarkList.size();i++) {
                mStringIdList.add(StringUtils.toString(mTradeMarkList.get(i).getId()));
                mStringNameList.add(mTradeMarkList.get(i).getName().substring(0,Math.min(3,mTradeMarkList.get(i).getName().length())));
            }
            String replace = mStringIdList.toString().replace("[", "").replace("]", "");
            mTradeMarkId = replace;
            String s = mStringNameList.toString().replace("[", "").replace("]", "");
            mTradeMarkName = s;
            Log.e("SelectAll",mTradeMarkId);
        }else{
            for (int i = 0, size = mTradeMarkListAdapter.getDataList().size(); i < size; i++) {
                mTradeMarkListAdapter.getDataList().get(i).setSelected(false);
            }
            mStringIdList.clear();
            mStringNameList.clear();
            mIndex = 0;
            ivAll.setImageResource(R.mipmap.select);
            isSelectAll = false;
            // The joined strings of the now empty lists become "", so the complete button reports
            // that nothing is chosen.
            String replace = mStringIdList.toString().replace("[", "").replace("]", "");
            mTradeMarkId = replace;
            String s = mStringNameList.toString().replace("[", "").replace("]", "");
            mTradeMarkName = s;
            Log.e("SelectAll",mTradeMarkId);
        }
        mTradeMarkListAdapter.notifyDataSetChanged();
    }

    /**
     * Assigns MYLIVE_MODE_EDIT and then tests it, so editorStatus is always set to true.
     */
    private void updataEditMode() {
        mEditMode = MYLIVE_MODE_EDIT;
        if (mEditMode == MYLIVE_MODE_EDIT){
            editorStatus = true;
        }else {
            editorStatus = false;
        }
    }
}
