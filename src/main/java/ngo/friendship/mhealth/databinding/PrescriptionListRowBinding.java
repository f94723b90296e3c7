/*
 * Binds the prescription_list_row layout, giving typed access to twelve child views under a
 * LinearLayout root: one EditText, five LinearLayouts and six TextViews. bind looks every ID up in
 * a fixed sequence, stops at the first absent view and throws a NullPointerException whose message
 * carries that ID's resource name. It builds the instance only when all twelve views are found.
 * Both inflate overloads end in bind, so a binding made by inflating and one made from an existing
 * view go through the same checks.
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
public final class PrescriptionListRowBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * The row's only EditText; unlike the TextViews below, it accepts user input.
   */
  @NonNull
  public final EditText etSoldMedQty;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llMedicineLine;

  @NonNull
  public final LinearLayout llMedicineNameContainer;

  @NonNull
  public final LinearLayout llMedicineQtyContainer;

  /**
   * ll_parent_container must be a descendant of rootView, not the root itself, because the lookup
   * searches only below the root; the root is held separately in rootView.
   */
  @NonNull
  public final LinearLayout llParentContainer;

  @NonNull
  public final TextView tvAdviceForMedicine;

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
   * The constructor takes views in the same order bind finds them. It does no checks of its own
   * and relies on bind to have rejected any null.
   */
  private PrescriptionListRowBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSoldMedQty, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llMedicineLine, @NonNull LinearLayout llMedicineNameContainer,
      @NonNull LinearLayout llMedicineQtyContainer, @NonNull LinearLayout llParentContainer,
      @NonNull TextView tvAdviceForMedicine, @NonNull TextView tvMedDayUse,
      @NonNull TextView tvMedId, @NonNull TextView tvMedPrice, @NonNull TextView tvMedQty,
      @NonNull TextView tvMedicineName) {
    this.rootView = rootView;
    this.etSoldMedQty = etSoldMedQty;
    this.llClose = llClose;
    this.llMedicineLine = llMedicineLine;
    this.llMedicineNameContainer = llMedicineNameContainer;
    this.llMedicineQtyContainer = llMedicineQtyContainer;
    this.llParentContainer = llParentContainer;
    this.tvAdviceForMedicine = tvAdviceForMedicine;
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
  public static PrescriptionListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prescription_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionListRowBinding bind(@NonNull View rootView) {
    int id;
    // With twelve lookups the order matters for diagnosis. If ll_close and tv_med_id are both
    // absent, only ll_close is reported; a second run after restoring ll_close would then report
    // tv_med_id.
    missingId: {
      id = R.id.et_sold_med_qty;
      // Each lookup searches the whole subtree below rootView, so a view nested inside one of the
      // inner LinearLayouts is still found directly by its ID.
      EditText etSoldMedQty = ViewBindings.findChildViewById(rootView, id);
      if (etSoldMedQty == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_medicine_line;
      LinearLayout llMedicineLine = ViewBindings.findChildViewById(rootView, id);
      if (llMedicineLine == null) {
        break missingId;
      }

      id = R.id.ll_medicine_name_container;
      LinearLayout llMedicineNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMedicineNameContainer == null) {
        break missingId;
      }

      id = R.id.ll_medicine_qty_container;
      LinearLayout llMedicineQtyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMedicineQtyContainer == null) {
        break missingId;
      }

      id = R.id.ll_parent_container;
      LinearLayout llParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llParentContainer == null) {
        break missingId;
      }

      id = R.id.tv_advice_for_medicine;
      TextView tvAdviceForMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviceForMedicine == null) {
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

      // rootView is cast to LinearLayout only here, after every child has been found; a root of
      // another type throws ClassCastException at this point.
      return new PrescriptionListRowBinding((LinearLayout) rootView, etSoldMedQty, llClose,
          llMedicineLine, llMedicineNameContainer, llMedicineQtyContainer, llParentContainer,
          tvAdviceForMedicine, tvMedDayUse, tvMedId, tvMedPrice, tvMedQty, tvMedicineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
