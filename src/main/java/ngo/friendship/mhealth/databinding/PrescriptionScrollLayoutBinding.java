/*
 * Wraps an inflated prescription_scroll_layout tree and exposes its two buttons, the question
 * container and the total-price text as typed final fields. Both inflate overloads end in bind,
 * and bind can also be called on a view that already exists. bind looks up each required child by
 * id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. An instance holds nothing but these view references.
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

/**
 * Created only through inflate or bind, so every field is non-null once an instance exists.
 */
public final class PrescriptionScrollLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReadPrescription;

  @NonNull
  public final Button btnReduceStock;

  @NonNull
  public final LinearLayout questionPrescriptionView;

  @NonNull
  public final TextView tvTotalMedicinePrice;

  private PrescriptionScrollLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReadPrescription, @NonNull Button btnReduceStock,
      @NonNull LinearLayout questionPrescriptionView, @NonNull TextView tvTotalMedicinePrice) {
    this.rootView = rootView;
    this.btnReadPrescription = btnReadPrescription;
    this.btnReduceStock = btnReduceStock;
    this.questionPrescriptionView = questionPrescriptionView;
    this.tvTotalMedicinePrice = tvTotalMedicinePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here.
    // Attaching is done by hand below, which means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.prescription_scroll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionScrollLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path. id is reassigned
    // before each lookup, so after a break it holds exactly the id that failed.
    missingId: {
      id = R.id.btn_read_prescription;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches.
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

      id = R.id.tv_total_medicine_price;
      TextView tvTotalMedicinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMedicinePrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new PrescriptionScrollLayoutBinding((LinearLayout) rootView, btnReadPrescription,
          btnReduceStock, questionPrescriptionView, tvTotalMedicinePrice);
    }
    // Reached only through a break. For example, if btn_reduce_stock is absent, id still holds
    // R.id.btn_reduce_stock, the two later lookups never run, and the message carries that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
