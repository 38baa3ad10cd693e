/*
 * Reads and writes string and int values in private SharedPreferences files named by the caller,
 * always through the application context. Also copies plain text to the clipboard.
 */
package com.lannevan.dfcd.sjd.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地数据存储工具（SharedPreferences，按文件名和键存取）
 */
public class DataUtil {

    private static SharedPreferences getSp(Context context, String file) {
        return context.getApplicationContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void setStringData(Context context, String file, String key, String value) {
        // commit writes synchronously on the calling thread before this method returns; setIntData
        // does the same.
        getSp(context, file).edit().putString(key, value).commit();
    }

    public static String getStringData(Context context, String file, String key, String defValue) {
        return getSp(context, file).getString(key, defValue);
    }

    public static void setIntData(Context context, String file, String key, int value) {
        getSp(context, file).edit().putInt(key, value).commit();
    }

    public static int getIntData(Context context, String file, String key, int defValue) {
        return getSp(context, file).getInt(key, defValue);
    }

    // 复制文字到剪贴板
    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label; the copied content is the text argument.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
