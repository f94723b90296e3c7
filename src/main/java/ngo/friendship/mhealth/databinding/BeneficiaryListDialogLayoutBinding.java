/*
 * Binds the beneficiary list dialog layout under a ConstraintLayout root. The layout holds cancel
 * and OK controls, two linear layouts, a RecyclerView for the list, and title, number and
 * not-found text views. Inflation always goes through bind, which requires all eight views. If any
 * is absent, bind fails with a NullPointerException naming the first missing resource in lookup
 * order.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.MdiTextView;

public final class BeneficiaryListDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cancel control is typed as MdiTextView while the OK control is an AppCompatButton, so the
   * two do not share a button type.
   */
  @NonNull
  public final MdiTextView btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView rvBeneficiaryList;

  @NonNull
  public final TextView tvDialogNumber;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvNotFound;

  private BeneficiaryListDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MdiTextView btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull RecyclerView rvBeneficiaryList, @NonNull TextView tvDialogNumber,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvNotFound) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.rvBeneficiaryList = rvBeneficiaryList;
    this.tvDialogNumber = tvDialogNumber;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNotFound = tvNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeneficiaryListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeneficiaryListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the parent only provides layout params; addView then attaches,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.beneficiary_list_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeneficiaryListDialogLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the id of the first view that could
    // not be found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MdiTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_beneficiary_list;
      // The RecyclerView is only located here; it has no adapter or layout manager until a caller
      // supplies one.
      RecyclerView rvBeneficiaryList = ViewBindings.findChildViewById(rootView, id);
      if (rvBeneficiaryList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_number;
      TextView tvDialogNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNumber == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_not_found;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new BeneficiaryListDialogLayoutBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          linearLayout, linearLayout2, rvBeneficiaryList, tvDialogNumber, tvDialogTitle, tvNotFound);
    }
    // Converts the id to its resource name for the message. For example, if btn_ok is found but
    // linearLayout is not, the exception names linearLayout and the later lookups are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
