/*
 * Finds each bound view of MyTradeMarkListActivity by id, casts it to its field's type and stores
 * it in that field. The one-argument constructor searches the window's decor view, so any id in
 * the content layout can be found. findRequiredViewAsType fails when an id is missing or has the
 * wrong type, naming the field in the message. unbind sets every field back to null and can run
 * only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class MyTradeMarkListActivity_ViewBinding implements Unbinder {

    /**
     * Non-null until unbind runs, which makes it double as the already-unbound check.
     */
    private MyTradeMarkListActivity target;

    @UiThread
    public MyTradeMarkListActivity_ViewBinding(MyTradeMarkListActivity target) {
        // The decor view contains the layout set by setContentView, so it must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyTradeMarkListActivity_ViewBinding(MyTradeMarkListActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the view is missing.
        target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
        target.rlSelectedAll = Utils.findRequiredViewAsType(source, R.id.rl_selected_all, "field 'rlSelectedAll'", RelativeLayout.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.llEditor = Utils.findRequiredViewAsType(source, R.id.ll_editor, "field 'llEditor'", LinearLayout.class);
        target.irvPatent = Utils.findRequiredViewAsType(source, R.id.irv_patent, "field 'irvPatent'", IRecyclerView.class);
        target.rlNullLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_layout, "field 'rlNullLayout'", RelativeLayout.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
        target.tvSearchQuantity = Utils.findRequiredViewAsType(source, R.id.tv_search_quantity, "field 'tvSearchQuantity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTradeMarkListActivity target = this.target;
        // A second unbind call throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, so any later call fails the check above.
        this.target = null;

        target.cbChoice = null;
        target.rlSelectedAll = null;
        target.tvDelete = null;
        target.llEditor = null;
        target.irvPatent = null;
        target.rlNullLayout = null;
        target.tvEdit = null;
        target.tvSearch = null;
        target.etSearch = null;
        target.ivNull = null;
        target.tvSearchQuantity = null;
    }
}
