/*
 * Supplies the arguments binding by calling AttentionModule.provideArguments on every get, and
 * throws if that call returns null.
 */
package com.bratelor.android.dashboard.data_binder.attention.di;

import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemsArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttentionModule_ProvideArgumentsFactory implements Factory<SecuritySystemsArguments> {
  private final AttentionModule module;

  public AttentionModule_ProvideArgumentsFactory(AttentionModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SecuritySystemsArguments get() {  
    // The provides method is not marked @Nullable, so a null result, such as from a bundle missing
    // its key, becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecuritySystemsArguments> create(AttentionModule module) {  
    return new AttentionModule_ProvideArgumentsFactory(module);
  }
}
