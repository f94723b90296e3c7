/*
 * Declares the binding type for one common services list row, exposing eighteen views as public
 * final fields: image views, TextViews and LinearLayout containers. The protected constructor
 * stores each view it receives. The static inflate overloads create a row from
 * R.layout.common_services_item_row through inflateInternal, and the bind overloads wrap a view
 * already inflated from that layout. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated form.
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

public abstract class CommonServicesItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMoreVertical;

  @NonNull
  public final TextView cartBadge;

  /**
   * Declared as LinearLayout, so the view in the layout with this id must be one, or the cast in
   * the implementation fails.
   */
  @NonNull
  public final LinearLayout clServiceBody;

  @NonNull
  public final LinearLayout flMaternal;

  @NonNull
  public final ImageView ivBeneficiary;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llEdd;

  @NonNull
  public final LinearLayout llFollowUp;

  @NonNull
  public final TextView tvAgeGender;

  @NonNull
  public final TextView tvBenefName;

  @NonNull
  public final TextView tvBeneficiaryCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEdd;

  @NonNull
  public final TextView tvEddLavel;

  @NonNull
  public final TextView tvFollowUpKey;

  @NonNull
  public final TextView tvPregnant;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvVisited;

  /**
   * The eighteen view parameters follow the slot order 1 to 18 of the implementation's bindings
   * array. Reordering them here without changing that call would assign views to the wrong fields
   * or fail a cast.
   */
  protected CommonServicesItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnMoreVertical, TextView cartBadge, LinearLayout clServiceBody, LinearLayout flMaternal, ImageView ivBeneficiary, LinearLayout llBody, LinearLayout llEdd, LinearLayout llFollowUp, TextView tvAgeGender, TextView tvBenefName, TextView tvBeneficiaryCode, TextView tvDate, TextView tvEdd, TextView tvEddLavel, TextView tvFollowUpKey, TextView tvPregnant, TextView tvServiceType, TextView tvVisited) {
    // _localFieldCount is forwarded as given; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreVertical = btnMoreVertical;
    this.cartBadge = cartBadge;
    this.clServiceBody = clServiceBody;
    this.flMaternal = flMaternal;
    this.ivBeneficiary = ivBeneficiary;
    this.llBody = llBody;
    this.llEdd = llEdd;
    this.llFollowUp = llFollowUp;
    this.tvAgeGender = tvAgeGender;
    this.tvBenefName = tvBenefName;
    this.tvBeneficiaryCode = tvBeneficiaryCode;
    this.tvDate = tvDate;
    this.tvEdd = tvEdd;
    this.tvEddLavel = tvEddLavel;
    this.tvFollowUpKey = tvFollowUpKey;
    this.tvPregnant = tvPregnant;
    this.tvServiceType = tvServiceType;
    this.tvVisited = tvVisited;
  }

  @NonNull
  public static CommonServicesItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonServicesItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters, leaving
    // the caller to add the view.
    return ViewDataBinding.<CommonServicesItemRowBinding>inflateInternal(inflater, R.layout.common_services_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static CommonServicesItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonServicesItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached.
    return ViewDataBinding.<CommonServicesItemRowBinding>inflateInternal(inflater, R.layout.common_services_item_row, null, false, component);
  }

  public static CommonServicesItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonServicesItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to create for view before the cast.
    return (CommonServicesItemRowBinding)bind(component, view, R.layout.common_services_item_row);
  }
}
