/*
 * Sets the server base URL and initialises the HTTP, image loading, image picker, push and printer
 * connection libraries once per process.
 */
package com.lannevan.dfcd.sjd.api;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.printer.GprinterConnection;
import com.lannevan.dfcd.sjd.utils.MyImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.xutils.x;

/**
 * 应用入口：服务器地址和各第三方库的初始化
 */
public class MApplication extends Application {

    // 服务器地址（不带结尾的/），启动时从字符串资源server_url读取
    public static String serverURL;

    @Override
    public void onCreate() {
        super.onCreate();
        // Has to be set here because activity fields concatenate serverURL when those objects are
        // built, and Application.onCreate runs before any activity is created.
        serverURL = getString(R.string.server_url);
        x.Ext.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        ImagePicker.getInstance().setImageLoader(new MyImageLoader());
        JPushInterface.init(this);
        GprinterConnection.getInstance().bind(this);
    }
}
