/*
 * Registers CommonServiceViewModel with Hilt through two Dagger modules. BindsModule puts the
 * injected instance into the view-model map under its class key. KeyModule adds the same class key
 * to the key set, which marks the view models the Hilt factory must build.
 */
package ngo.friendship.mhealth.ui.beneficiary_filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Puts CommonServiceViewModel into the view-model map HiltViewModelFactory creates view models from.
 */
public final class CommonServiceViewModel_HiltModules {
  private CommonServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CommonServiceViewModel.class)
    public abstract ViewModel binds(CommonServiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CommonServiceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
