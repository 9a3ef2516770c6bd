/*
 * Shows the pages of one contract, chosen by the "Id" intent extra, as zoomable images in a pager,
 * and lets the user save them all to the gallery. onCreate binds the views, reads the id and
 * requests the contract. The success callback builds a full URL for each page, gives the list to a
 * pager adapter, and only then adds the download button. The button checks storage permission on
 * Android 6.0 and later, then starts one background thread per page. Each thread downloads a
 * bitmap and saves it, reporting progress through messages to a handler that shows toasts.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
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
import com.brasaro.yunhulu.cloudgourd.bean.ReadySignElectronicBean;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 合同查看
 */

public class SignedContractDetailActivity extends GourdBaseActivity {
    @BindView(R.id.view_pager)
    HackyViewPager viewPager;
    @BindView(R.id.banner_contract)
    Banner bannerContract;
    /**
     * Replaced by getBundle with the intent extra, which is null when the extra is absent.
     */
    private String mId = "";
    private List<ReadySignElectronicBean.DataBean.PactsBean> mList = new ArrayList<>();
    /**
     * Full image URLs in page order, the same list the pager adapter reads and the save action
     * walks.
     */
    private List<String> mImages = new ArrayList<>();
    private List<ElectronicContractListBean.DataBean> mContractList = new ArrayList<>();
    /**
     * 保存图片返回的消息值
     */
    private static final int SAVE_SUCCESS = 0; // 保存成功
    private static final int SAVE_FAILURE = 1; // 保存失败
    private static final int SAVE_BEGIN = 2; // 开始保存

    /**
     * Request code passed to EasyPermissions when asking for storage access.
     */
    private static final int REQUEST_CODE_SAVE_IMG = 10;

    private Bitmap mBitmap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
        getContractDetail();
    }

    private void getBundle() {
        mId = getIntent().getStringExtra("Id");
    }

    private void initView() {
        showBackBtn();
        setTitle("合同详情");
    }

    private void getContractDetail() {
        QybNetWork.ContractDetail(SignedContractDetailActivity.this, StringUtils.toString(PreferencesUtils.get("token", "")), mId, new SuccessCallBack<ReadySignElectronicBean>() {
            @Override
            public void onSuccess(ReadySignElectronicBean response) {
                mList.clear();
                mList = response.getData().getPacts();
                // Each URL is Constant.IMAGE_URL plus the page's picUrl; three pacts give three
                // entries in the same order.
                for (int i = 0; i < mList.size(); i++) {
                    mImages.add(Constant.IMAGE_URL+mList.get(i).getPicUrl());
                }
                viewPager.setAdapter(new SamplePagerAdapter(mImages));
                // The download button is added only after the list is filled, so saving never
                // starts on an empty list.
                showRightImageBtn(R.mipmap.download_white, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        requestPermissionShop(mImages);


                    }
                });
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Creates one PhotoView per URL on demand, and Glide fills it asynchronously. It holds the
     * list it was given, not a copy.
     */
    private static class SamplePagerAdapter extends PagerAdapter {
        List<String> mImages = new ArrayList<>();

        public SamplePagerAdapter(List<String> mImages){
            this.mImages = mImages;
        }

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            Glide.with(container.getContext())
                    .load(mImages.get(position))
                    .into(photoView);

            // Now just add PhotoView to ViewPager and return it
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return photoView;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes pages the pager drops so the container doesn't accumulate views.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity comparison
            // matches a page to its view.
            return view == object;
        }
    }

    /**
     * 动态申请SD卡读写权限
     */
    private void requestPermissionShop(List<String> picList) {
        // 6.0才用动态权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            savePicture(picList);
            return;
        }
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When permission is missing, this branch only makes the request; no saving starts here.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            // 没有申请过权限，现在去申请
            EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限", REQUEST_CODE_SAVE_IMG, perms);
        } else {
            savePicture(picList);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_SAVE_IMG && EasyPermissions.hasPermissions(this, permissions)) {
            savePicture(mImages);
        }
    }

    /**
     * Created as the activity is constructed on the main thread, so messages sent from worker
     * threads are handled there.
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
            }

        }
    };


    /**
     * 保存图片的方法
     * @param picList 要保存的图片的数组
     */
    private void savePicture(List<String> picList) {
        // Starts one concurrent thread per image, and each posts its own begin toast; three pages
        // give three threads and three "开始保存图片..." messages.
        for (int i = 0; i < picList.size(); i++) {

            final int finalI = i;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                    // The download runs on the worker thread, because network access is not
                    // allowed on the main thread. The handler is passed to the save utility so it
                    // can report the result.
                    Bitmap bitmap = SavePictureUtils.returnBitMap(picList.get(finalI).toString());
                    SavePictureUtils.saveImageToPhotos(getApplication(), bitmap, mHandler);
                }
            }).start();
        }


    }
}
