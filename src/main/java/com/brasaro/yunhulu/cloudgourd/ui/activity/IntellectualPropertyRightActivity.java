/*
 * Presents an intellectual property filing page: four images loaded by Glide sit stacked in a
 * StickyScrollView, with a four-tab CommonTabLayout that both follows and drives the scroll
 * position. initView wires the clicks and images, then initScroll records each image's laid-out
 * height. Scroll offsets map to a tab, and tab taps map to scroll offsets, both through the same
 * running sums of mHeight and those heights. Contact and order actions first check for a stored
 * token and send users without one to LoginActivity. Ordering goes through a confirm popup and
 * then createOrder, which on success opens WaitPayActivity and closes this screen.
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

/**
 * 知识产权申报
 */

public class IntellectualPropertyRightActivity extends GourdBaseActivity {

    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;

    /**
     * Replaced on every confirm() call; the popup's button listeners read this field, so they
     * dismiss whichever window was created last.
     */
    private PopupWindow mPopupWindow;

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

    /**
     * Tab captions in display order: index i matches image iv(i+1), the i-th branch of both scroll
     * handlers and the same index in the icon arrays.
     */
    private final String[] mTitles = {
            "产品描述", "服务流程", "所需材料", "常见问题"
    };
    private View mDecorView;
    /**
     * Pixel heights of iv1 to iv4, written by layout listeners; they stay 0 until the first layout
     * pass, so tab offsets computed earlier collapse toward mHeight.
     */
    private int mIvHeight1;
    private int mIvHeight2;
    private int mIvHeight3;
    private int mIvHeight4;
    /**
     * Base offset added before the image heights in every scroll-to-tab and tab-to-scroll
     * calculation.
     */
    private int mHeight;

    /**
     * Read at the same index as mTitles, so each icon array needs at least mTitles.length entries
     * or the tab loop throws ArrayIndexOutOfBoundsException.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        // Binding must come before initView, which dereferences the bound views; without it every
        // listener call there would throw NullPointerException.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        rlCustomService.setOnClickListener(this);
        tvTitle.setText(getString(R.string.intellectual_property_right));
        tvImmediatelyOrder.setText(R.string.immediately_application);
        // Heights are not read here because views report 0 before layout; initScroll collects them
        // through layout listeners instead.
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "zscqgb_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "zscqgb_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "zscqgb_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "zscqgb_cjwt.png").into(iv4);
        initScroll();
    }

    private void initScroll() {
        // These listeners are never removed, so every later layout pass overwrites the stored
        // height with the view's current one.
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
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Only offsets above 200 change the tab, so near the top the current tab is kept.
                // Tab 0 covers everything below mHeight + mIvHeight1 - 200, and later bands also start
                // 200 before each section boundary. With mHeight + mIvHeight1 = 1000, mIvHeight2 = 600
                // and mIvHeight3 = 500: oldt 700 gives tab 0, 1100 gives tab 1 (800 to 1400), 1500
                // gives tab 2 (1400 to 1900) and 2000 gives tab 3. An offset exactly on a bound,
                // such as 1400, matches no branch and leaves the tab unchanged.
                if (oldt > 200) {
                    if (oldt < (mHeight + mIvHeight1 - 200)) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if ((mHeight + mIvHeight1 - 200) < oldt && oldt < (mHeight + mIvHeight1 + mIvHeight2 - 200)) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if ((mHeight + mIvHeight1 + mIvHeight2 - 200) < oldt && oldt < (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200)) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if ((mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) < oldt) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                }
            }

            @Override
            public void onScrollStopped(boolean topAnim) {

            }
        });
        // One TabEntity per title, built before setTabData below so the layout receives all four
        // tabs at once.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab scrolls to 100 pixels above mHeight plus the heights of all earlier
                // images. Tab 0 uses mHeight alone, so it goes to mHeight - 100. With mHeight +
                // mIvHeight1 = 1000, tab 1 scrolls to 900.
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
                finish();
                break;
            // The text and its surrounding row share one branch. TextUtils.isEmpty treats a null
            // or empty token alike and sends the user to LoginActivity; otherwise
            // ChatIntentActivity opens.
            case R.id.tv_contact_custom_service:
            case R.id.rl_custom_service:
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(IntellectualPropertyRightActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_immediately_order:
                // Ordering has the same token gate, so only a user with a stored token reaches the
                // confirm popup.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(IntellectualPropertyRightActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    confirm();
                }
                break;
            default:
                break;
        }
    }

    private void confirm() {
        // Inflated with a null parent because the PopupWindow, not an existing view tree, hosts
        // it; a fresh window is built on every tap.
        View popView = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(popView);
        PopupWindowUtils.showPopupWindowCenter(popView, mPopupWindow, this);
        // Confirm dismisses before calling createOrder, so the popup is gone whatever the request
        // returns; cancel only dismisses.
        popView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                createOrder();
            }
        });
        popView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 创建订单
     */
    private void createOrder() {
        // Sends the stored token (converted through StringUtils.toString), the order type "C11",
        // the value "230" and two empty strings; the reply arrives as a CreateOrderBean.
        PayNetWork.HighProject(StringUtils.toString(PreferencesUtils.get("token", "")), "C11", "230", "", "", new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean createOrderBean) {
                // Only a true success flag proceeds. The code toasts the server message, then
                // passes the same "C11" type and the returned data as the order number to
                // WaitPayActivity. overridePendingTransition follows startActivity so the slide
                // applies to that switch, and finish keeps back from returning here. A false flag
                // or onFailure shows a message and leaves the user here with the popup already
                // closed.
                if (createOrderBean.isSucc()) {
                    showToast(createOrderBean.getMsg());
                    Intent intent = new Intent();
                    intent.putExtra("OrderType", "C11");
                    intent.putExtra("OrderNumber", createOrderBean.getData());
                    intent.setClass(getApplication(), WaitPayActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    finish();
                } else {
                    showToast(createOrderBean.getMsg());
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast("创建订单失败");
            }
        });
    }
}
