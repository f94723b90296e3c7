package ngo.friendship.mhealth;

/**
 * SingletonC implements this, so App receives its members from the root component.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
