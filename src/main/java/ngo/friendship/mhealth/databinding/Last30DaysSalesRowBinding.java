/*
 * View binding for one row of the 30-day sales list: a LinearLayout root holding a date text view
 * and a total price text view. inflate inflates without attaching, adds the root to the parent if
 * asked, and always calls bind. bind looks up the two ids in order and throws on the first one it
 * cannot find.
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

public final class Last30DaysSalesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private: instances come only from bind, once both text views are found.
   */
  private Last30DaysSalesRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Last30DaysSalesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Last30DaysSalesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null; passing false first and then adding
    // the view still uses parent for layout params.
    View root = inflater.inflate(R.layout.last_30_days_sales_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Last30DaysSalesRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if tv_date exists but tv_total_price does not, id holds R.id.tv_total_price when
    // the block is left, and that name appears in the exception.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new Last30DaysSalesRowBinding((LinearLayout) rootView, tvDate, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
