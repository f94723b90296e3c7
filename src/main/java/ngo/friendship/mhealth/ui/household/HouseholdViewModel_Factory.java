/*
 * Builds HouseholdViewModel instances for Dagger. get() pulls a DBRepository and a Context from
 * the two stored providers and passes them to newInstance, which calls the constructor directly.
 * The two create overloads accept either javax.inject providers, which are wrapped with
 * Providers.asDaggerProvider, or Dagger providers, which are stored as given.
 */
package ngo.friendship.mhealth.ui.household;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import ngo.friendship.mhealth.repository.DBRepository;

public final class HouseholdViewModel_Factory implements Factory<HouseholdViewModel> {
  private final Provider<DBRepository> dbRepositoryProvider;

  private final Provider<Context> contextProvider;

  public HouseholdViewModel_Factory(Provider<DBRepository> dbRepositoryProvider,
      Provider<Context> contextProvider) {
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HouseholdViewModel get() {
    // A new view model is built on every call, and the providers are asked for their values each
    // time; nothing is cached in this factory.
    return newInstance(dbRepositoryProvider.get(), contextProvider.get());
  }

  public static HouseholdViewModel_Factory create(
      javax.inject.Provider<DBRepository> dbRepositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new HouseholdViewModel_Factory(Providers.asDaggerProvider(dbRepositoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static HouseholdViewModel_Factory create(
      Provider<DBRepository> dbRepositoryProvider, Provider<Context> contextProvider) {
    return new HouseholdViewModel_Factory(dbRepositoryProvider, contextProvider);
  }

  public static HouseholdViewModel newInstance(DBRepository dbRepository, Context context) {
    return new HouseholdViewModel(dbRepository, context);
  }
}
