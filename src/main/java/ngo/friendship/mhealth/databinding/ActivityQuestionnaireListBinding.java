/*
 * Declares typed handles for the questionnaire list screen: an included sync layout's binding and
 * a RecyclerView. It also supplies static inflate and bind entry points for
 * R.layout.activity_questionnaire_list. Every overload ends in ViewDataBinding, passing
 * DataBindingUtil's default component when the caller gives none. The base class builds the
 * concrete binding that fills the two fields.
 */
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

public abstract class ActivityQuestionnaireListBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final LayoutSyncBinding layoutSync;

  @NonNull
  public final RecyclerView rvQuestionnaire;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityQuestionnaireListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSyncBinding layoutSync, RecyclerView rvQuestionnaire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSync = layoutSync;
    this.rvQuestionnaire = rvQuestionnaire;
  }

  @NonNull
  public static ActivityQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently set as default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionnaireListBinding>inflateInternal(inflater, R.layout.activity_questionnaire_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityQuestionnaireListBinding>inflateInternal(inflater, R.layout.activity_questionnaire_list, null, false, component);
  }

  public static ActivityQuestionnaireListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionnaireListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id passed is this class's layout.
    return (ActivityQuestionnaireListBinding)bind(component, view, R.layout.activity_questionnaire_list);
  }
}
