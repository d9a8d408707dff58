/*
 * Dagger Factory that builds a new MigrationPresenter on each get, taking a MigrationPresentation
 * and an IntPreference from their providers and then running the members injector on the
 * constructed instance. The static create method wraps the same three arguments in a new factory.
 */
package com.bratelor.android.account.migration.activity.presenter;

import com.inkapplications.preferences.IntPreference;
import com.bratelor.android.account.migration.activity.presentation.MigrationPresentation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MigrationPresenter_Factory implements Factory<MigrationPresenter> {
  private final MembersInjector<MigrationPresenter> membersInjector;
  private final Provider<MigrationPresentation> presentationProvider;
  private final Provider<IntPreference> preferenceProvider;

  public MigrationPresenter_Factory(
      MembersInjector<MigrationPresenter> membersInjector,
      Provider<MigrationPresentation> presentationProvider,
      Provider<IntPreference> preferenceProvider) {
    // Each assert checks only when assertions are enabled; without them a null provider surfaces
    // as a NullPointerException on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MigrationPresenter get() {
    // Constructor injection happens first, then MembersInjectors.injectMembers applies any field
    // or method injection to that same instance and returns it.
    return MembersInjectors.injectMembers(membersInjector, new MigrationPresenter(
        presentationProvider.get(), preferenceProvider.get()));
  }

  public static Factory<MigrationPresenter> create(
      MembersInjector<MigrationPresenter> membersInjector,
      Provider<MigrationPresentation> presentationProvider,
      Provider<IntPreference> preferenceProvider) {
    return new MigrationPresenter_Factory(membersInjector, presentationProvider,
        preferenceProvider);
  }
}
