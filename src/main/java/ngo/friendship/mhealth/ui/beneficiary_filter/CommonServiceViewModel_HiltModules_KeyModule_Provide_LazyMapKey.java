/*
 * Names CommonServiceViewModel as the lazy class key of its key-set entry.
 */
package ngo.friendship.mhealth.ui.beneficiary_filter;

public final class CommonServiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "ngo.friendship.mhealth.ui.beneficiary_filter.CommonServiceViewModel";

  static CommonServiceViewModel keepFieldType;
}
