package com.brasaro.yunhulu.business.utils;

import com.brasaro.yunhulu.business.R;

/**
 * Resolves image names stored in data (e.g. "sbzc") to resource ids.
 */
public class ImageKit {

    /**
     * Looks the name up in R.mipmap first and then in R.drawable; a name found in neither gives 0,
     * which setImageResource shows as no image.
     */
    public static int getDrawableImageSrcIdByName(String name) {
        try {
            return R.mipmap.class.getField(name).getInt(null);
        } catch (Exception e) {
            try {
                return R.drawable.class.getField(name).getInt(null);
            } catch (Exception e1) {
                return 0;
            }
        }
    }
}
