/*
 * Exposes the tutorial screen's views (a data-not-found include, a RecyclerView and a
 * YouTubePlayerView) as typed fields, and offers static factories for the activity_tutorial
 * layout. The non-deprecated inflate and bind overloads supply DataBindingUtil's default component
 * and forward to the deprecated ones, which call inflateInternal or the base bind and cast to this
 * type. A subclass passes the three views in through the protected constructor.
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
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ngo.friendship.mhealth.R;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final DataNotFoundBinding itemNotFound;

  @NonNull
  public final RecyclerView rvReferralCenter;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Fields are final and set once here from the views the subclass mapped.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, DataNotFoundBinding itemNotFound, RecyclerView rvReferralCenter, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNotFound = itemNotFound;
    this.rvReferralCenter = rvReferralCenter;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, only root's layout
    // parameters are applied.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent inflates the layout detached and without parent layout parameters.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up under this layout id, and its result is cast to this type.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
