/*
 * Fills a join screen fragment's injected fields from four providers. The three base-fragment
 * fields go through BaseFragment_MembersInjector, and featureToggle comes from its provider's
 * get(). create and the constructor only store the providers; injectMembers forwards to
 * injectFields.
 */
package com.bratelor.android.gse;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

/**
 * MembersInjector for dagger.
 */
public final class GettingStartedJoinScreenFragment_MembersInjector implements MembersInjector<GettingStartedJoinScreenFragment> {
  private final Provider<ErrorParser> errorParser;

  private final Provider<RefWatcher> refWatcher;

  private final Provider<Bus> bus;

  private final Provider<FeatureToggle> featureToggle;

  public GettingStartedJoinScreenFragment_MembersInjector(Provider<ErrorParser> errorParser, Provider<RefWatcher> refWatcher, Provider<Bus> bus, Provider<FeatureToggle> featureToggle) {
    // These asserts check for null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider fails later, at injection.
    assert errorParser != null;
    this.errorParser = errorParser;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert bus != null;
    this.bus = bus;
    assert featureToggle != null;
    this.featureToggle = featureToggle;
  }

  @Override
  public void injectMembers(GettingStartedJoinScreenFragment instance) {
    injectFields(instance);
  }

  public static MembersInjector<GettingStartedJoinScreenFragment> create(Provider<ErrorParser> errorParser, Provider<RefWatcher> refWatcher, Provider<Bus> bus, Provider<FeatureToggle> featureToggle) {  
      return new GettingStartedJoinScreenFragment_MembersInjector(errorParser, refWatcher, bus, featureToggle);
  }

  public void injectFields(GettingStartedJoinScreenFragment instance) {
    // A null fragment throws before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    // get() is called on every injection, so the provider decides whether fragments share one
    // toggle.
    instance.featureToggle = featureToggle.get();
  }
}
