/*
 * Declares the data-binding holder for products_items_list, exposing its fourteen child views as
 * typed final fields while a concrete subclass resolves them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in the inherited bind, all keyed by the
 * same layout id, so this type and that layout must stay matched. Overloads without a component
 * argument substitute DataBindingUtil.getDefaultComponent().
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public abstract class ProductsItemsListBinding extends ViewDataBinding {
  @NonNull
  public final CardView decrease;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final CardView increase;

  @NonNull
  public final LinearLayout lastList;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout listLast;

  @NonNull
  public final ImageView medicineBookmark;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvCurrentQty;

  @NonNull
  public final TextView tvInfoLeft;

  @NonNull
  public final TextView tvInfoRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvType;

  /**
   * Protected, so only subclasses construct it; the views arrive already resolved, and
   * _localFieldCount goes to ViewDataBinding to size its tracking of observable fields.
   */
  protected ProductsItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView decrease, EditText etQuantity, CardView increase, LinearLayout lastList,
      LinearLayout linearLayout1, LinearLayout listLast, ImageView medicineBookmark, View separator,
      TextView tvCurrentQty, TextView tvInfoLeft, TextView tvInfoRight, TextView tvName,
      TextView tvTotalPrice, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decrease = decrease;
    this.etQuantity = etQuantity;
    this.increase = increase;
    this.lastList = lastList;
    this.linearLayout1 = linearLayout1;
    this.listLast = listLast;
    this.medicineBookmark = medicineBookmark;
    this.separator = separator;
    this.tvCurrentQty = tvCurrentQty;
    this.tvInfoLeft = tvInfoLeft;
    this.tvInfoRight = tvInfoRight;
    this.tvName = tvName;
    this.tvTotalPrice = tvTotalPrice;
    this.tvType = tvType;
  }

  @NonNull
  public static ProductsItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is handed straight to the library rather than handled here with a separate
    // addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; which binding class is created is decided from
    // R.layout.products_items_list.
    return ViewDataBinding.<ProductsItemsListBinding>inflateInternal(inflater, R.layout.products_items_list, root, attachToRoot, component);
  }

  @NonNull
  public static ProductsItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ProductsItemsListBinding>inflateInternal(inflater, R.layout.products_items_list, null, false, component);
  }

  public static ProductsItemsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductsItemsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited three-argument bind, told apart from these static overloads by its
    // parameter order, and casts the returned binding to this type.
    return (ProductsItemsListBinding)bind(component, view, R.layout.products_items_list);
  }
}
