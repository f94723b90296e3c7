/*
 * Declares typed references for the activity_doctor_feedback layout in a data-binding setup. These
 * are mostly views, plus layoutSync, which is the binding of an included layout rather than a
 * View. The static inflate and bind overloads forward, with the default or a given component, to
 * ViewDataBinding.inflateInternal or bind. Those produce the concrete subclass that fills every
 * final field through the protected constructor.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.MdiTextView;

public abstract class ActivityDoctorFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fvNotification;

  @NonNull
  public final HorizontalScrollView hscView;

  /**
   * Unlike the other fields, this holds a nested binding object. Views inside the included layout
   * are reached through it, not directly from this class.
   */
  @NonNull
  public final LayoutSyncBinding layoutSync;

  @NonNull
  public final LinearLayout llSentDoctorFeedback;

  @NonNull
  public final LinearLayout llTabDoctorFeedback;

  @NonNull
  public final LinearLayout llTabView;

  @NonNull
  public final MdiTextView mdiTabDoctorFeedback;

  @NonNull
  public final MdiTextView mdiTabSentDoctorFeedback;

  @NonNull
  public final TextView tvTabDoctorFeedback;

  @NonNull
  public final TextView tvTabSentDoctorFeedback;

  /**
   * The subclass must pass arguments in this order. There are pairs of same-typed parameters
   * (three LinearLayout, two MdiTextView, two TextView), so a swap would compile and then bind the
   * wrong view.
   */
  protected ActivityDoctorFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fvNotification, HorizontalScrollView hscView,
      LayoutSyncBinding layoutSync, LinearLayout llSentDoctorFeedback,
      LinearLayout llTabDoctorFeedback, LinearLayout llTabView,
      MdiTextView mdiTabDoctorFeedback, MdiTextView mdiTabSentDoctorFeedback,
      TextView tvTabDoctorFeedback, TextView tvTabSentDoctorFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fvNotification = fvNotification;
    this.hscView = hscView;
    this.layoutSync = layoutSync;
    this.llSentDoctorFeedback = llSentDoctorFeedback;
    this.llTabDoctorFeedback = llTabDoctorFeedback;
    this.llTabView = llTabView;
    this.mdiTabDoctorFeedback = mdiTabDoctorFeedback;
    this.mdiTabSentDoctorFeedback = mdiTabSentDoctorFeedback;
    this.tvTabDoctorFeedback = tvTabDoctorFeedback;
    this.tvTabSentDoctorFeedback = tvTabSentDoctorFeedback;
  }

  @NonNull
  public static ActivityDoctorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorFeedbackBinding>inflateInternal(inflater, R.layout.activity_doctor_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<ActivityDoctorFeedbackBinding>inflateInternal(inflater, R.layout.activity_doctor_feedback, null, false, component);
  }

  public static ActivityDoctorFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from activity_doctor_feedback, because ViewDataBinding.bind
    // picks the binding class by that layout id.
    return (ActivityDoctorFeedbackBinding)bind(component, view, R.layout.activity_doctor_feedback);
  }
}
