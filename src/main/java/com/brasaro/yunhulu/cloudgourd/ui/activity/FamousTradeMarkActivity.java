/*
 * Shows a sales page for one trademark service: a banner, four section images, a price fetched
 * from the server, a sticky tab bar and a hideable title bar. After binding views in onCreate,
 * initView wires clicks, loads the images and calls initScroll, and getPrice starts the price
 * request. initScroll keeps the measured header and image heights in fields, and both the scroll
 * listener and the tab listener use them to map a scroll offset to a tab and a tab back to an
 * offset. The contact and order buttons require a stored token; ordering goes through a
 * confirmation popup, then creates the order and opens the payment screen.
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
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkServicePriceBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.TradeMarkServiceNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

public class FamousTradeMarkActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    @BindView(R.id.tv_immediately_order)
    TextView tvImmediatelyOrder;

    /**
     * Window decor view, used only to look the tab layout up again by id in initScroll.
     */
    private View mDecorView;
    /**
     * Popup shown by confirm; the popup's button handlers read this field to dismiss it, and each
     * call to confirm replaces it with a new window.
     */
    private PopupWindow mPopupWindow;

    /**
     * Tab captions; their order matches iv1 to iv4 and tab indices 0 to 3 in the scroll mapping,
     * and the two icon arrays are indexed in parallel with it, so all three must keep the same
     * length.
     */
    private final String[] mTitles = {"产品描述", "服务流程", "所需材料", "常见问题"
    };
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    //高度
    private int mHeight;
    //第一个iv的高度
    private int mIvHeight1 = 0;
    //第2个iv的高度
    private int mIvHeight2 = 0;
    //第3个iv的高度
    private int mIvHeight3 = 0;
    //第4个iv的高度
    private int mIvHeight4 = 0;

    /**
     * Passed with the same "A4" code to both the price request and the order request, so the shown
     * price and the created order refer to the same entry.
     */
    private String mIndex = "117";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_base_1);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        // Binding must happen before initView, which dereferences the bound fields straight away.
        ButterKnife.bind(this);
        initView();
        getPrice();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);

        tvName.setText(getString(R.string.famous_trade_mark));
        tvTitleName.setText(getString(R.string.famous_trade_mark));

        //图片
        Glide.with(this).load(Constant.PICTURE_URL + "zhumsb_banner.png")
                .into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL + "zhumsb_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "zhumsb_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "zhumsb_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "zhumsb_cjwt.png").into(iv4);
        initScroll();
    }

    //获取服务价格
    private void getPrice() {
        // Asynchronous; tvPrice keeps its layout text until a success arrives, and a failure
        // leaves it unchanged because onFailure is empty.
        TradeMarkServiceNetWork.GetPrice("A4", mIndex, new SuccessCallBack<TradeMarkServicePriceBean>() {
            @Override
            public void onSuccess(TradeMarkServicePriceBean tradeMarkServicePriceBean) {
                // The amount is rounded up to a whole number before display, e.g. 1234.01 becomes
                // 1235, shown after the currency string.
                tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(tradeMarkServicePriceBean.getData().getAmount())).intValue());
            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    private void initScroll() {
        //获取头布局高度
        ViewTreeObserver vto2 = llTopLayout.getViewTreeObserver();
        // Global layout listeners are not removed, so they fire on every layout pass and each
        // height field always holds the latest measured size; until the first pass all of these
        // fields stay 0.
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight = llTopLayout.getHeight();
            }
        });

        ViewTreeObserver vto6 = iv1.getViewTreeObserver();
        vto6.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight1 = iv1.getHeight();
            }
        });

        ViewTreeObserver vto7 = iv2.getViewTreeObserver();
        vto7.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight2 = iv2.getHeight();
            }
        });

        ViewTreeObserver vto8 = iv3.getViewTreeObserver();
        vto8.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight3 = iv3.getHeight();
            }
        });

        ViewTreeObserver vto9 = iv4.getViewTreeObserver();
        vto9.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight4 = iv4.getHeight();
            }
        });

        //滑动监听获取当前位置
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {

                // oldY, the previous scroll offset, drives everything here; at 200 px or less the
                // title bar is hidden, and above that it is shown and a tab is chosen.
                if (oldY > 200) {
                    //判断view的可见性，以及设置动画
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        // The grow animation is attached only on the change from hidden to shown,
                        // so continued scrolling does not restart it.
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);

                    //根据滚动到的位置和每个iv的高度相加判断当前处于什么位置

                    if (oldY < mHeight + mIvHeight1 - 200) {
                        // With mHeight 600 and image heights 1000, 800 and 700, oldY 1300 gives
                        // tab 0 (below 1400), 1700 gives tab 1 (1400 to 2200), 2500 gives tab 2
                        // (2200 to 2900) and 3000 gives tab 3; every bound starts 200 px early.
                        ctlTabLayout.setCurrentTab(0);

                    } else if (mHeight + mIvHeight1 - 200 < oldY && oldY < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        // An offset exactly on a boundary such as 2200 above matches no branch
                        // and leaves the tab as it was.
                        ctlTabLayout.setCurrentTab(1);

                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldY && oldY < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);

                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldY) {
                        // Before layout every height is 0, so any oldY above 200 fails the earlier
                        // tests and lands here, selecting the last tab.
                        ctlTabLayout.setCurrentTab(3);

                    }

                } else {
                    rlTitleLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStopped(boolean x) {
            }
        });

        // One entity per caption, pairing the selected and unselected icons at the same index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();
        // Replaces the bound field with a fresh lookup of the same id in the decor view;
        // setTabData must run before tabs can be selected.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                if (position == 0) {
                    // Each tab scrolls to 100 px above the start of its section; with the numbers
                    // above, tab 1 goes to 600 + 1000 - 100 = 1500. The scroll listener may then
                    // pick a tab from the new offset, so the explicit setCurrentTab below keeps
                    // the chosen tab selected.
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
    public void onClick(View v) {
        int id = v.getId();
        // The close icons and the whole title bar all just finish the activity.
        if (id == R.id.iv_back || id == R.id.iv_title_back || id == R.id.rl_title_layout) {
            finish();
        } else if (id == R.id.tv_contact_custom_service) {
            // An empty or missing token is treated as not logged in and sends the user to login
            // instead of chat; the stored value is cast to String.
            if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                Intent intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setClass(getApplication(), ChatIntentActivity.class);
                startActivity(intent);
            }
        } else if (id == R.id.tv_immediately_order) {
            // The same login gate applies to ordering; only a stored token reaches the
            // confirmation popup.
            if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                Intent intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
            } else {
                confirm();
            }
        }
    }

    private void confirm() {
        // Inflated without a parent; showing and centring the window is left to PopupWindowUtils.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(popupView);
        PopupWindowUtils.showPopupWindowCenter(popupView, mPopupWindow, this);
        popupView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the request starts, so it is gone whether the
                // order succeeds or fails.
                mPopupWindow.dismiss();
                createOrder();
            }
        });
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    //创建订单
    private void createOrder() {
        // Sends the stored token with the same service code and index used by getPrice.
        TradeMarkServiceNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "A4", mIndex, new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean createOrderBean) {
                // The response data is the order number, handed to the payment screen under the
                // "OrderNumber" extra.
                String orderNumber = createOrderBean.getData();
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", orderNumber);
                intent.setClass(getApplication(), TradeMarkServicePayActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast("下单失败，请重试");
            }
        });
    }

}
