/*
 * Dagger factory that wraps FetchSupportModule.providePresentation, asking the module again on
 * every get() call.
 */
package com.bratelor.android.util.support.di.module;

import com.bratelor.android.util.support.presentation.FetchSupportPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FetchSupportModule_ProvidePresentationFactory implements Factory<FetchSupportPresentation> {
  private final FetchSupportModule module;

  public FetchSupportModule_ProvidePresentationFactory(FetchSupportModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public FetchSupportPresentation get() {  
    // Null is rejected with a NullPointerException carrying this message, so no consumer receives
    // a null presentation from this factory.
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FetchSupportPresentation> create(FetchSupportModule module) {  
    return new FetchSupportModule_ProvidePresentationFactory(module);
  }
}
