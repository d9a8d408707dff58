/*
 * Builds LocationModulePresenter instances for Dagger from five providers. Each get() takes one
 * value from every provider, constructs the presenter and applies the members injector to it.
 * Constructor arguments are passed in the order view, screen provider, permission manager,
 * location manager. That differs from the education presenter, where the location manager comes
 * before the permission manager. Keeping this order aligned with the presenter constructor is
 * required, because the last two parameter types differ and a swap would not compile.
 */
package com.bratelor.android.gse_v2.fragment.location.presenter;

import android.location.LocationManager;

import com.bratelor.android.gse_v2.fragment.location.presentation.LocationModulePresentation;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;
import com.bratelor.android.permission.FragmentPermissionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocationModulePresenter_Factory implements Factory<LocationModulePresenter> {
  private final MembersInjector<LocationModulePresenter> membersInjector;

  private final Provider<LocationModulePresentation> presentationProvider;

  private final Provider<CurrentModuleScreenProvider> screenProviderProvider;

  private final Provider<FragmentPermissionManager> permissionManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public LocationModulePresenter_Factory(
      MembersInjector<LocationModulePresenter> membersInjector,
      Provider<LocationModulePresentation> presentationProvider,
      Provider<CurrentModuleScreenProvider> screenProviderProvider,
      Provider<FragmentPermissionManager> permissionManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    // Assertions only; these checks are skipped unless the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert screenProviderProvider != null;
    this.screenProviderProvider = screenProviderProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationModulePresenter get() {
    // A fresh presenter is built on each call. The members injector runs after construction, so it
    // sees constructor-set fields already assigned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LocationModulePresenter(
            presentationProvider.get(),
            screenProviderProvider.get(),
            permissionManagerProvider.get(),
            locationManagerProvider.get()));
  }

  /**
   * This is a static entry point that forwards all five providers unchanged to the constructor.
   */
  public static Factory<LocationModulePresenter> create(
      MembersInjector<LocationModulePresenter> membersInjector,
      Provider<LocationModulePresentation> presentationProvider,
      Provider<CurrentModuleScreenProvider> screenProviderProvider,
      Provider<FragmentPermissionManager> permissionManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new LocationModulePresenter_Factory(membersInjector, presentationProvider, screenProviderProvider, permissionManagerProvider, locationManagerProvider);
  }
}
