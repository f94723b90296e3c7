/*
 * Wraps an inflated product_adjustment_list tree, whose root is a RelativeLayout, and exposes five
 * required TextViews as typed final fields. Both inflate overloads end in bind, and bind can also
 * wrap a view inflated elsewhere. bind looks up each id in a fixed order. If any is absent it
 * throws with that id's resource name, so a partial binding is never produced.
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

public final class ProductAdjustmentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mAmount;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final TextView mStock;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final TextView openText;

  /**
   * Private so instances come only from bind, which guarantees that all five TextViews are
   * present.
   */
  private ProductAdjustmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mAmount, @NonNull TextView mPrice, @NonNull TextView mStock,
      @NonNull TextView medicineName, @NonNull TextView openText) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mPrice = mPrice;
    this.mStock = mStock;
    this.medicineName = medicineName;
    this.openText = openText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAdjustmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the row is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAdjustmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off; parent only contributes layout params. When attachToParent
    // is true, parent must be non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.product_adjustment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAdjustmentListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the first
    // view that was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.mAmount;
      // ViewBindings.findChildViewById searches only the descendants of rootView and returns null
      // when the id is absent.
      TextView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mPrice;
      TextView mPrice = ViewBindings.findChildViewById(rootView, id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.mStock;
      TextView mStock = ViewBindings.findChildViewById(rootView, id);
      if (mStock == null) {
        break missingId;
      }

      id = R.id.medicine_name;
      TextView medicineName = ViewBindings.findChildViewById(rootView, id);
      if (medicineName == null) {
        break missingId;
      }

      id = R.id.openText;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails with
      // ClassCastException here rather than with the missing-view message.
      return new ProductAdjustmentListBinding((RelativeLayout) rootView, mAmount, mPrice, mStock,
          medicineName, openText);
    }
    // Reached only through a break. For example, a layout without medicine_name passes the first
    // three lookups, breaks here, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
