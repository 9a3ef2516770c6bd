/*
 * Shows a trademark infringement service page: a title, four remote images stacked in a sticky
 * scroll view, and a four-tab bar kept in step with scrolling. Layout listeners record each
 * image's height. The scroll listener turns those heights into scroll-offset boundaries to pick a
 * tab, and the tab listener turns the same sums back into a scroll offset. The contact and order
 * buttons need a stored token and send the user to LoginActivity when it is empty. Ordering goes
 * through a confirmation popup, then a network call; on success it opens WaitPayActivity with the
 * returned order number and closes this page.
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

public class TradeMarkInfringementActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.rl_custom_service)
    RelativeLayout rlCustomService;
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
     * Holds the popup opened by the latest confirm call so that its own buttons can dismiss it. It
     * is replaced on every call.
     */
    private PopupWindow mPopupWindow;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id bound above. Binding has to come after setContentView
        // so the lookups succeed, and initView relies on the fields being non-null.
        setContentView(R.layout.activity_custom_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The activity itself is the click listener, so every registered view is routed through
        // onClick and told apart by its id.
        ivBack.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        rlCustomService.setOnClickListener(this);
        tvTitle.setText(getString(R.string.trademark_infringement));
        tvImmediatelyOrder.setText(R.string.immediately_application);
        // Each image URL is the shared base plus a fixed file name. These four images, in this
        // order, are the sections that the tab positions and scroll boundaries refer to.
        Glide.with(this).load(Constant.PICTURE_URL_NEW+"sbqq_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW+"sbqq_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW+"sbqq_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW+"sbqq_cjwt.png").into(iv4);
        initScroll();
    }

    /**
     * Tab labels by position. Index i must line up with image iv(i+1) and with the position cases
     * in both listeners in initScroll.
     */
    private final String[] mTitles = {
            "产品描述", "服务流程", "所需材料", "常见问题"
    };

    // 未选中icon
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,R.mipmap.zlfs, R.mipmap.zlfs
    };
    // 选中icon
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,R.mipmap.zlfs, R.mipmap.zlfs
    };
    /**
     * Filled once in initScroll from the title and icon arrays; the order of entries sets the tab
     * positions.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;
    /**
     * Base offset added in front of the image heights in every boundary that both listeners
     * compute.
     */
    private int mHeight;
    /**
     * Heights in pixels of iv1 to iv4. Each is 0 until that image's first layout pass, and while
     * it is 0 the neighbouring boundaries collapse onto each other.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;

    private void initScroll() {
        // A global layout listener stays registered, so it fires on every layout pass and the
        // stored height follows later size changes of the image.
        iv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = iv1.getHeight();
                mIvHeight1 = height;
            }
        });
        iv2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = iv2.getHeight();
                mIvHeight2 = height;
            }
        });
        iv3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = iv3.getHeight();
                mIvHeight3 = height;
            }
        });
        iv4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = iv4.getHeight();
                mIvHeight4 = height;
            }
        });
        // Picks a tab from the value oldy, and does nothing while oldy is 200 or less. Each bound between
        // two tabs is pulled up by 200, so a tab is chosen a little before its section begins.
        // Example with mHeight + mIvHeight1 = 800 and mIvHeight2 = 600: oldy = 900 fails oldy < 600, then
        // 600 < 900 < 1200 selects tab 1. If oldy equals a shifted boundary exactly, no branch matches
        // and the current tab stays as it is.
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                if (oldy > 200){
                    if (oldy < mHeight + mIvHeight1 - 200){
                        ctlTabLayout.setCurrentTab(0);
                    }else if (mHeight + mIvHeight1 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 - 200){
                        ctlTabLayout.setCurrentTab(1);
                    }else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200){
                        ctlTabLayout.setCurrentTab(2);
                    }else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldy ){
                        ctlTabLayout.setCurrentTab(3);
                    }
                }
            }

            @Override
            public void onScrollStopped(boolean b) {

            }
        });
        // Builds one entity per title, so both icon arrays must be at least as long as mTitles or
        // this loop throws.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        // Looks up the tab layout again from the decor view by the same id, and the listeners
        // below use this reference.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        // Maps a tab position to a scroll offset: the sum of mHeight and the heights of all
        // earlier images, minus 100. For example, position 2 with mHeight 0, mIvHeight1 500 and
        // mIvHeight2 700 scrolls to 1100. Positions outside 0 to 3 do nothing.
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0){
                    scvScrollView.scrollTo(0, mHeight - 100);
                    ctlTabLayout.setCurrentTab(0);
                }else if (position == 1){
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
                    ctlTabLayout.setCurrentTab(1);
                }else if (position == 2){
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 - 100);
                    ctlTabLayout.setCurrentTab(2);
                }else if (position == 3){
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100);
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
        // All three back or title ids simply close the page.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
            case R.id.rl_custom_service:
                // An empty token means the user is not logged in. The stored value is cast to
                // String, so it must have been saved as one.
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
                    // A logged-in user sees the confirmation popup rather than an order being
                    // placed at once.
                    confirm();
                }
                break;
        }
    }

    private void confirm() {
        // Inflated with a null parent. A new view and a new popup are created on every call.
        View popupView = LayoutInflater.from(TradeMarkInfringementActivity.this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(popupView);
        PopupWindowUtils.showPopupWindowCenter(popupView, mPopupWindow, TradeMarkInfringementActivity.this);
        popupView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the popup before the request starts; an order is only ever created
                // from this confirm button.
                mPopupWindow.dismiss();
                createOrder();
            }
        });
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    // 创建订单
    private void createOrder() {
        // Sends the stored token together with fixed argument values, used as they stand; the
        // callback decides where to go next.
        PayNetWork.LawMember(StringUtils.toString(PreferencesUtils.get("token", "")),
                "C13", "241", "", "", new SuccessCallBack<CreateOrderBean>() {
                    @Override
                    public void onSuccess(CreateOrderBean respondBean) {
                        // Only a successful response moves on. It shows the server message, passes
                        // the returned data as OrderNumber with order type C11 to WaitPayActivity,
                        // and finishes this page so that back does not return here. An
                        // unsuccessful response or a failure leaves the page as it is.
                        if (respondBean.isSucc()) {
                            showToast(respondBean.getMsg());
                            Intent intent = new Intent();
                            intent.putExtra("OrderType", "C11");
                            intent.putExtra("OrderNumber", respondBean.getData());
                            intent.setClass(getApplication(), WaitPayActivity.class);
                            startActivity(intent);
                            // Called right after startActivity so the slide animations apply to
                            // that transition.
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {

                    }
                });
    }
}
