/*
 * Declares the Hilt entry point that injects dependencies into a PreviousServiceFragment.
 */
package ngo.friendship.mhealth.ui.beneficiary;

public interface PreviousServiceFragment_GeneratedInjector {
  void injectPreviousServiceFragment(PreviousServiceFragment previousServiceFragment);
}
