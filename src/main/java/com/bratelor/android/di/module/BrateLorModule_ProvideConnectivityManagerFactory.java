/*
 * Looks up the ConnectivityManager through the module on each get() and rejects a null from
 * getSystemService with a NullPointerException.
 */
package com.bratelor.android.di.module;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link dagger.internal.Factory Factory} for methods annotated with {@literal @}{@link
 * dagger.Provides Provides}.
 */
public final class BrateLorModule_ProvideConnectivityManagerFactory
    implements Factory<ConnectivityManager> {
  private final BrateLorModule module;

  public BrateLorModule_ProvideConnectivityManagerFactory(BrateLorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    // The factory itself calls the module every time; any reuse of one instance comes from the
    // scope applied around this factory.
    return Preconditions.checkNotNull(
        module.provideConnectivityManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectivityManager> create(BrateLorModule module) {
    return new BrateLorModule_ProvideConnectivityManagerFactory(module);
  }
}
