/*
 * Declares the binding type for the common service screen, exposing a progress bar, a RecyclerView
 * and a nested DataNotFoundBinding for an included layout. Callers get an instance either by
 * inflating R.layout.common_service_activity via inflateInternal or by binding an existing view
 * via ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ngo.friendship.mhealth.R;

public abstract class CommonServiceActivityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar idPBLoading;

  @NonNull
  public final RecyclerView rvService;

  /**
   * This is a binding of its own rather than a view, and the included layout's views are reached
   * through it.
   */
  @NonNull
  public final DataNotFoundBinding serviceItemNotFound;

  /**
   * Argument order must match the implementation's slots: progress bar 1, list 2, included layout
   * 3.
   */
  protected CommonServiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar idPBLoading, RecyclerView rvService, DataNotFoundBinding serviceItemNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idPBLoading = idPBLoading;
    this.rvService = rvService;
    this.serviceItemNotFound = serviceItemNotFound;
  }

  @NonNull
  public static CommonServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the view is also
    // added to it.
    return ViewDataBinding.<CommonServiceActivityBinding>inflateInternal(inflater, R.layout.common_service_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CommonServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent.
    return ViewDataBinding.<CommonServiceActivityBinding>inflateInternal(inflater, R.layout.common_service_activity, null, false, component);
  }

  public static CommonServiceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonServiceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonServiceActivityBinding)bind(component, view, R.layout.common_service_activity);
  }
}
