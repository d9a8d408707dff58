/*
 * Factory that supplies GenericLocationArguments by calling AreYouReadyModule.provideArguments on
 * each get. Instances are built through the static create method. A null from the module is turned
 * into a NullPointerException by Preconditions.checkNotNull, because the provide method is not
 * marked @Nullable.
 */
package com.bratelor.android.apptransition.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreYouReadyModule_ProvideArgumentsFactory implements Factory<GenericLocationArguments> {
  private final AreYouReadyModule module;

  public AreYouReadyModule_ProvideArgumentsFactory(AreYouReadyModule module) {  
    // Checked only when the JVM runs with assertions enabled; otherwise a null module shows up
    // later as a failure in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public GenericLocationArguments get() {  
    return Preconditions.checkNotNull(
        module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericLocationArguments> create(AreYouReadyModule module) {  
    return new AreYouReadyModule_ProvideArgumentsFactory(module);
  }
}
