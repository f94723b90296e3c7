/*
 * Binds one couple_list_row layout, whose root is a LinearLayout, to ten required children: a
 * CheckBox, a ConstraintLayout, a CardView, an ImageView, an inner LinearLayout and five
 * TextViews. inflate loads the row without attaching it, adds it to the parent only when
 * attachToParent is true, and then passes the root to bind. bind checks the children in a fixed
 * order, stops at the first absent one, and throws with its resource name. Otherwise it hands all
 * ten to the private constructor, which stores them in final fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class CoupleListRowBinding implements ViewBinding {
  /**
   * The row's root as passed to bind and cast to LinearLayout. It is distinct from llContainer,
   * which is another LinearLayout found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxHouseholdDeactivate;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView cvBeneficiary;

  @NonNull
  public final ImageView ivBeneficiary;

  /**
   * Found by id beneath the root, so ll_container must be a descendant view, not the root itself.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvHasbandName;

  @NonNull
  public final TextView tvHasbandNumberOfAge;

  @NonNull
  public final TextView tvHouseholdId;

  @NonNull
  public final TextView tvWifeName;

  @NonNull
  public final TextView tvWifeNumberOfAge;

  /**
   * Private, so a CoupleListRowBinding is only built by bind, after all ten lookups succeed.
   */
  private CoupleListRowBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxHouseholdDeactivate, @NonNull ConstraintLayout clMain,
      @NonNull CardView cvBeneficiary, @NonNull ImageView ivBeneficiary,
      @NonNull LinearLayout llContainer, @NonNull TextView tvHasbandName,
      @NonNull TextView tvHasbandNumberOfAge, @NonNull TextView tvHouseholdId,
      @NonNull TextView tvWifeName, @NonNull TextView tvWifeNumberOfAge) {
    this.rootView = rootView;
    this.checkboxHouseholdDeactivate = checkboxHouseholdDeactivate;
    this.clMain = clMain;
    this.cvBeneficiary = cvBeneficiary;
    this.ivBeneficiary = ivBeneficiary;
    this.llContainer = llContainer;
    this.tvHasbandName = tvHasbandName;
    this.tvHasbandNumberOfAge = tvHasbandNumberOfAge;
    this.tvHouseholdId = tvHouseholdId;
    this.tvWifeName = tvWifeName;
    this.tvWifeNumberOfAge = tvWifeNumberOfAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoupleListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row with no parent, so it gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupleListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent's layout params apply while the row stays
    // detached. It also makes inflate return the row root rather than the parent. Callers that add
    // rows themselves should pass attachToParent false to avoid adding the row twice.
    View root = inflater.inflate(R.layout.couple_list_row, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupleListRowBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id.
    int id;
    // Each lookup first sets id, so a break leaves id pointing at the missing view. If
    // cv_beneficiary and tv_wife_name are both absent, cv_beneficiary is reported because it is
    // checked earlier.
    missingId: {
      id = R.id.checkbox_household_deactivate;
      // The result is assigned to CheckBox, so a view of another class with this id makes bind
      // throw ClassCastException here.
      CheckBox checkboxHouseholdDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (checkboxHouseholdDeactivate == null) {
        break missingId;
      }

      id = R.id.cl_main;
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

      id = R.id.tv_hasband_name;
      TextView tvHasbandName = ViewBindings.findChildViewById(rootView, id);
      if (tvHasbandName == null) {
        break missingId;
      }

      id = R.id.tv_hasband_number_of_age;
      TextView tvHasbandNumberOfAge = ViewBindings.findChildViewById(rootView, id);
      if (tvHasbandNumberOfAge == null) {
        break missingId;
      }

      id = R.id.tv_household_id;
      TextView tvHouseholdId = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdId == null) {
        break missingId;
      }

      id = R.id.tv_wife_name;
      TextView tvWifeName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifeName == null) {
        break missingId;
      }

      id = R.id.tv_wife_number_of_age;
      TextView tvWifeNumberOfAge = ViewBindings.findChildViewById(rootView, id);
      if (tvWifeNumberOfAge == null) {
        break missingId;
      }

      // Reached only when every local is non-null. The cast needs the inflated root to be a
      // LinearLayout.
      return new CoupleListRowBinding((LinearLayout) rootView, checkboxHouseholdDeactivate, clMain,
          cvBeneficiary, ivBeneficiary, llContainer, tvHasbandName, tvHasbandNumberOfAge,
          tvHouseholdId, tvWifeName, tvWifeNumberOfAge);
    }
    // id still holds the failing value, and getResourceName turns it into a package:id/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
