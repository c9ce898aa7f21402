/*
 * The app's key-value store: init opens MMKV once at start, mmkv is the default instance the
 * screens read and write directly, and save/get store boolean flags.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class MmkvUtils {
    public static MMKV mmkv;

    public static void init(Context context) {
        MMKV.initialize(context);
        mmkv = MMKV.defaultMMKV();
    }

    public static void save(String key, boolean value) {
        mmkv.encode(key, value);
    }

    public static boolean get(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }
}
