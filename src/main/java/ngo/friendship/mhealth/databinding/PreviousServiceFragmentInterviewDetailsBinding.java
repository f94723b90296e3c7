/*
 * Wraps an inflated previous_service_fragment_interview_details tree and exposes eleven required
 * descendants as typed final fields: two ConstraintLayouts, a CardView, an ImageView, two inner
 * LinearLayouts and five TextViews. Both inflate overloads funnel into bind, and bind is also the
 * entry point for a view that was inflated elsewhere. bind looks up every id in a fixed order and
 * stops at the first one that is absent. It then throws a NullPointerException whose message names
 * that id, so a partial binding is never returned. The root itself must be a LinearLayout, and
 * getRoot returns it with that type.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

/**
 * Holds only view references and keeps no further state; it is built through bind alone, never
 * directly.
 */
public final class PreviousServiceFragmentInterviewDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView cvBeneficiary;

  @NonNull
  public final ImageView ivBeneficiary;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHeadConter;

  @NonNull
  public final ConstraintLayout llheaderProfile;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView tvBenefName;

  @NonNull
  public final TextView tvBeneficiaryCode;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvServiceType;

  /**
   * Private so every instance passes through bind, which guarantees all twelve references are
   * non-null.
   */
  private PreviousServiceFragmentInterviewDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull CardView cvBeneficiary,
      @NonNull ImageView ivBeneficiary, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llHeadConter, @NonNull ConstraintLayout llheaderProfile,
      @NonNull TextView mobileNo, @NonNull TextView tvBenefName,
      @NonNull TextView tvBeneficiaryCode, @NonNull TextView tvClear,
      @NonNull TextView tvServiceType) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.cvBeneficiary = cvBeneficiary;
    this.ivBeneficiary = ivBeneficiary;
    this.llContainer = llContainer;
    this.llHeadConter = llHeadConter;
    this.llheaderProfile = llheaderProfile;
    this.mobileNo = mobileNo;
    this.tvBenefName = tvBenefName;
    this.tvBeneficiaryCode = tvBeneficiaryCode;
    this.tvClear = tvClear;
    this.tvServiceType = tvServiceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousServiceFragmentInterviewDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousServiceFragmentInterviewDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params. When attachToParent
    // is true, parent must be non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.previous_service_fragment_interview_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousServiceFragmentInterviewDetailsBinding bind(@NonNull View rootView) {
    int id;
    // All eleven lookups share one exit. Each one first writes its id into the local, then breaks
    // out of the labelled block on null. The local therefore always names the view that was
    // missing.
    missingId: {
      id = R.id.cl_main;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, returning null when no child matches the id.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cv_beneficiary;
      CardView cvBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (cvBeneficiary == null) {
        break missingId;
      }

      id = R.id.iv_beneficiary;
      ImageView ivBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (ivBeneficiary == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Lookups run in this listed order. For example, if llHeadConter is missing, the first four
      // succeed, the loop breaks here, and the remaining six lookups are never attempted.
      id = R.id.llHeadConter;
      LinearLayout llHeadConter = ViewBindings.findChildViewById(rootView, id);
      if (llHeadConter == null) {
        break missingId;
      }

      id = R.id.llheaderProfile;
      ConstraintLayout llheaderProfile = ViewBindings.findChildViewById(rootView, id);
      if (llheaderProfile == null) {
        break missingId;
      }

      id = R.id.mobileNo;
      TextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.tv_benef_name;
      TextView tvBenefName = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefName == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_code;
      TextView tvBeneficiaryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryCode == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view message.
      return new PreviousServiceFragmentInterviewDetailsBinding((LinearLayout) rootView, clMain,
          cvBeneficiary, ivBeneficiary, llContainer, llHeadConter, llheaderProfile, mobileNo,
          tvBenefName, tvBeneficiaryCode, tvClear, tvServiceType);
    }
    // Reached only by a break. getResourceName turns the stored numeric id into its full resource
    // name for the message, so the log shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
