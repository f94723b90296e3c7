/*
 * Gives typed access to the three text views of the todays_sales_row layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, which finds each required child by id and
 * builds the binding only when all are present. Otherwise it throws, naming the first id it could
 * not find.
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

public final class TodaysSalesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvMedicinePrice;

  @NonNull
  public final TextView tvMedicineQuantity;

  private TodaysSalesRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMedicineName, @NonNull TextView tvMedicinePrice,
      @NonNull TextView tvMedicineQuantity) {
    this.rootView = rootView;
    this.tvMedicineName = tvMedicineName;
    this.tvMedicinePrice = tvMedicinePrice;
    this.tvMedicineQuantity = tvMedicineQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodaysSalesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodaysSalesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are made for it. Attaching is done by hand
    // because inflate with attach true returns the parent, not the row that bind needs. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.todays_sales_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodaysSalesRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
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

      id = R.id.tv_medicine_quantity;
      TextView tvMedicineQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineQuantity == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new TodaysSalesRowBinding((LinearLayout) rootView, tvMedicineName, tvMedicinePrice,
          tvMedicineQuantity);
    }
    // Reached only by a break. If tv_medicine_price is absent, id still holds
    // R.id.tv_medicine_price, and getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
