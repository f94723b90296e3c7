/*
 * Declares the typed holder for service_item_row. It exposes two icon views, an ImageView and an
 * MdiTextView, plus TextViews for the service name and number. The fields are set once in the
 * constructor and are not tied to any bindable variable. The static inflate and bind overloads
 * pass this layout's id to ViewDataBinding, which returns the subclass registered for that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(); the ones taking a
 * component are deprecated.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.MdiTextView;

public abstract class ServiceItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imQuestionnaireIcon;

  @NonNull
  public final MdiTextView tvQuestionnaireIcon;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceNo;

  /**
   * Views are stored as the subclass passes them, in the order the parameters are declared.
   */
  protected ServiceItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imQuestionnaireIcon, MdiTextView tvQuestionnaireIcon, TextView tvServiceName,
      TextView tvServiceNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imQuestionnaireIcon = imQuestionnaireIcon;
    this.tvQuestionnaireIcon = tvQuestionnaireIcon;
    this.tvServiceName = tvServiceName;
    this.tvServiceNo = tvServiceNo;
  }

  @NonNull
  public static ServiceItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<ServiceItemRowBinding>inflateInternal(inflater, R.layout.service_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ServiceItemRowBinding>inflateInternal(inflater, R.layout.service_item_row, null, false, component);
  }

  @NonNull
  public static ServiceItemRowBinding bind(@NonNull View view) {
    // Uses the default binding component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from service_item_row.
    return (ServiceItemRowBinding)bind(component, view, R.layout.service_item_row);
  }
}
