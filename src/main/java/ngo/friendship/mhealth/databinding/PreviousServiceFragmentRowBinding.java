/*
 * Abstract data-binding base for one row of the previous_service_fragment_row layout. It exposes
 * the date and service-name TextViews and holds two bindable variables: a SavedInterviewInfo model
 * and a BasemHealthAdapter.OnClickListener callback. The subclass implements the setters so it can
 * mark the matching dirty bits, while the getters here just read the stored fields. The static
 * inflate and bind overloads all resolve through ViewDataBinding to this one layout id, using the
 * default component when none is given.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.adapter.BasemHealthAdapter;
import ngo.friendship.mhealth.model.SavedInterviewInfo;

public abstract class PreviousServiceFragmentRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Current row data. It is written only by the subclass's setModel and read when bindings run and
   * when the row is clicked.
   */
  @Bindable
  protected SavedInterviewInfo mModel;

  /**
   * Row click handler. It may stay null, in which case clicks are simply ignored by the subclass.
   */
  @Bindable
  protected BasemHealthAdapter.OnClickListener mCallback;

  protected PreviousServiceFragmentRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDate, TextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvServiceName = tvServiceName;
  }

  /**
   * Abstract so the implementation can flag the model as changed and request a rebind instead of
   * only storing it.
   */
  public abstract void setModel(@Nullable SavedInterviewInfo model);

  @Nullable
  public SavedInterviewInfo getModel() {
    return mModel;
  }

  /**
   * Implemented by the subclass, which records the change and requests a rebind.
   */
  public abstract void setCallback(@Nullable BasemHealthAdapter.OnClickListener callback);

  @Nullable
  public BasemHealthAdapter.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static PreviousServiceFragmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviousServiceFragmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the library inflater, which performs any attaching itself.
    return ViewDataBinding.<PreviousServiceFragmentRowBinding>inflateInternal(inflater, R.layout.previous_service_fragment_row, root, attachToRoot, component);
  }

  @NonNull
  public static PreviousServiceFragmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviousServiceFragmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviousServiceFragmentRowBinding>inflateInternal(inflater, R.layout.previous_service_fragment_row, null, false, component);
  }

  @NonNull
  public static PreviousServiceFragmentRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviousServiceFragmentRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from previous_service_fragment_row.
    return (PreviousServiceFragmentRowBinding)bind(component, view, R.layout.previous_service_fragment_row);
  }
}
