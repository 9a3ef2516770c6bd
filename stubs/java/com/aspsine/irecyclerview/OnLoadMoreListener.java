/* Stand-in for the IRecyclerView library's OnLoadMoreListener (not served by any registry). */
package com.aspsine.irecyclerview;

/**
 * Called by IRecyclerView when the user scrolls to the end of the list while load-more is on.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
