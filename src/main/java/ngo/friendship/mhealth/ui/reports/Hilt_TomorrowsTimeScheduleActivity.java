package ngo.friendship.mhealth.ui.reports;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the @AndroidEntryPoint TomorrowsTimeScheduleActivity, which extends the @AndroidEntryPoint TodaysScheduleListActivity:
 * injects it through TomorrowsTimeScheduleActivity_GeneratedInjector in place of its superclass's injector.
 */
public abstract class Hilt_TomorrowsTimeScheduleActivity extends TodaysScheduleListActivity {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TomorrowsTimeScheduleActivity_GeneratedInjector) generatedComponent())
          .injectTomorrowsTimeScheduleActivity(UnsafeCasts.<TomorrowsTimeScheduleActivity>unsafeCast(this));
    }
  }
}
