/*
 * Dagger members injector that fills a CreateLocationFragment's injected fields from thirteen
 * providers. The constructor and create only store the providers, and nothing is obtained until
 * injectMembers runs. injectMembers first fills base fields through BaseFragment_MembersInjector's
 * static helpers, then assigns inherited fields directly, then this fragment's own fields. It
 * calls get on a provider for each field, so a provider that returns fresh instances gives each
 * field its own object.
 */
package com.bratelor.android.fragments.location;

import android.location.LocationManager;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.permission.PermissionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.models.location.ShardInfo;

public final class CreateLocationFragment_MembersInjector implements MembersInjector<CreateLocationFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Endpoint> endpointProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Fills an inherited field that CreateLocationFragment's own code does not read.
   */
  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<StringPreference> stringPreferenceProvider;

  private final Provider<JsonPreference<ShardInfo>> jsonPreferenceProvider;

  /**
   * Supplies locationManager, which openImageChooser checks every time the save flow asks whether
   * location services are on.
   */
  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Supplies mobilePresenceManager, which is used only when a save goes on to register mobile
   * presence.
   */
  private final Provider<MobilePresenceManager> mobilePresenceManagerProvider;

  /**
   * Each provider is checked for null only by an assert statement, and these run only when
   * assertions are enabled. Otherwise a null provider is stored and fails only when injectMembers
   * calls get on it.
   */
  public CreateLocationFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<Picasso> picassoProvider,
      Provider<Endpoint> endpointProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<JsonPreference<ShardInfo>> jsonPreferenceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<MobilePresenceManager> mobilePresenceManagerProvider) {  
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
    assert stringPreferenceProvider != null;
    this.stringPreferenceProvider = stringPreferenceProvider;
    assert jsonPreferenceProvider != null;
    this.jsonPreferenceProvider = jsonPreferenceProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert mobilePresenceManagerProvider != null;
    this.mobilePresenceManagerProvider = mobilePresenceManagerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and passes them on unchanged.
   * Callers that build this injector must keep that order whenever the parameter list changes.
   */
  public static MembersInjector<CreateLocationFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<Picasso> picassoProvider,
      Provider<Endpoint> endpointProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<JsonPreference<ShardInfo>> jsonPreferenceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<MobilePresenceManager> mobilePresenceManagerProvider) {  
    return new CreateLocationFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, fenreRoProvider, picassoProvider, endpointProvider, subscriptionManagerProvider, featureToggleProvider, permissionManagerProvider, stringPreferenceProvider, jsonPreferenceProvider, locationManagerProvider, mobilePresenceManagerProvider);
  }

  /**
   * Must run before the fragment uses any injected field. The fragment's network, preference and
   * location checks all read fields that are null until this assigns them.
   */
  @Override
  public void injectMembers(CreateLocationFragment instance) {  
    // A null instance throws before any field is assigned. The error parser is assigned twice,
    // once through BaseFragment_MembersInjector and once directly. fenreRo and fenreRoClient
    // both come from fenreRoProvider, so whether they are the same object depends on how that
    // provider is scoped. locationIdPreference receives whatever the StringPreference binding
    // supplies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);  BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);  BaseFragment_MembersInjector.injectBus(instance, busProvider);  instance.fenreRo = fenreRoProvider.get();  instance.picasso = picassoProvider.get();  instance.errorParser = errorParserProvider.get();  instance.endpoint = endpointProvider.get();  instance.subscriptionManager = subscriptionManagerProvider.get();  instance.featureToggle = featureToggleProvider.get();  instance.permissionManager = permissionManagerProvider.get();  instance.fenreRoClient = fenreRoProvider.get();  instance.locationIdPreference = stringPreferenceProvider.get();  instance.shardInfoPreference = jsonPreferenceProvider.get();  instance.locationManager = locationManagerProvider.get();  instance.mobilePresenceManager = mobilePresenceManagerProvider.get();  }
}
