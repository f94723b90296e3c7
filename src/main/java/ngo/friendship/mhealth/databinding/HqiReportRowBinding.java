/*
 * Wraps the hqi_report_row layout in a holder with typed fields. `inflate` builds the view tree
 * from the layout resource. `bind` then looks up each of the seven required children by id and
 * creates the holder only when every one is found. The root must be a `LinearLayout`, because
 * `bind` casts it. Callers read the children through the public final fields and the root through
 * `getRoot`.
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

public final class HqiReportRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llEntry;

  @NonNull
  public final TextView tvBencMark;

  @NonNull
  public final TextView tvCareType;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSerial;

  private HqiReportRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llEntry, @NonNull TextView tvBencMark, @NonNull TextView tvCareType,
      @NonNull TextView tvNumber, @NonNull TextView tvQuestion, @NonNull TextView tvSerial) {
    this.rootView = rootView;
    this.llDetails = llDetails;
    this.llEntry = llEntry;
    this.tvBencMark = tvBencMark;
    this.tvCareType = tvCareType;
    this.tvNumber = tvNumber;
    this.tvQuestion = tvQuestion;
    this.tvSerial = tvSerial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HqiReportRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned row is detached and the layout params of the
    // row's root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HqiReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With true,
    // `LayoutInflater` would return the parent rather than the row, and `bind` would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.hqi_report_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The root is added only after
      // inflation so that `bind` still receives the row itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HqiReportRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding that lookup's id,
    // so the return inside is reached only when all seven views exist. Example: if tv_care_type is
    // absent, the first two layouts and tv_benc_mark are found, id becomes R.id.tv_care_type, and
    // the break leads to an exception that names that id.
    missingId: {
      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llEntry;
      LinearLayout llEntry = ViewBindings.findChildViewById(rootView, id);
      if (llEntry == null) {
        break missingId;
      }

      id = R.id.tv_benc_mark;
      TextView tvBencMark = ViewBindings.findChildViewById(rootView, id);
      if (tvBencMark == null) {
        break missingId;
      }

      id = R.id.tv_care_type;
      TextView tvCareType = ViewBindings.findChildViewById(rootView, id);
      if (tvCareType == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      return new HqiReportRowBinding((LinearLayout) rootView, llDetails, llEntry, tvBencMark,
          tvCareType, tvNumber, tvQuestion, tvSerial);
    }
    // `getResources().getResourceName` turns the numeric id into its full package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
