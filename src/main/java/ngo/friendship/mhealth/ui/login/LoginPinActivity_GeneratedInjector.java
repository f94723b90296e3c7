/*
 * Declares the method a component calls to inject dependencies into a LoginPinActivity.
 */
package ngo.friendship.mhealth.ui.login;

public interface LoginPinActivity_GeneratedInjector {
  void injectLoginPinActivity(LoginPinActivity activity);
}
