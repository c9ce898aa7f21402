/*
 * The about-us screen: the app's icon, name and version, read from the installed package.
 */
package com.zaltabex.libbasecoreui.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_about_us);
        PackageManager pm = getPackageManager();
        // The icon and label are loaded from this app's own ApplicationInfo, so they follow the
        // application icon and label declared for the package.
        ApplicationInfo info = getApplicationInfo();
        ((ImageView) findViewById(R.id.base_iv_app_icon)).setImageDrawable(info.loadIcon(pm));
        ((TextView) findViewById(R.id.base_tv_app_name)).setText(info.loadLabel(pm));
        String version;
        // A lookup of the app's own package is not expected to fail, but the checked exception
        // must still be caught; an empty version then fills the format string.
        try {
            // versionName can be null when none is declared; it is passed to the format string as
            // it is.
            version = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.base_tv_version)).setText(getString(R.string.base_version, version));
    }
}
