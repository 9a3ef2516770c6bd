/*
 * Same pairing as GlideNetImageLoader: createImageView returns a Fresco SimpleDraweeView, and
 * displayImage hands the object to Glide, which picks how to fetch it from its type, such as a URL
 * string or a resource id.
 */
package com.brasaro.yunhulu.business.widget.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.loader.ImageLoader;

public class GlideResourceImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object object, ImageView imageView) {
        Glide.with(context).load(object).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
        return simpleDraweeView;
    }
    
}
