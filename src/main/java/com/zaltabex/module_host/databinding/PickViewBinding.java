/*
 * Binds the pick_view layout: a LinearLayout root holding five WheelView widgets from the
 * pickerview library for year, month, day, hour and minute, plus a LinearLayout named timepicker2.
 * Both inflate overloads build the view detached and pass it to bind, attaching it to the parent
 * only on request. bind resolves all six children and returns a holder only if every one is found.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_host.R;
import com.lvfq.pickerview.lib.WheelView;

public final class PickViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final LinearLayout timepicker2;

  @NonNull
  public final WheelView year;

  private PickViewBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull LinearLayout timepicker2, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.timepicker2 = timepicker2;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; layout params the root declares for a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order day, hour, min, month, timepicker2, year. If several are absent,
    // the exception names the earliest in this order, for example day before year.
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.timepicker2;
      LinearLayout timepicker2 = rootView.findViewById(id);
      if (timepicker2 == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new PickViewBinding((LinearLayout) rootView, day, hour, min, month, timepicker2, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
