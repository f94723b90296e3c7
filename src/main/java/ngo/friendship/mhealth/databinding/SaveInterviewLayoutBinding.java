/*
 * Declares the typed holder for save_interview_layout, exposing its six buttons as public final
 * fields. It also offers static inflate and bind entry points. Each overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the returned
 * object is the concrete subclass registered for that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(); the ones that take a component are
 * deprecated.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;
import ngo.friendship.mhealth.views.CardButton;

public abstract class SaveInterviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnBack;

  @NonNull
  public final CardButton btnCancelQuestion;

  @NonNull
  public final CardButton btnSaveQuestionAndCall;

  @NonNull
  public final AppButton btnSendData;

  @NonNull
  public final CardButton btnShowAnswer;

  @NonNull
  public final CardButton btnUploadQuestion;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the six buttons are
   * stored exactly as the subclass passes them.
   */
  protected SaveInterviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnBack, CardButton btnCancelQuestion, CardButton btnSaveQuestionAndCall,
      AppButton btnSendData, CardButton btnShowAnswer, CardButton btnUploadQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancelQuestion = btnCancelQuestion;
    this.btnSaveQuestionAndCall = btnSaveQuestionAndCall;
    this.btnSendData = btnSendData;
    this.btnShowAnswer = btnShowAnswer;
    this.btnUploadQuestion = btnUploadQuestion;
  }

  @NonNull
  public static SaveInterviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaveInterviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<SaveInterviewLayoutBinding>inflateInternal(inflater, R.layout.save_interview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SaveInterviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaveInterviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<SaveInterviewLayoutBinding>inflateInternal(inflater, R.layout.save_interview_layout, null, false, component);
  }

  @NonNull
  public static SaveInterviewLayoutBinding bind(@NonNull View view) {
    // Uses the default binding component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaveInterviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from save_interview_layout.
    return (SaveInterviewLayoutBinding)bind(component, view, R.layout.save_interview_layout);
  }
}
