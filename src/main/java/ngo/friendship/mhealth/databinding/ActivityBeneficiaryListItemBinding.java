/*
 * Declares the typed handle for the activity_beneficiary_list_item data-binding layout: ten view
 * fields, a Beneficiary model and a click callback as bindable variables, and static inflate and
 * bind entry points. The setters are abstract and the getters only return the stored fields. What
 * happens when a variable is set is therefore decided by a concrete subclass such as
 * ActivityBeneficiaryListItemBindingImpl.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.adapter.BasemHealthAdapter;
import ngo.friendship.mhealth.model.Beneficiary;

public abstract class ActivityBeneficiaryListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView cvBeneficiary;

  @NonNull
  public final MaterialCheckBox cvCheck;

  @NonNull
  public final ImageView ivBeneficiary;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvAgeGender;

  @NonNull
  public final TextView tvBenefName;

  @NonNull
  public final TextView tvBeneficiaryCode;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvServiceType;

  @Bindable
  protected Beneficiary mModel;

  /**
   * May stay null; the subclass then ignores clicks instead of failing.
   */
  @Bindable
  protected BasemHealthAdapter.OnClickListener mCallback;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views arrive
   * already looked up, so this base class only stores them.
   */
  protected ActivityBeneficiaryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, CardView cvBeneficiary,
      MaterialCheckBox cvCheck, ImageView ivBeneficiary, LinearLayout llBody, TextView tvAgeGender,
      TextView tvBenefName, TextView tvBeneficiaryCode, TextView tvDateTime,
      TextView tvServiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.cvBeneficiary = cvBeneficiary;
    this.cvCheck = cvCheck;
    this.ivBeneficiary = ivBeneficiary;
    this.llBody = llBody;
    this.tvAgeGender = tvAgeGender;
    this.tvBenefName = tvBenefName;
    this.tvBeneficiaryCode = tvBeneficiaryCode;
    this.tvDateTime = tvDateTime;
    this.tvServiceType = tvServiceType;
  }

  /**
   * The implementation in this document stores the value, marks it dirty and requests a rebind, so
   * views change on a later binding pass and not during this call.
   */
  public abstract void setModel(@Nullable Beneficiary model);

  @Nullable
  public Beneficiary getModel() {
    return mModel;
  }

  public abstract void setCallback(@Nullable BasemHealthAdapter.OnClickListener callback);

  @Nullable
  public BasemHealthAdapter.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ActivityBeneficiaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeneficiaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it; the explicit
    // type argument gives the caller this class without a cast.
    return ViewDataBinding.<ActivityBeneficiaryListItemBinding>inflateInternal(inflater, R.layout.activity_beneficiary_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeneficiaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeneficiaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBeneficiaryListItemBinding>inflateInternal(inflater, R.layout.activity_beneficiary_list_item, null, false, component);
  }

  /**
   * Binds to an existing view that must have been inflated from activity_beneficiary_list_item;
   * the layout id passed below selects which binding is built for that view.
   */
  @NonNull
  public static ActivityBeneficiaryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeneficiaryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBeneficiaryListItemBinding)bind(component, view, R.layout.activity_beneficiary_list_item);
  }
}
