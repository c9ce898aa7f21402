/*
 * Stand-in for the lvfq PickerView library's WheelView: a scrolling wheel of numbers, built on the
 * platform NumberPicker, that layouts declare by class name and WheelTime fills. Only the members
 * this app calls.
 */
package com.lvfq.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
