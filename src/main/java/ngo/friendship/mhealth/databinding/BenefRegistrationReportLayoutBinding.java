/*
 * Declares the data-binding type for the beneficiary registration report layout. It holds two
 * included layouts as nested bindings, a row container and a registration count text view. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's
 * id, and those calls produce the concrete implementation. The non-deprecated overloads supply
 * DataBindingUtil's default component.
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

public abstract class BenefRegistrationReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DataNotFoundBinding dataNotFound;

  @NonNull
  public final LayoutSyncBinding layoutSync;

  @NonNull
  public final LinearLayout llReportRowContainer;

  @NonNull
  public final TextView tvNumOfReg;

  /**
   * _root is the layout root and _localFieldCount is the number of observed local fields the
   * subclass tracks.
   */
  protected BenefRegistrationReportLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataNotFoundBinding dataNotFound, LayoutSyncBinding layoutSync,
      LinearLayout llReportRowContainer, TextView tvNumOfReg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataNotFound = dataNotFound;
    this.layoutSync = layoutSync;
    this.llReportRowContainer = llReportRowContainer;
    this.tvNumOfReg = tvNumOfReg;
  }

  @NonNull
  public static BenefRegistrationReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so callers need not pass one; the overload that takes a
    // component is deprecated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefRegistrationReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching it to parent only
    // when attachToParent is true.
    return ViewDataBinding.<BenefRegistrationReportLayoutBinding>inflateInternal(inflater,  R.layout.benef_registration_report_layout, parent, attachToParent, component);
  }

  @NonNull
  public static BenefRegistrationReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefRegistrationReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, but with a null parent and no attaching.
    return ViewDataBinding.<BenefRegistrationReportLayoutBinding>inflateInternal(inflater,  R.layout.benef_registration_report_layout, null, false, component);
  }

  @NonNull
  public static BenefRegistrationReportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefRegistrationReportLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from benef_registration_report_layout, whose binding
    // type is this class.
    return (BenefRegistrationReportLayoutBinding)bind(component, view, R.layout.benef_registration_report_layout);
  }
}
