/*
 * Fills ActivityFeedFragment's injected fields from seven providers. injectMembers first sets the
 * three BaseFragment fields through BaseFragment_MembersInjector, then assigns adapter, fenreRo,
 * subscriptionManager and preference directly, which works because those fields are
 * package-private in the same package. Each injection calls every provider's get() once. Each
 * static inject method sets one field from its provider.
 */
package com.bratelor.android.activityfeed;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class ActivityFeedFragment_MembersInjector implements MembersInjector<ActivityFeedFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<EventListAdapter> eventListAdapterProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<BooleanPreference> preferenceProvider;

  /**
   * Providers are kept rather than their values, so each injection gets whatever a provider
   * returns at that moment; the asserts run only when Java assertions are enabled.
   */
  public ActivityFeedFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<EventListAdapter> eventListAdapterProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<BooleanPreference> preferenceProvider) {  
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
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public void injectMembers(ActivityFeedFragment instance) {  
    // A null fragment fails here with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go first; none of the assignments depends on another, so the order only
    // decides when each provider runs.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // These four reads happen in declaration order, so a provider that throws leaves the later
    // fields unset.
    instance.adapter = eventListAdapterProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.preference = preferenceProvider.get();
  }

  /**
   * Static factory equal to calling the constructor with the same seven providers in the same
   * order.
   */
  public static MembersInjector<ActivityFeedFragment> create(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<EventListAdapter> eventListAdapterProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<BooleanPreference> preferenceProvider) {  
      return new ActivityFeedFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, eventListAdapterProvider, fenreRoProvider, subscriptionManagerProvider, preferenceProvider);
  }

  /**
   * Sets only adapter and leaves the other fields untouched; the three methods below follow the
   * same pattern for their own fields.
   */
  public static void injectAdapter(ActivityFeedFragment instance, Provider<EventListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectFenreRo(ActivityFeedFragment instance, Provider<FenreRo> fenreRoProvider) {
    instance.fenreRo = fenreRoProvider.get();
  }

  public static void injectSubscriptionManager(ActivityFeedFragment instance, Provider<SubscriptionManager> subscriptionManagerProvider) {
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }

  public static void injectPreference(ActivityFeedFragment instance, Provider<BooleanPreference> preferenceProvider) {
    instance.preference = preferenceProvider.get();
  }
}
