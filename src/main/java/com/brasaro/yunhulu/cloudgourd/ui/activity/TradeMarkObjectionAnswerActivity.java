/*
 * Shows a service detail page with a banner, four remotely loaded section images, a fetched price,
 * and buttons to contact customer service or order. Once ButterKnife binds the views, initView
 * wires the clicks and loads the images, and getPrice fills the price from the network. initScroll
 * records the header and image heights as layout completes. A shared scroll position then keeps
 * the floating title bar and the four-tab strip in step: scrolling selects a tab, and tapping a
 * tab scrolls to that section. Ordering needs a stored login token; with one, a confirm popup
 * creates the order and opens the pay screen.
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

public class TradeMarkObjectionAnswerActivity extends GourdBaseActivity{
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.tv_immediately_order)
    TextView tvImmediatelyOrder;
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    /**
     * One title per tab. Its length drives how many tab entities are built, so both icon arrays
     * must have at least as many entries.
     */
    private final String[] mTitles = {"产品描述", "服务流程", "所需材料", "常见问题"};
    private  int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private  int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    /**
     * Filled once in initScroll and handed to the tab layout as its data.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int mHeight;  //llTopLayout的高度
    private View mDecorView;
    /**
     * These stay 0 until the first layout pass, so scroll thresholds and tab targets computed
     * before then use only mHeight.
     */
    private int mIvHeight1 = 0,mIvHeight2= 0,mIvHeight3= 0,mIvHeight4= 0;  //图片的height
    private PopupWindow mPopupWindow;
    /**
     * Sent unchanged with the service code to both the price request and the order request.
     */
    private String mIndex = "101";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_base_1);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        // Binding must come after setContentView, because initView right below dereferences the
        // bound fields.
        ButterKnife.bind(this);
        initView();
        // The request is asynchronous, so the price text is only set later when onSuccess runs.
        getPrice();
    }

    private void initView() {
        // The activity itself handles these clicks, and onClick sends the three back-style views
        // to finish().
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        tvName.setText(getString(R.string.trade_mark_objection_answer));
        tvTitleName.setText(getString(R.string.trade_mark_objection_answer));
        // Each image name is appended to the shared picture base URL. Glide loads the images
        // asynchronously, so the image heights that initScroll reads change once the images
        // arrive.
        Glide.with(this).load(Constant.PICTURE_URL +"sbyydb_banner.png").into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL +"sbyydb_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL +"sbyydb_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL +"sbyydb_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL +"sbyydb_cjwt.png").into(iv4);
        initScroll();
    }


    /*获取价格*/
    private void getPrice() {
        TradeMarkServiceNetWork.GetPrice("A4", mIndex, new SuccessCallBack<TradeMarkServicePriceBean>() {
            @Override
            public void onSuccess(TradeMarkServicePriceBean tradeMarkServicePriceBean) {
                // The amount is rounded up and shown as a whole number after the currency prefix:
                // for example, 199.01 becomes 200 and 150.0 stays 150. On failure the price text
                // is left as it is.
                tvPrice.setText(getString(R.string.rmb)+(int)Math.ceil(tradeMarkServicePriceBean.getData().getAmount()));
            }

            @Override
            public void onFailure(RespondBean respondBean) {
            }
        });
    }


    private void initScroll() {
        //获取topView的height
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
        //当滚动到顶部的时候，悬浮按钮消失
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // At 200 or less the title bar is hidden. Above 200 it is shown, and the
                // SmallToBig animation is attached only when the bar was hidden before.
                if (oldy > 200) {
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    // Sections are picked from the previous y position, using cumulative heights
                    // minus 200. With mHeight 400, heights of 1000 and 800, and oldy 1500, the
                    // first test fails because 1500 is not below 1200, and the second passes
                    // because 1200 < 1500 < 2000, so tab 1 is selected. The tests run in order, so
                    // the first match wins.
                    if (oldy < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < oldy && oldy < mHeight + mIvHeight1 +mIvHeight2 - 200 ) {
                        ctlTabLayout.setCurrentTab(1);
                    }else if (mHeight + mIvHeight1 +mIvHeight2 - 200 < oldy && oldy < mHeight + mIvHeight1 +mIvHeight2+mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    }else if (mHeight + mIvHeight1 +mIvHeight2+mIvHeight3 - 200 < oldy ) {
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
        // Pairs each title with its icons by index, so the three arrays must stay aligned.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        // Looks the tab layout up again by the same id from the decor view and reassigns the field
        // before the tab data is set.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData( mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                if (position == 0) {
                    // Each tab scrolls to its section's cumulative top minus 100 pixels. With
                    // mHeight 400 and the first height 1000, tab 1 scrolls to 1300. The title bar
                    // is shown with the same animation rule as in the scroll listener, and the tab
                    // is re-selected explicitly.
                    scvScrollView.scrollTo(0, mHeight-100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(0);
                } else if (position == 1) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1-100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(1);
                } else if (position == 2) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2-100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(2);
                } else if (position == 3) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2+mIvHeight3-100);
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
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            //联系客服
            case R.id.tv_contact_custom_service:
                // A missing or empty stored token sends the user to LoginActivity. Otherwise the
                // chat screen opens, started from the application context.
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
            //立即订购
            case R.id.tv_immediately_order:
                // This is the same token check as contact-service, but a logged-in user gets the
                // confirm popup instead of an immediate order.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                else {
                    confirm();
                }
                break;
            default:
                break;
        }
    }

    private void confirm() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        // Each call inflates a fresh layout and stores a new PopupWindow in the field, which the
        // button handlers below dismiss.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the request starts, so its result arrives with no
                // dialog showing.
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
        // Sends the stored token as a string, along with the same service code and mIndex used by
        // getPrice. A failure shows a short message and the user stays on this screen.
        TradeMarkServiceNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "A4", mIndex, new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean createOrderBean) {
                // The response data string is passed to the pay screen under the extra key
                // OrderNumber.
                String data = createOrderBean.getData();
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", data);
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
