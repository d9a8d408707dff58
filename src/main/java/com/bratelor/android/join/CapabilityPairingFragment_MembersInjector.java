/*
 * Fills the dependency fields of a CapabilityPairingFragment from seven providers held since
 * construction. injectMembers first hands the error parser, feature toggle, ref watcher and bus
 * providers to BaseFragment_MembersInjector's static inject methods, then sets the fragment's own
 * fenreRo, clientConnManager and subscriptionManager fields from their providers, so base-class
 * members are set first.
 */
package com.bratelor.android.join;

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

public final class CapabilityPairingFragment_MembersInjector implements MembersInjector<CapabilityPairingFragment> {
  private final Provider<ErrorParser> errorParser;
  private final Provider<FeatureToggle> featureToggle;
  private final Provider<RefWatcher> refWatcher;
  private final Provider<Bus> bus;
  private final Provider<FenreRo> fenreRo;
  private final Provider<ClientConnManager> clientConnManager;
  private final Provider<SubscriptionManager> subscriptionManager;

  /**
   * The assert checks run only when assertions are enabled in the JVM; with them disabled a null
   * provider is stored as is.
   */
  public CapabilityPairingFragment_MembersInjector(Provider<ErrorParser> errorParser, Provider<FeatureToggle> featureToggle, Provider<RefWatcher> refWatcher, Provider<Bus> bus, Provider<FenreRo> fenreRo, Provider<ClientConnManager> clientConnManager, Provider<SubscriptionManager> subscriptionManager) {
    assert errorParser != null;
    this.errorParser = errorParser;
    assert featureToggle != null;
    this.featureToggle = featureToggle;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert bus != null;
    this.bus = bus;
    assert fenreRo != null;
    this.fenreRo = fenreRo;
    assert clientConnManager != null;
    this.clientConnManager = clientConnManager;
    assert subscriptionManager != null;
    this.subscriptionManager = subscriptionManager;
  }

  @Override
  public void injectMembers(CapabilityPairingFragment instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggle);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    // get() is called on every injection, so each fragment receives whatever its provider returns
    // at that moment rather than a value kept in this injector.
    instance.fenreRo = fenreRo.get();
    instance.clientConnManager = clientConnManager.get();
    instance.subscriptionManager = subscriptionManager.get();
  }

  /**
   * Static factory that forwards to the constructor in the same argument order and returns the
   * result typed as the MembersInjector interface.
   */
  public static MembersInjector<CapabilityPairingFragment> create(Provider<ErrorParser> errorParser, Provider<FeatureToggle> featureToggle, Provider<RefWatcher> refWatcher, Provider<Bus> bus, Provider<FenreRo> fenreRo, Provider<ClientConnManager> clientConnManager, Provider<SubscriptionManager> subscriptionManager) {
      return new CapabilityPairingFragment_MembersInjector(errorParser, featureToggle, refWatcher, bus, fenreRo, clientConnManager, subscriptionManager);
  }
}
