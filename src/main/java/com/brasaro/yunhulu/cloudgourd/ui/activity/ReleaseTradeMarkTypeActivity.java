/*
 * Two-level picker for trademark categories that returns its choice to the screen that started it.
 * getData loads the category column and preselects its first entry, then getTradeMarkList loads
 * that category's items into the second list. Choosing another category makes it the only selected
 * one, resets the count and reloads the items, which also clears any earlier item choice. Items
 * toggle on tap, with at most five selected; their names are kept in mStringNameList and joined
 * into mTradeMarkName. The Complete button sends the category name, the joined names and the list
 * back with RESULT_CODE and closes.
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

public class ReleaseTradeMarkTypeActivity extends GourdBaseActivity {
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
     * Category column; exactly one entry carries the selected flag after loading or after any
     * category tap.
     */
    private List<TradeMarkTypeBean.DataBean> mTradeMarkType = new ArrayList<>();
    /**
     * Items of the currently chosen category; replaced by every getTradeMarkList response.
     */
    private List<TradeMarkTypeBean.DataBean> mTradeMarkList = new ArrayList<>();
    /**
     * Never reassigned, only cleared, added to and removed from, so it stays the ArrayList created
     * here.
     */
    private List<String> mStringNameList = new ArrayList<>();
    /**
     * Id of the category whose items are shown.
     */
    private String mFiledId;
    private String mTypeName = "";
    private String mTradeMarkName = "";
    /**
     * Number of items currently selected; compared against the limit of five.
     */
    private int mIndex = 0;
    /**
     * Result code checked by ReleaseTradeMarkActivity, which ignores any other code.
     */
    public static int RESULT_CODE = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_type);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        setTitle("国际分类选择");
        // The "all" row is hidden, and its click case in onClick does nothing.
        rlAll.setVisibility(View.GONE);
        showBackBtn();
        showRightTextBtn(getString(R.string.complete), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty joined name means no item is selected, so Complete refuses to return in
                // that case.
                if (TextUtils.isEmpty(mTradeMarkName)) {
                    showToast("请选择商标分类");
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("typeName", mTypeName);
                    bundle.putString("tradeName", mTradeMarkName);
                    // The cast holds because mStringNameList is always the ArrayList created with
                    // the field.
                    bundle.putStringArrayList("NameList", (ArrayList<String>) mStringNameList);
                    intent.putExtras(bundle);
                    setResult(RESULT_CODE, intent);
                    finish();
                }
            }
        });
        rlAll.setOnClickListener(this);
        LinearLayoutManager typeManager = new LinearLayoutManager(this);
        typeManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTradeMarkType.setLayoutManager(typeManager);
        LinearLayoutManager listManager = new LinearLayoutManager(this);
        listManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTradeMarkList.setLayoutManager(listManager);

    }

    private void getData() {
        // The same endpoint serves both levels: here with "0" for the category column, later with
        // a category id for its items.
        TradeMarkRegisterNetWork.TradeMarkType("0", new SuccessCallBack<TradeMarkTypeBean>() {
            @Override
            public void onSuccess(TradeMarkTypeBean info) {
                mTradeMarkType.clear();
                mTradeMarkType = info.getData();
                // Replaces the first category with a copy built with the selected flag true,
                // keeping its id and name; the response needs at least one entry.
                mTradeMarkType.set(0, new TradeMarkTypeBean.DataBean(true, mTradeMarkType.get(0).getId(), mTradeMarkType.get(0).getName()));
                // The first category becomes the default, so its name is returned even when the
                // user never taps another category.
                mFiledId = StringUtils.toString(mTradeMarkType.get(0).getId());
                mTypeName = StringUtils.toString(mTradeMarkType.get(0).getName());
                initTradeMarkType();
                // Items are requested only after the category column exists, so the first
                // category's items appear without a tap.
                getTradeMarkList(mFiledId);

            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast("分类加载失败，请稍后重试");
            }
        });
    }

    private void initTradeMarkType() {
        mTradeMarkTypeAdapter = new TradeMarkTypeAdapter(this,
                mTradeMarkType);
        rvTradeMarkType.setAdapter(mTradeMarkTypeAdapter);
        // The adapter shares mTradeMarkType, so flag changes made in the click handler are shown
        // after each notifyDataSetChanged.
        mTradeMarkTypeAdapter.notifyDataSetChanged();
        mTradeMarkTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mFiledId = StringUtils.toString(mTradeMarkType.get(position).getId());
                // Sets the tapped category's flag and clears all others, making the column
                // single-choice.
                for (int i = 0; i < mTradeMarkType.size(); i++) {
                    if (i == position) {
                        mTradeMarkType.get(i).setSelected(true);
                    } else {
                        mTradeMarkType.get(i).setSelected(false);
                    }
                }
                mTradeMarkTypeAdapter.notifyDataSetChanged();
                mTypeName = StringUtils.toString(mTradeMarkType.get(position).getName());
                // Uses the tapped category's id, the same value just stored in mFiledId.
                getTradeMarkList(StringUtils.toString(mTradeMarkType.get(position).getId()));
            }
        });
    }

    private void getTradeMarkList(final String filedId) {
        TradeMarkRegisterNetWork.TradeMarkType(filedId, new SuccessCallBack<TradeMarkTypeBean>() {
            @Override
            public void onSuccess(TradeMarkTypeBean info) {
                // A reply for a category that is no longer the chosen one is ignored.
                if (!TextUtils.equals(filedId, mFiledId)) {
                    return;
                }
                // Clears the previous list before the field is pointed at the new response list.
                mTradeMarkList.clear();
                mTradeMarkList = info.getData();
                initTradeMarkList();
            }

            @Override
            public void onFailure(RespondBean bean) {
                if (!TextUtils.equals(filedId, mFiledId)) {
                    return;
                }
                mTradeMarkList = new ArrayList<>();
                initTradeMarkList();
            }
        });
    }

    private void initTradeMarkList() {
        // Names, the joined text and the count are reset with each new item list, so choices never
        // carry over from another category.
        mStringNameList.clear();
        mTradeMarkName = "";
        mIndex = 0;
        // A new adapter is built for each load; false is passed as its third constructor argument.
        mTradeMarkListAdapter = new TradeMarkListAdapter(this,
                mTradeMarkList, false);
        rvTradeMarkList.setAdapter(mTradeMarkListAdapter);
        mTradeMarkListAdapter.notifyDataSetChanged();
        mTradeMarkListAdapter.setOnItemClickListener(new TradeMarkListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position,
                                            List<TradeMarkTypeBean.DataBean> dataList) {
                // at most 5 items may be selected; deselecting is always allowed
                if (mIndex >= 5 && !dataList.get(position).isSelected()) {
                    showToast("最多只能选择5项");

                } else {
                    mTradeMarkName = "";
                    if (!dataList.get(position).isSelected()) {
                        mIndex++;
                        dataList.get(position).setSelected(true);
                        // The name is read from mTradeMarkList while the flag is set on dataList.
                        mStringNameList.add(StringUtils.toString(mTradeMarkList.get(position).getName()));
                        // Joins by turning the list's text form into a plain string, e.g. [A, B]
                        // becomes "A, B" and then "A,B"; spaces inside a name are removed as well.
                        String replace = mStringNameList.toString().replace("[", "")
                                .replace("]", "");
                        mTradeMarkName = replace.toString().replace(" ", "");
                        Log.e("AddPosition", mTradeMarkName);
                    } else {
                        dataList.get(position).setSelected(false);
                        mIndex--;
                        // Removes the first entry equal to this name, then rebuilds the joined
                        // text the same way as when adding.
                        mStringNameList.remove(StringUtils.toString(mTradeMarkList.get(position).getName()));
                        String replace = mStringNameList.toString().replace("[", "")
                                .replace("]", "");
                        mTradeMarkName = replace.toString().replace(" ", "");
                        Log.e("RemovePosition", mTradeMarkName);
                    }
                    // Refreshes all rows so the changed selection flag is drawn.
                    mTradeMarkListAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the rl_all click is routed here, and that case does nothing.
        switch (v.getId()) {
            case R.id.rl_all:

                break;
        }
    }
}
