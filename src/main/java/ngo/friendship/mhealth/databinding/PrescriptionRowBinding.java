/*
 * Binds the prescription_row layout, a LinearLayout root with seven child views: one EditText, one
 * LinearLayout and five TextViews. inflate loads the layout and calls bind. bind checks each ID in
 * turn and throws on the first missing one; otherwise it returns a binding whose fields are all
 * non-null. Its IDs are a subset of those in PrescriptionListRowBinding, but the two classes share
 * no type besides ViewBinding, so code holding one cannot use the other.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

/**
 * A ViewBinding creates a class, which provides access to all the Views in a
 * given layout with a direct
 * reference, eliminating the need for findViewById.
 */
public final class PrescriptionRowBinding implements ViewBinding {

  /**
   * Exposed through getRoot, which returns the LinearLayout type rather than a plain View, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSoldMedQty;

  @NonNull
  public final LinearLayout llMedicineNameContainer;

  @NonNull
  public final TextView tvMedDayUse;

  @NonNull
  public final TextView tvMedId;

  @NonNull
  public final TextView tvMedPrice;

  @NonNull
  public final TextView tvMedQty;

  @NonNull
  public final TextView tvMedicineName;

  /**
   * Arguments arrive in bind's lookup order, and the constructor stores them unchanged.
   */
  private PrescriptionRowBinding(@NonNull LinearLayout rootView, @NonNull EditText etSoldMedQty,
      @NonNull LinearLayout llMedicineNameContainer, @NonNull TextView tvMedDayUse,
      @NonNull TextView tvMedId, @NonNull TextView tvMedPrice, @NonNull TextView tvMedQty,
      @NonNull TextView tvMedicineName) {
    this.rootView = rootView;
    this.etSoldMedQty = etSoldMedQty;
    this.llMedicineNameContainer = llMedicineNameContainer;
    this.tvMedDayUse = tvMedDayUse;
    this.tvMedId = tvMedId;
    this.tvMedPrice = tvMedPrice;
    this.tvMedQty = tvMedQty;
    this.tvMedicineName = tvMedicineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with false for attaching. The addView call
    // below then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.prescription_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. id still holds the ID last tried, so
    // for a layout without tv_med_day_use the message ends with id/tv_med_day_use.
    missingId: {
      id = R.id.et_sold_med_qty;
      EditText etSoldMedQty = ViewBindings.findChildViewById(rootView, id);
      if (etSoldMedQty == null) {
        break missingId;
      }

      id = R.id.ll_medicine_name_container;
      LinearLayout llMedicineNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMedicineNameContainer == null) {
        break missingId;
      }

      id = R.id.tv_med_day_use;
      TextView tvMedDayUse = ViewBindings.findChildViewById(rootView, id);
      if (tvMedDayUse == null) {
        break missingId;
      }

      id = R.id.tv_med_id;
      TextView tvMedId = ViewBindings.findChildViewById(rootView, id);
      if (tvMedId == null) {
        break missingId;
      }

      id = R.id.tv_med_price;
      TextView tvMedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMedPrice == null) {
        break missingId;
      }

      id = R.id.tv_med_qty;
      TextView tvMedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvMedQty == null) {
        break missingId;
      }

      id = R.id.tv_medicine_name;
      TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      return new PrescriptionRowBinding((LinearLayout) rootView, etSoldMedQty,
          llMedicineNameContainer, tvMedDayUse, tvMedId, tvMedPrice, tvMedQty, tvMedicineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
