/*
 * Binds the dynamic_fragment_row layout, a LinearLayout row made of nested LinearLayout sections
 * with household texts, two MdiTextView icons, a household image and a row title. inflate creates
 * the layout and forwards its root to bind. bind looks up each child by id in a fixed order,
 * except llContainer, which is the root itself. It either returns an instance with all twelve view
 * fields set or throws, naming the first id it could not find. Callers fill the row through the
 * public final fields.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.MdiTextView;

public final class DynamicFragmentRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHousehold;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFirstRow;

  @NonNull
  public final LinearLayout llFullUpperRow;

  @NonNull
  public final LinearLayout llSecondRow;

  @NonNull
  public final MdiTextView tvBenefIcon;

  @NonNull
  public final TextView tvHouseholdGender;

  @NonNull
  public final MdiTextView tvHouseholdIcon;

  @NonNull
  public final TextView tvHouseholdId;

  @NonNull
  public final TextView tvHouseholdName;

  @NonNull
  public final TextView tvHouseholdNumberOfMember;

  @NonNull
  public final TextView tvRowTitle;

  /**
   * Private, so every instance comes from bind with all references already checked. llContainer
   * and rootView are the same object when built by bind.
   */
  private DynamicFragmentRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHousehold,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llFirstRow,
      @NonNull LinearLayout llFullUpperRow, @NonNull LinearLayout llSecondRow,
      @NonNull MdiTextView tvBenefIcon, @NonNull TextView tvHouseholdGender,
      @NonNull MdiTextView tvHouseholdIcon, @NonNull TextView tvHouseholdId,
      @NonNull TextView tvHouseholdName, @NonNull TextView tvHouseholdNumberOfMember,
      @NonNull TextView tvRowTitle) {
    this.rootView = rootView;
    this.ivHousehold = ivHousehold;
    this.llContainer = llContainer;
    this.llFirstRow = llFirstRow;
    this.llFullUpperRow = llFullUpperRow;
    this.llSecondRow = llSecondRow;
    this.tvBenefIcon = tvBenefIcon;
    this.tvHouseholdGender = tvHouseholdGender;
    this.tvHouseholdIcon = tvHouseholdIcon;
    this.tvHouseholdId = tvHouseholdId;
    this.tvHouseholdName = tvHouseholdName;
    this.tvHouseholdNumberOfMember = tvHouseholdNumberOfMember;
    this.tvRowTitle = tvRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFragmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static DynamicFragmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row's own root, which bind uses as the search base and as
    // llContainer.
    View root = inflater.inflate(R.layout.dynamic_fragment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFragmentRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks with id set to that view's id. For example, if iv_household and
    // tv_household_id are both absent, iv_household is reported because it is checked first.
    missingId: {
      id = R.id.iv_household;
      ImageView ivHousehold = ViewBindings.findChildViewById(rootView, id);
      if (ivHousehold == null) {
        break missingId;
      }

      // The root layout itself serves as the container
      LinearLayout llContainer = (LinearLayout) rootView;

      // The cast above runs before the remaining lookups, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-id message.
      id = R.id.ll_first_row;
      LinearLayout llFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRow == null) {
        break missingId;
      }

      id = R.id.ll_full_upper_row;
      LinearLayout llFullUpperRow = ViewBindings.findChildViewById(rootView, id);
      if (llFullUpperRow == null) {
        break missingId;
      }

      id = R.id.ll_second_row;
      LinearLayout llSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (llSecondRow == null) {
        break missingId;
      }

      id = R.id.tv_benef_icon;
      // If the view under this id is not an MdiTextView, the assignment's cast throws
      // ClassCastException instead of breaking out.
      MdiTextView tvBenefIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefIcon == null) {
        break missingId;
      }

      id = R.id.tv_household_gender;
      TextView tvHouseholdGender = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdGender == null) {
        break missingId;
      }

      id = R.id.tv_household_icon;
      MdiTextView tvHouseholdIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdIcon == null) {
        break missingId;
      }

      id = R.id.tv_household_id;
      TextView tvHouseholdId = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdId == null) {
        break missingId;
      }

      id = R.id.tv_household_name;
      TextView tvHouseholdName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdName == null) {
        break missingId;
      }

      id = R.id.tv_household_number_of_member;
      TextView tvHouseholdNumberOfMember = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdNumberOfMember == null) {
        break missingId;
      }

      // This id is camel case while the others here use underscores; the field name matches either
      // way.
      id = R.id.tvRowTitle;
      TextView tvRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRowTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root is passed twice, once as rootView
      // and once as llContainer.
      return new DynamicFragmentRowBinding((LinearLayout) rootView, ivHousehold, llContainer,
          llFirstRow, llFullUpperRow, llSecondRow, tvBenefIcon, tvHouseholdGender, tvHouseholdIcon,
          tvHouseholdId, tvHouseholdName, tvHouseholdNumberOfMember, tvRowTitle);
    }
    // The id left by the break is turned into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
