/*
 * Adapts the image picker's ImageLoader interface to GlideUtil: each path is loaded into the given
 * view, and the requested width and height are not used.
 */
package com.lannevan.dfcd.sjd.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;

/**
 * imagepicker控件图片加载工具
 */

public class MyImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        GlideUtil.getInstance().loadImage(activity,imageView,path,false);
    }

    @Override
    public void clearMemoryCache() {

    }
}
