/*
 * Binds the activity_diabetic_hypertension_benef_details layout through view binding, giving typed
 * access to two AppButton views, a TableLayout, two ImageViews, a LinearLayout and five TextViews
 * under a LinearLayout root. inflate always inflates detached and then optionally adds the view to
 * the parent before calling bind. bind resolves each child by id in a fixed sequence, and the
 * first missing one ends binding with a NullPointerException. Because of this, a constructed
 * instance never holds a null field.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

public final class ActivityDiabeticHypertensionBenefDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnClose;

  @NonNull
  public final AppButton btnCompleteHousehold;

  @NonNull
  public final TableLayout dynamicTableLayout;

  @NonNull
  public final ImageView ivHousehold;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBottomBackground;

  @NonNull
  public final TextView tvBenefName;

  @NonNull
  public final TextView tvHouseHoldNumber;

  @NonNull
  public final TextView tvHouseholdAge;

  @NonNull
  public final TextView tvHouseholdGender;

  @NonNull
  public final TextView tvPath;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityDiabeticHypertensionBenefDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppButton btnClose, @NonNull AppButton btnCompleteHousehold,
      @NonNull TableLayout dynamicTableLayout, @NonNull ImageView ivHousehold,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llBottomBackground,
      @NonNull TextView tvBenefName, @NonNull TextView tvHouseHoldNumber,
      @NonNull TextView tvHouseholdAge, @NonNull TextView tvHouseholdGender,
      @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCompleteHousehold = btnCompleteHousehold;
    this.dynamicTableLayout = dynamicTableLayout;
    this.ivHousehold = ivHousehold;
    this.ivLogo = ivLogo;
    this.llBottomBackground = llBottomBackground;
    this.tvBenefName = tvBenefName;
    this.tvHouseHoldNumber = tvHouseHoldNumber;
    this.tvHouseholdAge = tvHouseholdAge;
    this.tvHouseholdGender = tvHouseholdGender;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiabeticHypertensionBenefDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiabeticHypertensionBenefDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the parent supplies layout parameters,
    // and attachment happens only on request. If attachToParent is true, parent must not be null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_diabetic_hypertension_benef_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiabeticHypertensionBenefDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so a missing view can be named in the exception.
    int id;
    // The lookups run in declaration order and stop at the first missing view, so only that view
    // is reported. For example, if btn_close and btn_complete_household are found but
    // dynamicTableLayout is not, the break leaves id at R.id.dynamicTableLayout and the exception
    // names that id. Views later in the sequence are never checked.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. That null is what triggers the break.
      AppButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_complete_household;
      AppButton btnCompleteHousehold = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteHousehold == null) {
        break missingId;
      }

      id = R.id.dynamicTableLayout;
      TableLayout dynamicTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTableLayout == null) {
        break missingId;
      }

      id = R.id.iv_household;
      ImageView ivHousehold = ViewBindings.findChildViewById(rootView, id);
      if (ivHousehold == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llBottomBackground;
      LinearLayout llBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBackground == null) {
        break missingId;
      }

      id = R.id.tvBenefName;
      TextView tvBenefName = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefName == null) {
        break missingId;
      }

      id = R.id.tvHouseHoldNumber;
      TextView tvHouseHoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseHoldNumber == null) {
        break missingId;
      }

      id = R.id.tv_household_age;
      TextView tvHouseholdAge = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdAge == null) {
        break missingId;
      }

      id = R.id.tv_household_gender;
      TextView tvHouseholdGender = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdGender == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException. The argument order must match the constructor's parameter order,
      // because several arguments share a type.
      return new ActivityDiabeticHypertensionBenefDetailsBinding((LinearLayout) rootView, btnClose,
          btnCompleteHousehold, dynamicTableLayout, ivHousehold, ivLogo, llBottomBackground,
          tvBenefName, tvHouseHoldNumber, tvHouseholdAge, tvHouseholdGender, tvPath);
    }
    // Reuses the id of the lookup that failed; getResourceName converts it to "package:type/entry"
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
