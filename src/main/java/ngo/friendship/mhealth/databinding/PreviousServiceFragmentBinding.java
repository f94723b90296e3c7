/*
 * Abstract data-binding base for the previous_service_fragment layout, exposing its RecyclerView
 * as a final field. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. When the caller
 * supplies no component, DataBindingUtil's default component is used. The data-binding library
 * builds and returns the concrete subclass, so callers only see this type.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ngo.friendship.mhealth.R;

public abstract class PreviousServiceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvService;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; rvService is assigned
   * once and never changes.
   */
  protected PreviousServiceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvService = rvService;
  }

  @NonNull
  public static PreviousServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point that fills in the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviousServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to the library inflater, which does the attaching itself,
    // unlike the view-binding classes that add the view by hand.
    return ViewDataBinding.<PreviousServiceFragmentBinding>inflateInternal(inflater, R.layout.previous_service_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PreviousServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviousServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<PreviousServiceFragmentBinding>inflateInternal(inflater, R.layout.previous_service_fragment, null, false, component);
  }

  @NonNull
  public static PreviousServiceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviousServiceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves a binding for the given layout id; the cast relies on view having been
    // inflated from previous_service_fragment.
    return (PreviousServiceFragmentBinding)bind(component, view, R.layout.previous_service_fragment);
  }
}
