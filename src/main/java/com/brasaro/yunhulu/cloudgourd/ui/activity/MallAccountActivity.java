/*
 * Shows the user's trademark and patent accounts as two fragment pages under a sliding tab strip,
 * both built from the "Mine" extra. If no token is stored, it opens login and finishes. The header
 * has a back button, a button that returns to MallActivity when "Mine" was given, and a message
 * popup. The popup's items bring MainActivity back to the top, either on its default page or on
 * page 2 with event 4 posted. On every resume, the unread count stored by MainActivity is shown as
 * a badge.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.MallAccountManageFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.PatentAccountManageFragment;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

public class MallAccountActivity extends GourdBaseActivity {

    /**
     * Static handle to the latest instance, set in onCreate and cleared in onDestroy.
     */
    public static MallAccountActivity mActivity;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.stl_title)
    SlidingTabLayout stlTitle;
    @BindView(R.id.vp_mall_account)
    ViewPager vpMallAccount;
    @BindView(R.id.iv_back_to_mall)
    ImageView ivBackToMall;
    private MyPagerAdapter mAdapter;
    private final String[] mTitles = {"我的商标", "我的专利"};
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private PopupWindow mPopupWindow;
    private String mTag = "";
    /**
     * Stays empty unless the "Mine" extra is present; it is passed to both fragments, and when
     * non-empty the back-to-mall button also opens MallActivity.
     */
    private String  mMine = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_account);
        setStatusBarColor(this.getResources().getColor(R.color.blue_bg));
        mActivity = this;
        ButterKnife.bind(this);
        // getBundle must run before initFragment, which passes mMine into each fragment.
        getBundle();
        initView();
        initFragment();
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
        if (getIntent().getStringExtra("Tag") != null) {
            mTag = getIntent().getStringExtra("Tag");
        }
        if (getIntent().getStringExtra("Mine") != null) {
            mMine = getIntent().getStringExtra("Mine");
        }
    }

    private void initView() {
        // finish() does not end onCreate, so the views and fragments are still built for an
        // instance that is already finishing.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            this.finish();
        }
        ivBack.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        ivBackToMall.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_message:
                showPopupWindow();
                break;
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.iv_back_to_mall:
                // MallActivity is started only when the screen was opened with Mine; otherwise
                // this button just closes the screen.
                if(!TextUtils.isEmpty(mMine)){
                    Intent intentBack = new Intent();
                    intentBack.setClass(this, MallActivity.class);
                    startActivity(intentBack);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
                finish();
            default:
                break;
        }
    }

    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        // A new PopupWindow is built on every tap and shown below the message icon, with offsets
        // -90 and 15 handled by PopupWindowUtils.
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }

    private View getPopupWindowContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MallAccountActivity.this, MainActivity.class);
                // CLEAR_TOP finishes any activities stacked above an existing MainActivity, so the
                // user returns to it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MallAccountActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // MainActivity.getBundle reads Tag 2 as the page index, and its onEvent maps event
                // 4 to page 3.
                intent.putExtra("Tag", 2);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return contentView;
    }

    private void initFragment() {
        mFragments.add(MallAccountManageFragment.getInstance(mMine));
        mFragments.add(PatentAccountManageFragment.getInstance(mMine));
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vpMallAccount.setAdapter(mAdapter);
        vpMallAccount.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        stlTitle.setViewPager(vpMallAccount);
    }

    /**
     * Serves the two fragments built in initFragment by index; mTitles shares those indices, so
     * titles 0 and 1 label the trademark and patent pages.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is written by MainActivity.getMessageCount. A value of zero, or no value at
        // all, hides the badge; any other value is shown as text, so 3 shows "3".
        if ((int) PreferencesUtils.get("message_count",0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count",0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }

}
