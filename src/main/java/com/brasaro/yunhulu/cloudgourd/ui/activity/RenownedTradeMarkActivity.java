/*
 * Shows a detail page for one trademark service: a top block with the price, then four stacked
 * images, with a tab bar and a title bar that follow the scroll position. onCreate binds the
 * views, and initView wires clicks, loads the images and calls initScroll. initScroll records the
 * heights of the top block and the four images as layout passes report them. The scroll listener
 * turns a scroll offset into a tab index, and the tab listener turns a tab index into a scroll
 * offset, both from those shared heights. Ordering checks for a stored "token", asks for
 * confirmation in a popup, then creates the order and opens the payment page with the returned
 * order number.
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

/**
 * 驰名商标
 */
public class RenownedTradeMarkActivity extends GourdBaseActivity {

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

    //tab
    private final String[] mTitles = {
            "产品描述", "服务流程", "所需材料", "常见问题"
    };
    /**
     * Icon arrays are index-aligned with mTitles, because initScroll reads element i of each array
     * for tab i, so all three must keep the same length.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs
    };
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs
    };
    /**
     * Filled once per initScroll call; each call appends four more entries, so initScroll must run
     * only once.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * The window's decor view, kept so initScroll can look the tab layout up from the whole
     * window.
     */
    private View mDecorView;
    //弹窗
    private PopupWindow mPopupWindow;

    //各个布局的高度
    private int mHeight;
    /**
     * Image heights in pixels, as reported by the global layout listeners. They stay 0 until the
     * first layout pass, so before it every section boundary collapses onto mHeight.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;


    //编号
    private String mIndex = "118";

    /**
     * setContentView must come before ButterKnife.bind, because the generated binding finds the
     * views in the content just set; initView then needs those bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_service_base_1);
        // The transparent status bar lets the banner show under it.
        setStatusBarColor(getResources().getColor(R.color.transparent));
        ButterKnife.bind(this);

        initView();

        getPrice();
    }

    /**
     * Registers this activity as the click listener, so every tap lands in onClick and is routed
     * by view id.
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);

        tvName.setText(getString(R.string.renowned_trade_mark));
        tvTitleName.setText(getString(R.string.renowned_trade_mark));

        //图片
        Glide.with(this).load(Constant.PICTURE_URL + "cmsb_banner.png").into(ivBanner);
        // iv1 to iv4 are the four sections in tab order; the scroll and tab math add their heights
        // in this same order.
        Glide.with(this).load(Constant.PICTURE_URL + "cmsb_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "cmsb_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "cmsb_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "cmsb_cjwt.png").into(iv4);

        //滑动监听
        initScroll();
    }

    /**
     * Requests the price for "A4" and mIndex, the same pair createOrder sends. The callback runs
     * after onCreate returns, and on failure tvPrice keeps whatever text the layout gave it.
     */
    private void getPrice() {
        TradeMarkServiceNetWork.GetPrice("A4", mIndex, new SuccessCallBack<TradeMarkServicePriceBean>() {
            @Override
            public void onSuccess(TradeMarkServicePriceBean bean) {
                // The amount is rounded up to a whole number before display: an amount of 1999.2
                // becomes 2000.0 through Math.ceil, then the int 2000, shown after the
                // R.string.rmb text.
                tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(bean.getData().getAmount())).intValue());
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    private void initScroll() {
        //获取最上面布局的高度
        llTopLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取高度
                mHeight = llTopLayout.getHeight();
            }
        });
        //获取各张图片的高度
        iv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取高度
                mIvHeight1 = iv1.getHeight();
            }
        });
        iv2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取高度
                mIvHeight2 = iv2.getHeight();
            }
        });
        iv3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取高度
                mIvHeight3 = iv3.getHeight();
            }
        });
        iv4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取高度
                mIvHeight4 = iv4.getHeight();
            }
        });

        //获取布局的滑动事件
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Below a 200 px offset the title bar is hidden; above it, the bar is shown and
                // the tab follows the current section.
                if (oldt > 200) {

                    // The grow animation is attached only when the bar goes from hidden to shown,
                    // so it does not replay on every scroll event.
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }

                    rlTitleLayout.setVisibility(View.VISIBLE);

                    //一级
                    if (oldt < (mHeight + mIvHeight1 - 200)) {
                        ctlTabLayout.setCurrentTab(0);
                    }
                    //二级
                    else if (((mHeight + mIvHeight1 - 200) < oldt) && (oldt < (mHeight + mIvHeight1 + mIvHeight2 - 200))) {
                        ctlTabLayout.setCurrentTab(1);
                    }
                    //三级
                    else if (((mHeight + mIvHeight1 + mIvHeight2 - 200) < oldt) && (oldt < (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200))) {
                        ctlTabLayout.setCurrentTab(2);
                    }
                    //四级
                    else if (((mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) < oldt)) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                } else {
                    rlTitleLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStopped(boolean oldScroll) {

            }
        });

        // Tab i takes its title and both icons from index i of the three arrays.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();
        // The field is looked up again from the decor view by the same id ButterKnife used, before
        // the tab data is set.
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);

        ctlTabLayout.setTabData(mTabEntities);

        // Each tab scrolls to the start of its section minus 100 px and forces the title bar
        // visible. With mHeight=600 and iv1=800, tab 1 scrolls to y=1300. The resulting scroll
        // event then runs the range checks above.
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
     * Back arrow, title back and the whole title bar all close the page.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            //联系客服
            case R.id.tv_contact_custom_service:
                // An empty or missing stored token counts as logged out, and the user is sent to
                // LoginActivity instead.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    // Built with the application context rather than the activity; no flags are
                    // added here.
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            //立即下单
            case R.id.tv_immediately_order:
                // The same login check guards ordering, so confirm is only reached with a
                // non-empty token.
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
     * Inflates a new popup on every call and replaces mPopupWindow, so each listener below
     * dismisses the popup shown with it.
     */
    private void confirm() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);

        //确认
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the request goes out; on failure nothing is shown
                // again.
                mPopupWindow.dismiss();

                createOrder();
            }
        });
        //取消
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Sends the stored token with the same "A4" and mIndex used for the price, so the order
     * matches the shown price item.
     */
    private void createOrder() {
        TradeMarkServiceNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "A4", mIndex, new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean bean) {
                // The returned data string is the order number, handed to
                // TradeMarkServicePayActivity under the "OrderNumber" extra.
                String orderNo = bean.getData();

                Intent intent = new Intent();
                intent.putExtra("OrderNumber", orderNo);
                intent.setClass(getApplication(), TradeMarkServicePayActivity.class);
                startActivity(intent);


            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast("下单失败，请重试");
            }
        });
    }
}
