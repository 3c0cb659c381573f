/*
 * Activity base class that connects MainActivity to the activity-scoped dependency component. Both
 * constructors register a listener so that injection happens once the activity's context is
 * available; inject casts the component to MainActivity_GeneratedInjector and fills the subclass's
 * fields. The component manager is created lazily and shared by injection, by the saved-state
 * holder setup in onCreate and by its release in onDestroy. ViewModels are created through a
 * factory that wraps the default one.
 */
package com.elvalio.boboyks;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_MainActivity extends ComponentActivity implements
    GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked null test in componentManager sees a fully built manager
   * from any thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_MainActivity() {
    super();
    // Registering in the constructor ensures the listener exists before ComponentActivity reports
    // the context as available during onCreate.
    _initHiltInternal();
  }

  public Hilt_MainActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private boolean injected = false;

  public void inject() {
    if (!injected) {
      // Only the first call injects; later calls from the listener or elsewhere are ignored.
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once the manager exists, and the inner check under the lock
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The ComponentManager for this Activity. Override this to provide a custom {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application implements GeneratedComponentManager;
    // otherwise it stays null, which is why onDestroy checks for null.
    if (getApplication() instanceof GeneratedComponentManager<?>) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // An invalid holder receives the activity's default ViewModel creation extras, so
        // saved-state handles can be built from it.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate, so ViewModels with injected
    // dependencies go through the component and all others go through the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when it was never set up, for example when the application is not a
    // GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
