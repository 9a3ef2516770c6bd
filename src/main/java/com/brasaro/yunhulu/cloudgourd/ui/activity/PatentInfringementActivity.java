/*
 * Shows a service detail page made of four remotely loaded images under a tab bar, and lets a
 * logged-in user contact support or place an order. Each image's height is captured on layout into
 * mIvHeight1..4. Those heights, offset by mHeight, set the scroll boundaries that both highlight
 * the tab for the current position and pick the scroll target when a tab is tapped. Contact and
 * order actions first check the stored token and send users without one to LoginActivity. Ordering
 * goes through a confirm popup and then a create-order request, whose result is passed to
 * WaitPayActivity.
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

public class PatentInfringementActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    /**
     * Order matters: tab index i is highlighted for, and scrolls to, the section shown by iv(i+1).
     */
    private final String[] mTitles = {
            "产品描述", "服务流程", "所需材料", "常见问题"
    };
    /**
     * Must have at least as many entries as mTitles, because the loop in initScroll indexes both
     * arrays with the same i.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs};
    private PopupWindow mPopupWindow;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Base offset added to every section boundary in the scroll and tab handlers.
     */
    private int mHeight;
    private View mDecorView;
    /**
     * Zero until the first layout pass reports the image heights; before that, all boundaries sit
     * at mHeight.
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
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        rlCustomService.setOnClickListener(this);
        tvTitle.setText(getString(R.string.patent_infringement));
        tvImmediatelyOrder.setText(R.string.immediately_application);
        // Image names are appended to Constant.PICTURE_URL_NEW; their loaded heights later drive
        // the tab boundaries, so the boundaries shift once images arrive.
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "zlqq_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "zlqq_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "zlqq_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "zlqq_cjwt.png").into(iv4);
        initScroll();

    }

    private void initScroll() {
        ViewTreeObserver vto1 = iv1.getViewTreeObserver();
        // The listener stays registered, so every later layout pass, such as the one after Glide
        // fills the image, refreshes the stored height.
        vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight1 = iv1.getHeight();
            }
        });
        ViewTreeObserver vto2 = iv2.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight2 = iv2.getHeight();
            }
        });
        ViewTreeObserver vto3 = iv3.getViewTreeObserver();
        vto3.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight3 = iv3.getHeight();
            }
        });
        ViewTreeObserver vto4 = iv4.getViewTreeObserver();
        vto4.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight4 = iv4.getHeight();
            }
        });
        //监听滚动
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // A scroll whose previous position is 200 or less never changes the tab, so the
                // highlight stays as it was near the top.
                if (oldy > 200) {
                    // Example: with mHeight + mIvHeight1 = 1000 and mIvHeight2 = 800, oldy 700
                    // gives tab 0, oldy 1200 falls between 800 and 1600 and gives tab 1, and oldy
                    // 1700 moves on to the tab 2 test.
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
        // Builds one TabEntity per title; setTabData below needs this list before any tabs are
        // shown.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    // Each target is the section start, built from the same sums as in
                    // onScrollChanged, minus 100. Example: mHeight + mIvHeight1 = 1000 makes a tap
                    // on tab 1 scroll to 900.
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
        // Several ids share the finish branch, so any of them that is registered as a click target
        // closes the page.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                this.finish();
                break;
            case R.id.tv_contact_custom_service:
            case R.id.rl_custom_service:
                // An empty stored token, which is also the default when none was saved, counts as
                // logged out and routes to LoginActivity instead of the chat screen.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    //跳转
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    //联系客服
                    Intent intentChat = new Intent();
                    intentChat.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intentChat);
                }
                break;
            case R.id.tv_immediately_order:
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    //跳转
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Ordering also requires a token; confirm only shows a dialog, and the request
                    // is sent from the dialog's confirm button.
                    confirm();
                }
                break;
            default:
                break;
        }
    }

    private void confirm() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(view);
        // The window reference is kept in mPopupWindow so that both button listeners dismiss the
        // same instance.
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        View tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the request means the dialog is gone whether or not the
                // request succeeds.
                mPopupWindow.dismiss();
                createOrder();
            }
        });
        View tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void createOrder() {
        // Sends the stored token with the fixed codes "C13" and "242" and two empty strings; the
        // callback decides what happens next.
        PayNetWork.LawMember(StringUtils.toString(PreferencesUtils.get("token", "")), "C13",
                "242", "", "", new SuccessCallBack<CreateOrderBean>() {
                    @Override
                    public void onSuccess(CreateOrderBean createOrderBean) {
                        // Only a successful result shows a toast, opens WaitPayActivity and
                        // finishes; otherwise, and on failure, the page stays as it is with no
                        // message.
                        if (createOrderBean.isSucc()) {
                            showToast(createOrderBean.getMsg());
                            Intent intent = new Intent();
                            intent.putExtra("OrderType", "C11");
                            // getData is passed on as the "OrderNumber" extra, alongside the fixed
                            // "OrderType" extra set above.
                            intent.putExtra("OrderNumber", createOrderBean.getData());
                            intent.setClass(getApplication(), WaitPayActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {

                    }
                });
    }
}
