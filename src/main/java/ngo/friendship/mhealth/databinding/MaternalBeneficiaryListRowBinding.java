/*
 * Holds typed references to one row of the maternal beneficiary list: an ImageView and six
 * TextViews under a LinearLayout root. inflate builds the row tree, optionally attaches it, and
 * passes it to bind. bind looks up each child by id and constructs the binding only when all seven
 * are present, so every public field is non-null on a returned instance. Filling the row with data
 * is left to the caller.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class MaternalBeneficiaryListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBenef;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEdd;

  @NonNull
  public final TextView tvHhNumber;

  @NonNull
  public final TextView tvLastRiskFactor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so rows are only built by bind after each of the seven views has been found.
   */
  private MaternalBeneficiaryListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBenef, @NonNull TextView tvDate, @NonNull TextView tvEdd,
      @NonNull TextView tvHhNumber, @NonNull TextView tvLastRiskFactor, @NonNull TextView tvName,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivBenef = ivBenef;
    this.tvDate = tvDate;
    this.tvEdd = tvEdd;
    this.tvHhNumber = tvHhNumber;
    this.tvLastRiskFactor = tvLastRiskFactor;
    this.tvName = tvName;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaternalBeneficiaryListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaternalBeneficiaryListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without the row being attached here. attachToParent
    // set to true needs a non-null parent, because addView follows.
    View root = inflater.inflate(R.layout.maternal_beneficiary_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaternalBeneficiaryListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves id on that view and jumps past the return. Example: if
    // tv_last_risk_factor is missing, the four lookups before it succeed, and the exception names
    // R.id.tv_last_risk_factor.
    missingId: {
      id = R.id.iv_benef;
      ImageView ivBenef = ViewBindings.findChildViewById(rootView, id);
      if (ivBenef == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_edd;
      TextView tvEdd = ViewBindings.findChildViewById(rootView, id);
      if (tvEdd == null) {
        break missingId;
      }

      id = R.id.tv_hh_number;
      TextView tvHhNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHhNumber == null) {
        break missingId;
      }

      id = R.id.tv_last_risk_factor;
      TextView tvLastRiskFactor = ViewBindings.findChildViewById(rootView, id);
      if (tvLastRiskFactor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast requires the row's root view to be a LinearLayout; any other root throws
      // ClassCastException.
      return new MaternalBeneficiaryListRowBinding((LinearLayout) rootView, ivBenef, tvDate, tvEdd,
          tvHhNumber, tvLastRiskFactor, tvName, tvWeek);
    }
    // Converts the failing id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
