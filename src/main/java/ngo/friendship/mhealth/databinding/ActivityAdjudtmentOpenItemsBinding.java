/*
 * Gives typed inflate and bind entry points for the activity_adjudtment_open_items layout; each
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and the ones
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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

/**
 * Exposes no view fields, so callers reach views only through getRoot().
 */
public abstract class ActivityAdjudtmentOpenItemsBinding extends ViewDataBinding {
  protected ActivityAdjudtmentOpenItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAdjudtmentOpenItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdjudtmentOpenItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdjudtmentOpenItemsBinding>inflateInternal(inflater, R.layout.activity_adjudtment_open_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdjudtmentOpenItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdjudtmentOpenItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is a detached view.
    return ViewDataBinding.<ActivityAdjudtmentOpenItemsBinding>inflateInternal(inflater, R.layout.activity_adjudtment_open_items, null, false, component);
  }

  public static ActivityAdjudtmentOpenItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdjudtmentOpenItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated rather than inflating a new one.
    return (ActivityAdjudtmentOpenItemsBinding)bind(component, view, R.layout.activity_adjudtment_open_items);
  }
}
