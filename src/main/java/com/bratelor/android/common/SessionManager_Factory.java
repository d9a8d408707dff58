/*
 * Dagger factory that builds a SessionManager from seven injected providers. The constructor
 * stores one provider per dependency. Each get() resolves every provider once, in a fixed order,
 * and passes the values straight to the SessionManager constructor, so each call returns a new
 * SessionManager. The static create() builds the same factory as the constructor and returns it
 * typed as the Factory interface.
 */
package com.bratelor.android.common;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.rx.CommonSchedulers;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<Bus> busProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<StringPreference> stringPreferenceProvider;
  private final Provider<CommonSchedulers> commonSchedulersProvider;

  /**
   * The null checks are Java asserts, so they run only when assertions are enabled; without them a
   * null provider is stored and fails later, in get().
   */
  public SessionManager_Factory(Provider<FenreRo> fenreRoProvider, Provider<LocationManager> locationManagerProvider, Provider<ErrorParser> errorParserProvider, Provider<Bus> busProvider, Provider<FeatureToggle> featureToggleProvider, Provider<StringPreference> stringPreferenceProvider, Provider<CommonSchedulers> commonSchedulersProvider) {  
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert stringPreferenceProvider != null;
    this.stringPreferenceProvider = stringPreferenceProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
  }

  @Override
  public SessionManager get() {  
    // The argument order must match the SessionManager constructor's parameter order. Every
    // provider is asked again on each call, so whether two SessionManagers share a dependency
    // depends on how that provider is scoped.
    return new SessionManager(fenreRoProvider.get(), locationManagerProvider.get(), errorParserProvider.get(), busProvider.get(), featureToggleProvider.get(), stringPreferenceProvider.get(), commonSchedulersProvider.get());
  }

  /**
   * Static entry point; it only forwards all seven providers to the constructor.
   */
  public static Factory<SessionManager> create(Provider<FenreRo> fenreRoProvider, Provider<LocationManager> locationManagerProvider, Provider<ErrorParser> errorParserProvider, Provider<Bus> busProvider, Provider<FeatureToggle> featureToggleProvider, Provider<StringPreference> stringPreferenceProvider, Provider<CommonSchedulers> commonSchedulersProvider) {  
    return new SessionManager_Factory(fenreRoProvider, locationManagerProvider, errorParserProvider, busProvider, featureToggleProvider, stringPreferenceProvider, commonSchedulersProvider);
  }
}
