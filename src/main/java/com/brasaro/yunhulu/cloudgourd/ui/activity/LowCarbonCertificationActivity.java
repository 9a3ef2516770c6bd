/*
 * Shows a low-carbon certification detail screen of four long images under a tab bar, keeping the
 * selected tab and the scroll position in step. onCreate binds the views and calls initView, which
 * loads the images and then calls initScroll. Layout listeners record each image's rendered height
 * in the mIvHeight fields, and the scroll listener and the tab listener both turn those heights
 * into section boundaries. The contact and order buttons first check for a stored token and send
 * users without one to the login screen; ordering posts a request through PayNetWork and shows the
 * reply in a toast.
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

public class LowCarbonCertificationActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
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

    /**
     * Tab labels; the two icon arrays below are read at the same index in initScroll, so all three
     * arrays must keep the same length.
     */
    private final String[] mTitles = {
            "认证范围", "服务流程", "所需材料", "常见问题"
    };
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs
    };
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs
    };
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;


    private PopupWindow mPopupWindow;

    /**
     * iv data heights
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;

    /**
     * Added to every section boundary and scroll target; nothing in this class assigns it, so it
     * stays 0 and the first section starts at the top of the scroll content.
     */
    private int mHeight;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, and initView runs after binding
        // because it dereferences the bound fields.
        setContentView(R.layout.activity_custom_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The activity itself is the listener, so these taps all arrive in onClick below.
        ivBack.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        rlCustomService.setOnClickListener(this);

        tvTitle.setText(getString(R.string.low_carbon_certification));
        tvImmediatelyOrder.setText(R.string.immediately_application);

        // Each image is fetched by file name from Constant.PICTURE_URL_NEW; its height changes
        // once the picture arrives, and the layout listeners in initScroll record the new height.
        Glide.with(this).load(Constant.PICTURE_URL_NEW+"dtrzyhc_rzfw.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW+"dtrzyhc_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW+"dtrzyhc_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW+"dtrzyhc_cjwt.png").into(iv4);
        initScroll();
    }

    private void initScroll() {
        // These listeners are never removed, so each layout pass refreshes the heights, including
        // the pass after an image finishes loading; until then a height may still be 0.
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
        iv4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight4 = iv4.getHeight();
            }
        });
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int ox, int oy) {
                // Offsets of 200 or less change no tab. Boundaries are running sums of image
                // heights shifted up by 200. With heights 800, 600 and 700 and mHeight 0, oy 900
                // lies between 600 and 1200 and selects tab 1, while oy 500 lies below 600 and
                // keeps tab 0. If every height is still 0, any oy above 200 falls
                // through to tab 3.
                if (oy > 200) {
                    if (oy < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < oy && oy < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oy && oy < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if ( mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oy ) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                }
            }

            @Override
            public void onScrollStopped(boolean flag) {

            }
        });


        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();
        // Replaces the bound tab layout with a fresh lookup of the same id from the decor view,
        // before the tab data is set on it.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);

        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            // Scrolls to 100 pixels above where the chosen section starts; for position 2 with
            // heights 800 and 600 that is 0 + 800 + 600 - 100 = 1300.
            @Override
            public void onTabSelect(int position) {
                //tab 切换 item 的高度
                if (position == 0) {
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

    @Override
    public void onClick(View v) {
        // One Intent serves every branch; the back button and both title-bar ids simply finish the
        // screen.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
            case R.id.rl_custom_service:
                // An empty stored token means no signed-in user, so both contact entries open the
                // login screen instead of the chat screen.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_immediately_order:  //立即订购
                // Ordering needs the same token; without one the user goes to login and no request
                // is sent.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    createOrder();
                }
                break;

        }
    }

    private void createOrder() {
        // Sends the stored token with the fixed code "290". The reply message is shown in a toast
        // whether or not isSucc is true, while any failure shows the message from the failure bean.
        PayNetWork.SystemCertification(StringUtils.toString(PreferencesUtils.get("token", "")), "290", new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                if (baseRequestBean.isSucc()) {
                    showToast(baseRequestBean.getMsg());
                } else {
                    showToast(baseRequestBean.getMsg());
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }
}
