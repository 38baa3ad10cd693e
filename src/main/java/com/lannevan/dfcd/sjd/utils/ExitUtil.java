/*
 * Needs two exit calls less than EXIT_INTERVAL milliseconds of uptime apart to finish the
 * activity; a first or late call shows a toast.
 */
package com.lannevan.dfcd.sjd.utils;

import android.app.Activity;
import android.os.SystemClock;

/**
 * 再按一次退出
 */
public class ExitUtil {

    private static final long EXIT_INTERVAL = 2000;

    private Activity activity;
    private long lastPressTime = 0;

    public ExitUtil(Activity activity) {
        this.activity = activity;
    }

    public void exit() {
        long now = SystemClock.uptimeMillis();
        // lastPressTime starts at 0, so the first call always takes the toast branch. With calls
        // at 5000 and 6500 ms the activity finishes, while calls at 5000 and 7200 ms only re-arm
        // the timer.
        if (lastPressTime > 0 && now - lastPressTime < EXIT_INTERVAL) {
            activity.finish();
        } else {
            lastPressTime = now;
            ToastUtil.showMessage(activity, "再按一次退出");
        }
    }
}
