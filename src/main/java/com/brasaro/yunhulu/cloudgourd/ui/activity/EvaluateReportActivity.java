/*
 * Shows a patent service page whose four images, loaded with Glide from a remote base address, act
 * as the sections of a sticky scroll view. A four-tab bar follows the scroll position and can jump
 * to each section. Section boundaries come from image heights captured by layout listeners, so
 * both the scroll logic and the tab logic depend on layout having run. A bottom popup, built once
 * in initPop, shows a price that getPrice fills in. From that popup a logged-in user opens a
 * confirm dialog, and confirming creates an order and opens the payment screen with the returned
 * order number.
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
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.PatentServiceNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

/**
 * 专利评价报告
 */

public class EvaluateReportActivity extends GourdBaseActivity {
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
     * Tab labels in display order; index i names the section shown by iv1 through iv4 in the same
     * order. initScroll reads both icon arrays at the same index, so all three arrays must stay
     * the same length.
     */
    private final String mTitles[] = {"服务流程", "服务价值", "所需材料", "常见问题"};
    private int mIconUnselectIds[] = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int mIconSelectIds[] = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;
    /**
     * Offset added in front of every section boundary in the scroll and tab handlers.
     */
    private int mHeight;
    /**
     * Measured image heights: zero until the first layout pass, then refreshed on every later one.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    /**
     * The confirm dialog currently shown; confirm() replaces it with a new window each time.
     */
    private PopupWindow mPopupWindow;
    /**
     * Passed with the code B2 to both the price query and order creation, so the shown price and
     * the created order refer to the same service.
     */
    private String mIndex = "33";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it.
        setContentView(R.layout.activity_evaluate_report_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // initPop runs before getPrice because the price callback writes into tvPrice, which
        // initPop creates.
        initPop();
        initView();
        getPrice();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        rlCustomService.setOnClickListener(this);
        tvTitle.setText(getString(R.string.patent_evaluate_report));


        Glide.with(this).load(Constant.PICTURE_URL_NEW + "zlpjbg_fwlc.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "zlpjbg_fwjz.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "zlpjbg_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "zlpjbg_cjwt.png").into(iv4);

        initScroll();
    }

    private void initScroll() {
        // These listeners are never removed, so the stored heights follow every later layout pass,
        // not just the first.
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
            public void onScrollStopped(boolean b) {

            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Uses the previous scroll offset; at 200 or less the selected tab is left
                // unchanged. Example: with mHeight plus mIvHeight1 at 1000 and mIvHeight2 at 600,
                // an offset of 700 selects tab 0 because it lies below 800, and 900 selects tab 1
                // because it lies between 800 and 1400.
                if (oldt > 200) {
                    if (oldt < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < oldt && oldt < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldt && oldt < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldt) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                }

            }
        });
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        // Re-fetches the tab bar by the same id from the decor view, replacing the bound reference
        // before tab data is set.
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Scrolls so that the chosen section starts 100 pixels below the top. With mHeight
                // plus mIvHeight1 plus mIvHeight2 at 1600, tab 2 scrolls to 1500. The tab is then
                // set explicitly.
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
        // Shared handler for the views registered in initView: back closes the screen, either
        // customer-service view opens chat or login, and the order button shows the bottom popup.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
            case R.id.rl_custom_service:
                startKF();
                break;
            case R.id.tv_immediately_order:
                showPop();
                break;
        }
    }

    private void startKF() {
        // A missing or empty stored token sends the user to login instead of chat; the order popup
        // checks login through LoginUtils instead.
        String token = (String) PreferencesUtils.get("token", "");
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent();
            intent.setClass(EvaluateReportActivity.this, LoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClass(getApplication(), ChatIntentActivity.class);
            startActivity(intent);
        }
    }

    private PopupWindow customPop;
    private View customView;
    TextView tvPrice;

    private void initPop() {
        // Inflated once without a parent; the same view and window are reused each time showPop
        // runs.
        customView = LayoutInflater.from(this).inflate(R.layout.popup_custom, null);
        customPop = new PopupWindow(customView);
        tvPrice = customView.findViewById(R.id.tv_price);
        // Left blank until the price request succeeds; on failure it stays blank.
        tvPrice.setText("");
        // This id is looked up inside the popup layout, so it is a different view from the bound
        // rlCustomService on the page.
        customView.findViewById(R.id.rl_custom_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startKF();
            }
        });
        customView.findViewById(R.id.tv_application_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a logged-in user the popup is closed before the confirm dialog opens;
                // otherwise the popup stays open and login starts.
                if (LoginUtils.isLogin()) {
                    customPop.dismiss();
                    confirm();
                } else {
                    ActivityUtils.jumpToTargetActivity(EvaluateReportActivity.this, LoginActivity.class);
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

    private void showPop() {
        PopupWindowUtils.showPopupWindowBottom(customView, customPop, this);
    }

    //获取价格
    private void getPrice() {
        PatentServiceNetWork.GetPrice("B2", mIndex, new SuccessCallBack<PatentServicePriceBean>() {
            @Override
            public void onSuccess(PatentServicePriceBean patentServicePriceBean) {
                // Rounds the amount up to a whole number and puts the currency string in front, so
                // 299.5 shows as 300 after it.
                tvPrice.setText(getString(R.string.rmb) + (new Double(Math.ceil(patentServicePriceBean.getData().getAmount())).intValue()));
            }

            @Override
            public void onFailure(RespondBean errorResponse) {

            }
        });
    }

    private void confirm() {
        // Builds a new view and window on every call; the field keeps only the latest one, so its
        // buttons dismiss the right window.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, EvaluateReportActivity.this);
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

    //创建订单
    private void createOrder() {
        // Sends the stored token, the same B2 code and mIndex used for pricing, and two empty
        // strings.
        PatentServiceNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "B2", mIndex, "", "", new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean createOrderBean) {
                Log.e("GsonS", new Gson().toJson(createOrderBean));
                Intent intent = new Intent();
                // The returned data is handed to the payment screen under the OrderNumber extra.
                intent.putExtra("OrderNumber", createOrderBean.getData());
                intent.setClass(getApplication(), PatentServicePayActivity.class);
                startActivity(intent);

            }

            @Override
            public void onFailure(RespondBean errorResponse) {
                // A failed order only shows the server's message, and the user stays on this page.
                showToast(errorResponse.getMsg());
            }
        });
    }
}
