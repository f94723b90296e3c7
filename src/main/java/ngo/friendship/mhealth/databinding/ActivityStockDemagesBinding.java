/*
 * Exposes the views of activity_stock_demages: a search box, a filter label, stock and name
 * headings, and a RecyclerView. It also exposes two nested bindings, one for the included sync
 * layout and one for the included toolbar layout. The static factories inflate or attach to the
 * layout through ViewDataBinding, which builds the concrete binding. That binding passes the
 * located views and included bindings to the constructor, which stores each once in a final field.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.MdiTextView;

public abstract class ActivityStockDemagesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout2;

  /**
   * Binding of an included layout rather than a single view. Its own fields give access to the
   * views inside the include.
   */
  @NonNull
  public final LayoutSyncBinding layoutSync;

  @NonNull
  public final MdiTextView mFilter;

  @NonNull
  public final TextView mStock;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * Nested binding for the included toolbar layout, used the same way as layoutSync.
   */
  @NonNull
  public final CustomToolbarAdjustmentBinding toolbar;

  /**
   * Stores each view and nested binding as given; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityStockDemagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout2, LayoutSyncBinding layoutSync, MdiTextView mFilter, TextView mStock,
      TextView medicineName, RecyclerView recyclerView, SearchView searchView,
      CustomToolbarAdjustmentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout2 = layout2;
    this.layoutSync = layoutSync;
    this.mFilter = mFilter;
    this.mStock = mStock;
    this.medicineName = medicineName;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStockDemagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStockDemagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the parentless variant below, which passes
    // null and false.
    return ViewDataBinding.<ActivityStockDemagesBinding>inflateInternal(inflater, R.layout.activity_stock_demages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockDemagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStockDemagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStockDemagesBinding>inflateInternal(inflater, R.layout.activity_stock_demages, null, false, component);
  }

  @NonNull
  public static ActivityStockDemagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStockDemagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (ActivityStockDemagesBinding)bind(component, view, R.layout.activity_stock_demages);
  }
}
