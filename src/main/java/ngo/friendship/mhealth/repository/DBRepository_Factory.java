/*
 * Builds DBRepository instances for Dagger from two providers, one for the Context and one for the
 * MHealthDatabaseManager. Each get() call asks both providers for a value and passes them to
 * newInstance, which constructs a new repository every time.
 */
package ngo.friendship.mhealth.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import ngo.friendship.mhealth.storage.MHealthDatabaseManager;

public final class DBRepository_Factory implements Factory<DBRepository> {
  private final Provider<Context> ctxProvider;

  private final Provider<MHealthDatabaseManager> dbProvider;

  public DBRepository_Factory(Provider<Context> ctxProvider,
      Provider<MHealthDatabaseManager> dbProvider) {
    this.ctxProvider = ctxProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public DBRepository get() {
    return newInstance(ctxProvider.get(), dbProvider.get());
  }

  /**
   * Overload for javax.inject providers: each one is adapted with Providers.asDaggerProvider
   * before the constructor stores it, so both create overloads yield the same factory.
   */
  public static DBRepository_Factory create(javax.inject.Provider<Context> ctxProvider,
      javax.inject.Provider<MHealthDatabaseManager> dbProvider) {
    return new DBRepository_Factory(Providers.asDaggerProvider(ctxProvider), Providers.asDaggerProvider(dbProvider));
  }

  public static DBRepository_Factory create(Provider<Context> ctxProvider,
      Provider<MHealthDatabaseManager> dbProvider) {
    return new DBRepository_Factory(ctxProvider, dbProvider);
  }

  public static DBRepository newInstance(Context ctx, MHealthDatabaseManager db) {
    return new DBRepository(ctx, db);
  }
}
