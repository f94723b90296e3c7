/*
 * Abstract data binding for the household list screen in R.layout.household_list_activity. It
 * exposes the tab bar, list, progress bar, empty-state panel and sync label as final view fields.
 * It also holds a bindable HouseholdViewModel that HouseholdListActivityBindingImpl observes.
 * setViewModel is abstract so the subclass can flag the model dirty and schedule a rebind, while
 * getViewModel simply returns the stored reference. The static inflate and bind overloads pass
 * this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil's default component when none is given.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.household.HouseholdViewModel;

public abstract class HouseholdListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar idPBLoading;

  @NonNull
  public final ImageView ivMhealth;

  @NonNull
  public final LinearLayout llTabActive;

  @NonNull
  public final LinearLayout llTabDeactive;

  @NonNull
  public final LinearLayout llTabView;

  @NonNull
  public final ImageView mdiDeactive;

  @NonNull
  public final ImageView mdiTabActive;

  @NonNull
  public final RecyclerView rvService;

  /**
   * Panel whose visibility the subclass drives from the view model's dataNotFound value on every
   * binding pass.
   */
  @NonNull
  public final ConstraintLayout serviceNotFound;

  @NonNull
  public final TextView tvDeactive;

  @NonNull
  public final TextView tvHHSync;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvTabActive;

  /**
   * Written only by the subclass's setViewModel and read in its executeBindings. It is null until
   * a model is set.
   */
  @Bindable
  protected HouseholdViewModel mViewModel;

  protected HouseholdListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar idPBLoading, ImageView ivMhealth,
      LinearLayout llTabActive, LinearLayout llTabDeactive, LinearLayout llTabView,
      ImageView mdiDeactive, ImageView mdiTabActive, RecyclerView rvService,
      ConstraintLayout serviceNotFound, TextView tvDeactive, TextView tvHHSync, TextView tvNotFound,
      TextView tvTabActive) {
    // The subclass passes 1 here, which is the single LiveData slot it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.idPBLoading = idPBLoading;
    this.ivMhealth = ivMhealth;
    this.llTabActive = llTabActive;
    this.llTabDeactive = llTabDeactive;
    this.llTabView = llTabView;
    this.mdiDeactive = mdiDeactive;
    this.mdiTabActive = mdiTabActive;
    this.rvService = rvService;
    this.serviceNotFound = serviceNotFound;
    this.tvDeactive = tvDeactive;
    this.tvHHSync = tvHHSync;
    this.tvNotFound = tvNotFound;
    this.tvTabActive = tvTabActive;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. Passing null is allowed
   * and leaves the empty-state visibility fed with a null value.
   */
  public abstract void setViewModel(@Nullable HouseholdViewModel viewModel);

  @Nullable
  public HouseholdViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static HouseholdListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which must supply BindingUtil or the subclass
    // constructor fails.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseholdListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the screen is added to root, and the return value is still this
    // layout's binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseholdListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the screen layout and lets the library create the binding for it.
    return ViewDataBinding.<HouseholdListActivityBinding>inflateInternal(inflater, R.layout.household_list_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HouseholdListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout_ attributes on the screen's root element are not resolved against
    // any container.
    return ViewDataBinding.<HouseholdListActivityBinding>inflateInternal(inflater, R.layout.household_list_activity, null, false, component);
  }

  @NonNull
  public static HouseholdListActivityBinding bind(@NonNull View view) {
    // Binds an already inflated household list view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseholdListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout to the abstract binding type.
    return (HouseholdListActivityBinding)bind(component, view, R.layout.household_list_activity);
  }
}
