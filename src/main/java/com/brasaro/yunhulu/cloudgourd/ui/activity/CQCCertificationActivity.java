/*
 * Shows a certification product page as four stacked images in a sticky scroll view, with a
 * four-tab bar kept in step with the scroll position both ways. initView wires the clicks, loads
 * the four images by URL and calls initScroll. initScroll records each image's laid-out height and
 * uses running sums of those heights as section boundaries. Scrolling selects the tab whose
 * section holds the old offset, and picking a tab scrolls to that section's start minus 100
 * pixels. The contact and order actions first need a saved token, so users without one go to the
 * login screen; with a token, ordering sends a certification request and shows the server's
 * message.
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

/**
 * Description: 中国质量认证中心产品认证页面
 */

public class CQCCertificationActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.tv_immediately_order)
    TextView tvImmediatelyOrder;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.rl_custom_service)
    RelativeLayout rlCustomService;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    private PopupWindow mPopupWindow;
    /**
     * Base offset added ahead of every section boundary in both the scroll-to-tab and the
     * tab-to-scroll mappings.
     */
    private int mHeight;
    private View mDecorView;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    /**
     * Tab labels in display order. Index i must match the i-th image section and the i-th entry of
     * both icon arrays, because initScroll reads all three with the same index; a shorter icon
     * array would throw ArrayIndexOutOfBoundsException.
     */
    private final String[] mTitles = {"产品描述", "服务流程", "所需材料", "常见问题"};
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    /**
     * Filled once in initScroll and then handed to the tab layout; running initScroll a second
     * time would append another four entries.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Measured heights of the four section images. Each is 0 until its view's first layout pass,
     * so boundaries computed before layout collapse onto one another.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it. bind must come before initView, which dereferences those fields.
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

        tvTitle.setText(getString(R.string.cqc));
        tvImmediatelyOrder.setText(R.string.immediately_application);

        // Glide fetches each image asynchronously from the shared picture base URL, so its final
        // height is known only after the image arrives and the view is laid out again.
        Glide.with(this)
                .load(Constant.PICTURE_URL_NEW + "cqc_cpms.png")
                .into(iv1);
        Glide.with(this)
                .load(Constant.PICTURE_URL_NEW + "cqc_fwlc.png")
                .into(iv2);
        Glide.with(this)
                .load(Constant.PICTURE_URL_NEW + "cqc_sxcl.png")
                .into(iv3);
        Glide.with(this)
                .load(Constant.PICTURE_URL_NEW + "cqc_cjwt.png")
                .into(iv4);

        initScroll();
    }

    private void initScroll() {
        // None of these global layout listeners is ever removed, so each height is refreshed on
        // every layout pass, including the pass after Glide fills an image.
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
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                // Only the previous offset oldY is compared. Offsets up to 200 leave the tab
                // unchanged; beyond that, each boundary is a running height sum minus 200. With
                // mHeight 0 and heights 800, 600 and 700, an oldY of 500 selects tab 0, 900
                // selects tab 1, 1500 selects tab 2 and 2000 selects tab 3. The comparisons are
                // strict, so an oldY of exactly 600 or 1200 matches no branch and keeps the
                // current tab.
                if (oldY > 200) {
                    if (oldY < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < oldY && oldY < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldY && oldY < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldY) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                }
            }

            @Override
            public void onScrollStopped(boolean clampedY) {

            }
        });

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();
        // Swaps the bound reference for one found through ViewFindUtils under the same id in the
        // window's decor view; every later call uses this reference.
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab scrolls to its section start minus 100, which lies past the listener's
                // minus-200 boundary. With the heights above, tab 1 scrolls to 700, inside tab 1's
                // range of 600 to 1200, so the scroll callback keeps the same tab selected.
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
        // The three back ids all close the screen. Contact and order both need a non-empty stored
        // token and otherwise only open LoginActivity.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.rl_custom_service:
            case R.id.tv_contact_custom_service:
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intentWithOutLogin = new Intent();
                    intentWithOutLogin.setClass(this, LoginActivity.class);
                    startActivity(intentWithOutLogin);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_immediately_order:
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intentWithOutLogin = new Intent();
                    intentWithOutLogin.setClass(this, LoginActivity.class);
                    startActivity(intentWithOutLogin);
                } else {
                    createOrder();
                }
                break;
        }
    }

    private void createOrder() {
        // Sends the stored token with the fixed argument "287". Both outcomes just show the
        // server's message, and the screen stays open either way.
        PayNetWork.SystemCertification(
                StringUtils.toString(PreferencesUtils.get("token", "")),
                "287",
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean result) {
                        showToast(result.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());
                    }
                });
    }

}
