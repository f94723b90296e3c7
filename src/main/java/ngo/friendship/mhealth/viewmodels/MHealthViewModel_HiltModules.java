/*
 * Two Dagger modules register MHealthViewModel with Hilt's view-model lookup. BindsModule adds the
 * instance into the HiltViewModelMap, keyed by class. KeyModule puts the same class key into the
 * key set with the value true. Both use LazyClassKey, so the key is matched by class name.
 */
package ngo.friendship.mhealth.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Puts MHealthViewModel into the view-model map HiltViewModelFactory creates view models from.
 */
public final class MHealthViewModel_HiltModules {
  private MHealthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MHealthViewModel.class)
    public abstract ViewModel binds(MHealthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MHealthViewModel.class)
    public static boolean provide() {
      // The value only marks the key as present in the set.
      return true;
    }
  }
}
