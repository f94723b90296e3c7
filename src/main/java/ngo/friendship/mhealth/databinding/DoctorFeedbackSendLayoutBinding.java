/*
 * Binds the doctor_feedback_send_layout, a LinearLayout root holding a close AppButton and a
 * LinearLayout container for interview rows. inflate creates the layout and forwards its root to
 * bind, which requires both children and throws, naming the first missing id, if either is absent.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

public final class DoctorFeedbackSendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnClose;

  @NonNull
  public final LinearLayout llInterviewRowContainer;

  private DoctorFeedbackSendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppButton btnClose, @NonNull LinearLayout llInterviewRowContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llInterviewRowContainer = llInterviewRowContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorFeedbackSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorFeedbackSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root; when attachToParent is true the root is added
    // to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.doctor_feedback_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorFeedbackSendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so if both views are missing, btn_close is the one named in the
    // exception.
    missingId: {
      id = R.id.btn_close;
      AppButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ll_interview_row_container;
      LinearLayout llInterviewRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewRowContainer == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new DoctorFeedbackSendLayoutBinding((LinearLayout) rootView, btnClose,
          llInterviewRowContainer);
    }
    // The id left by the break becomes a readable resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
