/*
 * Provides GenericLocationArguments by calling RoomIndexModule on every get. If provideArguments
 * returns null, as happens when the fragment's bundle lacked the arguments,
 * Preconditions.checkNotNull throws a NullPointerException with the message shown.
 */
package com.bratelor.android.rooms.index.di;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomIndexModule_ProvideArgumentsFactory implements Factory<GenericLocationArguments> {
  private final RoomIndexModule module;

  public RoomIndexModule_ProvideArgumentsFactory(RoomIndexModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public GenericLocationArguments get() {  
    return Preconditions.checkNotNull(module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericLocationArguments> create(RoomIndexModule module) {  
    return new RoomIndexModule_ProvideArgumentsFactory(module);
  }
}
