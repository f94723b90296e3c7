/*
 * Declares the typed fields of the report screen: a search button, a date field, a row container,
 * a message view and a nested not-found binding. Every inflate and bind overload hands the
 * hqi_report_layout id to the data binding library. The library builds the concrete subclass,
 * which fills these fields through the protected constructor.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public abstract class HqiReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etFromDate;

  /**
   * Holds another layout's binding instead of a plain view; that layout's views are reached
   * through this object.
   */
  @NonNull
  public final DataNotFoundBinding itemNotFound;

  @NonNull
  public final LinearLayout llReportRowContainer;

  @NonNull
  public final TextView tvMessage;

  /**
   * Each argument is stored once; the subclass passes null for itemNotFound when its view is
   * absent.
   */
  protected HqiReportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSearch, EditText etFromDate, DataNotFoundBinding itemNotFound, LinearLayout llReportRowContainer, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etFromDate = etFromDate;
    this.itemNotFound = itemNotFound;
    this.llReportRowContainer = llReportRowContainer;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static HqiReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HqiReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HqiReportLayoutBinding>inflateInternal(inflater, R.layout.hqi_report_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HqiReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HqiReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view starts detached.
    return ViewDataBinding.<HqiReportLayoutBinding>inflateInternal(inflater, R.layout.hqi_report_layout, null, false, component);
  }

  public static HqiReportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HqiReportLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from hqi_report_layout.
    return (HqiReportLayoutBinding)bind(component, view, R.layout.hqi_report_layout);
  }
}
