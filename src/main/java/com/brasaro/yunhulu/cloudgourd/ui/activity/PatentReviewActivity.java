/*
 * Shows a patent-review service page: four images from the picture server stacked in a sticky
 * scroll view, with a four-tab bar kept in step with the scroll position in both directions. Each
 * image's height is measured on every layout pass, and the heights are summed into section
 * offsets. The tab listener scrolls to those offsets, and the scroll listener compares against
 * them. The order button opens a bottom popup where the user picks one of two service types; the
 * choice is stored in mIndex, which both the price query and the later order creation read. An
 * order goes through a centred confirmation popup before it is created and the payment screen
 * opens.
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
import android.widget.PopupWindow;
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
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBackgroundText;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentServicePriceBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.PatentServiceNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

public class PatentReviewActivity extends GourdBaseActivity {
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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    /**
     * Hold the latest bottom popup and its root view; both are replaced on every showPop call, and
     * the popup's listeners dismiss through customPop.
     */
    private PopupWindow customPop;
    private View customView;
    private View mDecorView;
    /**
     * Added in front of every section offset in both the scroll listener and the tab listener, as
     * the height above the first image.
     */
    private int mHeight;
    /**
     * Confirmation popup built by confirm(); both of its buttons dismiss it through this field.
     */
    private PopupWindow mPopupWindow;
    /**
     * Point into the current bottom popup and are looked up again each time showPop inflates it;
     * getPrice writes its result into tvPrice.
     */
    ChoiceBackgroundText cbtInventionPatent;
    ChoiceBackgroundText cbtPracticalAppearance;
    TextView tvPrice;
    /**
     * Index i of this array matches image iv(i+1) and the same index in both icon arrays; the loop
     * in initScroll reads all three by i, so they must keep equal length.
     */
    private final String[] mTitles = {
            "服务流程", "服务价值", "所需材料", "常见问题"
    };
    /**
     * Selected and unselected icons use the same resource, so a tab's icon does not change on
     * selection.
     */
    private int[] mIconUnselectIds = {
             R.mipmap.zlfs,  R.mipmap.zlfs,  R.mipmap.zlfs,  R.mipmap.zlfs};
    private int[] mIconSelectIds = {
             R.mipmap.zlfs,  R.mipmap.zlfs,  R.mipmap.zlfs,  R.mipmap.zlfs};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Measured heights of iv1 to iv4. They are 0 until the first layout pass, so before then every
     * section offset collapses to mHeight.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;

    /**
     * Service type code sent with "B2" by both getPrice and createOrder; the popup's first option
     * sets "20" and the second sets "21".
     */
    private String mIndex = "20";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_detail);

        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Must run after setContentView, because the bindings look up ids in the content that was
        // just set; initView then relies on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        tvTitle.setText(getString(R.string.patent_review));
        // Image heights are unknown until Glide delivers each image and layout runs again, which
        // is why initScroll measures them through layout listeners.
        Glide.with(this).load(Constant.PICTURE_URL_NEW+"zlfs_fwlc.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW+"zlfs_fwjz.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW+"zlfs_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW+"zlfs_cjwt.png").into(iv4);
        initScroll();
    }

    private void initScroll() {
        // The listeners are never removed, so every layout pass, including the ones after the
        // images finish loading, refreshes the stored heights.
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
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                int oldY = oldt;
                // Works on the previous position oldt and ignores the first 200 px. With mHeight 0
                // and heights 800, 600 and 500: 300 gives tab 0; 900 gives tab 1 (600 < 900 <
                // 1200); 1300 gives tab 2 (1200 < 1300 < 1700); 1800 gives tab 3. A value exactly
                // on a boundary, such as 1200, matches no branch and leaves the tab unchanged.
                if(oldY > 200) {
                    if (oldY < mHeight+mIvHeight1-200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if((mHeight+mIvHeight1-200)<oldY&&oldY<(mHeight+mIvHeight1+mIvHeight2-200)){
                        ctlTabLayout.setCurrentTab(1);
                    }else if((mHeight+mIvHeight1+mIvHeight2-200)<oldY&&oldY<(mHeight+mIvHeight1+mIvHeight2+mIvHeight3-200)){
                        ctlTabLayout.setCurrentTab(2);
                    }else if((mHeight+mIvHeight1+mIvHeight2+mIvHeight3-200)<oldY){
                        ctlTabLayout.setCurrentTab(3);
                    }
                }
            }

            @Override
            public void onScrollStopped(boolean isStopped) {

            }
        });

        // Tab data has to be set before any listener calls setCurrentTab, so the entities are
        // built here, before setTabData.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        // Looks the tab bar up again by the same id from the window's decor view; the tab data and
        // the listener below go onto the view found here.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Scrolls so the section's top sits 100 px below the viewport's top edge. For
                // example, position 2 with mHeight 0 and heights 800 and 600 scrolls to 800 + 600
                // - 100 = 1300.
                if (position == 0) {
                    scvScrollView.scrollTo(0, mHeight - 100);
                    ctlTabLayout.setCurrentTab(0);
                } else if (position == 1) {
                    scvScrollView.scrollTo(0, mHeight+mIvHeight1 - 100);
                    ctlTabLayout.setCurrentTab(1);
                } else if (position == 2) {
                    scvScrollView.scrollTo(0, mHeight+mIvHeight1+mIvHeight2 - 100);
                    ctlTabLayout.setCurrentTab(2);
                }else if (position == 3) {
                    scvScrollView.scrollTo(0, mHeight+mIvHeight1+mIvHeight2+mIvHeight3 - 100);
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
            // Any of these three ids closes the screen.
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
                // Reads the stored token directly. An empty or missing token opens the login
                // screen; otherwise the chat screen opens.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))){
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.tv_immediately_order:
                showPop();
                break;
        }
    }

    private void showPop() {
        // A new popup is inflated on every call, so the checked state and the price are rebuilt
        // from scratch each time.
        customView = LayoutInflater.from(this).inflate(R.layout.popup_patent_review, null);
        customPop = new PopupWindow(customView);
        PopupWindowUtils.showPopupWindowBottom(customView, customPop, this);
        cbtInventionPatent = (ChoiceBackgroundText)customView.findViewById(R.id.cbt_invention_patent);
        cbtPracticalAppearance = (ChoiceBackgroundText)customView.findViewById(R.id.cbt_practical_appearance);
        tvPrice = (TextView)customView.findViewById(R.id.tv_price);
        // Cleared before the request, so a failed or slow request leaves no price from an earlier
        // popup showing.
        tvPrice.setText("");
        // The first option is shown checked whenever the popup opens, mIndex is set to match it,
        // and getPrice then queries with that mIndex.
        cbtInventionPatent.setChecked(true);
        cbtPracticalAppearance.setChecked(false);
        mIndex = "20";
        getPrice();
        // Each option checks itself, unchecks the other, sets mIndex and queries again, so the
        // price shown and any later order follow the option tapped last.
        cbtInventionPatent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbtInventionPatent.setChecked(true);
                cbtPracticalAppearance.setChecked(false);
                mIndex="20";
                getPrice();
            }
        });
        cbtPracticalAppearance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbtPracticalAppearance.setChecked(true);
                cbtInventionPatent.setChecked(false);
                mIndex="21";
                getPrice();
            }
        });
        //悬浮框在线客服
        customView.findViewById(R.id.rl_custom_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the user is not logged in, this opens the login screen instead of customer
                // service.
                if (LoginUtils.isLogin()) {
                    KFHelper.startKF(PatentReviewActivity.this);
                } else {
                    ActivityUtils.jumpToTargetActivity(PatentReviewActivity.this, LoginActivity.class);
                }
            }
        });

        customView.findViewById(R.id.tv_application_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.isLogin()) {
                    // The bottom popup is dismissed before confirm() shows the centred one, so
                    // only one popup is on screen.
                    customPop.dismiss();
                    confirm();
                } else {
                    ActivityUtils.jumpToTargetActivity(PatentReviewActivity.this, LoginActivity.class);
                }
            }
        });

        // This tv_title is found inside the popup's own view, not the activity's bound tvTitle;
        // tapping it only closes the popup.
        customView.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPop.dismiss();
            }
        });
    }

    private void getPrice() {
        // The callback writes into tvPrice, which always points at the most recently inflated
        // popup.
        PatentServiceNetWork.GetPrice("B2", mIndex,  new SuccessCallBack<PatentServicePriceBean>() {
            @Override
            public void onSuccess(PatentServicePriceBean data) {
                // Rounds the amount up to a whole number before showing it: an amount of 1499.2
                // becomes 1500 and is shown as the rmb string followed by 1500.
                tvPrice.setText(getString(R.string.rmb)+ new Double(Math.ceil(data.getData().getAmount())).intValue());
            }

            // On failure the price shown before is cleared and the message is shown.
            @Override
            public void onFailure(RespondBean respond) {
                tvPrice.setText("");
                showToast(respond.getMsg());
            }
        });
    }
    private void confirm() {
        View view;
        view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(view);
        // Confirm dismisses this popup and creates the order; cancel only dismisses it.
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

    private void createOrder() {
        // Sends the stored token, the same "B2" and mIndex pair that getPrice used, and two empty
        // strings, so the order matches the option whose price was shown.
        PatentServiceNetWork.CreateOrder( StringUtils.toString(PreferencesUtils.get("token","")), "B2", mIndex, "","", new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean data) {
                // Logs the response as JSON at error level under the tag "GsonS".
                Log.e("GsonS", new Gson().toJson(data));
                Intent intent = new Intent();
                // The payment screen receives the order number from data.getData() under the key
                // "OrderNumber".
                intent.putExtra("OrderNumber", data.getData());
                intent.setClass(getApplication(), PatentServicePayActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(RespondBean respond) {
                // On failure, the server's message is shown as a toast.
                showToast(respond.getMsg());
            }
        });
    }

}
