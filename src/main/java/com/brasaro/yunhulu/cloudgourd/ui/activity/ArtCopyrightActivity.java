package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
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
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.GetPriceBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.network.CopyRightNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

public class ArtCopyrightActivity extends GourdBaseActivity {
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.tv_immediately_order)
    TextView tvImmediatelyOrder;
    @BindView(R.id.rl_custom_service)
    RelativeLayout rlCustomService;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Not bound by ButterKnife: initPop assigns it from the popup layout, so it is null until
     * initPop has run.
     */
    TextView tvPrice;

    private final String[] mTitles = {"服务流程", "服务价值", "所需材料", "常见问题"};
    /**
     * The selected and unselected arrays hold the same drawable at every index, so a tab's icon
     * does not change when it is selected; both arrays must stay as long as mTitles.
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
     * Offset above the first image, added to every section boundary in the scroll and tab
     * listeners.
     */
    private int mHeight;
    /**
     * Measured heights of iv1 to iv4, written by the layout listeners; they stay 0 until the first
     * layout pass, so boundaries computed before then all collapse onto mHeight.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    private PopupWindow mPopupWindow;
    /**
     * Sent together with "A2" to both GetPrice and CreateOrder, so the quote and the order name
     * the same item.
     */
    private String mIndex="105";
    private PopupWindow customPop;
    private View customView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_art_copyright);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before initView, which uses the bound views, and initPop must come
        // before getPrice so that tvPrice exists when the price callback writes to it.
        ButterKnife.bind(this);
        initView();
        initPop();
        getPrice();

    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        rlCustomService.setOnClickListener(this);
        // Each section image is loaded by URL from Constant.PICTURE_URL_NEW; its final height is
        // known only after loading and layout, which is why the heights are read by listeners
        // rather than here.
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "mszzq_fwlc.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "mszzq_fwjz.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "mszzq_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "mszzq_cjwt.png").into(iv4);
        initScroll();
    }

    private void initScroll() {
        //获取图片的高度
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

        //设置滑动监听
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // Works from the previous offset oldy and does nothing in the top 200 px. The
                // boundaries are shifted 200 px up, so a section's tab highlights before the
                // section reaches the top. For example, with mHeight+mIvHeight1 = 1000 and
                // mIvHeight2 = 600, oldy 700 picks tab 0, 1200 picks tab 1, and above 1400 the next
                // test applies.
                if (oldy > 200) {
                    if (oldy < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);

                    } else if (mHeight + mIvHeight1 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2-200) {
                        ctlTabLayout.setCurrentTab(1);

                    } else if (mHeight + mIvHeight1 + mIvHeight2-200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2+mIvHeight3-200) {
                        ctlTabLayout.setCurrentTab(2);

                    } else if (mHeight + mIvHeight1 + mIvHeight2+mIvHeight3-200 < oldy) {
                        ctlTabLayout.setCurrentTab(3);

                    }
                }
            }

            @Override
            public void onScrollStopped(boolean clampedY) {

            }
        });


        //tablayout
        for (int i = 0; i < mTitles.length; i++) {
            // Entities follow the order of mTitles, so tab position i maps to the i-th image
            // section in both listeners.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        // Looks the tab layout up again by the same id from the decor view, overwriting the field
        // ButterKnife bound.
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    // Each tab scrolls to 100 px above the start of its section. For example, tab
                    // 1 with mHeight+mIvHeight1 = 1000 scrolls to 900; the tab is then selected
                    // explicitly after the scroll.
                    scvScrollView.scrollTo(0, mHeight -100);
                    ctlTabLayout.setCurrentTab(0);
                } else if (position == 1) {
                    scvScrollView.scrollTo(0,mHeight+mIvHeight1-100);
                    ctlTabLayout.setCurrentTab(1);
                } else if (position == 2) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2-100);
                    ctlTabLayout.setCurrentTab(2);
                } else if (position == 3) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1+ mIvHeight2+mIvHeight3-100);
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
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_contact_custom_service:
            case R.id.rl_custom_service:
                // Customer service needs a logged-in user; otherwise LoginActivity is opened
                // instead.
                if (LoginUtils.isLogin()) {
                    KFHelper.startKF(this);
                } else {
                    ActivityUtils.jumpToTargetActivity(this, LoginActivity.class);
                }
                break;
            case R.id.tv_immediately_order:
                // Ordering starts by showing the bottom popup built in initPop; no network call
                // happens at this point.
                showPop();
                break;
            default:
        }
    }

    private void initPop() {
        // Built once and reused by every showPop call; its tv_price view receives the fetched
        // price.
        customView = LayoutInflater.from(this).inflate(R.layout.popup_custom, null);
        customPop = new PopupWindow(customView);
        tvPrice = customView.findViewById(R.id.tv_price);
        View rlCustomService = customView.findViewById(R.id.rl_custom_service);
        rlCustomService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.isLogin()) {
                    KFHelper.startKF(ArtCopyrightActivity.this);
                } else {
                    ActivityUtils.jumpToTargetActivity(ArtCopyrightActivity.this, LoginActivity.class);
                }
            }
        });
        // The apply button closes this popup before opening the confirm dialog, so only one popup
        // shows at a time.
        customView.findViewById(R.id.tv_application_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPop.dismiss();
                confirm();
            }
        });
        customView.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPop.dismiss();
            }
        });
    }

    private void showPop() {
        PopupWindowUtils.showPopupWindowBottom(customView, customPop, ArtCopyrightActivity.this);
    }

    private void getPrice() {
        CopyRightNetWork.GetPrice("A2", mIndex, new SuccessCallBack<GetPriceBean>() {
            @Override
            public void onSuccess(GetPriceBean getPriceBean) {
                // Rounds the amount up to a whole unit before display, so 1999.01 becomes 2000,
                // prefixed with the rmb string.
                tvPrice.setText(getString(R.string.rmb)+new Double(Math.ceil(getPriceBean.getData().getAmount())).intValue());
            }
            // On failure the price text keeps its layout default.
            @Override
            public void onFailure(RespondBean respondBean) {
            }
        });
    }

    private void confirm() {
        View view1;
        // A new dialog view and PopupWindow are created on each call, replacing mPopupWindow,
        // which the two button handlers dismiss.
        view1 = LayoutInflater.from(ArtCopyrightActivity.this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(view1);
        PopupWindowUtils.showPopupWindowCenter(view1, mPopupWindow, ArtCopyrightActivity.this);
        view1.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // Login is checked again here because the ordering popups can be reached without
                // logging in.
                if (LoginUtils.isLogin()) {
                    createOrder();
                } else {
                    ActivityUtils.jumpToTargetActivity(ArtCopyrightActivity.this, LoginActivity.class);
                }
            }
        });
        view1.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void createOrder() {
        // The token is read from preferences with an empty default; the same "A2"/mIndex pair as
        // getPrice is sent, with empty strings for the last two arguments.
        CopyRightNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "A2", mIndex, "", "", new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean createOrderBean) {
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", createOrderBean.getData());
                intent.setClass(getApplication(), CopyrightPayActivity.class);
                startActivity(intent);
            }
            @Override
            public void onFailure(RespondBean respondBean) {
                Toast.makeText(ArtCopyrightActivity.this, "下单失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
