/*
 * Declares typed view references for the activity_dispatch layout in a data-binding setup. Static
 * inflate and bind overloads forward, with either the default component or a supplied one, to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Those create the concrete subclass,
 * which fills the four final fields through the protected constructor.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public abstract class ActivityDispatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final TextView eventButton;

  @NonNull
  public final LinearLayout heading;

  @NonNull
  public final TableLayout layoutHeading;

  /**
   * The subclass passes its views in this order. btnReceive and eventButton are both TextView, so
   * swapping them would compile but bind each field to the other view.
   */
  protected ActivityDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnReceive, TextView eventButton, LinearLayout heading, TableLayout layoutHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceive = btnReceive;
    this.eventButton = eventButton;
    this.heading = heading;
    this.layoutHeading = layoutHeading;
  }

  @NonNull
  public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDispatchBinding>inflateInternal(inflater, R.layout.activity_dispatch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityDispatchBinding>inflateInternal(inflater, R.layout.activity_dispatch, null, false, component);
  }

  public static ActivityDispatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDispatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_dispatch, because the binding
    // class is chosen by that layout id.
    return (ActivityDispatchBinding)bind(component, view, R.layout.activity_dispatch);
  }
}
