/*
 * Factory through which Dagger obtains LaunchPlusNodePresentation: get delegates to
 * providePresentation, which reads the module's stored presentation and refuses a null value.
 */
package com.bratelor.android.plus.fragment.di.module;

import com.bratelor.android.plus.fragment.presentation.LaunchPlusNodePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchPlusNodeModule_ProvidePresentationFactory implements Factory<LaunchPlusNodePresentation> {
  private final LaunchPlusNodeModule module;

  @Override
  public LaunchPlusNodePresentation get() {
    return providePresentation();
  }

  public static Factory<LaunchPlusNodePresentation> create(LaunchPlusNodeModule module) {
    return new LaunchPlusNodeModule_ProvidePresentationFactory(module);
  }

  public LaunchPlusNodeModule_ProvidePresentationFactory(LaunchPlusNodeModule module) {  
    // Checked only when assertions are enabled; otherwise a null module fails on the first get.
    assert module != null;
    this.module = module;
  }

  public LaunchPlusNodePresentation providePresentation() {  
    // Throws NullPointerException with this message if the module was built with a null
    // presentation.
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
