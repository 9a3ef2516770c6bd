/*
 * Collects a monitoring condition (a name, field text and one of three patent types) and submits
 * it to the server. onCreate binds the views, reads an optional "Ipcr" extra into mIpcr, fills
 * mTypeList, and then initView prefills the field box from mIpcr, so this order matters. Tapping
 * the type label opens a popup list backed by mTypeList, and picking an item stores its value in
 * mType, which submit requires to be non-empty. A successful submit opens
 * VipReleaseSuccessActivity and closes this screen.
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
import com.brasaro.yunhulu.business.view.CardScaleHelper;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MallPopAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.network.VipMonitorNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class PatentFieldConditionsActivity extends GourdBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_conditions_name)
    TextView tvConditionsName;
    @BindView(R.id.et_conditions_name)
    EditText etConditionsName;
    @BindView(R.id.tv_patent_field)
    TextView tvPatentField;
    @BindView(R.id.et_patent_field)
    EditText etPatentField;
    @BindView(R.id.tv_patent_type_value)
    TextView tvPatentTypeValue;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_type)
    ImageView ivType;
    /**
     * Recreated each time the type popup opens; it wraps the shared mTypeList, so selection flags
     * carry over between openings.
     */
    private MallPopAdapter mClassifyAdapter;
    private PopupWindow mPopupWindow;
    /**
     * Filled once in getPopData; index 0 is a placeholder whose value is empty.
     */
    private List<OrderTypeBean> mTypeList = new ArrayList<>();
    /**
     * Value code of the chosen type, e.g. "A3" after picking 发明专利; it stays empty until a real
     * type is picked, which blocks submit.
     */
    private String mType = "";
    private CardScaleHelper mCardScaleHelper = null;
    /**
     * Defaults to empty so the field box is blank when no extra was passed.
     */
    private String mIpcr = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_field_conditions);
        setStatusBarColor(getResources().getColor(R.color.white));
        // Binding has to happen before initView, which calls methods on the bound views.
        ButterKnife.bind(this);
        getBundle();
        // Runs before any popup can open, so the adapter never gets an empty list.
        getPopData();
        initView();
    }

    private void getBundle() {
        // The null guard keeps mIpcr as "" rather than null, so setText in initView always
        // receives a string.
        if (getIntent().getStringExtra("Ipcr") != null) {
            mIpcr = getIntent().getStringExtra("Ipcr");
        }
    }

    private void initView() {
        tvTitle.setOnClickListener(this);
        tvPatentTypeValue.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        String conditionsNameStr = "*" + "监控名称";
        // The "*" marker and R.color.red_text are handed to the helper for the required-field
        // label; getResult supplies the text that is set on the view.
        StringChangeColorUtils conditionsNameUtils = new StringChangeColorUtils(getApplication(), conditionsNameStr, "*", R.color.red_text)
                .fillColor();
        tvConditionsName.setText(conditionsNameUtils.getResult());
        String patentFieldStr = "*" + "专业领域";
        StringChangeColorUtils patentFieldUtils = new StringChangeColorUtils(getApplication(), patentFieldStr, "*", R.color.red_text)
                .fillColor();
        tvPatentField.setText(patentFieldUtils.getResult());
        etPatentField.setText(mIpcr);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //标题栏返回
            case R.id.tv_title:
                this.finish();
                break;
            //专利类型选择
            case R.id.tv_patent_type_value:
                AnimationUtils.animationOpen180(ivType);
                showTypePopupWindow();
                break;
            //提交
            case R.id.tv_submit:
                // Checks run in order and stop at the first empty input, so each tap shows only
                // one toast.
                if (TextUtils.isEmpty(etConditionsName.getText().toString())) {
                    showToast("请输入监控名称");
                } else if (TextUtils.isEmpty(etPatentField.getText().toString())) {
                    showToast("请输入专利领域");
                } else if (TextUtils.isEmpty(mType)) {
                    showToast("请选择专利类型");
                } else {
                    submit();
                }
                break;
            default:
                break;
        }
    }

    private void submit() {
        // The token is read from preferences with "" as the default, so a logged-out user still
        // sends a request, with an empty token.
        VipMonitorNetWork.AddIpcr(StringUtils.toString(PreferencesUtils.get("token", "")),
                etConditionsName.getText().toString(), etPatentField.getText().toString(), mType, new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        // On a successful result the next screen is started and this one finished;
                        // the server message is toasted whether or not isSucc is true.
                        if (baseRequestBean.isSucc()) {
                            Intent intent = new Intent();
                            intent.setClass(getApplication(), VipReleaseSuccessActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        showToast(baseRequestBean.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        // Failure only shows the server's message; the form stays filled, so the
                        // user can retry.
                        showToast(respondBean.getMsg());
                    }
                });
    }

    /**
     * 专利类型选择
     */
    private void showTypePopupWindow() {
        View contentView = getTypeContentView();
        // A new window is built on each tap and replaces the earlier reference in mPopupWindow,
        // which the item listener later dismisses.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(tvPatentTypeValue, mPopupWindow, this,
                contentView, -40, 10);
        //设置popupWindow消失监听
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AnimationUtils.animationClose180(ivType);
            }
        });
    }

    private View getTypeContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(mLayoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(
                this,
                0, 1, getResources().getColor(R.color.white));
        rvList.addItemDecoration(divider);

        mClassifyAdapter = new MallPopAdapter(this, mTypeList);
        rvList.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Exactly one entry ends up selected. Example: tapping position 2 marks 实用新型,
                // shows it on the label and sets mType to "A2"; tapping position 0 resets mType to
                // "", so submit again asks for a type.
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (i == position) {
                        mTypeList.get(i).setSelected(true);
                    } else {
                        mTypeList.get(i).setSelected(false);
                    }
                    tvPatentTypeValue.setText(mTypeList.get(position).getKey());
                    mType = mTypeList.get(position).getValue();
                }
                mPopupWindow.dismiss();
            }
        });
        return view;
    }

    private void getPopData() {
        // The placeholder starts selected and carries an empty value, matching the initial empty
        // mType.
        mTypeList.add(new OrderTypeBean("请选择", "", true));
        mTypeList.add(new OrderTypeBean("外观专利", "A1", false));
        mTypeList.add(new OrderTypeBean("实用新型", "A2", false));
        mTypeList.add(new OrderTypeBean("发明专利", "A3", false));
    }
}
