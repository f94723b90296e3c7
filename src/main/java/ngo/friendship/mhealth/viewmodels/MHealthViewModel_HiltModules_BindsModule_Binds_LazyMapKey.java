/*
 * Holds the fully qualified class name that serves as MHealthViewModel's lazy map key.
 */
package ngo.friendship.mhealth.viewmodels;

public final class MHealthViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "ngo.friendship.mhealth.viewmodels.MHealthViewModel";

  static MHealthViewModel keepFieldType;
}
