/*
 * Shows one service-product page, a banner followed by four stacked section images, with a tab bar
 * that both follows the scroll position and drives it. Layout listeners record the height of the
 * top block and of each section image. The scroll listener and the tab listener share those
 * heights to turn a vertical offset into a tab index and a tab index back into an offset. A
 * compact title bar appears once the page is scrolled past 200 pixels. The contact and apply
 * actions first check for a stored token; applying then goes through a confirm popup and an order
 * request, and ends on a payment screen.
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
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

public class LawMemberActivity extends GourdBaseActivity {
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
    /**
     * Tab labels in display order; the index of each label is the tab index used by the scroll
     * mapping, so it must match the order of iv1 to iv4. The length of this array sets how many
     * tab entities are built, so both icon arrays need at least as many entries.
     */
    private final String[] mTitles = {
            "产品描述", "服务流程", "常见问题", "选择理由"
    };
    /**
     * Read at the same index as mTitles when the tab entities are built; a shorter array would
     * throw an index error in that loop.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;
    /**
     * Height in pixels of the top block, written by a layout listener; it stays 0 until the first
     * layout pass, and until then every section boundary is computed from zero.
     */
    private int mHeight;
    /**
     * Heights of the four section images, each refreshed by its own layout listener; they are 0
     * until the image has been laid out, so early boundaries are too small.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    /**
     * Holds the confirm popup so its button handlers can dismiss it; each call to confirm()
     * replaces it with a new one.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.bind, because binding looks up every
        // field's view in this layout and fails on a missing id.
        setContentView(R.layout.activity_service_base_1);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        // Fills the @BindView fields; initView dereferences them at once, so it must run after
        // this call.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The activity itself is the click listener, and onClick tells the views apart by id.
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        tvName.setText(getString(R.string.law_member));
        tvTitleName.setText(getString(R.string.law_member));
        tvPrice.setVisibility(View.GONE);
        tvImmediatelyOrder.setText(R.string.immediately_application);
        // All five images come from the same base address. Their loaded sizes set the view heights
        // that initScroll measures, so the tab mapping is only accurate once they have loaded.
        Glide.with(this).load(Constant.PICTURE_URL + "fwhy_banner.png").into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL + "fwhy_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "fwhy_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "fwhy_cjwt.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "fwhy_xzly.png").into(iv4);
        initScroll();
    }

    private void initScroll() {
        llTopLayout.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // A global layout listener fires on every layout pass, not just the first,
                        // so these heights are updated again when an image finishes loading and
                        // the view resizes.
                        mHeight = llTopLayout.getHeight();
                    }
                });
        iv1.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mIvHeight1 = iv1.getHeight();
                    }
                });
        iv2.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mIvHeight2 = iv2.getHeight();
                    }
                });
        iv3.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mIvHeight3 = iv3.getHeight();
                    }
                });
        iv4.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mIvHeight4 = iv4.getHeight();
                    }
                });
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // At 200 pixels or less the title bar is hidden. Above that it is shown, and the
                // scale animation is set only when the bar is currently GONE, so it plays once on
                // the change from hidden to shown and not on every scroll event.
                if (oldt > 200) {
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    // Example with mHeight 400, image heights 800, 600 and 500: 900 is below
                    // 1000, so tab 0; 1500 lies between 1000 and 1800, so tab 1; 2000 lies between
                    // 1600 and 2300, so tab 2; 2400 is above 2100, so tab 3. The branches are
                    // tested in order, so an offset that falls in two ranges takes the earlier
                    // tab. An offset exactly on a boundary matches no branch and leaves the
                    // current tab as it is.
                    if (oldt < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < oldt && oldt < mHeight + mIvHeight1 +
                            mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldt && oldt < mHeight +
                            mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldt) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                } else {
                    rlTitleLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStopped(boolean stopped) {

            }
        });
        // Builds one entity per title, pairing each label with the selected and unselected icon at
        // the same index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        // Looks the tab layout up again by the same id from the window's decor view and replaces
        // the bound reference, before the tab data and listener are set on it.
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab scrolls to the summed height of the blocks above its section, less 100
                // pixels. With mHeight 400 and a first image of 800 pixels, tab 1 scrolls to 1100.
                // The title bar is shown here as well, because a jump can cross the 200 pixel
                // threshold without showing it first.
                if (position == 0) {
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
                // The default of an empty string means a missing token is treated like an empty
                // one, and both open the login screen. The cast assumes the stored value is a
                // String.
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
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // A user with a token must still confirm in the popup before any order request
                    // is sent.
                    confirm();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Inflates a new popup view on every call and shows it centred. Confirm dismisses it and
     * starts the order request; cancel only dismisses it.
     */
    private void confirm() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_create_order,
                null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the request starts, so it is already closed while
                // the request is running.
                mPopupWindow.dismiss();
                createOrder();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void createOrder() {
        // Sends the stored token, converted with StringUtils.toString so that a missing value
        // becomes a string, together with the fixed codes "C13" and "243" and two empty arguments.
        PayNetWork.LawMember(StringUtils.toString(PreferencesUtils.get("token", ""))
                , "C13", "243", "",
                "", new SuccessCallBack<CreateOrderBean>() {
                    @Override
                    public void onSuccess(CreateOrderBean createOrderBean) {
                        // Only a response flagged as successful moves on. The screen then shows
                        // the message as a toast, opens the payment screen with order type "C11"
                        // and the returned data as the order number, and finishes, so pressing
                        // back from payment does not return here. A failed call shows a message and
                        // leaves this screen open.
                        if (createOrderBean.isSucc()) {
                            showToast(createOrderBean.getMsg());
                            Intent intent = new Intent();
                            intent.putExtra("OrderType", "C11");
                            intent.putExtra("OrderNumber", createOrderBean.getData());
                            intent.setClass(getApplication(), WaitPayActivity.class);
                            startActivity(intent);
                            // The transition override has to follow startActivity directly to take
                            // effect for that launch.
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
