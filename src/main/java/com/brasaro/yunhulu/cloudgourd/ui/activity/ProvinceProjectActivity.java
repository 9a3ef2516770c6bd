/*
 * Shows four remotely loaded images one after another in a sticky scroll view, with a four-tab bar
 * kept in sync in both directions. Scrolling selects the tab whose image section is in view, and
 * picking a tab scrolls to that section, using image heights captured on layout. The contact and
 * apply actions first check for a stored token and open the login screen when it is empty.
 * Applying opens a confirm popup; confirming sends an order request and, when it succeeds, moves
 * on to the payment screen.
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

/**
 * 省级项目服务
 */
public class ProvinceProjectActivity extends GourdBaseActivity {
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
   * Decor view of this window, kept as the root for looking up the tab layout in initScroll.
   */
  private View mDecorView;
  /**
   * Vertical offset added in front of every section boundary in both the scroll and tab handlers;
   * nothing shown here assigns it, so it stays 0.
   */
  private int mHeight;
  /**
   * Confirm popup currently shown; each confirm call replaces it with a new one.
   */
  private PopupWindow mPopupWindow;

  /**
   * Tab titles. Their order must match the image order iv1..iv4 and the tab indexes 0..3 used by
   * both handlers.
   */
  private final String[] mTitles = {
      "产品描述", "服务流程", "所需材料", "常见问题"
  };
  /**
   * Must have at least as many entries as mTitles, or the loop that builds the tab entries throws
   * ArrayIndexOutOfBoundsException.
   */
  private int[] mIconUnselectIds = {
      R.mipmap.zlfs, R.mipmap.zlfs,
      R.mipmap.zlfs, R.mipmap.zlfs,
  };
  private int[] mIconSelectIds = {
      R.mipmap.zlfs, R.mipmap.zlfs,
      R.mipmap.zlfs, R.mipmap.zlfs,
  };
  private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
  /**
   * Measured heights of iv1..iv4. They stay 0 until the first layout pass, so boundaries computed
   * before the images load all collapse to mHeight.
   */
  private int mIvHeight1 = 0;
  private int mIvHeight2 = 0;
  private int mIvHeight3 = 0;
  private int mIvHeight4 = 0;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_custom_detail);
    setStatusBarColor(getResources().getColor(R.color.blue_bg));
    // Binding must follow setContentView so the views exist, and must precede initView, which uses
    // them at once.
    ButterKnife.bind(this);

    initView();
  }

  private void initView() {
    // This activity is the click listener, so all four targets are routed through the onClick
    // switch below.
    ivBack.setOnClickListener(this);
    tvContactCustomService.setOnClickListener(this);
    tvImmediatelyOrder.setOnClickListener(this);
    rlCustomService.setOnClickListener(this);
    tvTitle.setText(getString(R.string.province_project));
    tvImmediatelyOrder.setText(R.string.immediately_application);

    // Glide loads the images asynchronously, so each ImageView's height changes after these calls
    // return, and the layout listeners pick it up.
    Glide.with(this).load(Constant.PICTURE_URL_NEW + "shengjxm_cpms.png").into(iv1);
    Glide.with(this).load(Constant.PICTURE_URL_NEW + "shengjxm_fwlc.png").into(iv2);
    Glide.with(this).load(Constant.PICTURE_URL_NEW + "shengjxm_sxcl.png").into(iv3);
    Glide.with(this).load(Constant.PICTURE_URL_NEW + "shengjxm_cjwt.png").into(iv4);
    initScroll();
  }

  private void initScroll() {
    // These listeners are never removed, so every layout pass refreshes the stored heights,
    // including the pass after an image arrives.
    iv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        mIvHeight1 = iv1.getHeight();// 高度就是图片的高度
      }
    });
    iv2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        mIvHeight2 = iv2.getHeight();// 高度就是图片的高度
      }
    });
    iv3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        mIvHeight3 = iv3.getHeight();// 高度就是图片的高度
      }
    });
    iv4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        mIvHeight4 = iv4.getHeight();// 高度就是图片的高度
      }
    });
    scvScrollView.setScrollViewListener(new IScrollViewListener() {
      @Override
      public void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Offsets of 200 or less leave the current tab alone. For example, with mHeight 0 and
        // heights 800, 600 and 500: offset 500 selects tab 0, offset 900 selects tab 1 (600 < 900
        // < 1200), offset 1300 selects tab 2 (1200 < 1300 < 1700), and offset 1800 selects tab 3.
        if (oldy > 200) {
          // An offset exactly on a boundary, such as 600 or 1200 in the example, matches no branch.
          if (oldy < (mHeight + mIvHeight1 - 200)) {
            ctlTabLayout.setCurrentTab(0);
          } else if (mHeight + mIvHeight1 - 200 < oldy && oldy < (mHeight + mIvHeight1 + mIvHeight2 - 200)) {
            ctlTabLayout.setCurrentTab(1);
          } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldy && oldy < (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200)) {
            ctlTabLayout.setCurrentTab(2);
          } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldy) {
            ctlTabLayout.setCurrentTab(3);
          }
        }
      }

      @Override
      public void onScrollStopped(boolean scrollStopped) {

      }
    });

    // Builds one entry per title; the selected and unselected icon arrays are indexed in step with
    // mTitles.
    for (int i = 0; i < mTitles.length; i++) {
      mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
    }

    mDecorView = getWindow().getDecorView();
    // Replaces the bound tab layout reference with the view found under the same id in the decor
    // view.
    ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
    ctlTabLayout.setTabData(mTabEntities);
    ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        if (position == 0) {
          // Each tab scrolls to the start of its section minus 100, so part of the previous
          // section stays visible. With mHeight 0 and heights 800 and 600, tab 2 scrolls to 1300.
          scvScrollView.scrollTo(0, mHeight - 100);
          // Sets the tab explicitly because the scroll listener may pick a different tab near a
          // boundary.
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
    switch (v.getId()) {
      case R.id.iv_back:
      case R.id.iv_title_back:
      case R.id.rl_title_layout:
        finish();
        break;
      case R.id.tv_contact_custom_service:
      case R.id.rl_custom_service:
        // PreferencesUtils.get falls back to "" here, so a missing token and an empty token both
        // lead to the login screen.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
          Intent intent = new Intent();
          intent.setClass(ProvinceProjectActivity.this, LoginActivity.class);
          startActivity(intent);
        } else {
          // 跳转到客服
          Intent intent = new Intent();
          intent.setClass(getApplication(), ChatIntentActivity.class);
          startActivity(intent);
        }
        break;
      case R.id.tv_immediately_order:
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
          Intent intent = new Intent();
          intent.setClass(ProvinceProjectActivity.this, LoginActivity.class);
          startActivity(intent);
        } else {
          // Ordering goes through the confirm popup; createOrder runs only from its confirm
          // button.
          confirm();
        }
        break;
    }
  }

  private void confirm() {
    View view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
    mPopupWindow = new PopupWindow(view);
    PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
    view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Dismisses the popup before starting the request so it is not left open over the next
        // screen.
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

  /**
   * 生成省级项目订单
   */
  private void createOrder() {

    // Sends the stored token with the fixed arguments "C11" and "232". The same "C11" is passed to
    // the payment screen as OrderType.
    PayNetWork.HighProject(StringUtils.toString(PreferencesUtils.get("token", "")), "C11", "232", "", "", new SuccessCallBack<CreateOrderBean>() {
      @Override
      public void onSuccess(CreateOrderBean mData) {
        // When isSucc is false, or when onFailure runs, a message is shown and the user stays on
        // this screen.
        if (mData.isSucc()) {
          //订单生成成功跳转方法
          showToast(mData.getMsg());
          Intent intent = new Intent();
          intent.putExtra("OrderType", "C11");
          // The order number returned by the request is handed on so the payment screen can find
          // the order.
          intent.putExtra("OrderNumber", mData.getData());
          intent.setClass(getApplication(), WaitPayActivity.class);
          startActivity(intent);
          overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
          // Finishes this screen so that going back from payment does not return to the service
          // page.
          finish();
        } else {
          showToast(mData.getMsg());
        }
      }

      @Override
      public void onFailure(RespondBean mData) {
        showToast("创建订单失败");
      }
    });
  }
}
