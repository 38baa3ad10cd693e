/*
 * Reports whether the active network is connected, using the ConnectivityManager from the stored
 * context.
 */
package com.lannevan.dfcd.sjd.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络检查工具
 */
public class CheckNet {

    private Context context;

    public CheckNet(Context context) {
        this.context = context;
    }

    // 有网络连接时返回true
    public boolean checkNet() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no connection rather than an error.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
