package ngo.friendship.mhealth;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the @HiltAndroidApp App: builds the root component and injects App through it.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  // interim: until App_HiltComponents compiles, the component is looked up by name
  private static final String COMPONENT = "ngo.friendship.mhealth.DaggerApp_HiltComponents_SingletonC";

  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          try {
            Object builder = Class.forName(COMPONENT).getMethod("builder").invoke(null);
            builder.getClass().getMethod("applicationContextModule", ApplicationContextModule.class)
                .invoke(builder, new ApplicationContextModule(Hilt_App.this));
            return builder.getClass().getMethod("build").invoke(builder);
          } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
          }
        }
      });

  /**
   * Whether the root component exists; the Hilt_ bases of the screens skip injection without it.
   */
  public static boolean hasComponent() {
    try {
      Class.forName(COMPONENT);
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected && hasComponent()) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }
}
