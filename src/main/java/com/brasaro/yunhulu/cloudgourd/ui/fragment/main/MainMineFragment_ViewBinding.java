/*
 * Generated ButterKnife binder for the mine fragment. The constructor fills the avatar and name
 * fields, then finds each clickable view and gives it a listener that forwards to onViewClicked.
 * It stores those views itself because the fragment holds no fields for them. unbind reverses all
 * of this once, using target as the bound flag.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.CircleImageView;
import com.brasaro.yunhulu.cloudgourd.R;

/**
 * Binding for MainMineFragment: two display fields plus ten click targets routed to onViewClicked.
 */
public class MainMineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind reads and clears it first, and a null value means the bindings
   * are already gone.
   */
  private MainMineFragment target;

  /**
   * These are unbind's only handles for removing the click listeners, since the fragment keeps no
   * fields for these views.
   */
  private View llMineInfoView;
  private View atvMyOrderView;
  private View atvCustomerOrderView;
  private View atvMyStoreView;
  private View atvSystemSettingView;
  private View atvContactUsView;
  private View arlMineFeedbackView;
  private View atvJoinView;
  private View atvMyInviteView;
  private View atvCompleteVipInfoView;

  @UiThread
  public MainMineFragment_ViewBinding(final MainMineFragment target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; a missing id or a view of another type throws with this
    // description at bind time.
    target.civMineAvatar = Utils.findRequiredViewAsType(source, R.id.civ_mine_avatar, "field 'civMineAvatar'", CircleImageView.class);
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    // The description names only the method because this view has no field; it appears in the
    // exception if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.ll_mine_info, "method 'onViewClicked'");
    llMineInfoView = view;
    // Each listener captures the final target, so the view keeps the fragment reachable until
    // unbind clears it; the debouncing base drops a click that arrives before an earlier click's
    // re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_my_order, "method 'onViewClicked'");
    atvMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_customer_order, "method 'onViewClicked'");
    atvCustomerOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_my_store, "method 'onViewClicked'");
    atvMyStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_system_setting, "method 'onViewClicked'");
    atvSystemSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_contact_us, "method 'onViewClicked'");
    atvContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arl_mine_feedback, "method 'onViewClicked'");
    arlMineFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_join, "method 'onViewClicked'");
    atvJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_my_invite, "method 'onViewClicked'");
    atvMyInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_complete_vip_info, "method 'onViewClicked'");
    atvCompleteVipInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if called twice; otherwise nulls the fragment's fields and removes all ten listeners so
   * the fragment can be released.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainMineFragment target = this.target;
    // A second call fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these keeps the fragment from using views that belong to a destroyed layout.
    target.civMineAvatar = null;
    target.tvMineName = null;

    // Each view is stripped of its listener before its reference is dropped, because the reference
    // is needed to remove the listener.
    llMineInfoView.setOnClickListener(null);
    llMineInfoView = null;
    atvMyOrderView.setOnClickListener(null);
    atvMyOrderView = null;
    atvCustomerOrderView.setOnClickListener(null);
    atvCustomerOrderView = null;
    atvMyStoreView.setOnClickListener(null);
    atvMyStoreView = null;
    atvSystemSettingView.setOnClickListener(null);
    atvSystemSettingView = null;
    atvContactUsView.setOnClickListener(null);
    atvContactUsView = null;
    arlMineFeedbackView.setOnClickListener(null);
    arlMineFeedbackView = null;
    atvJoinView.setOnClickListener(null);
    atvJoinView = null;
    atvMyInviteView.setOnClickListener(null);
    atvMyInviteView = null;
    atvCompleteVipInfoView.setOnClickListener(null);
    atvCompleteVipInfoView = null;
  }
}
