/*
 * Stand-in for the allen SuperTextView library: only what this app uses, a clickable settings row
 * declared in layouts by class name. The row's left text is the plain android:text of the view.
 */
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
