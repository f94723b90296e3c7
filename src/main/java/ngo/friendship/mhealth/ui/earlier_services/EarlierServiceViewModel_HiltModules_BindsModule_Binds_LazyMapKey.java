package ngo.friendship.mhealth.ui.earlier_services;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EarlierServiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Must name exactly the class given in the binding's @LazyClassKey, or the key will not match.
  @SuppressWarnings("ClassInitializerDeadlock")
  public static String lazyClassKeyName = "ngo.friendship.mhealth.ui.earlier_services.EarlierServiceViewModel";

  /**
   * Keeps a reference to the view model type named by the lazy class key.
   */
  @SuppressWarnings({
          "rawtypes",
          "unused"
  })
  static EarlierServiceViewModel keepFieldType;
}
