/*
 * Dagger factory that builds a new HubClaimHelpScreenPresenter on every get(). It takes the view
 * from its provider, calls the injected constructor, and then runs member injection on the new
 * object. create() is a static shortcut for the constructor.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.presenter;

import com.bratelor.android.gse_v2.fragment.hub_claim.presentation.HubClaimHelpScreenPresentation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HubClaimHelpScreenPresenter_Factory implements Factory<HubClaimHelpScreenPresenter> {
  private final MembersInjector<HubClaimHelpScreenPresenter> membersInjector;
  private final Provider<HubClaimHelpScreenPresentation> presentationProvider;

  public HubClaimHelpScreenPresenter_Factory(MembersInjector<HubClaimHelpScreenPresenter> membersInjector, Provider<HubClaimHelpScreenPresentation> presentationProvider) {  
    // These asserts run only with JVM assertions enabled. Without them, a null argument is
    // accepted here and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
  }

  @Override
  public HubClaimHelpScreenPresenter get() {  
    // The constructor runs first, then field and method injection on the new object. Nothing is
    // cached, so two calls give two separate presenters, each holding whatever the provider
    // returns at that moment.
    return MembersInjectors.injectMembers(membersInjector, new HubClaimHelpScreenPresenter(presentationProvider.get()));
  }

  public static Factory<HubClaimHelpScreenPresenter> create(MembersInjector<HubClaimHelpScreenPresenter> membersInjector, Provider<HubClaimHelpScreenPresentation> presentationProvider) {  
    return new HubClaimHelpScreenPresenter_Factory(membersInjector, presentationProvider);
  }
}
