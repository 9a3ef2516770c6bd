/* Stand-in for FlycoTabLayout's CommonTabLayout (not served by any registry): a row of tappable tabs with title, icon and badge. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A horizontal bar with one equal-width tab per entity given to setTabData. Each tab shows the
 * entity's icon (when it has one) above its title, plus a hidden red badge for unread counts.
 * The current tab shows its selected icon and a blue title; the others their unselected icon and
 * a grey title. Tapping another tab makes it current and calls onTabSelect; tapping the current
 * tab calls onTabReselect. setCurrentTab only moves the highlight and calls no listener.
 */
public class CommonTabLayout extends LinearLayout {

    private static final int COLOR_SELECTED = 0xFF2B7DE9;
    private static final int COLOR_UNSELECTED = 0xFF666666;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<TextView> mTitleViews = new ArrayList<>();
    private ArrayList<ImageView> mIconViews = new ArrayList<>();
    private ArrayList<TextView> mMsgViews = new ArrayList<>();
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * Replaces the tabs with one per entity, in list order.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        mTabEntities = tabEntities;
        removeAllViews();
        mTitleViews.clear();
        mIconViews.clear();
        mMsgViews.clear();
        for (int i = 0; i < tabEntities.size(); i++) {
            addTab(i, tabEntities.get(i));
        }
        updateTabs();
    }

    private void addTab(final int position, CustomTabEntity entity) {
        Context context = getContext();
        FrameLayout tab = new FrameLayout(context);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        content.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setVisibility(entity.getTabSelectedIcon() == 0 && entity.getTabUnselectedIcon() == 0 ? GONE : VISIBLE);
        content.addView(icon);
        TextView title = new TextView(context);
        title.setText(entity.getTabTitle());
        title.setGravity(Gravity.CENTER);
        content.addView(title);
        tab.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        TextView msg = new TextView(context);
        msg.setTextColor(Color.WHITE);
        msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        msg.setGravity(Gravity.CENTER);
        int padding = dp(4);
        msg.setPadding(padding, 0, padding, 0);
        msg.setMinWidth(dp(16));
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.RED);
        badge.setCornerRadius(dp(8));
        msg.setBackground(badge);
        msg.setVisibility(GONE);
        FrameLayout.LayoutParams msgParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        msgParams.leftMargin = dp(18);
        msgParams.topMargin = dp(2);
        tab.addView(msg, msgParams);

        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position != mCurrentTab) {
                    setCurrentTab(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mTitleViews.add(title);
        mIconViews.add(icon);
        mMsgViews.add(msg);
    }

    private void updateTabs() {
        for (int i = 0; i < mTitleViews.size(); i++) {
            boolean selected = i == mCurrentTab;
            CustomTabEntity entity = mTabEntities.get(i);
            mTitleViews.get(i).setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
            int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            if (iconRes != 0) {
                mIconViews.get(i).setImageResource(iconRes);
            }
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabs();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    /**
     * The badge of the tab at position, for UnreadMsgUtils.show.
     */
    public TextView getMsgView(int position) {
        return mMsgViews.get(position);
    }

    public void hideMsg(int position) {
        mMsgViews.get(position).setVisibility(GONE);
    }
}
