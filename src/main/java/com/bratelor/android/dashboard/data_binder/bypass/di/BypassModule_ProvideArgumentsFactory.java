/*
 * Dagger factory that returns the arguments held by a BypassModule each time get is called.
 */
package com.bratelor.android.dashboard.data_binder.bypass.di;

import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemsArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BypassModule_ProvideArgumentsFactory implements Factory<SecuritySystemsArguments> {
  private final BypassModule module;

  public BypassModule_ProvideArgumentsFactory(BypassModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SecuritySystemsArguments get() {  
    // A null from provideArguments, such as when the dialog's Bundle lacked the arguments, throws
    // a NullPointerException with this message instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecuritySystemsArguments> create(BypassModule module) {
      return new BypassModule_ProvideArgumentsFactory(module);
  }
}
