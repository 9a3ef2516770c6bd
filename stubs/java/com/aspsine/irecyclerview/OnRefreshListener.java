/* Stand-in for the IRecyclerView library's OnRefreshListener (not served by any registry). */
package com.aspsine.irecyclerview;

/**
 * Called by IRecyclerView when the list is pulled down far enough, or set refreshing by code.
 */
public interface OnRefreshListener {
    void onRefresh();
}
