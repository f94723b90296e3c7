/*
 * View binding for last_30_days_sales_layout: a FrameLayout root holding included data-not-found
 * and sync layouts, a LinearLayout row container and a total price text view. It has the same
 * fields as Last30DaysRcvSaleLayoutBinding, but they are filled by plain id lookups in bind rather
 * than by the data binding library. The inflate overloads inflate the layout without attaching it,
 * add it to the parent if asked, and pass the root to bind. bind wraps each included layout's root
 * with that layout's own bind as soon as the root is found.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class Last30DaysSalesLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DataNotFoundBinding dataNotFound;

  @NonNull
  public final LayoutSyncBinding layoutSync;

  @NonNull
  public final LinearLayout llReportRowContainer;

  @NonNull
  public final TextView tvTotalMedicinePrice;

  /**
   * Private: bind is the only caller, and it passes nested bindings that are already built.
   */
  private Last30DaysSalesLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull DataNotFoundBinding dataNotFound, @NonNull LayoutSyncBinding layoutSync,
      @NonNull LinearLayout llReportRowContainer, @NonNull TextView tvTotalMedicinePrice) {
    this.rootView = rootView;
    this.dataNotFound = dataNotFound;
    this.layoutSync = layoutSync;
    this.llReportRowContainer = llReportRowContainer;
    this.tvTotalMedicinePrice = tvTotalMedicinePrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Last30DaysSalesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Last30DaysSalesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null; it is also the source of the layout
    // params.
    View root = inflater.inflate(R.layout.last_30_days_sales_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Last30DaysSalesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // An include's id becomes the id of the included root view, so this lookup finds the root of
      // the included layout.
      id = R.id.data_not_found;
      View dataNotFound = ViewBindings.findChildViewById(rootView, id);
      if (dataNotFound == null) {
        break missingId;
      }
      // The nested binding is built right away, before layout_sync is looked up, so work follows
      // this exact order.
      DataNotFoundBinding binding_dataNotFound = DataNotFoundBinding.bind(dataNotFound);

      id = R.id.layout_sync;
      View layoutSync = ViewBindings.findChildViewById(rootView, id);
      if (layoutSync == null) {
        break missingId;
      }
      LayoutSyncBinding binding_layoutSync = LayoutSyncBinding.bind(layoutSync);

      id = R.id.ll_report_row_container;
      LinearLayout llReportRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReportRowContainer == null) {
        break missingId;
      }

      id = R.id.tv_total_medicine_price;
      TextView tvTotalMedicinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMedicinePrice == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws. Example: if all four lookups
      // succeed, this single return hands over both nested bindings and both plain views.
      return new Last30DaysSalesLayoutBinding((FrameLayout) rootView, binding_dataNotFound,
          binding_layoutSync, llReportRowContainer, tvTotalMedicinePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
