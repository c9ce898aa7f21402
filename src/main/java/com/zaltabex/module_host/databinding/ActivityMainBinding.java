/*
 * Binds the activity_main layout, whose root is a ConstraintLayout, to six typed fields: a
 * LinearLayout, three RadioButtons, a RadioGroup and a NoScrollViewPager. inflate produces the
 * tree and sends its root through bind. bind fetches each child by id and returns the holder. If a
 * child is missing, it throws with the resource name of the first one it fails to find.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.NoScrollViewPager;
import com.zaltabex.module_host.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout radioBg;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbTools;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout radioBg,
      @NonNull RadioButton rbHome, @NonNull RadioButton rbMine, @NonNull RadioButton rbTools,
      @NonNull RadioGroup rg, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.radioBg = radioBg;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rbTools = rbTools;
    this.rg = rg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the root that bind needs; the parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups go radio_bg, rb_home, rb_mine, rb_tools, rg, viewPager; if rb_mine is absent, id
    // holds R.id.rb_mine at the break and the later four are never searched.
    missingId: {
      id = R.id.radio_bg;
      LinearLayout radioBg = rootView.findViewById(id);
      if (radioBg == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = rootView.findViewById(id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = rootView.findViewById(id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_tools;
      RadioButton rbTools = rootView.findViewById(id);
      if (rbTools == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; if the layout's root type differs, this line
      // fails with ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, radioBg, rbHome, rbMine, rbTools,
          rg, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
