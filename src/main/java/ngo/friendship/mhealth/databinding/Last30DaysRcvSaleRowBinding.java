/*
 * View binding for one row of the receive/sale list: a LinearLayout root holding four text views
 * for medicine name, price, received quantity and sale quantity. Both inflate overloads inflate
 * without attaching, then add the root to the parent if asked, so bind is the single place where
 * children are looked up. bind checks each id in a fixed order and throws on the first one it
 * cannot find, so a returned binding always holds all four views.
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

public final class Last30DaysRcvSaleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvMedicinePrice;

  @NonNull
  public final TextView tvRcvMedicineQuantity;

  @NonNull
  public final TextView tvSaleMedicineQuantity;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private Last30DaysRcvSaleRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMedicineName, @NonNull TextView tvMedicinePrice,
      @NonNull TextView tvRcvMedicineQuantity, @NonNull TextView tvSaleMedicineQuantity) {
    this.rootView = rootView;
    this.tvMedicineName = tvMedicineName;
    this.tvMedicinePrice = tvMedicinePrice;
    this.tvRcvMedicineQuantity = tvRcvMedicineQuantity;
    this.tvSaleMedicineQuantity = tvSaleMedicineQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Last30DaysRcvSaleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Last30DaysRcvSaleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView still lets parent supply layout params. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.last_30_days_rcv_sale_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Last30DaysRcvSaleRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if tv_medicine_name is found but tv_medicine_price is not, id holds
    // R.id.tv_medicine_price at the break, and the exception names that resource. The two later
    // ids are never checked.
    missingId: {
      id = R.id.tv_medicine_name;
      TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tv_medicine_price;
      TextView tvMedicinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinePrice == null) {
        break missingId;
      }

      id = R.id.tv_rcv_medicine_quantity;
      TextView tvRcvMedicineQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvRcvMedicineQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sale_medicine_quantity;
      TextView tvSaleMedicineQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleMedicineQuantity == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new Last30DaysRcvSaleRowBinding((LinearLayout) rootView, tvMedicineName,
          tvMedicinePrice, tvRcvMedicineQuantity, tvSaleMedicineQuantity);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
