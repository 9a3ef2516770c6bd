/*
 * Presents a detail page with four remote images in a sticky scroll view and a four-tab bar kept
 * in step with the scroll position. Setup runs in a fixed order: onCreate inflates and binds,
 * initView sets the click handlers and image loads, and initScroll measures the sections and links
 * the tabs and scrolling through shared height fields. Clicks close the screen, open chat or
 * login, or send an order request, with the login state checked through LoginUtils.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

public class ISO13485Activity extends GourdBaseActivity {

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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;

    private PopupWindow mPopupWindow;

    /**
     * The four titles share their positions with both icon arrays and with the four image
     * sections, so all of them must stay aligned.
     */
    private final String[] mTitles = {
            "产品描述", "服务流程", "所需材料", "常见问题"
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
    /**
     * Offset added ahead of every section boundary; it is never written in this class, so it stays
     * 0.
     */
    private int mHeight;
    /**
     * Heights stay 0 until layout runs, so the scroll and tab mapping treat every section as empty
     * before then.
     */
    private int mIvHeight1 =0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    private View mDecorView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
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

        tvTitle.setText(getString(R.string.ISO13485));
        tvImmediatelyOrder.setText(R.string.immediately_application);

        // Each load finishes later, and a view's height can change when its image arrives; the
        // layout listeners below track that change.
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "iso13485_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "iso13485_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "iso13485_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "iso13485_cjwt.png").into(iv4);

        initScroll();

    }
    private void initScroll() {

        // Fires on every layout pass of the tree, not just once, so mIvHeight1 follows resizes.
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

        // Keep the selected tab in step with the section scrolled into view
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // oldt is the offset before this scroll step. Boundaries are running sums of the
                // heights, each shifted 200 px earlier. Example with heights 500, 700, 400 and
                // mHeight 0: oldt 250 gives tab 0; oldt 450 and 800 lie in 300 to 1000, tab 1; oldt
                // 1100 lies in 1000 to 1400, tab 2; oldt 1500 gives tab 3. mIvHeight4 is not read.
                if (oldt > 200) {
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
            public void onScrollStopped(boolean isStopped) {
            }
        });


        // Builds one tab per title; the list is never cleared, so this must run only once per
        // activity.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();

        // Looks the tab bar up again from the decor view by the same id and keeps that reference
        // for the data and listener set below.
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);

        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The target offset is 100 px above the section start. With heights 500, 700 and
                // 400, tab 3 scrolls to 1500. Setting the tab afterwards marks it as selected.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;

            case R.id.tv_contact_custom_service:
            case R.id.rl_custom_service:
                // Picks the destination by login state: chat when logged in, otherwise the login
                // screen.
                ActivityUtils.jumpToTargetActivity(this,
                        LoginUtils.isLogin() ? ChatIntentActivity.class : LoginActivity.class);
                break;

            case R.id.tv_immediately_order:
                // Ordering requires login; otherwise the user is sent to log in and no request is
                // sent.
                if (LoginUtils.isLogin()){
                    createOrder();
                }else {
                    ActivityUtils.jumpToTargetActivity(this, LoginActivity.class);
                }
                break;
        }

    }

    private void createOrder() {
        // Same request flow as IQNetActivity but with code "282". A successful call shows the
        // body's message even when it reports failure, and a failed call shows its message.
        PayNetWork.SystemCertification(StringUtils.toString(PreferencesUtils.get("token", "")), "282", new SuccessCallBack<BaseRequestBean>() {

            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                showToast(baseRequestBean.getMsg());
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

}
