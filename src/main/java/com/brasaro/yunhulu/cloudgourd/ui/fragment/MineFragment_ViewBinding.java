/*
 * Connects each @BindView field of MineFragment to its view in the inflated layout, and clears
 * those references again in unbind. The constructor looks up each of the twenty-three ids with
 * Utils.findRequiredViewAsType, which throws an error naming the field when a view is missing or
 * has another type. So the layout must contain every id with a matching type. unbind drops its
 * fragment reference before clearing the fields, so calling it a second time throws
 * IllegalStateException.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.CircleImageView;
import com.brasaro.yunhulu.cloudgourd.R;

/**
 * ButterKnife.bind(this, view) in MineFragment.onCreateView creates an instance of this class for
 * the fragment. The instance keeps the fragment until unbind is called.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Must run on the UI thread. source is the root view inflated by MineFragment, and each line
   * writes directly into a package-visible field of the fragment.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // The description string names the target field, so a missing or mistyped view in the layout
    // points straight at the field that failed.
    target.civHeadImage = Utils.findRequiredViewAsType(source, R.id.civ_head_image, "field 'civHeadImage'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.rlMyOrder = Utils.findRequiredViewAsType(source, R.id.rl_my_order, "field 'rlMyOrder'", RelativeLayout.class);
    target.rlCustomerOrder = Utils.findRequiredViewAsType(source, R.id.rl_customer_order, "field 'rlCustomerOrder'", RelativeLayout.class);
    target.rlMyMall = Utils.findRequiredViewAsType(source, R.id.rl_my_mall, "field 'rlMyMall'", RelativeLayout.class);
    target.rlQyb = Utils.findRequiredViewAsType(source, R.id.rl_qyb, "field 'rlQyb'", RelativeLayout.class);
    target.rlSystemSetting = Utils.findRequiredViewAsType(source, R.id.rl_system_setting, "field 'rlSystemSetting'", RelativeLayout.class);
    target.rlFeedback = Utils.findRequiredViewAsType(source, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    target.tvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'tvInviteCount'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    // This view is looked up as a LinearLayout to match the field's declared type. A view of
    // another class under this id would make the lookup throw.
    target.rlInviteCode = Utils.findRequiredViewAsType(source, R.id.rl_invite_code, "field 'rlInviteCode'", LinearLayout.class);
    target.rlAboutUs = Utils.findRequiredViewAsType(source, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    target.rlContactUs = Utils.findRequiredViewAsType(source, R.id.rl_contact_us, "field 'rlContactUs'", RelativeLayout.class);
    target.tvRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_red_package, "field 'tvRedPackage'", TextView.class);
    target.rlReceiveRedPackage = Utils.findRequiredViewAsType(source, R.id.rl_receive_red_package, "field 'rlReceiveRedPackage'", RelativeLayout.class);
    target.ivCertification = Utils.findRequiredViewAsType(source, R.id.iv_certification, "field 'ivCertification'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvCompleteVipInfo = Utils.findRequiredViewAsType(source, R.id.tv_complete_vip_info, "field 'tvCompleteVipInfo'", TextView.class);
    target.ivVipRemindClose = Utils.findRequiredViewAsType(source, R.id.iv_vip_remind_close, "field 'ivVipRemindClose'", ImageView.class);
    target.rlVipRemind = Utils.findRequiredViewAsType(source, R.id.rl_vip_remind, "field 'rlVipRemind'", RelativeLayout.class);
    target.tvInviteNumber = Utils.findRequiredViewAsType(source, R.id.tv_invite_number, "field 'tvInviteNumber'", TextView.class);
    // The assignments follow the field order in MineFragment, so a newly bound view needs a line
    // here and a matching line in unbind.
    target.rlInviteNumber = Utils.findRequiredViewAsType(source, R.id.rl_invite_number, "field 'rlInviteNumber'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and then nulls the stored fragment first, so the binding can be used only once. A
    // repeated call finds null and throws.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the fragment no longer holds the views.
    // Fragment code that reads them after unbind gets null.
    target.civHeadImage = null;
    target.tvNickName = null;
    target.tvInviteCode = null;
    target.rlMyOrder = null;
    target.rlCustomerOrder = null;
    target.rlMyMall = null;
    target.rlQyb = null;
    target.rlSystemSetting = null;
    target.rlFeedback = null;
    target.tvInviteCount = null;
    target.ivQrCode = null;
    target.rlInviteCode = null;
    target.rlAboutUs = null;
    target.rlContactUs = null;
    target.tvRedPackage = null;
    target.rlReceiveRedPackage = null;
    target.ivCertification = null;
    target.ivVip = null;
    target.tvCompleteVipInfo = null;
    target.ivVipRemindClose = null;
    target.rlVipRemind = null;
    target.tvInviteNumber = null;
    target.rlInviteNumber = null;
  }
}
