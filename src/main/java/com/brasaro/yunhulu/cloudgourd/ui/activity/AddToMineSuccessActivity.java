/*
 * Offers follow-up navigation after an add action: opening the user's trademark or patent list,
 * continuing, or leaving. The "Tag" extra read in getBundle picks the branch onClick takes. Tag 1
 * is paired with the trademark detail screen, and tags 2 and 3 with the patent list. The message
 * area opens a popup with two shortcuts to MainActivity. onResume refreshes the unread-count badge
 * from preferences each time the screen comes back to the foreground.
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
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class AddToMineSuccessActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.tv_go_on)
    TextView tvGoOn;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;

    private PopupWindow mPopupWindow;
    /**
     * Selects the onClick branch; it stays 1 unless the launching intent carries a "Tag" extra.
     */
    private int mTag = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_to_mine_success);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come after setContentView because the lookups search the inflated layout;
        // getBundle runs before initView, so mTag is set before any click can arrive.
        ButterKnife.bind(this);
        getBundle();
        initView();
    }

    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    private void getBundle() {
        // A missing extra yields 1, so an intent without "Tag" takes the trademark branches.
        mTag = getIntent().getIntExtra("Tag", 1);
    }

    private void initView() {
        // All five views share this activity's onClick; tvContent has no case there, so its taps
        // fall to default and do nothing.
        rlMessage.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvView.setOnClickListener(this);
        tvGoOn.setOnClickListener(this);
        tvContent.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_message:
                showPopupWindow();
                break;
            case R.id.tv_view:
                // Each branch opens a list screen and finishes this activity. Tags 1 and 2 also
                // finish the detail activity held in that class's static mActivity field, so Back
                // from the list does not return to the detail screen or to this one.
                if (mTag == 1) {
                    ActivityUtils.jumpToTargetActivity(AddToMineSuccessActivity.this, MyTradeMarkListActivity.class);
                    if (TradeMarkDetailActivity.mActivity != null) TradeMarkDetailActivity.mActivity.finish();
                    this.finish();
                } else if (mTag == 2) {
                    ActivityUtils.jumpToTargetActivity(AddToMineSuccessActivity.this, MyPatentListActivity.class);
                    if (PatentDetailActivity.mActivity != null) PatentDetailActivity.mActivity.finish();
                    this.finish();
                } else if (mTag == 3) {
                    // Tag 3 closes no detail screen; instead it passes
                    // Intent.FLAG_ACTIVITY_CLEAR_TOP and the slide animations to ActivityUtils.
                    ActivityUtils.jumpToTargetActivity(AddToMineSuccessActivity.this, MyPatentListActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, R.anim.in_left, R.anim.out_right);
                    this.finish();
                }
                break;
            case R.id.tv_go_on:
                // Only tags 1 and 2 act here; with any other tag the tap changes nothing.
                if (mTag == 1) {
                    if (TradeMarkDetailActivity.mActivity != null) TradeMarkDetailActivity.mActivity.finish();
                    this.finish();
                } else if (mTag == 2) {
                    if (PatentDetailActivity.mActivity != null) PatentDetailActivity.mActivity.finish();
                    this.finish();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 显示popupWindow
     */
    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        // A fresh PopupWindow is built on each tap and replaces the previous reference in
        // mPopupWindow.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }

    /**
     * 设置显示的view
     *
     * @return 显示的view
     */
    private View getPopupWindowContentView() {
        //加载布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both items go to MainActivity with clear-top; the message item adds a "Tag"
                // extra of 3 (the message tab) that the home item omits.
                ActivityUtils.jumpToTargetActivity(AddToMineSuccessActivity.this, MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, R.anim.in_left, R.anim.out_right);
            }
        });
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.jumpToTargetActivity(AddToMineSuccessActivity.this, MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "Tag", 3, R.anim.in_left, R.anim.out_right);
            }
        });
        return contentView;
    }

    /**
     * 未读消息数
     */
    private void messageCount() {
        // The stored value is cast to int. A value of 0, which includes the default when nothing
        // is stored, hides the badge; a stored 7 shows the text "7".
        if (((int) PreferencesUtils.get("message_count", 0)) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running this here rather than in onCreate refreshes the badge every time the user
        // returns to this screen.
        messageCount();
    }
}
