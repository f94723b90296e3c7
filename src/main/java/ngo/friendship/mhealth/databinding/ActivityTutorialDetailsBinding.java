/*
 * Declares the binding type for the tutorial details layout, holding its YouTube player view as a
 * public field. Each inflate and bind overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. That twin either
 * inflates R.layout.activity_tutorial_details through inflateInternal or attaches to an existing
 * view through ViewDataBinding.bind. The subclass fills the field through the protected
 * constructor.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ngo.friendship.mhealth.R;

public abstract class ActivityTutorialDetailsBinding extends ViewDataBinding {
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the implementation class
   * passes 0.
   */
  protected ActivityTutorialDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static ActivityTutorialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialDetailsBinding>inflateInternal(inflater, R.layout.activity_tutorial_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityTutorialDetailsBinding>inflateInternal(inflater, R.layout.activity_tutorial_details, null, false, component);
  }

  public static ActivityTutorialDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class for view before the cast.
    return (ActivityTutorialDetailsBinding)bind(component, view, R.layout.activity_tutorial_details);
  }
}
