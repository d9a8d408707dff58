/*
 * Hands out the EditDeviceConfigurationPresentation held by an EditDeviceConfigurationModule. It
 * reads provideDeviceDetailsPresentation() on every get() call and refuses a null result; create()
 * builds a new instance each time it is called.
 */
package com.bratelor.android.scenes.fragment.di.module;

import com.bratelor.android.scenes.fragment.presentation.EditDeviceConfigurationPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditDeviceConfigurationModule_ProvideDeviceDetailsPresentationFactory implements Factory<EditDeviceConfigurationPresentation> {
  private final EditDeviceConfigurationModule module;

  public EditDeviceConfigurationModule_ProvideDeviceDetailsPresentationFactory(EditDeviceConfigurationModule module) {
    // Takes effect only with Java assertions enabled; without them, a null module surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public EditDeviceConfigurationPresentation get() {
    // A null presentation from the module ends injection with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideDeviceDetailsPresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditDeviceConfigurationPresentation> create(EditDeviceConfigurationModule module) {
    return new EditDeviceConfigurationModule_ProvideDeviceDetailsPresentationFactory(module);
  }
}
