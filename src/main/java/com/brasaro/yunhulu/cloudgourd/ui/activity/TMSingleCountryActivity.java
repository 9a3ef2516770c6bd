/*
 * Shows the single-country trademark registration product page, with a banner and four section
 * images fetched from remote URLs and a tab bar that follows the scroll position. onCreate
 * inflates the layout, binds the view fields with ButterKnife and then calls initView, which fills
 * in the texts and images and calls initScroll. initScroll records the height of the top area and
 * of each section image as layout passes happen. The scroll listener uses those running sums to
 * pick the current tab and to show or hide the title bar, and tab taps use the same sums to scroll
 * to a section. onClick closes the page, or opens login, chat or the order form depending on
 * whether a token is stored.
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
import com.brasaro.yunhulu.business.utils.AnimationUtils;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

/**
 * 单国商标注册
 */

public class TMSingleCountryActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;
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
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.view_title)
    View viewTitle;
    @BindView(R.id.ll_title_layout)
    LinearLayout llTitleLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;


    /**
     * Tab titles in display order; the index of each title is the tab position used by both the
     * scroll mapping and the tab-select handler.
     */
    private final String[] mTitles = {
            "产品描述", "服务流程", "所需材料", "常见问题"
    };
    /**
     * Must have the same length as mTitles, because initScroll indexes it with the loop over
     * mTitles.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs,R.mipmap.zlfs,R.mipmap.zlfs,R.mipmap.zlfs
            };
    private int[] mIconSelectIds = {
            R.mipmap.zlfs,R.mipmap.zlfs,R.mipmap.zlfs,R.mipmap.zlfs
    };
    /**
     * Filled once in initScroll and then passed to the tab layout.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;
    /**
     * Height of the top area, which is the scroll offset where the first section image starts; it
     * stays 0 until the first layout pass.
     */
    private int mHeight;
    /**
     * Measured image heights; their running sums with mHeight give the offset of each section.
     */
    private int mIvHeight1 = 0,mIvHeight2 = 0,mIvHeight3 = 0,mIvHeight4= 0,mIvHeight5 = 0;
   private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must come after setContentView because it looks views up in the
        // inflated layout, and initView must follow bind or every field is still null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_international_tm_1);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Routes all four click listeners to this activity's onClick, and hides the price and the
     * fifth image because this page only has four sections.
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        llTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        tvImmediatelyOrder.setText("查看报价");
        tvPrice.setVisibility(View.GONE);
        tvName.setText("商标单国注册");
        tvTitle.setText("商标单国注册");
        iv5.setVisibility(View.GONE);
        // Glide loads these images asynchronously, so the image heights are not final here; that
        // is why initScroll measures them in layout callbacks rather than reading them once.
        Glide.with(this).load(Constant.PICTURE_URL + "sbdgzce_banner.png").into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL + "sbdgzce_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "sbdgzce_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "sbdgzce_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "sbdgzce_cjwt.png").into(iv4);
        initScroll();
    }

    private void initScroll() {
        // These listeners are never removed, so each one re-reads its height on every layout pass,
        // and the offsets follow the images as they finish loading.
        llTopLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight  = llTopLayout .getHeight();
            }
        });
        iv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight1  = iv1 .getHeight();
            }
        });
        iv2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight2  = iv2 .getHeight();
            }
        });
        iv3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight3  = iv3 .getHeight();
            }
        });
        iv4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight4  = iv4 .getHeight();
            }
        });
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int currX, int currY, int preX, int preY) {
               // preY is the previous vertical scroll offset; at 200 or below the title bar is
               // hidden, and above it the bar is shown, animated only when it changes from GONE.
               if(preY  > 200){
                   if(llTitleLayout.getVisibility() == View.GONE){
                       llTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                   }
                   llTitleLayout.setVisibility(View.VISIBLE);
                   // Example with mHeight=600, mIvHeight1=800, mIvHeight2=700: preY=300 is below
                   // 1200, giving tab 0; preY=1300 lies in tab 1's range of 1200 to 1900 and gives
                   // tab 1. A preY that matches no branch leaves the current tab unchanged.
                   if(preY < (mHeight+mIvHeight1-200)){
                       ctlTabLayout.setCurrentTab(0);
                   }else if((mHeight+mIvHeight1) - 200 < preY &&preY < (mHeight+mIvHeight1 +mIvHeight2 - 200)){
                       ctlTabLayout.setCurrentTab(1);
                   }else if ((mHeight+mIvHeight1 + mIvHeight2 - 200) < preY && preY< (mHeight+mIvHeight1 + mIvHeight2 + mIvHeight3 - 200)){
                       ctlTabLayout.setCurrentTab(2);
                   }else if ((mHeight+mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) < preY && preY< (mHeight+mIvHeight1 + mIvHeight2 + mIvHeight3 + mIvHeight4 - 200)){
                       ctlTabLayout.setCurrentTab(3);
                   }
               }else{
                   llTitleLayout.setVisibility(View.GONE);
               }
            }

            @Override
            public void onScrollStopped(boolean clampedY) {

            }
        });

        // Builds one tab entity per title, pairing it with the selected and unselected icons at
        // the same index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        // Looks the tab layout up again from the window's decor view by the same id that
        // ButterKnife bound, and replaces the field with the result.
        ctlTabLayout = ((CommonTabLayout)ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout));
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if(position == 0){
                    // Each tab scrolls to the start of its section minus 100. With mHeight=600 and
                    // mIvHeight1=800, tab 1 scrolls to 1300. The resulting scroll events can
                    // reselect a tab through the mapping above.
                    scvScrollView.scrollTo(0,mHeight-100);
                    if(llTitleLayout.getVisibility() == View.GONE){
                        llTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    llTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(0);
                }else if(position == 1){
                    scvScrollView.scrollTo(0,mHeight+mIvHeight1-100);
                    if(llTitleLayout.getVisibility() == View.GONE){
                        llTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    llTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(1);
                }else if(position == 2){
                    scvScrollView.scrollTo(0,mHeight+mIvHeight1+mIvHeight2 - 100);
                    if(llTitleLayout.getVisibility() == View.GONE){
                        llTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    llTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(2);
                }else if(position == 3){
                    scvScrollView.scrollTo(0,mHeight+mIvHeight1+mIvHeight2+mIvHeight3 - 100);
                    if(llTitleLayout.getVisibility() == View.GONE){
                        llTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    llTitleLayout.setVisibility(View.VISIBLE);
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
        switch (view.getId()){
            // Tapping the title bar closes the page just as the back icon does.
            case R.id.ll_title_layout:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_contact_custom_service://联系客服
                // An empty stored token sends the user to LoginActivity instead of the chat
                // screen.
                if(TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))){
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_immediately_order:
                // The quote button is gated on the same token check and leads to
                // SingleCountryRegisterActivity once a token is present.
                if(TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))){
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent();
                    intent.setClass(this, SingleCountryRegisterActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

}
