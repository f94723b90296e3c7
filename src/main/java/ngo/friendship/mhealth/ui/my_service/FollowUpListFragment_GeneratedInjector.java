/*
 * The Hilt component that implements this interface uses it to inject FollowUpListFragment.
 */
package ngo.friendship.mhealth.ui.my_service;

public interface FollowUpListFragment_GeneratedInjector {
  void injectFollowUpListFragment(FollowUpListFragment followUpListFragment);
}
