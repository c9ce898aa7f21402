/*
 * Binds the activity_add_new_wait layout to typed, final fields. inflate builds the view tree and
 * always passes its root to bind. bind looks up each required child by id and hands all nine to
 * the private constructor. If any child is absent, bind throws instead of returning a partly
 * filled object. getRoot returns the top LinearLayout.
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

public final class ActivityAddNewWaitBinding implements ViewBinding {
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

  private ActivityAddNewWaitBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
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
  public static ActivityAddNewWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here because an inflater asked to attach returns the parent rather
    // than the new root, and bind needs the inflated layout itself; attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.activity_add_new_wait, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewWaitBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each null lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw. Ids are checked alphabetically, so with et_name, iv_back and ll_rq
    // present but ll_theme absent, the exception names ll_theme and the later five are never
    // searched.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_rq;
      LinearLayout llRq = rootView.findViewById(id);
      if (llRq == null) {
        break missingId;
      }

      id = R.id.ll_theme;
      LinearLayout llTheme = rootView.findViewById(id);
      if (llTheme == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_rq;
      TextView tvRq = rootView.findViewById(id);
      if (tvRq == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityAddNewWaitBinding((LinearLayout) rootView, etName, ivBack, llRq, llTheme,
          llType, tvFinish, tvRq, tvTheme, tvType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id such as ll_theme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
