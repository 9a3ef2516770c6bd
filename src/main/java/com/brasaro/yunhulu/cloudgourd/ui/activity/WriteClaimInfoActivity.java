/*
 * Collects a claimant's name, phone, SMS code, email and a business-license image for the company
 * passed in the launching Intent, then submits them as an enterprise claim. initView routes four
 * views' clicks into onClick: the send-code branch starts a 60-second countdown and requests a
 * code tagged with a random serial number, and the license branch hands off to TakeImageHelper,
 * which reports back through onTakeImage. Submit checks the fields in a fixed order and opens a
 * confirmation popup. Only that popup's confirm button calls claim, which sends the same serial
 * number again. Permission and activity results are forwarded to the helper so it can finish its
 * image flow.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.FontUtils;
import com.brasaro.yunhulu.business.utils.PhoneFormatCheckUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.widget.CountDownTimerUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeCompanyBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.WebResult;
import com.brasaro.yunhulu.cloudgourd.helper.TakeImageHelper;
import com.brasaro.yunhulu.cloudgourd.network.LoginNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PatentManageNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.File;
import java.util.UUID;

public class WriteClaimInfoActivity extends GourdBaseActivity implements TakeImageHelper.OnTakeImageListener {
    /**
     * Holds the current confirmation popup so its cancel and confirm listeners can dismiss it;
     * showConfirm replaces it on every call.
     */
    private PopupWindow mPopupWindow;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_send_verification_code)
    TextView tvSendVerificationCode;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.sdv_business_license)
    SimpleDraweeView sdvBusinessLicense;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_service_agreement)
    TextView tvServiceAgreement;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Created once in initView and passed by both sendSmsCode and claim, so the code request and
     * the claim carry the same value for this activity instance.
     */
    private String mSerialNum;
    public static final String SuccessCode = "OK";
    private String mPaint64;
    /**
     * Only ever tested for null on submit; onTakeImage is the only place that sets it, so a
     * non-null value means an image was picked.
     */
    private Bitmap mBitmap;
    /**
     * A new timer is created each time a code is requested.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * bean 企业相关
     */
    private AnnualFeeCompanyBean.DataBean.ListBean mBean = new AnnualFeeCompanyBean.DataBean.ListBean();
    /**
     * Set together with mFile in onTakeImage: mUri previews the license in the popup, and mFile is
     * the file claim uploads. Both stay null until an image is taken.
     */
    private Uri mUri;
    private File mFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_claim_info);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getBundle();
        initView();
    }

    private void getBundle() {
        // Overwrites the field's default instance with the serialized extra under key "Bundle". If
        // the extra is missing, mBean becomes null, and showConfirm and claim both read its name
        // and id.
        mBean = (AnnualFeeCompanyBean.DataBean.ListBean) getIntent().getSerializableExtra("Bundle");
    }

    /**
     * UI的相关操作
     */
    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.fill_information));
        // Generated per onCreate, so a recreated activity gets a new serial.
        mSerialNum = UUID.randomUUID().toString();
        String multiply = getString(R.string.multiply);
        String remind = multiply + getString(R.string.business_license_explain);
        // The remind text is the multiply string followed by the explanation, and the multiply
        // prefix is the part handed over to be colored with R.color.red_text.
        StringChangeColorUtils mStringChangeColorUtils = new StringChangeColorUtils(getApplication(), remind, multiply, R.color.red_text).fillColor();
        tvRemind.setText(mStringChangeColorUtils.getResult());
        String serviceAgreement = getString(R.string.claim_service_protocol);
        String servicePolicy = serviceAgreement + getString(R.string.user_policy_before);
        // Likewise, the agreement title at the start of the policy text is the part given
        // R.color.blue_bg.
        StringChangeColorUtils mStringChangeColorUtilsPolicy = new StringChangeColorUtils(getApplication(), servicePolicy, serviceAgreement, R.color.blue_bg).fillColor();
        tvServiceAgreement.setText(mStringChangeColorUtilsPolicy.getResult());
        tvSendVerificationCode.setOnClickListener(this);
        tvServiceAgreement.setOnClickListener(this);
        sdvBusinessLicense.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_verification_code:
                // The empty check comes before the format check, so an empty field gets its own
                // message rather than the "wrong number" one.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast(getString(R.string.pls_enter_phone_number));
                } else if (!PhoneFormatCheckUtils.isChinaPhoneLegal(etPhone.getText().toString())) {
                    showToast(getString(R.string.wrong_phone_number));
                } else {
                    // 60000 ms total with 1000 ms ticks gives 60 ticks on the send button. It
                    // starts before the request, so it keeps running even if the request fails.
                    mCountDownTimer = new CountDownTimerUtils(tvSendVerificationCode, 60000, 1000);
                    mCountDownTimer.start();
                    sendSmsCode();
                }
                break;
            case R.id.sdv_business_license:
                takeImage();
                break;
            case R.id.tv_submit:
                // Checks stop at the first failure in this order: name, phone, code, email, image,
                // then phone format. For example, an empty email plus a malformed phone shows only
                // the email message.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast(R.string.user_name_not_null);
                } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast(R.string.phone_number_not_null);
                } else if (TextUtils.isEmpty(etVerificationCode.getText().toString())) {
                    showToast(R.string.sms_code_not_null);
                } else if (TextUtils.isEmpty(etEmail.getText().toString())) {
                    showToast(R.string.email_not_null);
                } else if (mBitmap == null) {
                    showToast(R.string.business_license_not_null);
                } else if (!PhoneFormatCheckUtils.isChinaPhoneLegal(etPhone.getText().toString())) {
                    showToast(getString(R.string.wrong_phone_number));
                } else {
                    showConfirm();
                }
                break;
            default:
        }
    }

    /**
     * 发送验证码
     */
    private void sendSmsCode() {
        // Both outcomes only toast the server's message. The countdown started by the caller is
        // not cancelled on failure.
        LoginNetWork.GetSmsCode(etPhone.getText().toString(), mSerialNum, new SuccessCallBack<WebResult>() {
            @Override
            public void onSuccess(WebResult result) {
                showToast(result.getMsg());
            }

            @Override
            public void onFailure(RespondBean result) {
                showToast(result.getMsg());
            }
        });
    }

    private TakeImageHelper takeImageHelper;

    private void takeImage() {
        // Created lazily on the first tap and reused afterwards. Until then, the forwarding in
        // onRequestPermissionsResult and onActivityResult does nothing.
        if (takeImageHelper == null) {
            takeImageHelper = new TakeImageHelper(this);
            takeImageHelper.setOnTakeImageListener(this);
        }
        takeImageHelper.show();
    }

    /**
     * 显示确认的对话框
     */
    private void showConfirm() {
        // A fresh layout and PopupWindow are built on each submit, so the popup always shows the
        // current field values.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_write_claim, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        TextView tvEmail = view.findViewById(R.id.tv_email);
        SimpleDraweeView sdvBusinessLicense = view.findViewById(R.id.sdv_business_license);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvTitle.setText(FontUtils.DeleteFont(mBean.getName()));
        tvName.setText("姓名：" + etName.getText().toString());
        tvPhone.setText("手机号：" + etPhone.getText().toString());
        tvEmail.setText("邮箱地址：" + etEmail.getText().toString());
        // mUri is non-null here, because submit requires mBitmap and onTakeImage sets both
        // together.
        sdvBusinessLicense.setImageURI(mUri);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes straight away without waiting for the network callback.
                claim();
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 提交认领
     */
    private void claim() {
        // The token comes from preferences with "" as the default. The serial matches the one sent
        // with the SMS request, and mFile is passed along with "image" and "file.jpg".
        PatentManageNetWork.EnterpriseClaim(StringUtils.toString(PreferencesUtils.get("token", "")), etName.getText().toString(),
                mSerialNum, StringUtils.toString(mBean.getId()),
                FontUtils.DeleteFont(mBean.getName()), etPhone.getText().toString(),
                etEmail.getText().toString(), etVerificationCode.getText().toString(), mFile,
                "image", "file.jpg", new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean result) {
                        Log.e("GsonS", new Gson().toJson(result));
                        showToast(result.getMsg());
                        // Only on success does it close this screen and PatentUnitActivity's
                        // static instance, then open ClaimCompleteActivity. finish() does not end
                        // this method, so startActivity still runs.
                        if (result.isSucc()) {
                            finish();
                            if (PatentUnitActivity.mActivity != null) PatentUnitActivity.mActivity.finish();
                            Intent intent = new Intent();
                            intent.setClass(getApplication(), ClaimCompleteActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(RespondBean result) {
                        // Failure only logs and toasts, and the form stays filled so the user can
                        // submit again.
                        Log.e("GsonF", new Gson().toJson(result));
                        showToast(result.getMsg());
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (takeImageHelper != null) {
            // Lets the helper continue its flow after the system permission prompt.
            takeImageHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (takeImageHelper != null) {
            // Delivers the camera or picker result to the helper, which then calls onTakeImage.
            takeImageHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onTakeImage(File file, Uri uri) {
        mFile = file;
        mUri = uri;
        // The camera icon appears while loading and if loading fails.
        Glide.with(this).load(uri).placeholder(R.mipmap.camera).error(R.mipmap.camera).into(sdvBusinessLicense);
        // A blank bitmap sized to the preview view; submit only checks that it is non-null.
        mBitmap = Bitmap.createBitmap(sdvBusinessLicense.getWidth(), sdvBusinessLicense.getHeight(), Bitmap.Config.ARGB_8888);
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

}
