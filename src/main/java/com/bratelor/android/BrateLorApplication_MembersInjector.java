/*
 * Copies 34 dependencies into a BrateLorApplication instance from javax.inject providers. create
 * forwards its arguments unchanged to the constructor, which keeps one provider per field.
 * injectMembers later calls get() on each provider once, in the order the fields are declared
 * here, and writes each result straight into the matching field of the instance. The injector
 * keeps no other state, so one injector can serve several injections, and each injection asks
 * every provider again.
 */
package com.bratelor.android;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.analytics.LifecycleAnalyticsLogger;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.app_feature.manager.LaunchDarklyManager;
import com.bratelor.android.clientconn.ClientConnActivityLifecycleListener;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.notification.NotificationChannelManager;
import com.bratelor.android.common.ui.ActivityHierarchyServer;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.geofencev2.GeofenceManager;
import com.bratelor.android.gse_v2.module.state.GseStateManager;
import com.bratelor.android.main.helper.UserCache;
import com.bratelor.android.main.helper.UserInitializer;
import com.bratelor.android.pushnotification.BrateLorPushManager;
import com.bratelor.android.pushnotification.UANotificationManager;
import com.bratelor.android.util.WebViewUtil;
import com.bratelor.android.widget.common.AllWidgetUpdater;
import com.bratelor.android.widget.common.WidgetUpdateManager;
import com.bratelor.strongman.configuration.StrongmanEnv;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * Fills the injected fields of the application, which Android creates before the component
 * exists. Each field gets its value from its provider at the moment of injection.
 */
public final class BrateLorApplication_MembersInjector implements MembersInjector<BrateLorApplication> {
  /**
   * There is one provider per application field that injectMembers fills. The providers are final
   * and set only in the constructor, so an injector's wiring cannot change after it is built.
   * Holding a provider rather than a value means nothing is resolved until injectMembers runs.
   */
  private final Provider<ActivityHierarchyServer> activityHierarchyServerProvider;
  private final Provider<AuthServerUrlContainer> authServerUrlContainerProvider;
  /**
   * This field shares its type, StringPreference, with incompleteSmartAppPreferenceProvider. Only
   * its position in the argument lists tells the two apart: it is third, and the other is
   * twenty-second. Swapping them still compiles but writes each preference into the other's field.
   */
  private final Provider<StringPreference> uriPreferenceProvider;
  /**
   * This field has the same type as booleanPreferenceProvider, so the same positional rule
   * applies: the fourth argument fills pushEnabledPreference and the twenty-ninth fills
   * booleanPreference.
   */
  private final Provider<BooleanPreference> pushEnabledPreferenceProvider;
  private final Provider<EnumPreference<StrongmanEnv>> strongmanEnvPreferenceProvider;
  private final Provider<UANotificationManager> uaNotificationManagerProvider;
  private final Provider<AppInitializer> appInitializerProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<GeofenceManager> geofenceManagerProvider;
  private final Provider<GseStateManager> gseStateManagerProvider;
  private final Provider<AuthTokenManager> authTokenManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<InstabugFacade> instabugFacadeProvider;
  private final Provider<ClientConnActivityLifecycleListener> clientConnListenerProvider;
  private final Provider<LifecycleAnalyticsLogger> lifecycleAnalyticsLoggerProvider;
  private final Provider<Bus> busProvider;
  private final Provider<WebViewUtil> webViewUtilProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<WidgetUpdateManager> widgetUpdateManagerProvider;
  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;
  private final Provider<StringPreference> incompleteSmartAppPreferenceProvider;
  private final Provider<BrateLorPushManager> pushManagerProvider;
  private final Provider<UserCache> userCacheProvider;
  private final Provider<UserInitializer> userInitializerProvider;
  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;
  private final Provider<AllWidgetUpdater> allWidgetUpdaterProvider;
  /**
   * This is the only IntPreference provider, so unlike the string and boolean preferences it
   * cannot be confused with a sibling by position.
   */
  private final Provider<IntPreference> intPreferenceProvider;
  private final Provider<BooleanPreference> booleanPreferenceProvider;
  private final Provider<AppLockManager> appLockManagerProvider;
  private final Provider<FeatureManager> featureManagerProvider;
  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;
  /**
   * primaryAnalyticsProvider and secondaryAnalyticsProvider have the same type and are the last
   * two arguments, 33 and 34. A swap between them compiles and shows only as the two analytics
   * fields holding each other's object.
   */
  private final Provider<Smartlytics.Analytics> primaryAnalyticsProvider;
  private final Provider<Smartlytics.Analytics> secondaryAnalyticsProvider;

  /**
   * The constructor keeps the 34 providers exactly as given and calls none of them. Building the
   * injector therefore resolves no dependency and cannot fail because a dependency is unavailable.
   */
  public BrateLorApplication_MembersInjector(
      Provider<ActivityHierarchyServer> activityHierarchyServerProvider,
      Provider<AuthServerUrlContainer> authServerUrlContainerProvider,
      Provider<StringPreference> uriPreferenceProvider,
      Provider<BooleanPreference> pushEnabledPreferenceProvider,
      Provider<EnumPreference<StrongmanEnv>> strongmanEnvPreferenceProvider,
      Provider<UANotificationManager> uaNotificationManagerProvider,
      Provider<AppInitializer> appInitializerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<GseStateManager> gseStateManagerProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<InstabugFacade> instabugFacadeProvider,
      Provider<ClientConnActivityLifecycleListener> clientConnListenerProvider,
      Provider<LifecycleAnalyticsLogger> lifecycleAnalyticsLoggerProvider,
      Provider<Bus> busProvider,
      Provider<WebViewUtil> webViewUtilProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<WidgetUpdateManager> widgetUpdateManagerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<StringPreference> incompleteSmartAppPreferenceProvider,
      Provider<BrateLorPushManager> pushManagerProvider,
      Provider<UserCache> userCacheProvider,
      Provider<UserInitializer> userInitializerProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<AllWidgetUpdater> allWidgetUpdaterProvider,
      Provider<IntPreference> intPreferenceProvider,
      Provider<BooleanPreference> booleanPreferenceProvider,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<Smartlytics.Analytics> primaryAnalyticsProvider,
      Provider<Smartlytics.Analytics> secondaryAnalyticsProvider) {
    // These asserts check only when the JVM runs with assertions enabled. Otherwise a null
    // provider is stored silently, and the failure surfaces as a NullPointerException when
    // injectMembers calls get() on it.
    assert activityHierarchyServerProvider != null;
    this.activityHierarchyServerProvider = activityHierarchyServerProvider;
    assert authServerUrlContainerProvider != null;
    this.authServerUrlContainerProvider = authServerUrlContainerProvider;
    assert uriPreferenceProvider != null;
    this.uriPreferenceProvider = uriPreferenceProvider;
    assert pushEnabledPreferenceProvider != null;
    this.pushEnabledPreferenceProvider = pushEnabledPreferenceProvider;
    assert strongmanEnvPreferenceProvider != null;
    this.strongmanEnvPreferenceProvider = strongmanEnvPreferenceProvider;
    assert uaNotificationManagerProvider != null;
    this.uaNotificationManagerProvider = uaNotificationManagerProvider;
    assert appInitializerProvider != null;
    this.appInitializerProvider = appInitializerProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert geofenceManagerProvider != null;
    this.geofenceManagerProvider = geofenceManagerProvider;
    assert gseStateManagerProvider != null;
    this.gseStateManagerProvider = gseStateManagerProvider;
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert instabugFacadeProvider != null;
    this.instabugFacadeProvider = instabugFacadeProvider;
    assert clientConnListenerProvider != null;
    this.clientConnListenerProvider = clientConnListenerProvider;
    assert lifecycleAnalyticsLoggerProvider != null;
    this.lifecycleAnalyticsLoggerProvider = lifecycleAnalyticsLoggerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert webViewUtilProvider != null;
    this.webViewUtilProvider = webViewUtilProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert widgetUpdateManagerProvider != null;
    this.widgetUpdateManagerProvider = widgetUpdateManagerProvider;
    assert networkChangeReceiverProvider != null;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;
    assert incompleteSmartAppPreferenceProvider != null;
    this.incompleteSmartAppPreferenceProvider = incompleteSmartAppPreferenceProvider;
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
    assert userCacheProvider != null;
    this.userCacheProvider = userCacheProvider;
    assert userInitializerProvider != null;
    this.userInitializerProvider = userInitializerProvider;
    assert launchDarklyManagerProvider != null;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    assert allWidgetUpdaterProvider != null;
    this.allWidgetUpdaterProvider = allWidgetUpdaterProvider;
    assert intPreferenceProvider != null;
    this.intPreferenceProvider = intPreferenceProvider;
    assert booleanPreferenceProvider != null;
    this.booleanPreferenceProvider = booleanPreferenceProvider;
    assert appLockManagerProvider != null;
    this.appLockManagerProvider = appLockManagerProvider;
    assert featureManagerProvider != null;
    this.featureManagerProvider = featureManagerProvider;
    assert notificationChannelManagerProvider != null;
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
    assert primaryAnalyticsProvider != null;
    this.primaryAnalyticsProvider = primaryAnalyticsProvider;
    assert secondaryAnalyticsProvider != null;
    this.secondaryAnalyticsProvider = secondaryAnalyticsProvider;
  }

  /**
   * This static factory hands its arguments to the constructor in the same order, so its parameter
   * list must stay identical to the constructor's. It returns the MembersInjector interface, which
   * keeps callers off the concrete class.
   */
  public static MembersInjector<BrateLorApplication> create(
      Provider<ActivityHierarchyServer> activityHierarchyServerProvider,
      Provider<AuthServerUrlContainer> authServerUrlContainerProvider,
      Provider<StringPreference> uriPreferenceProvider,
      Provider<BooleanPreference> pushEnabledPreferenceProvider,
      Provider<EnumPreference<StrongmanEnv>> strongmanEnvPreferenceProvider,
      Provider<UANotificationManager> uaNotificationManagerProvider,
      Provider<AppInitializer> appInitializerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<GseStateManager> gseStateManagerProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<InstabugFacade> instabugFacadeProvider,
      Provider<ClientConnActivityLifecycleListener> clientConnListenerProvider,
      Provider<LifecycleAnalyticsLogger> lifecycleAnalyticsLoggerProvider,
      Provider<Bus> busProvider,
      Provider<WebViewUtil> webViewUtilProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<WidgetUpdateManager> widgetUpdateManagerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<StringPreference> incompleteSmartAppPreferenceProvider,
      Provider<BrateLorPushManager> pushManagerProvider,
      Provider<UserCache> userCacheProvider,
      Provider<UserInitializer> userInitializerProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<AllWidgetUpdater> allWidgetUpdaterProvider,
      Provider<IntPreference> intPreferenceProvider,
      Provider<BooleanPreference> booleanPreferenceProvider,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<Smartlytics.Analytics> primaryAnalyticsProvider,
      Provider<Smartlytics.Analytics> secondaryAnalyticsProvider) {
    // Forwarding is positional: argument n of create becomes parameter n of the constructor. That
    // is why the same-typed pairs noted on the fields must line up in both lists.
    return new BrateLorApplication_MembersInjector(
        activityHierarchyServerProvider,
        authServerUrlContainerProvider,
        uriPreferenceProvider,
        pushEnabledPreferenceProvider,
        strongmanEnvPreferenceProvider,
        uaNotificationManagerProvider,
        appInitializerProvider,
        featureToggleProvider,
        geofenceManagerProvider,
        gseStateManagerProvider,
        authTokenManagerProvider,
        fenreRoProvider,
        instabugFacadeProvider,
        clientConnListenerProvider,
        lifecycleAnalyticsLoggerProvider,
        busProvider,
        webViewUtilProvider,
        locationManagerProvider,
        widgetUpdateManagerProvider,
        networkChangeReceiverProvider,
        samsungAccountManagerProvider,
        incompleteSmartAppPreferenceProvider,
        pushManagerProvider,
        userCacheProvider,
        userInitializerProvider,
        launchDarklyManagerProvider,
        allWidgetUpdaterProvider,
        intPreferenceProvider,
        booleanPreferenceProvider,
        appLockManagerProvider,
        featureManagerProvider,
        notificationChannelManagerProvider,
        primaryAnalyticsProvider,
        secondaryAnalyticsProvider);
  }

  /**
   * Each call invokes get() on all 34 providers again. Injecting the same application twice
   * therefore replaces every field with whatever the providers return at that moment, whether a
   * new object or a shared one.
   */
  @Override
  public void injectMembers(BrateLorApplication instance) {
    // Null is rejected up front with an explicit message, rather than letting the first field
    // write throw a bare NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so each target field of BrateLorApplication, which is in this
    // same package, must not be private. If a provider's get() throws, the exception escapes from
    // here: the fields above it are already set and the ones below keep their previous values.
    instance.activityHierarchyServer = activityHierarchyServerProvider.get();
    instance.authServerUrlContainer = authServerUrlContainerProvider.get();
    instance.uriPreference = uriPreferenceProvider.get();
    instance.pushEnabledPreference = pushEnabledPreferenceProvider.get();
    instance.strongmanEnvPreference = strongmanEnvPreferenceProvider.get();
    instance.uaNotificationManager = uaNotificationManagerProvider.get();
    // Providers are asked top to bottom, so a provider that builds its object on demand does so in
    // this sequence. For example, appInitializerProvider is asked before featureToggleProvider,
    // and reordering these lines changes that sequence.
    instance.appInitializer = appInitializerProvider.get();
    instance.featureToggle = featureToggleProvider.get();
    instance.geofenceManager = geofenceManagerProvider.get();
    instance.gseStateManager = gseStateManagerProvider.get();
    instance.authTokenManager = authTokenManagerProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.instabugFacade = instabugFacadeProvider.get();
    instance.clientConnListener = clientConnListenerProvider.get();
    instance.lifecycleAnalyticsLogger = lifecycleAnalyticsLoggerProvider.get();
    instance.bus = busProvider.get();
    instance.webViewUtil = webViewUtilProvider.get();
    instance.locationManager = locationManagerProvider.get();
    instance.widgetUpdateManager = widgetUpdateManagerProvider.get();
    instance.networkChangeReceiver = networkChangeReceiverProvider.get();
    instance.samsungAccountManager = samsungAccountManagerProvider.get();
    // This value comes from the twenty-second argument, not the third, even though both are
    // StringPreference.
    instance.incompleteSmartAppPreference = incompleteSmartAppPreferenceProvider.get();
    instance.pushManager = pushManagerProvider.get();
    instance.userCache = userCacheProvider.get();
    instance.userInitializer = userInitializerProvider.get();
    instance.launchDarklyManager = launchDarklyManagerProvider.get();
    instance.allWidgetUpdater = allWidgetUpdaterProvider.get();
    instance.intPreference = intPreferenceProvider.get();
    // This value comes from the twenty-ninth argument. pushEnabledPreference above takes the
    // fourth, and a mix-up between them shows only in behaviour, not at compile time.
    instance.booleanPreference = booleanPreferenceProvider.get();
    instance.appLockManager = appLockManagerProvider.get();
    instance.featureManager = featureManagerProvider.get();
    instance.notificationChannelManager = notificationChannelManagerProvider.get();
    instance.primaryAnalytics = primaryAnalyticsProvider.get();
    // The method returns nothing. The instance is fully populated only once this line completes
    // without an exception.
    instance.secondaryAnalytics = secondaryAnalyticsProvider.get();
  }
}
