/*
 * Registers HomeViewModel with Hilt's view model maps, both entries keyed lazily by
 * HomeViewModel's class. BindsModule adds the view model to the ViewModel binding map. KeyModule
 * adds its key to the key set with a constant true value.
 */
package ngo.friendship.mhealth.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(HomeViewModel.class)
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(HomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
