/*
 * Connects PatentAgencyActivity's annotated view fields to the views of its layout and later
 * releases them. ButterKnife.bind(this) in onCreate reaches the one-argument constructor, which
 * searches the whole window for each view by id and checks its type. unbind drops the target
 * reference first and then nulls every field, so the binding can be cleared only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PatentAgencyActivity_ViewBinding implements Unbinder {
    private PatentAgencyActivity target;

    @UiThread
    public PatentAgencyActivity_ViewBinding(PatentAgencyActivity target) {
        // The decor view is the root of the window, so views anywhere in the content layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatentAgencyActivity_ViewBinding(PatentAgencyActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another type; the quoted field name appears
        // in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.rvRecentSearch = Utils.findRequiredViewAsType(source, R.id.rv_recent_search, "field 'rvRecentSearch'", RecyclerView.class);
        target.rvCooperativePatentAgent = Utils.findRequiredViewAsType(source, R.id.rv_cooperative_patent_agent, "field 'rvCooperativePatentAgent'", RecyclerView.class);
        target.tvGeographicalLocation = Utils.findRequiredViewAsType(source, R.id.tv_geographical_location, "field 'tvGeographicalLocation'", TextView.class);
        target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'rvProvince'", RecyclerView.class);
        target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
        target.rlLayoutRight = Utils.findRequiredViewAsType(source, R.id.rl_layout_right, "field 'rlLayoutRight'", RelativeLayout.class);
        target.dlDrawerLayout = Utils.findRequiredViewAsType(source, R.id.dl_drawer_layout, "field 'dlDrawerLayout'", DrawerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatentAgencyActivity target = this.target;
        // A second unbind throws here because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvSearchType = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.ivDelete = null;
        target.rvRecentSearch = null;
        target.rvCooperativePatentAgent = null;
        target.tvGeographicalLocation = null;
        target.rvProvince = null;
        target.rvCity = null;
        target.rlLayoutRight = null;
        target.dlDrawerLayout = null;
    }
}
