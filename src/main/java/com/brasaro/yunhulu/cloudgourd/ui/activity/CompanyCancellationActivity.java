/*
 * Shows a scrolling detail page for the company cancellation service, made of a header block and
 * four image sections, with a tab strip that follows the scroll position and also jumps to a
 * section when tapped. onCreate binds the views and calls initView, which fills in the texts and
 * loads the banner and section images, and then calls initScroll, which records the measured
 * heights of the header and each section image in fields. The scroll listener and the tab listener
 * both read those shared heights to turn section boundaries into scroll offsets. The back views
 * close the page. The contact and apply buttons send users without a stored token to login, and
 * otherwise open chat or send the order request.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.brasaro.yunhulu.business.utils.AnimationUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

/**
 * Receives clicks from its own views through onClick, which is why initView can pass this to
 * setOnClickListener.
 */
public class CompanyCancellationActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.tv_immediately_order)
    TextView tvImmediatelyOrder;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;

    private PopupWindow mPopupWindow;
    /**
     * Last measured height in pixels of the top layout, updated on every layout pass; it stays 0
     * until the first layout, so earlier scroll or tab events treat the sections as starting at
     * the very top.
     */
    private int mHeight;
    private View mDecorView;
    /**
     * Tab labels whose order fixes tabs 0 to 3, which must match the order of the iv1 to iv4
     * sections that the scroll and tab handlers compute offsets for.
     */
    private final String[] mTitles = {"产品描述", "服务流程", "所需材料", "常见问题"};
    /**
     * Indexed in parallel with mTitles, so each icon array needs at least as many entries as there
     * are titles, or building the tab entities throws.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs
    };
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs
    };
    /**
     * Filled once in initScroll and handed to the tab strip as its data.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Measured section image heights in pixels; the handlers add them to mHeight to find where
     * each section starts.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views inside it.
        setContentView(R.layout.activity_service_base_1);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        // Binding must come before initView, since initView dereferences every bound field.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        // The same label goes into the in-page header and into the floating title bar, so both
        // read alike.
        tvName.setText(getString(R.string.company_cancellation));
        tvTitleName.setText(getString(R.string.company_cancellation));
        tvPrice.setVisibility(View.GONE);
        tvImmediatelyOrder.setText(R.string.immediately_application);
        // Glide loads these images asynchronously, so the image views change height after the
        // first layout; this is why initScroll keeps re-reading heights instead of measuring them
        // once.
        Glide.with(this).load(Constant.PICTURE_URL + "gszx_banner.png").into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL + "gszx_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "gszx_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "gszx_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "gszx_cjwt.png").into(iv4);

        initScroll();
    }

    private void initScroll() {
        // These listeners are never removed, so each height field always holds the latest
        // measurement, including the one taken after an image finishes loading.
        llTopLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            // 当layout状态发生变化时，会调用此回调函数
            @Override
            public void onGlobalLayout() {
                // 每次LinearLayout发生变化（位置或状态），此方法都会被回调
                mHeight = llTopLayout.getHeight();
            }

        });
        iv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            // 当layout状态发生变化时，会调用此回调函数
            @Override
            public void onGlobalLayout() {
                mIvHeight1 = iv1.getHeight();
            }

        });
        iv2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            // 当layout状态发生变化时，会调用此回调函数
            @Override
            public void onGlobalLayout() {
                mIvHeight2 = iv2.getHeight();
            }

        });
        iv3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            // 当layout状态发生变化时，会调用此回调函数
            @Override
            public void onGlobalLayout() {
                mIvHeight3 = iv3.getHeight();
            }

        });
        iv4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            // 当layout状态发生变化时，会调用此回调函数
            @Override
            public void onGlobalLayout() {
                mIvHeight4 = iv4.getHeight();
            }

        });
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // Works from the previous scroll position: at 200 or below the floating title bar
                // is hidden, and above it the bar is shown, animated only when it was GONE.
                if (oldy > 200) {
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    // Selects the tab whose section contains oldy. With mHeight 600 and image
                    // heights 800, 900 and 700, oldy 1000 is under 1200, giving tab 0; oldy 1500
                    // lies between 1200 and 2100, giving tab 1; oldy 2500 lies between 2100 and
                    // 2800, giving tab 2; oldy 3000 is above 2800, giving tab 3.
                    if (oldy < (mHeight + mIvHeight1 - 200)) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if ((mHeight + mIvHeight1 - 200) < oldy && oldy < (mHeight + mIvHeight1 + mIvHeight2 - 200)) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if ((mHeight + mIvHeight1 + mIvHeight2 - 200) < oldy && oldy < (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200)) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if ((mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) < oldy) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                } else {
                    rlTitleLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStopped(boolean isStopped) {

            }
        });
        // Builds one entity per title, taking the selected and unselected icons at the same index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        // Gives the strip its four entries; the indices passed to setCurrentTab in both listeners
        // refer to this list.
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    // Scrolls to 100 pixels above the start of the chosen section. For example,
                    // with mHeight 600 and mIvHeight1 800, tab 1 scrolls to 1300.
                    scvScrollView.scrollTo(0, mHeight - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(0);
                } else if (position == 1) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(1);
                } else if (position == 2) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(2);
                } else if (position == 3) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(3);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * iv_back, iv_title_back and the whole title bar share one case, so tapping any of them closes
     * the page.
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
                // The token is read with an empty-string default, so a missing or empty token
                // counts as logged out and opens LoginActivity instead.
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
                // Uses the same token check as the contact button; only a user with a stored token
                // reaches createOrder.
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

    private void createOrder() {
        // Sends the stored token and the fixed value "299" to PayNetWork.SystemCertification. A
        // delivered response shows its message whether or not isSucc is true, while onFailure
        // always shows the message from the response.
        PayNetWork.SystemCertification(StringUtils.toString(PreferencesUtils.get("token", "")), "299", new SuccessCallBack<BaseRequestBean>() {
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
