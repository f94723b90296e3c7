/*
 * Gives direct references to the image and two text views of the fcm_event_row layout under its
 * LinearLayout root. inflate builds the view and routes it through bind. bind looks up each child
 * by ID and throws as soon as one is absent, so a returned binding never holds a null child.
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

public final class FcmEventRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final TextView tvScheduleDesc;

  @NonNull
  public final TextView tvScheduleType;

  private FcmEventRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSchedule,
      @NonNull TextView tvScheduleDesc, @NonNull TextView tvScheduleType) {
    this.rootView = rootView;
    this.ivSchedule = ivSchedule;
    this.tvScheduleDesc = tvScheduleDesc;
    this.tvScheduleType = tvScheduleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcmEventRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcmEventRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the parent only supplies layout params. Attaching happens below, and
    // only when requested.
    View root = inflater.inflate(R.layout.fcm_event_row, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcmEventRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the ID that was not
    // found. For example, a missing tv_schedule_desc leaves id equal to R.id.tv_schedule_desc.
    missingId: {
      id = R.id.iv_schedule;
      ImageView ivSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivSchedule == null) {
        break missingId;
      }

      id = R.id.tv_schedule_desc;
      TextView tvScheduleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDesc == null) {
        break missingId;
      }

      id = R.id.tv_schedule_type;
      TextView tvScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleType == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FcmEventRowBinding((LinearLayout) rootView, ivSchedule, tvScheduleDesc,
          tvScheduleType);
    }
    // Reached only through a break. getResourceName gives the package:type/name form of the ID
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
