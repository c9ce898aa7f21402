/*
 * Stand-in for the lvfq PickerView library's TimePickerView: only the members this app calls,
 * which are the wheel-set types handed to WheelTime.
 */
package com.lvfq.pickerview;

public class TimePickerView {

    public enum Type {
        YEAR_MONTH_DAY, HOURS_MINS
    }
}
