/*
 * ActivityC implements this interface, which gives it the method that injects MainActivity.
 */
package ngo.friendship.mhealth;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
