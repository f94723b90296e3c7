/*
 * Declares the Hilt entry point that injects dependencies into a BeneficiaryListFragment.
 */
package ngo.friendship.mhealth.ui.beneficiary;

public interface BeneficiaryListFragment_GeneratedInjector {
  void injectBeneficiaryListFragment(BeneficiaryListFragment beneficiaryListFragment);
}
