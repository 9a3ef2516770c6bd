/*
 * Configures and shows a PopupWindow in one of five placements: at the bottom or centre of the
 * screen, above or below an anchor view, or below it at full width. Each method sets the size,
 * focus and a transparent background before showing. Three of them also dim the activity window to
 * half alpha and restore full alpha from a dismiss listener.
 */
package com.brasaro.yunhulu.business.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.brasaro.yunhulu.business.R;

public class PopupWindowUtils {

    /**
     * 底部弹出动画
     */
    public static void showPopupWindowBottom(View viewResId, PopupWindow popupWindow, final Activity activity) {
        // Full width with content height makes a sheet that spans the screen and is as tall as its
        // layout.
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A non-null background, even a transparent one, is what lets a focusable popup be
        // dismissed by back on older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        //添加pop窗口关闭事件
        final WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
        wlBackground.alpha = 0.5f;
        // setAttributes must be called for the alpha change to reach the window; setting the field
        // alone does not.
        activity.getWindow().setAttributes(wlBackground);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                wlBackground.alpha = 1f;
                activity.getWindow().setAttributes(wlBackground);
            }
        });
        //动画效果
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        // With zero offsets the popup sits flush at the bottom of the window that holds viewResId;
        // the view is used only to find that window.
        popupWindow.showAtLocation(viewResId, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 居中弹出动画
     */
    public static void showPopupWindowCenter(View viewResId, PopupWindow popupWindow, final Activity activity) {
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
        wlBackground.alpha = 0.5f;//0.0-1.0
        activity.getWindow().setAttributes(wlBackground);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                wlBackground.alpha = 1f;
                activity.getWindow().setAttributes(wlBackground);
            }
        });
        // Reuses the bottom popup's animation style.
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        popupWindow.showAtLocation(viewResId, Gravity.CENTER, 0, 0);
    }

    /**
     * 在anchor之上弹出
     */
    public static void showPopupAbove(View anchor, PopupWindow popupWindow, Context context, View popupLayout) {
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        // Replaces the transparent background set above with the app's bg_color.
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.bg_color)));
        // measure(0, 0) passes UNSPECIFIED specs, so the layout reports its natural size before it
        // is attached.
        popupLayout.measure(0, 0);
        int anchorWidth = anchor.getWidth();
        int popupWidth = popupLayout.getMeasuredWidth();
        int offset = anchorWidth / 2 - popupWidth / 2;
        int popupWindowWidth = popupLayout.getMeasuredWidth();
        int popupWindowHeight = popupLayout.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Centres the popup horizontally on the anchor and puts its bottom edge at the anchor's
        // top, in screen coordinates. Example: an anchor at x=100, y=500, width 200, with an 80x40
        // popup, gives x = 100 + 100 - 40 = 160 and y = 500 - 40 = 460.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() / 2 - popupWindowWidth / 2, location[1] - popupWindowHeight);
    }

    /**
     * 在anchor之下弹出
     */
    public static void showPopupDown(View anchor, PopupWindow popupWindow, Context context, View popupLayout, int xoff, int yoff) {
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        // As in showPopupAbove, bg_color replaces the transparent background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.bg_color)));
        popupLayout.measure(0, 0);
        int anchorWidth = anchor.getWidth();
        int popupWidth = popupLayout.getMeasuredWidth();
        int offset = anchorWidth / 2 - popupWidth / 2;
        // showAsDropDown puts the popup's top-left corner at the anchor's bottom-left corner,
        // moved by xoff and yoff.
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * 在anchor之下弹出，宽度铺满并调暗背景
     */
    public static void showPopupDownMatch(View anchor, PopupWindow popupWindow, final Activity activity, View popupLayout,
                                          int xoff, int yoff) {
        // Full width below the anchor, with the same dim-and-restore handling as the bottom popup.
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        //添加pop窗口关闭事件
        final WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
        wlBackground.alpha = 0.5f;
        activity.getWindow().setAttributes(wlBackground);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                wlBackground.alpha = 1f;
                activity.getWindow().setAttributes(wlBackground);
            }
        });
        popupLayout.measure(0, 0);
        int anchorWidth = anchor.getWidth();
        int popupWidth = popupLayout.getMeasuredWidth();
        int offset = anchorWidth / 2 - popupWidth / 2;
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * 透明背景弹窗
     */
    public static void showPopupTransparent(View anchor, PopupWindow popupWindow, Context context, View popupLayout,
                                            int xoff, int yoff) {
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Unlike showPopupDown, the transparent background is kept and the window is not dimmed.
        popupWindow.setOutsideTouchable(false);
        popupLayout.measure(0, 0);
        int anchorWidth = anchor.getWidth();
        int popupWidth = popupLayout.getMeasuredWidth();
        int offset = anchorWidth / 2 - popupWidth / 2;
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }
}
