/*
 * Injects a ResetPasswordActivity from twelve Providers held since construction. injectMembers
 * first routes nine providers through the static helpers of BaseActivity_MembersInjector in a
 * fixed order. Those cover the app container, fragment manager, error parser, shard info
 * preference, feedback facade, location, subscription, session and event handling. It then
 * resolves five providers directly into the activity's own fields. The error parser and
 * subscription manager providers take part in both stages: they are handed to the base helpers and
 * also resolved again here.
 */
package com.bratelor.android.account;

import android.support.v4.app.FragmentManager;

import com.bratelor.android.activities.BaseActivity_MembersInjector;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.NavigationAnimationService;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.models.location.ShardInfo;

public final class ResetPasswordActivity_MembersInjector implements
    MembersInjector<ResetPasswordActivity> {
  /**
   * Every field holds a provider, so dependencies are fetched per injectMembers call, never when
   * the injector is built.
   */
  private final Provider<AppContainer> appContainer;

  private final Provider<FragmentManager> fragmentManager;

  private final Provider<ErrorParser> errorParser;

  private final Provider<JsonPreference<ShardInfo>> shardInfoPreference;

  private final Provider<InstabugFacade> instabugFacade;

  private final Provider<LocationManager> locationManager;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<SessionManager> sessionManager;

  private final Provider<EventHandler> eventHandler;

  private final Provider<DeviceEmailManager> deviceEmailManager;

  private final Provider<NavigationAnimationService> navigationAnimationService;

  private final Provider<FenreRo> fenreRo;

  /**
   * The constructor stores each provider unchanged. No get() happens here, so constructing the
   * injector builds no dependency.
   */
  public ResetPasswordActivity_MembersInjector(
      Provider<AppContainer> appContainerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<JsonPreference<ShardInfo>> shardInfoPreferenceProvider,
      Provider<InstabugFacade> instabugFacadeProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<DeviceEmailManager> deviceEmailManagerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<FenreRo> fenreRoProvider) {  
    // The asserts fire only with assertions enabled. Without them a null provider is kept and
    // fails at get() during injection instead of here.
    assert appContainerProvider != null;
    this.appContainer = appContainerProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManager = fragmentManagerProvider;
    assert errorParserProvider != null;
    this.errorParser = errorParserProvider;
    assert shardInfoPreferenceProvider != null;
    this.shardInfoPreference = shardInfoPreferenceProvider;
    assert instabugFacadeProvider != null;
    this.instabugFacade = instabugFacadeProvider;
    assert locationManagerProvider != null;
    this.locationManager = locationManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManager = subscriptionManagerProvider;
    assert sessionManagerProvider != null;
    this.sessionManager = sessionManagerProvider;
    assert eventHandlerProvider != null;
    this.eventHandler = eventHandlerProvider;
    assert deviceEmailManagerProvider != null;
    this.deviceEmailManager = deviceEmailManagerProvider;
    assert navigationAnimationServiceProvider != null;
    this.navigationAnimationService = navigationAnimationServiceProvider;
    assert fenreRoProvider != null;
    this.fenreRo = fenreRoProvider;
  }

  /**
   * All twelve parameter types are distinct, so the argument order passed on to the constructor is
   * enforced by the compiler.
   */
  public static MembersInjector<ResetPasswordActivity> create(
      Provider<AppContainer> appContainerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<JsonPreference<ShardInfo>> shardInfoPreferenceProvider,
      Provider<InstabugFacade> instabugFacadeProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<DeviceEmailManager> deviceEmailManagerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<FenreRo> fenreRoProvider) {  
    return new ResetPasswordActivity_MembersInjector(appContainerProvider, fragmentManagerProvider, errorParserProvider, shardInfoPreferenceProvider, instabugFacadeProvider, locationManagerProvider, subscriptionManagerProvider, sessionManagerProvider, eventHandlerProvider, deviceEmailManagerProvider, navigationAnimationServiceProvider, fenreRoProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // The target is rejected before any helper or assignment runs, so no partly injected activity
    // results.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-activity members are injected first, through nine helpers in the order listed, and each
    // helper is given a provider rather than a value.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainer);
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManager);
    BaseActivity_MembersInjector.injectErrorParser(instance, errorParser);
    BaseActivity_MembersInjector.injectShardInfoPreference(instance, shardInfoPreference);
    BaseActivity_MembersInjector.injectInstabugFacade(instance, instabugFacade);
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManager);
    BaseActivity_MembersInjector.injectSubscriptionManager(instance, subscriptionManager);
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManager);
    BaseActivity_MembersInjector.injectEventHandler(instance, eventHandler);
    // From here the activity's own fields are set from fresh get() calls, in the order shown.
    instance.deviceEmailManager = deviceEmailManager.get();
    instance.navigationAnimationService = navigationAnimationService.get();
    // The error parser provider was already passed to the base helper above, and this line
    // resolves it once more for the directly assigned field.
    instance.errorParser = errorParser.get();
    instance.fenreRo = fenreRo.get();
    // The subscription manager takes the same double path: it is handed to the base helper, then
    // resolved again here as the last assignment.
    instance.subscriptionManager = subscriptionManager.get();
  }
}
