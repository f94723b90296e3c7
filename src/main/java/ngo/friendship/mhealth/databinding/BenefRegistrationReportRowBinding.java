/*
 * Binds one row of the registration report, a LinearLayout holding a month-name text view and a
 * registration-count text view. inflate creates a row and can add it to a parent; bind checks that
 * both text views exist before returning the binding.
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

public final class BenefRegistrationReportRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameOfMonth;

  @NonNull
  public final TextView tvNoOfReg;

  private BenefRegistrationReportRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNameOfMonth, @NonNull TextView tvNoOfReg) {
    this.rootView = rootView;
    this.tvNameOfMonth = tvNameOfMonth;
    this.tvNoOfReg = tvNoOfReg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefRegistrationReportRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefRegistrationReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below does the attaching; passing attachToParent as
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.benef_registration_report_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefRegistrationReportRowBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that is missing.
    int id;
    missingId: {
      id = R.id.tv_name_of_month;
      TextView tvNameOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOfMonth == null) {
        break missingId;
      }

      id = R.id.tv_no_of_reg;
      TextView tvNoOfReg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfReg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new BenefRegistrationReportRowBinding((LinearLayout) rootView, tvNameOfMonth,
          tvNoOfReg);
    }
    // For example, if tv_name_of_month is found but tv_no_of_reg is not, the message carries the
    // resource name of tv_no_of_reg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
