/*
 * Displays one image, taken from the ImageUrl extra, in two ImageViews. myPicture can be dragged
 * with one finger and pinch-zoomed with two through TouchListener, which rewrites its image
 * matrix; myPicture1 is the view the save button writes out. On API 23 and above, saving first
 * checks storage permissions, requests them if missing, and saves from onRequestPermissionsResult
 * once they are granted.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.utils.SavePictureUtils;
import com.brasaro.yunhulu.cloudgourd.R;

import pub.devrel.easypermissions.EasyPermissions;

public class FlowPictureDetailActivity extends GourdBaseActivity {

  /**
   * Ties the permission request to its result in onRequestPermissionsResult.
   */
  private static final int REQUEST_CODE_SAVE_IMG = 10;
  @BindView(R.id.iv_save_picture)
  ImageView ivSavePicture;
  @BindView(R.id.my_picture)
  ImageView myPicture;
  @BindView(R.id.my_picture_1)
  ImageView myPicture1;
  private String mImageUrl;
  private Bitmap mBitmap;


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tm_picture_detail);
    setStatusBarColor(getResources().getColor(R.color.blue_bg));
    ButterKnife.bind(this);
    getBundle();
    initView();
  }

  private void getBundle() {
    Intent intent = getIntent();
    // Read once in onCreate, before initView hands it to Glide for both views.
    mImageUrl = intent.getStringExtra("ImageUrl");
  }

  private void initView() {
    setTitle("图片详情");
    showBackBtn();
    Glide.with(this).load(mImageUrl).into(myPicture);
    Glide.with(this).load(mImageUrl).into(myPicture1);
    // Passing this works because the activity acts as a View.OnClickListener, and its onClick
    // override handles the save button.
    ivSavePicture.setOnClickListener(this);
    // Only myPicture responds to touch, so myPicture1 keeps its original layout.
    myPicture.setOnTouchListener(new TouchListener());
  }


  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_save_picture:
        myPicture.setDrawingCacheEnabled(true);
        mBitmap = myPicture.getDrawingCache();
        mBitmap = mBitmap;
        mBitmap = Bitmap.createBitmap(mBitmap);
        requestPermissionShop(mBitmap);
        break;
    }
  }


  //读写权限
  private void requestPermissionShop(Bitmap myBitmap) {
    // Below API 23, storage permissions are granted at install time, so saving proceeds directly.
    if (Build.VERSION.SDK_INT >= 23) {
      String[] perms = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
      if (EasyPermissions.hasPermissions(this, perms)) {
        SavePictureUtils.SaveBitmapFromView(this, myPicture1);
      } else {
        // EasyPermissions shows the rationale text when needed, and the outcome arrives in
        // onRequestPermissionsResult with REQUEST_CODE_SAVE_IMG.
        EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限",
            REQUEST_CODE_SAVE_IMG, perms);
      }
    } else {
      SavePictureUtils.SaveBitmapFromView(this, myPicture1);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Saves only if the request code matches and every requested permission is now held. A denial
    // does nothing.
    if (requestCode == REQUEST_CODE_SAVE_IMG && EasyPermissions.hasPermissions(this, permissions)) {
      SavePictureUtils.SaveBitmapFromView(this, myPicture1);
    }
  }

  /**
   * State persists across gestures. matrix holds the last transform applied, and currentMatrix
   * holds the image matrix at the start of a drag or zoom.
   */
  private final class TouchListener implements View.OnTouchListener {
    /**
     * 记录是拖拽还是缩放
     */
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;
    private int mode = 0;// 初始状态
    /**
     * 用于记录开始时候的坐标位置
     */
    private PointF startPoint = new PointF();
    /**
     * 用于记录拖拉图片移动的坐标位置
     */
    private Matrix matrix = new Matrix();
    /**
     * 用于记录图片要进行拖拉时候的坐标位置
     */
    private Matrix currentMatrix = new Matrix();
    /**
     * 两个手指的开始距离
     */
    private float startDis;
    /**
     * 两个手指的中间点
     */
    private PointF midPoint;


    @Override
    public boolean onTouch(View v, MotionEvent event) {
      // ACTION_MASK strips the pointer-index bits, so POINTER_DOWN and POINTER_UP match for any
      // finger.
      switch (event.getAction() & MotionEvent.ACTION_MASK) {
        // 手指压下屏幕
        case MotionEvent.ACTION_DOWN:
          mode = MODE_DRAG;
          // 记录ImageView当前的移动位置
          currentMatrix.set(myPicture.getImageMatrix());
          startPoint.set(event.getX(), event.getY());
          break;
        // 手指在屏幕上移动，该事件会被不断触发
        case MotionEvent.ACTION_MOVE:
          // 拖拽
          if (mode == MODE_DRAG) {
            float dx = event.getX() - startPoint.x; // 得到x轴的移动距离
            float dy = event.getY() - startPoint.y; // 得到y轴的移动距离
            // 在没有移动之前的位置上进行移动
            matrix.set(currentMatrix);
            // Translation is measured from the gesture's start, not added up per event. A finger
            // moving from (100,100) to (130,90) gives dx=30, dy=-10 relative to currentMatrix.
            matrix.postTranslate(dx, dy);
          }
          // 缩放
          else if (mode == MODE_ZOOM) {
            float endDis = distance(event);// 结束距离
            if (endDis > 10f) { // 两个手指并拢在一起的时候像素大于10
              // Scale is relative to the finger spread at POINTER_DOWN. Fingers 100px apart that
              // spread to 150px give 1.5, applied around the midpoint recorded then.
              float scale = endDis / startDis;// 得到缩放倍数
              matrix.set(currentMatrix);
              matrix.postScale(scale, scale, midPoint.x, midPoint.y);
            }
          }
          break;
        // Any finger lifting ends the gesture, and the image keeps matrix. Later moves do nothing
        // until the next DOWN or POINTER_DOWN starts again from the current image matrix.
        case MotionEvent.ACTION_UP:
          // 手指离开屏幕
        case MotionEvent.ACTION_POINTER_UP:
          // 当触点离开屏幕，但是屏幕上还有触点(手指)
          mode = 0;
          break;

        // 当屏幕上已经有触点(手指)，再有一个触点压下屏幕
        case MotionEvent.ACTION_POINTER_DOWN:
          /** 计算两个手指间的距离 */
          startDis = distance(event);
          /** 计算两个手指间的中间点 */
          if (startDis > 10f) { // 两个手指并拢在一起的时候像素大于10
            // Zoom starts only when the fingers are more than 10px apart, which also keeps
            // endDis/startDis from dividing by a near-zero distance.
            mode = MODE_ZOOM;
            midPoint = mid(event);
            // 记录当前ImageView的缩放倍数
            currentMatrix.set(myPicture.getImageMatrix());
          }
          break;
      }
      // The matrix is applied after every action type. Returning true consumes the touch, so later
      // MOVE and UP events keep reaching this listener.
      myPicture.setImageMatrix(matrix);
      return true;
    }

    /**
     * 计算两个触点间的距离
     */
    private float distance(MotionEvent event) {
      // Uses the first two pointers, so it runs only while at least two fingers are down. For
      // example, points (0,0) and (30,40) give 50.
      float x = event.getX(1) - event.getX(0);
      float y = event.getY(1) - event.getY(0);
      //两个手指滑动的距离
      return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 计算两个触点间的中间点
     */
    private PointF mid(MotionEvent event) {
      // Averages the first two pointers: (0,0) and (30,40) give (15,20).
      float midX = (event.getX(1) + event.getX(0)) / 2;
      float midY = (event.getY(1) + event.getY(0)) / 2;
      return new PointF(midX, midY);
    }
  }


}
