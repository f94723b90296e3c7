/*
 * Hilt entry point installed in the activity component; its single method lets that component
 * inject dependencies into UpcomingTimeScheduleActivity instances.
 */
package ngo.friendship.mhealth.ui.reports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpcomingTimeScheduleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpcomingTimeScheduleActivity_GeneratedInjector {
  void injectUpcomingTimeScheduleActivity(UpcomingTimeScheduleActivity upcomingTimeScheduleActivity);
}
