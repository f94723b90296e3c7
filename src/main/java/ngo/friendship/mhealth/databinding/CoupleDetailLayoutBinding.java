/*
 * Gives typed, final access to the sixteen child views of couple_detail_layout, which has a
 * LinearLayout root: two AppButtons, one LinearLayout and thirteen TextViews. inflate loads the
 * layout without attaching it, adds it to the parent by hand if asked, and then calls bind. bind
 * looks the children up one at a time in a fixed order. It gives up at the first missing view and
 * throws a NullPointerException naming that view's resource. The private constructor assigns each
 * field once, and no field changes afterwards.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

public final class CoupleDetailLayoutBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's AppButton type. The view found under btn_deactivate is assigned to
   * this type, so a view of another class there fails with ClassCastException inside bind.
   */
  @NonNull
  public final AppButton btnDeactivate;

  @NonNull
  public final AppButton btnEditCouple;

  @NonNull
  public final LinearLayout llBottomBackground;

  @NonNull
  public final TextView tvFirstPregency;

  @NonNull
  public final TextView tvHBAge;

  @NonNull
  public final TextView tvHBTitle;

  @NonNull
  public final TextView tvHouseholdAge;

  @NonNull
  public final TextView tvHouseholdName;

  @NonNull
  public final TextView tvLivingChildren;

  @NonNull
  public final TextView tvTTInfo;

  @NonNull
  public final TextView tvWifeAge;

  @NonNull
  public final TextView tvWifeCode;

  @NonNull
  public final TextView tvWifeTitle;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvhusbandCode;

  @NonNull
  public final TextView tvmarriageDate;

  /**
   * Private, so instances come only from bind, after every lookup has produced a non-null view.
   * The parameter order follows the field order, and bind must pass its locals in that same order.
   */
  private CoupleDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppButton btnDeactivate, @NonNull AppButton btnEditCouple,
      @NonNull LinearLayout llBottomBackground, @NonNull TextView tvFirstPregency,
      @NonNull TextView tvHBAge, @NonNull TextView tvHBTitle, @NonNull TextView tvHouseholdAge,
      @NonNull TextView tvHouseholdName, @NonNull TextView tvLivingChildren,
      @NonNull TextView tvTTInfo, @NonNull TextView tvWifeAge, @NonNull TextView tvWifeCode,
      @NonNull TextView tvWifeTitle, @NonNull TextView tvWifiName, @NonNull TextView tvhusbandCode,
      @NonNull TextView tvmarriageDate) {
    this.rootView = rootView;
    this.btnDeactivate = btnDeactivate;
    this.btnEditCouple = btnEditCouple;
    this.llBottomBackground = llBottomBackground;
    this.tvFirstPregency = tvFirstPregency;
    this.tvHBAge = tvHBAge;
    this.tvHBTitle = tvHBTitle;
    this.tvHouseholdAge = tvHouseholdAge;
    this.tvHouseholdName = tvHouseholdName;
    this.tvLivingChildren = tvLivingChildren;
    this.tvTTInfo = tvTTInfo;
    this.tvWifeAge = tvWifeAge;
    this.tvWifeCode = tvWifeCode;
    this.tvWifeTitle = tvWifeTitle;
    this.tvWifiName = tvWifiName;
    this.tvhusbandCode = tvhusbandCode;
    this.tvmarriageDate = tvmarriageDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoupleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind gets the layout root. When
    // attachToParent is true, parent must be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.couple_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupleDetailLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id.
    int id;
    // Lookups run in the order written. If both tvHBAge and tvWifeAge are absent, the block breaks
    // at tvHBAge first, so only that id appears in the exception.
    missingId: {
      id = R.id.btn_deactivate;
      AppButton btnDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnDeactivate == null) {
        break missingId;
      }

      id = R.id.btn_edit_couple;
      AppButton btnEditCouple = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCouple == null) {
        break missingId;
      }

      id = R.id.llBottomBackground;
      LinearLayout llBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBackground == null) {
        break missingId;
      }

      id = R.id.tvFirstPregency;
      TextView tvFirstPregency = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPregency == null) {
        break missingId;
      }

      id = R.id.tvHBAge;
      TextView tvHBAge = ViewBindings.findChildViewById(rootView, id);
      if (tvHBAge == null) {
        break missingId;
      }

      id = R.id.tvHBTitle;
      TextView tvHBTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHBTitle == null) {
        break missingId;
      }

      // This id is tv_household_age, in snake_case, while its neighbours use camelCase ids.
      // Renaming the id in the layout means changing this line to match.
      id = R.id.tv_household_age;
      TextView tvHouseholdAge = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdAge == null) {
        break missingId;
      }

      id = R.id.tvHouseholdName;
      TextView tvHouseholdName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdName == null) {
        break missingId;
      }

      id = R.id.tvLivingChildren;
      TextView tvLivingChildren = ViewBindings.findChildViewById(rootView, id);
      if (tvLivingChildren == null) {
        break missingId;
      }

      id = R.id.tvTTInfo;
      TextView tvTTInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTTInfo == null) {
        break missingId;
      }

      id = R.id.tvWifeAge;
      TextView tvWifeAge = ViewBindings.findChildViewById(rootView, id);
      if (tvWifeAge == null) {
        break missingId;
      }

      id = R.id.tvWifeCode;
      TextView tvWifeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWifeCode == null) {
        break missingId;
      }

      id = R.id.tvWifeTitle;
      TextView tvWifeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifeTitle == null) {
        break missingId;
      }

      id = R.id.tvWifiName;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.tvhusbandCode;
      TextView tvhusbandCode = ViewBindings.findChildViewById(rootView, id);
      if (tvhusbandCode == null) {
        break missingId;
      }

      id = R.id.tvmarriageDate;
      TextView tvmarriageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvmarriageDate == null) {
        break missingId;
      }

      // Every argument here is non-null, which matches the @NonNull constructor parameters. The
      // cast requires the layout root to be a LinearLayout.
      return new CoupleDetailLayoutBinding((LinearLayout) rootView, btnDeactivate, btnEditCouple,
          llBottomBackground, tvFirstPregency, tvHBAge, tvHBTitle, tvHouseholdAge, tvHouseholdName,
          tvLivingChildren, tvTTInfo, tvWifeAge, tvWifeCode, tvWifeTitle, tvWifiName,
          tvhusbandCode, tvmarriageDate);
    }
    // id still holds the value set just before the failed check. getResourceName turns it into a
    // readable package:id/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
