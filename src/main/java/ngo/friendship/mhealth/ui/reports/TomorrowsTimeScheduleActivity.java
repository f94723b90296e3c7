/*
 * Reuses the schedule list with day parameter 1, which the schedule task takes as tomorrow, under
 * its own title.
 */
package ngo.friendship.mhealth.ui.reports;

import ngo.friendship.mhealth.R;

/**
 * Tomorrow's schedules.
 */
public class TomorrowsTimeScheduleActivity extends Hilt_TomorrowsTimeScheduleActivity {

    @Override
    protected int days() {
        return 1;
    }

    @Override
    protected int title() {
        return R.string.tomorrow_time_schedule;
    }
}
