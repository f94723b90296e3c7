/*
 * Declares one injection method that takes a Last30DaysRcvSalesReportActivity instance.
 */
package ngo.friendship.mhealth.ui.reports;

public interface Last30DaysRcvSalesReportActivity_GeneratedInjector {
  void injectLast30DaysRcvSalesReportActivity(Last30DaysRcvSalesReportActivity arg0);
}
