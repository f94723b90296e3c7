/*
 * Gives typed access to the eight child views of the todays_schedule_benef_row layout: a checkbox,
 * an image, two inner LinearLayouts and four text views, under a LinearLayout root. Both inflate
 * overloads funnel into bind. bind checks the children one after another and builds the binding
 * only if all eight are found. The first absent id stops the search and is reported in a
 * NullPointerException, so later ids are never checked. getRoot returns the row's LinearLayout for
 * insertion into a list or container.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class TodaysScheduleBenefRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBenefSchedule;

  @NonNull
  public final ImageView ivBeneficiary;

  @NonNull
  public final LinearLayout llBeneficiaryInfoContainer;

  @NonNull
  public final LinearLayout llFollowUp;

  @NonNull
  public final TextView tvBeneficiaryCode;

  @NonNull
  public final TextView tvBeneficiaryName;

  @NonNull
  public final TextView tvSchedDate;

  @NonNull
  public final TextView tvSchedTitle;

  private TodaysScheduleBenefRowBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBenefSchedule, @NonNull ImageView ivBeneficiary,
      @NonNull LinearLayout llBeneficiaryInfoContainer, @NonNull LinearLayout llFollowUp,
      @NonNull TextView tvBeneficiaryCode, @NonNull TextView tvBeneficiaryName,
      @NonNull TextView tvSchedDate, @NonNull TextView tvSchedTitle) {
    this.rootView = rootView;
    this.cbBenefSchedule = cbBenefSchedule;
    this.ivBeneficiary = ivBeneficiary;
    this.llBeneficiaryInfoContainer = llBeneficiaryInfoContainer;
    this.llFollowUp = llFollowUp;
    this.tvBeneficiaryCode = tvBeneficiaryCode;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvSchedDate = tvSchedDate;
    this.tvSchedTitle = tvSchedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodaysScheduleBenefRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodaysScheduleBenefRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, because with attach true it would return the parent rather
    // than the row that bind must receive. The row is then added by hand when asked. That path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.todays_schedule_benef_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodaysScheduleBenefRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.cb_benef_schedule;
      // findChildViewById is generic, so its result is cast to CheckBox on assignment. A view of
      // another class carrying this id throws ClassCastException here instead of reaching the null
      // check.
      CheckBox cbBenefSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cbBenefSchedule == null) {
        break missingId;
      }

      id = R.id.iv_beneficiary;
      ImageView ivBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (ivBeneficiary == null) {
        break missingId;
      }

      id = R.id.ll_beneficiary_info_container;
      // Inner containers are held as LinearLayout too, so the layout must declare them with
      // exactly that class or a subclass.
      LinearLayout llBeneficiaryInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBeneficiaryInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_follow_up;
      LinearLayout llFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (llFollowUp == null) {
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

      id = R.id.tv_sched_date;
      TextView tvSchedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedDate == null) {
        break missingId;
      }

      id = R.id.tv_sched_title;
      TextView tvSchedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedTitle == null) {
        break missingId;
      }

      // Built only when every lookup above succeeded. The cast requires the inflated root to be a
      // LinearLayout.
      return new TodaysScheduleBenefRowBinding((LinearLayout) rootView, cbBenefSchedule,
          ivBeneficiary, llBeneficiaryInfoContainer, llFollowUp, tvBeneficiaryCode,
          tvBeneficiaryName, tvSchedDate, tvSchedTitle);
    }
    // id holds whichever lookup failed. If tv_sched_date is missing after the first six succeed,
    // the message names tv_sched_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
