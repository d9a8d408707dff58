/*
 * Factory that fetches the NewUserPresentation from a NewUserModule on each get call. It rejects a
 * null return immediately rather than injecting it.
 */
package com.bratelor.android.account.fragment.di;

import com.bratelor.android.account.fragment.presentation.NewUserPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewUserModule_ProvidePresentationFactory implements Factory<NewUserPresentation> {
  private final NewUserModule module;

  public NewUserModule_ProvidePresentationFactory(NewUserModule module) {
    // Checked only with JVM assertions enabled; otherwise a null module fails later, inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public NewUserPresentation get() {
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory bound to the given module on each call.
   */
  public static Factory<NewUserPresentation> create(NewUserModule module) {
    return new NewUserModule_ProvidePresentationFactory(module);
  }
}
