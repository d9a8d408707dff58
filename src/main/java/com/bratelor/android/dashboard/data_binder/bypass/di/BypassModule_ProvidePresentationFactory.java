/*
 * Dagger factory that returns the presentation held by a BypassModule each time get is called.
 */
package com.bratelor.android.dashboard.data_binder.bypass.di;

import com.bratelor.android.dashboard.data_binder.bypass.presentation.BypassPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BypassModule_ProvidePresentationFactory implements Factory<BypassPresentation> {
  private final BypassModule module;

  public BypassModule_ProvidePresentationFactory(BypassModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public BypassPresentation get() {  
    // A null from providePresentation throws a NullPointerException with this message instead of
    // being passed on to the presenter's constructor.
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BypassPresentation> create(BypassModule module) {
      return new BypassModule_ProvidePresentationFactory(module);
  }
}
