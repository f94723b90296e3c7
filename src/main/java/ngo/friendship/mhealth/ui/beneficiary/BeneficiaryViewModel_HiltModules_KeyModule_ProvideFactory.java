/*
 * Dagger factory for the view model's key-set entry. Both get and the static provide delegate to
 * KeyModule.provide, and create returns one shared instance.
 */
package ngo.friendship.mhealth.ui.beneficiary;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BeneficiaryViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder creates the shared instance lazily, when create first touches it, through
  // Java's on-demand class initialization.
  private static final class InstanceHolder {
    static final BeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
