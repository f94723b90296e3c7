/*
 * Binds the beneficiary dashboard layout under a RelativeLayout root: a LineChart, a spinner, an
 * activities container and two summary text views. Both inflate overloads end in bind. bind looks
 * up the five views in field order and either returns the binding or throws with the resource name
 * of the first missing one.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import ngo.friendship.mhealth.R;

public final class BeneficiaryDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A chart view from the MPAndroidChart library; this class only holds the reference and sets no
   * data or styling on it.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llActivities;

  @NonNull
  public final Spinner spinnerGraph;

  @NonNull
  public final TextView tvActiveFrom;

  @NonNull
  public final TextView tvTotalService;

  private BeneficiaryDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart lineChart, @NonNull LinearLayout llActivities,
      @NonNull Spinner spinnerGraph, @NonNull TextView tvActiveFrom,
      @NonNull TextView tvTotalService) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.llActivities = llActivities;
    this.spinnerGraph = spinnerGraph;
    this.tvActiveFrom = tvActiveFrom;
    this.tvTotalService = tvTotalService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeneficiaryDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeneficiaryDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and addView attaches afterwards, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.beneficiary_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeneficiaryDashboardBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.lineChart;
      // findChildViewById searches beneath the root, so the root view itself never satisfies one
      // of these ids.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.llActivities;
      LinearLayout llActivities = ViewBindings.findChildViewById(rootView, id);
      if (llActivities == null) {
        break missingId;
      }

      id = R.id.spinnerGraph;
      Spinner spinnerGraph = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGraph == null) {
        break missingId;
      }

      id = R.id.tvActiveFrom;
      TextView tvActiveFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveFrom == null) {
        break missingId;
      }

      id = R.id.tvTotalService;
      TextView tvTotalService = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalService == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new BeneficiaryDashboardBinding((RelativeLayout) rootView, lineChart, llActivities,
          spinnerGraph, tvActiveFrom, tvTotalService);
    }
    // Only the first missing id reaches the message. For example, with both spinnerGraph and
    // tvTotalService absent, the exception names spinnerGraph, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
