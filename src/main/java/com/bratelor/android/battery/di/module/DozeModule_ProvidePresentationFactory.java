/*
 * Supplies the DozePresentation held by a DozeModule and refuses a null result.
 */
package com.bratelor.android.battery.di.module;

import com.bratelor.android.battery.presentation.DozePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DozeModule_ProvidePresentationFactory implements Factory<DozePresentation> {
  private final DozeModule module;

  public DozeModule_ProvidePresentationFactory(DozeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DozePresentation get() {
    // If providePresentation returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing the null on.
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DozePresentation> create(DozeModule module) {
    return new DozeModule_ProvidePresentationFactory(module);
  }
}
