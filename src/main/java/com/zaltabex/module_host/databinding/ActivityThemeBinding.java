/*
 * Binds the activity_theme layout to a grid, a back image and a finish text. inflate builds the
 * tree and always passes the root to bind. bind finds each child by id and returns the holder. If
 * a child is missing, it throws an exception naming the first missing resource id. getRoot returns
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

public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvTheme;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFinish;

  private ActivityThemeBinding(@NonNull LinearLayout rootView, @NonNull GridView gvTheme,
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
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the inflated root, not the parent, which bind
    // needs; the parent only supplies layout params until the manual addView.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // gv_theme is searched first, then iv_back, then tv_finish; a missing gv_theme ends the search
    // at once and the exception names it.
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
      return new ActivityThemeBinding((LinearLayout) rootView, gvTheme, ivBack, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
