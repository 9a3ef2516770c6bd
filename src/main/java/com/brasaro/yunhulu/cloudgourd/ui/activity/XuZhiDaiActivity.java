/*
 * Shows a detail screen of five remote images stacked in a sticky scroll view, with a five-tab bar
 * that follows the scroll position. onCreate binds the views, then initView asks ApplyPresenter
 * for the current application state, loads the images with Glide and wires the scroll and tab
 * handlers. Layout listeners record each image's height, and both the scroll handler and the tab
 * handler work out section boundaries from those heights. The contact and apply buttons first
 * check for a stored token and open LoginActivity when it is empty. The presenter reports back
 * through the ApplyView callbacks, which grey out and disable the apply button once an application
 * exists.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.ToastUtil;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.presenter.ApplyPresenter;
import com.brasaro.yunhulu.cloudgourd.view.ApplyView;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

public class XuZhiDaiActivity extends GourdBaseActivity implements ApplyView {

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
  @BindView(R.id.iv_5)
  ImageView iv5;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.scv_scroll_view)
  StickyScrollView scvScrollView;

  /**
   * Window decor view, used as the root when the tab layout is looked up again by id.
   */
  private View mDecorView;
  private PopupWindow mPopupWindow;
  /**
   * Offset added before the first section in every boundary calculation; nothing in this class
   * assigns it, so it keeps its default of 0.
   */
  private int mHeight;

  /**
   * The tab-building loop walks this array by index, so both icon arrays need at least as many
   * entries as there are titles.
   */
  private final String[] mTitles = {"总则", "发放标准", "支持范围", "流程", "注意"};
  private int[] mIconUnselectIds = {
      R.mipmap.zlfs, R.mipmap.zlfs,
      R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs};
  private int[] mIconSelectIds = {
      R.mipmap.zlfs, R.mipmap.zlfs,
      R.mipmap.zlfs, R.mipmap.zlfs, R.mipmap.zlfs};
  private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

  /**
   * Image heights, refreshed on each layout pass; they are 0 until the images are laid out, so any
   * tab tapped before then scrolls to about the same place.
   */
  private int mIvHeight1 = 0, mIvHeight2 = 0, mIvHeight3 = 0, mIvHeight4 = 0, mIvHeight5 = 0;
  private ApplyPresenter applyPresenter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_custom_detail_5_img);
    setStatusBarColor(getResources().getColor(R.color.blue_bg));
    // Must follow setContentView so the ids resolve; initView reads these bound fields right
    // after.
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    ivBack.setOnClickListener(this);
    tvContactCustomService.setOnClickListener(this);
    tvImmediatelyOrder.setOnClickListener(this);

    tvTitle.setText("徐知贷");
    tvImmediatelyOrder.setText(R.string.immediately_application);
    applyPresenter = new ApplyPresenter(this);
    // Passes the same "730" argument as createOrder; the answer arrives in getApplyInfo.
    applyPresenter.getApplyInfo(this,"730");

    // Glide loads asynchronously, so image heights change after the first layout; the layout
    // listeners set up in initScroll pick up the new values.
    Glide.with(this).load(Constant.PICTURE_URL_NEW + "xzd_ze.png").into(iv1);
    Glide.with(this).load(Constant.PICTURE_URL_NEW + "xzd_ffbz.png").into(iv2);
    Glide.with(this).load(Constant.PICTURE_URL_NEW + "xzd_zcfw.png").into(iv3);
    Glide.with(this).load(Constant.PICTURE_URL_NEW + "xzd_lc.png").into(iv4);
    Glide.with(this).load(Constant.PICTURE_URL_NEW + "xzd_zy.png").into(iv5);
    initScroll();
  }

  private void initScroll() {
    // A global layout listener fires on every layout pass of the tree, not just once, so the
    // stored height follows the image after its bitmap arrives.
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
    iv5.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        mIvHeight5 = iv5.getHeight();
      }
    });
    scvScrollView.setScrollViewListener(new IScrollViewListener() {
      @Override
      public void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Below 200 px of scroll no tab is changed. Each band is shifted up by 200 px so a tab
        // turns active a little before its image reaches the top. Example, with mHeight 0 and
        // heights 1000 each: oldy 850 gives tab 1 and oldy 1850 gives tab 2.
        if (oldy > 200) {
          if (oldy < mHeight + mIvHeight1 - 200) {
            ctlTabLayout.setCurrentTab(0);
          } else if (mHeight + mIvHeight1 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 - 200) {
            ctlTabLayout.setCurrentTab(1);
          } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
            ctlTabLayout.setCurrentTab(2);
          } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 + mIvHeight4 - 200) {
            ctlTabLayout.setCurrentTab(3);
          } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 + mIvHeight4 - 200 < oldy) {
            ctlTabLayout.setCurrentTab(4);
          }
        }
      }

      @Override
      public void onScrollStopped(boolean clampedY) {

      }
    });

    // Each TabEntity takes the title, selected icon and unselected icon at the same index.
    for (int i = 0; i < mTitles.length; i++) {
      mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
    }


    mDecorView = getWindow().getDecorView();
    // Re-fetches the tab layout from the decor view by id, replacing the bound reference before
    // tab data is set.
    ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
    ctlTabLayout.setTabData(mTabEntities);
    ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {


      @Override
      public void onTabSelect(int position) {
        // Each tab scrolls to the sum of the heights above its image, minus 100 px. Example: with
        // mHeight 0 and heights of 1000 each, tab 2 scrolls to 0 + 1000 + 1000 - 100 = 1900.
        // Calling setCurrentTab keeps the highlight on the tapped tab.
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
        } else if (position == 4) {
          scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 + mIvHeight4 - 100);
          ctlTabLayout.setCurrentTab(4);
        }
      }

      @Override
      public void onTabReselect(int position) {

      }
    });
  }

  @Override
  public void onClick(View view) {
    // iv_title_back and rl_title_layout share the finish branch, but initView sets this activity
    // as the click listener only on iv_back, not on those two ids.
    switch (view.getId()) {
      case R.id.iv_back:
      case R.id.iv_title_back:
      case R.id.rl_title_layout:
        finish();
        break;
      case R.id.tv_contact_custom_service:
        // A missing or empty "token" preference sends the user to LoginActivity instead of the
        // chat screen.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
          Intent intent3 = new Intent();
          intent3.setClass(this, LoginActivity.class);
          startActivity(intent3);
        } else {
          Intent intent4 = new Intent();
          intent4.setClass(getApplication(), ChatIntentActivity.class);
          startActivity(intent4);
        }
        break;
      case R.id.tv_immediately_order:
        // Same token check as the contact button; when a token is present, an apply request is
        // sent.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
          Intent intent3 = new Intent();
          intent3.setClass(this, LoginActivity.class);
          startActivity(intent3);
        } else {
          createOrder();
        }
        break;
    }
  }

  private void createOrder() {
    // Success is reported back through applySuccess.
    applyPresenter.apply(this,"730");
  }

  @Override
  public void applySuccess() {
    disableApply();
  }

  @Override
  public void getApplyInfo(String success) {
    // Only the exact string "1" disables the button; null, empty or any other value leaves it
    // enabled.
    if (!TextUtils.isEmpty(success)) {
      if (success.equals("1")) {
        disableApply();
      }
    }
  }

  /**
   * Shared by both callbacks: it sets a fixed label, turns off clicks and greys the background, so
   * no further apply request can be sent from this button.
   */
  private void disableApply() {
    tvImmediatelyOrder.setText("申请中");
    tvImmediatelyOrder.setEnabled(false);
    tvImmediatelyOrder.setBackgroundColor(Color.parseColor("#989898"));
  }

  @Override
  public void showMsg(String s) {
    // Presenter messages are shown as a short toast.
    ToastUtil.shortToast(s);
  }
}
