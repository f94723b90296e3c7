/*
 * Holds the four TextViews of one referral-center row (tvAddress, tvName, tvReferLavel and
 * tvTotalRefer) and offers static factories that inflate or bind the activity_referral_center_row
 * layout. Each overload without a component argument supplies DataBindingUtil's default component
 * and delegates to its deprecated counterpart, which calls inflateInternal or the base bind. Field
 * values come from a subclass through the protected constructor.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public abstract class ActivityReferralCenterRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReferLavel;

  @NonNull
  public final TextView tvTotalRefer;

  /**
   * Fields are final and set once here; the implementation in this package passes 0 for
   * _localFieldCount.
   */
  protected ActivityReferralCenterRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAddress, TextView tvName, TextView tvReferLavel, TextView tvTotalRefer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvReferLavel = tvReferLavel;
    this.tvTotalRefer = tvTotalRefer;
  }

  @NonNull
  public static ActivityReferralCenterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralCenterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the row the parent's layout parameters
    // without adding it to the parent.
    return ViewDataBinding.<ActivityReferralCenterRowBinding>inflateInternal(inflater, R.layout.activity_referral_center_row, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferralCenterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralCenterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReferralCenterRowBinding>inflateInternal(inflater, R.layout.activity_referral_center_row, null, false, component);
  }

  public static ActivityReferralCenterRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralCenterRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever binding the base class finds or creates for the view under this layout id,
    // cast to this type.
    return (ActivityReferralCenterRowBinding)bind(component, view, R.layout.activity_referral_center_row);
  }
}
