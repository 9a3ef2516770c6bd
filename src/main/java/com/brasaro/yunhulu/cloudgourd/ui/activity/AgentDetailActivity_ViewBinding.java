/*
 * Connects AgentDetailActivity's fourteen bound fields to views in its layout and releases them
 * again. The constructor taking only the activity searches from the window's decor view. The
 * two-argument one does the lookups under source, so it must run after the layout is set. unbind
 * is single-use: it drops the target and nulls each field, and a repeat call throws
 * IllegalStateException.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.CircleImageView;
import com.brasaro.yunhulu.business.widget.textview.RiseNumberTextView;
import com.brasaro.yunhulu.cloudgourd.R;

public class AgentDetailActivity_ViewBinding implements Unbinder {
  private AgentDetailActivity target;

  @UiThread
  public AgentDetailActivity_ViewBinding(AgentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentDetailActivity_ViewBinding(AgentDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The declared class must match the view in the layout. The custom widgets CircleImageView and
    // RiseNumberTextView are checked the same way as the framework types, and a mismatch or a
    // missing id fails the bind with a message naming the field.
    target.civAgentPicture = Utils.findRequiredViewAsType(source, R.id.civ_agent_picture, "field 'civAgentPicture'", CircleImageView.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    target.tvAcademy = Utils.findRequiredViewAsType(source, R.id.tv_academy, "field 'tvAcademy'", TextView.class);
    target.tvQualificationCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_qualification_card_number, "field 'tvQualificationCardNumber'", TextView.class);
    target.tvPracticeNumber = Utils.findRequiredViewAsType(source, R.id.tv_practice_number, "field 'tvPracticeNumber'", TextView.class);
    target.tvInstitutionCode = Utils.findRequiredViewAsType(source, R.id.tv_institution_code, "field 'tvInstitutionCode'", TextView.class);
    target.tvInOrganization = Utils.findRequiredViewAsType(source, R.id.tv_in_organization, "field 'tvInOrganization'", TextView.class);
    target.tvStateOfYearlyCheck = Utils.findRequiredViewAsType(source, R.id.tv_state_of_yearly_check, "field 'tvStateOfYearlyCheck'", TextView.class);
    // These three are the counters that initAgentCount later fills from the network response, so
    // they must be bound before that callback can run.
    target.tvFm = Utils.findRequiredViewAsType(source, R.id.tv_fm, "field 'tvFm'", RiseNumberTextView.class);
    target.tvSy = Utils.findRequiredViewAsType(source, R.id.tv_sy, "field 'tvSy'", RiseNumberTextView.class);
    target.tvWg = Utils.findRequiredViewAsType(source, R.id.tv_wg, "field 'tvWg'", RiseNumberTextView.class);
    target.ivPunish = Utils.findRequiredViewAsType(source, R.id.iv_punish, "field 'ivPunish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null the guard above rejects every later call, so the fields are never
    // cleared twice.
    this.target = null;

    // Nulling every field drops the activity's references to the views of its layout.
    target.tvTitle = null;
    target.civAgentPicture = null;
    target.tvAgentName = null;
    target.tvProfession = null;
    target.tvAcademy = null;
    target.tvQualificationCardNumber = null;
    target.tvPracticeNumber = null;
    target.tvInstitutionCode = null;
    target.tvInOrganization = null;
    target.tvStateOfYearlyCheck = null;
    target.tvFm = null;
    target.tvSy = null;
    target.tvWg = null;
    target.ivPunish = null;
  }
}
