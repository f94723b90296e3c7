package ngo.friendship.mhealth.ui.home;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Must name exactly the class given in the provider's @LazyClassKey, or lookup fails.
  @SuppressWarnings("ClassInitializerDeadlock")
  public static String lazyClassKeyName = "ngo.friendship.mhealth.ui.home.HomeViewModel";

  /**
   * Keeps a reference to the view model type named by the lazy class key.
   */
  @SuppressWarnings({
          "rawtypes",
          "unused"
  })
  static HomeViewModel keepFieldType;
}
