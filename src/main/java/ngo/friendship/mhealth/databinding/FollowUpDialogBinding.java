/*
 * Declares the back icon, header and recycler view of the follow_up_dialog layout and static
 * factories for this binding. inflate overloads end in ViewDataBinding.inflateInternal with the
 * follow_up_dialog ID, and bind overloads end in the library's bind with the same ID. The library
 * picks the concrete subclass for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.MdiTextView;

public abstract class FollowUpDialogBinding extends ViewDataBinding {
  @NonNull
  public final MdiTextView ivBack;

  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final RecyclerView rvFollowUp;

  /**
   * The subclass passes in views it has already resolved. _localFieldCount goes to the library
   * unchanged to size its observed-field table.
   */
  protected FollowUpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MdiTextView ivBack, ConstraintLayout llHead, RecyclerView rvFollowUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llHead = llHead;
    this.rvFollowUp = rvFollowUp;
  }

  @NonNull
  public static FollowUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params for the inflated dialog view.
    return ViewDataBinding.<FollowUpDialogBinding>inflateInternal(inflater, R.layout.follow_up_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FollowUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves the new root without parent layout params.
    return ViewDataBinding.<FollowUpDialogBinding>inflateInternal(inflater, R.layout.follow_up_dialog, null, false, component);
  }

  public static FollowUpDialogBinding bind(@NonNull View view) {
    // view must already be the root of follow_up_dialog for the library to find a binding for this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowUpDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps follow_up_dialog to a subclass of this type.
    return (FollowUpDialogBinding)bind(component, view, R.layout.follow_up_dialog);
  }
}
