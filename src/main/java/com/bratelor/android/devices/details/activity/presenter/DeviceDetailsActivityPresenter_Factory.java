/*
 * Dagger factory that builds a DeviceDetailsActivityPresenter from three providers and then runs a
 * members injector over it. create wires the providers in, and get builds each instance.
 */
package com.bratelor.android.devices.details.activity.presenter;

import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;
import com.bratelor.android.devices.details.activity.presentation.DeviceDetailsActivityPresentation;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceDetailsActivityPresenter_Factory
    implements Factory<DeviceDetailsActivityPresenter> {
  private final MembersInjector<DeviceDetailsActivityPresenter> membersInjector;

  private final Provider<DeviceDetailsActivityPresentation> presentationProvider;

  private final Provider<DeviceDetailsArguments> argumentsProvider;

  private final Provider<Bus> busProvider;

  public DeviceDetailsActivityPresenter_Factory(
      MembersInjector<DeviceDetailsActivityPresenter> membersInjector,
      Provider<DeviceDetailsActivityPresentation> presentationProvider,
      Provider<DeviceDetailsArguments> argumentsProvider,
      Provider<Bus> busProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored silently and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public DeviceDetailsActivityPresenter get() {
    // Each call asks every provider for a value and builds a new presenter, so nothing is cached
    // here. The members injector then fills any injectable fields, and the injected instance is
    // returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DeviceDetailsActivityPresenter(
            presentationProvider.get(), argumentsProvider.get(), busProvider.get()));
  }

  /**
   * Same as the constructor, but the result is typed as a Factory.
   */
  public static Factory<DeviceDetailsActivityPresenter> create(
      MembersInjector<DeviceDetailsActivityPresenter> membersInjector,
      Provider<DeviceDetailsActivityPresentation> presentationProvider,
      Provider<DeviceDetailsArguments> argumentsProvider,
      Provider<Bus> busProvider) {
    return new DeviceDetailsActivityPresenter_Factory(
        membersInjector, presentationProvider, argumentsProvider, busProvider);
  }
}
