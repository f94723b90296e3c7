/*
 * Declares one method that injects dependencies into a TodaysMedicineSalesReportActivity.
 */
package ngo.friendship.mhealth.ui.reports;

public interface TodaysMedicineSalesReportActivity_GeneratedInjector {
  void injectTodaysMedicineSalesReportActivity(TodaysMedicineSalesReportActivity todaysMedicineSalesReportActivity);
}
