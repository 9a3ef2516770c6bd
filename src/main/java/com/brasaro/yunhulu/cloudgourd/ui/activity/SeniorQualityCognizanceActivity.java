/*
 * Shows a detail page for one service as four stacked images inside a sticky scroll view, with a
 * four-tab bar kept in step with the scroll position. Layout listeners record each image's height,
 * and both the scroll listener and the tab listener turn those heights into section boundaries.
 * Scrolling past a boundary selects the matching tab, and tapping a tab scrolls to its section.
 * The contact and order buttons first check for a stored token and send the user to login if it is
 * empty. Otherwise the order button confirms in a popup, creates the order, and moves on to the
 * payment screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

public class SeniorQualityCognizanceActivity extends GourdBaseActivity {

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

    /**
     * Tab titles and both icon arrays are read by the same index when the tabs are built, so all
     * three must stay the same length, four here.
     */
    private final String[] mTitles = {"产品描述", "服务流程", "所需材料", "常见问题"};
    private int[] mIconUnselectIds = {R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private PopupWindow mPopupWindow;

    private View mDecorView;
    /**
     * Offset added before the first image's section in every boundary; the shown code never
     * assigns it, so it stays 0 and each boundary is just a sum of image heights.
     */
    private int mHeight;
    /**
     * Image heights in pixels; each stays 0 until its image has been laid out, so any boundary
     * built from them is too small before then.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;

    /**
     * setContentView must run before ButterKnife.bind, because binding looks up the views in the
     * inflated layout.
     */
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
        tvTitle.setText(getString(R.string.senior_quality_cognizance));
        tvImmediatelyOrder.setText(R.string.immediately_application);

        // Glide loads the images asynchronously, so their final heights are only known after a
        // later layout pass.
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "gxjscprd_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "gxjscprd_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "gxjscprd_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "gxjscprd_cjwt.png").into(iv4);

        initScroll();
    }

    private void initScroll() {
        // These listeners are never removed, so they fire on every layout pass and keep the stored
        // heights current once the loaded images resize their views.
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

        // Maps the previous scroll offset to a tab, using a 200-pixel lead so the next tab lights
        // up a little before its section reaches the top.
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // Offsets of 200 or less leave the current tab unchanged.
                if (oldy > 200) {
                    // For example, with mHeight 0 and every image 1000 tall, offset 1500 fails this
                    // test, falls in 800 to 1800, and selects tab 1.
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
            public void onScrollStopped(boolean IsStopped) {
            }
        });

        // The tab entities must be filled before setTabData, which reads the list to build the
        // tabs.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        // Looks up the tab layout again by the same id from the decor view and replaces the bound
        // reference before configuring it.
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        // Scrolls to the selected section's top minus 100 pixels. With mHeight 0 and images 1000
        // tall, tab 2 scrolls to 1000 + 1000 - 100 = 1900. The tab is then set explicitly, because
        // the scroll listener may pick a different one at that offset.
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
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

    /**
     * The activity is itself the click listener for the views registered in initView; any of the
     * three back ids closes the page.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
            case R.id.rl_custom_service:
                // A missing token falls back to "", so both a missing and an empty token lead to
                // the login screen instead of chat.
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
            // Logged-in users get a confirmation popup first; the order is only created from that
            // popup.
            case R.id.tv_immediately_order:
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    confirm();
                }
                break;
            default:
        }
    }

    /**
     * A new popup and view are built on every call and replace the previous mPopupWindow, so the
     * listeners below always dismiss the popup shown by this call.
     */
    private void confirm() {
        View confirmView = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(confirmView);
        PopupWindowUtils.showPopupWindowCenter(confirmView, mPopupWindow, this);

        confirmView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the request is sent, so it is gone even if the
                // request never calls back.
                mPopupWindow.dismiss();
                createOrder();
            }
        });
        confirmView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Sends the token with fixed codes "C11" and "229" and two empty strings. The "C11" code is
     * also passed on to the payment screen as the order type.
     */
    private void createOrder() {
        PayNetWork.HighProject(StringUtils.toString(PreferencesUtils.get("token", "")),
                "C11",
                "229",
                "",
                "",
                new SuccessCallBack<CreateOrderBean>() {
                    @Override
                    public void onSuccess(CreateOrderBean bean) {
                        // When isSucc is false, or when onFailure is called, a message is shown
                        // and the user stays on this page.
                        if (bean.isSucc()) {
                            showToast(bean.getMsg());
                            Intent intent = new Intent();
                            intent.putExtra("OrderType", "C11");
                            intent.putExtra("OrderNumber", bean.getData());
                            intent.setClass(getApplication(), WaitPayActivity.class);
                            startActivity(intent);
                            // The activity finishes after starting the payment screen, so pressing
                            // back from there does not return here.
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            finish();
                        } else {
                            showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast("创建订单失败");
                    }
                });
    }
}
