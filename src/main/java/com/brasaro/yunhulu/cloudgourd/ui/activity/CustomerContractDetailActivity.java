/*
 * Shows a customer's electronic contract pages as zoomable images and lets the user save them to
 * the gallery. onCreate reads the order number from the launching intent, then requests the
 * contract list using the stored token. On success, each page's picture path, prefixed with the
 * image base URL, is added to mImages, which feeds both the pager and a download button. Saving
 * checks storage permissions on Android 6.0 and above. It then fetches and stores each image on
 * its own background thread and reports progress as toasts through mHandler.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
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
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class CustomerContractDetailActivity extends GourdBaseActivity {
    @BindView(R.id.banner_contract)
    Banner bannerContract;
    @BindView(R.id.view_pager)
    HackyViewPager viewPager;

    /**
     * Request code passed with the storage-permission request so the permission result can be
     * matched to this request.
     */
    private final static int REQUEST_CODE_SAVE_IMG = 10;
    //图片保存成功的标识符
    private final int SAVE_SUCCESS = 0;
    //图片保存失败的标识符
    private final int SAVE_FAILURE = 1;
    /**
     * Posted from each worker thread before its download starts. These three codes are the
     * msg.what values that handleMessage tells apart.
     */
    private final int SAVE_BEGIN = 2;

    /**
     * Full image URLs in the same order as the contract list. The pager adapter and the download
     * button both read this same list.
     */
    private List<String> mImages = new ArrayList<>();

    private String mOrderNumber;

    private List<ElectronicContractListBean.DataBean> mContractList = new ArrayList<>();

    private boolean mRequestingPermission = false;

    /**
     * Created with no looper argument, so the handler is tied to the thread that builds the
     * activity, the main thread. That lets worker threads trigger showToast safely on the UI
     * thread. Being an inner class, it holds a reference to the activity.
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
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_detail);
        // Must follow setContentView so the annotated ids resolve against the inflated layout.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Runs before getContract because the request sends mOrderNumber.
        getBundle();
        initView();
        getContract();
    }

    private void getBundle() {
        // Null when the launcher passed no "OrderNumber" extra; the value is sent to the request
        // unchanged.
        mOrderNumber = this.getIntent().getStringExtra("OrderNumber");
    }

    private void initView() {
        setTitle(getString(R.string.electronic_contract_preview));
        showBackBtn();
    }

    /**
     * Variant for a bitmap that is already in memory. It applies the same permission check and
     * then saves directly to the gallery.
     */
    private void requestPermissionShop(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断是否已经赋予权限
            String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // If permission is missing, only the request dialog is shown (tagged with
            // REQUEST_CODE_SAVE_IMG), and this call returns without saving.
            if (EasyPermissions.hasPermissions(this, permission)) {
                //已获取存储权限，直接保存
                SavePictureUtils.saveImageToGallery(this, bitmap);
            } else {
                //这里就是权限请求框了
                EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限", REQUEST_CODE_SAVE_IMG, permission);
            }
        } else {
            //安卓6.0以下，安装时即已获取存储权限
            SavePictureUtils.saveImageToGallery(this, bitmap);
        }
    }

    private void getContract() {
        // The token is read from preferences with an empty-string default and normalised through
        // StringUtils.toString before being sent.
        PayNetWork.GetCustomerContractList(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, new SuccessCallBack<ElectronicContractListBean>() {
            @Override
            public void onSuccess(ElectronicContractListBean t) {
                mContractList.clear();
                // Replaces the list with the response's data.
                mContractList = t.getData();
                // For example, pages with picUrl "a.jpg" and "b.jpg" append Constant.IMAGE_URL +
                // "a.jpg" and then Constant.IMAGE_URL + "b.jpg".
                for (int i = 0; i < mContractList.size(); i++) {
                    mImages.add(Constant.IMAGE_URL + mContractList.get(i).getPicUrl());
                }
                // The adapter keeps the same list reference, so its count is mImages' size at the
                // time the pager asks.
                SamplePagerAdapter adapter = new SamplePagerAdapter(CustomerContractDetailActivity.this, mImages);
                viewPager.setAdapter(adapter);

                // The download button is installed only after a successful load, so a tap always
                // has the fetched URLs to save.
                showRightImageBtn(R.mipmap.download_white, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestPermissionShop(mImages);
                    }
                });
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // On failure, the server's message is shown and the pager is left without an
                // adapter.
                showToast(respondBean.getMsg());
            }
        });
    }

    /**
     * Same permission logic as the bitmap variant, but it downloads every URL in the list before
     * saving.
     */
    private void requestPermissionShop(List<String> mIamges) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断是否已经赋予权限
            String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, permission)) {
                //已获取存储权限，直接保存
                savePicture(mIamges);
            } else {
                //这里就是权限请求框了
                mRequestingPermission = true;
                EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限", REQUEST_CODE_SAVE_IMG, permission);
            }
        } else {
            //安卓6.0以下，安装时即已获取存储权限
            savePicture(mIamges);
        }
    }

    /**
     * Starts one thread per image, so saves run in parallel and may finish in any order. The list
     * is final so the worker threads can read it.
     */
    private void savePicture(final List<String> images) {
        for (int i = 0; i < images.size(); i++) {
            // Copied into a final local because the anonymous Runnable can only capture
            // effectively final variables, and the loop index changes.
            final int finalI = i;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // obtainMessage plus sendToTarget queues the message on the main thread, where
                    // the toast is shown.
                    mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();

                    // Turns the URL into a Bitmap on this worker thread rather than the main
                    // thread.
                    Bitmap bitmap = SavePictureUtils.returnBitMap(images.get(finalI).toString());

                    // Passes the application context rather than the activity. The handler is
                    // passed along so the save step can report back through it.
                    SavePictureUtils.saveImageToPhotos(getApplication(), bitmap, mHandler);
                }
            }).start();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause other than the storage-permission dialog, such as moving to another app, ends
        // this screen, so returning to it requires a fresh launch and a new request.
        if (!mRequestingPermission) {
            this.finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_SAVE_IMG) {
            mRequestingPermission = false;
            if (EasyPermissions.hasPermissions(this, permissions)) {
                savePicture(mImages);
            }
        }
    }


    /**
     * Static, so it holds no implicit reference to the activity. It shows one zoomable PhotoView
     * per URL.
     */
    private static class SamplePagerAdapter extends PagerAdapter {
        List<String> mImages = new ArrayList<>();
        private Context mContext;

        public SamplePagerAdapter(Context context, List<String> images) {
            mContext = context;
            mImages = images;
        }

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A new view is built for each page. Views are not reused; destroyItem simply removes
            // them.
            PhotoView photoView = new PhotoView(container.getContext());
            // Glide loads asynchronously into the view, tied to the lifecycle of the context given
            // to the adapter.
            Glide.with(mContext)
                    .load(mImages.get(position))
                    .into(photoView);

            // Now just add PhotoView to ViewPager and return it
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view returned by instantiateItem for this position.
            container.removeView((View) object);
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the view itself as the
            // page key.
            return view == object;
        }

    }

}
