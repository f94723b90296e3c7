/*
 * View binding for one row of R.layout.health_care_report_row. The row is a LinearLayout root
 * holding three text views: care type, last month quantity and current month quantity. inflate
 * always inflates unattached, optionally adds the view to the parent itself, and then hands the
 * row root to bind. bind looks up each child by id in a fixed order. It returns a binding with all
 * three fields set, or throws naming the first id not found.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class HealthCareReportRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCareType;

  @NonNull
  public final TextView tvCurrentMonthQty;

  @NonNull
  public final TextView tvLastMonthQty;

  private HealthCareReportRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCareType,
      @NonNull TextView tvCurrentMonthQty, @NonNull TextView tvLastMonthQty) {
    this.rootView = rootView;
    this.tvCareType = tvCareType;
    this.tvCurrentMonthQty = tvCurrentMonthQty;
    this.tvLastMonthQty = tvLastMonthQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthCareReportRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the row's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthCareReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that inflate returns the row root rather than the parent, which
    // is the view bind needs. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.health_care_report_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthCareReportRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the null check. A break therefore leaves id naming the
    // view that was missing.
    missingId: {
      id = R.id.tv_care_type;
      TextView tvCareType = ViewBindings.findChildViewById(rootView, id);
      if (tvCareType == null) {
        break missingId;
      }

      id = R.id.tv_current_month_qty;
      TextView tvCurrentMonthQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonthQty == null) {
        break missingId;
      }

      id = R.id.tv_last_month_qty;
      TextView tvLastMonthQty = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonthQty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new HealthCareReportRowBinding((LinearLayout) rootView, tvCareType, tvCurrentMonthQty,
          tvLastMonthQty);
    }
    // For example, if tv_current_month_qty is absent, id holds that id and the message ends with
    // its full name in package:id/tv_current_month_qty form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
