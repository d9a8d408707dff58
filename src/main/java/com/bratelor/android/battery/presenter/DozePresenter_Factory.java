/*
 * Builds a new DozePresenter on each get call. It takes the presentation and the boolean
 * preference from their providers, passes them to the constructor, and then runs the members
 * injector on the new instance.
 */
package com.bratelor.android.battery.presenter;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.battery.presentation.DozePresentation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DozePresenter_Factory implements Factory<DozePresenter> {
  private final MembersInjector<DozePresenter> membersInjector;

  private final Provider<DozePresentation> presentationProvider;

  private final Provider<BooleanPreference> preferenceProvider;

  public DozePresenter_Factory(
      MembersInjector<DozePresenter> membersInjector,
      Provider<DozePresentation> presentationProvider,
      Provider<BooleanPreference> preferenceProvider) {
    // A null provider is caught only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public DozePresenter get() {
    // Constructor injection runs first and member injection second, so injected members are not
    // yet set inside the DozePresenter constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DozePresenter(presentationProvider.get(), preferenceProvider.get()));
  }

  /**
   * create is a static equivalent of the constructor.
   */
  public static Factory<DozePresenter> create(
      MembersInjector<DozePresenter> membersInjector,
      Provider<DozePresentation> presentationProvider,
      Provider<BooleanPreference> preferenceProvider) {
    return new DozePresenter_Factory(membersInjector, presentationProvider, preferenceProvider);
  }
}
