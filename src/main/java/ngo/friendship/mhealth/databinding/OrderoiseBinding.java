/*
 * Declares the view fields of the orderoise layout for the data binding library, as an abstract
 * ViewDataBinding whose concrete subclass the library creates. Every inflate and bind overload
 * ends in a ViewDataBinding call tied to R.layout.orderoise. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Four fields are nullable, so callers must
 * check them before use.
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

public abstract class OrderoiseBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMoreItem;

  @NonNull
  public final TextView cancelInvoice;

  /**
   * Nullable, unlike the text fields: this view and the three CardViews below may be null when the
   * inflated layout has no view for them, so each use needs a null check.
   */
  @Nullable
  public final LinearLayout cartItemLayout;

  @Nullable
  public final CardView decrease;

  @Nullable
  public final CardView increase;

  @Nullable
  public final CardView itemTotalAmount;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout linearLayout1;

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
   * Protected: only the library's concrete subclass calls this. It passes the binding component,
   * the root and the count of observed local fields on to ViewDataBinding before storing each
   * child view.
   */
  protected OrderoiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMoreItem, TextView cancelInvoice, LinearLayout cartItemLayout, CardView decrease,
      CardView increase, CardView itemTotalAmount, LinearLayout layout1, LinearLayout layout2,
      LinearLayout linearLayout1, TextView mAmmount, TextView mAmount, TextView mPrice,
      TextView mStock, TextView mValue, TextView medicineName, TextView monthName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreItem = addMoreItem;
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
  public static OrderoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component from DataBindingUtil, then defers to the
    // component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, both inflation and attaching are left to inflateInternal,
    // which receives attachToRoot as given.
    return ViewDataBinding.<OrderoiseBinding>inflateInternal(inflater, R.layout.orderoise, root, attachToRoot, component);
  }

  @NonNull
  public static OrderoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the result is a detached tree.
    return ViewDataBinding.<OrderoiseBinding>inflateInternal(inflater, R.layout.orderoise, null, false, component);
  }

  @NonNull
  public static OrderoiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderoiseBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view under the orderoise layout id through
    // ViewDataBinding; the cast narrows the library's general ViewDataBinding result to this type.
    return (OrderoiseBinding)bind(component, view, R.layout.orderoise);
  }
}
