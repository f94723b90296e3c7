/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. get and the static provide both pass on
 * its constant true. create returns a single shared instance, built the first time it is asked
 * for.
 */
package ngo.friendship.mhealth.ui.earlier_services;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EarlierServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EarlierServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EarlierServiceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EarlierServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EarlierServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
