/*
 * Counts a named user event (e.g. "login_count") by handing it to the statistics SDK (Umeng's
 * MobclickAgent) with the app context.
 */
package com.zaltabex.lib_statistics;

import com.blankj.utilcode.util.Utils;
import com.umeng.analytics.MobclickAgent;

public class UmEventUtils {

    public static void onEvent(String eventId) {
        MobclickAgent.onEvent(Utils.getApp(), eventId);
    }
}
