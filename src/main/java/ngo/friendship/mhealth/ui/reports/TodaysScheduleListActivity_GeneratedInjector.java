package ngo.friendship.mhealth.ui.reports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt merges this entry point into the activity component so that component can inject
 * TodaysScheduleListActivity.
 */
@OriginatingElement(
    topLevelClass = TodaysScheduleListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TodaysScheduleListActivity_GeneratedInjector {
  void injectTodaysScheduleListActivity(TodaysScheduleListActivity todaysScheduleListActivity);
}
