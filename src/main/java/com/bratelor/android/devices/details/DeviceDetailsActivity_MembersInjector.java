/*
 * Fills a DeviceDetailsActivity's injected fields from eleven providers. Nine of the fields belong
 * to BaseActivity and are set through BaseActivity_MembersInjector's static helpers. The other
 * two, bus and navigationAnimationService, are assigned directly on the instance. The constructor
 * only stores the providers, and create() is a static shortcut to it. injectMembers must run
 * before the activity uses bus in onResume or navigationAnimationService when building its
 * PagesFlowManager in onCreate.
 */
package com.bratelor.android.devices.details;

import android.support.v4.app.FragmentManager;

import com.bratelor.android.activities.BaseActivity_MembersInjector;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.models.location.ShardInfo;

public final class DeviceDetailsActivity_MembersInjector implements MembersInjector<DeviceDetailsActivity> {
  /**
   * Each field keeps a Provider rather than a value, so a dependency is fetched only when
   * injectMembers runs, not when this injector is built.
   */
  private final Provider<AppContainer> appContainerProvider;
  private final Provider<FragmentManager> fragmentManagerProvider;
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<JsonPreference<ShardInfo>> shardInfoPreferenceProvider;
  private final Provider<InstabugFacade> instabugFacadeProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<EventHandler> eventHandlerProvider;
  /**
   * Only busProvider and navigationAnimationServiceProvider are read here through get(). The other
   * nine are handed whole to BaseActivity_MembersInjector.
   */
  private final Provider<Bus> busProvider;
  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;

  public DeviceDetailsActivity_MembersInjector(
      Provider<AppContainer> appContainerProvider, 
      Provider<FragmentManager> fragmentManagerProvider, 
      Provider<ErrorParser> errorParserProvider, 
      Provider<JsonPreference<ShardInfo>> shardInfoPreferenceProvider, 
      Provider<InstabugFacade> instabugFacadeProvider, 
      Provider<LocationManager> locationManagerProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider, 
      Provider<SessionManager> sessionManagerProvider, 
      Provider<EventHandler> eventHandlerProvider, 
      Provider<Bus> busProvider, 
      Provider<NavigationAnimationService> navigationAnimationServiceProvider) {  
    // These asserts are checked only when JVM assertions are enabled. Without them a null provider
    // is stored and the failure surfaces later, during injectMembers.
    assert appContainerProvider != null;
    this.appContainerProvider = appContainerProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert shardInfoPreferenceProvider != null;
    this.shardInfoPreferenceProvider = shardInfoPreferenceProvider;
    assert instabugFacadeProvider != null;
    this.instabugFacadeProvider = instabugFacadeProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert eventHandlerProvider != null;
    this.eventHandlerProvider = eventHandlerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert navigationAnimationServiceProvider != null;
    this.navigationAnimationServiceProvider = navigationAnimationServiceProvider;
  }

  @Override
  public void injectMembers(DeviceDetailsActivity instance) {
    // This null check runs regardless of assertion settings and throws NullPointerException with a
    // message instead of failing inside a helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first and this class's own fields last. That follows the
    // inheritance order from base to subclass.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider);
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseActivity_MembersInjector.injectShardInfoPreference(instance, shardInfoPreferenceProvider);
    BaseActivity_MembersInjector.injectInstabugFacade(instance, instabugFacadeProvider);
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider);
    BaseActivity_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider);
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider);
    BaseActivity_MembersInjector.injectEventHandler(instance, eventHandlerProvider);
    // get() is called on every injection. Whether two activities share one Bus therefore depends
    // on how busProvider is scoped, not on this class.
    instance.bus = busProvider.get();
    instance.navigationAnimationService = navigationAnimationServiceProvider.get();
  }

  /**
   * Every parameter has a distinct type. Passing two providers in swapped order, for example
   * busProvider where eventHandlerProvider belongs, fails to compile instead of injecting the
   * wrong object.
   */
  public static MembersInjector<DeviceDetailsActivity> create(
      Provider<AppContainer> appContainerProvider, 
      Provider<FragmentManager> fragmentManagerProvider, 
      Provider<ErrorParser> errorParserProvider, 
      Provider<JsonPreference<ShardInfo>> shardInfoPreferenceProvider, 
      Provider<InstabugFacade> instabugFacadeProvider, 
      Provider<LocationManager> locationManagerProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider, 
      Provider<SessionManager> sessionManagerProvider, 
      Provider<EventHandler> eventHandlerProvider, 
      Provider<Bus> busProvider, 
      Provider<NavigationAnimationService> navigationAnimationServiceProvider) {  
    // The arguments go to the constructor in the same order they are declared, so create() and the
    // constructor accept identical lists.
    return new DeviceDetailsActivity_MembersInjector(appContainerProvider, fragmentManagerProvider, errorParserProvider, shardInfoPreferenceProvider, instabugFacadeProvider, locationManagerProvider, subscriptionManagerProvider, sessionManagerProvider, eventHandlerProvider, busProvider, navigationAnimationServiceProvider);
  }
}
