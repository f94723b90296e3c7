/*
 * Hilt entry point installed in the activity component; its single method lets that component
 * inject dependencies into TomorrowsTimeScheduleActivity instances.
 */
package ngo.friendship.mhealth.ui.reports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TomorrowsTimeScheduleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TomorrowsTimeScheduleActivity_GeneratedInjector {
  void injectTomorrowsTimeScheduleActivity(TomorrowsTimeScheduleActivity tomorrowsTimeScheduleActivity);
}
