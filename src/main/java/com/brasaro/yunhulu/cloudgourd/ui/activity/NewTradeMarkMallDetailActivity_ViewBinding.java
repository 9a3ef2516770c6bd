/*
 * Finds each view of the trade mark detail screen by resource id inside a source view and assigns
 * it to the matching field of the activity. unbind later sets those same fields back to null. The
 * one-argument constructor searches the window's decor view, so it must run after the activity's
 * content view is set. The binding holds the activity until unbind, and unbind may run only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class NewTradeMarkMallDetailActivity_ViewBinding implements Unbinder {
	/**
	 * The activity whose fields are filled. It is non-null from construction until unbind, and
	 * null afterwards marks the binding as cleared.
	 */
	private NewTradeMarkMallDetailActivity target;

	@UiThread
	public NewTradeMarkMallDetailActivity_ViewBinding(NewTradeMarkMallDetailActivity target) {
		// Binding against the decor view means the content view must already be set, or every
		// lookup below fails.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NewTradeMarkMallDetailActivity_ViewBinding(NewTradeMarkMallDetailActivity target, View source) {
		this.target = target;

		// Each lookup finds the view with that id under source, casts it to the given class and
		// assigns it. A missing id or a wrong type throws at once, with the quoted field name in
		// the message, so the layout must contain all twenty-two views.
		target.sdvTradeMarkImage = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark_image, "field 'sdvTradeMarkImage'", SimpleDraweeView.class);
		target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
		target.tvRegistrationNumber = Utils.findRequiredViewAsType(source, R.id.tv_registration_number, "field 'tvRegistrationNumber'", TextView.class);
		target.tvProductService = Utils.findRequiredViewAsType(source, R.id.tv_product_service, "field 'tvProductService'", TextView.class);
		target.tvTradeMarkClassify = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_classify, "field 'tvTradeMarkClassify'", TextView.class);
		target.tvApplicationDate = Utils.findRequiredViewAsType(source, R.id.tv_application_date, "field 'tvApplicationDate'", TextView.class);
		target.tvRegistrationDate = Utils.findRequiredViewAsType(source, R.id.tv_registration_date, "field 'tvRegistrationDate'", TextView.class);
		target.tvFirstTrialAnnouncementDate = Utils.findRequiredViewAsType(source, R.id.tv_first_trial_announcement_date, "field 'tvFirstTrialAnnouncementDate'", TextView.class);
		target.tvRegisterAnnouncementDate = Utils.findRequiredViewAsType(source, R.id.tv_announcement_number, "field 'tvRegisterAnnouncementDate'", TextView.class);
		target.tvEffectiveAge = Utils.findRequiredViewAsType(source, R.id.tv_effective_age, "field 'tvEffectiveAge'", TextView.class);
		target.tvTradeMarkType = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_type, "field 'tvTradeMarkType'", TextView.class);
		target.tvProposer = Utils.findRequiredViewAsType(source, R.id.tv_proposer, "field 'tvProposer'", TextView.class);
		target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
		target.tvOrganizationName = Utils.findRequiredViewAsType(source, R.id.tv_organization_name, "field 'tvOrganizationName'", TextView.class);
		target.rvApplicationProcedure = Utils.findRequiredViewAsType(source, R.id.rv_application_procedure, "field 'rvApplicationProcedure'", RecyclerView.class);
		target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
		target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
		target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
		target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
		target.tvAddToMine = Utils.findRequiredViewAsType(source, R.id.tv_add_to_mine, "field 'tvAddToMine'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Reading the field into a local and nulling it before clearing makes a second unbind
		// throw instead of running again, and drops the binding's hold on the activity.
		NewTradeMarkMallDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling each view field lets the views be released with the activity. Any later use of
		// these fields in the activity will find null.
		target.sdvTradeMarkImage = null;
		target.tvTradeMarkName = null;
		target.tvRegistrationNumber = null;
		target.tvProductService = null;
		target.tvTradeMarkClassify = null;
		target.tvApplicationDate = null;
		target.tvRegistrationDate = null;
		target.tvFirstTrialAnnouncementDate = null;
		target.tvRegisterAnnouncementDate = null;
		target.tvEffectiveAge = null;
		target.tvTradeMarkType = null;
		target.tvProposer = null;
		target.tvAddress = null;
		target.tvOrganizationName = null;
		target.rvApplicationProcedure = null;
		target.tvBuy = null;
		target.tvTitle = null;
		target.rlMessage = null;
		target.tvStatusName = null;
		target.tvMessageCount = null;
		target.tvSell = null;
		target.tvAddToMine = null;
	}
}
