/*
 * Stand-in for the lvfq PickerView library's WheelTime: only the members this app calls. It drives
 * the WheelViews with ids year, month, day, hour and min inside the given view, shows those the
 * type needs, and reads them back as "yyyy-MM-dd HH:mm".
 */
package com.lvfq.pickerview.view;

import android.view.View;

import com.lvfq.pickerview.TimePickerView;
import com.lvfq.pickerview.lib.WheelView;

import java.util.Calendar;
import java.util.Locale;

/**
 * The constructor finds the five wheels by id name. It shows the date wheels only for
 * YEAR_MONTH_DAY and otherwise the hour and minute wheels. setStartYear and setEndYear take effect
 * only if called before setPicker. getTime reads all five wheels, including hidden ones.
 */
public class WheelTime {
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private final WheelView hour;
    private final WheelView min;
    private int startYear = 1990;
    private int endYear = 2100;

    public WheelTime(View view, TimePickerView.Type type) {
        year = find(view, "year");
        month = find(view, "month");
        day = find(view, "day");
        hour = find(view, "hour");
        min = find(view, "min");
        boolean date = type == TimePickerView.Type.YEAR_MONTH_DAY;
        year.setVisibility(date ? View.VISIBLE : View.GONE);
        month.setVisibility(date ? View.VISIBLE : View.GONE);
        day.setVisibility(date ? View.VISIBLE : View.GONE);
        hour.setVisibility(date ? View.GONE : View.VISIBLE);
        min.setVisibility(date ? View.GONE : View.VISIBLE);
    }

    private static WheelView find(View view, String name) {
        int id = view.getResources().getIdentifier(name, "id", view.getContext().getPackageName());
        return view.findViewById(id);
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    /**
     * month is zero-based, as Calendar gives it.
     */
    public void setPicker(int y, int m, int d, int h, int mi) {
        range(year, startYear, endYear, y);
        range(month, 1, 12, m + 1);
        range(day, 1, daysOf(y, m + 1), d);
        range(hour, 0, 23, h);
        range(min, 0, 59, mi);
        // The day wheel follows the length of the chosen month.
        WheelView.OnValueChangeListener monthLength = new WheelView.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                day.setMaxValue(daysOf(year.getValue(), month.getValue()));
            }
        };
        year.setOnValueChangedListener(monthLength);
        month.setOnValueChangedListener(monthLength);
    }

    private static void range(WheelView wheel, int from, int to, int value) {
        wheel.setMinValue(from);
        wheel.setMaxValue(to);
        wheel.setValue(value);
    }

    private static int daysOf(int y, int m) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public void setCyclic(boolean cyclic) {
        year.setWrapSelectorWheel(cyclic);
        month.setWrapSelectorWheel(cyclic);
        day.setWrapSelectorWheel(cyclic);
        hour.setWrapSelectorWheel(cyclic);
        min.setWrapSelectorWheel(cyclic);
    }

    public String getTime() {
        return String.format(Locale.US, "%d-%02d-%02d %02d:%02d", year.getValue(), month.getValue(),
                day.getValue(), hour.getValue(), min.getValue());
    }
}
