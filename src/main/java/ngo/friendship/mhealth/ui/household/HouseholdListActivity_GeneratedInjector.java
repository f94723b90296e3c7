/*
 * Declares the method a component calls to inject dependencies into a HouseholdListActivity.
 */
package ngo.friendship.mhealth.ui.household;

public interface HouseholdListActivity_GeneratedInjector {
  void injectHouseholdListActivity(HouseholdListActivity activity);
}
