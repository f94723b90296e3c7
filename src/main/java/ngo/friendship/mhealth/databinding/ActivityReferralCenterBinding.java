/*
 * Exposes the referral-center screen's RecyclerView and its data-not-found include as typed
 * fields, and offers static factories for the activity_referral_center layout. The non-deprecated
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * component-taking overloads, which do the actual inflation or lookup. Subclasses supply the
 * fields through the protected constructor.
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

public abstract class ActivityReferralCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReferralCenter;

  @NonNull
  public final DataNotFoundBinding serviceItemNotFound;

  /**
   * _localFieldCount sizes the base class's tracking of observable fields; the implementation in
   * this package passes 0.
   */
  protected ActivityReferralCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvReferralCenter, DataNotFoundBinding serviceItemNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReferralCenter = rvReferralCenter;
    this.serviceItemNotFound = serviceItemNotFound;
  }

  @NonNull
  public static ActivityReferralCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityReferralCenterBinding>inflateInternal(inflater, R.layout.activity_referral_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferralCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment inflate the layout standalone.
    return ViewDataBinding.<ActivityReferralCenterBinding>inflateInternal(inflater, R.layout.activity_referral_center, null, false, component);
  }

  public static ActivityReferralCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the layout id, and its result is cast to this type.
    return (ActivityReferralCenterBinding)bind(component, view, R.layout.activity_referral_center);
  }
}
