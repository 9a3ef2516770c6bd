/*
 * Collects a feedback message and optional contact details and sends them to the server. onCreate
 * binds views and calls initView, which loads the banner and recolours the submit button as the
 * content field changes. A submit click checks for content, then for a stored login token, and
 * only then calls submit. A successful response with its success flag set closes the page with a
 * slide-out animation.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 意见反馈
 */
public class FeedBackActivity extends GourdBaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.et_contract_way)
    EditText etContractWay;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private String mContent = "";
    private String mContractWay = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        // The banner image is fetched from the shared picture base URL.
        Glide.with(this).load(Constant.PICTURE_URL + "development.png").into(ivBanner);

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the background changes: blue once the content has at least one character,
                // grey when empty. The button stays clickable either way, so onClick repeats the
                // empty check.
                if (charSequence.length() >= 1) {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_blue));
                } else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // Closing via back plays the same slide-out animation used after a successful submit.
            finish();
            overridePendingTransition(R.anim.in_left, R.anim.out_right);
        } else if (id == R.id.tv_submit) {
            // Empty content stops the request with a toast; whitespace-only text is not empty and
            // passes.
            if (TextUtils.isEmpty(etContent.getText().toString())) {
                showToast("反馈意见不能为空");
            } else {
                // Without a stored token the user goes to login and the typed feedback stays in
                // the fields; nothing is sent.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    submit();
                }
            }
        }
    }

    private void submit() {
        // Sends the token, the contact field (which may be empty) and the content, all read from
        // the fields at click time.
        ConsumerInfoNetWork.FeedBack(StringUtils.toString(PreferencesUtils.get("token", "")), etContractWay.getText().toString(), etContent.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                // A response without the success flag shows its message, and the page stays
                // open.
                if (baseRequestBean.isSucc()) {
                    showToast(baseRequestBean.getMsg());
                    finish();
                    overridePendingTransition(R.anim.in_left, R.anim.out_right);
                } else {
                    showToast(baseRequestBean.getMsg());
                }
            }

            @Override
            public void onFailure(RespondBean bean) {
                // A transport or server failure shows the message carried by the failure bean.
                showToast(bean.getMsg());
            }
        });
    }
}
