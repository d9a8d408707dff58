/*
 * Dagger factory that exposes the module's AdtAddDeviceScannerPresentation. Every get() calls the
 * module again and checks the result for null before returning it.
 */
package com.bratelor.android.adt.fragment.di.module;

import com.bratelor.android.adt.fragment.presentation.AdtAddDeviceScannerPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdtAddDeviceModule_ProvidePresentationFactory implements Factory<AdtAddDeviceScannerPresentation> {
  private final AdtAddDeviceModule module;

  public AdtAddDeviceModule_ProvidePresentationFactory(AdtAddDeviceModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AdtAddDeviceScannerPresentation get() {  
    return providePresentation();
  }

  public AdtAddDeviceScannerPresentation providePresentation() {  
    // A null presentation, for example from a module constructed with null, fails here with this
    // message rather than reaching the presenter.
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdtAddDeviceScannerPresentation> create(AdtAddDeviceModule module) {  
    return new AdtAddDeviceModule_ProvidePresentationFactory(module);
  }
}
