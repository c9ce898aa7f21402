/*
 * The app's pay and ad switches, read once from the settings file that ships with the app
 * (assets/app_switch.properties: pay=true, ad=false). A missing file or key reads as off.
 */
package com.zaltabex.libbasecoreui.baseswitch;

import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SwitchKeyUtils {
    private static final String SWITCH_FILE = "app_switch.properties";
    private static Properties switches;

    public static boolean getPayStatus() {
        return isOn("pay");
    }

    public static boolean getAdStatus() {
        return isOn("ad");
    }

    private static synchronized boolean isOn(String key) {
        if (switches == null) {
            switches = new Properties();
            try (InputStream in = Utils.getApp().getAssets().open(SWITCH_FILE)) {
                switches.load(in);
            } catch (IOException e) {
                Log.w("SwitchKeyUtils", "cannot read " + SWITCH_FILE, e);
            }
        }
        return Boolean.parseBoolean(switches.getProperty(key, "false").trim());
    }
}
