/*
 * Returns the module's ManageDeviceHealthPresentation on each get call; when injectComponent
 * builds the module, this is the fragment itself.
 */
package com.bratelor.android.devicehealth.fragment.di.module;

import com.bratelor.android.devicehealth.fragment.presentation.ManageDeviceHealthPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageDeviceHealthModule_ProvidePresentationFactory implements Factory<ManageDeviceHealthPresentation> {
  private final ManageDeviceHealthModule module;

  @Override
  public ManageDeviceHealthPresentation get() {
    return providePresentation();
  }

  public ManageDeviceHealthModule_ProvidePresentationFactory(ManageDeviceHealthModule module) {  
    assert module != null;
    this.module = module;
  }

  public ManageDeviceHealthPresentation providePresentation() {  
    // A null presentation from the module raises a NullPointerException here instead of being
    // injected, because the binding is not marked nullable.
    return Preconditions.checkNotNull(
            module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ManageDeviceHealthPresentation> create(ManageDeviceHealthModule module) {
    return new ManageDeviceHealthModule_ProvidePresentationFactory(module);
  }
}
