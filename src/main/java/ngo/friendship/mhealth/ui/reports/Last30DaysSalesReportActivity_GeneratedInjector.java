/*
 * Declares one injection method that takes a Last30DaysSalesReportActivity instance.
 */
package ngo.friendship.mhealth.ui.reports;

public interface Last30DaysSalesReportActivity_GeneratedInjector {
  void injectLast30DaysSalesReportActivity(Last30DaysSalesReportActivity arg0);
}
