/*
 * Collects a competitor-monitoring condition and posts it through
 * VipMonitorNetWork.CompetitorsAdd. The condition has a required name, at least one of applicant
 * or agent company, an optional patent type picked from a popup list, and free-text field,
 * inventor and address. onCreate reads an optional "Applicant" extra and fills mTypeList before
 * initView runs, so the applicant box starts prefilled and the popup has rows to show. Tapping the
 * type value builds a fresh popup each time. Picking a row rewrites the selected flags in
 * mTypeList, shows the row's key and stores its value in mType, which submit later sends.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.AnimationUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MallPopAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.network.VipMonitorNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class CompetitorsConditionsActivity extends GourdBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_conditions_name)
    TextView tvConditionsName;
    @BindView(R.id.et_conditions_name)
    EditText etConditionsName;
    @BindView(R.id.tv_applicant)
    TextView tvApplicant;
    @BindView(R.id.et_applicant)
    EditText etApplicant;
    @BindView(R.id.tv_agent_compamy)
    TextView tvAgentCompamy;
    @BindView(R.id.et_agent_company)
    EditText etAgentCompany;
    @BindView(R.id.tv_patent_type_value)
    TextView tvPatentTypeValue;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.et_patent_field)
    EditText etPatentField;
    @BindView(R.id.et_inventor)
    EditText etInventor;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_inventor)
    TextView tvInventor;
    /**
     * Shared by the popup adapter and its click handler and filled once in getPopData, so selected
     * flags persist between popup openings while this activity lives.
     */
    private List<OrderTypeBean> mTypeList = new ArrayList<>();
    /**
     * Replaced on every showTypePopupWindow call; the item click handler dismisses whichever
     * instance is current.
     */
    private PopupWindow mPopupWindow;
    private MallPopAdapter mClassifyAdapter;
    /**
     * Patent type code sent on submit; it stays empty until a row is picked, and picking the first
     * row sets it back to empty.
     */
    private String mType = "";
    /**
     * Stays empty unless the launching intent carries an "Applicant" extra; it is never null.
     */
    private String mApplicant = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competitors_conditions);
        setStatusBarColor(getResources().getColor(R.color.white));
        // Binding must follow setContentView because views are looked up in the inflated layout;
        // getBundle and getPopData run before initView so mApplicant and mTypeList are ready when
        // the form is filled.
        ButterKnife.bind(this);
        getBundle();
        getPopData();
        initView();
    }

    private void getBundle() {
        // A missing extra returns null, so the check keeps mApplicant at its empty default and
        // etApplicant.setText later never receives null.
        if (getIntent().getStringExtra("Applicant") != null)
            mApplicant = getIntent().getStringExtra("Applicant");
    }

    private void initView() {
        tvTitle.setOnClickListener(this);
        tvPatentTypeValue.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        String str1 = "*" + "监控名称";
        // Each required label is built as "*" plus its text, handed with "*" and the red colour
        // resource to StringChangeColorUtils, and its result is set on the label.
        StringChangeColorUtils conditionsName = new StringChangeColorUtils(getApplication(), str1, "*", R.color.red_text).fillColor();
        tvConditionsName.setText(conditionsName.getResult());
        String str2 = "*" + "申请人";
        StringChangeColorUtils applicant = new StringChangeColorUtils(getApplication(), str2, "*", R.color.red_text).fillColor();
        tvApplicant.setText(applicant.getResult());
        etApplicant.setText(mApplicant);
        String str3 = "*" + "代理公司";
        StringChangeColorUtils agentCompamy = new StringChangeColorUtils(getApplication(), str3, "*", R.color.red_text).fillColor();
        tvAgentCompamy.setText(agentCompamy.getResult());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_title) {
            finish();
        } else if (id == R.id.tv_patent_type_value) {
            // Turns the arrow icon; the popup's dismiss listener turns it back, so every open is
            // paired with a close.
            AnimationUtils.animationOpen180(ivType);
            showTypePopupWindow();
        } else if (id == R.id.tv_submit) {
            // The monitor name is checked first, then the applicant/agent pair; submit runs only
            // when the name is non-empty and at least one of the two is non-empty. Example: name
            // "X", empty applicant, agent "Y" submits.
            if (TextUtils.isEmpty(etConditionsName.getText().toString())) {
                showToast("请输入监控名称");
            } else {
                if (TextUtils.isEmpty(etApplicant.getText().toString()) &&
                        TextUtils.isEmpty(etAgentCompany.getText().toString())) {
                    showToast("申请人或代理公司至少填写一个");
                } else {
                    submit();
                }
            }
        }
    }

    private void submit() {
        // Argument order is token, name, applicant, agent company, type code, field, inventor,
        // address; the last three may be empty strings, and the token is read from preferences
        // through StringUtils.toString.
        VipMonitorNetWork.CompetitorsAdd(StringUtils.toString(PreferencesUtils.get("token", "")),
                etConditionsName.getText().toString(),
                etApplicant.getText().toString(),
                etAgentCompany.getText().toString(),
                mType,etPatentField.getText().toString(),
                etInventor.getText().toString(), etAddress.getText().toString(),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequest) {
                        // Only a success flag opens VipReleaseSuccessActivity; the server message
                        // is toasted either way, and this screen stays open.
                        if (baseRequest.isSucc()) {
                            Intent intent = new Intent();
                            intent.setClass(getApplication(), VipReleaseSuccessActivity.class);
                            startActivity(intent);
                        }
                        showToast(baseRequest.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean respond) {
                        showToast(respond.getMsg());
                    }
                });
    }

    /**
     * 初始化展开的pop
     */
    private void showTypePopupWindow() {
        // 一个自定义的布局，作为显示的内容
        View contentView = getTypeContentView();
        // A new window wraps the freshly built content, so adapter and RecyclerView are recreated
        // on each opening while selection state lives in mTypeList.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(tvPatentTypeValue, mPopupWindow, this, contentView, -40, 10);

        // Restores the arrow whether the popup closes by a row pick or by a touch outside it.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AnimationUtils.animationClose180(ivType);
            }
        });
    }

    /**
     * 展示的数据
     */
    private View getTypeContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.white)));
        //创建adapter，将数据传递进
        mClassifyAdapter = new MallPopAdapter(this, mTypeList);
        //绑定适配器
        recyclerView.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //修改选中状态
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (i == position) {
                        mTypeList.get(i).setSelected(true);
                    } else {
                        mTypeList.get(i).setSelected(false);
                    }
                    tvPatentTypeValue.setText(mTypeList.get(position).getKey());
                    mType = mTypeList.get(position).getValue();
                }
                // Dismissal fires the listener set in showTypePopupWindow, which closes the arrow
                // animation.
                mPopupWindow.dismiss();
            }
        });
        return contentView;
    }

    /**
     * 专利类型数据
     */
    private void getPopData() {
        // Each entry holds a display key shown in tvPatentTypeValue and a value sent as mType. The
        // first starts selected with an empty value, matching mType's default, so an untouched
        // selector submits an empty type code.
        mTypeList.add(new OrderTypeBean("全部", "", true));
        mTypeList.add(new OrderTypeBean("外观专利", "A1", false));
        mTypeList.add(new OrderTypeBean("实用新型", "A2", false));
        mTypeList.add(new OrderTypeBean("发明专利", "A3", false));
    }
}
