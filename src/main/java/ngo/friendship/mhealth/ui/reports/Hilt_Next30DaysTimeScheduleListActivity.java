package ngo.friendship.mhealth.ui.reports;

import dagger.hilt.internal.UnsafeCasts;
import ngo.friendship.mhealth.Hilt_App;

/**
 * Base of the @AndroidEntryPoint Next30DaysTimeScheduleListActivity, which extends the @AndroidEntryPoint TodaysScheduleListActivity:
 * injects it through Next30DaysTimeScheduleListActivity_GeneratedInjector in place of its superclass's injector.
 */
public abstract class Hilt_Next30DaysTimeScheduleListActivity extends TodaysScheduleListActivity {
  private boolean injected = false;

  @Override
  protected void inject() {
    // interim: until App_HiltComponents compiles, the component is looked up by name
    if (!injected && Hilt_App.hasComponent()) {
      injected = true;
      ((Next30DaysTimeScheduleListActivity_GeneratedInjector) generatedComponent())
          .injectNext30DaysTimeScheduleListActivity(UnsafeCasts.<Next30DaysTimeScheduleListActivity>unsafeCast(this));
    }
  }
}
