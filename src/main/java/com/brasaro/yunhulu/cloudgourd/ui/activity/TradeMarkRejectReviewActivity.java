/*
 * Shows a product page for one trademark service: a banner and four section images loaded by URL,
 * a price fetched from the network, and a tab strip kept in step with the scroll position. Layout
 * listeners record the heights of the top block and of each section image into fields. Both the
 * scroll listener and the tab-select listener add up those heights to map between scroll offsets
 * and sections. The contact and order buttons first read the stored token and send a user without
 * one to the login screen. Ordering goes through a confirmation popup, then a create-order
 * request, then the pay screen with the returned order number.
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

/**
 * 商标复审
 */

public class TradeMarkRejectReviewActivity extends GourdBaseActivity {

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
   * Tab labels in on-screen order; index i pairs with index i of both icon arrays and with the
   * section image numbered i+1, so the three arrays must keep the same length and order.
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
   * Filled once by the loop in initScroll and then given to the tab layout as its data.
   */
  private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
  private View mDecorView;

  /**
   * Heights in pixels written by the global-layout listeners; each stays 0 until its view has been
   * laid out, so offset math done before that treats the section as having no height.
   */
  private int mHeight;
  private int mIvHeight1 = 0;
  private int mIvHeight2 = 0;
  private int mIvHeight3 = 0;
  private int mIvHeight4 = 0;
  /**
   * Sent together with the same service code in both the price request and the order request, so
   * the shown price and the placed order use one pair of values.
   */
  private String mIndex ="99";
  private PopupWindow mPopupWindow;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_service_base_1);
    setStatusBarColor(getResources().getColor(R.color.transparent));
    // Binding must follow setContentView because it looks up views in the inflated layout, and
    // initView must follow binding because it uses every bound field.
    ButterKnife.bind(this);
    initView();
    // The request is asynchronous; the price label keeps its layout text until onSuccess runs.
    getPrice();
  }

  private void initView() {
    ivBack.setOnClickListener(this);
    ivTitleBack.setOnClickListener(this);
    rlTitleLayout.setOnClickListener(this);
    tvContactCustomService.setOnClickListener(this);
    tvImmediatelyOrder.setOnClickListener(this);
    tvName.setText(getString(R.string.trade_mark_reject_review));
    tvTitleName.setText(getString(R.string.trade_mark_reject_review));
    //banner
    Glide.with(this).load(Constant.PICTURE_URL + "sbbhfs_banner.png").into(ivBanner);
    //产品描述
    Glide.with(this).load(Constant.PICTURE_URL + "sbbhfs_cpms.png").into(iv1);
    //服务流程
    Glide.with(this).load(Constant.PICTURE_URL + "sbbhfs_fwlc.png").into(iv2);
    //所需材料
    Glide.with(this).load(Constant.PICTURE_URL + "sbbhfs_sxcl.png").into(iv3);
    //常见问题
    Glide.with(this).load(Constant.PICTURE_URL + "sbbhfs_cjwt.png").into(iv4);
    // The listeners registered here fire on each later layout pass, so the heights follow the
    // images as Glide fills them in and the layout changes.
    initScroll();
  }

  /**
   * 获取价格
   */
  private void getPrice() {
    // Asks for the price of this service and writes it to the price label on success.
    TradeMarkServiceNetWork.GetPrice("A4", mIndex, new SuccessCallBack<TradeMarkServicePriceBean>() {
      @Override
      public void onSuccess(TradeMarkServicePriceBean tradeMarkServicePrice) {
        // Rounds the amount up to a whole number before adding the currency string, e.g. an amount
        // of 299.2 gives Math.ceil 300.0, then intValue 300.
        tvPrice.setText(getString(R.string.rmb)+new Double(Math.ceil(tradeMarkServicePrice.getData().getAmount())).intValue());
      }

      @Override
      public void onFailure(RespondBean errorBean) {

      }
    });
  }

  private void initScroll() {
    // Global-layout listeners run on every layout pass and are not removed, so each height field
    // holds its view's latest height.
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
      public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Uses the previous offset oldt; past 200 px the floating title bar is shown and a tab is
        // picked, and at 200 or less the bar is hidden.
        if (oldt > 200) {
          if (rlTitleLayout.getVisibility() == View.GONE) {
            // The grow animation is set only on the hidden-to-visible change, so continued
            // scrolling past 200 px does not restart it.
            rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
          }
          // Worked case with mHeight 600, mIvHeight1 800 and mIvHeight2 500: the first bound is
          // 1200 and the second is 1700, so oldt 1000 selects tab 0 and oldt 1500 selects tab 1.
          rlTitleLayout.setVisibility(View.VISIBLE);
          // Tab picks use summed section heights minus a 200 px allowance.
          if (oldt <  mHeight+mIvHeight1-200) {
            ctlTabLayout.setCurrentTab(0);
          } else if ( mHeight+mIvHeight1-200 < oldt && oldt <  mHeight+mIvHeight1+mIvHeight2-200) {
            ctlTabLayout.setCurrentTab(1);
          } else if ( mHeight+mIvHeight1+mIvHeight2-200 < oldt && oldt <  mHeight+mIvHeight1+mIvHeight2+mIvHeight3-200) {
            ctlTabLayout.setCurrentTab(2);
          } else if ( mHeight+mIvHeight1+mIvHeight2+mIvHeight3-200 <oldt) {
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

    // Builds one tab entity per title from the matching selected and unselected icon.
    for (int i = 0; i < mTitles.length; i++) {
      mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
    }
    mDecorView = getWindow().getDecorView();
    // Looks up the tab layout again from the window's decor view by the same id and stores it in
    // the bound field.
    ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
    ctlTabLayout.setTabData(mTabEntities);
    ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        // Each position scrolls to the sum of the heights above its section minus 100 px, shows
        // the title bar the same way the scroll listener does, and marks the tab.
        if (position == 0) {
          scvScrollView.scrollTo(0, mHeight - 100);
          if (rlTitleLayout.getVisibility() == View.GONE) {
            rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
          }
          rlTitleLayout.setVisibility(View.VISIBLE);
          ctlTabLayout.setCurrentTab(0);
        } else if (position == 1) {
          // E.g. mHeight 600 and mIvHeight1 800 scroll to 600 + 800 - 100 = 1300.
          scvScrollView.scrollTo(0,  mHeight+mIvHeight1 - 100);
          if (rlTitleLayout.getVisibility() == View.GONE) {
            rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
          }
          rlTitleLayout.setVisibility(View.VISIBLE);
          ctlTabLayout.setCurrentTab(1);
        } else if (position == 2) {
          scvScrollView.scrollTo(0,  mHeight+mIvHeight1+mIvHeight2 - 100);
          if (rlTitleLayout.getVisibility() == View.GONE) {
            rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
          }
          rlTitleLayout.setVisibility(View.VISIBLE);
          ctlTabLayout.setCurrentTab(2);
        } else if (position == 3) {
          scvScrollView.scrollTo(0, mHeight+mIvHeight1+mIvHeight2+mIvHeight3 - 100);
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
    // The three back views all close the screen; the two action buttons treat an empty stored
    // token as not logged in.
    switch (v.getId()) {
      case R.id.iv_back:
      case R.id.iv_title_back:
      case R.id.rl_title_layout:
        finish();
        break;
      case R.id.tv_contact_custom_service:
        // Reads the saved token with an empty-string default, so a missing entry and an empty one
        // both lead to the login screen.
        String token = (String) PreferencesUtils.get("token", "");
        if (TextUtils.isEmpty(token)) {
          Intent intent = new Intent();
          intent.setClass(this, LoginActivity.class);
          startActivity(intent);
        } else {
          Intent intent = new Intent();
          // Starts the chat screen from the application context rather than from this activity.
          intent.setClass(getApplication(), ChatIntentActivity.class);
          startActivity(intent);
        }
        break;
      case R.id.tv_immediately_order:
        String token1 = (String) PreferencesUtils.get("token", "");
        if (TextUtils.isEmpty(token1)) {
          Intent intent = new Intent();
          intent.setClass(this, LoginActivity.class);
          startActivity(intent);
        } else {
          // The popup appears only for a user who has a token; confirming it places the order.
          confirm();
        }
        break;

    }
  }

  /**
   * 确认下单
   */
  private void confirm() {
    // Inflated with no parent, so the layout's root attributes are not applied against a
    // container.
    View inflate = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
    mPopupWindow = new PopupWindow(inflate);
    PopupWindowUtils.showPopupWindowCenter(inflate, mPopupWindow, this);

    inflate.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Closes the popup before the request starts, so it is not left open while the order is
        // created.
        mPopupWindow.dismiss();
        createOrder();
      }
    });

    inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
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
    // The token is read again here and turned into a string, so the request uses the value stored
    // at the moment of confirming.
    TradeMarkServiceNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")),
        "A4", mIndex, new SuccessCallBack<CreateOrderBean>() {
          @Override
          public void onSuccess(CreateOrderBean createOrderBean) {
            String data = createOrderBean.getData();
            Intent intent = new Intent();
            // The pay screen receives the order number taken from the response data under the
            // extra key OrderNumber.
            intent.putExtra("OrderNumber", data);
            intent.setClass(getApplication(), TradeMarkServicePayActivity.class);
            startActivity(intent);
          }

          // Order failures show a short message and the user stays on this screen.
          @Override
          public void onFailure(RespondBean errorBean) {
            showToast("下单失败，请重试");
          }
        });
  }
}
