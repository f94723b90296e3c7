/*
 * Registers BeneficiaryViewModel in Hilt's view model map through two Dagger modules. One binds
 * the class as a ViewModel under its class key; the other adds the same key to the map's key set.
 */
package ngo.friendship.mhealth.ui.beneficiary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BeneficiaryViewModel_HiltModules {
  private BeneficiaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule  {
    private BindsModule() {
    }

    /**
     * Contributes the injected view model to the map as a plain ViewModel under its lazily
     * resolved class key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(BeneficiaryViewModel.class)
    public abstract ViewModel binds(BeneficiaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule  {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(BeneficiaryViewModel.class)
    public static boolean provide() {
      // The true value only marks the key as present in the key set.
      return true;
    }
  }
}
