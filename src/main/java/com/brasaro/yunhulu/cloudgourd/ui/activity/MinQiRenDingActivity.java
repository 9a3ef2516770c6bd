/*
 * Shows the private-enterprise certification page. Three images loaded from the picture server
 * form the sections of a sticky scroll view. A three-tab bar follows the scroll position and also
 * jumps to a section when tapped. Section heights come from global-layout listeners, so the
 * mapping between tabs and positions is right only after layout. ApplyPresenter, with this
 * activity as its ApplyView, first reports whether an application already exists and later reports
 * the result of applying; either case disables the apply button. The contact and apply actions
 * need a stored login token and otherwise open LoginActivity.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amar.library.ui.StickyScrollView;
import com.amar.library.ui.interfaces.IScrollViewListener;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.ToastUtil;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.presenter.ApplyPresenter;
import com.brasaro.yunhulu.cloudgourd.view.ApplyView;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

/**
 * 民企认定
 */

public class MinQiRenDingActivity extends GourdBaseActivity implements ApplyView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.tv_immediately_order)
    TextView tvImmediatelyOrder;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;

    private ApplyPresenter applyPresenter;

    /**
     * Three titles, so the tab loop uses only the first three entries of the four-entry icon
     * arrays.
     */
    private final String[] mTitles = {"认证条件", "确认程序", "基本流程"};


    private int mIconUnselectIds[] = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int mIconSelectIds[] = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private PopupWindow mPopupWindow;
    private View mDecorView;

    /**
     * Offset added before the first section in every scroll and tab calculation; nothing in this
     * class assigns it, so it stays 0.
     */
    private int mHeight;
    /**
     * Measured section heights, which stay 0 until their image's first layout pass.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must precede initView, which dereferences the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);

        tvTitle.setText("民营企业认定");
        tvImmediatelyOrder.setText(R.string.immediately_application);

        applyPresenter = new ApplyPresenter(MinQiRenDingActivity.this);
        // The presenter answers through getApplyInfo, which may disable the button before the user
        // taps it.
        applyPresenter.getApplyInfo(this, "728");
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "mqrd_rztj.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "mqrd_qrcx.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "mqrd_jblc.png").into(iv3);

        initScroll();
    }

    private void initScroll() {
        // These listeners stay registered, so every layout pass, including one after an image
        // finishes loading, refreshes the stored height.
        iv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight1 = iv1.getHeight();
            }
        });
        iv2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight2 = iv2.getHeight();
            }
        });
        iv3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight3 = iv3.getHeight();
            }
        });
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                // Uses the previous position, oldY. For example, with mHeight 0 and heights of
                // 600, 900 and 700: at 300 tab 0 is selected; at 700 tab 1 (400 < 700 < 1300); at
                // 1400 tab 2 (1300 < 1400 < 2000). At 200 or less, or above 2000, the tab is left
                // unchanged.
                if (oldY > 200) {
                    if (oldY < mIvHeight1 + mHeight - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mIvHeight1 + mHeight - 200 < oldY && oldY < mIvHeight1 + mIvHeight2 + mHeight - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mIvHeight1 + mIvHeight2 + mHeight - 200 < oldY && oldY < mIvHeight1 + mIvHeight2 + mIvHeight3 + mHeight - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    }
                }

            }

            @Override
            public void onScrollStopped(boolean clampedX) {

            }
        });

        // Icons are passed as selected and then unselected, matching the TabEntity argument order.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);

        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab scrolls to 100 px above its section start. For example, with mHeight 0
                // and iv1 600 px tall, tab 1 scrolls to 500.
                if (position == 0) {
                    scvScrollView.scrollTo(0, mHeight - 100);
                    ctlTabLayout.setCurrentTab(0);
                } else if (position == 1) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
                    ctlTabLayout.setCurrentTab(1);
                } else if (position == 2) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 - 100);
                    ctlTabLayout.setCurrentTab(2);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Falls through, so any of the three back-style views closes the page.
            case R.id.iv_back://返回键
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
                //在线客服
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    // An empty stored token is treated as not logged in, so login opens instead of
                    // chat.
                    Intent mIntent = new Intent();
                    mIntent.setClass(MinQiRenDingActivity.this, LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    Intent mIntent = new Intent();
                    mIntent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(mIntent);
                }
                break;
            case R.id.tv_immediately_order:
                //立即申请
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    // The same token check gates applying; createOrder runs only with a token.
                    Intent mIntent = new Intent();
                    mIntent.setClass(MinQiRenDingActivity.this, LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    createOrder();
                }
                break;

        }

    }

    /**
     * The result comes back through applySuccess or showMsg.
     */
    private void createOrder() {
        applyPresenter.apply(MinQiRenDingActivity.this, "728");
    }

    @Override
    public void applySuccess() {
        disableApply();
    }

    @Override
    public void getApplyInfo(String applyInfo) {
        // Only the exact string "1" disables the button; null, empty or any other value leaves it
        // active.
        if (!TextUtils.isEmpty(applyInfo) && applyInfo.equals("1")) {
            disableApply();
        }
    }


    /**
     * Disabling the view stops further taps, so onClick cannot send a second apply request from
     * this button.
     */
    private void disableApply() {
        tvImmediatelyOrder.setText("申请中");
        tvImmediatelyOrder.setEnabled(false);
        tvImmediatelyOrder.setBackgroundColor(Color.parseColor("#989898"));
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.shortToast(msg);
    }

}
