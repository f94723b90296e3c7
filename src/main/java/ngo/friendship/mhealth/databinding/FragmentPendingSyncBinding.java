/*
 * Declares the views of the fragment_pending_sync layout for the data binding library. These are
 * two date fields, a search button, a select-all check box, a RecyclerView and an included
 * not-found layout exposed as its own DataNotFoundBinding. Inflation and binding go through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout id, and the library
 * supplies the concrete subclass that fills these fields. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import ngo.friendship.mhealth.R;

public abstract class FragmentPendingSyncBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final MaterialCheckBox cvCheckAll;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final LinearLayout llDateSearch;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView rvService;

  /**
   * Holds the included layout's binding, so its views are reached through this object rather than
   * looked up by id.
   */
  @NonNull
  public final DataNotFoundBinding serviceItemNotFound;

  protected FragmentPendingSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, MaterialCheckBox cvCheckAll, EditText etFromDate, EditText etToDate,
      LinearLayout llDateSearch, LinearLayout llSelectAll, RecyclerView rvService,
      DataNotFoundBinding serviceItemNotFound) {
    // Hands the component, root and observed-field count to ViewDataBinding first. Each field then
    // keeps the view the subclass passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.cvCheckAll = cvCheckAll;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.llDateSearch = llDateSearch;
    this.llSelectAll = llSelectAll;
    this.rvService = rvService;
    this.serviceItemNotFound = serviceItemNotFound;
  }

  @NonNull
  public static FragmentPendingSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPendingSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPendingSyncBinding>inflateInternal(inflater, R.layout.fragment_pending_sync, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPendingSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPendingSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the layout root is returned detached.
    return ViewDataBinding.<FragmentPendingSyncBinding>inflateInternal(inflater, R.layout.fragment_pending_sync, null, false, component);
  }

  public static FragmentPendingSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @Deprecated
  public static FragmentPendingSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that ViewDataBinding.bind resolves for this layout id.
    return (FragmentPendingSyncBinding)bind(component, view, R.layout.fragment_pending_sync);
  }
}
