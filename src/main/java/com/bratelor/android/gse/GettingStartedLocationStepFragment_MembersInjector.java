/*
 * Fills a location step fragment's injected fields from five providers. The constructor and create
 * only store them, checking each for null by assert, which fires only when assertions are enabled.
 * injectMembers hands every call to injectFields, which sets the three base-fragment fields
 * through BaseFragment_MembersInjector and then subscriptionManager and fenreRo.
 */
package com.bratelor.android.gse;

import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * MembersInjector for dagger.
 */
public final class GettingStartedLocationStepFragment_MembersInjector implements MembersInjector<GettingStartedLocationStepFragment> {
  /**
   * Providers are stored rather than their values, so each lookup happens at injection time, not
   * at construction.
   */
  private final Provider<ErrorParser> errorParser;

  private final Provider<RefWatcher> refWatcher;

  private final Provider<Bus> bus;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<FenreRo> fenreRo;

  public GettingStartedLocationStepFragment_MembersInjector(Provider<ErrorParser> errorParser, Provider<RefWatcher> refWatcher, Provider<Bus> bus, Provider<SubscriptionManager> subscriptionManager, Provider<FenreRo> fenreRo) {
    assert errorParser != null;
    this.errorParser = errorParser;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert bus != null;
    this.bus = bus;
    assert subscriptionManager != null;
    this.subscriptionManager = subscriptionManager;
    assert fenreRo != null;
    this.fenreRo = fenreRo;
  }

  @Override
  public void injectMembers(GettingStartedLocationStepFragment instance) {
    // Adds nothing to injectFields, so both entry points behave the same, null check included.
    injectFields(instance);
  }

  public static MembersInjector<GettingStartedLocationStepFragment> create(Provider<ErrorParser> errorParser, Provider<RefWatcher> refWatcher, Provider<Bus> bus, Provider<SubscriptionManager> subscriptionManager, Provider<FenreRo> fenreRo) {  
      // Same as calling the constructor with these five providers.
      return new GettingStartedLocationStepFragment_MembersInjector(errorParser, refWatcher, bus, subscriptionManager, fenreRo);
  }

  /**
   * A null instance throws before any provider is used. Base-class fields go first through
   * BaseFragment_MembersInjector. subscriptionManager and fenreRo are then resolved fresh for
   * each call.
   */
  public void injectFields(GettingStartedLocationStepFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three base-class fields are set before the fields declared on this fragment.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    instance.subscriptionManager = subscriptionManager.get();
    instance.fenreRo = fenreRo.get();
  }
}
