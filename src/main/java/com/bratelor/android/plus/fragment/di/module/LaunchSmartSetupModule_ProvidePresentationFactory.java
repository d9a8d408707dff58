/*
 * Factory through which Dagger obtains LaunchSmartSetupPresentation: get delegates to
 * providePresentation, which reads the module's stored presentation and refuses a null value.
 */
package com.bratelor.android.plus.fragment.di.module;

import com.bratelor.android.plus.fragment.presentation.LaunchSmartSetupPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchSmartSetupModule_ProvidePresentationFactory implements Factory<LaunchSmartSetupPresentation> {
  private final LaunchSmartSetupModule module;

  @Override
  public LaunchSmartSetupPresentation get() {
    return providePresentation();
  }

  public static Factory<LaunchSmartSetupPresentation> create(LaunchSmartSetupModule module) {
    return new LaunchSmartSetupModule_ProvidePresentationFactory(module);
  }

  public LaunchSmartSetupModule_ProvidePresentationFactory(LaunchSmartSetupModule module) {  
    // Checked only when assertions are enabled; otherwise a null module fails on the first get.
    assert module != null;
    this.module = module;
  }

  public LaunchSmartSetupPresentation providePresentation() {  
    // Throws NullPointerException with this message if the module was built with a null
    // presentation.
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
