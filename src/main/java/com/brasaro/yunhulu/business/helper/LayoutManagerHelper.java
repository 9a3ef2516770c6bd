/*
 * Static helpers that attach a vertical or horizontal `LinearLayoutManager` to a `RecyclerView`.
 * Each convenience overload picks an orientation, passes through an optional item decoration or
 * null, and funnels into `setLinearLayoutManager`.
 */
package com.brasaro.yunhulu.business.helper;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class LayoutManagerHelper {

    public static void setHorizontalLinearLayoutManager(Context context, RecyclerView recyclerView) {
        setLinearLayoutManager(context, recyclerView, LinearLayoutManager.HORIZONTAL, null);
    }

    public static void setVerticalLinearLayoutManager(Context context, RecyclerView recyclerView) {
        setLinearLayoutManager(context, recyclerView, LinearLayoutManager.VERTICAL, null);
    }

    public static void setHorizontalLinearLayoutManager(Context context, RecyclerView recyclerView,
                                                        RecyclerView.ItemDecoration itemDecoration) {
        setLinearLayoutManager(context, recyclerView, LinearLayoutManager.HORIZONTAL, itemDecoration);
    }

    public static void setVerticalLinearLayoutManager(Context context, RecyclerView recyclerView,
                                                      RecyclerView.ItemDecoration itemDecoration) {
        setLinearLayoutManager(context, recyclerView, LinearLayoutManager.VERTICAL, itemDecoration);
    }

    /**
     * `layoutMode` is passed straight to `setOrientation`, so it should be
     * `LinearLayoutManager.HORIZONTAL` or `VERTICAL`. A fresh manager replaces any previous one.
     * Decorations, by contrast, are added, so calling this twice on the same view with a
     * decoration stacks two decorations.
     */
    public static void setLinearLayoutManager(Context context, RecyclerView recyclerView, int layoutMode,
                                              RecyclerView.ItemDecoration itemDecoration) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(layoutMode);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A null decoration means only the layout manager is set.
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
    }
}
