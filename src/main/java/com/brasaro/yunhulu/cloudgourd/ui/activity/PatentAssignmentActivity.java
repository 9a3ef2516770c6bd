/*
 * Shows the patent assignment service page: four remote images stacked in a sticky scroll view, a
 * four-tab bar kept in step with the scroll position, and a bottom popup that shows a fetched
 * price and leads to ordering. onCreate binds views, builds the popup, wires the page, then
 * requests the price. That order matters because the price callback writes into the popup's price
 * view. Offsets come from image heights captured by layout listeners, and the same running sums
 * drive both directions: scrolling selects a tab and tapping a tab scrolls. Ordering asks for
 * confirmation in a second popup, creates the order over the network, then opens the payment
 * screen with the returned order number.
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

public class PatentAssignmentActivity extends GourdBaseActivity {
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before initView, which registers listeners on and loads images into
        // the bound fields.
        ButterKnife.bind(this);
        // initPop runs before getPrice so that tvPrice already exists when the price callback
        // fires; it uses no bound views of its own.
        initPop();
        initView();
        getPrice();
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;

    private void initView() {
        ivBack.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        tvTitle.setText(getString(R.string.patent_assignment));
        // Each image is fetched from the shared picture base URL. Once loaded and laid out, their
        // heights define the section boundaries used by the tab bar.
        Glide.with(this)
                .load(Constant.PICTURE_URL_NEW + "zlzr_fwlc.png")
                .into(iv1);
        Glide.with(this)
                .load(Constant.PICTURE_URL_NEW + "zlzr_sxcl.png")
                .into(iv2);
        Glide.with(this)
                .load(Constant.PICTURE_URL_NEW + "zlzr_cjwt.png")
                .into(iv3);
        Glide.with(this)
                .load(Constant.PICTURE_URL_NEW + "zlzr_xzly.png")
                .into(iv4);
        initScroll();
    }


    /**
     * Tab titles in the same order as iv1 to iv4, so tab index i belongs to image i+1.
     */
    private final String[] mTitles = {
            "服务流程", "所需材料"
            , "常见问题", "选择理由"
    };
    /**
     * Selected and unselected icons are the same resource, so selecting a tab does not change its
     * icon.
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
     * Offset added in front of every section boundary. This class only reads it, so it keeps its
     * initial 0.
     */
    private int mHeight;
    /**
     * Rendered image heights, 0 until a layout pass reports them. While they are 0 the boundaries
     * collapse onto one another, so the scroll and tab logic treat the sections as starting at the
     * same offset.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    /**
     * Service index sent together with the code B2 to both the price request and order creation,
     * so the shown price and the created order refer to the same item.
     */
    private String mIndex = "34";

    private void initScroll() {
        // These listeners are never removed, so every later layout pass refreshes the stored
        // height, for example after an image finishes loading and the view is laid out again.
        ViewTreeObserver vto1 = iv1.getViewTreeObserver();
        vto1.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mIvHeight1 = iv1.getHeight();
                    }
                });
        ViewTreeObserver vto2 = iv2.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mIvHeight2 = iv2.getHeight();
                    }
                });
        ViewTreeObserver vto3 = iv3.getViewTreeObserver();
        vto3.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mIvHeight3 = iv3.getHeight();
                    }
                });
        ViewTreeObserver vto4 = iv4.getViewTreeObserver();
        vto4.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mIvHeight4 = iv4.getHeight();
                    }
                });
        scvScrollView.setScrollViewListener(new IScrollViewListener() {

            @Override
            public void onScrollStopped(boolean isStopped) {

            }

            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // Uses the previous offset, not the new one. While it is 200 or less, the current
                // tab is left as it is.
                if (oldy <= 200) {
                    return;
                }
                // Example with mHeight 0 and heights 800, 600, 500: oldy 500 gives tab 0, 900
                // gives tab 1 (600 to 1200), 1300 gives tab 2 (1200 to 1700), and 1800 gives tab
                // 3.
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
        });

        // Builds one tab entry per title. The icon arrays must be at least as long as mTitles.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        // Looks the tab layout up again by id from the decor view and replaces the bound reference
        // before tab data is set.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab scrolls to 100 pixels above its section's start. With the example
                // heights, tab 2 scrolls to 800+600-100 = 1300, which the scroll listener also
                // maps to tab 2.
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
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_contact_custom_service:
                // Login is judged here by a stored token. A missing or empty token opens the login
                // screen instead of chat.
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
        }
    }

    TextView tvPrice;

    private PopupWindow customPop;
    private void initPop() {
        // The popup view and window are created once and reused on every showPop, so the price
        // written into tvPrice stays across openings.
        customView = LayoutInflater.from(this).inflate(R.layout.popup_custom, null);
        customPop = new PopupWindow(customView);
        tvPrice = customView.findViewById(R.id.tv_price);
        tvPrice.setText("");
        customView.findViewById(R.id.tv_custom_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup checks login through LoginUtils, not through the token preference used
                // in onClick.
                if (LoginUtils.isLogin()) {
                    KFHelper.startKF(PatentAssignmentActivity.this);
                } else {
                    ActivityUtils.jumpToTargetActivity(PatentAssignmentActivity.this, LoginActivity.class);
                }
            }
        });
        customView.findViewById(R.id.tv_application_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.isLogin()) {
                    // Dismisses the bottom popup first, so only the confirmation dialog is on
                    // screen.
                    customPop.dismiss();
                    confirm();
                } else {
                    ActivityUtils.jumpToTargetActivity(PatentAssignmentActivity.this, LoginActivity.class);
                }
            }
        });
        // The popup's title view works as its close control.
        customView.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPop.dismiss();
            }
        });
    }

    View customView;

    private void showPop() {
        PopupWindowUtils.showPopupWindowBottom(customView, customPop, this);
    }

    private void getPrice() {
        PatentServiceNetWork.GetPrice("B2", mIndex, new SuccessCallBack<PatentServicePriceBean>() {
            @Override
            public void onSuccess(PatentServicePriceBean bean) {
                // The amount is rounded up to a whole number, e.g. 1999.2 becomes 2000, and shown
                // after the rmb string resource.
                tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(bean.getData().getAmount())).intValue());
            }

            // On failure the price text keeps the empty value set in initPop.
            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    private PopupWindow mPopupWindow;

    private void confirm() {
        // Inflates a new view and window on every call and replaces the mPopupWindow reference,
        // which the button handlers below dismiss.
        View popInsufficientBalance = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(popInsufficientBalance);
        PopupWindowUtils.showPopupWindowCenter(popInsufficientBalance, mPopupWindow, this);
        popInsufficientBalance.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                createOrder();
            }
        });
        popInsufficientBalance.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void createOrder() {
        // Sends the stored token with the same code and index as the price request. The two
        // remaining arguments are passed as empty strings.
        PatentServiceNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "B2", mIndex, "", "", new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean bean) {
                // Logs the whole response as JSON at error level before leaving this screen.
                Log.e("GsonS", new Gson().toJson(bean));
                Intent intent = new Intent();
                // The response data is passed on as the order number the payment screen reads
                // under the key OrderNumber.
                intent.putExtra("OrderNumber", bean.getData());
                intent.setClass(getApplication(), PatentServicePayActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(RespondBean bean) {
                // Shows the server's message for a failed order. The user stays on this page.
                showToast(bean.getMsg());
            }
        });
    }

}
