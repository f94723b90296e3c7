/*
 * Binds the medicine_row layout: a LinearLayout root, an inner LinearLayout and one TextView.
 * inflate builds the view detached and may add it to a parent. bind then finds both children by id
 * and throws, naming the missing id, if either is absent.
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

public final class MedicineRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMedicineNameContainer;

  @NonNull
  public final TextView tvMedicineName;

  /**
   * Private, so instances are created only by bind, after both lookups succeed.
   */
  private MedicineRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMedicineNameContainer, @NonNull TextView tvMedicineName) {
    this.rootView = rootView;
    this.llMedicineNameContainer = llMedicineNameContainer;
    this.tvMedicineName = tvMedicineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicineRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicineRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the row's own root; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.medicine_row, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicineRowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID, so a missing view can be named in the error.
    int id;
    missingId: {
      // The container is looked up first, so when both views are missing the error names
      // ll_medicine_name_container.
      id = R.id.ll_medicine_name_container;
      LinearLayout llMedicineNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMedicineNameContainer == null) {
        break missingId;
      }

      id = R.id.tv_medicine_name;
      TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new MedicineRowBinding((LinearLayout) rootView, llMedicineNameContainer,
          tvMedicineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
