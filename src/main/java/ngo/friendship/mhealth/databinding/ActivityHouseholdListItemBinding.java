/*
 * Typed access to the activity_household_list_item layout, holding thirteen of its views as final
 * fields. These are a ConstraintLayout, a MaterialCheckBox, the head image, several LinearLayout
 * sections, and text views for head name, household id, beneficiary text, GPS and last visit. A
 * subclass reads the views from the inflated tree and passes them to the protected constructor,
 * which stores each one. Static inflate overloads build a fresh tree, bind overloads wrap an
 * existing one, and overloads without a component use DataBindingUtil's default.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.checkbox.MaterialCheckBox;

import ngo.friendship.mhealth.R;

public abstract class ActivityHouseholdListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * This is a MaterialCheckBox, despite the cv prefix.
   */
  @NonNull
  public final MaterialCheckBox cvCheck;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llBenefCount;

  @NonNull
  public final LinearLayout llBodyContent;

  @NonNull
  public final LinearLayout llGps;

  @NonNull
  public final LinearLayout llHeadBody;

  @NonNull
  public final LinearLayout llVisited;

  @NonNull
  public final TextView tvBenefText;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvHeadName;

  @NonNull
  public final TextView tvHouseholdId;

  @NonNull
  public final TextView tvLastVisited;

  /**
   * Parameters follow the subclass's slot order, so the two lists must change together when a view
   * is added or removed.
   */
  protected ActivityHouseholdListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, MaterialCheckBox cvCheck, ImageView ivHead, LinearLayout llBenefCount, LinearLayout llBodyContent, LinearLayout llGps, LinearLayout llHeadBody, LinearLayout llVisited, TextView tvBenefText, TextView tvGps, TextView tvHeadName, TextView tvHouseholdId, TextView tvLastVisited) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.cvCheck = cvCheck;
    this.ivHead = ivHead;
    this.llBenefCount = llBenefCount;
    this.llBodyContent = llBodyContent;
    this.llGps = llGps;
    this.llHeadBody = llHeadBody;
    this.llVisited = llVisited;
    this.tvBenefText = tvBenefText;
    this.tvGps = tvGps;
    this.tvHeadName = tvHeadName;
    this.tvHouseholdId = tvHouseholdId;
    this.tvLastVisited = tvLastVisited;
  }

  @NonNull
  public static ActivityHouseholdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseholdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_household_list_item under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityHouseholdListItemBinding>inflateInternal(inflater, R.layout.activity_household_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseholdListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseholdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned tree is detached.
    return ViewDataBinding.<ActivityHouseholdListItemBinding>inflateInternal(inflater, R.layout.activity_household_list_item, null, false, component);
  }

  public static ActivityHouseholdListItemBinding bind(@NonNull View view) {
    // Wraps an existing list item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseholdListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from activity_household_list_item.
    return (ActivityHouseholdListItemBinding)bind(component, view, R.layout.activity_household_list_item);
  }
}
