/*
 * Lets the user drag an ImageView's picture with one finger and pinch-zoom it with two, by
 * rewriting the view's image matrix. At the start of each gesture the view's image matrix is
 * copied into currentMatrix. Every move then rebuilds matrix from that copy plus the total
 * translation or scale since the start. The mode field decides which transform a move applies.
 */
package com.brasaro.yunhulu.business.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class TouchListener implements View.OnTouchListener {

    private static final int MODE_DRAG = 1;//拖拉照片模式
    private static final int MODE_ZOOM = 2;//缩放照片模式

    private int mode = 0;//初始状态

    private Context mContext;

    private PointF startPoint = new PointF();
    private Matrix matrix = new Matrix();
    private Matrix currentMatrix = new Matrix();

    private float startDis;
    private PointF midPoint;//中心点
    private ImageView matrixPicture;

    public TouchListener(Context c, ImageView matrixPicture) {
        super();
        mContext = c;
        this.matrixPicture = matrixPicture;
    }

    //触屏监听
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                mode = MODE_DRAG;
                currentMatrix.set(matrixPicture.getImageMatrix());
                startPoint.set(event.getX(), event.getY());
                break;

            // Below 10 px the mode, midpoint and matrix are left as they were (no zoom starts),
            // but startDis is still updated.
            case MotionEvent.ACTION_POINTER_DOWN://手指放到屏幕（多个触点中的一点不是第一个触点，且屏幕上已有至少一个触点存在）时触发
                startDis = distance(event);
                if (startDis > 10f) {//两指距离大于10f时，记录缩放起点
                    mode = MODE_ZOOM;
                    midPoint = mid(event);//设置触点
                    currentMatrix.set(matrixPicture.getImageMatrix());
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP://手指离开屏幕时发生。将要不再跟踪特定触点
                // Lifting any finger, even one of two, ends the gesture, so later moves change
                // nothing until a new finger goes down.
                mode = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {//单指拖拉模式
                    float dx = event.getX() - startPoint.x;//得到x轴移动的距离
                    float dy = event.getY() - startPoint.y;//得到y轴移动的距离
                    // Because each move starts from the snapshot, dx and dy are totals since
                    // ACTION_DOWN, not per-event steps.
                    matrix.set(currentMatrix);
                    matrix.postTranslate(dx, dy);

                } else if (mode == MODE_ZOOM) {//双指缩放模式
                    float endDis = distance(event);
                    if (endDis > 10f) {
                        // Scale is relative to the starting spacing: fingers 100 px apart that
                        // move to 150 px give 1.5, applied around the midpoint saved at
                        // ACTION_POINTER_DOWN.
                        float rateScale = endDis / startDis;
                        matrix.set(currentMatrix);
                        matrix.postScale(rateScale, rateScale, midPoint.x , midPoint.y);
                    }
                }
                break;
        }
        matrixPicture.setImageMatrix(matrix);
        // Returning true consumes the down event, which Android requires before it sends the rest
        // of the gesture to this listener.
        return true;
    }

    //多点触摸时两点之间的距离
    private float distance(MotionEvent event) {

        // Reads pointers 0 and 1, so it is called only while a second finger is down.
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    //取多指触摸的中心点
    private PointF mid(MotionEvent event) {
        float midX = (event.getX(1) + event.getX(0)) / 2;
        float midY = (event.getY(1) + event.getY(0)) / 2;
        return new PointF(midX, midY);
    }
}
