/*
 * Declares the binding type for one video tutorial row, exposing an image view and two text views
 * as public final fields set once by the protected constructor. The static factories either
 * inflate R.layout.activity_video_tutorial_row through inflateInternal or bind an already inflated
 * view through ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public abstract class ActivityVideoTutorialRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThamnil;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the slot order the implementation class reads from its bindings
   * array: image at 1, time at 2, title at 3.
   */
  protected ActivityVideoTutorialRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivThamnil, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThamnil = ivThamnil;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityVideoTutorialRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTutorialRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // caller attaches the view.
    return ViewDataBinding.<ActivityVideoTutorialRowBinding>inflateInternal(inflater, R.layout.activity_video_tutorial_row, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTutorialRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTutorialRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoTutorialRowBinding>inflateInternal(inflater, R.layout.activity_video_tutorial_row, null, false, component);
  }

  public static ActivityVideoTutorialRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoTutorialRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_video_tutorial_row; the layout id selects the
    // binding class.
    return (ActivityVideoTutorialRowBinding)bind(component, view, R.layout.activity_video_tutorial_row);
  }
}
