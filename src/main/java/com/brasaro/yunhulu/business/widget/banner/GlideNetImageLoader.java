/*
 * Connects Glide to the banner's ImageLoader: createImageView supplies a Fresco SimpleDraweeView
 * for each page, and displayImage passes the given object to Glide, which loads it into that view.
 */
package com.brasaro.yunhulu.business.widget.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.loader.ImageLoader;

public class GlideNetImageLoader extends ImageLoader {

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
