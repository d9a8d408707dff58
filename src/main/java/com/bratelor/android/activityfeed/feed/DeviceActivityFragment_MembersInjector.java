/*
 * Dagger members injector that fills every @Inject field of a DeviceActivityFragment from eight
 * providers. Inherited fields go through the static helpers of the base fragment and activity feed
 * injectors, and the three subclass fields are assigned directly. The constructor and create()
 * only store providers; no value is requested until injectMembers runs.
 */
package com.bratelor.android.activityfeed.feed;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.activityfeed.ActivityFeedFragment_MembersInjector;
import com.bratelor.android.activityfeed.EventListAdapter;
import com.bratelor.android.devices.DeviceEventRegister;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Fills the fields in order: base fragment, then activity feed fragment, then this class. One
 * FenreRo provider and one BooleanPreference provider feed both the inherited fields and
 * fenreRo2 and eventPreference.
 */
public final class DeviceActivityFragment_MembersInjector implements MembersInjector<DeviceActivityFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<EventListAdapter> eventListAdapterProvider;
  /**
   * Read twice per injection, once for the inherited FenreRo field and once for fenreRo2. Whether
   * both get the same instance depends on the provider's scope.
   */
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  /**
   * Also read twice, for the inherited preference field and for eventPreference.
   */
  private final Provider<BooleanPreference> booleanPreferenceProvider;
  private final Provider<DeviceEventRegister> deviceEventRegisterProvider;

  public DeviceActivityFragment_MembersInjector(Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider,
      Provider<EventListAdapter> eventListAdapterProvider, Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BooleanPreference> booleanPreferenceProvider,
      Provider<DeviceEventRegister> deviceEventRegisterProvider) {  
    // These asserts only run with assertions enabled; without them a null provider is stored and
    // fails at injectMembers.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert eventListAdapterProvider != null;
    this.eventListAdapterProvider = eventListAdapterProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert booleanPreferenceProvider != null;
    this.booleanPreferenceProvider = booleanPreferenceProvider;
    assert deviceEventRegisterProvider != null;
    this.deviceEventRegisterProvider = deviceEventRegisterProvider;
  }

  /**
   * Static entry point that simply forwards all eight providers to the constructor in the same
   * order.
   */
  public static MembersInjector<DeviceActivityFragment> create(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<EventListAdapter> eventListAdapterProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<BooleanPreference> booleanPreferenceProvider, Provider<DeviceEventRegister> deviceEventRegisterProvider) {  
    return new DeviceActivityFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, eventListAdapterProvider, fenreRoProvider, subscriptionManagerProvider, booleanPreferenceProvider, deviceEventRegisterProvider);
  }

  @Override
  public void injectMembers(DeviceActivityFragment instance) {
    // Checked before any provider is touched, so a null instance fails with this message and no
    // provider side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // The activity feed fields are set after the base fragment fields, matching the class
    // hierarchy.
    ActivityFeedFragment_MembersInjector.injectEventListAdapter(instance, eventListAdapterProvider);
    ActivityFeedFragment_MembersInjector.injectFenreRo(instance, fenreRoProvider);
    ActivityFeedFragment_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider);
    ActivityFeedFragment_MembersInjector.injectBooleanPreference(instance, booleanPreferenceProvider);
    // A second get() on the same provider; with an unscoped provider this field can hold a
    // different FenreRo than the inherited one.
    instance.fenreRo2 = fenreRoProvider.get();
    instance.deviceEventRegister = deviceEventRegisterProvider.get();
    // Like fenreRo2, this is a separate get() from the one used for the inherited preference
    // field.
    instance.eventPreference = booleanPreferenceProvider.get();
  }
}
