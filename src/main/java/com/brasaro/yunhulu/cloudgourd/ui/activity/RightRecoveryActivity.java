/*
 * Shows a patent right-recovery service page: a banner, four section images under a sticky tab
 * bar, two product options and a price. The price comes from the server. The selected option is
 * stored in mIndex, which both getPrice and createOrder read, so choosing an option refetches the
 * price that a later order will use. Global layout listeners record the heights of the top block
 * and the four images. The scroll listener sums those heights to pick the active tab, and the tab
 * handler sums them to find where to scroll. Ordering needs a stored token, then goes through a
 * confirm popup, creates the order and opens the payment screen.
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
import com.brasaro.yunhulu.business.constant.Constant;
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

/**
 * Uses the activity itself as the click listener for every tappable view, and routes all taps
 * through one switch in onClick.
 */
public class RightRecoveryActivity extends GourdBaseActivity {

    /**
     * One label per section image iv1 to iv4, in scroll order; initScroll reads the two icon
     * arrays at the same index, so all three arrays must keep the same length.
     */
    private final String[] mTitles = {
            "服务流程", "服务价值", "所需材料", "常见问题"
    };
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs
    };
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs
    };
    /**
     * Filled once in initScroll from the three arrays and handed to the tab layout, so its order
     * is the tab order.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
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
    @BindView(R.id.cbt_invention_patent)
    ChoiceBackgroundText cbtInventionPatent;
    @BindView(R.id.cbt_practical_appearance)
    ChoiceBackgroundText cbtPracticalAppearance;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    private View mDecorView;
    /**
     * Height of the top block above the first section image; it stays 0 until the first layout
     * pass, so early scroll or tab math treats the sections as starting at the top.
     */
    private int mHeight;
    /**
     * Heights of the four section images, each 0 until laid out; partial sums of mHeight and these
     * values give the offset where each section starts.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    /**
     * Holds the popup from the latest confirm() call so its buttons can dismiss it.
     */
    private PopupWindow mPopupWindow;
    /**
     * 产品的索引
     */
    private String mIndex = "22";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView so the views exist, and before initView,
        // which reads the bound fields; getPrice then loads the price for the default mIndex.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_base_2);
        // 让状态栏变成透明
        setStatusBarColor(getResources().getColor(R.color.transparent));
        ButterKnife.bind(this);
        initView();
        getPrice();
    }

    /**
     * Sets the listeners, page titles and default selection, and loads the banner and section
     * images by appending file names to Constant.PICTURE_URL.
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        cbtInventionPatent.setOnClickListener(this);
        cbtPracticalAppearance.setOnClickListener(this);
        tvName.setText(getString(R.string.patent_right_recovery));
        tvTitleName.setText(getString(R.string.patent_right_recovery));
        // This default must agree with the initial mIndex, because the first getPrice uses mIndex
        // without reading the option views.
        cbtInventionPatent.setChecked(true);
        cbtPracticalAppearance.setChecked(false);
        tvTotal.setVisibility(View.GONE);
        Glide.with(this).load(Constant.PICTURE_URL + "zlqlhf_banner.png").into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL + "zlqlhf_fwlc.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "zlqlhf_fwjz.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "zlqlhf_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "zlqlhf_cjwt.png").into(iv4);
        // Called after the images start loading; the height listeners it adds pick up the new
        // sizes on later layout passes.
        initScroll();
    }

    private void initScroll() {
        // A global layout listener fires on every layout pass, so each stored height follows its
        // view as images load and resize, not only at the first measurement.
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

        // Example: with mHeight 600, mIvHeight1 800 and mIvHeight2 900, an oldTop of 1000 is below
        // 1200 and selects tab 0, while an oldTop of 1500 passes the first test and lies between
        // 1200 and 2100, so it selects tab 1.
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int top, int oldX, int oldTop) {
                // Past 200 pixels of scroll the title bar is shown; the grow animation is set only
                // when the bar was hidden, so it doesn't restart on every scroll event. At 200 or
                // less the bar is hidden.
                if (oldTop > 200) {
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    // The first test has no lower bound, so any scroll more than 200 pixels above
                    // the end of the first image selects tab 0. The boundaries sit 200 pixels
                    // early, so a tab turns active shortly before its image reaches the boundary.
                    if (oldTop < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < oldTop && oldTop < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldTop && oldTop < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldTop) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                } else {
                    rlTitleLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStopped(boolean scrollStopped) {

            }
        });

        // Must run before setTabData below, which receives this filled list.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();
        // Looks the tab layout up again by the same id in the decor view and replaces the bound
        // reference before the tab data and listener are set.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);

        // A tab tap scrolls to that section's start offset minus 100 pixels, using the same height
        // sums as the scroll listener. For example, position 2 with mHeight 600, mIvHeight1 800
        // and mIvHeight2 900 scrolls to 2200. Each branch also shows the title bar with the same
        // guard on the animation.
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

    @Override
    public void onClick(View v) {
        // The three back views close the screen. The two option views uncheck each other, set
        // mIndex and refetch the price, so the displayed price matches what an order will use.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.cbt_invention_patent:
                // 发明专利
                cbtInventionPatent.setChecked(true);
                cbtPracticalAppearance.setChecked(false);
                mIndex = "22";
                getPrice();
                break;
            case R.id.cbt_practical_appearance:
                // 实用新型、外观专利
                cbtPracticalAppearance.setChecked(true);
                cbtInventionPatent.setChecked(false);
                mIndex = "23";
                getPrice();
                break;
            case R.id.tv_contact_custom_service:
                // An empty default means a missing token counts as logged out, so the user is sent
                // to LoginActivity instead of the chat screen.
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
                // 立即下单
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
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

    /**
     * 获取产品的价钱
     */
    private void getPrice() {
        // Asks for the price of "B2" with the current mIndex. Math.ceil rounds the amount up
        // before it is cut to an int, so 1999.2 shows as the rmb string followed by 2000. A
        // failure clears the price text and shows the message.
        PatentServiceNetWork.GetPrice("B2", mIndex, new SuccessCallBack<PatentServicePriceBean>() {
            @Override
            public void onSuccess(PatentServicePriceBean patentServicePriceBean) {
                tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(patentServicePriceBean.getData().getAmount())).intValue());
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                tvPrice.setText("");
                showToast(respondBean.getMsg());
            }
        });
    }

    /**
     * 订单确认弹窗
     */
    private void confirm() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        // A new popup is built on each call and replaces mPopupWindow; the two listeners below
        // both dismiss it through that field.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, RightRecoveryActivity.this);

        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // Dismisses before starting the request, so a slow response does not leave the
                // popup on screen.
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

    /**
     * 创建订单
     */
    private void createOrder() {
        // Sends the stored token, "B2", the current mIndex and two empty strings. On success the
        // response data goes to PatentServicePayActivity as the "OrderNumber" extra. On failure
        // the server message is shown as a toast.
        PatentServiceNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "B2", mIndex, "", "", new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean createOrderBean) {
                // Logs the whole response as JSON under the tag "GsonS" before navigating.
                Log.e("GsonS", new Gson().toJson(createOrderBean));
                // 创建订单成功以后，跳转支付页面
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", createOrderBean.getData());
                intent.setClass(getApplication(), PatentServicePayActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

}
