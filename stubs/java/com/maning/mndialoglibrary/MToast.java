// Stand-in for MNProgressHUD's MToast (com.maning.mndialoglibrary.MToast), which no Maven registry
// serves; written from the app's call sites only, on android.widget.Toast.
package com.maning.mndialoglibrary;

import android.content.Context;
import android.widget.Toast;

/**
 * 描述：短提示
 */
public class MToast {

    public static void makeTextShort(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
