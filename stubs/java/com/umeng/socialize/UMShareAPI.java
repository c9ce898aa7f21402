/*
 * Stand-in for the Umeng share SDK's UMShareAPI (not served by Maven Central): no third-party
 * authorisation runs here, so activity results are not needed.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
