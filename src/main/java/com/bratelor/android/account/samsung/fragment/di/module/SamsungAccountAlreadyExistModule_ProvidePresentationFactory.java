/*
 * Supplies SamsungAccountAlreadyExistPresentation by calling providePresentation on the module for
 * every get. All injection points therefore share the presentation object the module was built
 * with. Preconditions.checkNotNull turns a null result into a NullPointerException carrying the
 * shown message, so no null ever reaches a consumer.
 */
package com.bratelor.android.account.samsung.fragment.di.module;

import com.bratelor.android.account.samsung.fragment.presentation.SamsungAccountAlreadyExistPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SamsungAccountAlreadyExistModule_ProvidePresentationFactory
        implements Factory<SamsungAccountAlreadyExistPresentation> {
  private final SamsungAccountAlreadyExistModule module;

  public SamsungAccountAlreadyExistModule_ProvidePresentationFactory(SamsungAccountAlreadyExistModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SamsungAccountAlreadyExistPresentation get() {
    return Preconditions.checkNotNull(
        module.providePresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SamsungAccountAlreadyExistPresentation> create(SamsungAccountAlreadyExistModule module) {
    return new SamsungAccountAlreadyExistModule_ProvidePresentationFactory(module);
  }
}
