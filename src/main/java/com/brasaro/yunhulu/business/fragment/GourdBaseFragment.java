/*
 * Base fragment that adds shared status displays on top of `BaseFragment`: a spinner progress
 * dialog, an empty-state panel and status bar colouring. The loading dialog is created lazily on
 * the first `showLoading` call and reused afterwards. `hideLoading` depends on that instance
 * already existing. The empty-state panel is looked up in the host activity's layout each time it
 * is shown or hidden.
 */
package com.brasaro.yunhulu.business.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jaeger.library.StatusBarUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brasaro.yunhulu.business.R;
import com.brasaro.yunhulu.framework.view.fragment.BaseFragment;

/**
 * 所有fragment需要继承这个类，实现界面外状态显示统一
 */
public abstract class GourdBaseFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Progress dialog instance, created on first use in `showLoading` and then kept for the
     * fragment's lifetime.
     */
    private KProgressHUD mProgressHUD, mSuccessHUD, mFailedHUD;
    private View mView;
    private RelativeLayout mLoadLayout;
    private RelativeLayout mNullLayout;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the fragment's root view once it has been created.
        mView = view;
    }

    @Override
    public void showLoading() {
        // Delegates with a null label, so the spinner is shown with no text.
        showLoading(null);
    }

    @Override
    public void showLoading(String loadMsg) {
         // Builds the dialog only once: cancellable, dimming the background by half and spinning
         // at double speed. Later calls just change the label and show it again.
         if (mProgressHUD == null) {
            mProgressHUD = KProgressHUD.create(getActivity())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f);
        }
        mProgressHUD.setLabel(loadMsg);
        mProgressHUD.show();
    }

    @Override
    public void hideLoading() {
        // Expects `showLoading` to have run earlier, because `mProgressHUD` is only assigned
        // there.
        mProgressHUD.dismiss();
    }

    @Override
    public void showNull(View.OnClickListener clickListener) {
        super.showNull(clickListener);
        // Searches the whole activity window for `rl_null_layout`, not just this fragment's view.
        // That view must therefore exist in the layout the activity currently shows.
        mNullLayout = getActivity().findViewById(R.id.rl_null_layout);
        mNullLayout.setVisibility(View.VISIBLE) ;
    }

    @Override
    public void hideNull() {
        super.hideNull();
        // Looks the view up again instead of reusing the stored field, so hiding works even if
        // `showNull` was never called.
        mNullLayout = getActivity().findViewById(R.id.rl_null_layout);
        mNullLayout.setVisibility(View.GONE);
    }



    /**
     * 设置fragment状态栏颜色
     * @param color
     */
    @TargetApi(23)
    protected void setStatusBarColor(@ColorInt int color) {
        // Does nothing below API 23, because the light status bar flag only exists from Android M
        // onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(getActivity(), color, 0);
            // Makes the activity's first content child fit system windows. Without this, the
            // fullscreen layout flag below would let its content slide under the status bar.
            ViewGroup viewGroup = ((ViewGroup) getActivity().findViewById(android.R.id.content));
            ViewGroup contentChild = (ViewGroup) viewGroup.getChildAt(0);
            if (contentChild != null) {
                contentChild.setFitsSystemWindows(true);
            }
            // Only the `common_background` colour switches the status bar icons to dark, for
            // legibility on that background. Any other colour keeps light icons.
            if(color== getResources().getColor(R.color.common_background)){
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }else {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }



}
