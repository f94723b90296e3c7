/*
 * Binds the six views of the medicine_requisition_row layout, which has a LinearLayout root: one
 * EditText and five TextViews. A row is made either by inflate, which inflates the layout detached
 * and optionally adds it to a parent, or by bind on an existing root. Both paths reach bind, which
 * finds every view by id or throws an error that names the first missing one.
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

public final class MedicineRequisitionRowBinding implements ViewBinding {
  /**
   * Root of the row, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final TextView tvInfoLeft;

  @NonNull
  public final TextView tvInfoRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvType;

  /**
   * Reached only from bind, once all six lookups are non-null.
   */
  private MedicineRequisitionRowBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etQuantity, @NonNull TextView tvInfoLeft, @NonNull TextView tvInfoRight,
      @NonNull TextView tvName, @NonNull TextView tvQuantity, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etQuantity = etQuantity;
    this.tvInfoLeft = tvInfoLeft;
    this.tvInfoRight = tvInfoRight;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicineRequisitionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the row root are not resolved against one and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicineRequisitionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row root and not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.medicine_requisition_row, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicineRequisitionRowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID, so a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null. For example, with tv_name and tv_type
    // both absent, only tv_name is named in the error.
    missingId: {
      id = R.id.et_quantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.tv_info_left;
      TextView tvInfoLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLeft == null) {
        break missingId;
      }

      id = R.id.tv_info_right;
      TextView tvInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MedicineRequisitionRowBinding((LinearLayout) rootView, etQuantity, tvInfoLeft,
          tvInfoRight, tvName, tvQuantity, tvType);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
