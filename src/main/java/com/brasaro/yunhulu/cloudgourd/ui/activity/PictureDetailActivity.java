/*
 * Shows one remote picture full-screen and lets the user save it to the photo album. The image
 * path comes from the "ImageUrl" intent extra and is joined to Constant.IMAGE_URL both for display
 * in the zoomable PhotoView and for download when saving. Tapping the save icon checks storage
 * permissions, then downloads on a background thread. Progress and results reach the UI as
 * messages to mHandler, which turns each message code into a toast on the main thread.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.SavePictureUtils;
import com.brasaro.yunhulu.business.widget.photoview.PhotoView;
import com.brasaro.yunhulu.cloudgourd.R;

import pub.devrel.easypermissions.EasyPermissions;

public class PictureDetailActivity extends GourdBaseActivity {

    @BindView(R.id.my_picture)
    ImageView matrixPicture;
    @BindView(R.id.my_picture_1)
    ImageView myPicture1;
    @BindView(R.id.iv_save_picture)
    ImageView ivSavePicture;
    @BindView(R.id.iv_photo)
    PhotoView ivPhoto;

    private String mImageUrl;
    /**
     * 保存图片成功
     */
    private static final int SAVE_SUCCESS = 0;
    /**
     * 保存图片失败
     */
    private static final int SAVE_FAILURE = 1;
    /**
     * 开始保存图片
     */
    private static final int SAVE_BEGIN = 2;
    /**
     * Request code passed to EasyPermissions so that the storage permission request can be told
     * apart from other requests.
     */
    private static final int REQUEST_CODE_SAVE_IMG = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_picture_detail);

        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must follow setContentView so the annotated views exist, and must precede
        // initView, which uses ivSavePicture and ivPhoto.
        ButterKnife.bind(this);

        getBundle();
        initView();


    }

    private void getBundle() {
        Intent intent = getIntent();
        // Null when the extra is absent, and string concatenation then puts the text "null" into
        // the URL.
        mImageUrl = intent.getStringExtra("ImageUrl");
    }

    private void initView() {
        setTitle("图片详情");

        showBackBtn();
        // The activity itself is the listener, so taps arrive in the onClick override below.
        ivSavePicture.setOnClickListener(this);

        Glide.with(this).load(Constant.IMAGE_URL + mImageUrl)
                .into(ivPhoto);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_save_picture:
                requestPermissionShop();
                break;
            default:
                break;
        }
    }

    private void requestPermissionShop() {
        // Below API 23 storage permissions are granted at install time, so saving starts without a
        // runtime check.
        if (Build.VERSION.SDK_INT < 23) {
            savePicture();
        } else {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, perms)) {
                savePicture();
            } else {
                // When permission is missing, only the request dialog is shown and nothing is
                // saved in this call.
                EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限", REQUEST_CODE_SAVE_IMG, perms);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_SAVE_IMG && EasyPermissions.hasPermissions(this, permissions)) {
            savePicture();
        }
    }

    private void savePicture() {
        // The download is a network call, so it runs on a new thread rather than the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The start message is queued before the download, so the "saving" toast appears
                // even if the download later yields null.
                mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                Bitmap bitmap = SavePictureUtils.returnBitMap(Constant.IMAGE_URL + mImageUrl);
                // When the download returns null, the failure message is sent after the start
                // toast.
                if (bitmap != null) {
                    // The handler is passed along; in this file, that is the only way SAVE_SUCCESS
                    // can reach it.
                    SavePictureUtils.saveImageToPhotos(getApplication(), bitmap, mHandler);
                } else {
                    mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
                }
            }
        }).start();
    }
    /**
     * The no-argument Handler constructor binds to the looper of the creating thread. This field
     * is set while the activity is constructed on the main thread, so the toasts run there even
     * though messages come from the worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS:
                    showToast("图片保存成功,请到相册查找");
                    break;
                case SAVE_FAILURE:
                    showToast("图片保存失败,请稍后再试...");
                    break;
                case SAVE_BEGIN:
                    showToast("开始保存图片...");
                    break;
                default:
                    break;
            }
        }
    };


}
