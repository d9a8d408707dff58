/*
 * Fills a LocationWidgetView's endpoint and picasso fields from two providers. The providers are
 * fixed at construction, through the constructor or create. Each call to injectMembers reads one
 * value from each provider and overwrites both fields.
 */
package com.bratelor.android.widget.routine.fragment.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;

public final class LocationWidgetView_MembersInjector implements MembersInjector<LocationWidgetView> {
  private final Provider<Endpoint> endpointProvider;
  private final Provider<Picasso> picassoProvider;

  public LocationWidgetView_MembersInjector(Provider<Endpoint> endpointProvider, Provider<Picasso> picassoProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<LocationWidgetView> create(Provider<Endpoint> endpointProvider, Provider<Picasso> picassoProvider) {
      return new LocationWidgetView_MembersInjector(endpointProvider, picassoProvider);
  }

  @Override
  public void injectMembers(LocationWidgetView instance) {  
    // A null view fails here with a message, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.endpoint = endpointProvider.get();
    instance.picasso = picassoProvider.get();
  }
  
}
