/*
 * Declares typed view handles for the product rise screen on top of the data binding base class,
 * and provides static inflate and bind entry points tied to R.layout.activity_product_rise. Every
 * overload ends in ViewDataBinding, using DataBindingUtil's default component when the caller
 * passes none. The base class builds the concrete binding, which fills these fields. layoutSync
 * and toolbar hold bindings of included layouts, and separator is kept as a plain View.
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

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.MdiTextView;

/**
 * Abstract, so instances come from the data binding base class, which builds the concrete subclass
 * for this layout.
 */
public abstract class ActivityProductRiseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * Binding of an included layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final LayoutSyncBinding layoutSync;

  @NonNull
  public final LinearLayout llMedicineRowContainer;

  @NonNull
  public final TextView mAmmount;

  @NonNull
  public final MdiTextView mFilter;

  @NonNull
  public final TextView mStock;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View separator;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvOrderState;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the remaining
   * arguments arrive in the order the concrete binding passes them.
   */
  protected ActivityProductRiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout1, LinearLayout layout2, LayoutSyncBinding layoutSync,
      LinearLayout llMedicineRowContainer, TextView mAmmount, MdiTextView mFilter, TextView mStock,
      TextView medicineName, SearchView searchView, View separator, CustomToolbarBinding toolbar,
      TextView tvOrderState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutSync = layoutSync;
    this.llMedicineRowContainer = llMedicineRowContainer;
    this.mAmmount = mAmmount;
    this.mFilter = mFilter;
    this.mStock = mStock;
    this.medicineName = medicineName;
    this.searchView = searchView;
    this.separator = separator;
    this.toolbar = toolbar;
    this.tvOrderState = tvOrderState;
  }

  @NonNull
  public static ActivityProductRiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently set as default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductRiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the product rise layout and binds the result; the layout id must match the one used
    // in bind.
    return ViewDataBinding.<ActivityProductRiseBinding>inflateInternal(inflater, R.layout.activity_product_rise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductRiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductRiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityProductRiseBinding>inflateInternal(inflater, R.layout.activity_product_rise, null, false, component);
  }

  public static ActivityProductRiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductRiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is this class's layout.
    return (ActivityProductRiseBinding)bind(component, view, R.layout.activity_product_rise);
  }
}
