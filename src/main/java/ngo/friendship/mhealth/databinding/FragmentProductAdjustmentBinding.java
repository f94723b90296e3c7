/*
 * Declares the typed handle for the fragment_product_adjustment layout and the static calls that
 * obtain it. Every inflate and bind overload ends in ViewDataBinding, using DataBindingUtil's
 * default component when none is given, and casts the binding it returns to this type. The
 * constructor only copies the views it receives into public final fields. Which view reaches which
 * field therefore rests entirely on the argument order a subclass uses. Three fields hold bindings
 * of included layouts rather than plain views, and two of those are marked nullable.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentProductAdjustmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView adjusmentNumber;

  /**
   * Binding of an included layout; its own views are reached through it, not through this class.
   */
  @NonNull
  public final DataNotFoundBinding dataNotFound;

  @NonNull
  public final FloatingActionButton fabStockAdjustment;

  @NonNull
  public final LinearLayout heading1;

  @NonNull
  public final LinearLayout heading2;

  @NonNull
  public final ImageView ivProductAdjust;

  @NonNull
  public final ImageView ivProductDamages;

  @NonNull
  public final ImageView ivProductReturn;

  /**
   * Null when the inflated tree lacks the included sync layout, because the subclass passes null
   * for a missing view.
   */
  @Nullable
  public final LayoutSyncBinding layoutSync;

  @NonNull
  public final LinearLayout llAdjustDamages;

  @NonNull
  public final LinearLayout llAdjustReturn;

  @NonNull
  public final LinearLayout llProductAdjust;

  @NonNull
  public final LinearLayout llRequisitionRowContainer;

  @Nullable
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvProductAdjust;

  @NonNull
  public final TextView tvProductDamages;

  @NonNull
  public final TextView tvProductReturn;

  /**
   * Parameters come in alphabetical field order, and a subclass must pass views in exactly this
   * order. Six of them are LinearLayouts, so a misplaced argument still compiles. _localFieldCount
   * tells the base class how many observable fields the subclass watches.
   */
  protected FragmentProductAdjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adjusmentNumber, DataNotFoundBinding dataNotFound,
      FloatingActionButton fabStockAdjustment, LinearLayout heading1, LinearLayout heading2,
      ImageView ivProductAdjust, ImageView ivProductDamages, ImageView ivProductReturn,
      LayoutSyncBinding layoutSync, LinearLayout llAdjustDamages, LinearLayout llAdjustReturn,
      LinearLayout llProductAdjust, LinearLayout llRequisitionRowContainer,
      CustomToolbarBinding toolbar, TextView tvProductAdjust, TextView tvProductDamages,
      TextView tvProductReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjusmentNumber = adjusmentNumber;
    this.dataNotFound = dataNotFound;
    this.fabStockAdjustment = fabStockAdjustment;
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.ivProductAdjust = ivProductAdjust;
    this.ivProductDamages = ivProductDamages;
    this.ivProductReturn = ivProductReturn;
    this.layoutSync = layoutSync;
    this.llAdjustDamages = llAdjustDamages;
    this.llAdjustReturn = llAdjustReturn;
    this.llProductAdjust = llProductAdjust;
    this.llRequisitionRowContainer = llRequisitionRowContainer;
    this.toolbar = toolbar;
    this.tvProductAdjust = tvProductAdjust;
    this.tvProductDamages = tvProductDamages;
    this.tvProductReturn = tvProductReturn;
  }

  /**
   * When attachToParent is true the new root is added to parent; either way parent supplies the
   * layout params for the root.
   */
  @NonNull
  public static FragmentProductAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by id and binds it through component. The cast holds
    // only because that layout resolves to a subclass of this type.
    return (FragmentProductAdjustmentBinding)ViewDataBinding.<FragmentProductAdjustmentBinding>inflateInternal(inflater, ngo.friendship.mhealth.R.layout.fragment_product_adjustment, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProductAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML have no container to
    // build params from and are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentProductAdjustmentBinding)ViewDataBinding.<FragmentProductAdjustmentBinding>inflateInternal(inflater, ngo.friendship.mhealth.R.layout.fragment_product_adjustment, null, false, component);
  }

  @NonNull
  public static FragmentProductAdjustmentBinding bind(@NonNull View view) {
    // Binds a view that is already the root of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductAdjustmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view.
    return (FragmentProductAdjustmentBinding)bind(component, view, ngo.friendship.mhealth.R.layout.fragment_product_adjustment);
  }
}
