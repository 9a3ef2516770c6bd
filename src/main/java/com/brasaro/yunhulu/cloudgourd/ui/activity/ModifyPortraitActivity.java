/*
 * Changes the avatar. The "avatar" extra is the current image path on the image host and is shown
 * first; the change button opens TakeImageHelper (camera or gallery), and the picked picture is
 * shown and uploaded at once. MineInfoActivity loads the new avatar when it resumes.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.helper.TakeImageHelper;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.File;

/**
 * 修改头像
 */
public class ModifyPortraitActivity extends GourdBaseActivity implements TakeImageHelper.OnTakeImageListener {

    /**
     * Shows the current avatar first, then the newly picked picture even before the upload's
     * outcome is known.
     */
    private ImageView ivPortrait;
    /**
     * Created on the first tap of the change button and then kept, so permission and activity
     * results forwarded below reach the same helper that started the request. It stays null until
     * that first tap.
     */
    private TakeImageHelper takeImageHelper;

    /**
     * The stored avatar is loaded only when the extra is non-empty, by putting Constant.IMAGE_URL
     * in front of the relative path: an extra of "a/b.jpg" loads IMAGE_URL + "a/b.jpg". Without
     * the extra the view keeps its layout image.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_portrait);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ivPortrait = (ImageView) findViewById(R.id.iv_portrait);
        findViewById(R.id.tv_change_portrait).setOnClickListener(this);
        showBackBtn();
        setTitle("修改头像");
        String avatar = getIntent().getStringExtra("avatar");
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(this).load(Constant.IMAGE_URL + avatar).into(ivPortrait);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_change_portrait) {
            if (takeImageHelper == null) {
                takeImageHelper = new TakeImageHelper(this);
                takeImageHelper.setOnTakeImageListener(this);
            }
            takeImageHelper.show();
        }
    }

    /**
     * Permission results go on to the helper, which asked for them. Before the first tap there is
     * no helper, and only the superclass sees the result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (takeImageHelper != null) {
            takeImageHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Camera and gallery results are forwarded the same way. The picked picture reaches this class
     * through onTakeImage, the listener method registered in onClick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (takeImageHelper != null) {
            takeImageHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shows the picture from its uri at once, then uploads the file under the form field "image"
     * with the name "file.jpg" and the saved token. The preview stays even if the upload fails,
     * and only a response with isSucc() true closes the screen.
     */
    @Override
    public void onTakeImage(File file, Uri uri) {
        Glide.with(this).load(uri).into(ivPortrait);
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        ConsumerInfoNetWork.UploadHeadImage(this, token, file, "image", "file.jpg", new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                if (baseRequestBean.isSucc()) {
                    showToast(getString(R.string.modify_success));
                    finish();
                } else {
                    showToast(getString(R.string.modify_fail));
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(getString(R.string.modify_fail));
            }
        });
    }
}
