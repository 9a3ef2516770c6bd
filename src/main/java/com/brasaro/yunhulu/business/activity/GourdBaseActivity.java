/*
 * Abstract base activity that adds a shared title bar, loading and success overlays, and a
 * press-twice-to-exit helper on top of BaseActivity. Setting any content view also tints the
 * status bar with the common background colour, using the view just attached. The title-bar
 * helpers look up their views by id on every call, so they need a layout that contains those ids;
 * only showHeader and hideHeader check for null. Loading state is held in one LoadingDialog field,
 * and the success HUD is built once, reused, and dismissed after one second.
 */
package com.brasaro.yunhulu.business.activity;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.ColorInt;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brasaro.yunhulu.business.R;
import com.brasaro.yunhulu.business.widget.dialog.LoadingDialog;
import com.brasaro.yunhulu.framework.view.activity.BaseActivity;

public abstract class GourdBaseActivity extends BaseActivity implements View.OnClickListener {

    private ViewGroup mContentView;

    private RelativeLayout mLoadLayout;
    private RelativeLayout mNullLayout;
    private View mEmptyView;
    private View mErrorView;

    private KProgressHUD mProgressHUD;
    private KProgressHUD mSuccessHUD;
    private KProgressHUD mFailedHUD;

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always fall outside the window.
     */
    private long TOUCH_TIME = 0;

    /**
     * Window in milliseconds within which a second exit() call closes the app.
     */
    private static final long WAIT_TIME = 2000L;

    private boolean isShowPhoneLogDialog = false;
    
    private LoadingDialog loadingDialog;

    @Override
    public void setContentView(View contentView, ViewGroup.LayoutParams params) {
        // The parent attaches the view first, so setStatusBarColor can then find it as the first
        // child of the content frame.
        super.setContentView(contentView, params);
        //设置状态栏颜色
        setStatusBarColor(getResources().getColor(R.color.common_background));
    }

    /**
     * Acts only on API 23 and up and does nothing on older versions; the light-status-bar flag
     * (dark icons) is set only when the colour equals the common background, and any other colour
     * keeps just the fullscreen layout flag.
     */
    @TargetApi(Build.VERSION_CODES.M)
    protected void setStatusBarColor(@ColorInt final int color) {
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setColor(this, color, 0);

            ViewGroup mContentView = (ViewGroup) findViewById(android.R.id.content);

            // The first child is the layout given to setContentView; fitting system windows pads
            // it below the status bar, which the fullscreen layout flag would otherwise let it
            // draw under. It is null if no content has been set.
            ViewGroup viewGroup = (ViewGroup) mContentView.getChildAt(0);
            if (viewGroup != null) {
                viewGroup.setFitsSystemWindows(true);
            }

            if (color == getResources().getColor(R.color.common_background)){
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * 显示后退按钮
     */
    protected void showBackBtn() {
        showBackBtn(null);
    }

    /**
     * With a null listener the back area finishes the activity with a slide-out-to-the-right
     * transition; a non-null listener replaces that behaviour entirely. The left text button is
     * hidden so only the back icon shows.
     */
    protected void showBackBtn(View.OnClickListener listener) {
        ((TextView) findViewById(R.id.btn_left_text)).setVisibility(View.GONE);
        RelativeLayout rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        rlBack.setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.iv_back)).setVisibility(View.VISIBLE);
        if (listener != null) {
            rlBack.setOnClickListener(listener);
        } else {

            rlBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    // This must follow finish() so the exit uses these animations instead of the
                    // default ones.
                    GourdBaseActivity.this.overridePendingTransition(R.anim.in_left, R.anim.out_right);
                }
            });
        }
    }

    /**
     * 显示左文字按钮
     */
    protected void showLeftTextBtn(String text, View.OnClickListener listener) {
        ((RelativeLayout) findViewById(R.id.rl_back)).setVisibility(View.GONE);
        TextView btnBack = (TextView) findViewById(R.id.btn_left_text);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setText(text);
        btnBack.setOnClickListener(listener);
    }

    /**
     * 显示右文字按钮
     *
     * @param text
     * @param listener
     */
    protected void showRightTextBtn(String text, View.OnClickListener listener) {
        ((ImageButton) findViewById(R.id.btn_right)).setVisibility(View.GONE);
        ((ImageButton) findViewById(R.id.btn_right_mid)).setVisibility(View.GONE);
        TextView btnRightText = (TextView) findViewById(R.id.btn_right_text);
        btnRightText.setVisibility(View.VISIBLE);
        btnRightText.setText(text);
        btnRightText.setOnClickListener(listener);
    }

    /**
     * 隐藏右文字按钮
     *
     */
    protected void hideRightTextBtn() {
        ((ImageButton) findViewById(R.id.btn_right)).setVisibility(View.GONE);
        ((ImageButton) findViewById(R.id.btn_right_mid)).setVisibility(View.GONE);
        TextView btnRightText = (TextView) findViewById(R.id.btn_right_text);
        btnRightText.setVisibility(View.GONE);
    }

    /**
     * Makes the right text button visible and hides both image buttons, then enables or disables
     * it; disabling blocks clicks without removing its listener.
     */
    protected void rightTextClickable(boolean clickable) {
        ((ImageButton) findViewById(R.id.btn_right)).setVisibility(View.GONE);
        ((ImageButton) findViewById(R.id.btn_right_mid)).setVisibility(View.GONE);
        TextView btnRightText = (TextView) findViewById(R.id.btn_right_text);
        btnRightText.setVisibility(View.VISIBLE);
        btnRightText.setClickable(clickable);
        btnRightText.setEnabled(clickable);
    }

    /**
     * 显示右图片按钮
     *
     * @param listener
     */
    protected void showRightImageBtn(int imgResource, View.OnClickListener listener) {
        ((TextView) findViewById(R.id.btn_right_text)).setVisibility(View.GONE);
        ImageButton btnRight = (ImageButton) findViewById(R.id.btn_right);
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setImageResource(imgResource);
        btnRight.setOnClickListener(listener);
    }

    /**
     * 显示中间图片按钮
     *
     * @param listener
     */
    protected void showRightMidBtn(int imgResource, View.OnClickListener listener) {
        ((TextView) findViewById(R.id.btn_right_text)).setVisibility(View.GONE);
        ImageButton btnRightMid = (ImageButton) findViewById(R.id.btn_right_mid);
        btnRightMid.setVisibility(View.VISIBLE);
        btnRightMid.setImageResource(imgResource);
        btnRightMid.setOnClickListener(listener);
    }

    /**
     * A String overload beside Activity.setTitle(CharSequence); it writes to the title bar's
     * TextView, not the window title.
     */
    protected void setTitle(String title) {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(title);
    }


    @Override
    public void showHeader() {
        // The null check lets screens whose layout lacks the title bar call this without crashing.
        RelativeLayout rlHeader = (RelativeLayout) findViewById(R.id.rl_title_layout);
        if (rlHeader != null) {
            rlHeader.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideHeader() {
        RelativeLayout rlHeader = (RelativeLayout) findViewById(R.id.rl_title_layout);
        if (rlHeader != null) {
            rlHeader.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
    	showLoading(null);
    }

    @Override
    public void showLoading(String text) {
    	// Each call dismisses any dialog still shown and creates a new one, so hideLoading dismisses
    	// the one on screen; the text argument is not used.
    	if(loadingDialog!=null){
    		loadingDialog.dismiss();
    	}
    	loadingDialog=new LoadingDialog(this);
    	loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called; the dismissed dialog stays referenced and
        // is dismissed again by the next showLoading.
        if(loadingDialog!=null){
        	loadingDialog.dismiss();
        }
    }

    @Override
    public void showNull(View.OnClickListener onClickListener) {
        // The layout is looked up again on every call rather than cached, so it follows whatever
        // layout is current.
        super.showNull(onClickListener);
        mNullLayout = (RelativeLayout) findViewById(R.id.rl_null_layout);
        mNullLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNull() {
        super.hideNull();
        mNullLayout = (RelativeLayout) findViewById(R.id.rl_null_layout);
        mNullLayout.setVisibility(View.GONE);
    }


    @Override
    public void showSuccess() {
        // Built on the first call and reused afterwards; the transparent window colour leaves only
        // the icon visible.
        if (mSuccessHUD == null) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(R.drawable.icon_right);
            mSuccessHUD = KProgressHUD.create(this).setCustomView(imageView)
                .setWindowColor(getResources().getColor(android.R.color.transparent));
        }
        mSuccessHUD.show();
        // Dismisses after 1000 ms on the thread that called this; the isFinishing check skips the
        // dismiss if the activity is closing by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    mSuccessHUD.dismiss();
                }
            }
        }, 1000);
    }

    protected void exit() {
        // Example: a first press at t=10000 ms gives 10000 - 0 > 2000, so the toast shows and
        // TOUCH_TIME becomes 10000; a press at 11500 gives 1500, not above 2000, so the app exits;
        // a press at 12500 instead gives 2500 and shows the toast again.
        if ((System.currentTimeMillis() - TOUCH_TIME) > WAIT_TIME) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            TOUCH_TIME = System.currentTimeMillis();
        } else {
            finish();
            // System.exit(0) ends the whole process, not only this activity.
            System.exit(0);
        }
    }

    /**
     * Locks every subclass screen to portrait each time it resumes, before the superclass resume
     * runs.
     */
    @Override
    protected void onResume() {
        // 强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onResume();
    }
}
