/*
 * Binds the agent detail screen's views to fields of PMAgentDetailActivity and clears them again.
 * The one-argument constructor looks views up under the activity's window decor view, and the
 * two-argument constructor does the lookups under any given root. unbind() nulls every field and
 * can run only once per instance.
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

/**
 * Holds the target activity between binding and unbind(), so the fields can be cleared later.
 */
public class PMAgentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(); unbind() uses that null to reject a second call.
     */
    private PMAgentDetailActivity target;

    /**
     * Uses the whole window as the search root, so the activity's content view must already be
     * set, or every required lookup fails.
     */
    @UiThread
    public PMAgentDetailActivity_ViewBinding(PMAgentDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an exception if the id is absent under source or the view has the
     * wrong class; the quoted text names the field in that error.
     */
    @UiThread
    public PMAgentDetailActivity_ViewBinding(PMAgentDetailActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.civAgentPicture = Utils.findRequiredViewAsType(source, R.id.civ_agent_picture, "field 'civAgentPicture'", CircleImageView.class);
        target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
        target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
        target.tvAcademy = Utils.findRequiredViewAsType(source, R.id.tv_academy, "field 'tvAcademy'", TextView.class);
        target.tvQualificationCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_qualification_card_number, "field 'tvQualificationCardNumber'", TextView.class);
        target.tvPracticeNumber = Utils.findRequiredViewAsType(source, R.id.tv_practice_number, "field 'tvPracticeNumber'", TextView.class);
        target.tvInstitutionCode = Utils.findRequiredViewAsType(source, R.id.tv_institution_code, "field 'tvInstitutionCode'", TextView.class);
        target.tvInOrganization = Utils.findRequiredViewAsType(source, R.id.tv_in_organization, "field 'tvInOrganization'", TextView.class);
        target.tvStateOfYearlyCheck = Utils.findRequiredViewAsType(source, R.id.tv_state_of_yearly_check, "field 'tvStateOfYearlyCheck'", TextView.class);
        // These three are RiseNumberTextView, not plain TextView, so the type check would fail if
        // the layout declared them as ordinary text views.
        target.tvFm = Utils.findRequiredViewAsType(source, R.id.tv_fm, "field 'tvFm'", RiseNumberTextView.class);
        target.tvSy = Utils.findRequiredViewAsType(source, R.id.tv_sy, "field 'tvSy'", RiseNumberTextView.class);
        target.tvWg = Utils.findRequiredViewAsType(source, R.id.tv_wg, "field 'tvWg'", RiseNumberTextView.class);
        target.ivPunish = Utils.findRequiredViewAsType(source, R.id.iv_punish, "field 'ivPunish'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PMAgentDetailActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so the binding no longer refers to the activity.
        this.target = null;

        // Nulling the view fields lets the activity stop holding references to its old view tree.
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
