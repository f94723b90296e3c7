/*
 * Dagger factory for KeyModule's boolean. get() and provide() both delegate to KeyModule.provide.
 * create() returns one shared instance held in InstanceHolder.
 */
package ngo.friendship.mhealth.viewmodels;

import dagger.internal.Factory;

public final class MHealthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MHealthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MHealthViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, thread-safely, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    static final MHealthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MHealthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
