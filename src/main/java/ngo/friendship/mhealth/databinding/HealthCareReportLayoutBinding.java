/*
 * Gives typed access to the views of R.layout.health_care_report_layout through the data binding
 * library. These are two nested bindings for included views, a row container and a total price
 * text. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * each bind overload ends in ViewDataBinding.bind. When no component is passed, both use
 * DataBindingUtil's default component. The abstract class only holds the view fields, and
 * HealthCareReportLayoutBindingImpl fills them from its mapped view array.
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

public abstract class HealthCareReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DataNotFoundBinding itemNotFound;

  @NonNull
  public final LayoutSyncBinding layoutSync;

  @NonNull
  public final LinearLayout llReportRowContainer;

  @NonNull
  public final TextView tvTotalMedicinePrice;

  protected HealthCareReportLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataNotFoundBinding itemNotFound, LayoutSyncBinding layoutSync,
      LinearLayout llReportRowContainer, TextView tvTotalMedicinePrice) {
    // _localFieldCount is the number of observable slots the binding can track. The subclass
    // passes 0 because this layout watches nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNotFound = itemNotFound;
    this.layoutSync = layoutSync;
    this.llReportRowContainer = llReportRowContainer;
    this.tvTotalMedicinePrice = tvTotalMedicinePrice;
  }

  @NonNull
  public static HealthCareReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component can be null when none has been set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HealthCareReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthCareReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and the return value is still
    // the binding for this layout.
    return ViewDataBinding.<HealthCareReportLayoutBinding>inflateInternal(inflater, R.layout.health_care_report_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HealthCareReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the layout's root element are not resolved against a
    // parent.
    return ViewDataBinding.<HealthCareReportLayoutBinding>inflateInternal(inflater, R.layout.health_care_report_layout, null, false, component);
  }

  @NonNull
  public static HealthCareReportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthCareReportLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout and casts the library's result to this
    // type.
    return (HealthCareReportLayoutBinding)bind(component, view, R.layout.health_care_report_layout);
  }
}
