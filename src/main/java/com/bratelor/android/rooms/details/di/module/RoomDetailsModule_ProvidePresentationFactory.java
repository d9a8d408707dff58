/*
 * Exposes the module's RoomDetailsPresentation as a Factory. Each get() asks the module again and
 * throws a NullPointerException with the quoted message if the module holds null.
 */
package com.bratelor.android.rooms.details.di.module;

import com.bratelor.android.rooms.details.presentation.RoomDetailsPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomDetailsModule_ProvidePresentationFactory implements Factory<RoomDetailsPresentation> {

  private final RoomDetailsModule module;

  public RoomDetailsModule_ProvidePresentationFactory(RoomDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RoomDetailsPresentation get() {
    return providePresentation();
  }

  public RoomDetailsPresentation providePresentation() {
    // Because RoomDetailsFragment passes itself to the module, every call returns that same
    // fragment instance.
    return Preconditions.checkNotNull(
      module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomDetailsPresentation> create(RoomDetailsModule module) {
    return new RoomDetailsModule_ProvidePresentationFactory(module);
  }
}
