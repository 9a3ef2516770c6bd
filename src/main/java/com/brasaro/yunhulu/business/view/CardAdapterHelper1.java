package com.brasaro.yunhulu.business.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Same as CardAdapterHelper, but the gap on each side of a card and the width of the
 * neighbouring card that shows are given by the adapter (in dp) when it creates a card.
 */
public class CardAdapterHelper1 {
    private int mPagePadding;
    private int mShowLeftCardWidth;

    public void onCreateViewHolder(ViewGroup parent, View itemView, int pagePadding, int showLeftCardWidth) {
        mPagePadding = pagePadding;
        mShowLeftCardWidth = showLeftCardWidth;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.width = parent.getWidth() - dp(parent, 2 * (pagePadding + showLeftCardWidth));
        itemView.setLayoutParams(params);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = dp(itemView, mPagePadding);
        itemView.setPadding(padding, 0, padding, 0);
        int outer = padding + dp(itemView, mShowLeftCardWidth);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        params.leftMargin = position == 0 ? outer : 0;
        params.rightMargin = position == itemCount - 1 ? outer : 0;
        itemView.setLayoutParams(params);
    }

    private static int dp(View view, int dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
