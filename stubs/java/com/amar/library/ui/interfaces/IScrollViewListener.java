/* Stand-in for the StickyScrollView library's IScrollViewListener (not served by any registry). */
package com.amar.library.ui.interfaces;

/**
 * Told by StickyScrollView about its scrolling.
 */
public interface IScrollViewListener {

    /**
     * The view scrolled from (oldl, oldt) to (l, t), in pixels.
     */
    void onScrollChanged(int l, int t, int oldl, int oldt);

    /**
     * Called with each scroll step; clampedY is true when the step ran against the top or bottom
     * edge and the scroll stopped there.
     */
    void onScrollStopped(boolean clampedY);
}
