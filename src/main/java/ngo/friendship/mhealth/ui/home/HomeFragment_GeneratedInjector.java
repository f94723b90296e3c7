/*
 * Declares the Dagger hook that injects dependencies into a HomeFragment.
 */
package ngo.friendship.mhealth.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
