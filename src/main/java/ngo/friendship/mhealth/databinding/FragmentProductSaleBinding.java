/*
 * Declares the typed handle for the fragment_product_sale layout and the static calls that produce
 * it. The inflate and bind overloads route through ViewDataBinding with DataBindingUtil's default
 * component unless one is given, then cast the built binding to this type. The constructor copies
 * the views it is handed into public final fields in parameter order. Two fields are bindings of
 * included layouts rather than plain views.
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

import ngo.friendship.mhealth.views.MdiTextView;

public abstract class FragmentProductSaleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Null when the included sync layout is absent from the inflated tree.
   */
  @Nullable
  public final LayoutSyncBinding layoutSync;

  @NonNull
  public final TextView mAmmount;

  /**
   * Typed as MdiTextView, the app's own view class, so its extra members are available without a
   * cast.
   */
  @NonNull
  public final MdiTextView mFilter;

  @NonNull
  public final TextView mStock;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final RecyclerView rvMedicineList;

  @NonNull
  public final SearchView searchView;

  /**
   * Typed as plain View, so only View members are available through it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvOrderState;

  /**
   * Views must arrive in this alphabetical parameter order. The four TextView parameters can be
   * swapped without a compile error, which would fill the wrong fields.
   */
  protected FragmentProductSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout1, LinearLayout layout2, LinearLayout layoutHeader,
      LayoutSyncBinding layoutSync, TextView mAmmount, MdiTextView mFilter, TextView mStock,
      TextView medicineName, RecyclerView rvMedicineList, SearchView searchView, View separator,
      CustomToolbarBinding toolbar, TextView tvOrderState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutHeader = layoutHeader;
    this.layoutSync = layoutSync;
    this.mAmmount = mAmmount;
    this.mFilter = mFilter;
    this.mStock = mStock;
    this.medicineName = medicineName;
    this.rvMedicineList = rvMedicineList;
    this.searchView = searchView;
    this.separator = separator;
    this.toolbar = toolbar;
    this.tvOrderState = tvOrderState;
  }

  /**
   * parent may be null here; in that case nothing is attached and the root's XML layout params are
   * not applied.
   */
  @NonNull
  public static FragmentProductSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on fragment_product_sale resolving to a subclass of this type.
    return (FragmentProductSaleBinding)ViewDataBinding.<FragmentProductSaleBinding>inflateInternal(inflater, ngo.friendship.mhealth.R.layout.fragment_product_sale, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProductSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking form, with a null parent and no attachment.
    return (FragmentProductSaleBinding)ViewDataBinding.<FragmentProductSaleBinding>inflateInternal(inflater, ngo.friendship.mhealth.R.layout.fragment_product_sale, null, false, component);
  }

  @NonNull
  public static FragmentProductSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_product_sale.
    return (FragmentProductSaleBinding)bind(component, view, ngo.friendship.mhealth.R.layout.fragment_product_sale);
  }
}
