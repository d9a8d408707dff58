/*
 * Fills the injectable fields of a GettingStartedInviteeStartStep from eight providers that are
 * held since construction. injectMembers passes the error parser, ref watcher and bus providers to
 * BaseFragment_MembersInjector for the inherited fields, then calls get() on each provider for the
 * step's own fields. The StringPreference provider is the source of locationIdPreference, the id
 * the step passes to every location load.
 */
package com.bratelor.android.gse;

import android.location.LocationManager;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class GettingStartedInviteeStartStep_MembersInjector implements MembersInjector<GettingStartedInviteeStartStep> {
  /**
   * Every provider is queried again on each injectMembers call, and its scope decides whether the
   * results are shared.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<MobilePresenceManager> mobilePresenceManagerProvider;

  private final Provider<StringPreference> stringPreferenceProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * The null checks are asserts and only run when JVM assertions are enabled.
   */
  public GettingStartedInviteeStartStep_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<FenreRo> fenreRoProvider, Provider<MobilePresenceManager> mobilePresenceManagerProvider, Provider<StringPreference> stringPreferenceProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<LocationManager> locationManagerProvider) {
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert mobilePresenceManagerProvider != null;
    this.mobilePresenceManagerProvider = mobilePresenceManagerProvider;
    assert stringPreferenceProvider != null;
    this.stringPreferenceProvider = stringPreferenceProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<GettingStartedInviteeStartStep> create(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<FenreRo> fenreRoProvider, Provider<MobilePresenceManager> mobilePresenceManagerProvider, Provider<StringPreference> stringPreferenceProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<LocationManager> locationManagerProvider) {
      return new GettingStartedInviteeStartStep_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, fenreRoProvider, mobilePresenceManagerProvider, stringPreferenceProvider, subscriptionManagerProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(GettingStartedInviteeStartStep instance) {
    // A null target throws before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are filled first, and the step's own assignments follow after the inherited
    // ones are set.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.fenreRo = fenreRoProvider.get();
    instance.mobilePresenceManager = mobilePresenceManagerProvider.get();
    // errorParserProvider is read a second time here to fill the step's own errorParser field,
    // which is separate from the inherited one set above.
    instance.errorParser = errorParserProvider.get();
    // The single StringPreference provider fills the location id field, so whatever preference it
    // supplies decides which location the step loads.
    instance.locationIdPreference = stringPreferenceProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.locationManager = locationManagerProvider.get();
  }
}
