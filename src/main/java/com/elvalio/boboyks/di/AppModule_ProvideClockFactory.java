/*
 * Supplies a java.time.Clock by calling AppModule.provideClock() on each get(); it takes no
 * inputs, so create() hands back the single InstanceHolder instance.
 */
package com.elvalio.boboyks.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import java.time.Clock;

public final class AppModule_ProvideClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return provideClock();
  }

  public static AppModule_ProvideClockFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock provideClock() {
    Clock clock = AppModule.INSTANCE.provideClock();
    // A null Clock from AppModule is rejected here.
    Preconditions.checkNotNull(clock);
    return clock;
  }

  public static final class InstanceHolder {
    static final AppModule_ProvideClockFactory INSTANCE = new AppModule_ProvideClockFactory();

    private InstanceHolder() {}
  }
}
