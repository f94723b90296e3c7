/*
 * Declares the typed text views of the household personal-info screen plus a bindable Household
 * model, and the static entry points that build the binding. The inflate and bind overloads pass
 * the household_personal_info layout id to the data binding library, which creates the concrete
 * subclass. That subclass stores the model in its setModel, and getModel reads it back.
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
import ngo.friendship.mhealth.model.Household;

import ngo.friendship.mhealth.R;

public abstract class HouseholdPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvElectricity;

  @NonNull
  public final TextView tvHhCharacter;

  @NonNull
  public final TextView tvHhSanitaryLatrine;

  @NonNull
  public final TextView tvHhTubewell;

  @NonNull
  public final TextView tvMonthlyFamilyExpenditure;

  @NonNull
  public final TextView tvMonthlyFamilyIncome;

  @NonNull
  public final TextView tvRegDate;

  /**
   * Null until setModel runs; the subclass writes it, and getModel returns the same reference.
   */
  @Bindable
  protected Household mModel;

  protected HouseholdPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvElectricity, TextView tvHhCharacter, TextView tvHhSanitaryLatrine, TextView tvHhTubewell, TextView tvMonthlyFamilyExpenditure, TextView tvMonthlyFamilyIncome, TextView tvRegDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvElectricity = tvElectricity;
    this.tvHhCharacter = tvHhCharacter;
    this.tvHhSanitaryLatrine = tvHhSanitaryLatrine;
    this.tvHhTubewell = tvHhTubewell;
    this.tvMonthlyFamilyExpenditure = tvMonthlyFamilyExpenditure;
    this.tvMonthlyFamilyIncome = tvMonthlyFamilyIncome;
    this.tvRegDate = tvRegDate;
  }

  /**
   * Implemented by the concrete subclass, which also flags a rebind and notifies listeners of the
   * change.
   */
  public abstract void setModel(@Nullable Household model);

  @Nullable
  public Household getModel() {
    // Returns whatever was last passed to setModel, which may be null.
    return mModel;
  }

  @NonNull
  public static HouseholdPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseholdPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HouseholdPersonalInfoBinding>inflateInternal(inflater, R.layout.household_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static HouseholdPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseholdPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view is created detached.
    return ViewDataBinding.<HouseholdPersonalInfoBinding>inflateInternal(inflater, R.layout.household_personal_info, null, false, component);
  }

  public static HouseholdPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseholdPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from household_personal_info.
    return (HouseholdPersonalInfoBinding)bind(component, view, R.layout.household_personal_info);
  }
}
