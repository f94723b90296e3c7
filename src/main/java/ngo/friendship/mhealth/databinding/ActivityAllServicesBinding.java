/*
 * Typed entry point for the activity_all_services layout, holding direct references to its two
 * RecyclerViews, the service category Spinner and the serviceName TextView; inflate and bind
 * overloads pass the layout id to ViewDataBinding, with DataBindingUtil.getDefaultComponent()
 * supplied where no component is given.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ngo.friendship.mhealth.R;

public abstract class ActivityAllServicesBinding extends ViewDataBinding {
  /**
   * Field names follow the view ids mapped in the Impl's sViewsWithIds; being final, all four are
   * set once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final Spinner serviceCategorySpinner;

  @NonNull
  public final TextView serviceName;

  /**
   * Stores the four views in the order passed; the subclass supplies them from its bindings array
   * slots 1 to 4.
   */
  protected ActivityAllServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView1, RecyclerView recyclerView2, Spinner serviceCategorySpinner, TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.serviceCategorySpinner = serviceCategorySpinner;
    this.serviceName = serviceName;
  }

  @NonNull
  public static ActivityAllServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityAllServicesBinding>inflateInternal(inflater, R.layout.activity_all_services, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllServicesBinding>inflateInternal(inflater, R.layout.activity_all_services, null, false, component);
  }

  public static ActivityAllServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_all_services view instead of inflating.
    return (ActivityAllServicesBinding)bind(component, view, R.layout.activity_all_services);
  }
}
