/*
 * Field injection and ViewModel factory for HouseholdProfileActivity. The constructor registers a
 * context-available listener that calls inject, and inject casts the component from a lazily built
 * ActivityComponentManager to HouseholdProfileActivity_GeneratedInjector, running at most once per
 * instance. Across the activity's life, onCreate sets the holder's creation extras when it is
 * invalid and onDestroy clears the SavedStateHandleHolder.
 */
package ngo.friendship.mhealth.ui.household;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import ngo.friendship.mhealth.base.BaseActivity;

/**
 * Base of the @AndroidEntryPoint HouseholdProfileActivity: injects it through HouseholdProfileActivity_GeneratedInjector.
 */
public abstract class Hilt_HouseholdProfileActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_HouseholdProfileActivity() {
    super();
    // Injection is tied to the context becoming available, which happens within super.onCreate, so
    // fields are set before code following that call in the subclass.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a component-holding application the holder is never fetched and stays null; the null
    // check in onDestroy covers that case.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder that is already valid keeps its extras; only an invalid one gets this activity's
      // defaults.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * componentManager is the only caller, so this runs once per instance; subclasses may override
   * it.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check avoids locking once the manager exists; the second, under the lock,
    // keeps racing threads from creating two. volatile makes the write visible to all of them.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Setting the flag before the injector call makes later calls no-ops.
    if (!injected) {
      injected = true;
      ((HouseholdProfileActivity_GeneratedInjector) generatedComponent())
          .injectHouseholdProfileActivity(UnsafeCasts.<HouseholdProfileActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which DefaultViewModelFactories receives as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
