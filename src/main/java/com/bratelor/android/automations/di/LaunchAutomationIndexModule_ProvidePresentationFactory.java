/*
 * Adapts LaunchAutomationIndexModule.providePresentation to a Dagger Factory. Each get() returns
 * the module's single stored presentation and rejects null through checkNotNull.
 */
package com.bratelor.android.automations.di;

import com.bratelor.android.automations.presentation.LaunchAutomationIndexPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchAutomationIndexModule_ProvidePresentationFactory implements Factory<LaunchAutomationIndexPresentation> {
  private final LaunchAutomationIndexModule module;

  public LaunchAutomationIndexModule_ProvidePresentationFactory(LaunchAutomationIndexModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public LaunchAutomationIndexPresentation get() {  
    // A null presentation passed to the module's constructor is reported here, at the first
    // lookup, with the given message.
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction path, equivalent to calling the constructor with the same module.
   */
  public static Factory<LaunchAutomationIndexPresentation> create(LaunchAutomationIndexModule module) {  
      return new LaunchAutomationIndexModule_ProvidePresentationFactory(module);
  }
}
