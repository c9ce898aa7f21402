/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics), which is not served here: only the
 * member this app calls. onEvent writes the event to the log instead of reporting it.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event: " + eventId);
    }
}
