/*
 * Dagger binding that builds a LocationListAdapterFactory. attach resolves the Endpoint binding by
 * its string key, getDependencies reports it to the graph, and get constructs a factory from the
 * resolved Endpoint.
 */
package com.bratelor.android.locationswitcher;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.Endpoint;

/**
 * A binding for {@link LocationListAdapterFactory}'s constructor.
 */
public final class LocationListAdapterFactory$$InjectAdapter extends Binding<LocationListAdapterFactory> implements Provider<LocationListAdapterFactory> {
  private Binding<Endpoint> endpoint;

  public LocationListAdapterFactory$$InjectAdapter() {
    // The false flag marks this binding as not singleton, unlike the other bindings here that pass
    // true.
    super("com.bratelor.android.locationswitcher.LocationListAdapterFactory", "members/com.bratelor.android.locationswitcher.LocationListAdapterFactory", false, LocationListAdapterFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    endpoint = (Binding<Endpoint>) linker.requestBinding("fenrero.Endpoint", LocationListAdapterFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(endpoint);
  }

  @Override
  public LocationListAdapterFactory get() {
    // Relies on attach having run first; before that the endpoint binding is null.
    LocationListAdapterFactory result = new LocationListAdapterFactory(endpoint.get());
    return result;
  }
}
