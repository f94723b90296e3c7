/*
 * Registers EarlierServiceViewModel with Hilt's view model maps, both entries keyed lazily by the
 * view model's class. BindsModule adds the view model to the map of ViewModel bindings. KeyModule
 * adds its key to the key set with a constant true value.
 */
package ngo.friendship.mhealth.ui.earlier_services;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EarlierServiceViewModel_HiltModules {
  private EarlierServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(EarlierServiceViewModel.class)
    public abstract ViewModel binds(EarlierServiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(EarlierServiceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
