/*
 * Singleton Dagger factory for the key-set entry of CommonServiceViewModel. get and provide both
 * delegate to KeyModule.provide, which returns true. create hands out the one instance held by
 * InstanceHolder, which the JVM loads only on first use.
 */
package ngo.friendship.mhealth.ui.beneficiary_filter;

import dagger.internal.Factory;

public final class CommonServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommonServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommonServiceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CommonServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
