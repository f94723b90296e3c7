/*
 * Binds the tt_list_viewpager_layout, a ConstraintLayout root holding a search button, two tab
 * buttons, a text field, four underline images, an included sync layout, a search row and a
 * ViewPager. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, and pass it to bind. bind looks up eleven children in a fixed order. It wraps the
 * include in a nested LayoutSyncBinding, and builds the binding only if every lookup succeeds. The
 * first absent id ends the search and is reported in a NullPointerException; ids after it are not
 * checked. Callers reach the views through the public final fields and the root through getRoot.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

public final class TtListViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppButton btnSearch;

  @NonNull
  public final Button btnTtEligibleList;

  @NonNull
  public final Button btnTtMissed;

  @NonNull
  public final EditText etHhNumber;

  @NonNull
  public final ImageView ivTtEligibleUnderlineNonselected;

  @NonNull
  public final ImageView ivTtEligibleUnderlineSelected;

  @NonNull
  public final ImageView ivTtUnderTreatmentUnderlineNonselected;

  @NonNull
  public final ImageView ivTtUnderTreatmentUnderlineSelected;

  @NonNull
  public final LayoutSyncBinding layoutSync;

  @NonNull
  public final LinearLayout llSerach;

  @NonNull
  public final ViewPager viewpager;

  private TtListViewpagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppButton btnSearch, @NonNull Button btnTtEligibleList, @NonNull Button btnTtMissed,
      @NonNull EditText etHhNumber, @NonNull ImageView ivTtEligibleUnderlineNonselected,
      @NonNull ImageView ivTtEligibleUnderlineSelected,
      @NonNull ImageView ivTtUnderTreatmentUnderlineNonselected,
      @NonNull ImageView ivTtUnderTreatmentUnderlineSelected,
      @NonNull LayoutSyncBinding layoutSync, @NonNull LinearLayout llSerach,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnTtEligibleList = btnTtEligibleList;
    this.btnTtMissed = btnTtMissed;
    this.etHhNumber = etHhNumber;
    this.ivTtEligibleUnderlineNonselected = ivTtEligibleUnderlineNonselected;
    this.ivTtEligibleUnderlineSelected = ivTtEligibleUnderlineSelected;
    this.ivTtUnderTreatmentUnderlineNonselected = ivTtUnderTreatmentUnderlineNonselected;
    this.ivTtUnderTreatmentUnderlineSelected = ivTtUnderTreatmentUnderlineSelected;
    this.layoutSync = layoutSync;
    this.llSerach = llSerach;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtListViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtListViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach true, inflate would return the parent, so attaching is done separately to keep
    // the ConstraintLayout root for bind. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.tt_list_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtListViewpagerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btn_search;
      // The generic lookup casts on assignment, so the view with id btn_search must be an
      // AppButton. A view of another class throws ClassCastException instead of reaching the null
      // check.
      AppButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_tt_eligible_list;
      Button btnTtEligibleList = ViewBindings.findChildViewById(rootView, id);
      if (btnTtEligibleList == null) {
        break missingId;
      }

      id = R.id.btn_tt_missed;
      Button btnTtMissed = ViewBindings.findChildViewById(rootView, id);
      if (btnTtMissed == null) {
        break missingId;
      }

      id = R.id.et_hh_number;
      EditText etHhNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHhNumber == null) {
        break missingId;
      }

      // The selected and nonselected underline images are separate views, and both must exist in
      // the layout or bind fails.
      id = R.id.iv_tt_eligible_underline_nonselected;
      ImageView ivTtEligibleUnderlineNonselected = ViewBindings.findChildViewById(rootView, id);
      if (ivTtEligibleUnderlineNonselected == null) {
        break missingId;
      }

      id = R.id.iv_tt_eligible_underline_selected;
      ImageView ivTtEligibleUnderlineSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivTtEligibleUnderlineSelected == null) {
        break missingId;
      }

      id = R.id.iv_tt_under_treatment_underline_nonselected;
      ImageView ivTtUnderTreatmentUnderlineNonselected = ViewBindings.findChildViewById(rootView, id);
      if (ivTtUnderTreatmentUnderlineNonselected == null) {
        break missingId;
      }

      id = R.id.iv_tt_under_treatment_underline_selected;
      ImageView ivTtUnderTreatmentUnderlineSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivTtUnderTreatmentUnderlineSelected == null) {
        break missingId;
      }

      // The include is found under id layoutSync, held as a plain View and then wrapped by
      // LayoutSyncBinding.bind.
      id = R.id.layoutSync;
      View layoutSync = ViewBindings.findChildViewById(rootView, id);
      if (layoutSync == null) {
        break missingId;
      }
      LayoutSyncBinding binding_layoutSync = LayoutSyncBinding.bind(layoutSync);

      id = R.id.ll_serach;
      // The id and field keep the spelling ll_serach and llSerach. Renaming one side in the layout
      // without the other makes this lookup return null.
      LinearLayout llSerach = ViewBindings.findChildViewById(rootView, id);
      if (llSerach == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All eleven references are final and set once here. The cast requires the inflated root to
      // be a ConstraintLayout.
      return new TtListViewpagerLayoutBinding((ConstraintLayout) rootView, btnSearch, btnTtEligibleList,
          btnTtMissed, etHhNumber, ivTtEligibleUnderlineNonselected, ivTtEligibleUnderlineSelected,
          ivTtUnderTreatmentUnderlineNonselected, ivTtUnderTreatmentUnderlineSelected,
          binding_layoutSync, llSerach, viewpager);
    }
    // id keeps the failing lookup. If btn_tt_missed is absent after the first two succeed, the
    // message names btn_tt_missed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
