/*
 * Provides the RoomIndexPresentation held by RoomIndexModule, calling providePresentation on every
 * get. That value is the fragment given to the module when it was built; if it were null,
 * Preconditions.checkNotNull would throw a NullPointerException instead of returning it.
 */
package com.bratelor.android.rooms.index.di;

import com.bratelor.android.rooms.index.presentation.RoomIndexPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomIndexModule_ProvidePresentationFactory implements Factory<RoomIndexPresentation> {
  private final RoomIndexModule module;

  public RoomIndexModule_ProvidePresentationFactory(RoomIndexModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RoomIndexPresentation get() {  
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomIndexPresentation> create(RoomIndexModule module) {  
    return new RoomIndexModule_ProvidePresentationFactory(module);
  }
}
