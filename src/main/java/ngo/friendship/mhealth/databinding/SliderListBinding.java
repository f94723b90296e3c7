/*
 * Typed handle on the slider_list layout. It exposes a notification LinearLayout plus date-time
 * and title text views and supplies inflate and bind factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.slider_list, and the bind overloads end in
 * ViewDataBinding.bind. Overloads with no component argument take
 * DataBindingUtil.getDefaultComponent().
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public abstract class SliderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete binding fills these with views it has already found by id, and they stay fixed
   * for the binding's life.
   */
  protected SliderListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNotification, TextView tvDateTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotification = llNotification;
    this.tvDateTime = tvDateTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SliderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SliderListBinding>inflateInternal(inflater, R.layout.slider_list, root, attachToRoot, component);
  }

  @NonNull
  public static SliderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not applied until the view is added to
    // a container.
    return ViewDataBinding.<SliderListBinding>inflateInternal(inflater, R.layout.slider_list, null, false, component);
  }

  public static SliderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be this layout's root, otherwise the binding lookup fails.
    return (SliderListBinding)bind(component, view, R.layout.slider_list);
  }
}
