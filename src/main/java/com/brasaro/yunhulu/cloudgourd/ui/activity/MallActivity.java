/*
 * Hosts a two-page mall screen: a ViewPager with a trademark page and a patent page, switched by a
 * SlidingTabLayout whose first tab comes from the "tab" intent extra. onCreate sets the layout,
 * binds views, reads the extra, wires clicks and then builds the pages, so bound fields and mTab
 * exist before initFragment uses them. Every click goes through one onClick: back closes with a
 * slide animation, the account icon opens MallAccountActivity, and the message area opens a popup
 * with shortcuts to MainActivity. onResume refreshes the unread badge from stored preferences each
 * time the screen returns.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.page.SampleFragmentPagerAdapter;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.PatentMallFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.TradeMarkMallFragment;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

public class MallActivity extends GourdBaseActivity {

    /**
     * Order must match mFragments: index 0 labels the trademark page, index 1 the patent page.
     */
    private final String[] mTitles = {"商标商城", "专利商城"};
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private SampleFragmentPagerAdapter mAdapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.stl_title)
    SlidingTabLayout stlTitle;
    @BindView(R.id.vp_mall)
    ViewPager vpMall;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.iv_account)
    ImageView ivAccount;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;

    /**
     * Assigned at the end of onCreate, so it points at the most recently created instance.
     */
    public static MallActivity mActivity;
    /**
     * Tab index selected on open: 0 shows the trademark page, 1 the patent page.
     */
    private int mTab;
    /**
     * Replaced by a new window on every tap of the message area.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_all);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);

        getBundle();
        initView();
        initFragment();
        mActivity = this;
    }

    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    private void getBundle() {
        // Falls back to 0, the trademark page, when the intent carries no "tab" extra.
        mTab = getIntent().getIntExtra("tab", 0);
    }

    private void initView() {
        // finish only marks the activity to close; the listener setup below and initFragment still
        // run after the login screen is started.
        if (!LoginUtils.isLogin()) {
            ActivityUtils.jumpToTargetActivity(this, LoginActivity.class);
            finish();
        }

        // All three views send their taps to this activity's onClick.
        ivBack.setOnClickListener(this);
        ivAccount.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // Called right after finish so the exit uses the in_left/out_right slide instead
                // of the default transition.
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.iv_account:
                ActivityUtils.jumpToTargetActivity(this, MallAccountActivity.class,true);
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
            default:
        }
    }

    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        // Built fresh with new content on each tap, so listeners always refer to this activity.
        mPopupWindow = new PopupWindow(contentView);
        // Anchored under rlMessage; the two numbers are the fixed offsets handed to
        // PopupWindowUtils.
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }

    private View getPopupWindowContentView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        inflate.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and removes the
                // activities above it in the task, including this one.
                ActivityUtils.jumpToTargetActivity(MallActivity.this, MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, R.anim.in_left, R.anim.out_right);
            }
        });
        inflate.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same jump as the home entry, but it also passes "Tag" with 2, and then posts an
                // Event built with 4 to subscribers through EventBusHelper.
                ActivityUtils.jumpToTargetActivity(MallActivity.this, MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "Tag", 2, R.anim.in_left, R.anim.out_right);
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return inflate;
    }

    private void initFragment() {
        // Cleared first so that a repeated call cannot add the two pages a second time.
        mFragments.clear();
        mFragments.add(TradeMarkMallFragment.getInstance());
        mFragments.add(PatentMallFragment.getInstance());
        mAdapter = new SampleFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vpMall.setAdapter(mAdapter);
        // Linking the tabs to the pager keeps swipes and tab taps in step; it must come after
        // setAdapter so the tabs see both pages.
        stlTitle.setViewPager(vpMall);

        // Runs after linking, since the tabs exist only then; for example, tab=1 in the intent
        // opens on the patent page.
        stlTitle.setCurrentTab(mTab);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, with 0 when nothing is stored; a stored 3 shows "3", while 0 hides
        // the badge with GONE so it takes no space.
        int messageCount = (int) PreferencesUtils.get("message_count", 0);
        if (messageCount == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(String.valueOf(messageCount));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}
