/*
 * Declares the Hilt entry point that injects dependencies into a BeneficiaryPersonalInfoFragment
 * instance.
 */
package ngo.friendship.mhealth.ui.beneficiary;

public interface BeneficiaryPersonalInfoFragment_GeneratedInjector {
  void injectBeneficiaryPersonalInfoFragment(
      BeneficiaryPersonalInfoFragment beneficiaryPersonalInfoFragment);
}
