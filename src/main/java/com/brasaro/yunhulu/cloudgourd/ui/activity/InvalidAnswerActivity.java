/*
 * Presents a purchasable service page: a price for one of two selectable categories, four image
 * sections reached through a tab bar, and chat and ordering that need a login. onCreate binds the
 * views, then initView wires clicks, loads the images and calls initScroll, which records section
 * heights and keeps the tab bar and scroll position in step in both directions. The category
 * buttons store a code in mIndex and fetch the price again. The order button opens a confirmation
 * popup whose confirm action calls createOrder, which passes the returned order number to the
 * payment screen. mIndex is the shared state read by both the price request and the order request.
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

//专利无效答辩
public class InvalidAnswerActivity extends GourdBaseActivity {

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
     * Tab labels, in display order; index i is paired with the i-th entry of both icon arrays, so
     * the icon arrays must be at least this long or the loop in initScroll throws.
     */
    private final String[] mTitles = {"服务流程", "服务价值", "所需材料", "常见问题"};
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private View mDecorView;

    /**
     * Measured pixel heights of the top block and the four image sections, filled in by layout
     * listeners; they stay 0 until the first layout pass, so tab and scroll math run before then
     * works with partial sums.
     */
    private int mHeight;
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    /**
     * Holds the most recent confirmation popup so its buttons can dismiss it; each confirm call
     * replaces it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Category code sent with both the price request and the order request; the category click
     * handlers switch it and fetch the price again.
     */
    private String mIndex = "31";//31 是发明专利  32 是实用新型

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_base_2);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        // Binding must follow setContentView so the bound views exist, and must come before
        // initView, which dereferences every bound field.
        ButterKnife.bind(this);
        initView();
        // Fetches the price for the default code "31", matching the choice initView marks as
        // checked.
        getPrice();
    }


    private void initView() {
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        cbtInventionPatent.setOnClickListener(this);
        cbtPracticalAppearance.setOnClickListener(this);

        tvName.setText(getString(R.string.patent_invalid_answer));
        tvTitleName.setText(getString(R.string.patent_invalid_answer));
        // The initial checked state matches the default mIndex, so the price shown and the
        // highlighted choice agree from the start.
        cbtInventionPatent.setChecked(true);
        cbtPracticalAppearance.setChecked(false);

        tvTotal.setVisibility(View.GONE);

        Glide.with(this).load(Constant.PICTURE_URL + "zlwxdb_banner.png").into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL + "zlwxdb_fwlc.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "zlwxdb_fwjz.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "zlwxdb_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "zlwxdb_cjwt.png").into(iv4);

        initScroll();
    }

    private void initScroll() {
        // Global layout listeners fire after every layout pass, so each height field follows the
        // current size of its view, for example after a Glide image finishes loading and the view
        // grows.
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

        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX,
                                        int oldY) {
                // Past 200 px of scroll the floating title bar is shown, animating only when it
                // changes from GONE, and the tab for the visible section is selected. Each range
                // ends 200 px before the next section's top: with mHeight 600, mIvHeight1 800 and
                // mIvHeight2 500, oldY 1100 picks tab 0 because 1100 < 1200, while oldY 1300 and
                // oldY 1500 pick tab 1 because 1200 < 1300 < 1500 < 1700.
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
                    // At or below 200 px the title bar is hidden, so the next time the threshold
                    // is crossed the grow animation plays again.
                    rlTitleLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStopped(boolean isStop) {

            }
        });

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        // Selecting a tab scrolls to the top of that section minus 100 px, the sum of the heights
        // above it. For example, tab 2 with mHeight 600, mIvHeight1 800 and mIvHeight2 500 scrolls
        // to 1800. It then shows the title bar and sets that tab as current.
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    scvScrollView.scrollTo(0, mHeight - 100);//这里设置偏移量为100
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(0);
                } else if (position == 1) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);//这里设置偏移量为100
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(1);
                } else if (position == 2) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 - 100);//这里设置偏移量为100
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(2);
                } else if (position == 3) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100);//这里设置偏移量为100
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
        // Both back icons and the floating title bar close the screen.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            // Each category button checks itself, unchecks the other, stores its code and fetches
            // the price again, so exactly one choice is highlighted and the price matches it.
            case R.id.cbt_invention_patent:
                cbtInventionPatent.setChecked(true);
                cbtPracticalAppearance.setChecked(false);
                mIndex = "31";
                getPrice();
                break;
            case R.id.cbt_practical_appearance:
                cbtPracticalAppearance.setChecked(true);
                cbtInventionPatent.setChecked(false);
                mIndex = "32";
                getPrice();
                break;
            case R.id.tv_contact_custom_service:
                // A stored token that is empty, or absent and so read as the "" default, means not
                // logged in, and the user is sent to login instead of chat.
                if (TextUtils.isEmpty(((String) PreferencesUtils.get("token", "")))) {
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
                // The same login check applies here; a logged-in user gets the confirmation popup
                // rather than an immediate order.
                if (TextUtils.isEmpty(((String) PreferencesUtils.get("token", "")))) {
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
     * Requests the price for service code "B2" and the current mIndex. On success the amount is
     * rounded up to a whole number, so 1999.2 becomes 2000, and it is shown after the rmb string.
     * On failure the price text is cleared and the message is shown.
     */
    private void getPrice() {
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


    private void confirm() {
        // Inflated with no parent, then shown centered over this activity by PopupWindowUtils.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the request starts, so it is gone whether the
                // order succeeds or fails.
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

    private void createOrder() {
        // Sends the stored token, service code "B2", the current mIndex and two empty strings. On
        // success the response data is passed as the "OrderNumber" extra to the payment screen. On
        // failure the server message is shown as a toast and the user stays on this page.
        PatentServiceNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "B2", mIndex, "", "", new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean createOrderBean) {
                Log.e("GsonS", new Gson().toJson(createOrderBean));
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
