/*
 * Holds typed references to the five child views of the patient_followup_row layout under a
 * LinearLayout root: one ImageView and four TextViews. inflate loads the layout and delegates to
 * bind. bind looks each view up by ID in a fixed order and either returns a fully populated
 * binding or throws a NullPointerException naming the first ID it could not find.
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

/**
 * A ViewBinding creates a class, which provides access to all the Views in a
 * given layout with a direct
 * reference, eliminating the need for findViewById.
 */
public final class PatientFollowupRowBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBeneficiary;

  @NonNull
  public final TextView tvBeneficiaryCode;

  @NonNull
  public final TextView tvBeneficiaryName;

  @NonNull
  public final TextView tvFollowupDesc;

  @NonNull
  public final TextView tvRemainingDays;

  /**
   * The constructor is private, so the only way to obtain an instance is through bind, which has
   * already checked every argument for null.
   */
  private PatientFollowupRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBeneficiary, @NonNull TextView tvBeneficiaryCode,
      @NonNull TextView tvBeneficiaryName, @NonNull TextView tvFollowupDesc,
      @NonNull TextView tvRemainingDays) {
    this.rootView = rootView;
    this.ivBeneficiary = ivBeneficiary;
    this.tvBeneficiaryCode = tvBeneficiaryCode;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvFollowupDesc = tvFollowupDesc;
    this.tvRemainingDays = tvRemainingDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientFollowupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientFollowupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens through addView when
    // attachToParent is true, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.patient_followup_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientFollowupRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_beneficiary, tv_beneficiary_code, tv_beneficiary_name,
    // tv_followup_desc, tv_remaining_days. If the layout lacks both the code view and the name
    // view, the message names tv_beneficiary_code because it is checked first.
    missingId: {
      id = R.id.iv_beneficiary;
      ImageView ivBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (ivBeneficiary == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_code;
      TextView tvBeneficiaryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryCode == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_name;
      TextView tvBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.tv_followup_desc;
      TextView tvFollowupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowupDesc == null) {
        break missingId;
      }

      id = R.id.tv_remaining_days;
      TextView tvRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDays == null) {
        break missingId;
      }

      return new PatientFollowupRowBinding((LinearLayout) rootView, ivBeneficiary,
          tvBeneficiaryCode, tvBeneficiaryName, tvFollowupDesc, tvRemainingDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
