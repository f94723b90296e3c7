/*
 * Reuses the schedule list with a day range of 30, which the schedule task takes as the 30 days
 * after today.
 */
package ngo.friendship.mhealth.ui.reports;

import ngo.friendship.mhealth.R;

/**
 * The schedules of the 30 days after today.
 */
public class Next30DaysTimeScheduleListActivity extends Hilt_Next30DaysTimeScheduleListActivity {

    @Override
    protected int days() {
        return 30;
    }

    @Override
    protected int title() {
        return R.string.next_7_days_time_schedule;
    }
}
