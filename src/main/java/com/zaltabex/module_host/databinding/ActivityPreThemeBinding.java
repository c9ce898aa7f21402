/*
 * Binds the activity_pre_theme layout to eleven fields: two images, one LinearLayout, seven
 * TextViews and the RelativeLayout root, which also serves as ll_bg. inflate builds the tree and
 * passes the root to bind. bind looks up every child except ll_bg by id. It either builds the
 * holder or throws with the resource name of the first missing child. getRoot and llBg hand out
 * the same RelativeLayout object.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_host.R;

public final class ActivityPreThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Holds the same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llIng;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUse;

  private ActivityPreThemeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEdit, @NonNull RelativeLayout llBg, @NonNull LinearLayout llIng,
      @NonNull TextView tvDays, @NonNull TextView tvOver, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.llBg = llBg;
    this.llIng = llIng;
    this.tvDays = tvDays;
    this.tvOver = tvOver;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the new root rather than the parent; bind
    // casts that root, and attaching is done manually just below.
    View root = inflater.inflate(R.layout.activity_pre_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreThemeBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run iv_back, iv_edit, ll_ing, tv_days, tv_over, tv_status, tv_time, tv_title,
    // tv_type, tv_use; ll_bg is never searched, so it can never be the id named in the exception.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      // The root layout itself is the ll_bg view.
      RelativeLayout llBg = (RelativeLayout) rootView;

      // The llBg cast just above throws ClassCastException rather than breaking out if the root is
      // not a RelativeLayout, so the missing-id message never covers that case.
      id = R.id.ll_ing;
      LinearLayout llIng = rootView.findViewById(id);
      if (llIng == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = rootView.findViewById(id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // Passing rootView and llBg together stores the one RelativeLayout in two fields.
      return new ActivityPreThemeBinding((RelativeLayout) rootView, ivBack, ivEdit, llBg, llIng,
          tvDays, tvOver, tvStatus, tvTime, tvTitle, tvType, tvUse);
    }
    // If tv_over were the only absent child, id would be R.id.tv_over here and the message would
    // name that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
