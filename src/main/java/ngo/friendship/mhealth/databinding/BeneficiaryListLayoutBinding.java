/*
 * Wraps the inflated beneficiary list screen in one object that holds typed references to its
 * search button, household-number field, header rows, list view, column text views and the binding
 * of an embedded sync layout. Callers either inflate the layout through inflate, which hands the
 * new root to bind, or pass an already inflated root to bind directly. bind resolves every child
 * by id once, so later code reads fields instead of searching the view tree. If any required child
 * is absent, bind stops at once with an exception naming that id and returns no partial object.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

/**
 * Instances come only from bind, which checks every lookup first, so every field is non-null once
 * an instance exists.
 */
public final class BeneficiaryListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppButton btnSearch;

  @NonNull
  public final EditText etHhNumber;

  /**
   * Holds the nested binding for the included sync layout, built from that layout's root view,
   * rather than the bare View.
   */
  @NonNull
  public final LayoutSyncBinding layoutSync;

  @NonNull
  public final LinearLayout llHeader1;

  @NonNull
  public final LinearLayout llHeader2;

  @NonNull
  public final LinearLayout llListHeader;

  @NonNull
  public final LinearLayout llSerach;

  @NonNull
  public final ListView lvBeneficiaryList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEdd;

  @NonNull
  public final TextView tvLastRiskFactor;

  @NonNull
  public final LinearLayout tvMaternalHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeek;

  private BeneficiaryListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppButton btnSearch, @NonNull EditText etHhNumber,
      @NonNull LayoutSyncBinding layoutSync, @NonNull LinearLayout llHeader1,
      @NonNull LinearLayout llHeader2, @NonNull LinearLayout llListHeader,
      @NonNull LinearLayout llSerach, @NonNull ListView lvBeneficiaryList, @NonNull TextView tvDate,
      @NonNull TextView tvEdd, @NonNull TextView tvLastRiskFactor,
      @NonNull LinearLayout tvMaternalHeader, @NonNull TextView tvName, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etHhNumber = etHhNumber;
    this.layoutSync = layoutSync;
    this.llHeader1 = llHeader1;
    this.llHeader2 = llHeader2;
    this.llListHeader = llListHeader;
    this.llSerach = llSerach;
    this.lvBeneficiaryList = lvBeneficiaryList;
    this.tvDate = tvDate;
    this.tvEdd = tvEdd;
    this.tvLastRiskFactor = tvLastRiskFactor;
    this.tvMaternalHeader = tvMaternalHeader;
    this.tvName = tvName;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind was given, so this is the view callers attach or
    // display.
    return rootView;
  }

  @NonNull
  public static BeneficiaryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeneficiaryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent can still supply layout params, and bind always
    // receives the layout's own root rather than the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.beneficiary_list_layout, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, and the root is added as that parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeneficiaryListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id and
    // skips the constructor call, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.btn_search;
      AppButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_hh_number;
      EditText etHhNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHhNumber == null) {
        break missingId;
      }

      id = R.id.layoutSync;
      View layoutSync = ViewBindings.findChildViewById(rootView, id);
      if (layoutSync == null) {
        break missingId;
      }
      // The found view is handed to LayoutSyncBinding.bind, so the included layout's own children
      // are resolved there before the remaining lookups run.
      LayoutSyncBinding binding_layoutSync = LayoutSyncBinding.bind(layoutSync);

      id = R.id.ll_header_1;
      LinearLayout llHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (llHeader1 == null) {
        break missingId;
      }

      id = R.id.ll_header_2;
      LinearLayout llHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (llHeader2 == null) {
        break missingId;
      }

      id = R.id.ll_list_header;
      LinearLayout llListHeader = ViewBindings.findChildViewById(rootView, id);
      if (llListHeader == null) {
        break missingId;
      }

      id = R.id.ll_serach;
      LinearLayout llSerach = ViewBindings.findChildViewById(rootView, id);
      if (llSerach == null) {
        break missingId;
      }

      id = R.id.lv_beneficiary_list;
      ListView lvBeneficiaryList = ViewBindings.findChildViewById(rootView, id);
      if (lvBeneficiaryList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_edd;
      TextView tvEdd = ViewBindings.findChildViewById(rootView, id);
      if (tvEdd == null) {
        break missingId;
      }

      id = R.id.tv_last_risk_factor;
      TextView tvLastRiskFactor = ViewBindings.findChildViewById(rootView, id);
      if (tvLastRiskFactor == null) {
        break missingId;
      }

      id = R.id.tv_maternal_header;
      LinearLayout tvMaternalHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMaternalHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new BeneficiaryListLayoutBinding((ConstraintLayout) rootView, btnSearch, etHhNumber,
          binding_layoutSync, llHeader1, llHeader2, llListHeader, llSerach, lvBeneficiaryList,
          tvDate, tvEdd, tvLastRiskFactor, tvMaternalHeader, tvName, tvWeek);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, e.g.
    // a name ending in "id/tv_week" when tv_week was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
