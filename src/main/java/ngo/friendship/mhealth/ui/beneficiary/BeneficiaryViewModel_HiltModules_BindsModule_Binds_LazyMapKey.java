/*
 * Holds the view model's fully qualified class name for the binds module's lazy map key, plus a
 * field typed with that class.
 */
package ngo.friendship.mhealth.ui.beneficiary;

public final class BeneficiaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BeneficiaryViewModel keepFieldType;

  public static String lazyClassKeyName = "ngo.friendship.mhealth.ui.beneficiary.BeneficiaryViewModel";
}
