package com.bratelor.android.whats_new.fragment.di.module;

import com.bratelor.android.whats_new.fragment.presentation.WhatsNewPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads providePresentation() on every get() and caches nothing beyond the module.
 */
public final class WhatsNewModule_ProvidePresentationFactory implements Factory<WhatsNewPresentation> {
  private final WhatsNewModule module;

  public WhatsNewModule_ProvidePresentationFactory(WhatsNewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WhatsNewPresentation get() {
    return Preconditions.checkNotNull(
        module.providePresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WhatsNewPresentation> create(WhatsNewModule module) {
    return new WhatsNewModule_ProvidePresentationFactory(module);
  }
}
