/*
 * Factory that supplies the AreYouReadyPresentation by calling
 * AreYouReadyModule.providePresentation on each get. Instances are built through the static create
 * method. get rejects a null result with a NullPointerException through
 * Preconditions.checkNotNull, since the provide method is not @Nullable.
 */
package com.bratelor.android.apptransition.di.module;

import com.bratelor.android.apptransition.presentation.AreYouReadyPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreYouReadyModule_ProvidePresentationFactory implements Factory<AreYouReadyPresentation> {
  private final AreYouReadyModule module;

  public AreYouReadyModule_ProvidePresentationFactory(AreYouReadyModule module) {  
    // Active only with assertions enabled; without them a null module fails later, when get is
    // first called.
    assert module != null;
    this.module = module;
  }

  @Override
  public AreYouReadyPresentation get() {  
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AreYouReadyPresentation> create(AreYouReadyModule module) {  
    return new AreYouReadyModule_ProvidePresentationFactory(module);
  }
}
