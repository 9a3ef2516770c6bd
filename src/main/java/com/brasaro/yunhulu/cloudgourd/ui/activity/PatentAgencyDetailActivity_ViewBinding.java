/*
 * Connects each annotated view field of PatentAgencyDetailActivity to the view with the matching
 * id under a root view, and releases those references again in unbind. The one-argument
 * constructor uses the activity window's decor view as that root, and the two-argument one takes
 * any root. Every lookup is required, so a missing view or one of the wrong type fails at bind
 * time with a message naming the field. After unbind the stored target is null, which is how a
 * second unbind is detected.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.widget.textview.RiseNumberTextView;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentAgencyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses this as its already-cleared flag.
   */
  private PatentAgencyDetailActivity target;

  /**
   * Searches from the decor view, so it must run after setContentView has inflated the layout.
   */
  @UiThread
  public PatentAgencyDetailActivity_ViewBinding(PatentAgencyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentAgencyDetailActivity_ViewBinding(PatentAgencyDetailActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when the lookup fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sdvPatentAgencyImage = Utils.findRequiredViewAsType(source, R.id.sdv_patent_agency_image, "field 'sdvPatentAgencyImage'", SimpleDraweeView.class);
    target.tvPatentAgencyName = Utils.findRequiredViewAsType(source, R.id.tv_patent_agency_name, "field 'tvPatentAgencyName'", TextView.class);
    target.tvPrincipalPerson = Utils.findRequiredViewAsType(source, R.id.tv_principal_person, "field 'tvPrincipalPerson'", TextView.class);
    target.tvFoundingTime = Utils.findRequiredViewAsType(source, R.id.tv_founding_time, "field 'tvFoundingTime'", TextView.class);
    target.tvInstitutionCode = Utils.findRequiredViewAsType(source, R.id.tv_institution_code, "field 'tvInstitutionCode'", TextView.class);
    target.tvApplicationForPublication = Utils.findRequiredViewAsType(source, R.id.tv_application_for_publication, "field 'tvApplicationForPublication'", RiseNumberTextView.class);
    target.tvAuthorizationAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_authorization_announcement, "field 'tvAuthorizationAnnouncement'", RiseNumberTextView.class);
    target.tvPracticalAuthorization = Utils.findRequiredViewAsType(source, R.id.tv_practical_authorization, "field 'tvPracticalAuthorization'", RiseNumberTextView.class);
    target.tvAppearanceAuthorization = Utils.findRequiredViewAsType(source, R.id.tv_appearance_authorization, "field 'tvAppearanceAuthorization'", RiseNumberTextView.class);
    target.rvAgentList = Utils.findRequiredViewAsType(source, R.id.rv_agent_list, "field 'rvAgentList'", RecyclerView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.trPostalCode = Utils.findRequiredViewAsType(source, R.id.tr_postal_code, "field 'trPostalCode'", TextView.class);
    target.tvGeographicalLocation = Utils.findRequiredViewAsType(source, R.id.tv_geographical_location, "field 'tvGeographicalLocation'", TextView.class);
    target.tvAgentTitle = Utils.findRequiredViewAsType(source, R.id.tv_agent_title, "field 'tvAgentTitle'", TextView.class);
  }

  /**
   * Throws IllegalStateException if called twice; otherwise it clears the target reference before
   * nulling every bound field, so the activity no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PatentAgencyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.sdvPatentAgencyImage = null;
    target.tvPatentAgencyName = null;
    target.tvPrincipalPerson = null;
    target.tvFoundingTime = null;
    target.tvInstitutionCode = null;
    target.tvApplicationForPublication = null;
    target.tvAuthorizationAnnouncement = null;
    target.tvPracticalAuthorization = null;
    target.tvAppearanceAuthorization = null;
    target.rvAgentList = null;
    target.tvContactPhone = null;
    target.trPostalCode = null;
    target.tvGeographicalLocation = null;
    target.tvAgentTitle = null;
  }
}
