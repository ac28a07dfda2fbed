/*
 * Supplies the banner widget with plain ImageViews and fills each one through Glide,
 * center-cropped with 15-pixel rounded corners.
 */
package com.garvevex.qns.manager.util;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoaderInterface;

public class BannerImageLoader  implements ImageLoaderInterface<ImageView> {

    /**
     * 加载
     * @param context
     * @param path
     * @param imageView
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // path must be a String, such as an image URL; any other type fails the cast.
        GlideUtil.loadRoundCorner(context,(String)path,15,imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

}
