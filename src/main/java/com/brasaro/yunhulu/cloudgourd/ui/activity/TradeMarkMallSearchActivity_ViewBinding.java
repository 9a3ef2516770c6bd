/*
 * Connects TradeMarkMallSearchActivity to its layout's views, including the search bar, a result
 * list, a drawer with three choice widgets, reset and confirm buttons, and a second list. The
 * constructors look each id up under a root view and assign the result to the activity's fields.
 * unbind() releases the activity and nulls the same thirteen fields. Because the one-argument form
 * searches the decor view, it only works after the activity's content view exists.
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
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBackgroundSquare1Text;
import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkMallSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), and null after it.
   */
  private TradeMarkMallSearchActivity target;

  @UiThread
  public TradeMarkMallSearchActivity_ViewBinding(TradeMarkMallSearchActivity target) {
    // Delegates with the decor view as the root, so ids anywhere in the window, including inside
    // the drawer, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeMarkMallSearchActivity_ViewBinding(TradeMarkMallSearchActivity target, View source) {
    // Kept before the lookups so unbind() has the activity to clear. Each findRequiredViewAsType
    // call throws when its id is absent or the view's class does not match, and the message names
    // the field.
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvSearchQuantity = Utils.findRequiredViewAsType(source, R.id.tv_search_quantity, "field 'tvSearchQuantity'", TextView.class);
    // The result list must be an IRecyclerView from the irecyclerview library, not a plain
    // RecyclerView.
    target.irvMall = Utils.findRequiredViewAsType(source, R.id.irv_mall, "field 'irvMall'", IRecyclerView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    // The drawer and the widgets inside it are all bound from the same root, so the drawer's
    // content must already be inflated.
    target.dlDrawerLayout = Utils.findRequiredViewAsType(source, R.id.dl_drawer_layout, "field 'dlDrawerLayout'", DrawerLayout.class);
    // The three choice fields share one widget class, and each is told apart only by its own id.
    target.cbt1 = Utils.findRequiredViewAsType(source, R.id.cbt_1, "field 'cbt1'", ChoiceBackgroundSquare1Text.class);
    target.cbt2 = Utils.findRequiredViewAsType(source, R.id.cbt_2, "field 'cbt2'", ChoiceBackgroundSquare1Text.class);
    target.cbt3 = Utils.findRequiredViewAsType(source, R.id.cbt_3, "field 'cbt3'", ChoiceBackgroundSquare1Text.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.rvTmClassify = Utils.findRequiredViewAsType(source, R.id.rv_tm_classify, "field 'rvTmClassify'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkMallSearchActivity target = this.target;
    // Guards against a double unbind. The field is cleared right after, so only the first call
    // succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.tvSearchQuantity = null;
    target.irvMall = null;
    target.ivFilter = null;
    target.dlDrawerLayout = null;
    target.cbt1 = null;
    target.cbt2 = null;
    target.cbt3 = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.rvTmClassify = null;
  }
}
