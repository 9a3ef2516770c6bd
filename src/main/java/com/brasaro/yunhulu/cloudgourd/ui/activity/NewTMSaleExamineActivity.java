/*
 * This screen puts a trademark on sale after collecting an expected price and a photo of the
 * trademark registration certificate. onCreate binds the views, reads the Id and GroupType extras,
 * and builds the hint whose leading star is shown in red. Tapping the certificate creates a
 * TakeImageHelper on first use. The activity passes permission and activity results on to that
 * helper, which reports the picked file through onTakeImage. Submit needs a non-empty price and a
 * picked image. A response with isSucc set opens TradeMarkSellActivity and closes this screen.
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
 * 商标出售上架审核的填写信息页
 **/

public class NewTMSaleExamineActivity extends GourdBaseActivity implements TakeImageHelper.OnTakeImageListener {
    /**
     * These fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.sdv_registration_certificate)
    SimpleDraweeView sdvRegistrationCertificate;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.et_expect_price)
    EditText etExpectPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private PopupWindow mPopupWindow;
    private Uri mUri;
    private TakeImageHelper takeImageHelper;
    /**
     * This is the file handed to TMAddToSale together with the field name "image" and the file
     * name "file.jpg".
     */
    private File mFile;
    /**
     * onClick reads this only through a null check, as the sign that a certificate image was
     * chosen.
     */
    private Bitmap mBitmap;
    /**
     * This is read from the "GroupType" extra and sent to TMAddToSale as is.
     */
    private String mGroupType;

    /**
     * getBundle overwrites this default, and the value becomes null if the intent lacks "Id".
     */
    private String mId = "";
    private String mEnterpriseId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_examine);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        // The views must be bound after setContentView inflates the layout and before initView
        // touches them.
        ButterKnife.bind(this);

        getBundle();
        initView();
    }

    private void getBundle() {
        mId = getIntent().getStringExtra("Id");
        mGroupType = getIntent().getStringExtra("GroupType");
    }

    private void initView() {
        showBackBtn();
        setTitle("填写信息");

        // Both listeners go to the onClick below, which switches on the view id.
        sdvRegistrationCertificate.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        // StringChangeColorUtils colours the "*" inside this text red_text, and tvRemind displays
        // the result.
        String tv_remind = "*" + "商标注册证正面文字清晰无遮挡";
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
                // The empty-price toast takes priority over the missing-image toast.
                // Whitespace-only input is not empty by this test and is submitted unchanged.
                if (TextUtils.isEmpty(etExpectPrice.getText().toString())) {
                    showToast("期望价格不能为空");
                } else if (mBitmap == null) {
                    showToast("商标注册证不能为空");
                } else {
                    submit();
                }
                break;

        }
    }

    private void takeImage() {
        // The helper is built lazily on the first tap and kept for later taps.
        if (takeImageHelper == null) {
            takeImageHelper = new TakeImageHelper(this);
            takeImageHelper.setOnTakeImageListener(this);
        }
        takeImageHelper.show();
    }

    private void submit() {
        showToast("上架中，请稍后...");
        // The stored token is fetched each time, falling back to "". The price goes out as the raw
        // text the user entered.
        NewMallNetWork.TMAddToSale(this, StringUtils.toString(PreferencesUtils.get("token", "")), mId, mGroupType, etExpectPrice.getText().toString(), mFile, "image", "file.jpg", new SuccessCallBack<BaseRequestBean>() {

            @Override
            public void onFailure(RespondBean what) {
                showToast("提交失败，请稍后重试");
            }

            @Override
            public void onSuccess(BaseRequestBean bean) {
                // Navigation and finish happen only when isSucc is true.
                if (bean.isSucc()) {
                    showToast("提交成功");
                    Intent intent = new Intent();
                    intent.setClass(NewTMSaleExamineActivity.this.getApplication(), TradeMarkSellActivity.class);
                    startActivity(intent);
                    // Placed directly after startActivity so the slide animation applies to that
                    // launch.
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    finish();
                } else {
                    showToast("提交失败，请稍后重试");
                }
            }
        });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Before the first certificate tap there is no helper, so these forwards are skipped.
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
        // Glide shows the camera icon as a placeholder while loading and again if loading fails.
        Glide.with(this).load(mUri).placeholder(R.mipmap.camera).error(R.mipmap.camera).into(sdvRegistrationCertificate);
        // This blank bitmap matches the view's size at this moment. Its content is never used
        // here; only the fact that it is non-null counts.
        mBitmap = Bitmap.createBitmap(sdvRegistrationCertificate.getWidth(), sdvRegistrationCertificate.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
