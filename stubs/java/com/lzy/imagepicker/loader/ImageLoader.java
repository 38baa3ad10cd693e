// Stand-in for lzy ImagePicker's ImageLoader interface (com.lzy.imagepicker.loader.ImageLoader), which
// no Maven registry serves; exactly the two methods the app's MyImageLoader overrides.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * 描述：图片加载接口
 */
public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
