/*
 * Binds the doctor_feedback_saved_layout: a LinearLayout root with close and upload-feedback
 * buttons, a select-all checkbox, and a LinearLayout meant to receive interview rows. inflate
 * builds the layout and passes it to bind, which checks the four children in order and either
 * returns an instance with every field set or throws with the name of the first absent id. Code
 * that fills rows would work through llInterviewRowContainer; the binding itself adds no views.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

public final class DoctorFeedbackSavedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnClose;

  @NonNull
  public final AppButton btnUploadFeedback;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final LinearLayout llInterviewRowContainer;

  private DoctorFeedbackSavedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppButton btnClose, @NonNull AppButton btnUploadFeedback,
      @NonNull CheckBox cbSelectAll, @NonNull LinearLayout llInterviewRowContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUploadFeedback = btnUploadFeedback;
    this.cbSelectAll = cbSelectAll;
    this.llInterviewRowContainer = llInterviewRowContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorFeedbackSavedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null since addView is called on it. With false,
   * the inflated root is returned unattached.
   */
  @NonNull
  public static DoctorFeedbackSavedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs as the view
    // whose children it searches.
    View root = inflater.inflate(R.layout.doctor_feedback_saved_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorFeedbackSavedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that view's id and skips the return. For example,
    // a layout lacking cb_select_all leaves id equal to R.id.cb_select_all.
    missingId: {
      id = R.id.btn_close;
      AppButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_upload_feedback;
      AppButton btnUploadFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadFeedback == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_interview_row_container;
      LinearLayout llInterviewRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewRowContainer == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast expects the layout's root to be a
      // LinearLayout.
      return new DoctorFeedbackSavedLayoutBinding((LinearLayout) rootView, btnClose,
          btnUploadFeedback, cbSelectAll, llInterviewRowContainer);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
