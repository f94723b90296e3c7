/*
 * Typed handle on the service_questionnaire_item_row layout. It exposes the icon MdiTextView and
 * the title TextView and supplies inflate and bind factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id and each bind overload in
 * ViewDataBinding.bind, and both return the concrete binding that fills the two fields. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), the one the app installs.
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
import ngo.friendship.mhealth.views.MdiTextView;

import ngo.friendship.mhealth.R;

public abstract class ServiceQuestionnaireItemRowBinding extends ViewDataBinding {
  @NonNull
  public final MdiTextView tvQuestionnaireIcon;

  @NonNull
  public final TextView tvQuestionnaireTitle;

  /**
   * The concrete binding passes views it has already found by id; the fields are final and marked
   * non-null.
   */
  protected ServiceQuestionnaireItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount, MdiTextView tvQuestionnaireIcon, TextView tvQuestionnaireTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestionnaireIcon = tvQuestionnaireIcon;
    this.tvQuestionnaireTitle = tvQuestionnaireTitle;
  }

  @NonNull
  public static ServiceQuestionnaireItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceQuestionnaireItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root immediately; with false, root only supplies
    // layout parameters, as list adapters need.
    return ViewDataBinding.<ServiceQuestionnaireItemRowBinding>inflateInternal(inflater, R.layout.service_questionnaire_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceQuestionnaireItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceQuestionnaireItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceQuestionnaireItemRowBinding>inflateInternal(inflater, R.layout.service_questionnaire_item_row, null, false, component);
  }

  public static ServiceQuestionnaireItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceQuestionnaireItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is this layout's root; DataBindingUtil.bind decides which binding
    // class to build.
    return (ServiceQuestionnaireItemRowBinding)bind(component, view, R.layout.service_questionnaire_item_row);
  }
}
