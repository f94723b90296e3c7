/*
 * Declares the typed handle for the fragment_product_stock layout and the static calls that create
 * it. Each inflate and bind overload ends in ViewDataBinding, passing DataBindingUtil's default
 * component when the caller gives none, and casts the resulting binding to this type. The
 * constructor stores its eighteen view arguments in public final fields in the order received, so
 * a subclass controls the mapping purely by argument order. Two fields are included-layout
 * bindings, and only layoutSync is marked nullable.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentProductStockBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabProductStock;

  /**
   * Null when the included sync layout is missing from the inflated tree.
   */
  @Nullable
  public final LayoutSyncBinding layoutSync;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llApprovedItem;

  @NonNull
  public final LinearLayout llCanceled;

  @NonNull
  public final LinearLayout llCompleted;

  @NonNull
  public final LinearLayout llIniteadtedItem;

  @NonNull
  public final LinearLayout llRequisitionRowContainer;

  /**
   * Binding of an included toolbar layout; its inner views are reached through it.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvApprovedItem;

  @NonNull
  public final TextView tvApprovedItemCount;

  @NonNull
  public final TextView tvCanceled;

  @NonNull
  public final TextView tvCanceledCount;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvCompletedCount;

  @NonNull
  public final TextView tvIniteadtedItem;

  @NonNull
  public final TextView tvInitiatedItemCount;

  @NonNull
  public final TextView viewStock;

  /**
   * Nine TextView and six LinearLayout parameters share types. A subclass passing them out of
   * order still compiles but fills the wrong fields, so keep the alphabetical order.
   */
  protected FragmentProductStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabProductStock, LayoutSyncBinding layoutSync, LinearLayout linearLayout3,
      LinearLayout llApprovedItem, LinearLayout llCanceled, LinearLayout llCompleted,
      LinearLayout llIniteadtedItem, LinearLayout llRequisitionRowContainer,
      CustomToolbarBinding toolbar, TextView tvApprovedItem, TextView tvApprovedItemCount,
      TextView tvCanceled, TextView tvCanceledCount, TextView tvCompleted, TextView tvCompletedCount,
      TextView tvIniteadtedItem, TextView tvInitiatedItemCount, TextView viewStock) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabProductStock = fabProductStock;
    this.layoutSync = layoutSync;
    this.linearLayout3 = linearLayout3;
    this.llApprovedItem = llApprovedItem;
    this.llCanceled = llCanceled;
    this.llCompleted = llCompleted;
    this.llIniteadtedItem = llIniteadtedItem;
    this.llRequisitionRowContainer = llRequisitionRowContainer;
    this.toolbar = toolbar;
    this.tvApprovedItem = tvApprovedItem;
    this.tvApprovedItemCount = tvApprovedItemCount;
    this.tvCanceled = tvCanceled;
    this.tvCanceledCount = tvCanceledCount;
    this.tvCompleted = tvCompleted;
    this.tvCompletedCount = tvCompletedCount;
    this.tvIniteadtedItem = tvIniteadtedItem;
    this.tvInitiatedItemCount = tvInitiatedItemCount;
    this.viewStock = viewStock;
  }

  /**
   * parent is required here; the root is added to it only when attachToParent is true.
   */
  @NonNull
  public static FragmentProductStockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductStockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_product_stock and binds it through component. The cast
    // assumes that layout maps to a subclass of this type.
    return (FragmentProductStockBinding)ViewDataBinding.<FragmentProductStockBinding>inflateInternal(inflater, ngo.friendship.mhealth.R.layout.fragment_product_stock, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProductStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentProductStockBinding)ViewDataBinding.<FragmentProductStockBinding>inflateInternal(inflater, ngo.friendship.mhealth.R.layout.fragment_product_stock, null, false, component);
  }

  @NonNull
  public static FragmentProductStockBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup select the matching binding class for view.
    return (FragmentProductStockBinding)bind(component, view, ngo.friendship.mhealth.R.layout.fragment_product_stock);
  }
}
