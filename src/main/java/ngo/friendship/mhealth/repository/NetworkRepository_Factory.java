/*
 * Builds NetworkRepository instances for Dagger from a single MHealthAPI provider; every get()
 * reads the provider once and constructs a new repository through newInstance.
 */
package ngo.friendship.mhealth.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import ngo.friendship.mhealth.api.MHealthAPI;

public final class NetworkRepository_Factory implements Factory<NetworkRepository> {
  private final Provider<MHealthAPI> mHealthApiProvider;

  public NetworkRepository_Factory(Provider<MHealthAPI> mHealthApiProvider) {
    this.mHealthApiProvider = mHealthApiProvider;
  }

  @Override
  public NetworkRepository get() {
    return newInstance(mHealthApiProvider.get());
  }

  /**
   * Accepts a javax.inject provider and adapts it with Providers.asDaggerProvider, so both create
   * overloads yield the same factory type.
   */
  public static NetworkRepository_Factory create(
      javax.inject.Provider<MHealthAPI> mHealthApiProvider) {
    return new NetworkRepository_Factory(Providers.asDaggerProvider(mHealthApiProvider));
  }

  public static NetworkRepository_Factory create(Provider<MHealthAPI> mHealthApiProvider) {
    return new NetworkRepository_Factory(mHealthApiProvider);
  }

  public static NetworkRepository newInstance(MHealthAPI mHealthApi) {
    return new NetworkRepository(mHealthApi);
  }
}
