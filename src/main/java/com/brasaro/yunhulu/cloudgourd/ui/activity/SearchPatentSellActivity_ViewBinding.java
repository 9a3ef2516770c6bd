/*
 * Looks up twelve required views for the patent-sell search screen inside a root view, assigns
 * them to the activity's fields, and clears them again in unbind. The one-argument constructor
 * uses the activity window's decor view as that root, so it must run after the activity has set
 * its content view. A binding is cleared once; calling unbind a second time throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class SearchPatentSellActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; unbind sets it to null and uses that null to detect a repeated call.
   */
  private SearchPatentSellActivity target;

  @UiThread
  public SearchPatentSellActivity_ViewBinding(SearchPatentSellActivity target) {
    // The decor view is the window's top-level view, so every id in the content layout can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPatentSellActivity_ViewBinding(SearchPatentSellActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field in the message, if the id is missing or the
    // view has another type, so the layout ids and the field types must stay in step.
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.ivClassify = Utils.findRequiredViewAsType(source, R.id.iv_classify, "field 'ivClassify'", ImageView.class);
    target.rlClassify = Utils.findRequiredViewAsType(source, R.id.rl_classify, "field 'rlClassify'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.tvTransactionRecord = Utils.findRequiredViewAsType(source, R.id.tv_transaction_record, "field 'tvTransactionRecord'", TextView.class);
    target.rlTransactionRecord = Utils.findRequiredViewAsType(source, R.id.rl_transaction_record, "field 'rlTransactionRecord'", RelativeLayout.class);
    target.irvSell = Utils.findRequiredViewAsType(source, R.id.irv_sell, "field 'irvSell'", IRecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPatentSellActivity target = this.target;
    // A second unbind fails here, because the first call already set the held activity to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to these views once the binding ends;
    // the fields must be set again before later use.
    target.tvClassify = null;
    target.ivClassify = null;
    target.rlClassify = null;
    target.tvType = null;
    target.ivType = null;
    target.rlType = null;
    target.tvTransactionRecord = null;
    target.rlTransactionRecord = null;
    target.irvSell = null;
    target.ivBack = null;
    target.etSearch = null;
    target.ivSearch = null;
  }
}
