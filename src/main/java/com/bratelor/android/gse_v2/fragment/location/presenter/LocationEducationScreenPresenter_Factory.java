/*
 * Builds LocationEducationScreenPresenter instances for Dagger. Each get() pulls one value from
 * every provider and passes them to the constructor in the order view, location manager,
 * permission manager. It then runs the members injector on the new instance. create is a static
 * shortcut to the constructor.
 */
package com.bratelor.android.gse_v2.fragment.location.presenter;

import android.location.LocationManager;

import com.bratelor.android.gse_v2.fragment.location.presentation.LocationEducationScreenPresentation;
import com.bratelor.android.permission.FragmentPermissionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocationEducationScreenPresenter_Factory implements Factory<LocationEducationScreenPresenter> {
  private final MembersInjector<LocationEducationScreenPresenter> membersInjector;

  private final Provider<LocationEducationScreenPresentation> presentationProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<FragmentPermissionManager> permissionManagerProvider;

  public LocationEducationScreenPresenter_Factory(
      MembersInjector<LocationEducationScreenPresenter> membersInjector,
      Provider<LocationEducationScreenPresentation> presentationProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FragmentPermissionManager> permissionManagerProvider) {
    // These null checks are Java assert statements, so they run only when the JVM has assertions
    // enabled. Without them, a null provider is only noticed when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public LocationEducationScreenPresenter get() {
    // Each call makes a new presenter and then applies member injection to it. Nothing is cached
    // in this factory, so whether the dependencies are shared depends on the providers passed in.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LocationEducationScreenPresenter(
            presentationProvider.get(),
            locationManagerProvider.get(),
            permissionManagerProvider.get()));
  }

  /**
   * This takes the same four providers as the constructor, in the same order, and returns a new
   * factory.
   */
  public static Factory<LocationEducationScreenPresenter> create(
      MembersInjector<LocationEducationScreenPresenter> membersInjector,
      Provider<LocationEducationScreenPresentation> presentationProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FragmentPermissionManager> permissionManagerProvider) {
    return new LocationEducationScreenPresenter_Factory(membersInjector, presentationProvider, locationManagerProvider, permissionManagerProvider);
  }
}
