/*
 * Typed handle on the products_confirm_items_adjust_list layout. It exposes the remove icon and
 * three text views as fields and offers inflate and bind factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads go through
 * ViewDataBinding.bind, which returns the concrete subclass that fills these fields. Overloads
 * with no component argument use DataBindingUtil.getDefaultComponent(), so the component the app
 * installs reaches every binding made here.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public abstract class ProductsConfirmItemsAdjustListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView removeItem;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  /**
   * The concrete binding calls this with views it has already found by id. The fields are final,
   * so a binding keeps the same views for its whole life.
   */
  protected ProductsConfirmItemsAdjustListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView removeItem, TextView tvMedicineName, TextView tvPrice, TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeItem = removeItem;
    this.tvMedicineName = tvMedicineName;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
  }

  @NonNull
  public static ProductsConfirmItemsAdjustListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsConfirmItemsAdjustListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters, which is what list adapters need.
    return ViewDataBinding.<ProductsConfirmItemsAdjustListBinding>inflateInternal(inflater, R.layout.products_confirm_items_adjust_list, root, attachToRoot, component);
  }

  @NonNull
  public static ProductsConfirmItemsAdjustListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsConfirmItemsAdjustListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are not applied until the view is
    // added to a container.
    return ViewDataBinding.<ProductsConfirmItemsAdjustListBinding>inflateInternal(inflater, R.layout.products_confirm_items_adjust_list, null, false, component);
  }

  public static ProductsConfirmItemsAdjustListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductsConfirmItemsAdjustListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductsConfirmItemsAdjustListBinding)bind(component, view, R.layout.products_confirm_items_adjust_list);
  }
}
