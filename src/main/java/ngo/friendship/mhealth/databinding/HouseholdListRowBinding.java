/*
 * Declares the typed view fields of the household list row and the static entry points that create
 * its binding. Every inflate and bind overload passes the household_list_row layout id to the data
 * binding library. The library builds the concrete subclass, which passes the looked-up views into
 * the protected constructor. The overloads without a component argument use the default component
 * from DataBindingUtil.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public abstract class HouseholdListRowBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxHouseholdDeactivate;

  @NonNull
  public final ImageView ivHousehold;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHouseholdGender;

  @NonNull
  public final TextView tvHouseholdId;

  @NonNull
  public final TextView tvHouseholdName;

  @NonNull
  public final TextView tvHouseholdNumberOfMember;

  /**
   * _localFieldCount tells the base class how many observable fields to track; each view argument
   * is stored once and never reassigned.
   */
  protected HouseholdListRowBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkboxHouseholdDeactivate, ImageView ivHousehold, LinearLayout llContainer, TextView tvDate, TextView tvHouseholdGender, TextView tvHouseholdId, TextView tvHouseholdName, TextView tvHouseholdNumberOfMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxHouseholdDeactivate = checkboxHouseholdDeactivate;
    this.ivHousehold = ivHousehold;
    this.llContainer = llContainer;
    this.tvDate = tvDate;
    this.tvHouseholdGender = tvHouseholdGender;
    this.tvHouseholdId = tvHouseholdId;
    this.tvHouseholdName = tvHouseholdName;
    this.tvHouseholdNumberOfMember = tvHouseholdNumberOfMember;
  }

  @NonNull
  public static HouseholdListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseholdListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; attachToRoot
    // decides whether the row is added to root.
    return ViewDataBinding.<HouseholdListRowBinding>inflateInternal(inflater, R.layout.household_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static HouseholdListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseholdListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the row is created detached and no parent layout
    // parameters are applied.
    return ViewDataBinding.<HouseholdListRowBinding>inflateInternal(inflater, R.layout.household_list_row, null, false, component);
  }

  public static HouseholdListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseholdListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast assumes the view was
    // inflated from household_list_row.
    return (HouseholdListRowBinding)bind(component, view, R.layout.household_list_row);
  }
}
