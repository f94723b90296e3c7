/*
 * Creates BeneficiaryViewModel instances for Dagger. The factory keeps providers for a
 * DBRepository and a Context, and each get call pulls a value from both and passes them to the
 * view model's constructor.
 */
package ngo.friendship.mhealth.ui.beneficiary;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import ngo.friendship.mhealth.repository.DBRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeneficiaryViewModel_Factory implements Factory<BeneficiaryViewModel> {
  private final Provider<DBRepository> dbRepositoryProvider;

  private final Provider<Context> contextProvider;

  public BeneficiaryViewModel_Factory(Provider<DBRepository> dbRepositoryProvider,
      Provider<Context> contextProvider) {
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BeneficiaryViewModel get() {
    // Both providers are asked on every call, so whether repository and context instances are
    // shared depends on how they are scoped.
    return newInstance(dbRepositoryProvider.get(), contextProvider.get());
  }

  // Wraps javax.inject providers as Dagger providers before building the factory.
  public static BeneficiaryViewModel_Factory create(
      javax.inject.Provider<DBRepository> dbRepositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new BeneficiaryViewModel_Factory(Providers.asDaggerProvider(dbRepositoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static BeneficiaryViewModel_Factory create(Provider<DBRepository> dbRepositoryProvider,
      Provider<Context> contextProvider) {
    return new BeneficiaryViewModel_Factory(dbRepositoryProvider, contextProvider);
  }

  // Builds the view model straight from given values, without going through providers.
  public static BeneficiaryViewModel newInstance(DBRepository dbRepository, Context context) {
    return new BeneficiaryViewModel(dbRepository, context);
  }
}
