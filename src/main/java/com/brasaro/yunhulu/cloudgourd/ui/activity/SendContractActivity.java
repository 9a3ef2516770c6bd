/*
 * Collects recipient information for a contract, confirms the send in a popup, and calls the send
 * API with the stored token, the contract id and the typed text. The submit button turns blue
 * while the field has text and grey when it is empty. A successful send returns RESULT_CODE to the
 * caller and closes the screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 签约宝--发送合同
 */
public class SendContractActivity extends GourdBaseActivity {

    /**
     * Holds the recipient text that is sent with the contract; an empty field blocks the
     * confirmation popup.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Contract id from the "Id" intent extra; it stays null if the extra is absent.
     */
    private String mId = "";
    /**
     * Result code the caller receives after a successful send; it is a mutable static, so any
     * change affects every later send.
     */
    public static int RESULT_CODE = 2;
    /**
     * Kept as a field so the cancel handler can dismiss the window built in showSendPop.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_contract);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        getBundle();
        initView();
    }

    private void getBundle() {
        mId = getIntent().getStringExtra("Id");
    }

    private void initView() {
        showBackBtn();
        setTitle("发送合同");
        tvSubmit.setOnClickListener(this);
        // The background only signals readiness; submit stays clickable, and onClick checks for
        // empty text itself.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One or more characters picks the blue background, e.g. typing "1" turns it blue
                // and deleting it turns it grey again.
                if (s.length() >= 1) {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_blue));
                } else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Validates again on click because the button is never disabled, whatever its
                // background.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("请填写接收人信息");
                } else {
                    showSendPop();
                }
                break;
            default:
                break;
        }

    }

    /**
     * 显示发送确认pop
     */
    private void showSendPop() {
        // Each click inflates a new popup and replaces the field, so only the latest window is
        // reachable for dismissal.
        View mPopUpView = LayoutInflater.from(this).inflate(R.layout.popup_send_contract, null);
        mPopupWindow = new PopupWindow(mPopUpView);
        PopupWindowUtils.showPopupWindowCenter(mPopUpView, mPopupWindow, this);

        TextView tvConfirm = (TextView) mPopUpView.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) mPopUpView.findViewById(R.id.tv_cancel);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm sends; on success the popup is dismissed and the activity finishes.
                sendContract();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 发送合同给接收人，成功后返回结果并关闭页面
     */
    private void sendContract() {
        // Sends the stored token, the contract id from the intent and the raw recipient text.
        QybNetWork.SendContract(this, StringUtils.toString(PreferencesUtils.get("token", "")), mId, etPhone.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                // Only a response whose isSucc() is true shows its message and closes the screen;
                // any other response does nothing, and the popup stays open.
                if (baseRequestBean.isSucc()) {
                    showToast(baseRequestBean.getMsg());
                    Intent intent = new Intent();
                    // The intent carries no extras; callers only compare the result code.
                    setResult(RESULT_CODE, intent);
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                    finish();
                }
            }

            // Transport failures show a message, and the user stays on the popup.
            @Override
            public void onFailure(RespondBean respondBean) {
                showToast("发送失败，请重试");
            }
        });
    }
}
