/*
 * Supplies the SelectDeviceConfigurationsPresentation by calling the module's
 * providePresentation() on each get() and rejecting null; create() returns a new factory on every
 * call.
 */
package com.bratelor.android.scenes.fragment.di.module;

import com.bratelor.android.scenes.fragment.presentation.SelectDeviceConfigurationsPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectDeviceConfigurationsModule_ProvidePresentationFactory implements Factory<SelectDeviceConfigurationsPresentation> {
  private final SelectDeviceConfigurationsModule module;

  public SelectDeviceConfigurationsModule_ProvidePresentationFactory(SelectDeviceConfigurationsModule module) {
    // This check is skipped unless Java assertions are on, so a null module would otherwise fail
    // as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectDeviceConfigurationsPresentation get() {
    // A null presentation from the module stops injection with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectDeviceConfigurationsPresentation> create(SelectDeviceConfigurationsModule module) {
    return new SelectDeviceConfigurationsModule_ProvidePresentationFactory(module);
  }
}
