/*
 * Binds the upcoming_time_schedule_layout, a FrameLayout root with three CardButton children. The
 * inflate overloads produce the root and hand it to bind. bind finds the buttons in order and
 * returns a binding only when all three exist. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.CardButton;

public final class UpcomingTimeScheduleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardButton btnNext7DaysTimeSchedule;

  @NonNull
  public final CardButton btnTomorrowTimeSchedule;

  @NonNull
  public final CardButton btnUndoneTimeSchedule;

  private UpcomingTimeScheduleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CardButton btnNext7DaysTimeSchedule,
      @NonNull CardButton btnTomorrowTimeSchedule, @NonNull CardButton btnUndoneTimeSchedule) {
    this.rootView = rootView;
    this.btnNext7DaysTimeSchedule = btnNext7DaysTimeSchedule;
    this.btnTomorrowTimeSchedule = btnTomorrowTimeSchedule;
    this.btnUndoneTimeSchedule = btnUndoneTimeSchedule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingTimeScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingTimeScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflating, because inflate with attach true would return the parent
    // instead of the FrameLayout that bind needs. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.upcoming_time_schedule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingTimeScheduleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btn_next_7_days_time_schedule;
      // The result is cast to CardButton on assignment, so a view of another class with this id
      // fails with ClassCastException, not through the null check.
      CardButton btnNext7DaysTimeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnNext7DaysTimeSchedule == null) {
        break missingId;
      }

      id = R.id.btn_tomorrow_time_schedule;
      CardButton btnTomorrowTimeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnTomorrowTimeSchedule == null) {
        break missingId;
      }

      id = R.id.btn_undone_time_schedule;
      CardButton btnUndoneTimeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnUndoneTimeSchedule == null) {
        break missingId;
      }

      // Reached only when all three buttons were found. The cast requires a FrameLayout root.
      return new UpcomingTimeScheduleLayoutBinding((FrameLayout) rootView,
          btnNext7DaysTimeSchedule, btnTomorrowTimeSchedule, btnUndoneTimeSchedule);
    }
    // id names the lookup that failed. If btn_tomorrow_time_schedule is absent, the first lookup
    // has passed and the message names btn_tomorrow_time_schedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
