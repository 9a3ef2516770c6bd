/*
 * Sells a trade mark renewal service. It shows four section images in a sticky scroll view whose
 * tabs both follow the scroll and jump to a section, fetches a price for the chosen option and
 * lets a logged-in user place an order. onCreate binds views, then initPop builds the bottom sheet
 * that holds the two option buttons and the price text, and then initView configures them. mIndex
 * is the shared state: option clicks set it and refetch the price, and createOrder sends whatever
 * it holds. An order passes through a login check, the bottom sheet, a confirm dialog and the
 * create request, then opens the pay screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBackgroundText;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkServicePriceBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.network.TradeMarkServiceNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

public class TradeMarkExtensionActivity extends GourdBaseActivity {

  /**
   * Option code sent with both the price and the order requests. It starts as "93" to match the
   * first option, which initView checks, and option clicks switch it between "93" and "88".
   */
  private String mIndex = "93";

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_contact_custom_service)
  TextView tvContactCustomService;
  @BindView(R.id.tv_immediately_order)
  TextView tvImmediatelyOrder;
  @BindView(R.id.scv_scroll_view)
  StickyScrollView scvScrollView;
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

  @BindView(R.id.ctl_tab_layout)
  CommonTabLayout ctlTabLayout;
  private View mDecorView;

  /**
   * One title per section image, iv1 to iv4, in scroll order. The icon arrays must be at least as
   * long, because the loop indexes all three arrays with the same i.
   */
  private final String[] mTitles = {"产品描述", "服务流程", "所需材料", "常见问题"};
  private int[] mIconUnselectIds = {R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs};
  private int[] mIconSelectIds = {R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs};
  private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

  /**
   * Measured heights of the four section images, 0 until a layout pass reports them. Running sums
   * of these give the section boundaries for both scroll tracking and tab jumps.
   */
  private int mIvHeight1 = 0;
  private int mIvHeight2 = 0;
  private int mIvHeight3 = 0;
  private int mIvHeight4 = 0;

  /**
   * mPopupWindow is the confirm dialog and is rebuilt on every confirm. customPop is the bottom
   * sheet, built once in initPop and reused.
   */
  private PopupWindow mPopupWindow;
  private PopupWindow customPop;
  private View customView;

  /**
   * Offset added to every section position in the scroll ranges and tab targets, in the same units
   * as the scroll y.
   */
  private int mHeight;
  /**
   * These views live in the bottom sheet's layout, not in the activity's layout, so initPop finds
   * them by hand instead of ButterKnife binding them.
   */
  ChoiceBackgroundText cbtInventionPatent;
  ChoiceBackgroundText cbtPracticalAppearance;
  TextView tvPrice;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceStates) {
    super.onCreate(savedInstanceStates);
    setContentView(R.layout.activity_custom_detail);
    setStatusBarColor(getResources().getColor(R.color.blue_bg));
    ButterKnife.bind(this);
    // initPop must run before initView, because initView sets text and checked state on the option
    // buttons, which stay null until initPop assigns them.
    initPop();
    initView();
    // Fetches the price for the default option "93" so the sheet already shows a price when it
    // first opens.
    getPrice();
  }

  private void initView() {
    // The activity itself is the click listener, and onClick tells the views apart by id.
    ivBack.setOnClickListener(this);
    tvContactCustomService.setOnClickListener(this);
    tvImmediatelyOrder.setOnClickListener(this);
    rlCustomService.setOnClickListener(this);
    tvTitle.setText(getString(R.string.trade_mark_extension));
    cbtInventionPatent.setText("续展");
    cbtPracticalAppearance.setText("宽展期续展");
    cbtInventionPatent.setChecked(true);
    cbtPracticalAppearance.setChecked(false);
    // The loaded images set each section's height, so section boundaries stay at 0 until the
    // images are laid out.
    Glide.with(this).load(Constant.PICTURE_URL_NEW + "gnsbxz_cpms.png").into(iv1);
    Glide.with(this).load(Constant.PICTURE_URL_NEW + "gnsbxz_fwlc.png").into(iv2);
    Glide.with(this).load(Constant.PICTURE_URL_NEW + "gnsbxz_sxcl.png").into(iv3);
    Glide.with(this).load(Constant.PICTURE_URL_NEW + "gnsbxz_cjwt.png").into(iv4);
    initScroll();
  }

  private void getPrice() {
    // A reply is used only if its option is still the chosen one.
    final String index = mIndex;
    TradeMarkServiceNetWork.GetPrice("A4", mIndex, new SuccessCallBack<TradeMarkServicePriceBean>() {
      @Override
      public void onSuccess(TradeMarkServicePriceBean response) {
        if (!index.equals(mIndex)) {
          return;
        }
        // Rounds the amount up to a whole number before showing it. For example, 299.01 is shown
        // as 300 after the currency prefix. A failed request clears the price and shows the message.
        tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(response.getData().getAmount())).intValue());
      }

      @Override
      public void onFailure(RespondBean respond) {
        // A late failure for an option that is no longer chosen is ignored, so it cannot blank the
        // price of the current option.
        if (!index.equals(mIndex)) {
          return;
        }
        tvPrice.setText("");
        showToast(respond.getMsg());
      }
    });
  }

  private void initScroll() {
    // Each listener copies its image's height on every layout pass, so a height recorded before
    // the image loaded is replaced once the image is laid out at full size.
    iv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      // 获取控件高度
      @Override
      public void onGlobalLayout() {
        mIvHeight1 = iv1.getHeight();
      }
    });
    iv2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      // 获取控件高度
      @Override
      public void onGlobalLayout() {
        mIvHeight2 = iv2.getHeight();
      }
    });
    iv3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      // 获取控件高度
      @Override
      public void onGlobalLayout() {
        mIvHeight3 = iv3.getHeight();
      }
    });
    iv4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      // 获取控件高度
      @Override
      public void onGlobalLayout() {
        mIvHeight4 = iv4.getHeight();
      }
    });
    scvScrollView.setScrollViewListener(new IScrollViewListener() {
      @Override
      public void onScrollStopped(boolean stopped) {
      }

      @Override
      public void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Tabs are only synced once the previous scroll position is past 200. Each range below is
        // a running sum of the image heights, shifted up by 200 so a tab switches slightly before
        // its section reaches the top. Example: mHeight 0, heights 800 and 600: oldy 500 gives
        // tab 0, oldy 900 gives tab 1 (600 < 900 < 1200), and oldy 1300 goes on to the tab 2 test.
        if (oldy > 200) {
          if (oldy < mIvHeight1 + mHeight - 200) {
            ctlTabLayout.setCurrentTab(0);
          } else if (mHeight + mIvHeight1 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 - 200) {
            ctlTabLayout.setCurrentTab(1);
          } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
            ctlTabLayout.setCurrentTab(2);
          } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldy) {
            ctlTabLayout.setCurrentTab(3);
          }
        }
      }
    });

    // Builds one tab entity per title. The selected and unselected icons are the same, so
    // selection shows only through the tab layout's own styling.
    for (int i = 0; i < mTitles.length; i++) {
      mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
    }

    mDecorView = getWindow().getDecorView();
    // Looks the tab layout up again from the decor view, and that reference is the one given the
    // tab data and the select listener.
    ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
    ctlTabLayout.setTabData(mTabEntities);
    ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        // A tap scrolls to 100 above the section's start, so the section lands just below the top.
        // With mHeight 0 and heights 800 and 600, tab 2 scrolls to 1300, which the scroll listener
        // also maps to tab 2.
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
  public void onClick(View view) {
    int i = view.getId();
    if (i == R.id.iv_back || i == R.id.iv_title_back || i == R.id.rl_title_layout) {
      finish();
    } else if (i == R.id.cbt_invention_patent) {
      cbtInventionPatent.setChecked(true);
      cbtPracticalAppearance.setChecked(false);
      mIndex = "93";
      getPrice();
    } else if (i == R.id.cbt_practical_appearance) {
      cbtPracticalAppearance.setChecked(true);
      cbtInventionPatent.setChecked(false);
      mIndex = "88";
      getPrice();
    } else if (i == R.id.tv_contact_custom_service || i == R.id.rl_custom_service) {
      startKF();
    } else if (i == R.id.tv_immediately_order) {
      // Ordering needs a login. Otherwise LoginActivity opens and the sheet is not shown, so the
      // user must tap again after logging in.
      if (LoginUtils.isLogin()) {
        showPop();
      } else {
        ActivityUtils.jumpToTargetActivity(this, LoginActivity.class);
      }
    }
  }

  @SuppressLint("CutPasteId")
  private void initPop() {
    customView = LayoutInflater.from(this).inflate(R.layout.popup_trade_extension, null);
    customPop = new PopupWindow(customView);

    cbtInventionPatent = customView.findViewById(R.id.cbt_invention_patent);
    cbtPracticalAppearance = customView.findViewById(R.id.cbt_practical_appearance);
    tvPrice = customView.findViewById(R.id.tv_price);

    cbtInventionPatent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        cbtInventionPatent.setChecked(true);
        cbtPracticalAppearance.setChecked(false);
        mIndex = "93";
        getPrice();
      }
    });

    cbtPracticalAppearance.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        cbtPracticalAppearance.setChecked(true);
        cbtInventionPatent.setChecked(false);
        mIndex = "88";
        getPrice();
      }
    });

    customView.findViewById(R.id.rl_custom_service).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startKF();
      }
    });

    // The apply button closes the sheet before opening the confirm dialog, so only one popup is on
    // screen at a time.
    customView.findViewById(R.id.tv_application_pop).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        customPop.dismiss();
        confirm();
      }
    });

    // Tapping the sheet's title closes it without ordering, and the chosen option stays in mIndex.
    customView.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        customPop.dismiss();
      }
    });
  }

  /**
   * Customer service also needs a login, and a user who is not logged in is sent to LoginActivity
   * instead.
   */
  private void startKF() {
    if (LoginUtils.isLogin()) {
      KFHelper.startKF(this);
    } else {
      ActivityUtils.jumpToTargetActivity(this, LoginActivity.class);
    }
  }

  private void showPop() {
    PopupWindowUtils.showPopupWindowBottom(customView, customPop, this);
  }

  private void confirm() {
    // Inflates a new dialog view and window on each call, and mPopupWindow keeps only the latest
    // one for the buttons to dismiss.
    View view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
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

  private void createOrder() {
    // Sends the stored token, or an empty one if there is none, along with the current mIndex.
    // Changing the option after the confirm dialog opens changes what gets ordered. Failures show
    // a short message.
    TradeMarkServiceNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "A4", mIndex, new SuccessCallBack<CreateOrderBean>() {
      @Override
      public void onSuccess(CreateOrderBean response) {
        // The response data is the order number, passed to the pay screen under the extra key
        // "OrderNumber".
        String number = response.getData();
        Intent mIntent = new Intent();
        mIntent.putExtra("OrderNumber", number);
        mIntent.setClass(getApplication(), TradeMarkServicePayActivity.class);
        startActivity(mIntent);
      }

      @Override
      public void onFailure(RespondBean respond) {
        // Shows a fixed retry message rather than the server's message, unlike the price request's
        // failure path.
        showToast("下单失败，请重试");
      }
    });
  }

}
