/*
 * Builds EditDeviceConfigurationPresenter instances for Dagger. Each get() call pulls a
 * presentation and a device configuration from their providers, constructs a new presenter with
 * them, then runs members injection on it. create is a static shortcut for the constructor.
 */
package com.bratelor.android.scenes.fragment.presenter;

import com.bratelor.android.scenes.fragment.presentation.EditDeviceConfigurationPresentation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.models.scenes.DeviceConfiguration;

public final class EditDeviceConfigurationPresenter_Factory implements Factory<EditDeviceConfigurationPresenter> {
  private final MembersInjector<EditDeviceConfigurationPresenter> membersInjector;
  private final Provider<EditDeviceConfigurationPresentation> presentationProvider;
  private final Provider<DeviceConfiguration> configurationProvider;

  public EditDeviceConfigurationPresenter_Factory(MembersInjector<EditDeviceConfigurationPresenter> membersInjector, Provider<EditDeviceConfigurationPresentation> presentationProvider, Provider<DeviceConfiguration> configurationProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public EditDeviceConfigurationPresenter get() {
    // No instance is cached, so each call yields a separate presenter with its own item list.
    return MembersInjectors.injectMembers(membersInjector, new EditDeviceConfigurationPresenter(presentationProvider.get(), configurationProvider.get()));
  }

  public static Factory<EditDeviceConfigurationPresenter> create(MembersInjector<EditDeviceConfigurationPresenter> membersInjector, Provider<EditDeviceConfigurationPresentation> presentationProvider, Provider<DeviceConfiguration> configurationProvider) {
    return new EditDeviceConfigurationPresenter_Factory(membersInjector, presentationProvider, configurationProvider);
  }
}
