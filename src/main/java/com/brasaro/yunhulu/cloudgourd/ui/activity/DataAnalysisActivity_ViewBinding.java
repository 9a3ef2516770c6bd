/*
 * Binds the data-analysis screen's two chart-range buttons and three RelativeLayout containers
 * into the activity, and sets them back to null on unbind. Lookups search the window's decor view
 * unless a source view is given, and each lookup throws when the id is absent or the view has the
 * wrong type.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBackgroundSquareText;
import com.brasaro.yunhulu.cloudgourd.R;

public class DataAnalysisActivity_ViewBinding implements Unbinder {
    private DataAnalysisActivity target;

    @UiThread
    public DataAnalysisActivity_ViewBinding(DataAnalysisActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DataAnalysisActivity_ViewBinding(DataAnalysisActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message of a failed lookup.
        target.cbtTen = Utils.findRequiredViewAsType(source, R.id.cbt_ten, "field 'cbtTen'", ChoiceBackgroundSquareText.class);
        target.cbtFive = Utils.findRequiredViewAsType(source, R.id.cbt_five, "field 'cbtFive'", ChoiceBackgroundSquareText.class);
        target.rlLineTitle = Utils.findRequiredViewAsType(source, R.id.rl_line_title, "field 'rlLineTitle'", RelativeLayout.class);
        target.rlLine = Utils.findRequiredViewAsType(source, R.id.rl_line, "field 'rlLine'", RelativeLayout.class);
        target.rlPieLayout = Utils.findRequiredViewAsType(source, R.id.rl_pie_layout, "field 'rlPieLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataAnalysisActivity target = this.target;
        // The target field doubles as the bound flag, so nulling it before the fields are cleared
        // makes any later call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbtTen = null;
        target.cbtFive = null;
        target.rlLineTitle = null;
        target.rlLine = null;
        target.rlPieLayout = null;
    }
}
