/*
 * Lets the user publish a trademark demand: a required product/service choice, an optional budget
 * and a required condition text. On creation it binds views and asks DemandNetWork for a
 * dictionary entry whose id is kept in mTypeId. Tapping either product field opens
 * ReleaseTradeMarkTypeActivity for a result, and onActivityResult fills mTypeName, mTradeMarkName
 * and the displayed name list from the returned extras. Release first checks that those names and
 * the condition are present, then sends everything with the stored token and moves to
 * ReleaseSuccessActivity when the server reports success.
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
import com.brasaro.yunhulu.cloudgourd.bean.DictInfoBean;
import com.brasaro.yunhulu.cloudgourd.network.DemandNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class ReleaseTradeMarkActivity extends GourdBaseActivity {
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_product_value)
    TextView tvProductValue;
    @BindView(R.id.et_budget)
    EditText etBudget;
    @BindView(R.id.et_condition)
    EditText etCondition;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.tv_product_value_1)
    TextView tvProductValue1;
    /**
     * Replaced wholesale by the list returned from the type picker; only used to build the text
     * shown in tvProductValue.
     */
    private List<String> mStringNameList = new ArrayList<>();
    private String mTypeName = "";
    private String mTradeMarkName = "";
    /**
     * Passed as the request code when opening the type picker and checked again in
     * onActivityResult, so both places must agree.
     */
    public static int REQUEST_CODE = 1;
    /**
     * Stays empty if the dictionary lookup fails or has not answered yet; onClick then requests
     * it again instead of releasing.
     */
    private String mTypeId = "";
    /**
     * Sent as a string; release resets it to "0" whenever the budget field is left empty.
     */
    private String mBudget = "0";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_trade_mark);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        initView();
        getDictInfo();

    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.edit));
        // These three clicks are routed to onClick below through this activity.
        tvRelease.setOnClickListener(this);
        tvProductValue1.setOnClickListener(this);
        tvProductValue.setOnClickListener(this);
        String must = getString(R.string.multiply);
        String mFiled = must + getString(R.string.product_service);
        // Passes the full label, the marker prefix and red_text, so the required marker can be
        // shown in a different color from the rest of the label.
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), mFiled, must, R.color.red_text).fillColor();
        tvProduct.setText(stringChangeColorUtils.getResult());
    }

    private void getDictInfo() {
        // Fetches a dictionary entry for these fixed keys and keeps only its id; a failure is
        // shown to the user and leaves mTypeId unchanged.
        DemandNetWork.GetDictInfo("TRADEMARK", "062", new SuccessCallBack<DictInfoBean>() {
            @Override
            public void onSuccess(DictInfoBean info) {
                mTypeId = StringUtils.toString(info.getData().getId());
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_product_value_1:
                // Both product fields open the same picker with the same request code, so either
                // tap leads to the same result handling.
                ActivityUtils.jumpToTargetActivityForResult(this, ReleaseTradeMarkTypeActivity.class, REQUEST_CODE);
                break;
            case R.id.tv_product_value:
                ActivityUtils.jumpToTargetActivityForResult(this, ReleaseTradeMarkTypeActivity.class, REQUEST_CODE);
                break;
            case R.id.tv_release:
                // The product choice counts as missing unless the picker returned both a category
                // name and a non-empty joined item name; the budget is never checked because
                // release gives it a default.
                if (TextUtils.isEmpty(mTypeName) || TextUtils.isEmpty(mTradeMarkName)) {
                    showToast(getString(R.string.product_service));
                } else if (TextUtils.isEmpty(etCondition.getText().toString())) {
                    showToast(getString(R.string.pls_trade_mark_condition));
                } else if (TextUtils.isEmpty(mTypeId)) {
                    getDictInfo();
                } else {
                    release();
                }
                break;
        }
    }

    private void release() {
        // An empty budget is sent as "0" rather than an empty string; any other text is sent
        // exactly as typed.
        if (TextUtils.isEmpty(etBudget.getText().toString())) {
            mBudget = "0";
        } else {
            mBudget = etBudget.getText().toString();
        }

        // The token is read from preferences with an empty default, so a missing login still
        // produces a request with an empty token.
        DemandNetWork.AddTradeMark(
                StringUtils.toString(PreferencesUtils.get("token", "")),
                mTypeId,
                mTypeName,
                mTradeMarkName,
                mBudget,
                etCondition.getText().toString(),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        // The screen is only replaced when the response reports success; otherwise
                        // the user stays here to edit and retry.
                        if (bean.isSucc()) {
                            ActivityUtils.jumpToTargetActivity(ReleaseTradeMarkActivity.this, ReleaseSuccessActivity.class, -1, R.anim.in_left, R.anim.out_right);
                            finish();
                        }
                        // Runs in both branches, so the server message is shown on success as well
                        // as on a rejected request.
                        showToast(bean.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's RESULT_CODE (2) together with this screen's REQUEST_CODE (1) is
        // accepted; a back press without choosing leaves the earlier values untouched.
        if (resultCode == ReleaseTradeMarkTypeActivity.RESULT_CODE) {
            if (requestCode == REQUEST_CODE) {
                mTypeName = data.getStringExtra("typeName");
                mTradeMarkName = data.getStringExtra("tradeName");
                mStringNameList = data.getStringArrayListExtra("NameList");
                String result = "";
                // Every name is followed by a newline, so ["A", "B"] is shown as "A\nB\n", one
                // item per line.
                for (int i = 0; i < mStringNameList.size(); i++) {
                    result += mStringNameList.get(i) + "\n";
                }
                // The category name goes to the top field and the item list to the lower one.
                tvProductValue1.setText(mTypeName);
                tvProductValue.setText(result);

            }
        }
    }
}
