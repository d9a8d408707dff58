/*
 * Factory through which Dagger asks a ManageFavoritesModule for its ManageFavoritesArguments.
 * create wraps the module, and each get() calls provideArguments again.
 */
package com.bratelor.android.dashboard.fragment.di.module;

import com.bratelor.android.dashboard.model.managefavorites.ManageFavoritesArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageFavoritesModule_ProvideArgumentsFactory implements Factory<ManageFavoritesArguments> {
  private final ManageFavoritesModule module;

  public ManageFavoritesModule_ProvideArgumentsFactory(ManageFavoritesModule module) {
    // The assert runs only with assertions enabled, so a null module otherwise surfaces as a
    // failure in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ManageFavoritesArguments get() {  
    // Throws NullPointerException with this message when the module holds null arguments, so null
    // never reaches the fragment.
    return Preconditions.checkNotNull(module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ManageFavoritesArguments> create(ManageFavoritesModule module) {    
    return new ManageFavoritesModule_ProvideArgumentsFactory(module);
  }
}
