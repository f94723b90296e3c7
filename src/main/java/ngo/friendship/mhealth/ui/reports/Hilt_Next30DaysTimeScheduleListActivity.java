package ngo.friendship.mhealth.ui.reports;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the @AndroidEntryPoint Next30DaysTimeScheduleListActivity, which extends the @AndroidEntryPoint TodaysScheduleListActivity:
 * injects it through Next30DaysTimeScheduleListActivity_GeneratedInjector in place of its superclass's injector.
 */
public abstract class Hilt_Next30DaysTimeScheduleListActivity extends TodaysScheduleListActivity {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((Next30DaysTimeScheduleListActivity_GeneratedInjector) generatedComponent())
          .injectNext30DaysTimeScheduleListActivity(UnsafeCasts.<Next30DaysTimeScheduleListActivity>unsafeCast(this));
    }
  }
}
