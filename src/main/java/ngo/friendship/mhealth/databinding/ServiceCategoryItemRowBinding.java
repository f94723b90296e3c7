/*
 * Declares the typed holder for service_category_item_row: a CardButton icon, a service-name
 * TextView and two bindable variables. The variables are a QuestionnaireCategoryInfo model and a
 * BasemHealthAdapter.OnClickListener callback. Setters are abstract, so the subclass decides how a
 * new value marks the binding dirty and refreshes views. Getters simply return the last value set.
 * The static inflate and bind overloads pass this layout's id to ViewDataBinding, using the
 * default component unless the deprecated overloads receive one.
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
import ngo.friendship.mhealth.model.QuestionnaireCategoryInfo;
import ngo.friendship.mhealth.views.CardButton;

public abstract class ServiceCategoryItemRowBinding extends ViewDataBinding {
  @NonNull
  public final CardButton btnIcon;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Last model set through setModel; read when bindings run and when the row is clicked.
   */
  @Bindable
  protected QuestionnaireCategoryInfo mModel;

  /**
   * Last callback set through setCallback; may be null, in which case clicks do nothing.
   */
  @Bindable
  protected BasemHealthAdapter.OnClickListener mCallback;

  protected ServiceCategoryItemRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardButton btnIcon, TextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIcon = btnIcon;
    this.tvServiceName = tvServiceName;
  }

  /**
   * Implementations must store the model and schedule a rebind so the name text follows it.
   */
  public abstract void setModel(@Nullable QuestionnaireCategoryInfo model);

  @Nullable
  public QuestionnaireCategoryInfo getModel() {
    return mModel;
  }

  /**
   * Implementations must store the callback; it is read at click time rather than copied into a
   * view.
   */
  public abstract void setCallback(@Nullable BasemHealthAdapter.OnClickListener callback);

  @Nullable
  public BasemHealthAdapter.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ServiceCategoryItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceCategoryItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<ServiceCategoryItemRowBinding>inflateInternal(inflater, R.layout.service_category_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceCategoryItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceCategoryItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, which suits adapters that attach rows themselves.
    return ViewDataBinding.<ServiceCategoryItemRowBinding>inflateInternal(inflater, R.layout.service_category_item_row, null, false, component);
  }

  @NonNull
  public static ServiceCategoryItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceCategoryItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from service_category_item_row.
    return (ServiceCategoryItemRowBinding)bind(component, view, R.layout.service_category_item_row);
  }
}
