/*
 * Declares the Hilt entry point that injects dependencies into a BeneficiaryProfileActivity.
 */
package ngo.friendship.mhealth.ui.beneficiary;

public interface BeneficiaryProfileActivity_GeneratedInjector {
  void injectBeneficiaryProfileActivity(BeneficiaryProfileActivity beneficiaryProfileActivity);
}
