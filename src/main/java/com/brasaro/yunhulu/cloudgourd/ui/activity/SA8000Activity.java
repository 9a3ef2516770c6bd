/*
 * Shows a detail page for SA8000 made of four stacked images loaded from a remote picture URL,
 * with a four-tab bar that both follows the scroll position and drives it. initView wires the
 * clicks and loads the images, then calls initScroll. initScroll records each image's height on
 * layout and uses the running sums as section boundaries: scrolling updates the highlighted tab,
 * and picking a tab scrolls to its section. The contact and order actions first check for a saved
 * login token and send the user to LoginActivity when there is none.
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

public class SA8000Activity extends GourdBaseActivity {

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
     * Tab titles, read by index; tab i corresponds to image i+1, whose section starts after the
     * heights of the images before it.
     */
    private final String[] mTitles = {"产品描述", "服务流程", "所需材料", "常见问题"};
    /**
     * The unselected and selected icon arrays are read with the same index as mTitles, so each
     * needs at least mTitles.length entries.
     */
    private int[] mIconUnselectIds = {R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs};

    private int[] mIconSelectIds = {R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private PopupWindow mPopupWindow;
    private View mDecorView;
    /**
     * Heights of iv1–iv4, filled in by the layout listeners in initScroll; they stay 0 until the
     * first layout pass, so until then every section boundary equals mHeight.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    /**
     * Offset added in front of every section boundary, in both the scroll listener and the tab
     * listener.
     */
    private int mHeight;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before initView, which dereferences the bound views.
        ButterKnife.bind(this);
        initView();
    }


    /**
     * 初始化页面控件
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        rlCustomService.setOnClickListener(this);
        tvTitle.setText(getString(R.string.SA8000));
        tvImmediatelyOrder.setText(R.string.immediately_application);

        // Glide loads the images asynchronously, so each image's height can change when it
        // arrives; the global layout listeners in initScroll pick up those later layouts.
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "sa8000_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "sa8000_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "sa8000_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "sa8000_cjwt.png").into(iv4);

        initScroll();
    }

    /**
     * 监听滑动   改变tab点击高亮状态
     */
    private void initScroll() {
        // These listeners are never removed and refresh the stored height on every layout pass, so
        // the boundaries follow images that resize after loading.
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
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // Positions of 200 or less leave the tab unchanged. Otherwise, with mHeight +
                // mIvHeight1 = 1000 and mIvHeight2 = 800, oldy 750 gives tab 0 (750 < 800), and
                // 1200 gives tab 1 (800 < 1200 < 1600). All tests are strict, so an oldy exactly on
                // a boundary such as 1600 matches no branch and keeps the current tab.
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
            public void onScrollStopped(boolean clampedY) {
            }
        });


        // Entries are added in title order, so tab positions 0–3 line up with the cases in both
        // listeners.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();
        // Fetches the tab layout again from the window's decor view, replacing the bound reference
        // before the tab data is set.
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);

        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab scrolls to 100 pixels above its section start, which is mHeight plus
                // the heights of the images before it. For example, tab 2 with mHeight +
                // mIvHeight1 + mIvHeight2 = 1800 scrolls to 1700. Positions other than 0–3 do
                // nothing.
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
     * Handles the clicks registered in initView. The back, title-back and title-layout ids all
     * close the page.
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
                // Login is judged only by a non-empty saved token. An empty or missing token
                // (default "") sends the user to LoginActivity instead of the chat screen.
                String token = (String) PreferencesUtils.get("token", "");
                if (TextUtils.isEmpty(token)) { //没有登录
                    Intent mIntent = new Intent();
                    mIntent.setClass(SA8000Activity.this, LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_immediately_order:
                // The same token check gates ordering: without a token, no request is sent.
                String token1 = (String) PreferencesUtils.get("token", "");
                if (TextUtils.isEmpty(token1)) { //没有登录
                    Intent mIntent = new Intent();
                    mIntent.setClass(SA8000Activity.this, LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    createOrder();
                }
                break;
        }
    }

    /**
     * Sends the order request with the saved token and the fixed value "283". A delivered response
     * shows its message whether or not isSucc is true; on failure the response message is always
     * shown.
     */
    private void createOrder() {
        PayNetWork.SystemCertification(StringUtils.toString(PreferencesUtils.get("token", "")), "283", new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                showToast(bean.getMsg());
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }


}
