/*
 * Shows a swipeable full-screen gallery of the image URLs passed in the launching intent, opening
 * at the given index, and lets the user save or share the image currently shown. getBundle fills
 * mImages and mPosition before initView builds the pager. A page listener then keeps mPosition on
 * the visible page, and both button handlers read it. Saving checks storage permissions on Android
 * 6.0 and later, then turns the URL into a bitmap on a worker thread, while mHandler shows
 * progress toasts on the main thread. Sharing hands the current image URL to the OnekeyShare
 * dialog.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.utils.SavePictureUtils;
import com.brasaro.yunhulu.business.view.SpeedRecyclerView;
import com.brasaro.yunhulu.business.widget.photoview.HackyViewPager;
import com.brasaro.yunhulu.business.widget.photoview.PhotoView;
import com.brasaro.yunhulu.cloudgourd.R;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class OrderFlowPictureActivity extends GourdBaseActivity {

    @BindView(R.id.view_pager)
    HackyViewPager viewPager;
    @BindView(R.id.iv_save_picture)
    ImageView ivSavePicture;
    @BindView(R.id.recyclerView)
    SpeedRecyclerView recyclerView;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    /**
     * Image URLs backing the pager. getBundle replaces this list with the intent's "Image" extra,
     * and the adapter keeps that same list.
     */
    private List<String> mImages = new ArrayList<>();
    /**
     * Index of the image that save and share act on. It starts as the intent's "Position" extra
     * (default 0) and then follows the pager.
     */
    private int mPosition = 0;
    /**
     * Request code given to EasyPermissions when the storage permissions have to be asked for.
     */
    private static final int REQUEST_CODE_SAVE_IMG = 10;
    /**
     * Message codes handled by mHandler. The worker thread in savePicture sends SAVE_BEGIN itself
     * before it fetches the bitmap.
     */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_flow_picture);
        // Must run before initView, because binding fills the @BindView fields that initView uses.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Runs before initView so the adapter and the starting page see the intent's list and
        // index.
        getBundle();
        initView();
    }

    private void getBundle() {
        mPosition = getIntent().getIntExtra("Position", 0);
        mImages = getIntent().getStringArrayListExtra("Image");
    }

    private void initView() {
        setTitle("图片详情");
        showBackBtn();
        // The activity itself is the click listener, and onClick dispatches by view id.
        ivSavePicture.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        viewPager.setAdapter(new SamplePagerAdapter(mImages));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mPosition = position;
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after the adapter is set so the index from the intent refers to an existing page.
        viewPager.setCurrentItem(mPosition);
    }


    /**
     * On API 23 and later it saves at once only when both read and write storage are granted, and
     * otherwise asks for them with request code 10. On older versions these permissions are
     * granted at install time, so it saves directly.
     */
    private void requestPermissionShop(int mPosition) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, perms)) {
                savePicture(mPosition);
            } else {
                EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限",
                        REQUEST_CODE_SAVE_IMG, perms);
            }
        } else {
            //保存图片
            savePicture(mPosition);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_SAVE_IMG && EasyPermissions.hasPermissions(this, permissions)) {
            savePicture(mPosition);
        }
    }

    /**
     * 保存图片
     */
    @SuppressLint("HandlerLeak")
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
            }
        }
    };

    /**
     * The save runs on a new thread so fetching the bitmap never blocks the UI. The position is
     * captured at click time, so swiping afterwards does not change which image is saved.
     */
    private void savePicture(final int position) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Queued first, so the "starting" toast appears before the bitmap is fetched.
                mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                Bitmap bitmap = SavePictureUtils.returnBitMap(mImages.get(position));
                // mHandler is passed along so the saving utility can send the result message back
                // to the main thread.
                SavePictureUtils.saveImageToPhotos(OrderFlowPictureActivity.this.getApplication(), bitmap, mHandler);
            }
        }).start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_save_picture:  //保存图片
                requestPermissionShop(mPosition);
                break;
            case R.id.iv_share:  //分享
                showShare(mPosition);
                break;
        }
    }

    /**
     * 分享
     */
    private void showShare(int mPosition) {
        // With no images the share tap does nothing, which avoids indexing an empty list.
        if (mImages != null && mImages.size() != 0) {
            OnekeyShare oks = new OnekeyShare();
            //关闭sso授权
            oks.disableSSOWhenAuthorize();
            // title标题
            oks.setTitle("云葫芦知识产权");
            // text是分享文本
            oks.setText("云葫芦知识产权");
            // The remote URL of the current image is shared, not a locally saved file.
            oks.setImageUrl(mImages.get(mPosition));
            // 启动分享GUI
            oks.show(this);
        }
    }

    /**
     * Static adapter with no reference to the activity. Each page is a new PhotoView that Glide
     * fills from the URL, added to the container here and removed in destroyItem.
     */
    private static class SamplePagerAdapter extends PagerAdapter {

        List<String> mImages = new ArrayList<>();

        public SamplePagerAdapter(List<String> images) {
            // Keeps the caller's list reference rather than a copy, so it shares mImages with the
            // activity.
            this.mImages = images;
        }

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            Glide.with(container.getContext()).load(mImages.get(position)).into(photoView);
            container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT,
                    ViewPager.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so comparing identity is
            // enough.
            return view == object;
        }
    }
}
