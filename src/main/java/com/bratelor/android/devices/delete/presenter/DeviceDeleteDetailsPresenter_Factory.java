/*
 * Factory that builds a new DeviceDeleteDetailsPresenter on each get call. It takes fresh values
 * from the presentation and arguments providers, constructs the presenter with them, then runs the
 * members injector on it before returning. Nothing is cached, so two get calls yield two separate
 * presenters.
 */
package com.bratelor.android.devices.delete.presenter;

import com.bratelor.android.devices.delete.presentation.DeviceDeleteDetailsPresentation;
import com.bratelor.android.devices.details.model.DeviceDeleteDetailsArguments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceDeleteDetailsPresenter_Factory implements Factory<DeviceDeleteDetailsPresenter> {
  private final MembersInjector<DeviceDeleteDetailsPresenter> membersInjector;
  private final Provider<DeviceDeleteDetailsPresentation> presentationProvider;
  private final Provider<DeviceDeleteDetailsArguments> argumentsProvider;

  public DeviceDeleteDetailsPresenter_Factory(MembersInjector<DeviceDeleteDetailsPresenter> membersInjector, Provider<DeviceDeleteDetailsPresentation> presentationProvider, Provider<DeviceDeleteDetailsArguments> argumentsProvider) {  
    // These asserts only run with assertions enabled; otherwise a null provider is caught only
    // when get dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public DeviceDeleteDetailsPresenter get() {  
    // Constructor injection happens first, then injectMembers applies any field or method
    // injection to the new instance.
    return MembersInjectors.injectMembers(membersInjector, new DeviceDeleteDetailsPresenter(presentationProvider.get(), argumentsProvider.get()));
  }

  public static Factory<DeviceDeleteDetailsPresenter> create(MembersInjector<DeviceDeleteDetailsPresenter> membersInjector, Provider<DeviceDeleteDetailsPresentation> presentationProvider, Provider<DeviceDeleteDetailsArguments> argumentsProvider) {  
    return new DeviceDeleteDetailsPresenter_Factory(membersInjector, presentationProvider, argumentsProvider);
  }
}
