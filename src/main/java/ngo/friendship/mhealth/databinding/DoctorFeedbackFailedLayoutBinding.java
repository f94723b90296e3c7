/*
 * Binds the doctor_feedback_failed_layout: a LinearLayout root holding a title image, title and
 * message texts, and three AppButton views for close, referral centre and try again. inflate
 * creates the layout and hands its root to bind. bind resolves each child by id in a fixed order
 * and either returns a fully populated instance or throws, naming the first id it could not find.
 * Callers then reach the views through the public final fields and the root through getRoot.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

public final class DoctorFeedbackFailedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnClose;

  @NonNull
  public final AppButton btnReferralCenter;

  @NonNull
  public final AppButton btnTryAgain;

  @NonNull
  public final ImageView imgDialogTitle;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  private DoctorFeedbackFailedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppButton btnClose, @NonNull AppButton btnReferralCenter,
      @NonNull AppButton btnTryAgain, @NonNull ImageView imgDialogTitle,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReferralCenter = btnReferralCenter;
    this.btnTryAgain = btnTryAgain;
    this.imgDialogTitle = imgDialogTitle;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorFeedbackFailedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static DoctorFeedbackFailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout's root rather
    // than parent; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.doctor_feedback_failed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorFeedbackFailedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. If both btn_try_again and tv_dialog_title
    // are absent, id still holds R.id.btn_try_again at the break, because that lookup comes first.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches beneath rootView. If a view under this id is not an AppButton,
      // the assignment's cast throws ClassCastException rather than taking the missing-id path.
      AppButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_referral_center;
      AppButton btnReferralCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralCenter == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      AppButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.img_dialog_title;
      ImageView imgDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast expects the layout's root to be a
      // LinearLayout.
      return new DoctorFeedbackFailedLayoutBinding((LinearLayout) rootView, btnClose,
          btnReferralCenter, btnTryAgain, imgDialogTitle, tvDialogMessage, tvDialogTitle);
    }
    // The id left by the break is turned into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
