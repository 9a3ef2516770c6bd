/*
 * This screen puts a patent on sale after collecting an expected price and a photo of the
 * registration certificate. onCreate binds the views, reads the Id and Type extras from the
 * launching intent, and builds the hint with a red star. The first tap on the certificate view
 * creates a TakeImageHelper. The activity forwards permission and activity results to that helper,
 * and the helper calls onTakeImage back with the chosen file. Submit is allowed only with a
 * non-empty price and a non-null mBitmap, which only onTakeImage sets. On a response whose isSucc
 * is true, the user goes to PatentSellActivity and this screen finishes.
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
import android.widget.PopupWindow;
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
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.File;

/**
 * 专利转让上架审核的填写信息页
 **/

public class NewPatentSaleExamineActivity extends GourdBaseActivity implements TakeImageHelper.OnTakeImageListener {
    /**
     * ButterKnife fills these view fields in onCreate, so they are null before that point.
     */
    @BindView(R.id.sdv_registration_certificate)
    SimpleDraweeView sdvRegistrationCertificate;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.et_expect_price)
    EditText etExpectPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_registration_certificate)
    TextView tvRegistrationCertificate;
    private PopupWindow mPopupWindow;
    private Uri mUri;
    private TakeImageHelper takeImageHelper;
    /**
     * This is the picked image file, passed to PatentAddToSale together with the field name
     * "image" and the file name "file.jpg".
     */
    private File mFile;
    /**
     * mBitmap is only checked for null in onClick, where it marks that an image has been picked.
     */
    private Bitmap mBitmap;

    /**
     * getBundle replaces this default with getStringExtra, which gives null when the intent has no
     * "Id" extra.
     */
    private String mId = "";
    private String mEnterpriseId = "";
    /**
     * This comes from the "Type" extra and is passed to PatentAddToSale unchanged.
     */
    private String mType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_examine);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        // Binding has to come after setContentView so the views exist, and before initView, which
        // uses them.
        ButterKnife.bind(this);

        getBundle();
        initView();
    }

    private void getBundle() {
        mId = getIntent().getStringExtra("Id");
        mType = getIntent().getStringExtra("Type");
    }

    private void initView() {
        showBackBtn();
        setTitle("填写信息");

        // Both views share the onClick below, which dispatches on the view id.
        sdvRegistrationCertificate.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        tvRegistrationCertificate.setText("专利注册证");

        // The leading star is the part StringChangeColorUtils colours red_text, and the styled
        // result is what tvRemind shows.
        String tv_remind = "*" + "专利注册证正面文字清晰无遮挡";
        StringChangeColorUtils colorUtils = new StringChangeColorUtils(this.getApplication(), tv_remind, "*", R.color.red_text);
        colorUtils.fillColor();
        tvRemind.setText(colorUtils.getResult());
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sdv_registration_certificate:
                takeImage();
                break;
            case R.id.tv_submit:
                // Price is checked first, so with both price and image missing only the price
                // toast appears. isEmpty tests only for length zero, so text such as " " passes
                // and is sent as typed.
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
        // The helper is created once and then reused, so its listener is registered only once.
        if (takeImageHelper == null) {
            takeImageHelper = new TakeImageHelper(this);
            takeImageHelper.setOnTakeImageListener(this);
        }
        takeImageHelper.show();
    }

    private void submit() {
        showToast("上架中，请稍后...");
        // The token is read from preferences on every submit, with "" as the fallback. The
        // expected price is sent as the raw text from etExpectPrice.
        NewMallNetWork.PatentAddToSale(this, StringUtils.toString(PreferencesUtils.get("token", "")), mId, mType, etExpectPrice.getText().toString(), mFile, "image", "file.jpg", new SuccessCallBack<BaseRequestBean>() {

            @Override
            public void onFailure(RespondBean what) {
                showToast("提交失败");
            }

            @Override
            public void onSuccess(BaseRequestBean bean) {
                // The screen navigates and closes only when the response reports isSucc.
                if (bean.isSucc()) {
                    showToast("提交成功");
                    Intent intent = new Intent();
                    intent.setClass(NewPatentSaleExamineActivity.this.getApplication(), PatentSellActivity.class);
                    startActivity(intent);
                    // This is called right after startActivity so the slide animation applies to
                    // this transition.
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    finish();
                } else {
                    showToast("提交失败");
                }
            }
        });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper exists only after the first tap on the certificate, hence the null check here
        // and in onActivityResult.
        if (takeImageHelper != null) {
            takeImageHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (takeImageHelper != null) {
            takeImageHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onTakeImage(File file, Uri uri) {
        mFile = file;
        mUri = uri;
        // While the image loads, or if loading fails, the view shows the camera icon.
        Glide.with(this).load(mUri).placeholder(R.mipmap.camera).error(R.mipmap.camera).into(sdvRegistrationCertificate);
        // The bitmap is a blank ARGB_8888 image the size the view has at this moment. In this
        // class its pixels are never read; only its non-null state matters.
        mBitmap = Bitmap.createBitmap(sdvRegistrationCertificate.getWidth(), sdvRegistrationCertificate.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
