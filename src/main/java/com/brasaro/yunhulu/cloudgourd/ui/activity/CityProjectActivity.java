/*
 * Shows a product page of four stacked images inside a sticky scroll view, with a four-tab bar
 * that stays in step with the scroll position. Each image's height is measured after layout. Both
 * directions of the sync add these heights to mHeight to find where each section starts: scrolling
 * selects the tab whose range holds the offset, and tapping a tab scrolls to that section less 100
 * pixels. The contact and order buttons send users without a stored token to login. Users with a
 * token reach chat, or confirm a popup that creates an order and passes its number to the payment
 * screen.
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

public class CityProjectActivity extends GourdBaseActivity{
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
     * Base offset added in front of every section boundary in the scroll and tab handlers; the
     * worked examples below take it as 0.
     */
    private int mHeight;

    /**
     * Tab i corresponds to image iv(i+1); the icon arrays are indexed by the same i, so they need
     * at least this many entries.
     */
    private final String[] mTitles = {"产品描述", "服务流程", "所需材料", "常见问题"};
    /**
     * Selected and unselected arrays hold the same resource, so a tab's icon does not change when
     * it is selected.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;
    /**
     * These heights stay 0 until the first layout pass, so any scroll or tab event before then
     * works with boundaries built from zeros.
     */
    private int mIvHeight1 = 0 ;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    private PopupWindow mPopupWindow;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding has to come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        initView();
    }


    private void initView(){
        ivBack.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        rlCustomService.setOnClickListener(this);
        tvTitle.setText(getString(R.string.city_project));
        tvImmediatelyOrder.setText(R.string.immediately_application);
        // Images load asynchronously, so a view's height can change after its image arrives; the
        // layout listeners in initScroll pick up the new height.
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "shijxm_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "shijxm_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "shijxm_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "shijxm_cjwt.png").into(iv4);

        initScroll();
    }

    private void initScroll() {
        // None of these listeners is removed, so every layout pass reads the height again and
        // keeps the boundaries current.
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

        // Highlight the tab of the section currently scrolled into view
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The handler tests the previous offset oldt rather than t, and offsets of 200 or
                // less leave the tab unchanged. Example with heights 600, 800 and 500: oldt 150
                // changes nothing, and oldt 300 selects tab 0.
                if (oldt > 200) {
                    // Tab 0 ends 200 below mHeight + mIvHeight1, where tab 1 starts.
                    if (oldt < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    }
                    else if (mHeight + mIvHeight1 - 200 < oldt &&
                             oldt < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        // Example: oldt 700 is not below 400 and lies between 400 and 1200, so tab
                        // 1 is selected.
                        ctlTabLayout.setCurrentTab(1);
                    }
                    else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldt &&
                             oldt < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        // Example: oldt 1300 lies between 1200 and 1700. An offset exactly on a
                        // boundary, such as 1200, matches no branch and keeps the current tab.
                        ctlTabLayout.setCurrentTab(2);
                    }
                    else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldt) {
                        // Example: oldt 1800 is above 1700; the last tab has no upper limit.
                        ctlTabLayout.setCurrentTab(3);
                    }
                }
            }

            @Override
            public void onScrollStopped(boolean currentY) {

            }
        });


        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mDecorView = getWindow().getDecorView();

        // Finds the tab bar again by id in the window's decor view and replaces the bound field,
        // so the tab data and the listener are set on this instance.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Scrolls to mHeight plus the heights of all sections above the chosen one, less
                // 100 pixels, then marks that tab current. Example with heights 600 and 800:
                // position 2 scrolls to 600 + 800 - 100 = 1300.
                if (position == 0) {
                    scvScrollView.scrollTo(0, mHeight-100);
                    ctlTabLayout.setCurrentTab(0);
                }
                else if (position == 1) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1-100);
                    ctlTabLayout.setCurrentTab(1);
                }
                else if (position == 2) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2-100);
                    ctlTabLayout.setCurrentTab(2);
                }
                else if (position == 3) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3-100);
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
        switch (v.getId()){
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
            case R.id.rl_custom_service:
                // A missing token reads as the default empty string, so an absent token and an
                // empty one both lead to login. The cast assumes the stored value is a String.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(CityProjectActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_immediately_order:
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))){
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                else{
                    confirm();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each call inflates a new popup and centres it. Confirm dismisses the popup and then creates
     * the order; cancel only dismisses it.
     */
    private void confirm() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        // Both button handlers dismiss through this field, which each call overwrites, so they
        // always act on the latest popup.
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);

        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                createOrder();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void createOrder(){
        // Sends the stored token with the fixed arguments "C11" and "233" and two empty strings.
        // The same "C11" is later passed to the payment screen as OrderType.
        PayNetWork.HighProject(
                StringUtils.toString(PreferencesUtils.get("token", "")),
                "C11",
                "233",
                "",
                "",
                new SuccessCallBack<CreateOrderBean>() {
                    @Override
                    public void onSuccess(CreateOrderBean bean) {
                        // Only a successful result goes on to the payment screen, carrying the
                        // order number from getData(). A result whose isSucc is false, like
                        // onFailure, shows a message and leaves this screen open.
                        if (bean.isSucc()){
                            showToast(bean.getMsg());
                            Intent intent = new Intent();
                            intent.putExtra("OrderType", "C11");
                            intent.putExtra("OrderNumber", bean.getData());
                            intent.setClass(getApplication(), WaitPayActivity.class);
                            startActivity(intent);
                            // The transition has to follow startActivity for it to apply to that
                            // launch. Finishing afterwards removes this page, so going back from
                            // payment skips it.
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            finish();
                        } else {
                            showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast("创建订单失败");
                    }
                });
    }
}
