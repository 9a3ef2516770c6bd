/*
 * Shows the signed contract pages of one order and saves them to the photo album. onCreate reads
 * the order number and asks PayNetWork for the contract with the stored token; on success the page
 * URLs fill mImages, the pager gets a fresh adapter over that list, and only then does the
 * download button appear. Saving checks storage permissions, asks for them if they are missing,
 * and tries again from onRequestPermissionsResult. Each page is saved on its own thread, and
 * SavePictureUtils reports back through mHandler, which shows the toasts on the main thread.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.SavePictureUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.widget.photoview.HackyViewPager;
import com.brasaro.yunhulu.business.widget.photoview.PhotoView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ElectronicContractListBean;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 我的订单已签电子合同预览：按 "OrderNumber" 取合同各页图片，放进可缩放的翻页视图，标题栏下载按钮把
 * 每一页存到相册。The own-order twin of CustomerContractDetailActivity.
 */
public class ContractDetailActivity extends GourdBaseActivity {
    /**
     * Tags the storage permission request so that onRequestPermissionsResult can tell which answer
     * it got.
     */
    private final static int REQUEST_CODE_SAVE_IMG = 10;
    private HackyViewPager viewPager;
    /**
     * Read from the intent and sent to the server as is.
     */
    private String mOrderNumber;
    /**
     * Full image URLs of the pages, in page order; the pager and the download button share it.
     */
    private List<String> mImages = new ArrayList<>();

    /**
     * Shows on the main thread the results that SavePictureUtils posts from the worker threads:
     * 0 saved, 1 failed.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // The Handler is built with no looper while the activity is constructed on the main
        // thread, so it binds to the main looper and the toasts may be shown here.
        @Override
        public void handleMessage(Message msg) {
            // Any other message code is ignored.
            if (msg.what == SavePictureUtils.SAVE_SUCCESS) {
                showToast("图片保存成功,请到相册查找");
            } else if (msg.what == SavePictureUtils.SAVE_FAILURE) {
                showToast("图片保存失败,请稍后再试...");
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
        setTitle(getString(R.string.electronic_contract_preview));
        showBackBtn();
        viewPager = (HackyViewPager) findViewById(R.id.view_pager);
        getContract();
    }

    private void getContract() {
        PayNetWork.GetContractList(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, new SuccessCallBack<ElectronicContractListBean>() {
            @Override
            public void onSuccess(ElectronicContractListBean bean) {
                // Cleared first so that a repeated load does not add its pages twice.
                mImages.clear();
                for (int i = 0; i < bean.getData().size(); i++) {
                    // Each picUrl is appended to Constant.IMAGE_URL to make the full address Glide
                    // and the saver load.
                    mImages.add(Constant.IMAGE_URL + bean.getData().get(i).getPicUrl());
                }
                // A new adapter is set after the list is filled, so the pager counts the pages as
                // they are now.
                viewPager.setAdapter(new PagesAdapter());
                // The button appears only after a successful load, so saving always works from a
                // loaded list; an empty contract still shows the start toast and saves nothing.
                showRightImageBtn(R.mipmap.download_white, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        savePictures();
                    }
                });
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    /**
     * Saves every page on its own thread once storage access is granted; otherwise asks for it,
     * and onRequestPermissionsResult saves once it is granted.
     */
    private void savePictures() {
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, permission)) {
            // Returns without saving; the rationale text is shown if the system asks for it, and
            // the save is retried only when permission comes back.
            EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限", REQUEST_CODE_SAVE_IMG, permission);
            return;
        }
        showToast("开始保存图片...");
        // One thread per page with no order between them; each posts its own result, so a
        // three-page contract gives three toasts.
        for (final String url : mImages) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = SavePictureUtils.returnBitMap(url);
                    // The application context is passed to the saver, not the activity.
                    SavePictureUtils.saveImageToPhotos(getApplication(), bitmap, mHandler);
                }
            }).start();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only saves when every permission in this request is now held; a denial does nothing.
        if (requestCode == REQUEST_CODE_SAVE_IMG && EasyPermissions.hasPermissions(this, permissions)) {
            savePictures();
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * One zoomable PhotoView per page, loaded by Glide.
     */
    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A new zoomable PhotoView is made for each page as the pager asks for it.
            PhotoView photoView = new PhotoView(container.getContext());
            Glide.with(ContractDetailActivity.this).load(mImages.get(position)).into(photoView);
            // The view must be added to the container here; the pager does not add it itself.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages the pager drops are removed from the container.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity is enough.
            return view == object;
        }
    }
}
