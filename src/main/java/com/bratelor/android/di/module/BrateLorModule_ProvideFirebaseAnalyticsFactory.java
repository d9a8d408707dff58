/*
 * Returns the Smartlytics.Analytics produced by module.provideFirebaseAnalytics and needs no other
 * dependency. A null from the module throws a NullPointerException with the message below.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.analytics.Smartlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrateLorModule_ProvideFirebaseAnalyticsFactory implements Factory<Smartlytics.Analytics> {
  private final BrateLorModule module;

  public BrateLorModule_ProvideFirebaseAnalyticsFactory(BrateLorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Smartlytics.Analytics get() {
    return Preconditions.checkNotNull(
        module.provideFirebaseAnalytics(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each create() call returns a new factory bound to the given module, and each get() calls the
   * module again.
   */
  public static Factory<Smartlytics.Analytics> create(BrateLorModule module) {
    return new BrateLorModule_ProvideFirebaseAnalyticsFactory(module);
  }

}
