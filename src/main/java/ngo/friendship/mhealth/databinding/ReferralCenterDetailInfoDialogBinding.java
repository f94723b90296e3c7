/*
 * Wraps an inflated referral_center_detail_info_dialog, exposing its two TextViews as typed fields
 * around a LinearLayout root. Both inflate overloads end in bind, which looks up each required
 * child below the root in order. It throws naming the first one it cannot find, or otherwise
 * builds the binding.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class ReferralCenterDetailInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRefCenterDetailInfo;

  @NonNull
  public final TextView tvRefCenterShortInfo;

  private ReferralCenterDetailInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRefCenterDetailInfo, @NonNull TextView tvRefCenterShortInfo) {
    this.rootView = rootView;
    this.tvRefCenterDetailInfo = tvRefCenterDetailInfo;
    this.tvRefCenterShortInfo = tvRefCenterShortInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralCenterDetailInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralCenterDetailInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the new layout, not the parent, reaches bind; the parent only
    // supplies layout params, and attaching below needs it non-null.
    View root = inflater.inflate(R.layout.referral_center_detail_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralCenterDetailInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still naming that view, reaching the throw
    // instead of the return.
    missingId: {
      id = R.id.tv_ref_center_detail_info;
      TextView tvRefCenterDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefCenterDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_ref_center_short_info;
      TextView tvRefCenterShortInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefCenterShortInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ReferralCenterDetailInfoDialogBinding((LinearLayout) rootView,
          tvRefCenterDetailInfo, tvRefCenterShortInfo);
    }
    // getResourceName yields the full resource name used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
