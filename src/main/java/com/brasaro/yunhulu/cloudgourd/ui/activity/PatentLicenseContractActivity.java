/*
 * Shows the patent license contract service page: a top header with four section images stacked
 * below it in a sticky scroll view, and a four-tab bar. The selected tab follows the scroll
 * position, and tapping a tab scrolls to its section. onCreate binds the views, wires the clicks,
 * loads the images with Glide, records view heights from layout listeners and fetches the price.
 * Both ordering and customer service need a stored login token and open LoginActivity without one.
 * With a token, ordering opens a confirm popup, then creates an order and passes the returned
 * order number to PatentServicePayActivity.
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

public class PatentLicenseContractActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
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
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.tv_immediately_order)
    TextView tvImmediatelyOrder;
    @BindView(R.id.cbt_invention_patent)
    ChoiceBackgroundText cbtInventionPatent;
    @BindView(R.id.cbt_practical_appearance)
    ChoiceBackgroundText cbtPracticalAppearance;
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.rl_type_layout)
    RelativeLayout rlTypeLayout;

    /**
     * Tab labels; index i matches image iv1 to iv4 in order and the same index in both icon
     * arrays.
     */
    private final String[] mTitles = {
            "服务流程", "所需材料", "常见问题", "选择理由"
    };
    private View mDecorView;
    /**
     * Every entry is the same icon, so a tab's icon does not change when it is selected.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs
    };
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs
    };
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Height of llTopLayout, refreshed on each global layout; it stays 0 until the first layout
     * pass, so scroll offsets computed before then leave out the header.
     */
    private int mHeight;
    /**
     * Heights of the four section images, updated the same way; summed with mHeight they give
     * where each section starts in the scroll view.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    /**
     * Replaced each time confirm runs; the popup's buttons dismiss whichever window is stored
     * here.
     */
    private PopupWindow mPopupWindow;
    /**
     * Sent unchanged with both the price request and the order; nothing on this page changes it,
     * so the order uses the same value the price was fetched for.
     */
    private String mIndex="30";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the @BindView ids in it,
        // and binding must come before initView, which uses those fields.
        setContentView(R.layout.activity_service_base_2);
        //修改状态栏颜色
        setStatusBarColor(getResources().getColor(R.color.transparent));
        ButterKnife.bind(this);
        initView();
        // The price is fetched once per creation; tvPrice keeps its layout text until a successful
        // response arrives.
        getPrice();
    }

    private void initView() {
        // The activity itself is the shared click listener, and onClick dispatches on the view id.
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        cbtInventionPatent.setOnClickListener(this);
        cbtPracticalAppearance.setOnClickListener(this);
        tvName.setText(getString(R.string.patent_license_contract));
        tvTitleName.setText(getString(R.string.patent_license_contract));
        // The invention-patent option starts checked, and onClick keeps exactly one of the two
        // options checked.
        cbtInventionPatent.setChecked(true);
        cbtPracticalAppearance.setChecked(false);
        // Hides the total, type row and tvView parts of the layout, which this page does not fill.
        tvTotal.setVisibility(View.GONE);
        tvType.setVisibility(View.GONE);
        rlTypeLayout.setVisibility(View.GONE);
        tvView.setVisibility(View.GONE);

        // Images load by file name under Constant.PICTURE_URL, with the section images in the same
        // order as the tabs.
        Glide.with(this).load(Constant.PICTURE_URL + "zlxkhtba_banner.png").into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL + "zlxkhtba_fwlc.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "zlxkhtba_sxcl.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "zlxkhtba_cjwt.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "zlxkhtba_xzly.png").into(iv4);

        initScroll();
    }

    private void initScroll() {
        // None of these layout listeners is ever removed, so the heights are read again after
        // every layout pass and the section offsets follow any later size change of the header or
        // images.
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
        // The tab is chosen from the previous offset oldy, not y. With mHeight 400 and image
        // heights 1000, 800 and 600: oldy 300 gives tab 0; 1500 lies between 1200 and 2000 and
        // gives tab 1; 2100 gives tab 2; 2700 is above 2600 and gives tab 3. Exact boundary values
        // such as 1200 or 2000 match no branch and leave the tab unchanged.
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // Above 200 px the title bar is shown, and it is hidden again at or below 200. The
                // grow animation is set only when the bar was hidden, so it does not restart on
                // every scroll event.
                if (oldy > 200) {
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    if (oldy < (mHeight + mIvHeight1 - 200)) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (((mHeight + mIvHeight1 - 200) < oldy) && (oldy < (mHeight + mIvHeight1 + mIvHeight2 - 200))) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (((mHeight + mIvHeight1 + mIvHeight2 - 200) < oldy) && (oldy < (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200))) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if ((mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) < oldy) {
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

        // Builds one TabEntity per title before setTabData; the loop is bounded by mTitles, so
        // both icon arrays must be at least as long.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        // Looks up the tab bar again by the same id as its @BindView and replaces the bound field
        // before the tab data and listener are set on it.
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        // A tap scrolls to the section's start minus 100. For example, with mHeight 400 and
        // mIvHeight1 1000, tab 1 scrolls to 1300. The title bar is then shown and the tapped tab
        // is marked current.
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
                    scvScrollView.scrollTo(0, (mHeight + mIvHeight1 + mIvHeight2 - 100));
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(2);
                } else if (position == 3) {
                    scvScrollView.scrollTo(0, (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100));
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
        // Both back icons and the whole title bar close the page.
        switch (v.getId()) {
            /*直接调回该页面*/
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            // A tapped option checks itself and unchecks the other.
            case R.id.cbt_invention_patent:
                cbtInventionPatent.setChecked(true);
                cbtPracticalAppearance.setChecked(false);
                break;
            case R.id.cbt_practical_appearance:
                cbtPracticalAppearance.setChecked(true);
                cbtInventionPatent.setChecked(false);
                break;
            case R.id.tv_contact_custom_service:
                // An empty or missing "token" preference counts as logged out; the stored value is
                // cast to String, so the token must be stored as a string.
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
                // Uses the same token check; a logged-in user reaches createOrder only through the
                // confirm popup.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    confirm();
                }
        }
    }

    private void getPrice() {
        // Requests the price for "B2" with mIndex. On success the amount is rounded up to a whole
        // number after the currency prefix, so 1999.2 shows as 2000. On failure the price text is
        // left as it was.
        PatentServiceNetWork.GetPrice("B2", mIndex, new SuccessCallBack<PatentServicePriceBean>() {
            @Override
            public void onSuccess(PatentServicePriceBean bean) {
                tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(bean.getData().getAmount())).intValue());

            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    private void confirm() {
        // The popup view is inflated with no parent, so the attributes on its root view do not
        // supply layout params.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup before the order request starts.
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
        // Sends the token, the same "B2" and mIndex as the price request, and two empty strings.
        // On success the response data becomes the "OrderNumber" extra for the pay screen; on
        // failure the server message is shown as a toast.
        PatentServiceNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "B2", mIndex, "", "", new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean bean) {
                Log.e("GsonS", new Gson().toJson(bean));
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", bean.getData());
                intent.setClass(getApplication(), PatentServicePayActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }
}
