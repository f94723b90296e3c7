/*
 * Base binding for the medicine sale confirmation layout. It exposes the confirm-list
 * RecyclerView, the date and total TextViews, and the close, sale and upload buttons as public
 * final fields, each filled once by the constructor. The static inflate and bind methods resolve
 * R.layout.activity_medicine_sale_confirm through the data binding runtime, which returns an
 * instance of this type.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ngo.friendship.mhealth.R;

public abstract class ActivityMedicineSaleConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMoreItem;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnSale;

  @NonNull
  public final Button btnUploadData;

  @NonNull
  public final RecyclerView rvMedicineConfirmList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvQtyTotal;

  @NonNull
  public final TextView tvTotalMedicinePrice;

  /**
   * Arguments arrive in the same order as the fields. If a subclass passed them in another order,
   * the wrong view would be stored under each name, and same-typed views such as the three buttons
   * would not fail a type check.
   */
  protected ActivityMedicineSaleConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addMoreItem, Button btnClose, Button btnSale, Button btnUploadData, RecyclerView rvMedicineConfirmList, TextView tvDate, TextView tvPriceTotal, TextView tvQtyTotal, TextView tvTotalMedicinePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreItem = addMoreItem;
    this.btnClose = btnClose;
    this.btnSale = btnSale;
    this.btnUploadData = btnUploadData;
    this.rvMedicineConfirmList = rvMedicineConfirmList;
    this.tvDate = tvDate;
    this.tvPriceTotal = tvPriceTotal;
    this.tvQtyTotal = tvQtyTotal;
    this.tvTotalMedicinePrice = tvTotalMedicinePrice;
  }

  @NonNull
  public static ActivityMedicineSaleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicineSaleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicineSaleConfirmBinding>inflateInternal(inflater, R.layout.activity_medicine_sale_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicineSaleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicineSaleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root itself.
    return ViewDataBinding.<ActivityMedicineSaleConfirmBinding>inflateInternal(inflater, R.layout.activity_medicine_sale_confirm, null, false, component);
  }

  public static ActivityMedicineSaleConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicineSaleConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the view, and the cast narrows
    // its ViewDataBinding result.
    return (ActivityMedicineSaleConfirmBinding)bind(component, view, R.layout.activity_medicine_sale_confirm);
  }
}
