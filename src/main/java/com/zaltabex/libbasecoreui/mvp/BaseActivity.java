/*
 * Base class of the app's screens: an AppCompatActivity the module activities extend, so behaviour
 * shared by all of them has one place to live.
 */
package com.zaltabex.libbasecoreui.mvp;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
