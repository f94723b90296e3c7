/*
 * Declares the data-binding holder for the hqi_service_details layout. It exposes the close
 * button, the row container, the title, a service count and the nested binding of an included
 * not-found block. Every inflate and bind overload ends in `ViewDataBinding.inflateInternal` or
 * `bind`, keyed on this layout's id. Overloads without a component supply `DataBindingUtil`'s
 * default one. The subclass created for the layout fills the fields through the protected
 * constructor.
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

import ngo.friendship.mhealth.R;

public abstract class HqiServiceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout llReportRowContainer;

  @NonNull
  public final DataNotFoundBinding serviceItemNotFound;

  @NonNull
  public final TextView tvNoOfService;

  @NonNull
  public final TextView tvTitle;

  protected HqiServiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, LinearLayout llReportRowContainer, DataNotFoundBinding serviceItemNotFound,
      TextView tvNoOfService, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the binding tracks for change
    // notifications. The concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.llReportRowContainer = llReportRowContainer;
    this.serviceItemNotFound = serviceItemNotFound;
    this.tvNoOfService = tvNoOfService;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HqiServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The shorter overloads only add the app-wide default component, so every path meets in the
    // two deprecated methods below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HqiServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned `getRoot()` to a
    // container itself.
    return ViewDataBinding.<HqiServiceDetailsBinding>inflateInternal(inflater, R.layout.hqi_service_details, null, false, component);
  }

  @NonNull
  public static HqiServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HqiServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null. The binding still wraps the inflated layout,
    // not the parent.
    return ViewDataBinding.<HqiServiceDetailsBinding>inflateInternal(inflater, R.layout.hqi_service_details, root, attachToRoot, component);
  }

  public static HqiServiceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HqiServiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout's id. The cast relies on the view having been inflated
    // from hqi_service_details.
    return (HqiServiceDetailsBinding)bind(component, view, R.layout.hqi_service_details);
  }
}
