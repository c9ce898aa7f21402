/*
 * Binds the fragment_userinfo_top layout, the top bar that fragment_userinfo_12 includes: a
 * RelativeLayout root with the back control `left`.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

/**
 * Built only through bind, so left is never null in an instance.
 */
public final class FragmentUserinfoTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView left;

  private FragmentUserinfoTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView left) {
    this.rootView = rootView;
    this.left = left;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserinfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater hands back the layout's root for bind; the parent only
    // lends layout params until the manual addView.
    View root = inflater.inflate(R.layout.fragment_userinfo_top, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserinfoTopBinding bind(@NonNull View rootView) {
    // left is the only required view, so a layout without it fails at once.
    int id = R.id.left;
    TextView left = rootView.findViewById(id);
    if (left == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    return new FragmentUserinfoTopBinding((RelativeLayout) rootView, left);
  }
}
