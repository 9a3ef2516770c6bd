package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.GetPriceBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.CopyRightNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

/**视频版权保护界面
 */
public class VideoCopyrightActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;//返回图标
    @BindView(R.id.tv_price)
    TextView tvPrice;//价格
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;//顶部布局
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;//标签栏
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;//返回图标
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;//标题栏
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;//联系客服
    @BindView(R.id.tv_immediately_order)
    TextView tvImmediatelyOrder;//立即下单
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
    TextView tvName;//名字
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;//名字
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    /**
     * Holds the popup opened by the latest confirm() so its button listeners can dismiss it; each
     * confirm() replaces it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Tab positions 0 to 3 follow this order, and each maps to the section image iv1 to iv4 in the
     * scroll and tab listeners.
     */
    private final String[] mTitles = {"服务流程", "服务价值", "所需材料", "常见问题"};
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    /**
     * Filled once in initScroll from the three parallel arrays; calling initScroll again would
     * append duplicate tabs.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;
    /**
     * Height of the top layout, the start of the first section; it stays 0 until the first layout
     * pass, so early scroll or tab math uses only the image heights.
     */
    private int mHeight;
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    /**
     * Passed unchanged to both the price request and the order request, so the shown price and the
     * created order refer to the same item.
     */
    private String mIndex = "107";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_base_1);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        // Binding must come before initView, which dereferences every bound field.
        ButterKnife.bind(this);
        initView();
        // Asynchronous; the price text is set only when the success callback runs.
        getPrice();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        tvName.setText(getString(R.string.video_copyright));
        tvTitleName.setText(getString(R.string.video_copyright));
        // Each image URL is Constant.PICTURE_URL plus a file name; the section heights used for
        // scrolling change once these images load and lay out.
        Glide.with(this).load(Constant.PICTURE_URL+"yyzzq_banner.png").into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL+"yyzzq_fwlc.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL+"yyzzq_fwjz.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL+"yyzzq_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL+"yyzzq_cjwt.png").into(iv4);
        initScroll();
    }

    private void initScroll() {
        // Global layout listeners run on every layout pass and are never removed, so the stored
        // heights refresh when late-loading images resize the views.
        llTopLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight = llTopLayout.getHeight();
            }
        });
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
               // Works from the previous offset oldy; above 200 px the compact title bar is shown,
               // otherwise it is hidden.
               if (oldy>200){
                   // The grow animation is set only on the GONE to VISIBLE change, so continued
                   // scrolling does not restart it.
                   if (rlTitleLayout.getVisibility() == View.GONE){
                       rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                   }
                   rlTitleLayout.setVisibility(View.VISIBLE);
                   // Example with mHeight 600 and each image 1000: oldy 1300 is below 1400 so tab
                   // 0; oldy 2000 lies between 1400 and 2400 so tab 1; 3000 lies between 2400 and
                   // 3400 so tab 2; 3500 is above 3400 so tab 3.
                   if (oldy<mHeight+mIvHeight1-200){
                       ctlTabLayout.setCurrentTab(0);
                   }else if (mHeight+mIvHeight1-200<oldy&&oldy<mHeight+mIvHeight1+mIvHeight2-200){
                       ctlTabLayout.setCurrentTab(1);
                   }else if (mHeight+mIvHeight1+mIvHeight2-200<oldy&&oldy<mHeight+mIvHeight1+mIvHeight2+mIvHeight3-200){
                       ctlTabLayout.setCurrentTab(2);
                   }else if (mHeight+mIvHeight1+mIvHeight2+mIvHeight3-200<oldy){
                       ctlTabLayout.setCurrentTab(3);
                   }
               }else {
                   rlTitleLayout.setVisibility(View.GONE);
               }
            }

            @Override
            public void onScrollStopped(boolean scrollToTop) {

            }
        });
        // Assumes both icon arrays are at least as long as mTitles; a shorter array throws
        // ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = VideoCopyrightActivity.this.getWindow().getDecorView();
        // Replaces the bound tab layout field with the view found by the same id in the window's
        // decor view.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0){
                    // Each target is the section start minus 100 px; with mHeight 600 and images
                    // of 1000, tab 2 scrolls to 600+1000+1000-100 = 2500. The title bar is shown
                    // here directly, since these offsets can exceed the 200 px threshold before
                    // any scroll callback runs.
                    scvScrollView.scrollTo(0,mHeight-100);
                    if (rlTitleLayout.getVisibility() == View.GONE){
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(0);
                }else if (position == 1){
                    scvScrollView.scrollTo(0,mHeight+mIvHeight1-100);
                    if (rlTitleLayout.getVisibility() == View.GONE){
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(1);
                }else if (position == 2){
                    scvScrollView.scrollTo(0,mHeight+mIvHeight1+mIvHeight2-100);
                    if (rlTitleLayout.getVisibility() == View.GONE){
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(2);
                }else if (position == 3){
                    scvScrollView.scrollTo(0,mHeight+mIvHeight1+mIvHeight2+mIvHeight3-100);
                    if (rlTitleLayout.getVisibility() == View.GONE){
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(3);
                }
            }
            // Tapping the already selected tab does nothing.
            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            // Tapping anywhere on the compact title bar closes the screen, like both back icons.
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
                // An empty stored token, including the "" default when none is saved, sends the
                // user to LoginActivity and returns without opening chat.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                Intent chatIntent = new Intent();
                chatIntent.setClass(getApplication(), ChatIntentActivity.class);
                startActivity(chatIntent);
                break;
            case R.id.tv_immediately_order:
                // Same login gate as the chat button; only a non-empty token reaches the confirm
                // popup.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                confirm();
                break;
            default:
                break;
        }
    }

    private void getPrice() {
        // The "A2" code and mIndex are sent as they stand; createOrder sends the same pair.
        CopyRightNetWork.GetPrice("A2", mIndex, new SuccessCallBack<GetPriceBean>() {
            @Override
            public void onSuccess(GetPriceBean bean) {
                // The amount is rounded up to a whole number before display, so 99.2 shows as the
                // rmb string followed by 100.
                tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(bean.getData().getAmount())).intValue());

            }

            // On failure the price view keeps whatever text the layout gave it.
            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    private void confirm() {
        // Inflated with a null parent; PopupWindowUtils shows it centred over this activity.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the order request starts, so a second tap on the
                // popup cannot send the same order again.
                mPopupWindow.dismiss();
                createOrder();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void createOrder() {
        // Sends the stored token as a string, the same code and mIndex as getPrice, and two empty
        // strings.
        CopyRightNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token","")), "A2", mIndex, "", "", new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean bean) {
                Intent intent=new Intent();
                intent.putExtra("OrderNumber",bean.getData());
                intent.setClass(getApplication(),CopyrightPayActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast("下单失败，请重试");
            }
        });
    }
}
