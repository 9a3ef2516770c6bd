/*
 * Binds the eleven annotated view fields of OHSMS18001Activity to views found by id in a source
 * view, and sets them back to null in unbind. The one-argument form searches the window's decor
 * view, so the content view must be set first. unbind may run only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amar.library.ui.StickyScrollView;
import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class OHSMS18001Activity_ViewBinding implements Unbinder {
	/**
	 * Non-null only while bound; unbind nulls it first, so a second call throws.
	 */
	private OHSMS18001Activity target;

	@UiThread
	public OHSMS18001Activity_ViewBinding(OHSMS18001Activity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public OHSMS18001Activity_ViewBinding(OHSMS18001Activity target, View source) {
		this.target = target;

		// A missing or mistyped view throws immediately with the field name in the message, so a
		// layout without any of these ids cannot be bound.
		target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
		// The tab layout set here is later overwritten by the activity's own lookup of the same
		// id.
		target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
		target.tvContactCustomService = Utils.findRequiredViewAsType(source, R.id.tv_contact_custom_service, "field 'tvContactCustomService'", TextView.class);
		target.tvImmediatelyOrder = Utils.findRequiredViewAsType(source, R.id.tv_immediately_order, "field 'tvImmediatelyOrder'", TextView.class);
		target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
		target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
		target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
		target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
		target.rlCustomService = Utils.findRequiredViewAsType(source, R.id.rl_custom_service, "field 'rlCustomService'", RelativeLayout.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.scvScrollView = Utils.findRequiredViewAsType(source, R.id.scv_scroll_view, "field 'scvScrollView'", StickyScrollView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OHSMS18001Activity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this all of the activity's view fields are null, so code in the activity must not
		// touch them after unbind.
		target.ivBack = null;
		target.ctlTabLayout = null;
		target.tvContactCustomService = null;
		target.tvImmediatelyOrder = null;
		target.iv1 = null;
		target.iv2 = null;
		target.iv3 = null;
		target.iv4 = null;
		target.rlCustomService = null;
		target.tvTitle = null;
		target.scvScrollView = null;
	}
}
