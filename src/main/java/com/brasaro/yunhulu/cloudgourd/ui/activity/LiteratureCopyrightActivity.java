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
import android.widget.Toast;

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

public class LiteratureCopyrightActivity extends GourdBaseActivity {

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
     * Confirm dialog created in confirm(); its two button handlers dismiss this same instance, so
     * it is replaced on each order attempt.
     */
    private PopupWindow mPopupWindow;

    /**
     * Height of the top block above the first section, written by a layout listener; it stays 0
     * until the first layout pass.
     */
    private int mHeight;
    /**
     * Four tab titles; each index pairs with the same index in both icon arrays and with sections
     * iv1 to iv4.
     */
    private final String[] mTitles = {"服务流程", "服务价值", "所需材料", "常见问题"};
    /**
     * Selected and unselected icons use the same resource for all four tabs, so the icon does not
     * change on selection.
     */
    private int[] mIconUnselectIds = {R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    /**
     * Window decor view, kept only for the second lookup of the tab layout in initScroll.
     */
    private View mDecorView;

    /**
     * Measured heights of the four section images; like mHeight they are 0 until layout and are
     * refreshed on every later layout pass.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    /**
     * Sent with the fixed product code to both the price request and the order request, so the
     * price shown and the order created refer to the same item.
     */
    private String mIndex = "106";

    /**
     * setContentView must run before ButterKnife.bind, and bind before initView, because initView
     * reads the bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_base_1);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        ButterKnife.bind(this);
        initView();
        getPrice();
    }

    /**
     * Registers this activity as the click handler for the back, title and action views, sets both
     * name labels, loads the images, then sets up scrolling and tabs.
     */
    private void initView() {

        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);

        tvName.setText(getString(R.string.literature_copyright));
        tvTitleName.setText(getString(R.string.literature_copyright));

        // Each image URL is the shared picture base path joined with a fixed file name; Glide
        // loads it asynchronously, so the image heights change once loading ends.
        Glide.with(this)
                .load(Constant.PICTURE_URL + "wxzzq_banner.png")
                .into(ivBanner);

        Glide.with(this)
                .load(Constant.PICTURE_URL + "wxzzq_fwlc.png")
                .into(iv1);

        Glide.with(this)
                .load(Constant.PICTURE_URL + "wxzzq_fwjz.png")
                .into(iv2);

        Glide.with(this)
                .load(Constant.PICTURE_URL + "wxzzq_sxcl.png")
                .into(iv3);

        Glide.with(this)
                .load(Constant.PICTURE_URL + "wxzzq_cjwt.png")
                .into(iv4);

        initScroll();
    }

    /**
     * Sets up the height tracking, the scroll-to-tab mapping, the tab data and the tab-to-scroll
     * mapping; the listeners all read the height fields live, so they always use the latest
     * measurement.
     */
    private void initScroll() {
        // These global layout listeners are never removed, so they run on every layout pass and
        // pick up the new height after Glide fills an image.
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
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title bar shows only past 200 pixels of scroll; the grow animation is set
                // only when it was hidden, so it does not replay on every scroll event.
                if (oldScrollY > 200) {
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    // Example with mHeight 500 and image heights 800, 600, 700: a scroll of 250
                    // selects tab 0 (below 1100), 1400 selects tab 1 (between 1100 and 1700), 1800
                    // selects tab 2 (between 1700 and 2400), and 2500 selects tab 3.
                    if (oldScrollY < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < oldScrollY && oldScrollY < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldScrollY && oldScrollY < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldScrollY) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                } else {
                    rlTitleLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStopped(boolean clampedY) {

            }
        });

        // Builds one entry per title; the three arrays must have the same length or this loop
        // overruns the icon arrays.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        // The tab layout is looked up again from the decor view by the same id that ButterKnife
        // bound, and the tab data and listener are then set on that reference.
        mDecorView = getWindow().getDecorView();
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);

        // A tab tap scrolls to the sum of the heights above that section minus 100. For example,
        // tab 2 with the sample heights scrolls to 500 + 800 + 600 - 100 = 1800, then shows the
        // title bar and marks the tab.
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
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

    /**
     * All three back-style views close the page; the contact and order buttons share the same
     * login check.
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
                // A missing token is read as an empty string, so a user who has not logged in is
                // sent to login instead of to chat or ordering.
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
                    confirm();
                }
                break;
        }
    }

    /**
     * Requests the price once; on success the amount is rounded up to a whole number, so 299.5
     * shows as the currency label followed by 300. On failure the price text is left unchanged.
     */
    private void getPrice() {
        CopyRightNetWork.GetPrice("A2", mIndex, new SuccessCallBack<GetPriceBean>() {
            @Override
            public void onSuccess(GetPriceBean pBean) {
                tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(pBean.getData().getAmount())).intValue());
            }

            @Override
            public void onFailure(RespondBean pRespondBean) {

            }
        });
    }

    /**
     * Inflates the confirm layout and shows it centered. Confirm dismisses the popup before
     * starting the order request; cancel only dismisses it.
     */
    private void confirm() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                createOrder();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Sends the stored token, the fixed product code, mIndex and two empty strings. On success the
     * returned data is passed to the payment screen as the order number. On failure a toast asks
     * the user to retry, and no further screen opens.
     */
    private void createOrder() {
        CopyRightNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "A2", mIndex, "", "", new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean pBean) {
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", pBean.getData());
                intent.setClass(getApplication(), CopyrightPayActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(RespondBean pRespondBean) {
                Toast.makeText(LiteratureCopyrightActivity.this, "下单失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
