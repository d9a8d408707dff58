/*
 * Supplies a Tracker by calling BrateLorModule.provideTracker on every get, keeping no instance of
 * its own between calls.
 */
package com.bratelor.android.di.module;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrateLorModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final BrateLorModule module;

  public BrateLorModule_ProvideTrackerFactory(BrateLorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Tracker get() {
    return provideTracker();
  }

  public Tracker provideTracker() {
    // A null Tracker from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tracker> create(BrateLorModule module) {
    return new BrateLorModule_ProvideTrackerFactory(module);
  }
}
