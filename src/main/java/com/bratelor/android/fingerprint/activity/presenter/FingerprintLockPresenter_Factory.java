/*
 * Builds FingerprintLockPresenter instances for the dependency graph. get pulls the presentation,
 * the permission manager and the app lock manager from their providers and passes them to the
 * constructor. It then applies the members injector to the new object and returns it. Each get
 * call constructs a new presenter; whether its dependencies are shared depends on the providers'
 * scoping.
 */
package com.bratelor.android.fingerprint.activity.presenter;

import com.bratelor.android.fingerprint.activity.presentation.FingerprintLockPresentation;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.permission.ActivityPermissionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FingerprintLockPresenter_Factory implements Factory<FingerprintLockPresenter> {
  private final MembersInjector<FingerprintLockPresenter> membersInjector;
  private final Provider<FingerprintLockPresentation> presentationProvider;
  private final Provider<ActivityPermissionManager> permissionManagerProvider;
  private final Provider<AppLockManager> appLockManagerProvider;

  public FingerprintLockPresenter_Factory(
      MembersInjector<FingerprintLockPresenter> membersInjector,
      Provider<FingerprintLockPresentation> presentationProvider,
      Provider<ActivityPermissionManager> permissionManagerProvider,
      Provider<AppLockManager> appLockManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
    assert appLockManagerProvider != null;
    this.appLockManagerProvider = appLockManagerProvider;
  }

  @Override
  public FingerprintLockPresenter get() {
    // Constructor injection happens first and member injection second, so field injection runs on
    // a fully constructed presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FingerprintLockPresenter(
            presentationProvider.get(),
            permissionManagerProvider.get(),
            appLockManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, taking the same four arguments in the same
   * order.
   */
  public static Factory<FingerprintLockPresenter> create(
      MembersInjector<FingerprintLockPresenter> membersInjector,
      Provider<FingerprintLockPresentation> presentationProvider,
      Provider<ActivityPermissionManager> permissionManagerProvider,
      Provider<AppLockManager> appLockManagerProvider) {
    return new FingerprintLockPresenter_Factory(
        membersInjector, presentationProvider, permissionManagerProvider, appLockManagerProvider);
  }
}
