/*
 * Binds the prescription_list_layout layout: a LinearLayout root with two Buttons, an inner
 * LinearLayout, an MdiButton and a TextView. bind finds each view by ID in declaration order and
 * returns an instance only when all five exist; otherwise it throws a NullPointerException naming
 * the first missing ID. inflate loads the layout and routes its root through the same bind.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.MdiButton;

/**
 * A ViewBinding creates a class, which provides access to all the Views in a
 * given layout with a direct
 * reference, eliminating the need for findViewById.
 */
public final class PrescriptionListLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReadPrescription;

  @NonNull
  public final Button btnReduceStock;

  /**
   * The inner LinearLayout is exposed as its own field, so callers can add child views to it or
   * read them directly.
   */
  @NonNull
  public final LinearLayout questionPrescriptionView;

  /**
   * Typed as the app's MdiButton rather than a framework widget, so bind relies on the view with
   * ID tv_add being of that class.
   */
  @NonNull
  public final MdiButton tvAdd;

  @NonNull
  public final TextView tvTotalMedicinePrice;

  private PrescriptionListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReadPrescription, @NonNull Button btnReduceStock,
      @NonNull LinearLayout questionPrescriptionView, @NonNull MdiButton tvAdd,
      @NonNull TextView tvTotalMedicinePrice) {
    this.rootView = rootView;
    this.btnReadPrescription = btnReadPrescription;
    this.btnReduceStock = btnReduceStock;
    this.questionPrescriptionView = questionPrescriptionView;
    this.tvAdd = tvAdd;
    this.tvTotalMedicinePrice = tvTotalMedicinePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. When attachToParent is true the root is added
    // with addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.prescription_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_read_prescription;
      Button btnReadPrescription = ViewBindings.findChildViewById(rootView, id);
      if (btnReadPrescription == null) {
        break missingId;
      }

      id = R.id.btn_reduce_stock;
      Button btnReduceStock = ViewBindings.findChildViewById(rootView, id);
      if (btnReduceStock == null) {
        break missingId;
      }

      id = R.id.question_prescription_view;
      LinearLayout questionPrescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (questionPrescriptionView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      // findChildViewById is generic and the cast to MdiButton happens at this assignment. A
      // tv_add view of another type therefore throws ClassCastException here rather than reaching
      // the null check.
      MdiButton tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_total_medicine_price;
      TextView tvTotalMedicinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMedicinePrice == null) {
        break missingId;
      }

      return new PrescriptionListLayoutBinding((LinearLayout) rootView, btnReadPrescription,
          btnReduceStock, questionPrescriptionView, tvAdd, tvTotalMedicinePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
