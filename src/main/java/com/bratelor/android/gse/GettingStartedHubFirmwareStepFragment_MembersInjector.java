/*
 * Fills the injectable fields of a GettingStartedHubFirmwareStepFragment from seven providers that
 * are held since construction. injectMembers first passes the error parser, ref watcher and bus
 * providers to BaseFragment_MembersInjector, which sets the inherited fields. It then calls get()
 * on each remaining provider and assigns the result straight to the fragment's package-visible
 * fields. The fragment must be injected this way before it uses any of these fields.
 */
package com.bratelor.android.gse;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class GettingStartedHubFirmwareStepFragment_MembersInjector implements MembersInjector<GettingStartedHubFirmwareStepFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks for its results again;
   * whether it gets new or shared objects depends on each provider's scope.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<ClientConnManager> clientConnManagerProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * The null checks are assert statements, so they only run when JVM assertions are enabled;
   * without them a null provider is stored and only shows up when injectMembers uses it.
   */
  public GettingStartedHubFirmwareStepFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<FeatureToggle> featureToggleProvider) {
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Static factory that takes the same arguments, in the same order, as the constructor and
   * returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<GettingStartedHubFirmwareStepFragment> create(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<FeatureToggle> featureToggleProvider) {
      return new GettingStartedHubFirmwareStepFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, subscriptionManagerProvider, fenreRoProvider, clientConnManagerProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(GettingStartedHubFirmwareStepFragment instance) {
    // A null target throws before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Each get() runs once per injection, in this order, after the inherited fields are set.
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.clientConnManager = clientConnManagerProvider.get();
    instance.featureToggle = featureToggleProvider.get();
  }
}
