/*
 * Static factories for the activity_invoice_list layout that return an ActivityInvoiceListBinding.
 * The inflate variants reach ViewDataBinding.inflateInternal with that layout id, and the bind
 * variants reach the base bind and cast its result. Overloads without a component take the default
 * one from DataBindingUtil.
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

public abstract class ActivityInvoiceListBinding extends ViewDataBinding {
  protected ActivityInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so when it is true the inflated view is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceListBinding>inflateInternal(inflater, R.layout.activity_invoice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityInvoiceListBinding>inflateInternal(inflater, R.layout.activity_invoice_list, null, false, component);
  }

  public static ActivityInvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_invoice_list. The layout id
    // tells the base bind which binding to produce for the view.
    return (ActivityInvoiceListBinding)bind(component, view, R.layout.activity_invoice_list);
  }
}
