/*
 * Gives typed access to the views of R.layout.activity_my_report. inflate loads the layout and
 * hands its root to bind. bind looks up each required child by id in a fixed order, and only when
 * every one is found does it pass them all to the private constructor. The result holds final
 * references to those views, the ScrollView root returned by getRoot, and a nested
 * CustomToolbarBinding for the toolbar. If a required view is absent, bind stops at the first
 * missing one and throws, so a caller gets either a complete binding or none.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class ActivityMyReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ScrollView, so callers get the
   * concrete root type without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cvDoctorFeedback;

  @NonNull
  public final CardView cvHouseholdVisit;

  @NonNull
  public final CardView cvPatientVisit;

  @NonNull
  public final TextView doctorFeedback;

  @NonNull
  public final LinearLayout llBeneficiaryHealthCareReport;

  @NonNull
  public final LinearLayout llBeneficiaryRegistrationReport;

  @NonNull
  public final LinearLayout llGridBody;

  @NonNull
  public final LinearLayout llGridDbody;

  @NonNull
  public final LinearLayout llHqiReport;

  @NonNull
  public final LinearLayout llLast30DaysReceiveSale;

  @NonNull
  public final LinearLayout llLast30DaysSale;

  @NonNull
  public final LinearLayout llReferralsCenter;

  @NonNull
  public final LinearLayout llTodaysSale;

  @NonNull
  public final LinearLayout llUpcomingTimeSchedule;

  @NonNull
  public final ProgressBar pbDoctorFeedback;

  @NonNull
  public final ProgressBar pbHouseholdVisit;

  @NonNull
  public final ProgressBar pbPatientVisit;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final AppCompatSpinner spAll;

  @NonNull
  public final Spinner spMonthlyReport;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  /**
   * Holds the toolbar as its own binding object rather than as a View, built in bind from the view
   * found under R.id.toolbar, so the toolbar's inner views are reached through this field.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvHousehold;

  @NonNull
  public final TextView tvPatientVisit;

  @NonNull
  public final TextView tvReports;

  @NonNull
  public final TextView tvWidelyUsed;

  private ActivityMyReportBinding(@NonNull ScrollView rootView, @NonNull CardView cvDoctorFeedback,
      @NonNull CardView cvHouseholdVisit, @NonNull CardView cvPatientVisit,
      @NonNull TextView doctorFeedback, @NonNull LinearLayout llBeneficiaryHealthCareReport,
      @NonNull LinearLayout llBeneficiaryRegistrationReport, @NonNull LinearLayout llGridBody,
      @NonNull LinearLayout llGridDbody, @NonNull LinearLayout llHqiReport,
      @NonNull LinearLayout llLast30DaysReceiveSale, @NonNull LinearLayout llLast30DaysSale,
      @NonNull LinearLayout llReferralsCenter, @NonNull LinearLayout llTodaysSale,
      @NonNull LinearLayout llUpcomingTimeSchedule, @NonNull ProgressBar pbDoctorFeedback,
      @NonNull ProgressBar pbHouseholdVisit, @NonNull ProgressBar pbPatientVisit,
      @NonNull RecyclerView rvReports, @NonNull AppCompatSpinner spAll,
      @NonNull Spinner spMonthlyReport, @NonNull TextView textView, @NonNull TextView textView3,
      @NonNull CustomToolbarBinding toolbar, @NonNull TextView tvHousehold,
      @NonNull TextView tvPatientVisit, @NonNull TextView tvReports, @NonNull TextView tvWidelyUsed) {
    this.rootView = rootView;
    this.cvDoctorFeedback = cvDoctorFeedback;
    this.cvHouseholdVisit = cvHouseholdVisit;
    this.cvPatientVisit = cvPatientVisit;
    this.doctorFeedback = doctorFeedback;
    this.llBeneficiaryHealthCareReport = llBeneficiaryHealthCareReport;
    this.llBeneficiaryRegistrationReport = llBeneficiaryRegistrationReport;
    this.llGridBody = llGridBody;
    this.llGridDbody = llGridDbody;
    this.llHqiReport = llHqiReport;
    this.llLast30DaysReceiveSale = llLast30DaysReceiveSale;
    this.llLast30DaysSale = llLast30DaysSale;
    this.llReferralsCenter = llReferralsCenter;
    this.llTodaysSale = llTodaysSale;
    this.llUpcomingTimeSchedule = llUpcomingTimeSchedule;
    this.pbDoctorFeedback = pbDoctorFeedback;
    this.pbHouseholdVisit = pbHouseholdVisit;
    this.pbPatientVisit = pbPatientVisit;
    this.rvReports = rvReports;
    this.spAll = spAll;
    this.spMonthlyReport = spMonthlyReport;
    this.textView = textView;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.tvHousehold = tvHousehold;
    this.tvPatientVisit = tvPatientVisit;
    this.tvReports = tvReports;
    this.tvWidelyUsed = tvWidelyUsed;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no parent layout params and is not attached anywhere,
   * so placing getRoot() is left to the caller.
   */
  @NonNull
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so layout params can be resolved against it, always with
   * attach set to false, then adds the root by hand when attachToParent is true. This way the
   * inflater returns the layout's own root rather than the parent. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws from bind even though the root
    // was already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: it is cast to ScrollView once all lookups succeed,
   * and any other type fails there with a ClassCastException.
   */
  @NonNull
  public static ActivityMyReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit. A break skips the constructor
    // call and falls through to the throw below, with id still holding the id that failed.
    // ViewBindings.findChildViewById searches the root's descendants and returns null when nothing
    // matches.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is reported. For example, if cv_doctor_feedback is found but cv_household_visit
      // is not, bind stops at the second lookup and later views are never searched.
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

      id = R.id.ll_beneficiary_health_care_report;
      LinearLayout llBeneficiaryHealthCareReport = ViewBindings.findChildViewById(rootView, id);
      if (llBeneficiaryHealthCareReport == null) {
        break missingId;
      }

      id = R.id.ll_beneficiary_registration_report;
      LinearLayout llBeneficiaryRegistrationReport = ViewBindings.findChildViewById(rootView, id);
      if (llBeneficiaryRegistrationReport == null) {
        break missingId;
      }

      id = R.id.ll_grid_body;
      LinearLayout llGridBody = ViewBindings.findChildViewById(rootView, id);
      if (llGridBody == null) {
        break missingId;
      }

      id = R.id.ll_grid_dbody;
      LinearLayout llGridDbody = ViewBindings.findChildViewById(rootView, id);
      if (llGridDbody == null) {
        break missingId;
      }

      id = R.id.ll_hqi_report;
      LinearLayout llHqiReport = ViewBindings.findChildViewById(rootView, id);
      if (llHqiReport == null) {
        break missingId;
      }

      id = R.id.ll_last_30_days_receive_sale;
      LinearLayout llLast30DaysReceiveSale = ViewBindings.findChildViewById(rootView, id);
      if (llLast30DaysReceiveSale == null) {
        break missingId;
      }

      id = R.id.ll_last_30_days_sale;
      LinearLayout llLast30DaysSale = ViewBindings.findChildViewById(rootView, id);
      if (llLast30DaysSale == null) {
        break missingId;
      }

      id = R.id.ll_referrals_center;
      LinearLayout llReferralsCenter = ViewBindings.findChildViewById(rootView, id);
      if (llReferralsCenter == null) {
        break missingId;
      }

      id = R.id.ll_todays_sale;
      LinearLayout llTodaysSale = ViewBindings.findChildViewById(rootView, id);
      if (llTodaysSale == null) {
        break missingId;
      }

      id = R.id.ll_upcoming_time_schedule;
      LinearLayout llUpcomingTimeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llUpcomingTimeSchedule == null) {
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

      id = R.id.rv_reports;
      RecyclerView rvReports = ViewBindings.findChildViewById(rootView, id);
      if (rvReports == null) {
        break missingId;
      }

      id = R.id.sp_all;
      AppCompatSpinner spAll = ViewBindings.findChildViewById(rootView, id);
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

      // Fetched as a plain View because it is wrapped next in CustomToolbarBinding; the null check
      // comes first, so that bind call never receives null.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tv_household;
      TextView tvHousehold = ViewBindings.findChildViewById(rootView, id);
      if (tvHousehold == null) {
        break missingId;
      }

      id = R.id.tv_patient_visit;
      TextView tvPatientVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientVisit == null) {
        break missingId;
      }

      id = R.id.tv_reports;
      TextView tvReports = ViewBindings.findChildViewById(rootView, id);
      if (tvReports == null) {
        break missingId;
      }

      id = R.id.tv_widely_used;
      TextView tvWidelyUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvWidelyUsed == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The argument order must match the
      // constructor's parameters, because many neighbours share a type (LinearLayout, TextView)
      // and a swap would still compile.
      return new ActivityMyReportBinding((ScrollView) rootView, cvDoctorFeedback, cvHouseholdVisit,
          cvPatientVisit, doctorFeedback, llBeneficiaryHealthCareReport,
          llBeneficiaryRegistrationReport, llGridBody, llGridDbody, llHqiReport,
          llLast30DaysReceiveSale, llLast30DaysSale, llReferralsCenter, llTodaysSale,
          llUpcomingTimeSchedule, pbDoctorFeedback, pbHouseholdVisit, pbPatientVisit, rvReports,
          spAll, spMonthlyReport, textView, textView3, binding_toolbar, tvHousehold, tvPatientVisit,
          tvReports, tvWidelyUsed);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // R.id.cv_household_visit yields a message ending in id/cv_household_visit. Throwing here
    // makes a missing view fail at bind time rather than at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
