/*
 * Binds the activity_change_theme layout to a grid, a back image and a finish text. inflate builds
 * the tree and passes its root to bind, which finds each child by id and builds the holder. If a
 * child is missing, bind throws an exception naming the first id it cannot find. getRoot returns
 * the top LinearLayout.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_host.R;

public final class ActivityChangeThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvTheme;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFinish;

  private ActivityChangeThemeBinding(@NonNull LinearLayout rootView, @NonNull GridView gvTheme,
      @NonNull ImageView ivBack, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.gvTheme = gvTheme;
    this.ivBack = ivBack;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept off so the inflater returns the layout root that bind needs rather than the
    // parent; parent only supplies layout params here, and attaching happens just after.
    View root = inflater.inflate(R.layout.activity_change_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeThemeBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run gv_theme, iv_back, tv_finish; if only tv_finish is absent, id ends as
    // R.id.tv_finish at the break and the message names it.
    missingId: {
      id = R.id.gv_theme;
      GridView gvTheme = rootView.findViewById(id);
      if (gvTheme == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityChangeThemeBinding((LinearLayout) rootView, gvTheme, ivBack, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
