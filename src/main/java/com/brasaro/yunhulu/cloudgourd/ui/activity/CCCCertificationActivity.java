/*
 * Shows a scrolling detail page of four remotely loaded images, with a four-tab bar kept in step
 * with the scroll position and buttons for chat support and placing an order. onCreate binds the
 * views and calls initView, which wires the click handlers, starts the image loads and calls
 * initScroll. initScroll records each image's laid-out height. The running sums of those heights
 * decide which tab is highlighted while scrolling and where a tapped tab scrolls to. Both the chat
 * and the order actions read the saved "token" preference and open LoginActivity when it is empty.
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

public class CCCCertificationActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;//联系客服
    @BindView(R.id.tv_immediately_order)
    TextView tvImmediatelyOrder;//立即下单
    @BindView(R.id.rl_custom_service)
    RelativeLayout rlCustomService;//点击联系客服
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;//悬浮框
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;//滑动的View


    private PopupWindow mPopupWindow;
    /**
     * Root view of the window, used only to look the tab layout up again by id in initScroll.
     */
    private View mDecorView;
    /**
     * Base offset added before every section boundary and scroll target computed in initScroll.
     */
    private int mHeight;

    /**
     * Indexed in step with both icon arrays when the tabs are built, so all three must have the
     * same length or the loop in initScroll runs past the shorter array; index i is also the tab
     * for image iv(i+1).
     */
    private final String[] mTitles = {
            "认证范围", "服务流程", "所需材料", "常见问题"
    };
    //未选中icon
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs
    };
    //选中icon
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs
    };
    /**
     * Filled once in initScroll with one entry per title, then handed to the tab layout.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * These heights stay 0 until the first layout pass, so before that every boundary collapses
     * onto mHeight and every tab tap scrolls to the same spot.
     */
    private int mIvHeight1 = 0;//图片高度
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;

    /**
     * Order matters: the layout must be inflated before ButterKnife.bind looks up the views, and
     * initView needs the bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Every listener is this activity, so all taps arrive in onClick below.
        ivBack.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        rlCustomService.setOnClickListener(this);
        tvTitle.setText(getString(R.string.ccc));
        tvImmediatelyOrder.setText(R.string.immediately_application);
        // Glide loads asynchronously, so the real image heights are only known after layout, which
        // is why initScroll measures them with layout listeners rather than reading them here.
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "ccc_rzfw.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "ccc_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "ccc_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "ccc_cjwt.png").into(iv4);
        initScroll();
    }

    /**
     * 初始化滑动监听
     */
    private void initScroll() {
        // The listener is never removed, so it runs on every layout pass and picks up the new
        // height once the loaded image resizes the view.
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
        // Works from oldy and does nothing at 200 or below. With mHeight 0 and heights 1000, 800,
        // 900: oldy 500 gives tab 0, 1200 gives tab 1 (800 to 1600), 1700 gives tab 2 (1600 to
        // 2500) and 2600 gives tab 3. An oldy exactly on a boundary such as 1600 matches no branch
        // and leaves the tab unchanged.
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                if (oldy > 200) {
                    if (oldy < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldy) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                }
            }

            @Override
            public void onScrollStopped(boolean b) {
            }
        });

        // Each TabEntity takes the title, the selected icon and the unselected icon for the same
        // index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        // Replaces the reference bound by ButterKnife with a fresh lookup of the same id from the
        // decor view.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        // A tap scrolls to the section's start minus 100 px. With the example heights, tab 2
        // scrolls to 1700. The scroll also fires onScrollChanged, which may select a tab again
        // from the old offset.
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                if (i == 0) {
                    scvScrollView.scrollTo(0, mHeight - 100);
                    ctlTabLayout.setCurrentTab(0);
                } else if (i == 1) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
                    ctlTabLayout.setCurrentTab(1);
                } else if (i == 2) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 - 100);
                    ctlTabLayout.setCurrentTab(2);
                } else if (i == 3) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100);
                    ctlTabLayout.setCurrentTab(3);
                }
            }

            @Override
            public void onTabReselect(int i) {
            }
        });
    }


    /**
     * Besides the bound back button, the title-bar ids also close the screen, but only the views
     * registered in initView send clicks here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                this.finish();
                break;
            case R.id.tv_contact_custom_service:
            case R.id.rl_custom_service:
                // A missing token reads as the default "", so a user who is not signed in is sent
                // to LoginActivity instead of the chat screen.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_immediately_order:
                // Same token check as for chat; only a signed-in user reaches createOrder.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))){
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }else {
                    createOrder();
                }

                break;
        }
    }

    /**
     * Sends the stored token through StringUtils.toString together with the fixed code "286". A
     * delivered response shows its message whether or not isSucc is true, while onFailure always
     * shows its message.
     */
    private void createOrder() {
        PayNetWork.SystemCertification(StringUtils.toString(PreferencesUtils.get("token","")), "286", new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                if (baseRequestBean.isSucc()){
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
