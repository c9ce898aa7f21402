/*
 * Small replacement of RxPermissions (not served by Maven Central), the members called only:
 * isGranted checks the permission; request asks the system for those not granted and emits
 * whether all are granted at that moment.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

public class RxPermissions {
    private final Fragment fragment;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public boolean isGranted(String permission) {
        return fragment.requireContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean all = true;
        for (String permission : permissions) {
            all &= isGranted(permission);
        }
        if (!all) {
            fragment.requestPermissions(permissions, 1);
        }
        return Observable.just(all);
    }
}
