/*
 * Shows a product detail page with a title, three remote images stacked in a sticky scroll view,
 * and a tab bar whose selection follows the scroll position. onCreate inflates the layout and
 * binds the views. initView then wires the click handlers, starts the image loads and calls
 * initScroll, which measures each image section through layout listeners and links the tabs and
 * the scrolling in both directions. The measured heights are shared state: the scroll listener
 * reads them to pick a tab, and the tab listener reads them to pick a scroll target. Clicks lead
 * to login, chat or an order request, depending on whether a token is stored.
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

public class IQNetActivity extends GourdBaseActivity {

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
     * Titles, selected icons and unselected icons are parallel arrays read at the same index when
     * the tabs are built, so the icon arrays must be at least as long as mTitles.
     */
    private final String[] mTitles = {
            "产品描述", "常见问题", "选择理由"
    };
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Base offset added to every section boundary; nothing in this class assigns it, so it stays 0
     * and the boundaries are plain sums of image heights.
     */
    private int mHeight;

    /**
     * Measured pixel heights of the image sections, 0 until the first layout pass reports them.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    private View mDecorView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must follow setContentView, because it looks the views up in the inflated
        // layout, and must come before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The activity itself is the click listener; onClick dispatches on the view id.
        ivBack.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        rlCustomService.setOnClickListener(this);

        tvTitle.setText(getString(R.string.IQNet));
        tvImmediatelyOrder.setText(R.string.immediately_application);

        // Glide loads asynchronously, so these views can change height after the first layout; the
        // layout listeners in initScroll pick up the new sizes.
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "iqnet_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "iqnet_cjwt.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "iqnet_xzly.png").into(iv3);

        initScroll();

    }

    private void initScroll() {

        // The listeners are never removed, so every layout pass refreshes the stored height and
        // keeps the boundaries current after an image arrives.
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
                // Uses the previous offset oldt and ignores anything up to 200 px, which leaves
                // the tab unchanged near the top. Every boundary is shifted 200 px up, and an
                // offset that lands exactly on a shifted boundary matches nothing. Example with
                // mHeight 0 and heights 800, 600, 500: oldt 700 fails 700 < 600 but passes
                // 600 < 700 < 1200, giving tab 1; oldt 1300 gives tab 2.
                if (oldt > 200) {
                    if (oldt < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < oldt && oldt < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldt && oldt < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldt) {
                        ctlTabLayout.setCurrentTab(mTitles.length - 1);
                    }
                }
            }

            @Override
            public void onScrollStopped(boolean isStopped) {
            }
        });


        // Runs once per onCreate; the list is only ever appended to, so running this again would
        // add duplicate tabs.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();

        // Fetches the same id again from the window's decor view and replaces the bound reference
        // before the tab data and the listener are attached.
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);

        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Scrolls to 100 px above the chosen section's top, which is the sum of the
                // heights before it; with heights 800 and 600, tab 2 scrolls to 1300. The tab is
                // then set explicitly so it shows as selected.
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
                // A missing or empty stored token counts as logged out, so the login screen opens
                // instead of chat.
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
                // Same token test as above; only a logged-in user reaches createOrder.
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
        // Sends the stored token with the fixed code "281". The server's message is shown whether
        // the response reports success or not, and on failure the error message is shown.
        PayNetWork.SystemCertification(StringUtils.toString(PreferencesUtils.get("token", "")), "281", new SuccessCallBack<BaseRequestBean>() {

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
