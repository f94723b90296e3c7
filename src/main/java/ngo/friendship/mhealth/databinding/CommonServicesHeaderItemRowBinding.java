/*
 * Declares the binding type for the common services header row layout, which maps no child views
 * and so adds no fields to ViewDataBinding. The inflate overloads create the row from
 * R.layout.common_services_header_item_row via inflateInternal, with or without a parent. The bind
 * overloads wrap a view already inflated from it. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public abstract class CommonServicesHeaderItemRowBinding extends ViewDataBinding {
  /**
   * Only forwards its arguments; the implementation class passes 0 observable fields.
   */
  protected CommonServicesHeaderItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonServicesHeaderItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonServicesHeaderItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<CommonServicesHeaderItemRowBinding>inflateInternal(inflater, R.layout.common_services_header_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static CommonServicesHeaderItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonServicesHeaderItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonServicesHeaderItemRowBinding>inflateInternal(inflater, R.layout.common_services_header_item_row, null, false, component);
  }

  public static CommonServicesHeaderItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonServicesHeaderItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view.
    return (CommonServicesHeaderItemRowBinding)bind(component, view, R.layout.common_services_header_item_row);
  }
}
