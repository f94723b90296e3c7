/*
 * Declares the data-binding holder for questionnaire_row, exposing a CardButton and a TextView as
 * final fields while a concrete subclass does the view lookup. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and both bind overloads in the inherited bind, all keyed by
 * R.layout.questionnaire_row. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.CardButton;

public abstract class QuestionnaireRowBinding extends ViewDataBinding {
  @NonNull
  public final CardButton btnIcon;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount goes to ViewDataBinding to
   * size its tracking of observable fields.
   */
  protected QuestionnaireRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardButton btnIcon, TextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIcon = btnIcon;
    this.tvServiceName = tvServiceName;
  }

  @NonNull
  public static QuestionnaireRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to the library rather than handled here with a separate
    // addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionnaireRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionnaireRowBinding>inflateInternal(inflater, R.layout.questionnaire_row, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionnaireRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionnaireRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return ViewDataBinding.<QuestionnaireRowBinding>inflateInternal(inflater, R.layout.questionnaire_row, null, false, component);
  }

  public static QuestionnaireRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionnaireRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited three-argument bind for this layout id and casts the result to
    // this type.
    return (QuestionnaireRowBinding)bind(component, view, R.layout.questionnaire_row);
  }
}
