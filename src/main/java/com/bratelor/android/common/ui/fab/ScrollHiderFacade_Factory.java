/*
 * Dagger factory that builds a new ScrollHiderFacade on each get() from one value pulled from each
 * provider. Providers are stored at construction and only resolved inside get().
 */
package com.bratelor.android.common.ui.fab;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScrollHiderFacade_Factory implements Factory<ScrollHiderFacade>{
  private final Provider<ScrollHiderFactory> hiderFactoryProvider;
  private final Provider<Context> contextProvider;

  public ScrollHiderFacade_Factory(Provider<ScrollHiderFactory> hiderFactoryProvider, Provider<Context> contextProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is
    // accepted here and fails later in get().
    assert hiderFactoryProvider != null;
    this.hiderFactoryProvider = hiderFactoryProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScrollHiderFacade get() {
    return new ScrollHiderFacade(hiderFactoryProvider.get(), contextProvider.get());
  }

  /**
   * Equivalent to calling the constructor, returned as the Factory interface.
   */
  public static Factory<ScrollHiderFacade> create(
      Provider<ScrollHiderFactory> hiderFactoryProvider, Provider<Context> contextProvider) {
    return new ScrollHiderFacade_Factory(hiderFactoryProvider, contextProvider);
  }
}
