/*
 * Shows a page of four stacked images, one per section, under a tab bar whose selected tab follows
 * the scroll position, with buttons to contact customer service or apply. onCreate inflates and
 * binds the views, then initView loads the images and initScroll wires both directions: layout
 * listeners record each image's height, the scroll listener maps the scroll offset onto a tab, and
 * the tab listener scrolls to that tab's section. The section boundaries are running sums of
 * mHeight and the recorded heights, shared by both listeners. Both action buttons first check for
 * a stored token and open LoginActivity when it is empty.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

public class ResourceConservationSignActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;//返回键
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.tv_immediately_order)
    TextView tvImmediatelyOrder;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.rl_custom_service)
    RelativeLayout rlCustomService;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    /**
     * Tab titles, one per image section, in order; the tab loop runs over its length, so both icon
     * arrays need at least as many entries.
     */
    private final String[] mTitles = {"认证范围", "服务流程", "所需材料", "常见问题"};
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    /**
     * Filled once in initScroll, one entry per title, and handed to the tab layout as its tab
     * data.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;
    private PopupWindow mPopupWindow;
    /**
     * Base offset added to every section boundary, both when a scroll position is mapped to a tab
     * and when a tab is scrolled to.
     */
    private int mHeight;

    /**
     * Last measured heights of iv1 to iv4, zero until the first layout pass; their running sums
     * locate the section boundaries.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before binding, since ButterKnife finds the views in it, and
        // binding must come before initView, which uses the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        rlCustomService.setOnClickListener(this);
        tvTitle.setText(getString(R.string.resource_conservation_sign));
        tvImmediatelyOrder.setText(R.string.immediately_application);
        // Images load asynchronously, so their heights can change after the first layout; the
        // layout listeners in initScroll pick up the new sizes.
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "zyjybzrz_rzfw.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "zyjybzrz_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "zyjybzrz_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "zyjybzrz_cjwt.png").into(iv4);

        initScroll();
    }

    private void initScroll() {

        // These listeners are never removed, so each re-reads its image height on every global
        // layout pass and the section boundaries stay current as images finish loading.
        iv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取iv1的高
                mIvHeight1 = iv1.getHeight();
            }
        });
        iv2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取iv2的高
                mIvHeight2 = iv2.getHeight();
            }
        });
        iv3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取iv3的高
                mIvHeight3 = iv3.getHeight();
            }
        });
        iv4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取iv4的高
                mIvHeight4 = iv4.getHeight();
            }
        });

        // Runs on every scroll change and picks the tab from the previous offset only, ignoring
        // horizontal values.
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // oldt is the previous vertical offset; within the first 200 pixels the selected
                // tab is left unchanged.
                if (oldt > 200) {
                    // Example with mHeight 0 and image heights 1000, 800, 600: oldt 700 selects
                    // tab 0 (below 800), 900 tab 1 (between 800 and 1600), 1700 tab 2 (between
                    // 1600 and 2200), 2500 tab 3. An offset exactly on a boundary such as 1600
                    // matches no branch and keeps the current tab.
                    if (oldt < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < oldt && oldt < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldt && oldt < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldt) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                }
            }

            @Override
            public void onScrollStopped(boolean scroll) {

            }
        });


        // Pairs each title with the selected and unselected icon at the same index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        // The tab layout is looked up again by the same id from the decor view before the tab data
        // is set on it.
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    // Each tab scrolls to 100 pixels above its section's start; with the heights
                    // above, tab 2 scrolls to 1700, which the scroll listener maps back to tab 2,
                    // so the selection stays consistent.
                    scvScrollView.scrollTo(0, mHeight - 100);
                    ctlTabLayout.setCurrentTab(0);
                } else if (position == 1) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
                    ctlTabLayout.setCurrentTab(1);
                } else if (position == 2) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 - 100);
                    ctlTabLayout.setCurrentTab(2);
                } else if (position == 3) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100);
                    ctlTabLayout.setCurrentTab(3);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Back closes the page; the customer service entries and the apply button all need a non-empty
     * stored token, otherwise LoginActivity opens instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
            case R.id.iv_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
            case R.id.rl_custom_service:
                // A missing token falls back to the empty default, so it is treated the same as an
                // empty one.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    // Opens the chat screen through the application context.
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_immediately_order:
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    createOrder();
                }
                break;
        }
    }

    /**
     * 服务号、服务名
     * 289(体系认证)
     */
    private void createOrder() {
        // Sends the stored token with service number 289; the server's reply is only shown as a
        // toast, nothing else changes on this page.
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        PayNetWork.SystemCertification(token, "289", new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                // A reply shows its message whether or not it is marked successful.
                showToast(baseRequestBean.getMsg());
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // Any failure shows the failure message.
                showToast(respondBean.getMsg());
            }
        });
    }
}
