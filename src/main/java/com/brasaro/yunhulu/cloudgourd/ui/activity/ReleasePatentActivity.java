/*
 * Collects the fields of a patent listing, checks the required ones and submits them to the
 * server, opening ReleaseSuccessActivity when the server accepts. onCreate binds the views, then
 * fills three fixed option lists and starts a request for a dictionary id. Tapping a value field
 * opens a drop-down list built from one of those lists. Picking an item stores that item's value
 * in a field, and release() later reads those fields together with the text boxes. All three
 * drop-downs share mPopupWindow and mClassifyAdapter, so only the most recently opened one is
 * reachable through those fields.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MallPopAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.DictInfoBean;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.network.DemandNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布专利
 */

public class ReleasePatentActivity extends GourdBaseActivity {
    /**
     * tvPatentType and tvLawStatus are captions that initView marks with a coloured prefix, while
     * the *_value views open a picker when tapped and then show the chosen label.
     */
    @BindView(R.id.tv_patent_type)
    TextView tvPatentType;
    @BindView(R.id.tv_patent_type_value)
    TextView tvPatentTypeValue;
    @BindView(R.id.tv_law_status)
    TextView tvLawStatus;
    @BindView(R.id.tv_law_status_value)
    TextView tvLawStatusValue;
    @BindView(R.id.tv_transfer_type)
    TextView tvTransferType;
    @BindView(R.id.tv_transfer_type_value)
    TextView tvTransferTypeValue;
    /**
     * Optional; release() sends "0" when this box is left blank.
     */
    @BindView(R.id.et_budget)
    EditText etBudget;
    /**
     * Required; onClick refuses to submit while this box is blank.
     */
    @BindView(R.id.et_condition)
    EditText etCondition;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    /**
     * Sent exactly as typed, even when blank.
     */
    @BindView(R.id.et_industry)
    EditText etIndustry;
    /**
     * Replaced each time a picker opens; each item-click handler dismisses whatever window this
     * field holds at that moment.
     */
    private PopupWindow mPopupWindow;
    private MallPopAdapter mClassifyAdapter;
    /**
     * Filled only when getDictInfo succeeds; if that request fails or has not returned yet,
     * onClick requests it again instead of submitting.
     */
    private String mTypeId = ""; //字典信息id
    /**
     * mType, mAuthorizationType and mTransferType hold the value of the chosen item, not its shown
     * label; only the first two are checked before submitting.
     */
    private String mType = ""; //专利类型
    private String mAuthorizationType = "";  //法律状态
    private String mTransferType = ""; //转让方式
    /**
     * Filled once in onCreate; the selected flags set by the pickers stay in these lists, so they
     * carry over when a picker is reopened.
     */
    private List<OrderTypeBean> mTypeList = new ArrayList<>();
    private List<OrderTypeBean> mLawStatus = new ArrayList<>();
    private List<OrderTypeBean> mTransferList = new ArrayList<>();
    private String mBudget = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_patent);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come after setContentView and before initView, because initView uses the
        // bound views straight away.
        ButterKnife.bind(this);
        initView();
        // The option lists are filled here, before any picker can open; the dictionary request
        // runs in the background.
        getTypeData();
        getLawStatus();
        getTransfer();
        getDictInfo();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.edit));
        // The activity is the listener for all four views, and onClick tells them apart by id.
        tvRelease.setOnClickListener(this);
        tvPatentTypeValue.setOnClickListener(this);
        tvLawStatusValue.setOnClickListener(this);
        tvTransferTypeValue.setOnClickListener(this);
        tvRelease.setOnClickListener(this);
        // The R.string.multiply text is put in front of the caption and passed again as the part
        // to paint red_text, so only that prefix changes colour.
        String asterisk = getString(R.string.multiply);
        String mString = asterisk + getString(R.string.patent_type);
        StringChangeColorUtils colorUtils = new StringChangeColorUtils(this.getApplication(), mString, asterisk, R.color.red_text);
        StringChangeColorUtils mStringChangeColorUtils = colorUtils.fillColor();
        tvPatentType.setText(mStringChangeColorUtils.getResult());

        String mStatus = getString(R.string.multiply);
        String mLawStr = asterisk + getString(R.string.law_status);
        StringChangeColorUtils colorUtils1 = new StringChangeColorUtils(this.getApplication(), mLawStr, mStatus, R.color.red_text);
        StringChangeColorUtils mStringChangeColorUtils1 = colorUtils1.fillColor();
        tvLawStatus.setText(mStringChangeColorUtils1.getResult());
    }

    //获取字典信息id，发布时提交
    private void getDictInfo() {
        // Only the id inside the returned data is kept, converted with StringUtils.toString.
        DemandNetWork.GetDictInfo("PATENT", "062", new SuccessCallBack<DictInfoBean>() {
            @Override
            public void onSuccess(DictInfoBean dictInfoBean) {
                mTypeId = StringUtils.toString(dictInfoBean.getData().getId());
            }

            // A failure is shown to the user, and mTypeId keeps its earlier value.
            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_patent_type_value:
                showTypePopupWindow();
                break;
            case R.id.tv_law_status_value:
                showLawPopupWindow();
                break;
            case R.id.tv_transfer_type_value:
                showTransgerPopupWindow();
                break;
            case R.id.tv_release:
                // The checks run in order and stop at the first empty field, so the user sees one
                // message at a time: patent type, then legal status, then the condition text.
                if (TextUtils.isEmpty(mType)) {
                    showToast(getString(R.string.patent_type_not_null));
                    return;
                }
                if (TextUtils.isEmpty(mAuthorizationType)) {
                    showToast(getString(R.string.law_status_not_null));
                    return;
                }
                if (TextUtils.isEmpty(etCondition.getText().toString())) {
                    showToast(getString(R.string.buy_patent_not_null));
                    return;
                }
                if (TextUtils.isEmpty(mTypeId)) {
                    getDictInfo();
                    return;
                }
                release();
                break;
        }
    }

    private void release() {
        // A blank budget becomes "0", while any typed text is sent unchanged, for example "50"
        // stays "50".
        if (TextUtils.isEmpty(etBudget.getText().toString())) {
            mBudget = "0";
        } else {
            mBudget = etBudget.getText().toString();
        }
        // The token comes from preferences and falls back to "" when none is stored.
        String mToken = StringUtils.toString(PreferencesUtils.get("token", ""));
        DemandNetWork.AddPatent(mToken, mTypeId, mType, mAuthorizationType, mTransferType,
                etIndustry.getText().toString(), mBudget, etCondition.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        // On success the next screen opens and this one finishes; the server
                        // message is shown as a toast in both cases.
                        if (baseRequestBean.isSucc()) {
                            ActivityUtils.jumpToTargetActivity(ReleasePatentActivity.this, ReleaseSuccessActivity.class, -1, R.anim.in_left, R.anim.out_right);
                            finish();
                        }
                        showToast(baseRequestBean.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());
                    }
                });
    }

    private void showTypePopupWindow() {
        View contentView = getTypeContentView();
        // A new window is built on every tap, so nothing is reused from an earlier opening.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(tvPatentTypeValue, mPopupWindow, this, contentView, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    private View getTypeContentView() {
        View rootView = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView rvList = rootView.findViewById(R.id.rv_list);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                0, 1, getResources().getColor(R.color.white));
        LayoutManagerHelper.setVerticalLinearLayoutManager(this, rvList, itemDecoration);
        // The list adapter is built over mTypeList itself, so the selected flags set below change
        // the same objects that later openings show.
        mClassifyAdapter = new MallPopAdapter(this, mTypeList);
        rvList.setAdapter(mClassifyAdapter);

        mClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Only index pos ends up selected. The label and value are always read from pos,
                // so picking the third item shows its label and sets mType to "A3".
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (i == pos) {
                        mTypeList.get(i).setSelected(true);
                    } else {
                        mTypeList.get(i).setSelected(false);
                    }
                    tvPatentTypeValue.setText(mTypeList.get(pos).getKey());
                    mType = mTypeList.get(pos).getValue();
                }
                // This dismisses the window held in the shared field, which is the one just
                // opened.
                mPopupWindow.dismiss();
            }
        });
        return rootView;
    }

    private void showLawPopupWindow() {
        View contentView = getLawContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(tvLawStatusValue, mPopupWindow, this, contentView, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    private View getLawContentView() {
        View rootView = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView rvList = rootView.findViewById(R.id.rv_list);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.white));
        LayoutManagerHelper.setVerticalLinearLayoutManager(this, rvList, itemDecoration);
        // Same flow as the type picker, but it works on mLawStatus and writes mAuthorizationType.
        mClassifyAdapter = new MallPopAdapter(this, mLawStatus);
        rvList.setAdapter(mClassifyAdapter);

        mClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Picking the second item sets mAuthorizationType to "1".
                for (int i = 0; i < mLawStatus.size(); i++) {
                    if (i == pos) {
                        mLawStatus.get(i).setSelected(true);
                    } else {
                        mLawStatus.get(i).setSelected(false);
                    }
                    tvLawStatusValue.setText(mLawStatus.get(pos).getKey());
                    mAuthorizationType = mLawStatus.get(pos).getValue();
                }
                mPopupWindow.dismiss();
            }
        });
        return rootView;
    }

    private void showTransgerPopupWindow() {
        View contentView = getTransferContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(tvTransferTypeValue, mPopupWindow, this, contentView, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Builds the vertical layout manager and the divider by hand instead of through
     * LayoutManagerHelper; otherwise it matches the other two pickers.
     */
    private View getTransferContentView() {
        View rootView = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView rvList = rootView.findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.white));
        rvList.addItemDecoration(itemDecoration);
        mClassifyAdapter = new MallPopAdapter(this, mTransferList);
        rvList.setAdapter(mClassifyAdapter);

        mClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The first item's value is "", so choosing it leaves mTransferType the same as
                // when nothing was picked; this passes because the transfer type is never checked.
                for (int i = 0; i < mTransferList.size(); i++) {
                    if (i == pos) {
                        mTransferList.get(i).setSelected(true);
                    } else {
                        mTransferList.get(i).setSelected(false);
                    }
                    tvTransferTypeValue.setText(mTransferList.get(pos).getKey());
                    mTransferType = mTransferList.get(pos).getValue();
                }
                mPopupWindow.dismiss();
            }
        });
        return rootView;
    }

    /**
     * Each entry pairs a shown label (key) with the code that is submitted (value); all start
     * unselected.
     */
    private void getTypeData() {
        mTypeList.add(new OrderTypeBean("外观专利", "A1", false));
        mTypeList.add(new OrderTypeBean("实用专利", "A2", false));
        mTypeList.add(new OrderTypeBean("发明专利", "A3", false));
    }

    /**
     * Legal-status codes "0" and "1" are what release() sends as mAuthorizationType.
     */
    private void getLawStatus() {
        mLawStatus.add(new OrderTypeBean("已授权", "0", false));
        mLawStatus.add(new OrderTypeBean("授权未下证", "1", false));
    }

    /**
     * Except for the first entry, each value repeats its label, so the label text itself is
     * submitted.
     */
    private void getTransfer() {
        mTransferList.add(new OrderTypeBean("不限", "", false));
        mTransferList.add(new OrderTypeBean("全部转让", "全部转让", false));
        mTransferList.add(new OrderTypeBean("授权许可", "授权许可", false));
        mTransferList.add(new OrderTypeBean("合作开发", "合作开发", false));
        mTransferList.add(new OrderTypeBean("其他", "其他", false));

    }
}
