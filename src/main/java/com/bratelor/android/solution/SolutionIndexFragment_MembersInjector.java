/*
 * Dagger members injector for SolutionIndexFragment. It holds one Provider for each injected
 * field, including three fields that BaseFragment's own injector fills. injectMembers copies a
 * value from each provider's get() into the instance. create is the static entry point, and the
 * constructor's asserts reject null providers only when assertions are enabled.
 */
package com.bratelor.android.solution;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class SolutionIndexFragment_MembersInjector implements MembersInjector<SolutionIndexFragment> {
  /**
   * The first three providers serve BaseFragment fields. They are handed to
   * BaseFragment_MembersInjector rather than read directly here.
   */
  private final Provider<ErrorParser> errorParser;
  private final Provider<RefWatcher> refWatcher;
  private final Provider<Bus> bus;
  private final Provider<FenreRo> fenreRo;
  private final Provider<StringPreference> locationIdPreference;
  private final Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> primaryNavigationIntentPreference;
  private final Provider<BooleanPreference> welcomeSeenPreference;
  private final Provider<SubscriptionManager> subscriptionManager;
  private final Provider<LocationManager> locationManager;

  public SolutionIndexFragment_MembersInjector(Provider<ErrorParser> errorParser, Provider<RefWatcher> refWatcher, Provider<Bus> bus, Provider<FenreRo> fenreRo, Provider<StringPreference> locationIdPreference, Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> primaryNavigationIntentPreference, Provider<BooleanPreference> welcomeSeenPreference, Provider<SubscriptionManager> subscriptionManager, Provider<LocationManager> locationManager) {  
    // Java asserts run only when assertions are enabled. With them off, a null provider is stored
    // and fails with a NullPointerException only when injectMembers calls it.
    assert errorParser != null;
    this.errorParser = errorParser;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert bus != null;
    this.bus = bus;
    assert fenreRo != null;
    this.fenreRo = fenreRo;
    assert locationIdPreference != null;
    this.locationIdPreference = locationIdPreference;
    assert primaryNavigationIntentPreference != null;
    this.primaryNavigationIntentPreference = primaryNavigationIntentPreference;
    assert welcomeSeenPreference != null;
    this.welcomeSeenPreference = welcomeSeenPreference;
    assert subscriptionManager != null;
    this.subscriptionManager = subscriptionManager;
    assert locationManager != null;
    this.locationManager = locationManager;
  }

  /**
   * Static factory that passes the nine providers unchanged to the constructor, in the same order.
   */
  public static MembersInjector<SolutionIndexFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<StringPreference> locationIdPreferenceProvider,
      Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> primaryNavigationIntentPreferenceProvider,
      Provider<BooleanPreference> welcomeSeenPreferenceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LocationManager> locationManagerProvider) {  
    return new SolutionIndexFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, fenreRoProvider, locationIdPreferenceProvider, primaryNavigationIntentPreferenceProvider, welcomeSeenPreferenceProvider, subscriptionManagerProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(SolutionIndexFragment instance) {
    // Unlike the constructor's asserts, this check runs whether or not assertions are enabled, so
    // a null fragment always fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are injected first, then this class's six fields. Each get() may
    // return a new object or a shared one, depending on the scope of the binding behind that
    // provider.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    instance.fenreRo = fenreRo.get();
    instance.locationIdPreference = locationIdPreference.get();
    instance.primaryNavigationIntentPreference = primaryNavigationIntentPreference.get();
    instance.welcomeSeenPreference = welcomeSeenPreference.get();
    instance.subscriptionManager = subscriptionManager.get();
    instance.locationManager = locationManager.get();
  }
}
