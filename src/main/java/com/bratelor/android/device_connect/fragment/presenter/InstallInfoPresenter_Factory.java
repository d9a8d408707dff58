/*
 * Supplies InstallInfoPresenter instances: on each get it reads the presentation and address
 * providers, passes their values to the presenter constructor, and lets the members injector
 * finish the new presenter before returning it.
 */
package com.bratelor.android.device_connect.fragment.presenter;

import com.bratelor.android.device_connect.fragment.presentation.InstallInfoPresentation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InstallInfoPresenter_Factory implements Factory<InstallInfoPresenter> {
  private final MembersInjector<InstallInfoPresenter> membersInjector;
  private final Provider<InstallInfoPresentation> presentationProvider;
  /**
   * Typed only as String, so any String provider fits here; which address the presenter loads
   * depends entirely on the provider passed in.
   */
  private final Provider<String> addressProvider;

  public InstallInfoPresenter_Factory(
      MembersInjector<InstallInfoPresenter> membersInjector,
      Provider<InstallInfoPresentation> presentationProvider,
      Provider<String> addressProvider) {
    // These null checks act only when assertions are enabled; otherwise a null provider is stored
    // and fails at the first get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert addressProvider != null;
    this.addressProvider = addressProvider;
  }

  @Override
  public InstallInfoPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new InstallInfoPresenter(presentationProvider.get(), addressProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same three arguments, returned as the Factory
   * interface type.
   */
  public static Factory<InstallInfoPresenter> create(
      MembersInjector<InstallInfoPresenter> membersInjector,
      Provider<InstallInfoPresentation> presentationProvider,
      Provider<String> addressProvider) {
    return new InstallInfoPresenter_Factory(membersInjector, presentationProvider, addressProvider);
  }
}
