/*
 * Declares the data-binding holder for the invoice layout. It holds 17 view fields covering the
 * cart rows, stock, price, value and amount text, the add-more, sale and cancel controls, and the
 * surrounding layouts. mAmmount and mAmount are separate fields for separate ids. Each inflate and
 * bind overload reaches `ViewDataBinding` keyed on the invoice layout's id, using
 * `DataBindingUtil`'s default component when none is passed. The concrete subclass for the layout
 * supplies every view through the protected constructor.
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

public abstract class InvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMoreItem;

  @NonNull
  public final LinearLayout beneficiaryList;

  @NonNull
  public final TextView btnSale;

  @NonNull
  public final TextView cancelInvoice;

  @NonNull
  public final LinearLayout cartItemLayout;

  @NonNull
  public final CardView decrease;

  @NonNull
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

  protected InvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMoreItem, LinearLayout beneficiaryList, TextView btnSale, TextView cancelInvoice,
      LinearLayout cartItemLayout, CardView decrease, CardView itemTotalAmount,
      LinearLayout layout1, LinearLayout layout2, LinearLayout linearLayout1, TextView mAmmount,
      TextView mAmount, TextView mPrice, TextView mStock, TextView mValue, TextView medicineName,
      TextView monthName) {
    // _localFieldCount is the number of observable fields for `ViewDataBinding` to watch. The
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and is final, so a holder always refers to the same views
    // for its whole life.
    this.addMoreItem = addMoreItem;
    this.beneficiaryList = beneficiaryList;
    this.btnSale = btnSale;
    this.cancelInvoice = cancelInvoice;
    this.cartItemLayout = cartItemLayout;
    this.decrease = decrease;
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
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds only the default component, so all inflation meets in the deprecated overloads below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the invoice view comes back detached for the caller to place.
    return ViewDataBinding.<InvoiceBinding>inflateInternal(inflater, R.layout.invoice, null, false, component);
  }

  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true, and the layout is added to it during
    // inflation.
    return ViewDataBinding.<InvoiceBinding>inflateInternal(inflater, R.layout.invoice, root, attachToRoot, component);
  }

  public static InvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.invoice. The cast relies on the view having been inflated
    // from that layout.
    return (InvoiceBinding)bind(component, view, R.layout.invoice);
  }
}
