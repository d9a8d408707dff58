/*
 * Dagger members injector that fills every @Inject field of a RoomActivityFragment from seven
 * providers. Inherited fields go through the base fragment and activity feed injectors' static
 * helpers, and fenreRo4 and preference3 are assigned directly. Providers are only stored at
 * construction; values are requested when injectMembers runs.
 */
package com.bratelor.android.activityfeed.feed;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.activityfeed.ActivityFeedFragment_MembersInjector;
import com.bratelor.android.activityfeed.EventListAdapter;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Fills the base fragment fields, then the activity feed fields, then fenreRo4 and preference3.
 * The FenreRo and BooleanPreference providers are each used twice, once for the inherited field
 * and once for this class's field.
 */
public final class RoomActivityFragment_MembersInjector implements MembersInjector<RoomActivityFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<EventListAdapter> eventListAdapterProvider;
  /**
   * Serves both the inherited FenreRo field and fenreRo4; whether they share an instance depends
   * on the provider's scope.
   */
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  /**
   * Serves both the inherited preference field and preference3, with a separate get() for each.
   */
  private final Provider<BooleanPreference> booleanPreferenceProvider;

  public RoomActivityFragment_MembersInjector(Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider,
      Provider<EventListAdapter> eventListAdapterProvider, Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BooleanPreference> booleanPreferenceProvider) {  
    // These asserts only run with assertions enabled; otherwise a null provider fails later,
    // inside injectMembers.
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
  }

  public static MembersInjector<RoomActivityFragment> create(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<EventListAdapter> eventListAdapterProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<BooleanPreference> booleanPreferenceProvider) {  
    // Static entry point that forwards the seven providers to the constructor in the same order.
    return new RoomActivityFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, eventListAdapterProvider, fenreRoProvider, subscriptionManagerProvider, booleanPreferenceProvider);
  }

  @Override
  public void injectMembers(RoomActivityFragment instance) {
    // Checked before any provider is called, so a null instance fails without requesting any
    // values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Activity feed fields follow the base fragment fields, matching the class hierarchy.
    ActivityFeedFragment_MembersInjector.injectEventListAdapter(instance, eventListAdapterProvider);
    ActivityFeedFragment_MembersInjector.injectFenreRo(instance, fenreRoProvider);
    ActivityFeedFragment_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider);
    ActivityFeedFragment_MembersInjector.injectBooleanPreference(instance, booleanPreferenceProvider);
    // A second get() on the FenreRo provider; an unscoped provider could give this field a
    // different instance than the inherited one.
    instance.fenreRo4 = fenreRoProvider.get();
    // Also a separate get(), after fenreRo4.
    instance.preference3 = booleanPreferenceProvider.get();
  }
}
