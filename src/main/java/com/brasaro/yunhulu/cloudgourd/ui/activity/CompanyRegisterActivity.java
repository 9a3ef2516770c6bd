/*
 * Shows a product page for company registration: a banner and four section images load from the
 * picture server, and a tab bar keeps in step with the scroll position. The top block and image
 * heights are measured by layout listeners into shared fields. Both the scroll listener and the
 * tab listener turn those heights into section boundaries. The price is fetched once at start.
 * Ordering goes through a login check, then a confirm popup, then an order request with the same
 * two codes as the price request, and finally a jump to the payment screen with the returned order
 * number.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.brasaro.yunhulu.cloudgourd.bean.AmountBean;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

public class CompanyRegisterActivity extends GourdBaseActivity {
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
     * Rebuilt on every confirm() call, so it always holds the most recent confirm popup, which its
     * buttons dismiss.
     */
    private PopupWindow mPopupWindow;
    private View mDecorView;
    /**
     * Four tab titles, one for each section image iv1 to iv4, in the order they appear in the
     * scroll view.
     */
    private final String[] mTitles = {
            "产品描述", "服务流程", "所需材料", "常见问题"
    };
    /**
     * Height of llTopLayout in pixels. It is 0 until the first layout pass and is refreshed by a
     * layout listener.
     */
    private int mHeight;
    /**
     * Both icon arrays hold the same resource, so a tab looks the same whether selected or not.
     * Each array must have at least as many entries as mTitles.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs,
    };
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs,
    };
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Heights of iv1 to iv4, kept current by layout listeners. While they are still 0, every
     * section boundary falls back to mHeight.
     */
    private int mIvHeight1 = 0, mIvHeight2 = 0, mIvHeight3 = 0, mIvHeight4 = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_base_1);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        ButterKnife.bind(this);
        // initView must run after ButterKnife.bind, because it uses the bound view fields.
        initView();

        // The price label gets its text only when the amount request succeeds.
        getPrice();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);

        tvName.setText(getString(R.string.company_registry));
        tvTitleName.setText(getString(R.string.company_registry));

        tvImmediatelyOrder.setText(R.string.immediately_application);

        // All five images share the Constant.PICTURE_URL prefix and differ only by file name.
        Glide.with(this).load(Constant.PICTURE_URL + "gszc_banner.png").into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL + "gszc_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "gszc_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "gszc_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "gszc_cjwt.png").into(iv4);

        initScroll();
    }

    /**
     * Wires together height tracking, scroll-driven tab selection and tab-driven scrolling.
     */
    private void initScroll() {
        // The listeners are never removed, so they fire on every layout pass. That keeps the
        // heights right after images load and change size.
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

        //滚动监听
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Past 200 px of scroll the title bar is shown, and it animates only when it goes
                // from GONE to visible. At 200 px or less it is hidden.
                if (oldt > 200) {
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);

                    // Branches are tested in order, and each later range starts 200 px above its
                    // section. Example with mHeight=400 and each image 600: oldt 800 or less gives
                    // tab 0, oldt 900 falls in (800,1400) and gives tab 1, and oldt 1900 falls in
                    // (1400,2000) and gives tab 2.
                    if (oldt <= (mHeight + mIvHeight1 - 200)) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if ((mHeight + mIvHeight1 - 200) < oldt && oldt < (mHeight + mIvHeight1 + mIvHeight2 - 200)) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if ((mHeight + mIvHeight1 + mIvHeight2 - 200) < oldt && oldt < (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200)) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if ((mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) < oldt) {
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



        // Builds one tab entity per title, taking the icon at the same index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();
        // Looks the tab layout up again by id from the decor view, replacing the bound field
        // before tab data is set.
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab scrolls to 100 px above the start of its section, the sum of mHeight
                // and the heights of the images before it. Example with mHeight=400 and each image
                // 600: tab 1 scrolls to 900 and tab 3 to 2100. The title bar is also forced
                // visible.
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
        // All three back controls close the screen. The other two buttons open the login screen
        // when the user is not logged in.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
                ActivityUtils.jumpToTargetActivity(this, LoginUtils.isLogin() ? ChatIntentActivity.class : LoginActivity.class);
                break;
            case R.id.tv_immediately_order://立即申请注册公司
                if (LoginUtils.isLogin()) {
                    // Asks for confirmation in a popup before any order is created.
                    confirm();
                } else {
                    ActivityUtils.jumpToTargetActivity(this, LoginActivity.class);
                }
                break;
        }
    }

    private void getPrice() {
        // Uses the same product codes as createOrder, so the price shown is the price ordered.
        PayNetWork.GetAmount("C12", "234", new SuccessCallBack<AmountBean>() {
            @Override
            public void onSuccess(AmountBean amountBean) {
                // Rounds the amount up to a whole number before showing it after the currency
                // prefix, so 1999.01 is shown as 2000.
                tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(amountBean.getData().getAmount())).intValue());
            }

            @Override
            public void onFailure(RespondBean respondBean) {
            }
        });
    }

    /**
     * Inflates a fresh popup each time and centers it. Confirm dismisses it and then starts the
     * order request. Cancel only dismisses it.
     */
    private void confirm() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                createOrder();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void createOrder() {
        // Sends the saved login token, or an empty value if none is stored, together with the two
        // product codes.
        PayNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "C12", "234", new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean createOrderBean) {
                Intent intent = new Intent();
                // The order number from the response is passed to the payment screen under the
                // "OrderNumber" key.
                intent.putExtra("OrderNumber", createOrderBean.getData());
                intent.setClass(getApplication(), CopyrightPayActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

}
