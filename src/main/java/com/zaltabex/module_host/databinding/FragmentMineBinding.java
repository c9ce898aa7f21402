/*
 * Exposes the views of the fragment_mine layout beneath a FrameLayout root: one ImageView, six
 * RelativeLayout rows and two TextViews. Callers get an instance through inflate, or through bind
 * on a tree that is already inflated. inflate inflates without attaching, adds the root to a
 * parent when requested, and then binds. bind checks the nine IDs one by one and builds the object
 * only when every one resolves, so no field is ever null.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_host.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivVip;

  /**
   * The six RelativeLayout fields are looked up like any other child. Each must be a
   * RelativeLayout in the layout, or the cast in bind throws.
   */
  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlClean;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlKf;

  @NonNull
  public final RelativeLayout rlYs;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivVip,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlClean,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlKf, @NonNull RelativeLayout rlYs, @NonNull TextView tvLogin,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.rlAbout = rlAbout;
    this.rlClean = rlClean;
    this.rlFeedback = rlFeedback;
    this.rlInfo = rlInfo;
    this.rlKf = rlKf;
    this.rlYs = rlYs;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a parent, since none is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where a null parent would throw here before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path.
    // id keeps the value from the failed lookup. For example, it holds R.id.rl_kf if that row is
    // absent, leaving tv_login and tv_name unchecked.
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = (RelativeLayout) rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_clean;
      RelativeLayout rlClean = (RelativeLayout) rootView.findViewById(id);
      if (rlClean == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = (RelativeLayout) rootView.findViewById(id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_kf;
      RelativeLayout rlKf = (RelativeLayout) rootView.findViewById(id);
      if (rlKf == null) {
        break missingId;
      }

      id = R.id.rl_ys;
      RelativeLayout rlYs = (RelativeLayout) rootView.findViewById(id);
      if (rlYs == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentMineBinding((FrameLayout) rootView, ivVip, rlAbout, rlClean, rlFeedback,
          rlInfo, rlKf, rlYs, tvLogin, tvName);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the ID,
    // which replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
