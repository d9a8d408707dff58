/*
 * Fills the injected fields of an OAuthActivity from a fixed set of providers that are handed over
 * once, at construction. create and the constructor take the same providers in the same order.
 * injectMembers calls get() on each provider it uses and assigns the result straight to a field of
 * the activity. Because the assignments are direct, every field written here must stay visible
 * from this package.
 */
package com.bratelor.android.activities;

import android.support.v4.app.FragmentManager;

import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.models.location.ShardInfo;

public final class OAuthActivity_MembersInjector implements MembersInjector<OAuthActivity> {
  /**
   * Each field keeps a Provider rather than a value, so objects are fetched on every injectMembers
   * call and one injector can serve any number of activities.
   */
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<JsonPreference<ShardInfo>> shardInfoProvider;

  private final Provider<InstabugFacade> instabugProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SubscriptionManager> subscriptionsProvider;

  private final Provider<SessionManager> loginManagerProvider;

  private final Provider<EventHandler> eventHandlerProvider;

  private final Provider<Endpoint> endpointProvider;

  public OAuthActivity_MembersInjector(
      Provider<AppContainer> appContainerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<JsonPreference<ShardInfo>> shardInfoProvider,
      Provider<InstabugFacade> instabugProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<SessionManager> loginManagerProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<Endpoint> endpointProvider) {  
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // as is and would fail at the point where get() is called on it.
    assert appContainerProvider != null;
    this.appContainerProvider = appContainerProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert shardInfoProvider != null;
    this.shardInfoProvider = shardInfoProvider;
    assert instabugProvider != null;
    this.instabugProvider = instabugProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert eventHandlerProvider != null;
    this.eventHandlerProvider = eventHandlerProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged. Every parameter has its own Provider
   * type, so passing them in the wrong order fails to compile.
   */
  public static MembersInjector<OAuthActivity> create(
      Provider<AppContainer> appContainerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<JsonPreference<ShardInfo>> shardInfoProvider,
      Provider<InstabugFacade> instabugProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<SessionManager> loginManagerProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<Endpoint> endpointProvider) {  
      return new OAuthActivity_MembersInjector(appContainerProvider, fragmentManagerProvider, errorParserProvider, shardInfoProvider, instabugProvider, locationManagerProvider, subscriptionsProvider, loginManagerProvider, eventHandlerProvider, endpointProvider);
  }

  @Override
  public void injectMembers(OAuthActivity instance) {  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
  // Each get() may return a shared instance or a fresh one, depending on how the binding is scoped
  // in the component that built these providers.
  instance.appContainer = appContainerProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.errorParser = errorParserProvider.get();
    instance.instabug = instabugProvider.get();
    instance.locationManager = locationManagerProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.loginManager = loginManagerProvider.get();
    instance.eventHandler = eventHandlerProvider.get();
    // endpoint is the only field written here that OAuthActivity declares itself. OAuthActivity
    // declares none of the other eight, so they come from a superclass.
    instance.endpoint = endpointProvider.get();
  }
}
