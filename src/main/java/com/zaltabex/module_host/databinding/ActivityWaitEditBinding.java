/*
 * Gives typed access to the views of the activity_wait_edit layout, including one EditText, under
 * a LinearLayout root. Callers create it with either inflate overload, which inflates the layout
 * unattached, optionally adds the root to a parent, then hands off to bind. bind may also be
 * called on a view tree inflated elsewhere. Binding succeeds only when all nine IDs resolve to
 * views of the expected types; otherwise it throws before any object is built.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_host.R;

public final class ActivityWaitEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRq;

  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvRq;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvType;

  private ActivityWaitEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull LinearLayout llRq, @NonNull LinearLayout llTheme,
      @NonNull LinearLayout llType, @NonNull TextView tvFinish, @NonNull TextView tvRq,
      @NonNull TextView tvTheme, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivBack = ivBack;
    this.llRq = llRq;
    this.llTheme = llTheme;
    this.llType = llType;
    this.tvFinish = tvFinish;
    this.tvRq = tvRq;
    this.tvTheme = tvTheme;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for an unattached root: with a null parent, the inflater has no parent
    // layout params to apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wait_edit, parent, false);
    // Attachment happens here rather than in inflater.inflate, so bind always receives the
    // layout's own root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null; findViewById searches rootView and
    // all its descendants.
    missingId: {
      id = R.id.et_name;
      // The cast assumes the view under this ID is an EditText. A view of another type fails with
      // ClassCastException rather than the missing-ID error below.
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_rq;
      LinearLayout llRq = (LinearLayout) rootView.findViewById(id);
      if (llRq == null) {
        break missingId;
      }

      id = R.id.ll_theme;
      LinearLayout llTheme = (LinearLayout) rootView.findViewById(id);
      if (llTheme == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = (LinearLayout) rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_rq;
      TextView tvRq = (TextView) rootView.findViewById(id);
      if (tvRq == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = (TextView) rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityWaitEditBinding((LinearLayout) rootView, etName, ivBack, llRq, llTheme,
          llType, tvFinish, tvRq, tvTheme, tvType);
    }
    // Reached only through break, with id holding the ID of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
