/*
 * Gives typed access to the report screen's views without data binding: a search button, two date
 * fields, header and content TableLayouts, and an included custom toolbar. inflate always inflates
 * detached, attaches afterwards if asked, then hands the root to bind. bind looks up each child by
 * id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class ActivityReportviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final TableLayout reportContainer;

  @NonNull
  public final TableLayout reportHeader;

  @NonNull
  public final CustomToolbarBinding toolbar;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private ActivityReportviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch, @NonNull EditText etFromDate, @NonNull EditText etToDate, @NonNull TableLayout reportContainer, @NonNull TableLayout reportHeader, @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.reportContainer = reportContainer;
    this.reportHeader = reportHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent.addView is called, so parent must then be non-null or a
    // NullPointerException follows.
    View root = inflater.inflate(R.layout.activity_reportview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportviewBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_from_date;
      EditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.et_to_date;
      EditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.report_container;
      TableLayout reportContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportContainer == null) {
        break missingId;
      }

      id = R.id.report_header;
      TableLayout reportHeader = ViewBindings.findChildViewById(rootView, id);
      if (reportHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an include, so its root is found as a plain View and wrapped by
      // CustomToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityReportviewBinding((LinearLayout) rootView, btnSearch, etFromDate, etToDate, reportContainer, reportHeader, binding_toolbar);
    }
    // Example: if et_to_date is absent, the block breaks with id equal to R.id.et_to_date, and the
    // message ends in its full resource name, in the form package:id/et_to_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
