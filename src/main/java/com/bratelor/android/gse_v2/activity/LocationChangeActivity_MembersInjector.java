/*
 * Fills the injectable fields of a LocationChangeActivity from Providers held by this object. The
 * constructor, or the static create method, stores one Provider per dependency. injectMembers
 * casts its argument and delegates to injectActivity. That method hands eight providers to the
 * static helpers of BaseActivity_MembersInjector for the inherited fields, then calls get() on
 * three more and assigns the results straight to the activity's own fields. Each get() runs once
 * per injection, so the providers' scoping decides whether instances are shared between
 * activities.
 */
package com.bratelor.android.gse_v2.activity;

import android.support.v4.app.FragmentManager;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.activities.BaseActivity_MembersInjector;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.permission.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.models.location.ShardInfo;

public final class LocationChangeActivity_MembersInjector implements MembersInjector {
  private final Provider<AppContainer> appContainer;
  private final Provider<FragmentManager> fragmentManager;
  private final Provider<ErrorParser> errorParser;
  private final Provider<JsonPreference<ShardInfo>> shardInfoPreference;
  private final Provider<InstabugFacade> instabugFacade;
  private final Provider<LocationManager> locationManager;
  private final Provider<SubscriptionManager> subscriptionManager;
  private final Provider<SessionManager> sessionManager;
  private final Provider<EventHandler> eventHandler;
  private final Provider<BooleanPreference> booleanPreference;
  private final Provider<PermissionManager> permissionManager;
  private final Provider<GseLogManager> gseLogManager;

  /**
   * Takes Object, so an argument of the wrong type fails with ClassCastException at the cast,
   * before any field is set.
   */
  @Override
  public void injectMembers(Object instance) {
    injectActivity((LocationChangeActivity) instance);
  }

  public LocationChangeActivity_MembersInjector(
      Provider<AppContainer> appContainer,
      Provider<FragmentManager> fragmentManager,
      Provider<ErrorParser> errorParser,
      Provider<JsonPreference<ShardInfo>> shardInfoPreference,
      Provider<InstabugFacade> instabugFacade,
      Provider<LocationManager> locationManager,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<SessionManager> sessionManager,
      Provider<EventHandler> eventHandler,
      Provider<BooleanPreference> booleanPreference,
      Provider<PermissionManager> permissionManager,
      Provider<GseLogManager> gseLogManager) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails later, with NullPointerException, when it is first used.
    assert appContainer != null;
    this.appContainer = appContainer;
    assert fragmentManager != null;
    this.fragmentManager = fragmentManager;
    assert errorParser != null;
    this.errorParser = errorParser;
    assert shardInfoPreference != null;
    this.shardInfoPreference = shardInfoPreference;
    assert instabugFacade != null;
    this.instabugFacade = instabugFacade;
    assert locationManager != null;
    this.locationManager = locationManager;
    assert subscriptionManager != null;
    this.subscriptionManager = subscriptionManager;
    assert sessionManager != null;
    this.sessionManager = sessionManager;
    assert eventHandler != null;
    this.eventHandler = eventHandler;
    assert booleanPreference != null;
    this.booleanPreference = booleanPreference;
    assert permissionManager != null;
    this.permissionManager = permissionManager;
    assert gseLogManager != null;
    this.gseLogManager = gseLogManager;
  }

  /**
   * Static factory that mirrors the constructor's argument order. All twelve parameter types
   * differ, so a misordered argument is a compile error rather than a silent swap.
   */
  public static MembersInjector<LocationChangeActivity> create(
      Provider<AppContainer> appContainer,
      Provider<FragmentManager> fragmentManager,
      Provider<ErrorParser> errorParser,
      Provider<JsonPreference<ShardInfo>> shardInfoPreference,
      Provider<InstabugFacade> instabugFacade,
      Provider<LocationManager> locationManager,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<SessionManager> sessionManager,
      Provider<EventHandler> eventHandler,
      Provider<BooleanPreference> booleanPreference,
      Provider<PermissionManager> permissionManager,
      Provider<GseLogManager> gseLogManager) {
    return new LocationChangeActivity_MembersInjector(appContainer, fragmentManager, errorParser, shardInfoPreference, instabugFacade, locationManager, subscriptionManager, sessionManager, eventHandler, booleanPreference, permissionManager, gseLogManager);
  }

  public void injectActivity(LocationChangeActivity instance) {
    // Rejects null explicitly, so no helper is ever called with a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base helpers take the Provider itself rather than a resolved instance. Some helper names
    // differ from the provider they get: injectInstabug receives instabugFacade and
    // injectLoginManager receives sessionManager.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainer);
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManager);
    BaseActivity_MembersInjector.injectErrorParser(instance, errorParser);
    BaseActivity_MembersInjector.injectInstabug(instance, instabugFacade);
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManager);
    BaseActivity_MembersInjector.injectSubscriptions(instance, subscriptionManager);
    BaseActivity_MembersInjector.injectLoginManager(instance, sessionManager);
    BaseActivity_MembersInjector.injectEventHandler(instance, eventHandler);
    // The activity's own fields are assigned directly, which works only because they are visible
    // to this class in the same package. Making them private would break this line.
    instance.tooltipShownPreference = booleanPreference.get();
    instance.permissionManager = permissionManager.get();
    instance.logManager = gseLogManager.get();
  }
}
