/*
 * Lets Hilt's fragment component inject the fragment CommonBeneficiaryActivity, whose
 * field-injection entry this is.
 */
package ngo.friendship.mhealth.ui.beneficiary_filter;

public interface CommonBeneficiaryActivity_GeneratedInjector {
  void injectCommonBeneficiaryActivity(CommonBeneficiaryActivity commonBeneficiaryActivity);
}
