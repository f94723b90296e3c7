/*
 * Declares the eleven view references of custom_dialog_list_profile for the data binding library.
 * The class is abstract and extends ViewDataBinding, so instances come from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, driven by the layout id. The
 * non-deprecated inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate to the Object-typed overloads. Those overloads make the actual library calls. The
 * protected constructor assigns each view field once, alongside the root and component passed up
 * to ViewDataBinding.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public abstract class CustomDialogListProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFollowup;

  @NonNull
  public final ImageView ivRevisit;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llCheckProfile;

  @NonNull
  public final LinearLayout llFollowUp;

  @NonNull
  public final LinearLayout llNewService;

  @NonNull
  public final LinearLayout llRevisit;

  @NonNull
  public final TextView tvFollowup;

  @NonNull
  public final TextView tvProvileicon;

  @NonNull
  public final TextView tvRevisit;

  @NonNull
  public final TextView tvservice;

  /**
   * Protected, for a subclass to call. _bindingComponent, _root and _localFieldCount go straight
   * to the ViewDataBinding constructor, and the views are stored afterwards.
   */
  protected CustomDialogListProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFollowup, ImageView ivRevisit, ImageView ivService,
      LinearLayout llCheckProfile, LinearLayout llFollowUp, LinearLayout llNewService,
      LinearLayout llRevisit, TextView tvFollowup, TextView tvProvileicon, TextView tvRevisit,
      TextView tvservice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFollowup = ivFollowup;
    this.ivRevisit = ivRevisit;
    this.ivService = ivService;
    this.llCheckProfile = llCheckProfile;
    this.llFollowUp = llFollowUp;
    this.llNewService = llNewService;
    this.llRevisit = llRevisit;
    this.tvFollowup = tvFollowup;
    this.tvProvileicon = tvProvileicon;
    this.tvRevisit = tvRevisit;
    this.tvservice = tvservice;
  }

  @NonNull
  public static CustomDialogListProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomDialogListProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. The library inflates
    // R.layout.custom_dialog_list_profile with the given root and attach flag and returns its
    // binding.
    return ViewDataBinding.<CustomDialogListProfileBinding>inflateInternal(inflater, R.layout.custom_dialog_list_profile, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDialogListProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Parameterless form: uses the default component and continues through the overload that
    // inflates with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomDialogListProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the inflated view is not added to any parent.
    return ViewDataBinding.<CustomDialogListProfileBinding>inflateInternal(inflater, R.layout.custom_dialog_list_profile, null, false, component);
  }

  @NonNull
  public static CustomDialogListProfileBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomDialogListProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind(Object, View, int) with this layout id. The cast narrows
    // its ViewDataBinding result to this type.
    return (CustomDialogListProfileBinding)bind(component, view, R.layout.custom_dialog_list_profile);
  }
}
