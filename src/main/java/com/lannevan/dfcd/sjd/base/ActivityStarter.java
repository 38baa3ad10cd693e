/*
 * Builds launch intents and finishes an activity with an OK result, for use by the activity and
 * fragment base classes in this package.
 */
package com.lannevan.dfcd.sjd.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 基类共用的跳转和返回结果
 */
class ActivityStarter {

    static Intent intent(Context context, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    static void finishForResult(Activity activity, Bundle extras) {
        Intent data = new Intent();
        if (extras != null) {
            data.putExtras(extras);
        }
        // The result has to be set before finish() to reach the caller; the code is always
        // RESULT_OK, and null extras leave the data Intent empty.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
