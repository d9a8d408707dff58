/*
 * Factory through which Dagger asks a DashboardModule for its GenericLocationArguments. create
 * wraps the module, and each get() calls provideArguments again.
 */
package com.bratelor.android.dashboard.fragment.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideArgumentsFactory implements Factory<GenericLocationArguments> {
  private final DashboardModule module;

  public DashboardModule_ProvideArgumentsFactory(DashboardModule module) {
    // The assert runs only with assertions enabled, so otherwise a null module goes unnoticed
    // until get().
    assert module != null;
    this.module = module;
  }

  @Override
  public GenericLocationArguments get() {  
    // Throws NullPointerException with this message if the module holds null arguments, rather
    // than injecting null.
    return Preconditions.checkNotNull(module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericLocationArguments> create(DashboardModule module) {    
    return new DashboardModule_ProvideArgumentsFactory(module);
  }
}
