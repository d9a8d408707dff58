/*
 * Supplies the presentation binding by calling AttentionModule.providePresentation on every get;
 * the module is fixed at construction.
 */
package com.bratelor.android.dashboard.data_binder.attention.di;

import com.bratelor.android.dashboard.data_binder.attention.presentation.AttentionNeededPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttentionModule_ProvidePresentationFactory implements Factory<AttentionNeededPresentation> {
  private final AttentionModule module;

  /**
   * The assertion guards against a null module only when assertions are enabled; otherwise get
   * fails later.
   */
  public AttentionModule_ProvidePresentationFactory(AttentionModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AttentionNeededPresentation get() {  
    // Rejects a null presentation with a NullPointerException, since the provides method is not
    // marked @Nullable.
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttentionNeededPresentation> create(AttentionModule module) {  
    return new AttentionModule_ProvidePresentationFactory(module);
  }
}
