/*
 * Application base class that builds the app-wide dependency component and injects the running
 * application once, at startup. The component manager gets a supplier that builds the singleton
 * component with this application as its context module. onCreate runs the injection before the
 * platform's own onCreate work.
 */
package com.elvalio.boboyks;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BoboApplication extends Application implements
    GeneratedComponentManagerHolder {
  /**
   * Creating the anonymous supplier does not run it; the component is built only when the manager
   * calls get.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
    new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerBoboApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_BoboApplication.this)).build();
      }
    });

  private boolean injected = false;

  public void hiltInternalInject() {
    // The flag turns repeat calls into no-ops, so fields injected once are never overwritten.
    if (!injected) {
      injected = true;
      ((BoboApplication_GeneratedInjector) generatedComponent()).injectBoboApplication(UnsafeCasts.<BoboApplication>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injecting before super.onCreate means the fields are already set when any later onCreate
    // code runs.
    hiltInternalInject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
