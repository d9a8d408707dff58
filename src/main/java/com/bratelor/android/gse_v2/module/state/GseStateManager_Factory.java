/*
 * Dagger factory that builds a GseStateManager from the Context its provider returns. Each get
 * call constructs a fresh instance, and create wraps the constructor.
 */
package com.bratelor.android.gse_v2.module.state;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GseStateManager_Factory implements Factory<GseStateManager> {
  private final Provider<Context> contextProvider;

  public GseStateManager_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GseStateManager get() {  
    return new GseStateManager(contextProvider.get());
  }

  public static Factory<GseStateManager> create(Provider<Context> contextProvider) {  
    return new GseStateManager_Factory(contextProvider);
  }
}
