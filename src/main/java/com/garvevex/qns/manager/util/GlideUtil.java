/*
 * Thin helpers over Glide. The two common methods start a request for a URL string or a resource
 * id with the given context, and the other methods add options and load the result into an
 * ImageView.
 */
package com.garvevex.qns.manager.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {


    // 普通模式使用的RequestBuilder
    public static RequestBuilder<Drawable> common(Context context,String url) {
        return Glide.with(context).load(url);
    }


    public static RequestBuilder<Drawable> common(Context context,int id) {
        return Glide.with(context).load(id);
    }


    public static void defaultLoad(Context context, String url, ImageView iv) {
        common(context,url).into(iv);
    }


    /**
     * 设置圆角
     *
     * @param context
     * @param url
     * @param radius      半径
     * @param iv
     */
    public static void loadRoundCorner(Context context, String url,
                                         int radius,
                                         ImageView iv) {
        // The radius is in pixels. CenterCrop runs first, so the image is cropped to the view's
        // shape and the corners are then rounded on that cropped result. In the other order, the
        // full image would be rounded and the crop could cut some of its corners away.
        RoundedCorners roundedCorners=new RoundedCorners(radius);
        Transformation[] transformations = new Transformation[]{new CenterCrop(), roundedCorners};

        RequestOptions options=new RequestOptions().transform(transformations);
        common(context,url).apply(options).into(iv);
    }


    /**
     * 设置圆角
     * @param context
     * @param id
     * @param radius      半径
     * @param iv
     */
    public static void loadRoundCorner(Context context, int id,
                                         int radius,
                                         ImageView iv) {
        // Same transform chain as the URL overload, applied to a drawable resource id.
        RoundedCorners roundedCorners=new RoundedCorners(radius);
        Transformation[] transformations = new Transformation[]{new CenterCrop(), roundedCorners};

        RequestOptions options=new RequestOptions().transform(transformations);
        common(context,id).apply(options).into(iv);
    }
}
