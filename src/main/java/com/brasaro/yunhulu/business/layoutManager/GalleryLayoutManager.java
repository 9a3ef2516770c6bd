package com.brasaro.yunhulu.business.layoutManager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A horizontal list that hands every laid-out item, with its distance from the centre in item
 * widths, to the item transformer (such as ScaleTransformer) after each layout and scroll.
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    private ItemTransformer mItemTransformer;

    public GalleryLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        mItemTransformer = itemTransformer;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        transformItems();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformItems();
        return scrolled;
    }

    /**
     * fraction is 0 for an item centred in the list, -1 one item width to the left, 1 to the right.
     */
    private void transformItems() {
        if (mItemTransformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            if (item.getWidth() == 0) {
                continue;
            }
            float itemCentre = (getDecoratedLeft(item) + getDecoratedRight(item)) / 2f;
            mItemTransformer.transformItem(this, item, (itemCentre - centre) / item.getWidth());
        }
    }

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }
}
