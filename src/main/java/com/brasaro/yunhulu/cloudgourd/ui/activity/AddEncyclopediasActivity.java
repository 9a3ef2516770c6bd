/*
 * Lets the user create an encyclopedia entry from a name, a body and a category picked from a
 * popup list. On creation the screen requests the category entries for dictionary key "BK000" into
 * mDictList. Tapping the category field builds a fresh popup whose adapter reads that list, and
 * picking a row stores its id in mTypeId and shows its description. The text watchers and the row
 * click all recolour the submit button from the same three values, and the submit click checks
 * those values again before sending them with the stored token.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.helper.LayoutManagerHelper;
import com.brasaro.yunhulu.business.listener.OnTextWatcher;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.EncyclopediasIdAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.DictValueBean;
import com.brasaro.yunhulu.cloudgourd.network.DictValueNetWork;
import com.brasaro.yunhulu.cloudgourd.network.EncyclopediasNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class AddEncyclopediasActivity extends GourdBaseActivity {

    @BindView(R.id.tv_encyclopedias_id)
    TextView tvEncyclopediasId;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Category entries from the dictionary request. On success the field is replaced with the
     * bean's list, so it stays empty until then and a popup opened earlier shows no rows.
     */
    private List<DictValueBean.DataBean> mDictList = new ArrayList<>();
    private EncyclopediasIdAdapter mAdapter;
    /**
     * A new instance is created on every tap of the category field; the row click dismisses
     * whichever instance is current.
     */
    private PopupWindow mPopupWindow;
    private View contentView;
    /**
     * Id of the chosen category as a string. Empty means nothing is chosen, which blocks submit
     * and keeps the button grey.
     */
    private String mTypeId = "";

    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_encyclopedias);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // initView runs before the request, so the click listeners and watchers exist even if the
        // dictionary call fails.
        initView();
        getData();
    }

    private void initView () {
        showBackBtn();
        setTitle("新增内容");
        tvEncyclopediasId.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        etName.addTextChangedListener(new TextWatch());
        etContent.addTextChangedListener(new TextWatch());
    }


    /**
     * 获取内容分类
     */
    private void getData () {
        // Only the success path changes state; on failure mDictList stays empty and the popup has
        // nothing to pick.
        DictValueNetWork.DictValue("BK000", new SuccessCallBack<DictValueBean>() {
            @Override
            public void onSuccess (DictValueBean bean) {
                mDictList.clear();
                // The field now points at the bean's list, and any adapter built after this reads
                // the new entries.
                mDictList = bean.getData();
                initView();
            }

            @Override
            public void onFailure (RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }


    @Override
    public void onClick (View view) {
        switch (view.getId()) {
            case R.id.tv_encyclopedias_id:
                showPopupWindow();
                break;
            case R.id.tv_submit:
                // The checks run in the order name, content, category, and only the first missing
                // value is reported. For example, an empty name with no category chosen shows just
                // the name prompt.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("请填写内容名称");
                } else if (TextUtils.isEmpty(etContent.getText().toString())) {
                    showToast("请填写详细内容");
                } else if (TextUtils.isEmpty(mTypeId)) {
                    showToast("请选择内容分类");
                } else {
                    submit();
                }
                break;
        }
    }

    /**
     * 提交新增百科
     */
    private void submit () {
        // Sends the token from preferences (an empty string when none is stored), the category id
        // and both texts as typed. isEmpty only tests length, so text made only of spaces passes
        // validation.
        EncyclopediasNetWork.AddEncyclopedias(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                mTypeId, etName.getText().toString(), etContent.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess (BaseRequestBean bean) {
                        // A response whose isSucc() is false shows no toast and leaves the form
                        // open.
                        if (bean.isSucc()) {
                            ActivityUtils.jumpToTargetActivity(AddEncyclopediasActivity.this, AddEncyclopediasSuccessActivity.class);
                            // The form finishes after starting the success screen, so going back
                            // from there does not return to it.
                            finish();
                            showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure (RespondBean bean) {
                        showToast(bean.getMsg());
                    }
                });
    }


    private void showPopupWindow () {
        // The content view and adapter are rebuilt on each open, so the rows reflect mDictList as
        // it is at that moment.
        contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);

        PopupWindowUtils.showPopupDown(tvEncyclopediasId, mPopupWindow, this, contentView, -30, 15);
    }

    private View getPopupWindowContentView () {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_list, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_list);
        LayoutManagerHelper.setVerticalLinearLayoutManager(this, recyclerView);
        mAdapter = new EncyclopediasIdAdapter(this, mDictList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick (View itemView, int position) {
                // position indexes mDictList, the same list given to the adapter, so the id and
                // description match the tapped row.
                mTypeId = StringUtils.toString(mDictList.get(position).getId());
                tvEncyclopediasId.setText(mDictList.get(position).getDescription());
                tvEncyclopediasId.setTextColor(getResources().getColor(R.color.black));
                // Applies the same rule as TextWatch, because choosing a category can be the last
                // value missing before the button turns blue.
                if (TextUtils.isEmpty(etName.getText().toString()) || TextUtils.isEmpty(etContent.getText().toString())
                        || TextUtils.isEmpty(mTypeId)) {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray));
                } else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_blue));
                }
                mPopupWindow.dismiss();
            }
        });
        return contentView;
    }

    /**
     * Attached to both edit texts. On every change it greys the submit button unless name, content
     * and category are all non-empty, and turns it blue otherwise. The colour is only a hint,
     * because onClick validates independently.
     */
    class TextWatch extends OnTextWatcher {
        @Override
        protected void onTextChange (CharSequence CharSequence, int i, int i1, int i2) {
            // CharSequence is the text of whichever field changed, so its length test repeats one
            // of the two emptiness checks. For example, clearing the name gives length 0 and a
            // grey button.
            if (CharSequence.length() < 1 || TextUtils.isEmpty(etName.getText().toString())
                    || TextUtils.isEmpty(etContent.getText().toString()) || TextUtils.isEmpty(mTypeId)) {
                tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray));
            } else {
                tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_blue));
            }
        }
    }
}
