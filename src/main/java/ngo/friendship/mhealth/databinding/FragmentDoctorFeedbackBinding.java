package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ngo.friendship.mhealth.R;

/**
 * Abstract: the concrete object comes from ViewDataBinding, keyed by
 * R.layout.fragment_doctor_feedback.
 */
public abstract class FragmentDoctorFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReferralCenter;

  /**
   * Binding of an included layout, not a plain view.
   */
  @NonNull
  public final DataNotFoundBinding serviceItemNotFound;

  protected FragmentDoctorFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvReferralCenter, DataNotFoundBinding serviceItemNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReferralCenter = rvReferralCenter;
    this.serviceItemNotFound = serviceItemNotFound;
  }

  @NonNull
  public static FragmentDoctorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component. They behave the
    // same as the deprecated overloads called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * DataBindingComponent can always be obtained from {@link DataBindingUtil}.
   * This method is deprecated and an alternate public method without 'component' is
   * generated.
   */
  @Deprecated
  @NonNull
  public static FragmentDoctorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoctorFeedbackBinding>inflateInternal(inflater, R.layout.fragment_doctor_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * DataBindingComponent can always be obtained from {@link DataBindingUtil}.
   * This method is deprecated and an alternate public method without 'component' is
   * generated.
   */
  @Deprecated
  @NonNull
  public static FragmentDoctorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller adds getRoot() to a view tree itself.
    return ViewDataBinding.<FragmentDoctorFeedbackBinding>inflateInternal(inflater, R.layout.fragment_doctor_feedback, null, false, component);
  }

  @NonNull
  public static FragmentDoctorFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * DataBindingComponent can always be obtained from {@link DataBindingUtil}.
   * This method is deprecated and an alternate public method without 'component' is
   * generated.
   */
  @Deprecated
  @NonNull
  public static FragmentDoctorFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view tree inflated from fragment_doctor_feedback, because the
    // cast relies on that layout id.
    return (FragmentDoctorFeedbackBinding)bind(component, view, R.layout.fragment_doctor_feedback);
  }
}
