/*
 * Declares the Dagger hook that injects dependencies into an EarlierServicesActivity.
 */
package ngo.friendship.mhealth.ui.earlier_services;

public interface EarlierServicesActivity_GeneratedInjector {
  void injectEarlierServicesActivity(EarlierServicesActivity earlierServicesActivity);
}
