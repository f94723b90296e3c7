/*
 * Declares the injection entry point that takes a MaternalBeneficiaryReportActivity instance.
 */
package ngo.friendship.mhealth.ui.maternal;

public interface MaternalBeneficiaryReportActivity_GeneratedInjector {
  void injectMaternalBeneficiaryReportActivity(
      MaternalBeneficiaryReportActivity maternalBeneficiaryReportActivity);
}
