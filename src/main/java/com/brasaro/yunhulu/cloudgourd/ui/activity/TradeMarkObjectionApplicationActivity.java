/*
 * Shows a service detail page: a banner and four section images loaded with Glide, a price fetched
 * from the network, a tab bar tied to the scroll position, and buttons to go back, chat or place
 * an order. onCreate sets the layout, binds the views, wires clicks and scrolling in initView,
 * then requests the price. Layout listeners store the heights of the top block and of each section
 * image in fields that both the scroll listener and the tab handler use to convert between scroll
 * offset and tab. Ordering passes through a login check, a confirmation popup and an order
 * request, and a successful request opens the payment screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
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

public class TradeMarkObjectionApplicationActivity extends GourdBaseActivity {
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
   * Replaced on each confirm call; the popup buttons dismiss whichever popup this field holds when
   * they are tapped.
   */
  private PopupWindow mPopupWindow;

  /**
   * Tab labels; the tab-entity loop runs over their count, so both icon arrays need at least as
   * many entries.
   */
  private final String[] mTitles = {
      "产品描述", "服务流程", "所需材料", "常见问题"
  };
  private int[] mIconUnselectIds = {
      R.mipmap.zlfs, R.mipmap.zlfs,
      R.mipmap.zlfs, R.mipmap.zlfs
  };
  private int[] mIconSelectIds = {
      R.mipmap.zlfs, R.mipmap.zlfs,
      R.mipmap.zlfs, R.mipmap.zlfs
  };
  /**
   * Filled once in initScroll and then handed to the tab layout as its data.
   */
  private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

  private View mDecorView;
  private int mHeight;// 顶部栏高度
  /**
   * Heights of the four section images, all 0 until the first layout pass, so before that the
   * scroll and tab arithmetic uses only mHeight.
   */
  private int mIvHeight1 = 0;
  private int mIvHeight2 = 0;
  private int mIvHeight3 = 0;
  private int mIvHeight4 = 0;
  private String mIndex = "102";

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_service_base_1);
    // 设置状态栏透明
    setStatusBarColor(getResources().getColor(R.color.transparent));
    // Must come after setContentView, because binding looks up the annotated ids in that content,
    // and before initView, which uses the bound fields.
    ButterKnife.bind(this);
    initView();
    // Starts after the views are bound, so the callback can write to tvPrice.
    getPrice();
  }

  /**
   * 初始化基本控件
   */
  @SuppressLint("SetTextI18n")
  private void initView() {
    // The activity handles all five clicks itself, and onClick tells them apart by view id.
    ivBack.setOnClickListener(this);
    ivTitleBack.setOnClickListener(this);
    rlTitleLayout.setOnClickListener(this);
    tvContactCustomService.setOnClickListener(this);
    tvImmediatelyOrder.setOnClickListener(this);
    tvName.setText(getString(R.string.trade_mark_objection_application));
    tvTitleName.setText(getString(R.string.trade_mark_objection_application));
    // Each image is a file name appended to a shared base URL; the section heights measured later
    // depend on what these loads put into the views.
    Glide.with(this).load(Constant.PICTURE_URL + "sbyysq_banner.png").into(ivBanner);
    Glide.with(this).load(Constant.PICTURE_URL + "sbyysq_cpms.png").into(iv1);
    Glide.with(this).load(Constant.PICTURE_URL + "sbyyfs_fwlc.png").into(iv2);
    Glide.with(this).load(Constant.PICTURE_URL + "sbyysq_sxcl.png").into(iv3);
    Glide.with(this).load(Constant.PICTURE_URL + "sbyysq_cjwt.png").into(iv4);
    initScroll();
  }

  /**
   * 获取价格
   */
  private void getPrice() {
    TradeMarkServiceNetWork.GetPrice("A4", mIndex, new SuccessCallBack<TradeMarkServicePriceBean>() {
      @SuppressLint("SetTextI18n")
      @Override
      public void onSuccess(TradeMarkServicePriceBean tradeMarkServicePriceBean) {
        // Rounds the amount up to a whole number before showing it after the rmb string: 1500.2
        // becomes 1501, while 1500.0 stays 1500.
        tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(tradeMarkServicePriceBean.getData().getAmount())).intValue());
      }

      // On failure nothing changes, so the price view keeps the text the layout gave it.
      @Override
      public void onFailure(RespondBean respondBean) {
      }
    });
  }

  /**
   * 滚动控件
   */
  private void initScroll() {
    // These listeners are never removed, so every layout pass refreshes the stored heights, for
    // example after Glide fills an image and it grows.
    ViewTreeObserver vto = llTopLayout.getViewTreeObserver();
    vto.addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            // 获取高度
            mHeight = llTopLayout.getHeight();
          }
        });
    ViewTreeObserver vto1 = iv1.getViewTreeObserver();
    vto1.addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            // 获取高度
            mIvHeight1 = iv1.getHeight();
          }
        });
    ViewTreeObserver vto2 = iv2.getViewTreeObserver();
    vto2.addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            // 获取高度
            mIvHeight2 = iv2.getHeight();
          }
        });
    ViewTreeObserver vto3 = iv3.getViewTreeObserver();
    vto3.addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            // 获取高度
            mIvHeight3 = iv3.getHeight();
          }
        });
    ViewTreeObserver vto4 = iv4.getViewTreeObserver();
    vto4.addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            // 获取高度
            mIvHeight4 = iv4.getHeight();
          }
        });
    scvScrollView.setScrollViewListener(new IScrollViewListener() {
      @Override
      public void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Works from the previous offset oldy rather than y: at 200 or less the floating title bar
        // is hidden, and above that it is shown, animating only when it was hidden before.
        if (oldy > 200) {
          // 滚动一段距离后，在顶部展示悬浮条
          if (rlTitleLayout.getVisibility() == View.GONE) {
            rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
          }
          rlTitleLayout.setVisibility(View.VISIBLE);
          // 设置顶部导航栏的选中状态
          if (oldy < mHeight + mIvHeight1 - 200) {
            ctlTabLayout.setCurrentTab(0);
          } else if (mHeight + mIvHeight1 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 -
              200) {
            ctlTabLayout.setCurrentTab(1);
          } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldy && oldy < mHeight + mIvHeight1 +
              mIvHeight2 + mIvHeight3 - 200) {
            ctlTabLayout.setCurrentTab(2);
          } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldy) {
            ctlTabLayout.setCurrentTab(3);
          }
        } else {
          rlTitleLayout.setVisibility(View.GONE);
        }
      }

      @Override
      public void onScrollStopped(boolean k) {
      }
    });
    // 设置导航条数据
    for (int i = 0; i < mTitles.length; i++) {
      mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
    }
    // Looks the tab layout up again from the decor view by the same id and reassigns the bound
    // field before giving it data.
    mDecorView = getWindow().getDecorView();
    ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
    ctlTabLayout.setTabData(mTabEntities);
    ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        // Each tab scrolls to the top of its section minus 100. With the example heights above,
        // tab 1 scrolls to 600 + 800 - 100 = 1300, which lies between 1200 and 1700 and so also
        // maps back to tab 1 in the scroll listener.
        if (position == 0) {
          scvScrollView.scrollTo(0, mHeight - 100);
          // 滚动一段距离后，在顶部展示悬浮条
          if (rlTitleLayout.getVisibility() == View.GONE) {
            rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
          }
          rlTitleLayout.setVisibility(View.VISIBLE);
          ctlTabLayout.setCurrentTab(0);
        } else if (position == 1) {
          scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
          // 滚动一段距离后，在顶部展示悬浮条
          if (rlTitleLayout.getVisibility() == View.GONE) {
            rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
          }
          rlTitleLayout.setVisibility(View.VISIBLE);
          ctlTabLayout.setCurrentTab(1);
        } else if (position == 2) {
          scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 - 100);
          // 滚动一段距离后，在顶部展示悬浮条
          if (rlTitleLayout.getVisibility() == View.GONE) {
            rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
          }
          rlTitleLayout.setVisibility(View.VISIBLE);
          ctlTabLayout.setCurrentTab(2);
        } else if (position == 3) {
          scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100);
          // 滚动一段距离后，在顶部展示悬浮条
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
    // Both back icons and the whole floating title bar close this screen.
    switch (v.getId()) {
      case R.id.iv_back:
      case R.id.iv_title_back:
      case R.id.rl_title_layout:
        finish();
        break;
      case R.id.tv_contact_custom_service:
        // 联系客服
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
        // 立即下单
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
          Intent intent = new Intent();
          intent.setClass(this, LoginActivity.class);
          startActivity(intent);
        } else {
          // Only a logged-in user reaches the confirmation popup, and only its confirm button
          // sends the order.
          confirm();
        }
        break;
      default:
        break;
    }
  }

  /**
   * 确认购买
   */
  private void confirm() {
    // Inflated with no parent; each tap builds a new popup, and mPopupWindow keeps only the
    // newest.
    View popView = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
    mPopupWindow = new PopupWindow(popView);
    PopupWindowUtils.showPopupWindowCenter(popView, mPopupWindow, this);
    View tvConfirm = popView.findViewById(R.id.tv_confirm);
    tvConfirm.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Dismissed before the request is sent, so the popup is gone while the order is being
            // created.
            mPopupWindow.dismiss();
            createOrder();
          }
        }
    );
    View tvCancel = popView.findViewById(R.id.tv_cancel);
    tvCancel.setOnClickListener(new View.OnClickListener() {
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
    // "A4" and mIndex must match the values used in getPrice, so that the order covers the same
    // service that was priced. A failed request shows a short message and leaves the user on
    // this screen.
    TradeMarkServiceNetWork.CreateOrder(
        StringUtils.toString(PreferencesUtils.get(
            "token", "")), "A4",
        mIndex, new SuccessCallBack<CreateOrderBean>() {
          @Override
          public void onSuccess(CreateOrderBean createOrderBean) {
            // The response data is the order number, passed on as the "OrderNumber" extra to the
            // payment screen; this screen is not finished, so it stays underneath.
            String orderNumber = createOrderBean.getData();
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(getApplication(),
                TradeMarkServicePayActivity.class);
            startActivity(intent);
          }

          @Override
          public void onFailure(RespondBean respondBean) {
            showToast("下单失败，请重试");
          }
        });
  }
}
