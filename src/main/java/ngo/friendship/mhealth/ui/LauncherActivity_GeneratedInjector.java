/*
 * Declares one method that takes a LauncherActivity and returns nothing.
 */
package ngo.friendship.mhealth.ui;

public interface LauncherActivity_GeneratedInjector {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
