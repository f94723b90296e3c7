/*
 * Declares the data-binding holder for one hqi_service_details_row. It exposes a card plus text
 * views for serial, date, tvHH, name and service count. Each static inflate or bind overload
 * reaches `ViewDataBinding` keyed on this layout's id. Overloads without a component use
 * `DataBindingUtil`'s default component. The concrete subclass for the layout fills the fields
 * through the protected constructor.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public abstract class HqiServiceDetailsRowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCardItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHH;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoOfService;

  @NonNull
  public final TextView tvSerial;

  protected HqiServiceDetailsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCardItem, TextView tvDate, TextView tvHH, TextView tvName, TextView tvNoOfService,
      TextView tvSerial) {
    // _localFieldCount tells `ViewDataBinding` how many observable fields to track. The concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCardItem = cvCardItem;
    this.tvDate = tvDate;
    this.tvHH = tvHH;
    this.tvName = tvName;
    this.tvNoOfService = tvNoOfService;
    this.tvSerial = tvSerial;
  }

  @NonNull
  public static HqiServiceDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, so both short forms meet the deprecated overloads below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HqiServiceDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the row comes back detached, and the caller must add `getRoot()` to
    // a list or container.
    return ViewDataBinding.<HqiServiceDetailsRowBinding>inflateInternal(inflater, R.layout.hqi_service_details_row, null, false, component);
  }

  @NonNull
  public static HqiServiceDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HqiServiceDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null, and the row is added to it during inflation.
    return ViewDataBinding.<HqiServiceDetailsRowBinding>inflateInternal(inflater, R.layout.hqi_service_details_row, root, attachToRoot, component);
  }

  public static HqiServiceDetailsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HqiServiceDetailsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the row layout's id. The cast relies on the view having been
    // inflated from hqi_service_details_row.
    return (HqiServiceDetailsRowBinding)bind(component, view, R.layout.hqi_service_details_row);
  }
}
