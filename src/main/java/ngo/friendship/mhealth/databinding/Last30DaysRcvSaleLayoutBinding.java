/*
 * Holds typed references to the views of last_30_days_rcv_sale_layout for use with the data
 * binding library: two included layouts, the row container and the total price text view. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id, using DataBindingUtil.getDefaultComponent() when no component is given, so the
 * library picks the concrete subclass that fills the fields. The fields are final and set once in
 * the constructor.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public abstract class Last30DaysRcvSaleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DataNotFoundBinding dataNotFound;

  @NonNull
  public final LayoutSyncBinding layoutSync;

  @NonNull
  public final LinearLayout llReportRowContainer;

  @NonNull
  public final TextView tvTotalMedicinePrice;

  /**
   * Receives views that the subclass has already found in the inflated tree; _localFieldCount is
   * the number of observable fields the binding watches, and the parent class stores the component
   * and root.
   */
  protected Last30DaysRcvSaleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DataNotFoundBinding dataNotFound, LayoutSyncBinding layoutSync,
      LinearLayout llReportRowContainer, TextView tvTotalMedicinePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataNotFound = dataNotFound;
    this.layoutSync = layoutSync;
    this.llReportRowContainer = llReportRowContainer;
    this.tvTotalMedicinePrice = tvTotalMedicinePrice;
  }

  @NonNull
  public static Last30DaysRcvSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Last30DaysRcvSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated layout is added to root; root
    // also supplies the layout params either way.
    return ViewDataBinding.<Last30DaysRcvSaleLayoutBinding>inflateInternal(inflater, R.layout.last_30_days_rcv_sale_layout, root, attachToRoot, component);
  }

  @NonNull
  public static Last30DaysRcvSaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Last30DaysRcvSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached, with no layout params taken from a
    // parent.
    return ViewDataBinding.<Last30DaysRcvSaleLayoutBinding>inflateInternal(inflater, R.layout.last_30_days_rcv_sale_layout, null, false, component);
  }

  public static Last30DaysRcvSaleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Last30DaysRcvSaleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to last_30_days_rcv_sale_layout; the cast narrows the base
    // ViewDataBinding that the library returns to this type.
    return (Last30DaysRcvSaleLayoutBinding)bind(component, view, R.layout.last_30_days_rcv_sale_layout);
  }
}
