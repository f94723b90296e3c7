/*
 * Binds the fragment_dynamic layout, whose root is a LinearLayout, to fields for three AppButton
 * controls, a RecyclerView, a bottom LinearLayout and three TextViews. The inflate methods create
 * the tree and pass it to bind. bind finds all eight children by id and builds the holder only
 * when none is missing; otherwise it throws an exception naming the first absent id. getRoot
 * returns the root for the caller to display.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

public final class FragmentDynamicBinding implements ViewBinding {
  /**
   * Private, and its class must match the root of fragment_dynamic; bind enforces that with a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnClose;

  @NonNull
  public final AppButton btnDeactivate;

  @NonNull
  public final AppButton btnRetrieveData;

  @NonNull
  public final RecyclerView dynamicRecyclerView;

  @NonNull
  public final LinearLayout llBottomBackground;

  @NonNull
  public final TextView tvBeneficiaryCount;

  @NonNull
  public final TextView tvHouseholdCount;

  @NonNull
  public final TextView tvPageTitle2;

  /**
   * Reachable only from bind, so every argument has already been checked as present.
   */
  private FragmentDynamicBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnClose,
      @NonNull AppButton btnDeactivate, @NonNull AppButton btnRetrieveData,
      @NonNull RecyclerView dynamicRecyclerView, @NonNull LinearLayout llBottomBackground,
      @NonNull TextView tvBeneficiaryCount, @NonNull TextView tvHouseholdCount,
      @NonNull TextView tvPageTitle2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDeactivate = btnDeactivate;
    this.btnRetrieveData = btnRetrieveData;
    this.dynamicRecyclerView = dynamicRecyclerView;
    this.llBottomBackground = llBottomBackground;
    this.tvBeneficiaryCount = tvBeneficiaryCount;
    this.tvHouseholdCount = tvHouseholdCount;
    this.tvPageTitle2 = tvPageTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the result is detached and uses no parent layout parameters.
   */
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws NullPointerException at addView if attachToParent is true while parent is null.
   */
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind receives the layout root; passing true here would
    // make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup overwrites id before its test, so after a break id holds the missing view's id.
    // Example: R.id.llBottomBackground when the first four views were found but that one was not.
    missingId: {
      id = R.id.btn_close;
      // The AppButton type is enforced only by the assignment's cast. A view of another class
      // under btn_close throws ClassCastException rather than the missing-view error.
      AppButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_deactivate;
      AppButton btnDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnDeactivate == null) {
        break missingId;
      }

      id = R.id.btn_retrieve_data;
      AppButton btnRetrieveData = ViewBindings.findChildViewById(rootView, id);
      if (btnRetrieveData == null) {
        break missingId;
      }

      id = R.id.dynamicRecyclerView;
      RecyclerView dynamicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRecyclerView == null) {
        break missingId;
      }

      id = R.id.llBottomBackground;
      LinearLayout llBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBackground == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_count;
      TextView tvBeneficiaryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryCount == null) {
        break missingId;
      }

      id = R.id.tv_household_count;
      TextView tvHouseholdCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdCount == null) {
        break missingId;
      }

      id = R.id.tv_page_title_2;
      TextView tvPageTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle2 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the view passed in was not the root
      // of fragment_dynamic.
      return new FragmentDynamicBinding((LinearLayout) rootView, btnClose, btnDeactivate,
          btnRetrieveData, dynamicRecyclerView, llBottomBackground, tvBeneficiaryCount,
          tvHouseholdCount, tvPageTitle2);
    }
    // Converts the last id tried into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
