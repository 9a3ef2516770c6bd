package com.brasaro.yunhulu.business.widget.refreshView;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Pull-to-refresh header for IRecyclerView: a spinner and "正在刷新..." centred in a row. The list
 * opens the row as far as it is pulled and keeps it open while refreshing; left at its own size
 * the row is about 80dp high, the height the screens give it.
 */
public class ClassicRefreshHeaderView extends LinearLayout {

    public ClassicRefreshHeaderView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setPadding(padding, 0, 0, 0);
        textView.setText("正在刷新...");
        addView(textView);
    }
}
