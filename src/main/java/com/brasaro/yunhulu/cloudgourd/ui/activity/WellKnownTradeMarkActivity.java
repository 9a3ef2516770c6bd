/*
 * Shows a detail page for one trade-mark service: a scrolling column of remote images with a
 * sticky four-tab strip, a price fetched at start, and buttons to leave, contact support or place
 * an order. onCreate binds the views, initView loads the images and wires scrolling, and getPrice
 * then fills in the price. Heights measured during layout are shared state. The scroll listener
 * reads them to pick the current tab, and the tab listener reads them to pick a scroll offset.
 * Contacting support and ordering both need a stored token. Ordering then goes through a confirm
 * popup to createOrder and finally the pay screen.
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
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkServicePriceBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.TradeMarkServiceNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

/**
 * 描述：驰名商标服务详情页面
 */

public class WellKnownTradeMarkActivity extends GourdBaseActivity {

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
     * Section titles for the four tabs. Its length drives the tab-building loop, so both icon
     * arrays need at least as many entries.
     */
    private final String[] mTitles = {
            "产品描述", "服务流程", "所需材料", "常见问题"
    };
    /**
     * Every entry here and in mIconSelectIds is the same image, so a tab's icon looks the same
     * whether selected or not.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();
    private PopupWindow mPopupWindow;
    private View mDecorView;

    /**
     * Height of the top block above the first section image. Added to the image heights below, it
     * forms the running offsets that map scroll position to a tab and a tab to a scroll position.
     * All of these stay 0 until the first layout pass measures them.
     */
    private int mHeight;

    private int mIvHeight1 = 0;

    private int mIvHeight2 = 0;

    private int mIvHeight3 = 0;

    private int mIvHeight4 = 0;

    /**
     * Sent with the fixed code A4 in both the price request and the order request, so both calls
     * carry the same pair of values.
     */
    private String mIndex = "116";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound view in it.
        setContentView(R.layout.activity_service_base_1);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        ButterKnife.bind(this);

        // initView uses the bound fields, so it has to come after bind.
        initView();

        // The price arrives asynchronously; until the callback runs, tvPrice shows whatever the
        // layout holds.
        getPrice();

    }

    /**
     * 初始化页面
     */
    private void initView() {
        // All five clickable views route to this activity's onClick, which switches on the view
        // id.
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);

        tvName.setText(getString(R.string.well_known_trade_mark));
        tvTitleName.setText(getString(R.string.well_known_trade_mark));

        //设置页面图片
        Glide.with(this).load(Constant.PICTURE_URL + "zhimsb_banner.png").into(ivBanner);
        // The section images share the banner's base URL. Their rendered heights, not their file
        // names, decide the offsets that initScroll works with.
        Glide.with(this).load(Constant.PICTURE_URL + "zhimsb_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "zhimsb_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "zhimsb_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "zhimsb_cjwt.png").into(iv4);

        // Must run after the views are bound, because it attaches layout listeners to them.
        initScroll();


    }

    /**
     * 获取价格
     */
    private void getPrice() {
        // Asks for the price of code A4 with mIndex. A failure leaves the price text unchanged.
        TradeMarkServiceNetWork.GetPrice("A4", mIndex, new SuccessCallBack<TradeMarkServicePriceBean>() {
            @Override
            public void onSuccess(TradeMarkServicePriceBean bean) {
                // Rounds the amount up to a whole number before showing it after the R.string.rmb
                // prefix. For example, 1234.2 becomes 1235.
                tvPrice.setText(getString(R.string.rmb)+ new Double(Math.ceil(bean.getData().getAmount())).intValue());
            }

            @Override
            public void onFailure(RespondBean failureBean) {

            }
        });
    }

    /**
     * Measures the section heights on layout, ties scrolling to the title bar and tab strip,
     * builds the four tabs, and scrolls to a section when a tab is picked.
     */
    private void initScroll() {
        // These layout listeners are never removed, so every later layout pass refreshes the
        // stored height, for example once a loaded image changes size.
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

        // The fourth argument oldy is used as the vertical scroll offset.
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // Past 200 pixels of scroll the title bar shows, animated only when it was GONE.
                // At 200 or less it is hidden.
                if (oldy > 200) {
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);

                    // Take mHeight 600 and image heights 800, 700 and 900. Offset oldy 300 picks tab 0
                    // (below 1200). Then 1300 and 1500 pick tab 1, 2000 picks tab 2 and 2900 picks
                    // tab 3. An oldy exactly on a boundary, such as 1900, fails every test and the tab
                    // stays as it was.
                    if (oldy < (mHeight + mIvHeight1 - 200)) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if ((mHeight + mIvHeight1 - 200 < oldy) && (oldy < (mHeight + mIvHeight1 + mIvHeight2 - 200))) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if ((mHeight + mIvHeight1 + mIvHeight2 - 200 < oldy) && (oldy < (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200))) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldy) {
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

        // Pairs each title with the icons at the same index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();
        // Looks the tab layout up again by the same id in the window's decor view, replacing the
        // reference ButterKnife bound.
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);

        // Each tab scrolls to 100 pixels above the start of its section, shows the title bar and
        // marks itself selected. With the heights above, tab 2 goes to 600 + 800 + 700 - 100 =
        // 2000.
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    // Tab 0 uses only mHeight, landing 100 pixels above the first image.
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
        // Both back icons and the title bar itself close the screen.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service://联系客服
                // An empty stored token counts as logged out and opens the login screen instead of
                // chat. The same check guards ordering below.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(WellKnownTradeMarkActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_immediately_order://立即下单
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(WellKnownTradeMarkActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // A logged-in user confirms in a popup before any order is sent.
                    confirm();

                }
                break;
            default:
                break;
        }
    }

    /**
     * A new popup is inflated and stored on every call, replacing any earlier mPopupWindow
     * reference.
     */
    private void confirm() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, WellKnownTradeMarkActivity.this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the order request starts, so it is already closed
                // whatever the request returns.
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
     * 生成订单
     */
    private void createOrder() {
        // The token is read again when the request is sent. On success, the returned data string
        // is passed as OrderNumber to the pay screen; a failure shows a short message.
        TradeMarkServiceNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "A4", mIndex,new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean bean) {
                String data = bean.getData();
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", data);
                intent.setClass(getApplication(), TradeMarkServicePayActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(RespondBean failureBean) {
                Toast.makeText(WellKnownTradeMarkActivity.this, "下单失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
