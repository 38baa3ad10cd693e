/*
 * Loads an image path into an ImageView with Glide, tied to the given activity's lifecycle,
 * through one shared, eagerly created instance.
 */
package com.lannevan.dfcd.sjd.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide图片加载工具
 */
public class GlideUtil {

    private static GlideUtil instance = new GlideUtil();

    public static GlideUtil getInstance() {
        return instance;
    }

    // skipCache为true时不使用内存缓存
    public void loadImage(Activity activity, ImageView imageView, String path, boolean skipCache) {
        Glide.with(activity).load(path).skipMemoryCache(skipCache).into(imageView);
    }
}
