package com.brasaro.yunhulu.business.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the cards of a horizontal card gallery. Each card is narrower than the list by
 * 2 x (PAGE_PADDING + SHOW_LEFT_CARD_WIDTH) dp, so the neighbouring cards peek in at both sides,
 * and the first and last cards get an extra outer margin so they can sit in the middle too.
 */
public class CardAdapterHelper {
    /** Gap on each side of a card, dp. */
    private static final int PAGE_PADDING = 15;
    /** How much of the neighbouring card shows, dp. */
    private static final int SHOW_LEFT_CARD_WIDTH = 15;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.width = parent.getWidth() - dp(parent, 2 * (PAGE_PADDING + SHOW_LEFT_CARD_WIDTH));
        itemView.setLayoutParams(params);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = dp(itemView, PAGE_PADDING);
        itemView.setPadding(padding, 0, padding, 0);
        int outer = padding + dp(itemView, SHOW_LEFT_CARD_WIDTH);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        params.leftMargin = position == 0 ? outer : 0;
        params.rightMargin = position == itemCount - 1 ? outer : 0;
        itemView.setLayoutParams(params);
    }

    private static int dp(View view, int dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
