package com.brasaro.yunhulu.business.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that flings at a reduced speed, so a card gallery moves about one card at a time
 * instead of racing past several.
 */
public class SpeedRecyclerView extends RecyclerView {
    private static final float FLING_SCALE = 0.5f;

    public SpeedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return super.fling((int) (velocityX * FLING_SCALE), (int) (velocityY * FLING_SCALE));
    }
}
