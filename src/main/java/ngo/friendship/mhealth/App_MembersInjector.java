/*
 * Fills App's bindingComponentProvider field with a provider of CustomBindingComponentBuilder,
 * which lets App build CustomBindingC instances when needed.
 */
package ngo.friendship.mhealth;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import ngo.friendship.mhealth.di.CustomBindingComponentBuilder;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<CustomBindingComponentBuilder> bindingComponentProvider;

  public App_MembersInjector(Provider<CustomBindingComponentBuilder> bindingComponentProvider) {
    this.bindingComponentProvider = bindingComponentProvider;
  }

  public static MembersInjector<App> create(
      Provider<CustomBindingComponentBuilder> bindingComponentProvider) {
    return new App_MembersInjector(bindingComponentProvider);
  }

  /**
   * Wraps a plain javax.inject.Provider with Providers.asDaggerProvider, so both provider types
   * reach the same constructor.
   */
  public static MembersInjector<App> create(
      javax.inject.Provider<CustomBindingComponentBuilder> bindingComponentProvider) {
    return new App_MembersInjector(Providers.asDaggerProvider(bindingComponentProvider));
  }

  @Override
  public void injectMembers(App instance) {
    injectBindingComponentProvider(instance, bindingComponentProvider);
  }

  /**
   * This is static so Dagger can call it without an injector instance. It writes the field
   * directly, which requires the field to be non-private, and each call overwrites the previous
   * value.
   */
  public static void injectBindingComponentProvider(App instance,
      javax.inject.Provider<CustomBindingComponentBuilder> bindingComponentProvider) {
    instance.bindingComponentProvider = bindingComponentProvider;
  }
}
