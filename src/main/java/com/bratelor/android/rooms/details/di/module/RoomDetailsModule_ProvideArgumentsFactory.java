/*
 * Wraps RoomDetailsModule as a Factory so Dagger can request RoomDetailsArguments. Both get and
 * provideArguments call the module and throw a NullPointerException with the quoted message if it
 * returned null.
 */
package com.bratelor.android.rooms.details.di.module;

import com.bratelor.android.rooms.details.model.RoomDetailsArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomDetailsModule_ProvideArgumentsFactory implements Factory<RoomDetailsArguments> {

  private final RoomDetailsModule module;

  public RoomDetailsModule_ProvideArgumentsFactory(RoomDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RoomDetailsArguments get() {
    return provideArguments();
  }

  public RoomDetailsArguments provideArguments() {
    // Example: when a fragment's bundle lacked the arguments key, the module holds null, so this
    // call throws instead of returning it.
    return Preconditions.checkNotNull(
      module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomDetailsArguments> create(RoomDetailsModule module) {
    return new RoomDetailsModule_ProvideArgumentsFactory(module);
  }
}
