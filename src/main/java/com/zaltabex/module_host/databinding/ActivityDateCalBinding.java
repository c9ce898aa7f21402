/*
 * Binds the activity_date_cal layout, whose six required children are a back image, two
 * LinearLayout containers and three texts. inflate creates the tree and always routes through
 * bind. bind fetches each child by id inside a labeled block. It either builds the holder or
 * throws an exception naming the first absent id. The holder's fields are final and set once in
 * the private constructor.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_host.R;

public final class ActivityDateCalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEndtime;

  @NonNull
  public final LinearLayout llStarttime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStart;

  private ActivityDateCalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llEndtime, @NonNull LinearLayout llStarttime, @NonNull TextView tvEnd,
      @NonNull TextView tvResult, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llEndtime = llEndtime;
    this.llStarttime = llStarttime;
    this.tvEnd = tvEnd;
    this.tvResult = tvResult;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root rather than the
    // parent, which is what bind must receive; the parent only lends its layout params.
    View root = inflater.inflate(R.layout.activity_date_cal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateCalBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Order is iv_back, ll_endtime, ll_starttime, tv_end, tv_result, tv_start; once an earlier
    // lookup breaks out, no later one runs, so only one missing id is reported even if several are
    // absent.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_endtime;
      LinearLayout llEndtime = rootView.findViewById(id);
      if (llEndtime == null) {
        break missingId;
      }

      id = R.id.ll_starttime;
      LinearLayout llStarttime = rootView.findViewById(id);
      if (llStarttime == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a LinearLayout.
      return new ActivityDateCalBinding((LinearLayout) rootView, ivBack, llEndtime, llStarttime,
          tvEnd, tvResult, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
