/*
 * Holds HouseholdViewModel's fully qualified class name as the lazy key string for the KeyModule
 * entry, together with a static field of that type.
 */
package ngo.friendship.mhealth.ui.household;

public final class HouseholdViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "ngo.friendship.mhealth.ui.household.HouseholdViewModel";

  static HouseholdViewModel keepFieldType;
}
