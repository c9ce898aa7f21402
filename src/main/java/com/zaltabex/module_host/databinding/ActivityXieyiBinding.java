/*
 * Binds the activity_xieyi layout: a MyActionBar and three SuperTextView rows, all under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind checks the four IDs
 * in order and either returns the binding or throws, naming the missing one.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_host.R;

public final class ActivityXieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyActionBar, so the layout must declare that class under R.id.myActionBar or the cast
   * in bind fails.
   */
  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final SuperTextView stBuy;

  @NonNull
  public final SuperTextView stPrivacy;

  @NonNull
  public final SuperTextView stUser;

  private ActivityXieyiBinding(@NonNull LinearLayout rootView, @NonNull MyActionBar myActionBar,
      @NonNull SuperTextView stBuy, @NonNull SuperTextView stPrivacy,
      @NonNull SuperTextView stUser) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.stBuy = stBuy;
    this.stPrivacy = stPrivacy;
    this.stUser = stUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and the caller must add
    // getRoot() to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXieyiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = (MyActionBar) rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.stBuy;
      SuperTextView stBuy = (SuperTextView) rootView.findViewById(id);
      if (stBuy == null) {
        break missingId;
      }

      id = R.id.stPrivacy;
      SuperTextView stPrivacy = (SuperTextView) rootView.findViewById(id);
      if (stPrivacy == null) {
        break missingId;
      }

      id = R.id.stUser;
      SuperTextView stUser = (SuperTextView) rootView.findViewById(id);
      if (stUser == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A layout missing a child
      // therefore reports that ID first, even if its root is of another type.
      return new ActivityXieyiBinding((LinearLayout) rootView, myActionBar, stBuy, stPrivacy,
          stUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
