/* Stand-in for the Banner library's Transformer (not served by any registry): the page
 * transitions the app picks for a banner. */
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class Transformer implements ViewPager.PageTransformer {

    /**
     * The plain slide: pages move side by side and are not changed on the way.
     */
    public static final Transformer Default = new Transformer() {
        @Override
        public void transformPage(View page, float position) {
        }
    };
}
