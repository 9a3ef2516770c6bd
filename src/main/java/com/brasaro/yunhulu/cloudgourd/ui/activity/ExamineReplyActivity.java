/*
 * Shows a scrolling detail page for the patent examination reply service, with images loaded from
 * Constant.PICTURE_URL, a price fetched through PatentServiceNetWork, and two choice buttons that
 * switch the index sent with that request. onCreate binds the views and calls initView, which
 * wires clicks and calls initScroll. initScroll records section heights from layout callbacks and
 * uses them both to highlight the tab for the current scroll position and to scroll when a tab is
 * tapped. The contact and order buttons first read a stored token and open LoginActivity when it
 * is empty. Otherwise ordering shows a confirm popup, creates the order and opens
 * PatentServicePayActivity with the returned order number.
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
 * 专利审查答复
 */
public class ExamineReplyActivity extends GourdBaseActivity {
    /**
     * Holds the latest confirm popup so its button listeners can dismiss it; confirm() replaces it
     * with a new popup on every call.
     */
    private PopupWindow mPopupWindow;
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
    /**
     * Index sent together with "B2" to both GetPrice and CreateOrder; it starts at "28" to agree
     * with the invention choice that initView checks, and onClick switches it between "28" and
     * "29".
     */
    private String mIndex = "28";
    //    顶部TabLayout标题
    private final String[] mTitles = {"服务流程", "服务价值", "所需材料", "常见问题"};
    //    TabLayout图标
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    /**
     * Both icon arrays are read by title position in initScroll, so each needs at least as many
     * entries as mTitles.
     */
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    /**
     * Filled only in initScroll; a second call would append another four entries before
     * setTabData.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;

    /**
     * setContentView must come before ButterKnife.bind so the views exist, and bind must come
     * before initView because initView uses the bound fields; getPrice then fills tvPrice for the
     * default index.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_base_2);
        // 设置透明状态栏
        setStatusBarColor(getResources().getColor(R.color.transparent));
        ButterKnife.bind(this);
        initView();
        getPrice();
    }

    private void initView() {
        // The activity itself is the click listener, so every view registered here is handled by
        // the switch in onClick.
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        cbtInventionPatent.setOnClickListener(this);
        cbtPracticalAppearance.setOnClickListener(this);
        tvName.setText(getString(R.string.patent_examine_reply));
        tvTitleName.setText(getString(R.string.patent_examine_reply));
        // Starts with the invention choice checked so the buttons agree with mIndex "28" and the
        // first getPrice call.
        cbtInventionPatent.setChecked(true);
        cbtPracticalAppearance.setChecked(false);
        tvTotal.setVisibility(View.GONE);
//        顶部图片加载
        Glide.with(this).load(Constant.PICTURE_URL + "zlscyjdf_banner.png").into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL + "zlscyjdf_fwlc.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "zlscyjdf_fwjz.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "zlscyjdf_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "zlscyjdf_cjwt.png").into(iv4);
        // initScroll runs after the images are requested, but the heights it records only arrive
        // on later layout passes.
        initScroll();
    }

    /**
     * mHeight and the four image heights stay 0 until their layout listeners first fire, so until
     * then the scroll thresholds and the tab scroll targets are computed from zeros.
     */
    private int mHeight;
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;

    private void initScroll() {
//        动态获取顶部上面布局高度
        ViewTreeObserver viewTreeObserver = llTopLayout.getViewTreeObserver();
        // These listeners are never removed, so every layout pass refreshes the stored heights,
        // including passes after Glide fills an ImageView and changes its size.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight = llTopLayout.getHeight();
            }
        });
        ViewTreeObserver vtoIv1 = iv1.getViewTreeObserver();
        vtoIv1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight1 = iv1.getHeight();
            }
        });
        ViewTreeObserver vtoIv2 = iv2.getViewTreeObserver();
        vtoIv2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight2 = iv2.getHeight();
            }
        });
        ViewTreeObserver vtoIv3 = iv3.getViewTreeObserver();
        vtoIv3.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight3 = iv3.getHeight();
            }
        });
        ViewTreeObserver vtoIv4 = iv4.getViewTreeObserver();
        vtoIv4.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight4 = iv4.getHeight();
            }
        });
//        设置监听
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                // The title bar appears only once the previous scroll position passes 200, and the
                // grow animation is attached only on the change from GONE, so it does not replay
                // while the bar is already showing.
                if (oldY > 200) {
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    // Example with mHeight 600, mIvHeight1 800 and mIvHeight2 700: oldY 1100 is
                    // below 1200 and selects tab 0; oldY 1500 lies between 1200 and 1900 and
                    // selects tab 1. A value exactly on a boundary leaves the current tab as is.
                    if (oldY < (mHeight + mIvHeight1 - 200)) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if ((mHeight + mIvHeight1 - 200) < oldY && oldY < (mHeight + mIvHeight1 + mIvHeight2 - 200)) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if ((mHeight + mIvHeight1 + mIvHeight2 - 200) < oldY && oldY < (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200)) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if ((mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) < oldY) {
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
//        初始化顶部TabLayout
        for (int i = 0; i < mTitles.length; i++) {
            // Entries follow mTitles order, so a tab position matches the section index used in
            // the scroll checks.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
//        获取xml布局
        mDecorView = getWindow().getDecorView();
        // Reassigns ctlTabLayout with a lookup of the same id in the decor view before the tab
        // data and listener are set.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab scrolls to the summed heights above its section minus 100; with mHeight
                // 600 and mIvHeight1 800, tab 1 scrolls to 1300. Every branch also shows the title
                // bar and marks its tab as current.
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
        // The back icon, the title back icon and the whole title bar all close the page.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.cbt_invention_patent:
                cbtInventionPatent.setChecked(true);
                cbtPracticalAppearance.setChecked(false);
                // Changing the choice updates mIndex before getPrice, so the request and any later
                // order use the new index.
                mIndex = "28";
                getPrice();
                break;
            case R.id.cbt_practical_appearance:
                cbtPracticalAppearance.setChecked(true);
                cbtInventionPatent.setChecked(false);
                mIndex = "29";
                getPrice();
                break;
            case R.id.tv_contact_custom_service:
                // A token missing from preferences returns the "" default, which isEmpty treats as
                // logged out.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent loginIntent = new Intent();
                    loginIntent.setClass(this, LoginActivity.class);
                    startActivity(loginIntent);
                } else {
                    Intent chatIntent = new Intent();
                    chatIntent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(chatIntent);
                }
                break;
            case R.id.tv_immediately_order:
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent loginIntent = new Intent();
                    loginIntent.setClass(this, LoginActivity.class);
                    startActivity(loginIntent);
                } else {
                    confirm();
                }
                break;
        }
    }

    private void confirm() {
        // Inflated with a null parent, so a new view and a new popup are built each time the order
        // button is pressed.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the order request starts.
                mPopupWindow.dismiss();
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

    private void getPrice() {
        // On failure the previous price text is cleared and the message is shown.
        PatentServiceNetWork.GetPrice("B2", mIndex, new SuccessCallBack<PatentServicePriceBean>() {
            @Override
            public void onSuccess(PatentServicePriceBean serviceBean) {
                // The amount is rounded up to a whole number before display, so 1999.2 is shown as
                // the rmb string followed by 2000.
                tvPrice.setText(getString(R.string.rmb) + (new Double(Math.ceil(serviceBean.getData().getAmount()))).intValue());
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                tvPrice.setText("");
                showToast(respondBean.getMsg());
            }
        });
    }

    private void createOrder() {
        // Sends the stored token as a string with the same "B2" and mIndex used for the price,
        // plus two empty strings.
        PatentServiceNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "B2", mIndex, "", "", new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean createOrderBean) {
                Log.e("GsonS", new Gson().toJson(createOrderBean));
                Intent payIntent = new Intent();
                // The response data is passed to PatentServicePayActivity under the "OrderNumber"
                // key.
                payIntent.putExtra("OrderNumber", createOrderBean.getData());
                payIntent.setClass(getApplication(), PatentServicePayActivity.class);
                startActivity(payIntent);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // Shows the server message from the failed response.
                showToast(respondBean.getMsg());
            }
        });
    }
}
