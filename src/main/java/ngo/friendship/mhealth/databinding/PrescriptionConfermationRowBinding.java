/*
 * Binds the prescription_confermation_row layout, a LinearLayout root with three TextViews whose
 * IDs are tv_med_name, tv_med_price and tv_med_qty. bind resolves them by ID in that order and
 * throws on the first absent one. inflate is a thin wrapper that loads the layout and then calls
 * bind.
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

/**
 * A ViewBinding creates a class, which provides access to all the Views in a
 * given layout with a direct
 * reference, eliminating the need for findViewById.
 */
public final class PrescriptionConfermationRowBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMedName;

  @NonNull
  public final TextView tvMedPrice;

  @NonNull
  public final TextView tvMedQty;

  private PrescriptionConfermationRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMedName, @NonNull TextView tvMedPrice, @NonNull TextView tvMedQty) {
    this.rootView = rootView;
    this.tvMedName = tvMedName;
    this.tvMedPrice = tvMedPrice;
    this.tvMedQty = tvMedQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionConfermationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionConfermationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; if attachToParent is true and the parent is
    // null, the call to addView fails.
    View root = inflater.inflate(R.layout.prescription_confermation_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionConfermationRowBinding bind(@NonNull View rootView) {
    int id;
    // The tv_med_price and tv_med_qty IDs also appear in the other row bindings. The search is
    // limited to the subtree of this rootView, so each binding finds only its own row's views.
    missingId: {
      id = R.id.tv_med_name;
      TextView tvMedName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedName == null) {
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

      // The cast requires rootView to be a LinearLayout; binding a view of another type throws
      // ClassCastException even when all three children are present.
      return new PrescriptionConfermationRowBinding((LinearLayout) rootView, tvMedName, tvMedPrice,
          tvMedQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
