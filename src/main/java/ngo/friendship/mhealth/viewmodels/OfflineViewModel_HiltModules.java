/*
 * Two modules register OfflineViewModel under the same lazy class key. BindsModule maps that key
 * to the view-model instance in the view-model map. KeyModule puts the same key into a separate
 * key set with the value true. As a result, the key set lists every view model that can be built,
 * while instances are created only when asked for.
 */
package ngo.friendship.mhealth.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Puts OfflineViewModel into the view-model map HiltViewModelFactory creates view models from.
 */
public final class OfflineViewModel_HiltModules {
  private OfflineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The instance comes from OfflineViewModel's own injectable constructor. It is bound as a
     * plain ViewModel so that it can sit in the shared map.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(OfflineViewModel.class)
    public abstract ViewModel binds(OfflineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is only a marker: what counts is that the key is present in the key set, not the
     * value true.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(OfflineViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
