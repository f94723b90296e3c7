/*
 * Declares the typed holder for schedule_layout, exposing a search button and a household-number
 * field as public final fields. It also exposes a nested LayoutSyncBinding for an included sync
 * section and two LinearLayout containers. The static inflate and bind overloads all pass this
 * layout's id to ViewDataBinding, which returns the subclass registered for the layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(); the ones taking a component are
 * deprecated.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

public abstract class ScheduleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnSearch;

  @NonNull
  public final EditText etHhNumber;

  @NonNull
  public final LayoutSyncBinding layoutSync;

  @NonNull
  public final LinearLayout llScheduleRowContainer;

  @NonNull
  public final LinearLayout llSerach;

  /**
   * Fields are stored as the subclass passes them; layoutSync is itself a binding object, not a
   * plain view.
   */
  protected ScheduleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnSearch, EditText etHhNumber, LayoutSyncBinding layoutSync,
      LinearLayout llScheduleRowContainer, LinearLayout llSerach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etHhNumber = etHhNumber;
    this.layoutSync = layoutSync;
    this.llScheduleRowContainer = llScheduleRowContainer;
    this.llSerach = llSerach;
  }

  @NonNull
  public static ScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ScheduleLayoutBinding>inflateInternal(inflater, R.layout.schedule_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ScheduleLayoutBinding>inflateInternal(inflater, R.layout.schedule_layout, null, false, component);
  }

  @NonNull
  public static ScheduleLayoutBinding bind(@NonNull View view) {
    // Uses the default binding component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from schedule_layout.
    return (ScheduleLayoutBinding)bind(component, view, R.layout.schedule_layout);
  }
}
