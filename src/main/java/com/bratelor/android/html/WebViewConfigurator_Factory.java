/*
 * Creates WebViewConfigurator instances from six providers, one per constructor argument. Building
 * the factory resolves nothing. Each get call asks every provider for a value and constructs a new
 * configurator, so two calls give two configurators, each with its own unset executor field.
 */
package com.bratelor.android.html;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.util.IntentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.FenreRo;

public final class WebViewConfigurator_Factory implements Factory<WebViewConfigurator> {
  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<ClientConnManager> ccManagerProvider;

  private final Provider<Endpoint> endpointProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<Application> contextProvider;

  public WebViewConfigurator_Factory(
      Provider<FenreRo> fenreRoProvider,
      Provider<ClientConnManager> ccManagerProvider,
      Provider<Endpoint> endpointProvider,
      Provider<Gson> gsonProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<Application> contextProvider) {
    // These null checks act only when assertions are enabled. Otherwise a null provider fails
    // later, when get is called.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert ccManagerProvider != null;
    this.ccManagerProvider = ccManagerProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Provider values are passed in the constructor's parameter order, so the order of these calls
   * must match that signature.
   */
  @Override
  public WebViewConfigurator get() {
    return new WebViewConfigurator(
        fenreRoProvider.get(),
        ccManagerProvider.get(),
        endpointProvider.get(),
        gsonProvider.get(),
        intentManagerProvider.get(),
        contextProvider.get());
  }

  /**
   * Static entry point that only forwards its six providers, in the same order, to the
   * constructor. It returns the Factory interface type, not the concrete class.
   */
  public static Factory<WebViewConfigurator> create(
      Provider<FenreRo> fenreRoProvider,
      Provider<ClientConnManager> ccManagerProvider,
      Provider<Endpoint> endpointProvider,
      Provider<Gson> gsonProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<Application> contextProvider) {
    return new WebViewConfigurator_Factory(
        fenreRoProvider,
        ccManagerProvider,
        endpointProvider,
        gsonProvider,
        intentManagerProvider,
        contextProvider);
  }
}
