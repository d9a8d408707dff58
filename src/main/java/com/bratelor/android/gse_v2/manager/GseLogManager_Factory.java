/*
 * Supplies GseLogManager to Dagger. The constructor stores providers for the GSE state manager,
 * the debug logger and Gson, and each get() reads all three to construct a manager.
 */
package com.bratelor.android.gse_v2.manager;

import com.google.gson.Gson;
import com.bratelor.android.gse_v2.module.state.GseStateManager;
import com.bratelor.android.logging.file.DebugLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GseLogManager_Factory implements Factory<GseLogManager> {
  private final Provider<GseStateManager> stateManagerProvider;

  private final Provider<DebugLogger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  public GseLogManager_Factory(
      Provider<GseStateManager> stateManagerProvider,
      Provider<DebugLogger> loggerProvider,
      Provider<Gson> gsonProvider) {
    // These checks apply only with assertions enabled, so a null provider can otherwise slip
    // through until get().
    assert stateManagerProvider != null;
    this.stateManagerProvider = stateManagerProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GseLogManager get() {
    // This get() does not cache: it calls the GseLogManager constructor on every invocation.
    return new GseLogManager(
        stateManagerProvider.get(), loggerProvider.get(), gsonProvider.get());
  }

  public static Factory<GseLogManager> create(
      Provider<GseStateManager> stateManagerProvider,
      Provider<DebugLogger> loggerProvider,
      Provider<Gson> gsonProvider) {
    return new GseLogManager_Factory(stateManagerProvider, loggerProvider, gsonProvider);
  }
}
