/*
 * Shows a success screen: the back arrow and the bottom button both close it, and the message area
 * opens a popup menu leading back to MainActivity. onCreate sets the layout, binds views with
 * ButterKnife, then registers the activity itself as the click listener. onClick routes taps by
 * view id, while the popup's entries install their own anonymous listeners.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

public class AppCodeSuccessActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_view)
    TextView tvView;

    private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_examine_success);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Must follow setContentView, since binding looks up views in the inflated layout, and
        // must precede initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvView.setOnClickListener(this);
        // The label is set in code, but tapping it only finishes this activity, without the slide
        // animation used by the back arrow.
        tvView.setText(getString(R.string.back_to_home));
        rlMessage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // Applied right after finish so the closing transition uses these animations
                // instead of the default ones.
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.tv_view:
                finish();
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("all")
    private void showPopupWindow() {
        View popupWindowContentView = getPopupWindowContentView();
        // A new popup is built on every tap and replaces the one previously held in the field.
        mPopupWindow = new PopupWindow(popupWindowContentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, popupWindowContentView, -90, 15);
    }

    /**
     * Inflates the message popup and wires up its home and message entries.
     *
     * @return contentView
     */
    private View getPopupWindowContentView() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityUtils.jumpToTargetActivity(AppCodeSuccessActivity.this, MainActivity.class, (Intent.FLAG_ACTIVITY_CLEAR_TOP), R.anim.in_left, R.anim.out_right);
            }

        });
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same clear-top jump as the home entry, plus an extra under key "Tag" with value
                // 3, the message tab, for MainActivity to read.
                ActivityUtils.jumpToTargetActivity(AppCodeSuccessActivity.this, MainActivity.class, (Intent.FLAG_ACTIVITY_CLEAR_TOP), "Tag", 3, R.anim.in_left, R.anim.out_right);
            }

        });

        return contentView;
    }

}
