/*
 * Shows a service detail page with a banner, four stacked section images and a sticky tab bar,
 * fetches the price for the chosen option, and lets a logged-in user place an order. onCreate
 * binds the views, initView wires clicks, loads images and sets up scrolling, then getPrice
 * fetches the first price. Layout listeners keep the measured heights in fields, which both the
 * scroll listener and the tab listener use to map between scroll offset and section. mIndex is
 * sent to both the price request and createOrder, so the order matches the option last chosen.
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
import com.google.gson.Gson;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.AnimationUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBackgroundText;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentServicePriceBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.PatentServiceNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

public class InvalidDeclareActivity extends GourdBaseActivity {
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_price)
    TextView tvPrice;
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
    @BindView(R.id.cbt_invention_patent)
    ChoiceBackgroundText cbtInventionPatent;
    @BindView(R.id.cbt_practical_appearance)
    ChoiceBackgroundText cbtPracticalAppearance;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    /**
     * Window decor view, kept after initScroll uses it to look up the tab layout by id.
     */
    private View mDecorView;
    /**
     * Height in pixels of the top layout, 0 until its first layout pass; every section boundary
     * below is measured from it.
     */
    private int mHeight;

    /**
     * One title per section image: index i goes with image iv(i+1) and with index i of both icon
     * arrays, so all three arrays must stay the same length because the tab loop reads index i
     * from each.
     */
    private final String[] mTitles = {
            "服务流程", "服务价值", "所需材料", "常见问题"
    };
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs,};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs,};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Heights of the four section images, refreshed on every layout pass and 0 before the first
     * one, so they change again once Glide fills the images and the views are laid out anew.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    /**
     * Holds the confirm popup so its button listeners can dismiss it; a new one replaces it each
     * time confirm runs.
     */
    private PopupWindow mPopupWindow;
    /**
     * Option code sent with the price and order requests; it starts as "26" to match the first
     * choice, which initView checks.
     */
    private String mIndex = "26";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_base_2);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        // Binding has to follow setContentView, since it looks the views up in the layout just
        // inflated; initView then reads the bound fields.
        ButterKnife.bind(this);

        initView();
        // Fetches the price for the default mIndex so the page shows a price before any choice is
        // tapped.
        getPrice();
    }

    private void initView() {
        // The activity is the click listener for all seven views; onClick tells them apart by view
        // id.
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        cbtInventionPatent.setOnClickListener(this);
        cbtPracticalAppearance.setOnClickListener(this);

        tvName.setText(getString(R.string.patent_invalid_declare));
        tvTitleName.setText(getString(R.string.patent_invalid_declare));

        // The starting checked state must agree with the starting mIndex, since both the price and
        // the order use mIndex and not the check state.
        cbtInventionPatent.setChecked(true);
        cbtPracticalAppearance.setChecked(false);

        tvTotal.setVisibility(View.GONE);

        //设置图片
        Glide.with(this).load(com.brasaro.yunhulu.business.constant.Constant.PICTURE_URL + "zlwxxg_banner.png").into(ivBanner);
        // The four section images, in the same order as the tabs; their heights set the scroll
        // offset at which each section starts.
        Glide.with(this).load(com.brasaro.yunhulu.business.constant.Constant.PICTURE_URL + "zlwxxg_fwlc.png").into(iv1);
        Glide.with(this).load(com.brasaro.yunhulu.business.constant.Constant.PICTURE_URL + "zlwxxg_wfjz.png").into(iv2);
        Glide.with(this).load(com.brasaro.yunhulu.business.constant.Constant.PICTURE_URL + "zlwxxg_sxcl.png").into(iv3);
        Glide.with(this).load(com.brasaro.yunhulu.business.constant.Constant.PICTURE_URL + "zlwxxg_cjwt.png").into(iv4);

        initScroll();
    }

    private void initScroll() {
        //记录顶部布局和各图片的高度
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

        //滑动监听
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                //根据滑动位置显示标题栏并切换选中的标签
                if (oldY > 200) {
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    if (oldY < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < oldY && oldY < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldY && oldY < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldY) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                } else {
                    rlTitleLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStopped(boolean isAtTop) {

            }
        });

        for (int i = 0; i < mTitles.length; i++) {
            // Builds one tab entity per title, each with its selected and unselected icon.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        // Looks the tab layout up again by id from the window's decor view before giving it the
        // tab data and the select listener.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);

        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tapped tab scrolls to 100 pixels above where its section starts, shows the
                // title bar and marks that tab. Example with mHeight 600 and image heights 1000
                // and 800: tab 0 scrolls to 500, tab 1 to 1500 and tab 2 to 2300.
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
    public void onClick(View v) {
        switch (v.getId()) {
            // Both back buttons and a tap anywhere on the title bar close the page.
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.cbt_invention_patent:
                // The two choice buttons work as a pair: checking one unchecks the other, sets
                // mIndex and fetches the price for that option again.
                cbtInventionPatent.setChecked(true);
                cbtPracticalAppearance.setChecked(false);
                mIndex = "26";
                getPrice();
                break;
            case R.id.cbt_practical_appearance:
                cbtPracticalAppearance.setChecked(true);
                cbtInventionPatent.setChecked(false);
                mIndex = "27";
                getPrice();
                break;
            case R.id.tv_contact_custom_service:
                // A missing token reads as "", so an empty token means not logged in, and the user
                // goes to LoginActivity and not to the chat screen.
                String token = (String) PreferencesUtils.get("token", "");
                if (TextUtils.isEmpty(token)) {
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
                String token1 = (String) PreferencesUtils.get("token", "");
                // Placing an order also needs a token; with one, confirm shows a popup, and the
                // order is only created if the user confirms there.
                if (TextUtils.isEmpty(token1)) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    confirm();
                }
                break;
            default:
                break;
        }
    }

    //获取价格
    private void getPrice() {
        // Asks for the price of service "B2" with the current mIndex; the answer arrives in the
        // callback and only updates tvPrice.
        PatentServiceNetWork.GetPrice("B2", mIndex, new SuccessCallBack<PatentServicePriceBean>() {
            @Override
            public void onSuccess(PatentServicePriceBean patentServicePriceBean) {
                // The amount is rounded up to a whole number before display, so 1999.2 shows as
                // the currency text followed by 2000.
                tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(patentServicePriceBean.getData().getAmount())).intValue());
            }

            // On failure the price shown before is cleared and the message is shown.
            @Override
            public void onFailure(RespondBean respondBean) {
                tvPrice.setText("");
                showToast(respondBean.getMsg());
            }
        });
    }

    //确认创建
    private void confirm() {
        // Inflates the confirm layout with no parent and shows it as a popup in the middle of the
        // screen, then wires its two buttons.
        View menuView = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(menuView);
        PopupWindowUtils.showPopupWindowCenter(menuView, mPopupWindow, this);
        //确认、取消
        menuView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the request starts, so it is already closed when
                // the reply arrives.
                mPopupWindow.dismiss();
                createOrder();
            }
        });
        menuView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    //创建订单
    private void createOrder() {
        // Sends the stored token, service "B2", the current mIndex and two empty strings; a
        // success opens the pay screen, a failure only shows a message.
        PatentServiceNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "B2", mIndex, "", "", new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean createOrderBean) {
                Log.e("GsonS", new Gson().toJson(createOrderBean));
                Intent intent = new Intent();
                // The data field of the reply is passed to PatentServicePayActivity under the key
                // "OrderNumber".
                intent.putExtra("OrderNumber", createOrderBean.getData());
                intent.setClass(getApplication(), PatentServicePayActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // Shows the message from the failed reply as a toast; the user stays on this page.
                showToast(respondBean.getMsg());
            }
        });
    }
}
