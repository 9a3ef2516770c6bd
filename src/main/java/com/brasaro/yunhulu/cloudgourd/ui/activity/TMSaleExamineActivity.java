/*
 * Collects a trademark sale listing. The user takes a photo of the registration certificate
 * through an image helper and enters an expected price, and submit uploads both together with the
 * ids from the launching intent. The helper is created on the first tap and only works if this
 * activity forwards permission and activity results to it. onTakeImage stores the chosen file and
 * marks that an image exists; the submit button checks the price and that mark first. On success
 * the activity opens a result screen, then closes two earlier trademark screens and itself.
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

public class TMSaleExamineActivity extends GourdBaseActivity implements TakeImageHelper.OnTakeImageListener {

    @BindView(R.id.sdv_registration_certificate)
    SimpleDraweeView sdvRegistrationCertificate;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.et_expect_price)
    EditText etExpectPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private TakeImageHelper takeImageHelper;

    /**
     * Set only in onTakeImage, as a blank bitmap; it marks that an image was picked, while the
     * upload sends mFile.
     */
    private Bitmap mBitmap;
    private Uri mUri;
    private File mFile;

    /**
     * Both ids default to empty; mEnterpriseId keeps the empty value when the intent has no
     * EnterpriseId extra.
     */
    private String mId="";

    private String mEnterpriseId="";

    /**
     * Passed on to the success screen; defaults to 1 when the intent has no tag extra.
     */
    private int mTag;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_examine);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
    }

    private void getBundle(){
        if (getIntent().getStringExtra("EnterpriseId") != null){
            mEnterpriseId=getIntent().getStringExtra("EnterpriseId");
        }
        mId=getIntent().getStringExtra("Id");
        mTag=getIntent().getIntExtra("tag",1);
    }

    private void initView(){
        showBackBtn();
        setTitle("填写信息");
        sdvRegistrationCertificate.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        String mText="*"+ "商标注册证正面文字清晰无遮挡";
        // Colours the leading asterisk of the reminder text red.
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), mText, "*", R.color.red_text).fillColor();
        tvRemind.setText(stringChangeColorUtils.getResult());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sdv_registration_certificate:
                takeImage();
                break;
            case R.id.tv_submit:
                // The price is checked before the image, so when both are missing only the price
                // message appears; a price of only spaces passes this check.
                if (TextUtils.isEmpty(etExpectPrice.getText().toString())){
                    showToast("期望价格不能为空");
                }else if (mBitmap==null){
                    showToast("商标注册证不能为空");
                }else {
                    submit();
                }
                break;
        }
    }

    private void takeImage(){
        // The helper is created once and then reused, so later taps reopen the same picker with
        // the same listener.
        if (takeImageHelper == null) {
            takeImageHelper = new TakeImageHelper(this);
            takeImageHelper.setOnTakeImageListener(this);
        }
        takeImageHelper.show();
    }


    private void submit(){
        // Uploads the price text as entered, together with the image file under the part name
        // "image" and the file name "file.jpg".
        MallNetWork.TMAddToSale(this, StringUtils.toString(PreferencesUtils.get("token","")),mId,
                mEnterpriseId,etExpectPrice.getText().toString(),mFile,"image","file.jpg", new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean entity) {
                // The server message is shown whether or not the submission succeeded.
                showToast(entity.getMsg());
                if (entity.isSucc()){
                    Intent intent=new Intent();
                    intent.putExtra("tag",mTag);
                    intent.setClass(TMSaleExamineActivity.this.getApplication(),SaleExamineSuccessActivity.class);
                    startActivity(intent);
                    TMSaleExamineActivity.this.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);

                    // Closing the screens held in these static references along with this one
                    // leaves the success screen on top; a screen not opened on the way here
                    // leaves its reference null.
                    if (MyTradeMarkDetailActivity.mActivity != null) MyTradeMarkDetailActivity.mActivity.finish();
                    if (MyTradeMarkActivity.mActivity != null) MyTradeMarkActivity.mActivity.finish();
                    finish();
                }
            }

            @Override
            public void onFailure(RespondBean exception) {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded only once the helper exists, so anything arriving before the first
        // tap is ignored.
        if (takeImageHelper != null) {
            takeImageHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes picker and camera results to the helper, which reports the chosen image back
        // through onTakeImage.
        if (takeImageHelper != null) {
            takeImageHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onTakeImage(File imageFile, Uri imageUri) {
        mFile=imageFile;
        mUri=imageUri;
        Glide.with(this).load(imageUri).
                placeholder(R.mipmap.camera).error(R.mipmap.camera).
                into(sdvRegistrationCertificate);
        // The blank bitmap takes the view's current size rather than the image's size; it serves
        // only as the non-null mark checked in onClick.
        mBitmap=Bitmap.createBitmap(sdvRegistrationCertificate.getWidth(),
                sdvRegistrationCertificate.getHeight(),
                Bitmap.Config.ARGB_8888);

    }

}
