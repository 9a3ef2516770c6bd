/*
 * Shows the account's stored ID card, business licence, certificate and seal images, and lets the
 * user replace any of them. On creation it binds the views, routes every image view to this
 * activity's click handler and fetches the saved images using the stored token. A tap records
 * which slot was chosen in the shared field string, then opens TakeImageHelper. When the helper
 * reports a picked image through onTakeImage, that slot key goes with the file to upload. upload
 * posts a multipart request and, on success, shows the local image in the matching view on the UI
 * thread. Permission and activity results are forwarded to the helper so it can finish capturing.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.SignatureManageBean;
import com.brasaro.yunhulu.cloudgourd.helper.TakeImageHelper;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 签名管理
 */

public class SignatureManageActivity extends GourdBaseActivity implements TakeImageHelper.OnTakeImageListener {

    /**
     * Shown under the seal image by initView; the newlines break it into four lines of text.
     */
    private String mSealDescribe = "公章清晰且为白色背景\n仅用于签订商标/专利保密协议\n暂不支持修改公章\n如要修改请联系客服";

    /**
     * Slot keys sent as the "field" form part of an upload. upload's success branch compares
     * against these same values to pick the view, so changing one changes both the server field
     * and the view it maps to.
     */
    private String mIdCardFront = "idfront";
    private String mIdCardBack = "idback";
    private String mBusinessLicense = "businesslicense";
    private String mOther1 = "other1";
    private String mOther2 = "other2";
    private String mOther3 = "other3";
    private String mOfficialSeal = "seal";
    @BindView(R.id.sdv_front)
    SimpleDraweeView sdvFront;
    @BindView(R.id.sdv_back)
    SimpleDraweeView sdvBack;
    @BindView(R.id.sdv_business_license)
    SimpleDraweeView sdvBusinessLicense;
    @BindView(R.id.sdv_other1)
    SimpleDraweeView sdvOther1;
    @BindView(R.id.sdv_other2)
    SimpleDraweeView sdvOther2;
    @BindView(R.id.sdv_other3)
    SimpleDraweeView sdvOther3;
    @BindView(R.id.sdv_official_seal)
    SimpleDraweeView sdvOfficialSeal;
    @BindView(R.id.tv_official_seal)
    TextView tvOfficialSeal;
    @BindView(R.id.tv_seal_status)
    TextView tvSealStatus;

    /**
     * Created on the first tap and then reused, so permission and activity results forwarded later
     * reach the same instance that started the capture.
     */
    private TakeImageHelper takeImageHelper;
    /**
     * Slot key of the most recent tap, read back in onTakeImage; if the user taps two slots before
     * an image arrives, only the last one receives it.
     */
    private String field;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature_manage);
        // Views must be bound before initView sets listeners and text on them.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        // The request is asynchronous, so the image views stay empty and the status text unchanged
        // until onSuccess runs.
        getData();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.signature_manage));
        sdvFront.setOnClickListener(this);
        sdvBack.setOnClickListener(this);
        sdvOther1.setOnClickListener(this);
        sdvOther2.setOnClickListener(this);
        sdvOther3.setOnClickListener(this);
        sdvBusinessLicense.setOnClickListener(this);
        sdvOfficialSeal.setOnClickListener(this);
        tvOfficialSeal.setText(mSealDescribe);
    }

    private void getData() {
        // Each view's URL is Constant.IMAGE_URL followed by the path the server returned for that
        // slot.
        QybNetWork.GetSignatureInfo(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<SignatureManageBean>() {
            @Override
            public void onSuccess(SignatureManageBean response) {
                sdvFront.setImageURI(Constant.IMAGE_URL + response.getData().getIdHeadImg());
                sdvBack.setImageURI(Constant.IMAGE_URL + response.getData().getIdTailImg());
                sdvBusinessLicense.setImageURI(Constant.IMAGE_URL + response.getData().getBusinessLicense());
                sdvOther1.setImageURI(Constant.IMAGE_URL + response.getData().getCertificatesOne());
                sdvOther2.setImageURI(Constant.IMAGE_URL + response.getData().getCertificatesTwo());
                sdvOther3.setImageURI(Constant.IMAGE_URL + response.getData().getCertificatesThree());
                sdvOfficialSeal.setImageURI(Constant.IMAGE_URL + response.getData().getSealPic());
                // Status 1 shows rejected and 9 shows approved. Any other status counts as under
                // review only when a seal picture exists, and then the seal view stops taking taps
                // so it cannot be replaced while pending. For example, status 0 with a seal path
                // gives "审核中" and a locked seal view; status 0 without one leaves the status text
                // as laid out.
                if (response.getData().getStatus() == 1){
                 tvSealStatus.setText("审核未通过");
                }else if (response.getData().getStatus() == 9){
                    tvSealStatus.setText("审核通过");
                }else {
                    if (!TextUtils.isEmpty(response.getData().getSealPic())){
                        tvSealStatus.setText("审核中");
                        sdvOfficialSeal.setClickable(false);
                    }
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    /**
     * Maps each image view id to its slot key; taps on any other view do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sdv_front:
                takeImage(mIdCardFront);
                break;
            case R.id.sdv_back:
                takeImage(mIdCardBack);
                break;
            case R.id.sdv_business_license:
                takeImage(mBusinessLicense);
                break;
            case R.id.sdv_other1:
                takeImage(mOther1);
                break;
            case R.id.sdv_other2:
                takeImage(mOther2);
                break;
            case R.id.sdv_other3:
                takeImage(mOther3);
                break;
            case R.id.sdv_official_seal:
                takeImage(mOfficialSeal);
                break;

        }
    }

    /**
     * Stores the slot before showing the helper, because the picked image arrives later through
     * onTakeImage without any slot of its own.
     */
    private void takeImage(String field) {
        this.field = field;
        if (takeImageHelper == null) {
            takeImageHelper = new TakeImageHelper(this);
            takeImageHelper.setOnTakeImageListener(this);
        }
        takeImageHelper.show();
    }

    /**
     * Sends the file under form name "image" with filename file.jpg, along with the slot key and
     * the token, to Constant.SignatureSetImg using the app's client (the one GourdApp sets up). The
     * parameter field shadows the member, so the callback uses this upload's own slot even if a
     * later tap changes the member.
     */
    private void upload(final File file, final Uri uri, final String field) {
        OkHttpClient okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"),file);
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addPart(Headers.of("Content-Disposition","form-data; name=\"image\";filename=\"file.jpg\"")
                ,fileBody).addFormDataPart("field",field)
                .addFormDataPart("token", (String) PreferencesUtils.get("token", "")).build();

        final Request request = new Request.Builder()
                .url(Constant.SignatureSetImg).addHeader("User-Agent","android")
                .header("Content-Type", "text/html; charset=utf-8;")
                .post(requestBody).build();

        // enqueue returns at once; the callbacks run on an OkHttp worker thread, not the UI
        // thread.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(getString(R.string.upload_failed));
                    }
                });

            }

            @Override
            public void onResponse(Call call, final  Response response) throws IOException {
                response.close();
                // Views and toasts may only be touched on the UI thread, so the whole reply is
                // handled there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // isSuccessful means an HTTP 2xx code. The body is never read, so only the
                        // status code decides success. For example, a 200 reply for the seal slot
                        // shows the local uri and sets the status to under review.
                        if (response.isSuccessful()) {
                            showToast(R.string.upload_success);
                            if (field.equals(mIdCardFront)) {
                                sdvFront.setImageURI(uri);
                            } else if (field.equals(mIdCardBack)) {
                                sdvBack.setImageURI(uri);
                            } else if (field.equals(mBusinessLicense)) {
                                sdvBusinessLicense.setImageURI(uri);
                            } else if (field.equals(mOther1)) {
                                sdvOther1.setImageURI(uri);
                            } else if (field.equals(mOther2)) {
                                sdvOther2.setImageURI(uri);
                            } else if (field.equals(mOther3)) {
                                sdvOther3.setImageURI(uri);
                            } else if (field.equals(mOfficialSeal)) {
                                // Only a seal upload changes the status text.
                                sdvOfficialSeal.setImageURI(uri);
                                tvSealStatus.setText("审核中");
                            }

                        } else {
                            showToast(getString(R.string.upload_failed));
                        }
                    }
                });
            }
        });
    }

    /**
     * Forwarded so the helper can continue a capture that was waiting on a camera or storage
     * permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (takeImageHelper != null) {
            takeImageHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Forwarded so the helper can receive the camera or gallery result it started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (takeImageHelper != null) {
            takeImageHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onTakeImage(File imageFile, Uri imageUri) {
        upload(imageFile, imageUri, field);
    }
}
