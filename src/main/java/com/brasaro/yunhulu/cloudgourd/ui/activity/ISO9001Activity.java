/*
 * Shows a service detail page made of four remotely loaded images under a sticky tab bar, and
 * keeps the tabs and the scroll position in step. onCreate binds the views and calls initView,
 * which sets the titles, starts the image loads and then calls initScroll. initScroll records each
 * image's laid-out height and wires both directions: scrolling picks a tab from the cumulative
 * heights, and tapping a tab scrolls to the matching offset. The contact and order buttons first
 * check for a stored token and send the user to login when it is empty; otherwise they open the
 * chat screen or submit an order request through PayNetWork.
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
 * Description： ISO9001的activity
 */
public class ISO9001Activity extends GourdBaseActivity{

    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;

    private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must follow setContentView so the annotated fields resolve against this layout,
        // and must precede initView, which dereferences them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Every listener is the activity itself, so all these taps are routed through onClick
        // below.
        ivBack.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        rlCustomService.setOnClickListener(this);

        tvTitle.setText(getString(R.string.ISO9001));
        tvImmediatelyOrder.setText(R.string.immediately_application);

        // Images are fetched asynchronously from Constant.PICTURE_URL_NEW, so their heights are
        // not known here and only become available after layout.
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "iso9001_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "iso9001_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "iso9001_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "iso9001_cjwt.png").into(iv4);
        initScroll();
    }

    /**
     * The icon arrays are read by index alongside mTitles, so each must hold at least as many
     * entries as there are titles.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs, };

    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs,};
    private final String[] mTitles = {
            "产品描述", "服务流程"
            , "所需材料","常见问题"
    };

    /**
     * Filled by initScroll, which appends to it without clearing first.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;
    /**
     * Base offset added before every section boundary in both the scroll-to-tab and the
     * tab-to-scroll mappings.
     */
    private int mHeight;
    /**
     * Laid-out heights of iv1 to iv4, zero until a layout pass reports them; while they are zero,
     * all section boundaries collapse toward mHeight.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;

    private void initScroll() {
        // These global layout listeners are never removed, so each height is refreshed on every
        // layout pass, including passes after an image arrives.
        iv1.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mIvHeight1 = iv1.getHeight();
                    }
                });
        iv2.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mIvHeight2 = iv2.getHeight();
                    }
                });
        iv3.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mIvHeight3 = iv3.getHeight();
                    }
                });
        iv4.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mIvHeight4 = iv4.getHeight();
                    }
                });
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                // The previous vertical offset, not the new offset y, decides which tab is
                // selected.
                int scrollY = oldY;
                // 按各图片高度切换标签，200 为固定偏移量
                if (scrollY > 200){
                    // With mHeight 0 and heights 1000, 800 and 600, offset 700 selects tab 0, 1200
                    // tab 1, 1700 tab 2 and 2300 tab 3. An offset exactly on a shifted boundary,
                    // such as 800 or 1600, matches no branch and leaves the current tab unchanged.
                    // mIvHeight4 is never used; the last tab covers everything beyond the third
                    // image.
                    if (scrollY < (mHeight + mIvHeight1 - 200)) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (((mHeight + mIvHeight1 - 200) < scrollY) && (scrollY < (mHeight + mIvHeight1 + mIvHeight2 - 200))) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (((mHeight + mIvHeight1 + mIvHeight2 - 200) < scrollY) && (scrollY < (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200))) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (((mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) < scrollY)) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                }
            }


            @Override
            public void onScrollStopped(boolean clampedY) {

            }
        });

        // Builds one tab per title, pairing it with the selected and unselected icon at the same
        // index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        // Replaces the ButterKnife-bound reference with the view found by the same id under the
        // window's decor view, before the tab data and listener are attached.
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab scrolls to its section start minus 100 pixels. With mHeight 0 and
                // heights 1000 and 800, tab 2 scrolls to 0 + 1000 + 800 - 100 = 1700.
                if (position == 0){
                    scvScrollView.scrollTo(0,mHeight - 100);
                    ctlTabLayout.setCurrentTab(0);
                } else if (position == 1){
                    scvScrollView.scrollTo(0,mHeight + mIvHeight1 - 100);
                    ctlTabLayout.setCurrentTab(1);
                } else if (position == 2){
                    scvScrollView.scrollTo(0,mHeight + mIvHeight1 + mIvHeight2 - 100);
                    ctlTabLayout.setCurrentTab(2);
                } else if (position == 3){
                    scvScrollView.scrollTo(0,mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100);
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
        // iv_title_back and rl_title_layout also close the page here, though initView attaches no
        // listener to them.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                this.finish();
                break;
            case R.id.tv_contact_custom_service:
            case R.id.rl_custom_service:
                // PreferencesUtils returns the default empty string when no token is stored, so a
                // missing or empty token sends the user to LoginActivity instead of the chat
                // screen.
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
                // Ordering applies the same login check; createOrder runs only with a non-empty
                // token.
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

    private void createOrder(){
        // Sends the stored token and the fixed code 278 as a string. The callbacks only show
        // messages and change no state in this screen.
        PayNetWork.SystemCertification(StringUtils.toString(PreferencesUtils.get("token", "")),""+278,new SuccessCallBack<BaseRequestBean>(){
            @Override
            public void onSuccess(BaseRequestBean model) {
                // Every reply shows its message, whether or not it is marked successful.
                showToast(model.getMsg());
            }
            @Override
            public void onFailure(RespondBean respondBean) {
                // Request failures show the message carried by the failure response.
                showToast(respondBean.getMsg());
            }
        });
    }
}
