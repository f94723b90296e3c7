/*
 * Binds the views of the maternal_beneficiary_report_layout resource into one object of typed,
 * final fields. Callers either inflate the layout through an inflate overload or pass an already
 * inflated root to bind. Both paths end in bind, which looks up fifteen child views by id and
 * builds the instance only if every lookup succeeds. The layout root must be a CoordinatorLayout,
 * and getRoot hands that root back.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ngo.friendship.mhealth.R;

public final class MaternalBeneficiaryReportLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final WebView container;

  @NonNull
  public final CardView cvBeneficiary;

  @NonNull
  public final FloatingActionButton fbServiceAdd;

  @NonNull
  public final ImageView ivBeneficiary;

  @NonNull
  public final ConstraintLayout llheaderProfile;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tvBenefName;

  @NonNull
  public final TextView tvBeneficiaryCode;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final LinearLayout tvMaternalHeader;

  @NonNull
  public final TextView tvServiceType;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private MaternalBeneficiaryReportLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull WebView container,
      @NonNull CardView cvBeneficiary, @NonNull FloatingActionButton fbServiceAdd,
      @NonNull ImageView ivBeneficiary, @NonNull ConstraintLayout llheaderProfile,
      @NonNull TextView mobileNo, @NonNull TextView tv21, @NonNull TextView tv22,
      @NonNull TextView tv23, @NonNull TextView tvBenefName, @NonNull TextView tvBeneficiaryCode,
      @NonNull TextView tvGender, @NonNull LinearLayout tvMaternalHeader,
      @NonNull TextView tvServiceType) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.container = container;
    this.cvBeneficiary = cvBeneficiary;
    this.fbServiceAdd = fbServiceAdd;
    this.ivBeneficiary = ivBeneficiary;
    this.llheaderProfile = llheaderProfile;
    this.mobileNo = mobileNo;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tvBenefName = tvBenefName;
    this.tvBeneficiaryCode = tvBeneficiaryCode;
    this.tvGender = tvGender;
    this.tvMaternalHeader = tvMaternalHeader;
    this.tvServiceType = tvServiceType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaternalBeneficiaryReportLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root element are not resolved against
    // any parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaternalBeneficiaryReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root rather than the parent,
    // which is what bind needs; the parent here only supplies layout params for the root.
    View root = inflater.inflate(R.layout.maternal_beneficiary_report_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so callers
      // that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order, and the first null result ends the search. For
   * example, if both cv_beneficiary and tv_gender are absent, the error names only cv_beneficiary
   * because the search stops there.
   */
  @NonNull
  public static MaternalBeneficiaryReportLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID, so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup skip straight to the error code after it; only a
    // full pass through all lookups reaches the return.
    missingId: {
      id = R.id.cl_main;
      // findChildViewById searches the views below rootView, not rootView itself.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.container;
      WebView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cv_beneficiary;
      CardView cvBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (cvBeneficiary == null) {
        break missingId;
      }

      id = R.id.fbServiceAdd;
      FloatingActionButton fbServiceAdd = ViewBindings.findChildViewById(rootView, id);
      if (fbServiceAdd == null) {
        break missingId;
      }

      id = R.id.iv_beneficiary;
      ImageView ivBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (ivBeneficiary == null) {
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

      id = R.id.tv_2_1;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_2_2;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv_2_3;
      TextView tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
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

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_maternal_header;
      LinearLayout tvMaternalHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMaternalHeader == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type fails
      // here with ClassCastException, after all lookups have passed.
      return new MaternalBeneficiaryReportLayoutBinding((CoordinatorLayout) rootView, clMain,
          container, cvBeneficiary, fbServiceAdd, ivBeneficiary, llheaderProfile, mobileNo, tv21,
          tv22, tv23, tvBenefName, tvBeneficiaryCode, tvGender, tvMaternalHeader, tvServiceType);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
