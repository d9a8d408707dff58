/*
 * Creates a LearnMorePresenter for Dagger from a presentation provider and a BooleanPreference
 * provider, then runs the members injector over the new object. Each get builds a fresh presenter;
 * nothing here caches one.
 */
package com.bratelor.android.device_connect.dialog.presenter;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.device_connect.dialog.presentation.LearnMorePresentation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LearnMorePresenter_Factory implements Factory<LearnMorePresenter> {
  private final MembersInjector<LearnMorePresenter> membersInjector;
  private final Provider<LearnMorePresentation> presentationProvider;
  private final Provider<BooleanPreference> preferenceProvider;

  public LearnMorePresenter_Factory(
      MembersInjector<LearnMorePresenter> membersInjector,
      Provider<LearnMorePresentation> presentationProvider,
      Provider<BooleanPreference> preferenceProvider) {  
    // Asserts run only when assertions are enabled; otherwise a null provider shows up on the
    // first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;  
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LearnMorePresenter get() {  
    // The constructor receives the presentation and the preference first; injectMembers then fills
    // any field-injected members and returns that same instance.
    return MembersInjectors.injectMembers(membersInjector,
        new LearnMorePresenter(presentationProvider.get(), preferenceProvider.get()));
  }

  public static Factory<LearnMorePresenter> create(
      MembersInjector<LearnMorePresenter> membersInjector,
      Provider<LearnMorePresentation> presentationProvider,
      Provider<BooleanPreference> preferenceProvider) {  
    return new LearnMorePresenter_Factory(membersInjector, presentationProvider, preferenceProvider);
  }
}
