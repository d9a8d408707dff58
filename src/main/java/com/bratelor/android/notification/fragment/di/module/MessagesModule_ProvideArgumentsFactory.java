/*
 * Dagger Factory exposing MessagesModule.provideArguments; each get asks the module again and so
 * returns the arguments the module holds.
 */
package com.bratelor.android.notification.fragment.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagesModule_ProvideArgumentsFactory implements Factory<GenericLocationArguments> {
  private final MessagesModule module;

  public MessagesModule_ProvideArgumentsFactory(MessagesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public GenericLocationArguments get() {
    // Null arguments throw NullPointerException here; MessagesPresenter reads arguments.getValue()
    // to set its locationId.
    return Preconditions.checkNotNull(
        module.provideArguments(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericLocationArguments> create(MessagesModule module) {
    return new MessagesModule_ProvideArgumentsFactory(module);
  }
}
