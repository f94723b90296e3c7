/*
 * Supplies KeyModule's true marker as a Factory<Boolean>. create() returns one shared instance
 * kept in a holder class, and get() and provide() both delegate to KeyModule.provide().
 */
package ngo.friendship.mhealth.ui.household;

import dagger.internal.Factory;

public final class HouseholdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HouseholdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HouseholdViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create() first touches it, so the JVM's class
   * initialization builds the single instance lazily and only once.
   */
  private static final class InstanceHolder {
    static final HouseholdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HouseholdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
