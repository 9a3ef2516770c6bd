/*
 * Form for completing the member's profile: real name, organisation and region are all required,
 * then sent with the stored token through VipNetWork.UpdateVipInfo. initView marks each label with
 * a red asterisk and makes the activity the click listener for the title and submit views. onClick
 * finishes on a title tap and validates before submitting. A success response opens
 * VipInfoCompleteActivity with a slide animation and closes this form; a failure only shows the
 * server message.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class CompleteInformationActivity extends GourdBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_information);
        setStatusBarColor(getResources().getColor(R.color.black));
        // Must follow setContentView so the bound ids exist; initView then relies on those fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        String str1 = "*" + "真实姓名";
        // The label text is "*" followed by the field name, with "*" passed as the part to colour
        // red; here the activity itself is the context.
        StringChangeColorUtils name = new StringChangeColorUtils(this, str1, "*", R.color.red_text).fillColor();
        tvName.setText(name.getResult());
        String str2 = "*" + "所在单位";
        StringChangeColorUtils company = new StringChangeColorUtils(this, str2, "*", R.color.red_text).fillColor();
        tvCompany.setText(company.getResult());
        String str3 = "*" + "所在地区";
        StringChangeColorUtils address = new StringChangeColorUtils(this, str3, "*", R.color.red_text).fillColor();
        tvAddress.setText(address.getResult());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_title) {
            finish();
        } else if (id == R.id.tv_submit) {
            // Spaces count as input because TextUtils.isEmpty does not trim; if any one of the
            // three boxes is empty, the single prompt toast is shown instead.
            if (!TextUtils.isEmpty(etName.getText().toString()) &&
                    !TextUtils.isEmpty(etCompany.getText().toString()) &&
                    !TextUtils.isEmpty(etAddress.getText().toString())) {
                submit();
            } else {
                showToast("请完善个人信息");
            }
        }
    }

    private void submit() {
        // Passes this activity first, then the token read from preferences through
        // StringUtils.toString, then the field values in name, company, region order.
        VipNetWork.UpdateVipInfo(this, StringUtils.toString(PreferencesUtils.get("token","")),
                etName.getText().toString(), etCompany.getText().toString(),
                etAddress.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequest) {
                        // overridePendingTransition must follow startActivity to apply to that
                        // transition; finish then removes the form from the back stack so Back
                        // does not return to it.
                        Intent intent = new Intent();
                        intent.setClass(getApplication(), VipInfoCompleteActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        showToast(baseRequest.getMsg());
                        finish();
                    }

                    @Override
                    public void onFailure(RespondBean respond) {
                        // The form stays open with the entries intact, so the user can retry.
                        showToast(respond.getMsg());
                    }
                });
    }
}
