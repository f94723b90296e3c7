/*
 * Gives typed access to the views of activity_service_list_item, plus two bindable variables: a
 * SavedInterviewInfo model and a BasemHealthAdapter.OnClickListener callback. The setters are
 * abstract so the concrete binding can mark its state dirty and schedule a rebind. The getters
 * here simply return whatever was last stored in mModel and mCallback, and both are null until
 * set. The static inflate and bind factories go through ViewDataBinding, which creates the
 * concrete binding for the layout id.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import ngo.friendship.mhealth.model.SavedInterviewInfo;

public abstract class ActivityServiceListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView cvBeneficiary;

  @NonNull
  public final MaterialCheckBox cvCheck;

  @NonNull
  public final ImageView ivBeneficiary;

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

  /**
   * Last model passed to setModel. getModel returns it and the subclass reads it.
   */
  @Bindable
  protected SavedInterviewInfo mModel;

  /**
   * Last listener passed to setCallback. The subclass reads it when the row is clicked, and a null
   * value means the click is ignored.
   */
  @Bindable
  protected BasemHealthAdapter.OnClickListener mCallback;

  /**
   * Stores each located view in its final field; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityServiceListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, CardView cvBeneficiary,
      MaterialCheckBox cvCheck, ImageView ivBeneficiary, TextView tvAgeGender,
      TextView tvBenefName, TextView tvBeneficiaryCode, TextView tvDateTime,
      TextView tvServiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.cvBeneficiary = cvBeneficiary;
    this.cvCheck = cvCheck;
    this.ivBeneficiary = ivBeneficiary;
    this.tvAgeGender = tvAgeGender;
    this.tvBenefName = tvBenefName;
    this.tvBeneficiaryCode = tvBeneficiaryCode;
    this.tvDateTime = tvDateTime;
    this.tvServiceType = tvServiceType;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable SavedInterviewInfo model);

  @Nullable
  public SavedInterviewInfo getModel() {
    return mModel;
  }

  /**
   * Implementations store the listener and request a rebind; null is accepted.
   */
  public abstract void setCallback(@Nullable BasemHealthAdapter.OnClickListener callback);

  @Nullable
  public BasemHealthAdapter.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ActivityServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the parentless variant below, which passes
    // null and false.
    return ViewDataBinding.<ActivityServiceListItemBinding>inflateInternal(inflater, R.layout.activity_service_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceListItemBinding>inflateInternal(inflater, R.layout.activity_service_list_item, null, false, component);
  }

  @NonNull
  public static ActivityServiceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (ActivityServiceListItemBinding)bind(component, view, R.layout.activity_service_list_item);
  }
}
