/*
 * Binds the user info layout, which nests a second binding for an included top section. Inflation
 * goes through the inflate overloads into bind, which can also receive an existing root. bind
 * resolves the included view, wraps it in FragmentUserinfoTopBinding, then checks fourteen more
 * views in a fixed order. The constructor receives either everything or nothing, because the first
 * missing id throws.
 */
package com.zaltabex.module_user.databinding;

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

import com.zaltabex.module_user.R;

public final class FragmentUserinfo12Binding implements ViewBinding {
  /**
   * Root of this layout. bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included section, not the included view itself. Its views are
   * reached through this object's own fields.
   */
  @NonNull
  public final FragmentUserinfoTopBinding ftop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvFuben;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNicename2;

  /**
   * Typed as RelativeLayout in both this field and its lookup.
   */
  @NonNull
  public final RelativeLayout tvOpenVip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVipcode2;

  @NonNull
  public final TextView tvVipdays;

  @NonNull
  public final TextView tvViplevel;

  @NonNull
  public final TextView tvZhuxiao;

  @NonNull
  public final LinearLayout vipDayContainer;

  @NonNull
  public final LinearLayout vipLevelContainer;

  /**
   * Private, so instances come only from bind, with every view already checked for null.
   */
  private FragmentUserinfo12Binding(@NonNull LinearLayout rootView,
      @NonNull FragmentUserinfoTopBinding ftop, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop, @NonNull TextView tvFuben,
      @NonNull TextView tvLogout, @NonNull TextView tvNicename2,
      @NonNull RelativeLayout tvOpenVip, @NonNull TextView tvTips, @NonNull TextView tvVipcode2,
      @NonNull TextView tvVipdays, @NonNull TextView tvViplevel, @NonNull TextView tvZhuxiao,
      @NonNull LinearLayout vipDayContainer, @NonNull LinearLayout vipLevelContainer) {
    this.rootView = rootView;
    this.ftop = ftop;
    this.ivBack = ivBack;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.tvFuben = tvFuben;
    this.tvLogout = tvLogout;
    this.tvNicename2 = tvNicename2;
    this.tvOpenVip = tvOpenVip;
    this.tvTips = tvTips;
    this.tvVipcode2 = tvVipcode2;
    this.tvVipdays = tvVipdays;
    this.tvViplevel = tvViplevel;
    this.tvZhuxiao = tvZhuxiao;
    this.vipDayContainer = vipDayContainer;
    this.vipLevelContainer = vipLevelContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserinfo12Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the XML root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserinfo12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the layout root. The parent, if any, only
    // shapes layout params before the manual addView below.
    View root = inflater.inflate(R.layout.fragment_userinfo_12, parent, false);
    // Precondition: with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a failed lookup leaves the root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUserinfo12Binding bind(@NonNull View rootView) {
    // Set before every lookup, so a break out of the labeled block leaves the failing id here for
    // the message.
    int id;
    missingId: {
      id = R.id.ftop;
      // Looked up as a plain View because it is handed on to the nested binding rather than
      // stored.
      View ftop = rootView.findViewById(id);
      if (ftop == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before any later id is
      // checked. Anything it throws surfaces ahead of this method's own checks on the remaining
      // views.
      FragmentUserinfoTopBinding binding_ftop = FragmentUserinfoTopBinding.bind(ftop);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_fuben;
      TextView tvFuben = rootView.findViewById(id);
      if (tvFuben == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_nicename2;
      TextView tvNicename2 = rootView.findViewById(id);
      if (tvNicename2 == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      RelativeLayout tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_vipcode2;
      TextView tvVipcode2 = rootView.findViewById(id);
      if (tvVipcode2 == null) {
        break missingId;
      }

      id = R.id.tv_vipdays;
      TextView tvVipdays = rootView.findViewById(id);
      if (tvVipdays == null) {
        break missingId;
      }

      id = R.id.tv_viplevel;
      TextView tvViplevel = rootView.findViewById(id);
      if (tvViplevel == null) {
        break missingId;
      }

      id = R.id.tv_zhuxiao;
      TextView tvZhuxiao = rootView.findViewById(id);
      if (tvZhuxiao == null) {
        break missingId;
      }

      id = R.id.vipDayContainer;
      LinearLayout vipDayContainer = rootView.findViewById(id);
      if (vipDayContainer == null) {
        break missingId;
      }

      id = R.id.vipLevelContainer;
      LinearLayout vipLevelContainer = rootView.findViewById(id);
      if (vipLevelContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast is reached only once the nested binding exists
      // and all fourteen direct views were found.
      return new FragmentUserinfo12Binding((LinearLayout) rootView, binding_ftop, ivBack,
          layoutBottom, layoutTop, tvFuben, tvLogout, tvNicename2, tvOpenVip, tvTips, tvVipcode2,
          tvVipdays, tvViplevel, tvZhuxiao, vipDayContainer, vipLevelContainer);
    }
    // Example: if ftop, iv_back and layout_bottom resolve but layout_top does not, id equals
    // R.id.layout_top. The exception then carries that id's full name in the form
    // package:id/layout_top, and no later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
