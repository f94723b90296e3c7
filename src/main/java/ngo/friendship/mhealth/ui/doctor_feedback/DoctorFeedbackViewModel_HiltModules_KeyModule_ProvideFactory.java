/*
 * Singleton Dagger factory for the key-set entry of DoctorFeedbackViewModel. get and provide both
 * delegate to KeyModule.provide, which returns true. create returns the single instance that
 * InstanceHolder builds on first use.
 */
package ngo.friendship.mhealth.ui.doctor_feedback;

import dagger.internal.Factory;

public final class DoctorFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DoctorFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DoctorFeedbackViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DoctorFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DoctorFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
