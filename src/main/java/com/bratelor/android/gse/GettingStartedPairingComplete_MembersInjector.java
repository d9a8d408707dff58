/*
 * Fills a pairing-complete fragment's injected fields from five providers: base-fragment fields
 * through BaseFragment_MembersInjector, then featureToggle and picasso from their providers'
 * get(). Construction and create only store the providers; injectMembers forwards to injectFields,
 * which rejects a null fragment before touching any provider.
 */
package com.bratelor.android.gse;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

/**
 * MembersInjector for dagger.
 */
public final class GettingStartedPairingComplete_MembersInjector implements MembersInjector<GettingStartedPairingComplete> {
  private final Provider<ErrorParser> errorParser;

  private final Provider<RefWatcher> refWatcher;

  private final Provider<Bus> bus;

  private final Provider<FeatureToggle> featureToggle;

  private final Provider<Picasso> picasso;

  /**
   * Null providers are caught here only when assertions are enabled at run time.
   */
  public GettingStartedPairingComplete_MembersInjector(Provider<ErrorParser> errorParser, Provider<RefWatcher> refWatcher, Provider<Bus> bus, Provider<FeatureToggle> featureToggle, Provider<Picasso> picasso) {
    assert errorParser != null;
    this.errorParser = errorParser;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert bus != null;
    this.bus = bus;
    assert featureToggle != null;
    this.featureToggle = featureToggle;
    assert picasso != null;
    this.picasso = picasso;
  }

  @Override
  public void injectMembers(GettingStartedPairingComplete instance) {
    injectFields(instance);
  }

  public static MembersInjector<GettingStartedPairingComplete> create(Provider<ErrorParser> errorParser, Provider<RefWatcher> refWatcher, Provider<Bus> bus, Provider<FeatureToggle> featureToggle, Provider<Picasso> picasso) {  
      // Same as calling the constructor with these five providers.
      return new GettingStartedPairingComplete_MembersInjector(errorParser, refWatcher, bus, featureToggle, picasso);
  }

  public void injectFields(GettingStartedPairingComplete instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, before the fields declared on the fragment itself.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    instance.featureToggle = featureToggle.get();
    // picasso is fetched on every injection; onStart uses it to load the kit logo.
    instance.picasso = picasso.get();
  }
}
