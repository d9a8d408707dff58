/*
 * Wraps EditLocationModule so Dagger can obtain the presentation binding on demand. Each get call
 * forwards to the module and throws if it returns null.
 */
package com.bratelor.android.location.fragment.di.module;

import com.bratelor.android.location.fragment.presentation.EditLocationPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditLocationModule_ProvideEditLocationPresentationFactory
    implements Factory<EditLocationPresentation> {
  private final EditLocationModule module;

  public EditLocationModule_ProvideEditLocationPresentationFactory(EditLocationModule module) {
    // With assertions disabled, this line does nothing and a null module is only detected when get
    // dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public EditLocationPresentation get() {  
    // This forwards to the module every time and passes the result through the null check, which
    // throws with the given message.
    return Preconditions.checkNotNull(
        module.provideEditLocationPresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static factory method returns a new instance each call, wrapping whatever module it is
   * given.
   */
  public static Factory<EditLocationPresentation> create(EditLocationModule module) {
    return new EditLocationModule_ProvideEditLocationPresentationFactory(module);
  }
}
