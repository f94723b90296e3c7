/*
 * Declares the Hilt entry point that injects dependencies into a MaternalMotherProfileFragment.
 */
package ngo.friendship.mhealth.ui.beneficiary;

public interface MaternalMotherProfileFragment_GeneratedInjector {
  void injectMaternalMotherProfileFragment(
      MaternalMotherProfileFragment maternalMotherProfileFragment);
}
