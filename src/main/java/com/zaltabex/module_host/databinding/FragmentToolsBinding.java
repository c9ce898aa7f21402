/*
 * Binds the fragment_tools layout, which exposes four ImageViews named tool1 to tool4 under a
 * FrameLayout root. inflate builds the tree and hands it to bind. bind resolves the four IDs in
 * numeric order and either returns the binding or throws NullPointerException naming the first
 * absent ID.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_host.R;

public final class FragmentToolsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each ImageView is matched to its own ID, tool1 to R.id.tool1 and so on; no array or index ties
   * them together here.
   */
  @NonNull
  public final ImageView tool1;

  @NonNull
  public final ImageView tool2;

  @NonNull
  public final ImageView tool3;

  @NonNull
  public final ImageView tool4;

  private FragmentToolsBinding(@NonNull FrameLayout rootView, @NonNull ImageView tool1,
      @NonNull ImageView tool2, @NonNull ImageView tool3, @NonNull ImageView tool4) {
    this.rootView = rootView;
    this.tool1 = tool1;
    this.tool2 = tool2;
    this.tool3 = tool3;
    this.tool4 = tool4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the layout's own FrameLayout; attachToParent
    // then decides whether it is added to parent.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tool1;
      ImageView tool1 = (ImageView) rootView.findViewById(id);
      if (tool1 == null) {
        break missingId;
      }

      id = R.id.tool2;
      ImageView tool2 = (ImageView) rootView.findViewById(id);
      if (tool2 == null) {
        break missingId;
      }

      id = R.id.tool3;
      ImageView tool3 = (ImageView) rootView.findViewById(id);
      if (tool3 == null) {
        break missingId;
      }

      id = R.id.tool4;
      ImageView tool4 = (ImageView) rootView.findViewById(id);
      if (tool4 == null) {
        break missingId;
      }

      // All four lookups succeeded at this point. The root cast to FrameLayout is the last check
      // and throws ClassCastException for any other root type.
      return new FragmentToolsBinding((FrameLayout) rootView, tool1, tool2, tool3, tool4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
