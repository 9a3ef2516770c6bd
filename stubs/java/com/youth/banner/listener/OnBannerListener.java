/* Stand-in for the Banner library's OnBannerListener (not served by any registry): told which
 * page was clicked. */
package com.youth.banner.listener;

public interface OnBannerListener {

    /**
     * position is the item's index in the list given to setImages.
     */
    void OnBannerClick(int position);
}
