/*
 * Dagger Factory for HubActivationHiveSuccessScreenPresenter. The static create wraps a
 * MembersInjector and a presentation provider, and each get builds a new presenter from a fresh
 * presentation and then runs member injection on it.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationHiveSuccessScreenPresentation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HubActivationHiveSuccessScreenPresenter_Factory implements Factory<HubActivationHiveSuccessScreenPresenter> {
  private final MembersInjector<HubActivationHiveSuccessScreenPresenter> membersInjector;
  private final Provider<HubActivationHiveSuccessScreenPresentation> presentationProvider;

  /**
   * The null asserts take effect only when Java assertions are enabled.
   */
  public HubActivationHiveSuccessScreenPresenter_Factory(MembersInjector<HubActivationHiveSuccessScreenPresenter> membersInjector, Provider<HubActivationHiveSuccessScreenPresentation> presentationProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
  }

  @Override
  public HubActivationHiveSuccessScreenPresenter get() {
    return createPresenter();
  }

  public HubActivationHiveSuccessScreenPresenter createPresenter() {
    // The constructor runs before injectMembers, so injected members are not yet set while the
    // constructor executes.
    return MembersInjectors.injectMembers(membersInjector, new HubActivationHiveSuccessScreenPresenter(presentationProvider.get()));
  }

  public static Factory<HubActivationHiveSuccessScreenPresenter> create(MembersInjector<HubActivationHiveSuccessScreenPresenter> membersInjector, Provider<HubActivationHiveSuccessScreenPresentation> presentationProvider) {
    return new HubActivationHiveSuccessScreenPresenter_Factory(membersInjector, presentationProvider);
  }
}
