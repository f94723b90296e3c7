package ngo.friendship.mhealth.ui.reports;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the @AndroidEntryPoint Last30DaysSalesReportActivity, which extends the @AndroidEntryPoint TodaysMedicineSalesReportActivity:
 * injects it through Last30DaysSalesReportActivity_GeneratedInjector in place of its superclass's injector.
 */
public abstract class Hilt_Last30DaysSalesReportActivity extends TodaysMedicineSalesReportActivity {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((Last30DaysSalesReportActivity_GeneratedInjector) generatedComponent())
          .injectLast30DaysSalesReportActivity(UnsafeCasts.<Last30DaysSalesReportActivity>unsafeCast(this));
    }
  }
}
