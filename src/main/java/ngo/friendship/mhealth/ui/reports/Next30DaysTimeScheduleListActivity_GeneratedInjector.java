package ngo.friendship.mhealth.ui.reports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt merges this entry point into the activity component so that component can inject
 * Next30DaysTimeScheduleListActivity.
 */
@OriginatingElement(
    topLevelClass = Next30DaysTimeScheduleListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Next30DaysTimeScheduleListActivity_GeneratedInjector {
  void injectNext30DaysTimeScheduleListActivity(Next30DaysTimeScheduleListActivity next30DaysTimeScheduleListActivity);
}
