/*
 * Base for activities built on the Fragmentation library's SupportActivity. It adds toast helpers,
 * plus header, loading, empty-state and error-view methods that do nothing unless a subclass
 * overrides them. Resource-id toasts resolve their text first and then hand it to Android's Toast.
 */
package com.brasaro.yunhulu.framework.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity extends SupportActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 显示 Toast 信息
     *
     * @param resId 字符串 id
     * @param time  Toast显示的长短时间
     */
    public void showToast(int resId, int time) {
        // An id that names no string resource makes getString throw Resources.NotFoundException.
        // Unlike the CharSequence overload, this path never sets gravity, so the toast appears at
        // the system default position.
        CharSequence message = getResources().getString(resId);
        Toast.makeText(this, message, time).show();
    }

    /**
     * 显示 Toast 信息
     *
     * @param message 字符串
     * @param time    Toast显示的长短时间
     */
    public void showToast(CharSequence message, int time) {
        // Gravity is set before show(), so the toast is centered with zero x and y offset; time
        // goes straight to Toast, normally LENGTH_SHORT or LENGTH_LONG. A null message (a failed
        // request's RespondBean carries none) shows an empty toast, as Toast refuses null text.
        Toast toast = Toast.makeText(this, message == null ? "" : message, time);
        //保持屏幕居中
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 显示 Toast 信息
     *
     * @param charSequence 字符串（文本信息）
     */
    public void showToast(CharSequence charSequence) {
        // This short form goes through the CharSequence overload, so it is centered.
        showToast(charSequence, Toast.LENGTH_SHORT);
    }

    /**
     * 显示 Toast 信息
     *
     * @param resId 字符串（文本信息）ID
     */
    public void showToast(int resId) {
        // This short form goes through the resource-id overload, so it is not centered.
        showToast(resId, Toast.LENGTH_SHORT);
    }

    /**
     * 隐藏标题栏
     */
    public void hideHeader() {

    }

    /**
     * 显示标题栏
     */
    public void showHeader() {

    }

    /**
     * 有加载提示动画
     */
    public void showLoading() {
    }

    /**
     * 有加载提示动画
     */
    public void showLoading(String content) {
    }

    /**
     * 加载失败提示。
     */
    public void showFailed() {

    }

    /**
     * 提交成功
     */
    public void showSuccess() {

    }

    /**
     * 关闭加载
     */
    public void hideLoading() {

    }

    /**
     * 空自定义
     */
    public void showNull(View.OnClickListener onClickListener) {

    }

    /**
     * 空自定义
     */
    public void hideNull() {

    }

    /**
     * 网络加载异常
     * onClickListener  重新加载方法回调。
     */
    public void showErrorView(View.OnClickListener clickListener) {
    }

    /**
     * 网络加载异常
     * onClickListener  重新加载方法回调。
     */
    public void showErrorView(int resId, View.OnClickListener clickListener) {

    }
}
