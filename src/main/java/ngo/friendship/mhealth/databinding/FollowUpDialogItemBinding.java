/*
 * Declares the row container, icon and name text of follow_up_dialog_item and static factories for
 * this binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this item
 * layout's ID, and every bind overload ends in the library's bind with the same ID. The forms
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import ngo.friendship.mhealth.views.MdiTextView;

public abstract class FollowUpDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFollowUp;

  @NonNull
  public final MdiTextView mdiIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views already resolved by the concrete subclass. _localFieldCount passes through
   * unchanged to size the library's table of observed fields.
   */
  protected FollowUpDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFollowUp, MdiTextView mdiIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFollowUp = llFollowUp;
    this.mdiIcon = mdiIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static FollowUpDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowUpDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout params to the inflated item.
    return ViewDataBinding.<FollowUpDialogItemBinding>inflateInternal(inflater, R.layout.follow_up_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static FollowUpDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowUpDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the item has no parent layout params yet.
    return ViewDataBinding.<FollowUpDialogItemBinding>inflateInternal(inflater, R.layout.follow_up_dialog_item, null, false, component);
  }

  public static FollowUpDialogItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated follow_up_dialog_item for the lookup to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowUpDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping follow_up_dialog_item to a subclass of this type.
    return (FollowUpDialogItemBinding)bind(component, view, R.layout.follow_up_dialog_item);
  }
}
