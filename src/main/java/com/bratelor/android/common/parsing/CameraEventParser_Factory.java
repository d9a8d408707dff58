/*
 * Dependency-injection factory that constructs a new CameraEventParser on each get() from the
 * Endpoint and Gson its providers return; create is a static shorthand for the constructor.
 */
package com.bratelor.android.common.parsing;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.Endpoint;

public final class CameraEventParser_Factory implements Factory<CameraEventParser> {
  private final Provider<Endpoint> endpointProvider;

  private final Provider<Gson> gsonProvider;

  public CameraEventParser_Factory(
      Provider<Endpoint> endpointProvider,
      Provider<Gson> gsonProvider) {
    // Checked only when JVM assertions are enabled.
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CameraEventParser get() {  
    return new CameraEventParser(endpointProvider.get(), gsonProvider.get());
  }

  public static Factory<CameraEventParser> create(
      Provider<Endpoint> endpointProvider,
      Provider<Gson> gsonProvider) {  
    return new CameraEventParser_Factory(endpointProvider, gsonProvider);
  }
}
