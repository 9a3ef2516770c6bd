/*
 * Connects PatentSellActivity's bound view fields to the views with matching ids in its layout and
 * clears them again in unbind. The single-argument constructor uses the activity's decor view as
 * the search root.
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

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentSellActivity_ViewBinding implements Unbinder {
  private PatentSellActivity target;

  @UiThread
  public PatentSellActivity_ViewBinding(PatentSellActivity target) {
    // The decor view holds the content set in onCreate, so binding must follow setContentView, as
    // it does in PatentSellActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentSellActivity_ViewBinding(PatentSellActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another type, raises an error that
    // names the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.ivClassify = Utils.findRequiredViewAsType(source, R.id.iv_classify, "field 'ivClassify'", ImageView.class);
    target.rlClassify = Utils.findRequiredViewAsType(source, R.id.rl_classify, "field 'rlClassify'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.tvTransactionRecord = Utils.findRequiredViewAsType(source, R.id.tv_transaction_record, "field 'tvTransactionRecord'", TextView.class);
    target.rlTransactionRecord = Utils
        .findRequiredViewAsType(source, R.id.rl_transaction_record, "field 'rlTransactionRecord'", RelativeLayout.class);
    // irvSell must be an IRecyclerView because the activity sets its refresh header, listeners and
    // adapter.
    target.irvSell = Utils.findRequiredViewAsType(source, R.id.irv_sell, "field 'irvSell'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentSellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second call to unbind fails the null check instead of clearing
    // twice.
    this.target = null;

    // Nulling the fields drops the activity's references to the view hierarchy, so they must not
    // be used after unbind.
    target.tvTitle = null;
    target.ivSearch = null;
    target.tvClassify = null;
    target.ivClassify = null;
    target.rlClassify = null;
    target.tvType = null;
    target.ivType = null;
    target.rlType = null;
    target.tvTransactionRecord = null;
    target.rlTransactionRecord = null;
    target.irvSell = null;
  }
}
