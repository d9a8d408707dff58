/*
 * Exposes NewBrateLorModule.provideArguments as a Factory and asks the module again on each get().
 */
package com.bratelor.android.apptransition.activity.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewBrateLorModule_ProvideArgumentsFactory implements Factory<GenericLocationArguments> {
  private final NewBrateLorModule module;

  public NewBrateLorModule_ProvideArgumentsFactory(NewBrateLorModule module) {  
      assert module != null;
    this.module = module;
  }

  @Override
  public GenericLocationArguments get() {  
    // A null from the module, such as when the intent lacked "key_arguments", becomes a
    // NullPointerException with the message below instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericLocationArguments> create(NewBrateLorModule module) {
    return new NewBrateLorModule_ProvideArgumentsFactory(module);
  }
}
