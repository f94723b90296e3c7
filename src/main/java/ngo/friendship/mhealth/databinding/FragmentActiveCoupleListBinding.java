/*
 * Declares non-null references to the five id-tagged views of the fragment_active_couple_list
 * layout, plus the static methods that inflate or bind it. The protected constructor only stores
 * the views the subclass chooses. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those overloads pass
 * R.layout.fragment_active_couple_list, so ViewDataBinding returns the concrete subclass.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

public abstract class FragmentActiveCoupleListBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnSearch;

  @NonNull
  public final EditText etHhNumber;

  @NonNull
  public final FloatingActionButton fabCouple;

  @NonNull
  public final LinearLayout llSerach;

  @NonNull
  public final ListView lvHouseholdList;

  /**
   * The subclass fills these parameters from its slots: slot 3 as btnSearch, 2 as etHhNumber, 5 as
   * fabCouple, 1 as llSerach and 4 as lvHouseholdList.
   */
  protected FragmentActiveCoupleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnSearch, EditText etHhNumber,
      FloatingActionButton fabCouple, LinearLayout llSerach, ListView lvHouseholdList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etHhNumber = etHhNumber;
    this.fabCouple = fabCouple;
    this.llSerach = llSerach;
    this.lvHouseholdList = lvHouseholdList;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentActiveCoupleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveCoupleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveCoupleListBinding>inflateInternal(inflater, R.layout.fragment_active_couple_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveCoupleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveCoupleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached until the caller attaches getRoot().
    return ViewDataBinding.<FragmentActiveCoupleListBinding>inflateInternal(inflater, R.layout.fragment_active_couple_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_active_couple_list, supplying the default
   * component.
   */
  public static FragmentActiveCoupleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveCoupleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActiveCoupleListBinding)bind(component, view, R.layout.fragment_active_couple_list);
  }
}
