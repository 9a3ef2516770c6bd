/*
 * Collects a typed rejection reason for the record named by the "Id" intent extra and sends it
 * with the stored token through QybNetWork.RefuseContract. The submit button turns blue while the
 * field holds text and gray when it is empty. Tapping it with an empty field only shows a toast.
 * On a successful reply the server message is shown, RESULT_CODE is returned to the caller and the
 * activity finishes.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class ObjectionRejectActivity extends GourdBaseActivity {
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_objection_reject)
    EditText etObjectionReject;
    /**
     * Identifier of the record being rejected; it starts as "" and is replaced in getBundle by the
     * "Id" extra, then sent unchanged by submit.
     */
    private String mId="";
    /**
     * Result code set after a successful submission, so the launching activity can tell that the
     * rejection went through.
     */
    public static int RESULT_CODE=1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_objection_reject);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout, and initView relies on both bound fields.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // getBundle runs before initView, so mId is read before the submit button can be tapped.
        getBundle();
        initView();
    }

    private void getBundle() {
        mId=getIntent().getStringExtra("Id");
    }

    private void initView() {
        showBackBtn();
        setTitle("填写驳回理由");
        tvSubmit.setOnClickListener(this);
        etObjectionReject.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the background changes; the button stays clickable and onClick does the
                // real empty check. Deleting the last character gives length 0 and switches back
                // to gray.
                if (s.length()>=1){
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_blue));
                }else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_submit) {
            // TextUtils.isEmpty treats only a zero-length string as empty, so a reason made of
            // spaces passes and is submitted.
            if (TextUtils.isEmpty(etObjectionReject.getText().toString())){
                showToast("请填写驳回理由");
            }else {
                submit();
            }
        }
    }

    private void submit() {
        String consumerName= StringUtils.toString(PreferencesUtils.get("consumer_name",""));
        // The sent reason is the stored consumer name, a colon and the typed text; name "A" and
        // reason "late" give "A:late", and with no stored name it starts with ":".
        QybNetWork.RefuseContract(this,
                StringUtils.toString(PreferencesUtils.get("token","")),mId,
                consumerName+":"+etObjectionReject.getText().toString(),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        showToast(data.getMsg());
                        Intent intent=new Intent();
                        // The Intent carries no extras; the caller learns only the result code.
                        setResult(RESULT_CODE,intent);
                        finish();
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast("提交失败，请重试");
                    }
                });

    }
}
