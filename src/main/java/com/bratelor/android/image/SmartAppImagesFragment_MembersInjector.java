/*
 * Fills a SmartAppImagesFragment's injected fields from eight providers kept for the injector's
 * lifetime. The four values the fragment shares with its base class are handed to
 * BaseFragment_MembersInjector's static helpers as providers. The other four are read with get()
 * and assigned straight to the fragment's own fields. Because only providers are stored, each
 * injectMembers call asks them again, and whether that yields a new or shared object is up to each
 * provider.
 */
package com.bratelor.android.image;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class SmartAppImagesFragment_MembersInjector implements MembersInjector<SmartAppImagesFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<Endpoint> endpointProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<BooleanPreference> preferenceProvider;

  /**
   * The asserts only run when the JVM has assertions enabled; otherwise a null provider is stored
   * as is. For the four fields assigned here, it then fails only when injectMembers calls get() on
   * it.
   */
  public SmartAppImagesFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<FenreRo> fenreRoProvider, Provider<Endpoint> endpointProvider, Provider<Picasso> picassoProvider, Provider<BooleanPreference> preferenceProvider) {  
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Static entry point that wraps the same eight providers, in the same order as the constructor.
   */
  public static MembersInjector<SmartAppImagesFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<FenreRo> fenreRoProvider, Provider<Endpoint> endpointProvider, Provider<Picasso> picassoProvider, Provider<BooleanPreference> preferenceProvider) {  
      return new SmartAppImagesFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, fenreRoProvider, endpointProvider, picassoProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(SmartAppImagesFragment instance) {
    // Rejecting null up front gives a clear message instead of a failure partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first. The helpers receive the providers themselves rather than
    // resolved values.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.fenreRo = fenreRoProvider.get();
    instance.endpoint = endpointProvider.get();
    instance.picasso = picassoProvider.get();
    // The BooleanPreference provider fills the field includeFutureEventsPreference.
    instance.includeFutureEventsPreference = preferenceProvider.get();
  }
}
