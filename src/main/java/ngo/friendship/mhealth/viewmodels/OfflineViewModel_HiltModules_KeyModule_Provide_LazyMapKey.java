/*
 * Names OfflineViewModel as the string key of its entry in the key-set map.
 */
package ngo.friendship.mhealth.viewmodels;

public final class OfflineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "ngo.friendship.mhealth.viewmodels.OfflineViewModel";

  static OfflineViewModel keepFieldType;
}
