/*
 * Base for fragments built on the Fragmentation library's SupportFragment. Each subclass names its
 * layout through getFragmentLayout, onCreateView inflates that layout, and onViewCreated then
 * passes the inflated root to a private view-injection step. The loading, empty-state and
 * error-view methods do nothing unless a subclass overrides them.
 */
package com.brasaro.yunhulu.framework.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment extends SupportFragment {

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Inflates against container with attachToRoot false, so the parent's layout parameters apply
     * but the fragment framework, not this call, adds the view. getFragmentLayout must return a
     * valid layout id, or inflation throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 绑定布局
        View rootView = inflater.inflate(getFragmentLayout(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Receives the same root view that onCreateView returned.
        injectViews(view);
    }

    private void injectViews(View rootView) {
    }

    /**
     * 设置Fragment要显示的布局
     */
    protected abstract int getFragmentLayout();

    /**
     * 不依附与视图。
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
    public void showErrorView(View layout, @Nullable View.OnClickListener onClickListener) {
    }

    /**
     * 网络加载异常
     * onClickListener  重新加载方法回调。
     */
    public void showErrorView(View layout, @IdRes int id, @Nullable View.OnClickListener onClickListener) {

    }
}
