/*
 * Declares the typed handle for the activity_beneficiary_name data-binding layout, with static
 * inflate and bind entry points. It holds thirteen view fields; one of them, headerSearch, is a
 * nested HeaderLayoutBinding whose views are reached through its own fields. It declares no
 * bindable variables, so callers fill the views directly through the fields.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

public abstract class ActivityBeneficiaryNameBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnClose;

  @NonNull
  public final AppButton btnRetrieveData;

  /**
   * The header's views are reached through this binding's own fields, not through this class.
   */
  @NonNull
  public final HeaderLayoutBinding headerSearch;

  @NonNull
  public final LinearLayout llHeader1;

  @NonNull
  public final LinearLayout llHeader2;

  @NonNull
  public final LinearLayout llListHeader;

  @NonNull
  public final ListView lvBeneficiaryList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEdd;

  @NonNull
  public final TextView tvLastRiskFactor;

  /**
   * Despite the tv prefix this is a LinearLayout, so TextView setters do not apply to it.
   */
  @NonNull
  public final LinearLayout tvMaternalHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeek;

  /**
   * Subclasses pass views that are already found; this constructor only stores them after the base
   * class has recorded the root and component.
   */
  protected ActivityBeneficiaryNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnClose, AppButton btnRetrieveData,
      HeaderLayoutBinding headerSearch, LinearLayout llHeader1, LinearLayout llHeader2,
      LinearLayout llListHeader, ListView lvBeneficiaryList, TextView tvDate, TextView tvEdd,
      TextView tvLastRiskFactor, LinearLayout tvMaternalHeader, TextView tvName, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRetrieveData = btnRetrieveData;
    this.headerSearch = headerSearch;
    this.llHeader1 = llHeader1;
    this.llHeader2 = llHeader2;
    this.llListHeader = llListHeader;
    this.lvBeneficiaryList = lvBeneficiaryList;
    this.tvDate = tvDate;
    this.tvEdd = tvEdd;
    this.tvLastRiskFactor = tvLastRiskFactor;
    this.tvMaternalHeader = tvMaternalHeader;
    this.tvName = tvName;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static ActivityBeneficiaryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, as the non-deprecated overloads all do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeneficiaryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBeneficiaryNameBinding>inflateInternal(inflater, R.layout.activity_beneficiary_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeneficiaryNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeneficiaryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached, and its layout params are not taken
    // from any parent.
    return ViewDataBinding.<ActivityBeneficiaryNameBinding>inflateInternal(inflater, R.layout.activity_beneficiary_name, null, false, component);
  }

  /**
   * Expects a view inflated from activity_beneficiary_name; the cast assumes that the binding
   * returned for that view belongs to this layout.
   */
  @NonNull
  public static ActivityBeneficiaryNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeneficiaryNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBeneficiaryNameBinding)bind(component, view, R.layout.activity_beneficiary_name);
  }
}
