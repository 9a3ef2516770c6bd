/*
 * Links a PatentClassifyOneFragment to its layout. It binds eight TextViews tv_1 to tv_8 and eight
 * numbered ImageView and LinearLayout pairs. It has the same shape as the
 * PatentClassifyFourFragment binder, but with four more pairs and no llLayout2. The constructor
 * resolves every view once on the UI thread, and unbind releases them and can run successfully
 * only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PatentClassifyOneFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind relies on it turning null to reject
   * a repeat call.
   */
  private PatentClassifyOneFragment target;

  @UiThread
  public PatentClassifyOneFragment_ViewBinding(PatentClassifyOneFragment target, View source) {
    this.target = target;

    // Every id is required: if any is missing, or the view found is not of the stated class, the
    // constructor throws with the quoted field name and the remaining fields stay unassigned.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    // Each iv_n is paired with ll_n, with n running from 1 to 8, and each pair is looked up as an
    // ImageView then a LinearLayout.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv6'", ImageView.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv_7, "field 'iv7'", ImageView.class);
    target.ll7 = Utils.findRequiredViewAsType(source, R.id.ll_7, "field 'll7'", LinearLayout.class);
    target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv_8, "field 'iv8'", ImageView.class);
    target.ll8 = Utils.findRequiredViewAsType(source, R.id.ll_8, "field 'll8'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentClassifyOneFragment target = this.target;
    // A second unbind fails here with IllegalStateException, because the first call has already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, and each one set in the constructor
    // must appear here; otherwise the fragment keeps a reference into a destroyed view tree.
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.iv1 = null;
    target.ll1 = null;
    target.iv2 = null;
    target.ll2 = null;
    target.iv3 = null;
    target.ll3 = null;
    target.iv4 = null;
    target.ll4 = null;
    target.iv5 = null;
    target.ll5 = null;
    target.iv6 = null;
    target.ll6 = null;
    target.iv7 = null;
    target.ll7 = null;
    target.iv8 = null;
    target.ll8 = null;
  }
}
