/*
 * Shows a static detail page for the commercial-disputes service. The page has a banner, four
 * section images loaded by URL, a tab bar that jumps to each section, and buttons to go back,
 * contact support and apply. The scroll offset and the measured heights of the top block and the
 * four images are shared state. Layout listeners keep the heights current, the scroll listener
 * turns the offset into a selected tab and shows or hides a floating title bar, and tab taps
 * scroll to the matching offset. Applying needs a stored token, then a confirm popup, then an
 * order request whose success opens the payment-waiting screen.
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
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

/**
 * @des 商事纠纷活动
 */
public class CommercialDisputesActivity extends GourdBaseActivity {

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

    // popupWindow
    private PopupWindow mPopupWindow;

    /**
     * The window's decor view, kept so that initScroll can look up the tab layout from the whole
     * window.
     */
    private View mDecorView;
    /**
     * Tab labels in display order. Index i pairs with icon index i and with the i-th section
     * image, so the title and icon arrays must keep the same length and order.
     */
    private final String[] mTitles = {
            "产品描述", "服务流程", "所需材料", "常见问题"
    };
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    /**
     * Filled once in initScroll from the arrays above, then handed to the tab layout.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    // 可滑动的LinearLayout 高度
    private int mHeight;

    // ImageView 高度
    private int mIvHeight1 = 0, mIvHeight2 = 0, mIvHeight3 = 0, mIvHeight4 = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // content view; every @BindView field is null until then.
        setContentView(R.layout.activity_service_base_1);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        ButterKnife.bind(this);
        // initView uses the bound fields, so it may only run after binding.
        initView();
    }

    private void initView() {
        // All five clickable views route to onClick below, which dispatches on the view id.
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);

        tvName.setText(getString(R.string.commercial_disputes));
        tvTitleName.setText(getString(R.string.commercial_disputes));
        tvPrice.setVisibility(View.GONE);
        tvImmediatelyOrder.setText(R.string.immediately_application);

        // Each image is fetched from Constant.PICTURE_URL plus a file name. Nothing is measured
        // before the first layout pass, so the section heights are read by layout listeners in
        // initScroll rather than here.
        Glide.with(this).load(Constant.PICTURE_URL + "syjf_banner.png").into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL + "syjf_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "syjf_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "syjf_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "syjf_cjwt.png").into(iv4);

        // 滑动监听，以及多个ImageView 的高度和
        initScroll();
    }

    private void initScroll() {
        // Global layout listeners run on every layout pass and stay registered, so mHeight and the
        // four image heights are refreshed whenever the page lays out again, including after
        // images load. Before the first pass they are all 0.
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

        // Maps the vertical offset to the floating bar's visibility and the selected tab, using
        // the heights measured above, so the mapping only holds once layout has run.
        scvScrollView.setScrollViewListener(new IScrollViewListener() {

            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滑动超过200时显示悬浮标题栏并同步选中的tab，否则隐藏标题栏
                if (scrollY > 200) {
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        // The grow animation starts only when the bar goes from hidden to shown,
                        // so repeated scroll events past 200 do not restart it.
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    // Section bounds are cumulative heights, and the later bounds subtract 200.
                    // Example: with mHeight 600, mIvHeight1 800 and mIvHeight2 500, scrollY 1000
                    // gives tab 0 and 1500 gives tab 1 (1200 < 1500 < 1700). Branches are tested
                    // in order, so any scrollY below 1200 selects tab 0. An offset exactly equal
                    // to a lower bound matches no branch and leaves the current tab unchanged.
                    if (scrollY < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < scrollY && scrollY < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < scrollY && scrollY < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < scrollY) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                } else {
                    // At 200 or less the bar is hidden; the tab selection is left as it was.
                    rlTitleLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStopped(boolean scrollStop) {
            }
        });

        // tabLayout
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();

        // Replaces the bound ctlTabLayout reference with a lookup of the same id in the window's
        // decor view. Tab data and the select listener go on whatever this lookup returns.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // 滚动到对应图片的位置（上移100px）
                if (position == 0) {
                    // Each position scrolls to the start of its section minus 100 px, using the
                    // same cumulative heights as the scroll listener. For position 0 that is the
                    // bottom of the top block.
                    scvScrollView.scrollTo(0, mHeight - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(0);
                } else if (position == 1) {
                    // With mHeight 600 and mIvHeight1 800, tab 1 scrolls to 1300.
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    // Selecting the tab again after the scroll keeps the tapped tab. If the scroll
                    // listener fires for the new offset, it may pick another tab: 1300 in the
                    // example above falls in tab 1's range.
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
        // The back arrow, the floating bar's back arrow and the floating bar itself all close the
        // page.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
                // Both actions need a login: an empty result from PreferencesUtils.get("token",
                // "") sends the user to LoginActivity instead.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(CommercialDisputesActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_immediately_order:
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(CommercialDisputesActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // A logged-in user first sees a confirmation popup; the order is created only
                    // from its confirm button.
                    confirm();
                }
                break;
            default:
                break;
        }
    }

    // 立即申请
    private void confirm() {
        // The popup is inflated without a parent, and mPopupWindow is replaced on each call, so
        // the handlers below dismiss the window from the latest call.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);

        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the request starts; cancel only dismisses.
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

    // 生成订单
    private void createOrder() {
        // Sends the stored token, converted with StringUtils.toString, together with fixed literal
        // arguments. The reply arrives in the callback below.
        PayNetWork.LawMember(StringUtils.toString(PreferencesUtils.get("token", "")),
                "C13", "240", "", "",
                new SuccessCallBack<CreateOrderBean>() {
                    @Override
                    public void onSuccess(CreateOrderBean createOrderResult) {
                        // Only a result with isSucc() true goes further: its message is toasted,
                        // and the order number from getData() is passed to WaitPayActivity with an
                        // "OrderType" extra. When isSucc() is false only the message is shown.
                        if (createOrderResult.isSucc()) {
                            showToast(createOrderResult.getMsg());
                            Intent intent = new Intent();
                            intent.putExtra("OrderType", "C11");
                            intent.putExtra("OrderNumber", createOrderResult.getData());
                            intent.setClass(getApplication(), WaitPayActivity.class);
                            startActivity(intent);
                            // This must follow startActivity so the slide animation applies to
                            // that transition. finish() then removes this page, so pressing back
                            // on the payment screen skips it.
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            finish();
                        } else {
                            showToast(createOrderResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast("创建订单失败");
                    }
                });
    }
}
