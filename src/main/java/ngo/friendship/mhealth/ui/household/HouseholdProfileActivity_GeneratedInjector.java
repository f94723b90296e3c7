/*
 * Declares the method a component calls to inject dependencies into a HouseholdProfileActivity.
 */
package ngo.friendship.mhealth.ui.household;

public interface HouseholdProfileActivity_GeneratedInjector {
  void injectHouseholdProfileActivity(HouseholdProfileActivity activity);
}
