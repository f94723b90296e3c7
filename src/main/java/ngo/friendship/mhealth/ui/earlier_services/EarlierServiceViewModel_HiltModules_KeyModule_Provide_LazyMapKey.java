package ngo.friendship.mhealth.ui.earlier_services;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EarlierServiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Must name exactly the class given in the provider's @LazyClassKey.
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
