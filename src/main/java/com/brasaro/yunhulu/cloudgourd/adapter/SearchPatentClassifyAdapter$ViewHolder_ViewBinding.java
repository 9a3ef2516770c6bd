/*
 * Binds the content and spacer views of a SearchPatentClassifyAdapter holder from the item view,
 * and nulls them on unbind. A missing id or wrong view type throws during the lookup; a repeated
 * unbind throws.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class SearchPatentClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchPatentClassifyAdapter.ViewHolder target;

  @UiThread
  public SearchPatentClassifyAdapter$ViewHolder_ViewBinding(SearchPatentClassifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSpace = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'tvSpace'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPatentClassifyAdapter.ViewHolder target = this.target;
    // The first unbind leaves target null, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvSpace = null;
  }
}
