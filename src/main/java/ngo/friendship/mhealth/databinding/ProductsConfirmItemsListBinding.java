/*
 * Typed handle on the products_confirm_items_list layout. The layout exposes no views by id, so
 * the class holds only the inflate and bind factories. Inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads go through
 * ViewDataBinding.bind, which must be given the layout's root view. Overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class ProductsConfirmItemsListBinding extends ViewDataBinding {
  protected ProductsConfirmItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProductsConfirmItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsConfirmItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ProductsConfirmItemsListBinding>inflateInternal(inflater, R.layout.products_confirm_items_list, root, attachToRoot, component);
  }

  @NonNull
  public static ProductsConfirmItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsConfirmItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are dropped until the view is placed
    // in a container.
    return ViewDataBinding.<ProductsConfirmItemsListBinding>inflateInternal(inflater, R.layout.products_confirm_items_list, null, false, component);
  }

  public static ProductsConfirmItemsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductsConfirmItemsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductsConfirmItemsListBinding)bind(component, view, R.layout.products_confirm_items_list);
  }
}
