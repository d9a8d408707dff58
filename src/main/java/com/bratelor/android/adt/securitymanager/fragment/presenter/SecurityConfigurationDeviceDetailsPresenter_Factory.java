/*
 * Dagger Factory for SecurityConfigurationDeviceDetailsPresenter. Each get() takes the
 * presentation and the arguments from their providers and builds a new presenter. It runs the
 * members injector over that presenter before returning it. Because the arguments provider is
 * queried on every call, each presenter copies whatever device and identifiers that provider
 * returns at that moment.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityConfigurationDeviceDetailsPresentation;
import com.bratelor.android.adt.securitymanager.model.SecurityConfigurationDeviceDetailsArguments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SecurityConfigurationDeviceDetailsPresenter_Factory implements Factory<SecurityConfigurationDeviceDetailsPresenter> {
  private final MembersInjector<SecurityConfigurationDeviceDetailsPresenter> membersInjector;

  private final Provider<SecurityConfigurationDeviceDetailsPresentation> presentationProvider;

  private final Provider<SecurityConfigurationDeviceDetailsArguments> argumentsProvider;

  public SecurityConfigurationDeviceDetailsPresenter_Factory(
      MembersInjector<SecurityConfigurationDeviceDetailsPresenter> membersInjector,
      Provider<SecurityConfigurationDeviceDetailsPresentation> presentationProvider,
      Provider<SecurityConfigurationDeviceDetailsArguments> argumentsProvider) {
    // Checked only when VM assertions are enabled; otherwise a null is stored and fails on first
    // use in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public SecurityConfigurationDeviceDetailsPresenter get() {
    // injectMembers returns the same presenter after member injection. No instance is kept between
    // calls.
    return MembersInjectors.injectMembers(membersInjector, new SecurityConfigurationDeviceDetailsPresenter(
        presentationProvider.get(), 
        argumentsProvider.get()));
  }

  public static Factory<SecurityConfigurationDeviceDetailsPresenter> create(
      MembersInjector<SecurityConfigurationDeviceDetailsPresenter> membersInjector,
      Provider<SecurityConfigurationDeviceDetailsPresentation> presentationProvider,
      Provider<SecurityConfigurationDeviceDetailsArguments> argumentsProvider) {
    // Forwards both providers and the injector unchanged, in the constructor's order.
    return new SecurityConfigurationDeviceDetailsPresenter_Factory(membersInjector, presentationProvider, argumentsProvider);
  }
}
