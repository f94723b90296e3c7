/*
 * Wraps an inflated referral_center_detail_layout, giving typed access to one AppButton and three
 * TextViews under a LinearLayout root. Inflation always goes through bind, which checks the
 * children in the order btn_close, tv_address, tv_contact, tv_detail. It throws a
 * NullPointerException naming the first absent one. The fields are set once and never reassigned.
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
import ngo.friendship.mhealth.views.AppButton;

public final class ReferralCenterDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnClose;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDetail;

  private ReferralCenterDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppButton btnClose, @NonNull TextView tvAddress, @NonNull TextView tvContact,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralCenterDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralCenterDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because inflate would then return the parent
    // while bind needs the new root; the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.referral_center_detail_layout, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralCenterDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block; since id is set before each lookup, it identifies
    // the missing view.
    missingId: {
      id = R.id.btn_close;
      // Searches only below rootView's children and returns null if rootView is not a ViewGroup.
      AppButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ReferralCenterDetailLayoutBinding((LinearLayout) rootView, btnClose, tvAddress,
          tvContact, tvDetail);
    }
    // Resolves the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
