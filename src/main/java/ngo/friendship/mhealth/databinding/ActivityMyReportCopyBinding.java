/*
 * Gives typed access to the views of R.layout.activity_my_report_copy, whose root is a
 * NestedScrollView. inflate loads the layout and passes the root to bind, which finds every
 * required child by id and only then calls the private constructor. There is no nested binding;
 * every field is a direct view reference. A missing view ends bind with a NullPointerException
 * naming the first absent id.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class ActivityMyReportCopyBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot typed as NestedScrollView, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvDoctorFeedback;

  @NonNull
  public final CardView cvHouseholdVisit;

  @NonNull
  public final CardView cvPatientVisit;

  @NonNull
  public final TextView doctorFeedback;

  /**
   * A Guideline only positions other views, yet it is still required here: if the layout lacks it,
   * bind throws just as it would for a visible view.
   */
  @NonNull
  public final Guideline guidelineVerticalCenter;

  @NonNull
  public final LinearLayout llEarlierService;

  @NonNull
  public final LinearLayout llGridBody;

  @NonNull
  public final LinearLayout llHealthService;

  @NonNull
  public final LinearLayout llReferralsCenter;

  @NonNull
  public final ProgressBar pbDoctorFeedback;

  @NonNull
  public final ProgressBar pbHouseholdVisit;

  @NonNull
  public final ProgressBar pbPatientVisit;

  @NonNull
  public final Spinner spAll;

  @NonNull
  public final Spinner spMonthlyReport;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvPatientVisit;

  @NonNull
  public final TextView tvWidelyUsed;

  /**
   * Called only from bind after all lookups succeed, so no field is ever null.
   */
  private ActivityMyReportCopyBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvDoctorFeedback, @NonNull CardView cvHouseholdVisit,
      @NonNull CardView cvPatientVisit, @NonNull TextView doctorFeedback,
      @NonNull Guideline guidelineVerticalCenter, @NonNull LinearLayout llEarlierService,
      @NonNull LinearLayout llGridBody, @NonNull LinearLayout llHealthService,
      @NonNull LinearLayout llReferralsCenter, @NonNull ProgressBar pbDoctorFeedback,
      @NonNull ProgressBar pbHouseholdVisit, @NonNull ProgressBar pbPatientVisit,
      @NonNull Spinner spAll, @NonNull Spinner spMonthlyReport, @NonNull TextView textView,
      @NonNull TextView textView3, @NonNull TextView tvPatientVisit, @NonNull TextView tvWidelyUsed) {
    this.rootView = rootView;
    this.cvDoctorFeedback = cvDoctorFeedback;
    this.cvHouseholdVisit = cvHouseholdVisit;
    this.cvPatientVisit = cvPatientVisit;
    this.doctorFeedback = doctorFeedback;
    this.guidelineVerticalCenter = guidelineVerticalCenter;
    this.llEarlierService = llEarlierService;
    this.llGridBody = llGridBody;
    this.llHealthService = llHealthService;
    this.llReferralsCenter = llReferralsCenter;
    this.pbDoctorFeedback = pbDoctorFeedback;
    this.pbHouseholdVisit = pbHouseholdVisit;
    this.pbPatientVisit = pbPatientVisit;
    this.spAll = spAll;
    this.spMonthlyReport = spMonthlyReport;
    this.textView = textView;
    this.textView3 = textView3;
    this.tvPatientVisit = tvPatientVisit;
    this.tvWidelyUsed = tvWidelyUsed;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving layout params and placement of
   * getRoot() to the caller.
   */
  @NonNull
  public static ActivityMyReportCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so the inflated root, not the parent, is returned.
   * It then attaches by hand when asked, which requires a non-null parent.
   */
  @NonNull
  public static ActivityMyReportCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_report_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: the final cast to NestedScrollView fails with a
   * ClassCastException for any other type, but only once every lookup has succeeded.
   */
  @NonNull
  public static ActivityMyReportCopyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set, skipping the constructor and
    // reaching the throw below.
    missingId: {
      id = R.id.cv_doctor_feedback;
      CardView cvDoctorFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cvDoctorFeedback == null) {
        break missingId;
      }

      id = R.id.cv_household_visit;
      CardView cvHouseholdVisit = ViewBindings.findChildViewById(rootView, id);
      if (cvHouseholdVisit == null) {
        break missingId;
      }

      id = R.id.cv_patient_visit;
      CardView cvPatientVisit = ViewBindings.findChildViewById(rootView, id);
      if (cvPatientVisit == null) {
        break missingId;
      }

      id = R.id.doctor_feedback;
      TextView doctorFeedback = ViewBindings.findChildViewById(rootView, id);
      if (doctorFeedback == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed and guideline_vertical_center is missing, the
      // break leaves id equal to R.id.guideline_vertical_center; the message names that entry and
      // the views after it are not searched.
      id = R.id.guideline_vertical_center;
      Guideline guidelineVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalCenter == null) {
        break missingId;
      }

      id = R.id.ll_earlier_service;
      LinearLayout llEarlierService = ViewBindings.findChildViewById(rootView, id);
      if (llEarlierService == null) {
        break missingId;
      }

      id = R.id.ll_grid_body;
      LinearLayout llGridBody = ViewBindings.findChildViewById(rootView, id);
      if (llGridBody == null) {
        break missingId;
      }

      id = R.id.ll_health_service;
      LinearLayout llHealthService = ViewBindings.findChildViewById(rootView, id);
      if (llHealthService == null) {
        break missingId;
      }

      id = R.id.ll_referrals_center;
      LinearLayout llReferralsCenter = ViewBindings.findChildViewById(rootView, id);
      if (llReferralsCenter == null) {
        break missingId;
      }

      id = R.id.pb_doctor_feedback;
      ProgressBar pbDoctorFeedback = ViewBindings.findChildViewById(rootView, id);
      if (pbDoctorFeedback == null) {
        break missingId;
      }

      id = R.id.pb_household_visit;
      ProgressBar pbHouseholdVisit = ViewBindings.findChildViewById(rootView, id);
      if (pbHouseholdVisit == null) {
        break missingId;
      }

      id = R.id.pb_patient_visit;
      ProgressBar pbPatientVisit = ViewBindings.findChildViewById(rootView, id);
      if (pbPatientVisit == null) {
        break missingId;
      }

      id = R.id.sp_all;
      Spinner spAll = ViewBindings.findChildViewById(rootView, id);
      if (spAll == null) {
        break missingId;
      }

      id = R.id.sp_monthly_report;
      Spinner spMonthlyReport = ViewBindings.findChildViewById(rootView, id);
      if (spMonthlyReport == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_patient_visit;
      TextView tvPatientVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientVisit == null) {
        break missingId;
      }

      id = R.id.tv_widely_used;
      TextView tvWidelyUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvWidelyUsed == null) {
        break missingId;
      }

      // Argument order must follow the constructor exactly. spAll and spMonthlyReport are both
      // Spinner, and several TextViews and LinearLayouts sit side by side, so a swap would compile
      // and bind the wrong views.
      return new ActivityMyReportCopyBinding((NestedScrollView) rootView, cvDoctorFeedback,
          cvHouseholdVisit, cvPatientVisit, doctorFeedback, guidelineVerticalCenter, llEarlierService,
          llGridBody, llHealthService, llReferralsCenter, pbDoctorFeedback, pbHouseholdVisit,
          pbPatientVisit, spAll, spMonthlyReport, textView, textView3, tvPatientVisit, tvWidelyUsed);
    }
    // getResourceName converts the id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
