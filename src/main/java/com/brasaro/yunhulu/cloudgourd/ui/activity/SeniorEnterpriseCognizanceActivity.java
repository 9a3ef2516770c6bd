/*
 * Shows a detail page of four remotely loaded images stacked in a sticky scroll view, with a
 * four-tab strip kept in step with the scroll position in both directions. onCreate binds the
 * views and calls initView, which starts the image loads and then calls initScroll. initScroll
 * records each image's laid-out height and uses the running sums of those heights, plus mHeight,
 * as section boundaries for both scroll-to-tab and tab-to-scroll. The customer service and apply
 * buttons open LoginActivity when no token is stored. Otherwise, applying shows a confirm popup,
 * creates an order and moves to WaitPayActivity with the order number.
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

public class SeniorEnterpriseCognizanceActivity extends GourdBaseActivity {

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
    @BindView(R.id.rl_custom_service)
    RelativeLayout rlCustomService;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;

    private PopupWindow mPopupWindow;

    /**
     * Tab titles, one per image section, in the same order as iv1 to iv4; initScroll reads both
     * icon arrays at the same index, so all three arrays must keep the same length.
     */
    private final String[] mTitles = {"产品描述", "服务流程", "所需材料", "常见问题"};
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private View mDecorView;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    //图片的高度
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    /**
     * Offset added in front of every section boundary and scroll target, so all section positions
     * are measured from it.
     */
    private int mHeight;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come after setContentView, because it looks ids up in the inflated layout,
        // and before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        rlCustomService.setOnClickListener(this);
        tvTitle.setText(getString(R.string.senior_enterprise_cognizance));
        tvImmediatelyOrder.setText(R.string.immediately_application);

        // The images load asynchronously, so their final heights are not known here; initScroll
        // reads them later from layout callbacks.
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "gxjsqyrd_cpms.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "gxjsqyrd_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "gxjsqyrd_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "gxjsqyrd_cjwt.png").into(iv4);

        initScroll();
    }

    private void initScroll() {
        //适配所用
        ViewTreeObserver viewTreeObserver1 = iv1.getViewTreeObserver();
        // These listeners are never removed, so every global layout pass rewrites the height.
        // Before the first pass, or while an image is still empty, the height stays 0 and the
        // boundaries collapse onto mHeight.
        viewTreeObserver1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //记录图片断点距离
                mIvHeight1 = iv1.getHeight();
            }
        });
        ViewTreeObserver viewTreeObserver2 = iv2.getViewTreeObserver();
        viewTreeObserver2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //记录图片断点距离
                mIvHeight2 = iv2.getHeight();
            }
        });
        ViewTreeObserver viewTreeObserver3 = iv3.getViewTreeObserver();
        viewTreeObserver3.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //记录图片断点距离
                mIvHeight3 = iv3.getHeight();
            }
        });
        ViewTreeObserver viewTreeObserver4 = iv4.getViewTreeObserver();
        viewTreeObserver4.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //记录图片断点距离
                mIvHeight4 = iv4.getHeight();
            }
        });

        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                // The previous position oldY is tested, not y, and positions of 200 or less never
                // change the tab. Boundaries are the running sums S1=mHeight+h1, S2=S1+h2 and
                // S3=S2+h3, all shifted up by 200, so positions below S1-200 give tab 0. Example:
                // with mHeight 0 and heights 800, 600 and 700, oldY 900 selects tab 1
                // (600<900<1200) and oldY 1500 selects tab 2. An exact boundary such as 1200
                // matches no branch, so the tab stays as it was.
                if (oldY > 200) {
                    if (oldY < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if ((mHeight + mIvHeight1 - 200 < oldY) && (oldY < mHeight + mIvHeight1 + mIvHeight2 - 200)) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if ((mHeight + mIvHeight1 + mIvHeight2 - 200 < oldY) && (oldY < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200)) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldY) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                }
            }

            @Override
            public void onScrollStopped(boolean isStop) {

            }
        });

        // Builds one entity per title with the selected and unselected icons at the same index;
        // setTabData below needs this list filled first.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        // Looks the tab layout up again by the same id from the window's decor view, replacing the
        // bound reference before the tab data and the listener are attached.
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab scrolls to its section start minus 100, using the same running sums as
                // the scroll listener; for example, with mHeight 0 and heights 800 and 600, tab 2
                // scrolls to 1300. The scroll also fires onScrollChanged, so setCurrentTab here
                // sets the chosen tab explicitly.
                if (position == 0) {
                    scvScrollView.scrollTo(0, mHeight - 100);
                    ctlTabLayout.setCurrentTab(0);
                } else if (position == 1) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
                    ctlTabLayout.setCurrentTab(1);
                } else if (position == 2) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 - 100);
                    ctlTabLayout.setCurrentTab(2);
                } else if (position == 3) {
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
        // Handles clicks for the views registered in initView; three ids close the page.
        switch (v.getId()) {
            case R.id.iv_back://返回
            case R.id.iv_title_back://返回
            case R.id.rl_title_layout:
                this.finish();
                break;
            case R.id.tv_contact_custom_service://联系客服&&底部客服
            case R.id.rl_custom_service://右侧客服
                // An empty stored token, which is also the default when none is saved, sends the
                // user to LoginActivity instead of the chat screen.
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
            case R.id.tv_immediately_order://立即申请
                // Same token check as above: only a user with a stored token reaches the confirm
                // popup.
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
     * 确认订单
     */
    private void confirm() {
        // A new popup view and window are built on every call and stored in mPopupWindow, which
        // both button handlers dismiss.
        final View upView = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(upView);
        PopupWindowUtils.showPopupWindowCenter(upView, mPopupWindow, this);
        upView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {//确认
            @Override
            public void onClick(View v) {
                // Confirm closes the popup first, then starts the order request.
                mPopupWindow.dismiss();
                createOrder();
            }
        });
        upView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {//取消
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
        // Sends the stored token, order category C11 and fixed arguments; the same category string
        // is passed on as OrderType below.
        PayNetWork.HighProject(StringUtils.toString(PreferencesUtils.get("token", ""))//token字符串
                , "C11"//订单类别
                , "231"
                , ""
                , ""
                , new SuccessCallBack<CreateOrderBean>() {
                    @Override
                    public void onSuccess(CreateOrderBean createOrderBean) {
                        // Only a successful result moves on: the message is shown, the returned
                        // data becomes the order number for WaitPayActivity, and finish removes
                        // this page from the back stack. When isSucc is false, only the message
                        // is shown.
                        if (createOrderBean.isSucc()) {
                            showToast(createOrderBean.getMsg());
                            Intent intent = new Intent();
                            intent.putExtra("OrderType", "C11");//订单类别
                            intent.putExtra("OrderNumber", createOrderBean.getData());
                            intent.setClass(getApplication(), WaitPayActivity.class);
                            startActivity(intent);
                            // The transition is set right after startActivity so that it applies
                            // to that launch.
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            finish();
                        } else {
                            showToast(createOrderBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast("创建订单失败");
                    }
                });
    }

}
