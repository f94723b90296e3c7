/*
 * Declares the data-binding type for the epi_eligible_layout layout, exposing a RecyclerView of
 * beneficiaries and a TextView for a missed reason. The class is abstract: its inflate and bind
 * methods delegate to ViewDataBinding with the layout id, and the data binding library supplies
 * the concrete instance. Overloads without a component use DataBindingUtil's default component,
 * while those taking a component are deprecated.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ngo.friendship.mhealth.R;

public abstract class EpiEligibleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBeneficiaryList;

  @NonNull
  public final TextView tvMissedReason;

  /**
   * The first three arguments go straight to ViewDataBinding; the two views are stored as final
   * fields for callers.
   */
  protected EpiEligibleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBeneficiaryList, TextView tvMissedReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBeneficiaryList = rvBeneficiaryList;
    this.tvMissedReason = tvMissedReason;
  }

  @NonNull
  public static EpiEligibleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component set on DataBindingUtil, which may be null when none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpiEligibleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal handles inflating, optional attaching to parent, and creating the binding
    // for R.layout.epi_eligible_layout.
    return ViewDataBinding.<EpiEligibleLayoutBinding>inflateInternal(inflater, R.layout.epi_eligible_layout, parent, attachToParent, component);
  }

  @NonNull
  public static EpiEligibleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpiEligibleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<EpiEligibleLayoutBinding>inflateInternal(inflater, R.layout.epi_eligible_layout, null, false, component);
  }

  @NonNull
  public static EpiEligibleLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated epi_eligible_layout view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpiEligibleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns a general binding for this layout id, which is cast to this
    // type.
    return (EpiEligibleLayoutBinding)bind(component, view, R.layout.epi_eligible_layout);
  }
}
