/*
 * Collects an expected sale price and a photo of the patent's registration certificate, then
 * submits both to list a patent for sale. The patent id, its type and a tag come from intent
 * extras. The image is picked through TakeImageHelper, which needs this activity's permission and
 * activity results forwarded to it, and it reports back through onTakeImage. Submitting is allowed
 * only when both a price and an image are present. A successful upload opens the success screen
 * and finishes this activity along with two earlier screens.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.helper.TakeImageHelper;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.File;

public class PatentSaleExamineActivity extends GourdBaseActivity implements  TakeImageHelper.OnTakeImageListener{

    @BindView(R.id.sdv_registration_certificate)
    SimpleDraweeView sdvRegistrationCertificate;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_expect_price)
    EditText etExpectPrice;
    @BindView(R.id.tv_registration_certificate)
    TextView tvRegistrationCertificate;
    @BindView(R.id.tv_remind)
    TextView tvRemind;

    /**
     * Created on the first tap of the certificate image and reused after that.
     */
    private TakeImageHelper takeImageHelper;
    /**
     * A blank bitmap sized to the image view at the moment an image arrives. The submit check only
     * tests it for null, so it marks that a certificate image has been chosen.
     */
    private Bitmap mBitmap;
    /**
     * The file that is actually uploaded on submit.
     */
    private File mFile;
    private String mId = "";
    /**
     * Read from the "tag" extra with a default of 1, and passed unchanged to the success screen.
     */
    private int mTag;
    private String mType = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_examine);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
    }

    private void getBundle() {
        // getStringExtra returns null when an extra is absent, so a missing "Id" or "Type"
        // replaces the "" defaults with null.
        mId = getIntent().getStringExtra("Id");
        mTag = getIntent().getIntExtra("tag",1);
        mType = getIntent().getStringExtra("Type");
    }

    private void initView() {
        showBackBtn();
        setTitle("填写信息");
        sdvRegistrationCertificate.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvRegistrationCertificate.setText("专利注册证");
        // The leading "*" is then coloured red by StringChangeColorUtils, while the rest keeps the
        // view's colour.
        String s = new StringBuilder().append("*")
                .append("专利注册证正面文字清晰无遮挡").toString();
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), s, "*", R.color.red_text).fillColor();
        tvRemind.setText(stringChangeColorUtils.getResult());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sdv_registration_certificate:
                takeImage();
                break;
            case R.id.tv_submit:
                // The price is checked before the image, so when both are missing only the price
                // message is shown.
                if (TextUtils.isEmpty(etExpectPrice.getText().toString())) {
                    showToast("期望价格不能为空");
                } else if (mBitmap == null) {
                    showToast("专利注册证不能为空");
                } else {
                    submit();
                }
                break;
        }
    }

    private void takeImage() {
        // The listener is registered only once, when the helper is first created.
        if (takeImageHelper == null) {
            takeImageHelper = new TakeImageHelper(this);
            takeImageHelper.setOnTakeImageListener(this);
        }
        takeImageHelper.show();
    }

    private void submit(){
        // Sends the token, mId, the price exactly as typed and mType, and uploads mFile as the
        // multipart field "image" with the file name "file.jpg".
        MallNetWork.PatentAddToSale(this,  StringUtils.toString(PreferencesUtils.get("token","")), mId, etExpectPrice.getText().toString(), mType,
                mFile, "image", "file.jpg", new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        // The server message is shown whether or not the upload succeeded; only
                        // isSucc leads to the success screen.
                        showToast(data.getMsg());
                        if (data.isSucc()) {
                            Intent intent = new Intent();
                            intent.putExtra("tag", mTag);
                            intent.setClass(getApplication(), SaleExamineSuccessActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            finish();
                            // Finishing the activities held in these static mActivity fields
                            // removes them from the back stack, so leaving the success screen does
                            // not return to them. A list row opens this screen without the detail
                            // screen, so either field may still be null.
                            if (MyPatentDetailActivity.mActivity != null) MyPatentDetailActivity.mActivity.finish();
                            if (MyPatentListActivity.mActivity != null) MyPatentListActivity.mActivity.finish();
                        }
                    }

                    // Failures are reported to the user with a short message.
                    @Override
                    public void onFailure(RespondBean respond) {
                        showToast("提交失败，请稍后重试");
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Before the first tap there is no helper, and nothing is forwarded; afterwards the helper
        // receives the result so it can continue its permission flow.
        if (takeImageHelper != null) {
            takeImageHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the image-picking flow only reach the helper through this forwarding.
        if (takeImageHelper != null) {
            takeImageHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onTakeImage(File file, Uri uri) {
        mFile = file;
        // The camera icon is shown while the image loads and if loading fails.
        Glide.with(this).load(uri).placeholder(R.mipmap.camera).error(R.mipmap.camera).into(sdvRegistrationCertificate);
        mBitmap = Bitmap.createBitmap(sdvRegistrationCertificate.getWidth(), sdvRegistrationCertificate.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
