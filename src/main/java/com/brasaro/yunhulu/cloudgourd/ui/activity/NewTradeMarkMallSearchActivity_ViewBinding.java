/*
 * Finds the views of the trade mark mall search screen by id in a source view and stores them in
 * the activity's fields: its result list, filter drawer, classification list and price range
 * inputs. unbind later sets the same thirteen fields to null. Construction has to come after the
 * content view exists, and unbind may be called only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBackgroundBlueSquareText;
import com.brasaro.yunhulu.business.widget.editTextView.TextEditTextView;
import com.brasaro.yunhulu.cloudgourd.R;

public class NewTradeMarkMallSearchActivity_ViewBinding implements Unbinder {
	/**
	 * Holds the activity only between construction and unbind; null means already cleared.
	 */
	private NewTradeMarkMallSearchActivity target;

	@UiThread
	public NewTradeMarkMallSearchActivity_ViewBinding(NewTradeMarkMallSearchActivity target) {
		// Uses the window's decor view so the whole content hierarchy is searched.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NewTradeMarkMallSearchActivity_ViewBinding(NewTradeMarkMallSearchActivity target, View source) {
		this.target = target;

		// Every view is required. An absent id or a view of another type throws during
		// construction and names the field, so the constructor either reaches the end with every
		// field set or fails.
		target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
		target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
		target.tvSearchQuantity = Utils.findRequiredViewAsType(source, R.id.tv_search_quantity, "field 'tvSearchQuantity'", TextView.class);
		target.irvMall = Utils.findRequiredViewAsType(source, R.id.irv_mall, "field 'irvMall'", IRecyclerView.class);
		target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
		target.dlDrawerLayout = Utils.findRequiredViewAsType(source, R.id.dl_drawer_layout, "field 'dlDrawerLayout'", DrawerLayout.class);
		target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
		target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
		target.rvTmClassify = Utils.findRequiredViewAsType(source, R.id.rv_tm_classify, "field 'rvTmClassify'", RecyclerView.class);
		// The two price fields are bound as the project's own edit text type, so the views at
		// these ids must be of that class or a subclass.
		target.etStartPrice = Utils.findRequiredViewAsType(source, R.id.et_start_price, "field 'etStartPrice'", TextEditTextView.class);
		target.etEndPrice = Utils.findRequiredViewAsType(source, R.id.et_end_price, "field 'etEndPrice'", TextEditTextView.class);
		target.cbtDiscussPersonally = Utils.findRequiredViewAsType(source, R.id.cbt_discuss_personally, "field 'cbtDiscussPersonally'", ChoiceBackgroundBlueSquareText.class);
		target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NewTradeMarkMallSearchActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first turns a repeated unbind into an IllegalStateException.
		this.target = null;

		target.ivBack = null;
		target.etSearch = null;
		target.tvSearchQuantity = null;
		target.irvMall = null;
		target.tvFilter = null;
		target.dlDrawerLayout = null;
		target.tvReset = null;
		target.tvConfirm = null;
		target.rvTmClassify = null;
		target.etStartPrice = null;
		target.etEndPrice = null;
		target.cbtDiscussPersonally = null;
		target.ivSearch = null;
	}
}
