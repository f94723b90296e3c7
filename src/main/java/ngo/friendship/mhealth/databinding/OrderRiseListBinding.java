/*
 * Binds the order_rise_list layout, a RelativeLayout with date, sale id and sold-price texts and a
 * separator view. inflate hands the new tree to bind, which finds the four children by id in turn.
 * It throws with the resource name of the first absent one, so a returned binding has every field
 * set.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class OrderRiseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView saleID;

  /**
   * Typed only as View, so any view class placed under this id in the layout is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView soldPrice;

  private OrderRiseListBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTime,
      @NonNull TextView saleID, @NonNull View separator, @NonNull TextView soldPrice) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.saleID = saleID;
    this.separator = separator;
    this.soldPrice = soldPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRiseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns this layout's root, which is what bind
    // needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.order_rise_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRiseListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it still names the child that was not
    // found.
    missingId: {
      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.saleID;
      TextView saleID = ViewBindings.findChildViewById(rootView, id);
      if (saleID == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.soldPrice;
      TextView soldPrice = ViewBindings.findChildViewById(rootView, id);
      if (soldPrice == null) {
        break missingId;
      }

      // All four children were found; the cast requires the layout's root element to be a
      // RelativeLayout.
      return new OrderRiseListBinding((RelativeLayout) rootView, dateTime, saleID, separator,
          soldPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
