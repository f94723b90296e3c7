/*
 * Holds typed references to the views of the activity_damages_confirm layout for data binding. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which builds a concrete
 * subclass whose constructor fills the final fields. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Every route
 * therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the fields stay
 * fixed for the binding's life.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public abstract class ActivityDamagesConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMoreItem;

  @NonNull
  public final LinearLayout beneficiaryList;

  @NonNull
  public final Spinner beneficiarySpinner;

  @NonNull
  public final TextView btnSale;

  @NonNull
  public final CardView btnUploadData;

  @NonNull
  public final TextView cancelInvoice;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout llMedicineRowContainer;

  @NonNull
  public final TextView medicineItem;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final TextView tvTotalMedicinePrice;

  /**
   * Each view argument is stored exactly as received. The subclass must pass them in this
   * parameter order. Several parameters share a type (TextView, LinearLayout), so swapping two of
   * them would compile cleanly but wire a field to the wrong view.
   */
  protected ActivityDamagesConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMoreItem, LinearLayout beneficiaryList, Spinner beneficiarySpinner,
      TextView btnSale, CardView btnUploadData, TextView cancelInvoice, LinearLayout layout1,
      LinearLayout layout2, LinearLayout linearLayout1, LinearLayout llMedicineRowContainer,
      TextView medicineItem, TextView monthName, TextView tvTotalMedicinePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreItem = addMoreItem;
    this.beneficiaryList = beneficiaryList;
    this.beneficiarySpinner = beneficiarySpinner;
    this.btnSale = btnSale;
    this.btnUploadData = btnUploadData;
    this.cancelInvoice = cancelInvoice;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.linearLayout1 = linearLayout1;
    this.llMedicineRowContainer = llMedicineRowContainer;
    this.medicineItem = medicineItem;
    this.monthName = monthName;
    this.tvTotalMedicinePrice = tvTotalMedicinePrice;
  }

  /**
   * Uses the default component. If attachToRoot is true, the inflated layout is added to root. If
   * it is false, root only supplies layout parameters, the same contract as
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityDamagesConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDamagesConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_damages_confirm and returns the binding that the
    // component's mapper creates for that layout id.
    return ViewDataBinding.<ActivityDamagesConfirmBinding>inflateInternal(inflater, R.layout.activity_damages_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDamagesConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the new root view has no container layout
   * parameters until it is added somewhere.
   */
  @Deprecated
  @NonNull
  public static ActivityDamagesConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDamagesConfirmBinding>inflateInternal(inflater, R.layout.activity_damages_confirm, null, false, component);
  }

  public static ActivityDamagesConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDamagesConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_damages_confirm, because
    // ViewDataBinding.bind chooses the binding class by that layout id.
    return (ActivityDamagesConfirmBinding)bind(component, view, R.layout.activity_damages_confirm);
  }
}
