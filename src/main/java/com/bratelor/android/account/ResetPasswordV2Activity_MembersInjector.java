/*
 * Injects a ResetPasswordV2Activity from ten Providers kept since construction. The first nine
 * providers go through the static helpers of BaseActivity_MembersInjector in a fixed order. Only
 * the navigation animation provider is resolved here and written to the activity's own field.
 * Unlike the ResetPasswordActivity injector, nothing is resolved twice: the error parser and
 * subscription manager reach the activity only through the base helpers.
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
import com.bratelor.android.util.NavigationAnimationService;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.models.location.ShardInfo;

public final class ResetPasswordV2Activity_MembersInjector implements
    MembersInjector<ResetPasswordV2Activity> {
  /**
   * Each field keeps a provider, so dependencies are resolved per injectMembers call and never at
   * construction.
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

  private final Provider<NavigationAnimationService> navigationAnimationService;

  /**
   * The constructor stores the providers as given; the ten parameters must stay in the same order
   * as in create and the call it makes.
   */
  public ResetPasswordV2Activity_MembersInjector(
      Provider<AppContainer> appContainerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<JsonPreference<ShardInfo>> shardInfoPreferenceProvider,
      Provider<InstabugFacade> instabugFacadeProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider) {  
    // These run only with assertions enabled. Otherwise a null provider is stored and fails later,
    // inside a base helper or at get().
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
    assert navigationAnimationServiceProvider != null;
    this.navigationAnimationService = navigationAnimationServiceProvider;
  }

  /**
   * Every parameter type is distinct, so the compiler catches an argument passed in the wrong
   * position.
   */
  public static MembersInjector<ResetPasswordV2Activity> create(
      Provider<AppContainer> appContainerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<JsonPreference<ShardInfo>> shardInfoPreferenceProvider,
      Provider<InstabugFacade> instabugFacadeProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider) {  
    return new ResetPasswordV2Activity_MembersInjector(appContainerProvider, fragmentManagerProvider, errorParserProvider, shardInfoPreferenceProvider, instabugFacadeProvider, locationManagerProvider, subscriptionManagerProvider, sessionManagerProvider, eventHandlerProvider, navigationAnimationServiceProvider);
  }

  @Override
  public void injectMembers(ResetPasswordV2Activity instance) {
    // The null check precedes every helper call, so no base member is set on a null or partly
    // handled target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-activity members go first, in this order, and the helpers receive providers rather than
    // resolved values.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainer);
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManager);
    BaseActivity_MembersInjector.injectErrorParser(instance, errorParser);
    BaseActivity_MembersInjector.injectShardInfoPreference(instance, shardInfoPreference);
    BaseActivity_MembersInjector.injectInstabugFacade(instance, instabugFacade);
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManager);
    BaseActivity_MembersInjector.injectSubscriptionManager(instance, subscriptionManager);
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManager);
    BaseActivity_MembersInjector.injectEventHandler(instance, eventHandler);
    // This is the only direct assignment. It sets the field that ResetPasswordV2Activity reads in
    // its up and back handlers, so a failure in any base helper above leaves it unset.
    instance.navigationAnimationService = navigationAnimationService.get();
  }
}
