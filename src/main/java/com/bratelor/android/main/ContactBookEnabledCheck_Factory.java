/*
 * Builds a new ContactBookEnabledCheck on every get() call, asking the FenreRo and location-id
 * preference providers for their values at that moment. This class keeps no instance of its own,
 * so it does not enforce single-instance scoping.
 */
package com.bratelor.android.main;

import com.inkapplications.preferences.StringPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class ContactBookEnabledCheck_Factory implements Factory<ContactBookEnabledCheck> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<StringPreference> locationIdPreferenceProvider;

  @Override
  public ContactBookEnabledCheck get() {
    return newInstance();
  }

  public ContactBookEnabledCheck_Factory(Provider<FenreRo> fenreRoProvider,
      Provider<StringPreference> locationIdPreferenceProvider) {  
    // These null checks run only when Java assertions are enabled; without them a null provider
    // fails later, inside newInstance.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;  
    assert locationIdPreferenceProvider != null;
    this.locationIdPreferenceProvider = locationIdPreferenceProvider;
  }

  public ContactBookEnabledCheck newInstance() {
    return new ContactBookEnabledCheck(
        fenreRoProvider.get(), locationIdPreferenceProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor and returns the result typed as the Factory
   * interface.
   */
  public static Factory<ContactBookEnabledCheck> create(Provider<FenreRo> fenreRoProvider,
      Provider<StringPreference> locationIdPreferenceProvider) {
    return new ContactBookEnabledCheck_Factory(fenreRoProvider, locationIdPreferenceProvider);
  }
}
