/*
 * Declares the method a component calls to inject dependencies into a LoginActivity.
 */
package ngo.friendship.mhealth.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity activity);
}
