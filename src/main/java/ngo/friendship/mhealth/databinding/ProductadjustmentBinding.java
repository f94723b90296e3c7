/*
 * Abstract data-binding base for the productadjustment layout. It exposes seventeen views as final
 * fields: eight TextViews for names, amounts, price, stock, value and month, three CardViews, five
 * LinearLayouts and the sale and cancel TextViews. The class declares no bindable variables, so it
 * only carries view references. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the productadjustment layout id.
 * The concrete subclass the library creates supplies the views through the protected constructor.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public abstract class ProductadjustmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMoreItem;

  @NonNull
  public final TextView btnSale;

  @NonNull
  public final TextView cancelInvoice;

  @NonNull
  public final LinearLayout cartItemLayout;

  @NonNull
  public final CardView decrease;

  @NonNull
  public final CardView increase;

  @NonNull
  public final CardView itemTotalAmount;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * mAmmount and mAmount are two distinct views that the layout maps to separate fields.
   */
  @NonNull
  public final TextView mAmmount;

  @NonNull
  public final TextView mAmount;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final TextView mStock;

  @NonNull
  public final TextView mValue;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final TextView monthName;

  /**
   * Each view argument is stored unchanged in its field; the order of parameters must match the
   * argument order the subclass uses when calling this constructor.
   */
  protected ProductadjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMoreItem, TextView btnSale, TextView cancelInvoice, LinearLayout cartItemLayout,
      CardView decrease, CardView increase, CardView itemTotalAmount, LinearLayout layout1,
      LinearLayout layout2, LinearLayout linearLayout1, TextView mAmmount, TextView mAmount,
      TextView mPrice, TextView mStock, TextView mValue, TextView medicineName, TextView monthName) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreItem = addMoreItem;
    this.btnSale = btnSale;
    this.cancelInvoice = cancelInvoice;
    this.cartItemLayout = cartItemLayout;
    this.decrease = decrease;
    this.increase = increase;
    this.itemTotalAmount = itemTotalAmount;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.linearLayout1 = linearLayout1;
    this.mAmmount = mAmmount;
    this.mAmount = mAmount;
    this.mPrice = mPrice;
    this.mStock = mStock;
    this.mValue = mValue;
    this.medicineName = medicineName;
    this.monthName = monthName;
  }

  @NonNull
  public static ProductadjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point that fills in DataBindingUtil's default component before
    // delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductadjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to the library inflater, which performs any attaching.
    return ViewDataBinding.<ProductadjustmentBinding>inflateInternal(inflater, R.layout.productadjustment, root, attachToRoot, component);
  }

  @NonNull
  public static ProductadjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductadjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<ProductadjustmentBinding>inflateInternal(inflater, R.layout.productadjustment, null, false, component);
  }

  @NonNull
  public static ProductadjustmentBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductadjustmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves a binding for the productadjustment layout id; the cast relies on view
    // having come from that layout.
    return (ProductadjustmentBinding)bind(component, view, R.layout.productadjustment);
  }
}
