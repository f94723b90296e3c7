/*
 * Names CommonServiceViewModel as the lazy class key of its view-model map binding.
 */
package ngo.friendship.mhealth.ui.beneficiary_filter;

public final class CommonServiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "ngo.friendship.mhealth.ui.beneficiary_filter.CommonServiceViewModel";

  static CommonServiceViewModel keepFieldType;
}
