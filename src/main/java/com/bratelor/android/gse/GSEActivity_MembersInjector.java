/*
 * Fills the injectable fields of a GSEActivity from thirteen providers handed in at construction.
 * create and the constructor only store the providers. injectMembers then passes them to the
 * static helpers of BaseActivity, FragmentWrapperActivity and PagesActivity, in that order, before
 * setting GSEActivity's own two fields. The helpers receive the providers themselves, while the
 * two own fields are filled by calling get() during injection. A null activity is rejected before
 * any field is touched.
 */
package com.bratelor.android.gse;

import android.support.v4.app.FragmentManager;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.activities.BaseActivity_MembersInjector;
import com.bratelor.android.activities.FragmentWrapperActivity_MembersInjector;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.pages.PagesActivity_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.models.location.ShardInfo;

public final class GSEActivity_MembersInjector implements MembersInjector<GSEActivity> {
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
   * Goes to FragmentWrapperActivity's bus helper rather than to a BaseActivity helper.
   */
  private final Provider<Bus> busProvider;

  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;

  /**
   * Source of the activity's firstRunPreference field, resolved with get() at injection time.
   */
  private final Provider<BooleanPreference> booleanPreferenceProvider;

  /**
   * Source of the activity's featureManager field, resolved with get() at injection time.
   */
  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Each provider is checked with a Java assert, which runs only when assertions are enabled for
   * the process; otherwise a null provider is stored as is.
   */
  public GSEActivity_MembersInjector(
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
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<BooleanPreference> booleanPreferenceProvider,
      Provider<FeatureManager> featureManagerProvider) {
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
    assert booleanPreferenceProvider != null;
    this.booleanPreferenceProvider = booleanPreferenceProvider;
    assert featureManagerProvider != null;
    this.featureManagerProvider = featureManagerProvider;
  }

  /**
   * Forwards the providers unchanged to the constructor, so callers must keep the same argument
   * order the constructor uses.
   */
  public static MembersInjector<GSEActivity> create(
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
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<BooleanPreference> booleanPreferenceProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new GSEActivity_MembersInjector(
        appContainerProvider,
        fragmentManagerProvider,
        errorParserProvider,
        shardInfoPreferenceProvider,
        instabugFacadeProvider,
        locationManagerProvider,
        subscriptionManagerProvider,
        sessionManagerProvider,
        eventHandlerProvider,
        busProvider,
        navigationAnimationServiceProvider,
        booleanPreferenceProvider,
        featureManagerProvider);
  }

  @Override
  public void injectMembers(GSEActivity instance) {
    // Fails fast with a clear message before any helper is called, so no field is half set on a
    // null reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is BaseActivity's eight members, then the bus, then the navigation service, then
    // the activity's own fields. Helper names do not always match provider names; for example, the
    // session manager goes to injectLoginManager.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider);
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseActivity_MembersInjector.injectInstabug(instance, instabugFacadeProvider);
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider);
    BaseActivity_MembersInjector.injectSubscriptions(instance, subscriptionManagerProvider);
    BaseActivity_MembersInjector.injectLoginManager(instance, sessionManagerProvider);
    BaseActivity_MembersInjector.injectEventHandler(instance, eventHandlerProvider);
    FragmentWrapperActivity_MembersInjector.injectBus(instance, busProvider);
    PagesActivity_MembersInjector.injectNavigationAnimationService(instance, navigationAnimationServiceProvider);
    // Unlike the helper calls above, these two resolve their providers right here with get(). A
    // provider that builds a new object per call therefore yields a fresh one for each injected
    // activity.
    instance.firstRunPreference = booleanPreferenceProvider.get();
    instance.featureManager = featureManagerProvider.get();
  }
}
