/*
 * Detail screen for one patent service, sent to the server as type "B2" with index "24", built
 * from four remote section images under a sticky tab bar. The tab bar and scroll position follow
 * each other: layout listeners record each image's height, scrolling picks the tab whose section
 * holds the scroll position, and choosing a tab scrolls to that section. A bottom popup shows the
 * price fetched when the screen opens. The order path runs from that popup's apply button through
 * a confirm dialog to createOrder, which opens the payment screen with the new order number.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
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
import com.google.gson.Gson;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentServicePriceBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.PatentServiceNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

public class ProjectChangeActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.tv_immediately_order)
    TextView tvImmediatelyOrder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;

    /**
     * Titles, selected icons and unselected icons are read by the same index when the tabs are
     * built, so the three arrays must stay the same length.
     */
    private final String[] mTitles = {
            "服务流程", "服务价值", "所需材料", "常见问题"
    };
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;
    /**
     * Offset added before the first section. It is never assigned in this file, so it stays 0, and
     * the section bounds reduce to sums of image heights.
     */
    private int mHeight;
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    private PopupWindow mPopupWindow;
    /**
     * 客服
     */
    private PopupWindow customPop;
    private View customView;
    /**
     * Service index sent with both the price query and the order request, so the price shown
     * matches the order placed.
     */
    private String mIndex = "24";
    /**
     * Price label inside the popup. It is found in initPop and written by getPrice's callback.
     */
    TextView tvPrice;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        ButterKnife.bind(this);

        // initPop must run before getPrice, because the price callback writes to tvPrice, which
        // initPop creates.
        initPop();

        initView();

        getPrice();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        tvTitle.setText(getString(R.string.patent_project_change));

        Glide.with(this).load(Constant.PICTURE_URL_NEW + "zlzlxmbg_fwlc.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "zlzlxmbg_fwjz.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "zlzlxmbg_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "zlzlxmbg_cjwt.png").into(iv4);

        initScroll();
    }

    /**
     * 初始化滚动栏
     */
    private void initScroll() {
        // These listeners are never removed, so each height is read again on every layout pass and
        // follows the image once Glide has loaded it. Until then the height may be 0.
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
                // Scroll positions of 200 or less leave the tab unchanged. For heights 800, 600 and
                // 700: oldy 500 is below 600, so tab 0; 1000 gives tab 1; 1300 gives tab 2
                // (1200 to 1900); and 2000 gives tab 3. An oldy equal to a boundary, such as
                // exactly 1200, matches no branch and keeps the current tab.
                if (oldy > 200) {
                    if (oldy < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < oldy
                            && oldy < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldy
                            && oldy < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldy) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                }
            }

            @Override
            public void onScrollStopped(boolean isTop) {
            }
        });

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();
        // Looks up the same id from the decor view and replaces the instance set by ButterKnife.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    // Each tab scrolls to its section's start minus 100. With the first image 800
                    // high, tab 1 scrolls to 700.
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
        switch (v.getId()) {
            case R.id.iv_back:
            // Only iv_back is registered in this file; the other two ids end the screen the same
            // way if their clicks reach this method.
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
                // Here login is judged by a non-empty stored token, and the chat screen opens
                // directly. The popup's service button instead checks LoginUtils.isLogin and goes
                // through KFHelper.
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
                showPop();
                break;
            default:
                break;
        }

    }

    private void initPop() {
        // The popup view is inflated once and reused, so each showPop shows the same content,
        // including the price once it has been fetched.
        customView = LayoutInflater.from(this).inflate(R.layout.popup_custom, null);
        customPop = new PopupWindow(customView);

        tvPrice = (TextView) customView.findViewById(R.id.tv_price);

        // Starts empty, so if the price query fails, the label stays blank.
        tvPrice.setText("");
        customView.findViewById(R.id.tv_custom_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginUtils.isLogin()) {
                    //kf
                    KFHelper.startKF(ProjectChangeActivity.this);
                } else {
                    ActivityUtils.jumpToTargetActivity(ProjectChangeActivity.this, LoginActivity.class);
                }
            }
        });
        customView.findViewById(R.id.tv_application_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginUtils.isLogin()) {
                    // The bottom popup is dismissed before the confirm dialog opens, so the two
                    // never stack.
                    customPop.dismiss();
                    confirm();
                } else {
                    ActivityUtils.jumpToTargetActivity(ProjectChangeActivity.this, LoginActivity.class);
                }
            }
        });
        customView.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPop.dismiss();
            }
        });
    }

    /***
     * 弹窗
     */
    private void showPop() {
        PopupWindowUtils.showPopupWindowBottom(customView, customPop, ProjectChangeActivity.this);

    }

    /**
     * 获取金额
     */
    private void getPrice() {
        PatentServiceNetWork.GetPrice("B2", mIndex, new SuccessCallBack<PatentServicePriceBean>() {
            @Override
            public void onSuccess(PatentServicePriceBean data) {
                // The amount is rounded up to a whole number before display. For example, 1999.01
                // becomes 2000.0 through Math.ceil, then 2000 through intValue, and the rmb string
                // is put in front of it.
                tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(data.getData().getAmount())).intValue());
            }

            @Override
            public void onFailure(RespondBean errBean) {

            }
        });
    }

    /**
     * 创建订单
     */
    private void createOrder() {
        // Sends the stored token as a string, with the same type and index as the price query and
        // two empty strings for the remaining parameters.
        PatentServiceNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")),
                "B2", mIndex, "", "", new SuccessCallBack<CreateOrderBean>() {
                    @Override
                    public void onSuccess(CreateOrderBean data) {
                        Log.e("GsonS", new Gson().toJson(data));
                        Intent intent = new Intent();
                        // The payment screen receives the order number from the response's data
                        // field under the "OrderNumber" key.
                        intent.putExtra("OrderNumber", data.getData());
                        intent.setClass(getApplication(), PatentServicePayActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(RespondBean errBean) {
                        // Failure shows the server's message and leaves the user on this screen.
                        showToast(errBean.getMsg());
                    }
                });
    }

    /**
     * 提示确认
     */
    private void confirm() {
        // A new dialog is inflated on each call, and mPopupWindow always refers to the latest one,
        // which both buttons dismiss.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow,ProjectChangeActivity.this);

        // The listeners are attached right after the dialog is shown but within the same
        // main-thread call, so no tap can arrive before they are set.
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
}
