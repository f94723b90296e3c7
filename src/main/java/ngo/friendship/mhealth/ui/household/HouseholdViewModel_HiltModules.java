/*
 * Registers HouseholdViewModel with Hilt's view-model map. BindsModule binds the concrete class
 * into the ViewModel map under a lazy class key. KeyModule adds the same key to the key set with a
 * true marker. Both module holders have private constructors, so they cannot be instantiated from
 * outside.
 */
package ngo.friendship.mhealth.ui.household;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HouseholdViewModel_HiltModules {
  private HouseholdViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(HouseholdViewModel.class)
    public abstract ViewModel binds(HouseholdViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(HouseholdViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
