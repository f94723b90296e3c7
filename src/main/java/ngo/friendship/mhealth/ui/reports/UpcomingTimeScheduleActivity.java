/*
 * A menu of three buttons, each starting a schedule list: tomorrow's (day parameter 1), the 30
 * days after today (day parameter 30) and the undone schedules. It keeps no state and fetches
 * nothing itself.
 */
package ngo.friendship.mhealth.ui.reports;

import android.content.Intent;
import android.os.Bundle;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.databinding.UpcomingTimeScheduleLayoutBinding;

/**
 * Opens tomorrow's, the coming days' and the undone schedules.
 */
public class UpcomingTimeScheduleActivity extends Hilt_UpcomingTimeScheduleActivity {

    UpcomingTimeScheduleLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.loadApplicationData(this);
        binding = UpcomingTimeScheduleLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        enableBackButton();
        setTitle(R.string.upcoming_schedule);
        binding.btnTomorrowTimeSchedule.setOnClickListener(view -> startActivity(new Intent(this, TomorrowsTimeScheduleActivity.class)));
        // The button bound as next 7 days starts the list whose days() returns 30.
        binding.btnNext7DaysTimeSchedule.setOnClickListener(view -> startActivity(new Intent(this, Next30DaysTimeScheduleListActivity.class)));
        binding.btnUndoneTimeSchedule.setOnClickListener(view -> startActivity(new Intent(this, UnDoneTimeScheduleListActivity.class)));
    }
}
