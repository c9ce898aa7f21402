/*
 * Stand-in for the ad SDK's switch manager (com.sy.module_ad_switch_manager), which is not served
 * here: only the member this app calls. No ad network exists here, so loadInteractionAd shows
 * nothing; it only logs the request.
 */
package com.sy.module_ad_switch_manager;

import android.app.Activity;
import android.util.Log;

public class AdSwitchManger {
    private static final String TAG = "AdSwitchManger";

    public static void loadInteractionAd(boolean show, boolean adSwitch, boolean isVip, Activity activity,
                                         String place) {
        Log.i(TAG, "interstitial ad requested at " + place + " (no ad SDK here)");
    }
}
