package com.bratelor.android.activities;

import android.support.v4.app.FragmentManager;

import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.models.location.ShardInfo;

/**
 * Fills every injected field of RecommendationsActivity. bus is the only one declared in that
 * class. The other nine match OAuthActivity_MembersInjector field for field.
 */
public final class RecommendationsActivity_MembersInjector implements MembersInjector<RecommendationsActivity> {
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<JsonPreference<ShardInfo>> shardInfoProvider;

  private final Provider<InstabugFacade> instabugProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SubscriptionManager> subscriptionsProvider;

  private final Provider<SessionManager> loginManagerProvider;

  private final Provider<EventHandler> eventHandlerProvider;

  private final Provider<Bus> busProvider;

  public RecommendationsActivity_MembersInjector(
      Provider<AppContainer> appContainerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<JsonPreference<ShardInfo>> shardInfoProvider,
      Provider<InstabugFacade> instabugProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<SessionManager> loginManagerProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<Bus> busProvider) {  
    // With assertions disabled, a null provider is only noticed when injectMembers calls get() on
    // it.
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
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  /**
   * The argument order must match the constructor. Providers of different types can't be swapped
   * without a compile error, but ones of the same type could be.
   */
  public static MembersInjector<RecommendationsActivity> create(
      Provider<AppContainer> appContainerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<JsonPreference<ShardInfo>> shardInfoProvider,
      Provider<InstabugFacade> instabugProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<SessionManager> loginManagerProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<Bus> busProvider) {  
      return new RecommendationsActivity_MembersInjector(appContainerProvider, fragmentManagerProvider, errorParserProvider, shardInfoProvider, instabugProvider, locationManagerProvider, subscriptionsProvider, loginManagerProvider, eventHandlerProvider, busProvider);
  }

  @Override
  public void injectMembers(RecommendationsActivity instance) {  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
  instance.appContainer = appContainerProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.errorParser = errorParserProvider.get();
    instance.shardInfo = shardInfoProvider.get();
    instance.instabug = instabugProvider.get();
    instance.locationManager = locationManagerProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.loginManager = loginManagerProvider.get();
    instance.eventHandler = eventHandlerProvider.get();
    // bus is used in onResume. It must be set by then, or the bus call there throws a
    // NullPointerException.
    instance.bus = busProvider.get();
  }
}
