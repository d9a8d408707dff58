/*
 * Dagger factory that exposes the module's stored GenericLocationArguments. Each get() calls
 * provideArguments and passes the result to Preconditions.checkNotNull, so arguments that were
 * null when the fragment's bundle was read make it throw with the stated message. create does
 * nothing but call the constructor.
 */
package com.bratelor.android.recommender.select.fragment.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectRecommendationsModule_ProvideArgumentsFactory implements Factory<GenericLocationArguments> {
  private final SelectRecommendationsModule module;

  public SelectRecommendationsModule_ProvideArgumentsFactory(SelectRecommendationsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public GenericLocationArguments get() {  
    return Preconditions.checkNotNull(
        module.provideArguments(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericLocationArguments> create(SelectRecommendationsModule module) {
    return new SelectRecommendationsModule_ProvideArgumentsFactory(module);
  }
}
