/*
 * Dagger Factory supplying the AddDeviceTilesPresentation held by an AddDeviceTilesModule. It
 * keeps no cache: get forwards to providePresentation, which reads the module each time and
 * rejects a null result by throwing with the message shown.
 */
package com.bratelor.android.rooms.edit.di.module;

import com.bratelor.android.rooms.edit.presentation.AddDeviceTilesPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddDeviceTilesModule_ProvidePresentationFactory implements Factory<AddDeviceTilesPresentation> {
  private final AddDeviceTilesModule module;

  @Override
  public AddDeviceTilesPresentation get() {
    return providePresentation();
  }

  public AddDeviceTilesModule_ProvidePresentationFactory(AddDeviceTilesModule module) {
    assert module != null;
    this.module = module;
  }

  public AddDeviceTilesPresentation providePresentation() {
    // Throws NullPointerException when the module was built with a null presentation.
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddDeviceTilesPresentation> create(AddDeviceTilesModule module) {
    return new AddDeviceTilesModule_ProvidePresentationFactory(module);
  }
}
