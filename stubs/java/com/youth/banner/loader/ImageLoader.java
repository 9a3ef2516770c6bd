/* Stand-in for the Banner library's ImageLoader (not served by any registry): makes the image
 * view of each banner page and draws an item into it. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /**
     * Draws one item of the banner's list into its page's view.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
