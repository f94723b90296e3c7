/*
 * Factory for the key-set marker. get delegates to KeyModule.provide, which returns true, and
 * create always hands back one shared instance.
 */
package ngo.friendship.mhealth.viewmodels;

import dagger.internal.Factory;

public final class OfflineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfflineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfflineViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single instance until create is first called. JVM class
   * initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    static final OfflineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
