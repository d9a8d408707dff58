/*
 * Builds AppMigrationPresenter for dependency injection. Each get() takes the presentation,
 * manager and arguments from their providers, constructs the presenter with them, and then runs
 * the members injector on the new instance before returning it. The static create() only wraps the
 * constructor, and the constructor only stores the four collaborators.
 */
package com.bratelor.android.appmigration.activity.presenter;

import com.bratelor.android.appmigration.activity.presentation.AppMigrationPresentation;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.appmigration.model.AppMigrationArguments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppMigrationPresenter_Factory implements Factory<AppMigrationPresenter> {
  private final MembersInjector<AppMigrationPresenter> appMigrationPresenterMembersInjector;

  private final Provider<AppMigrationPresentation> appMigrationPresentationProvider;

  private final Provider<AppMigrationManager> managerProvider;

  private final Provider<AppMigrationArguments> argumentsProvider;

  public AppMigrationPresenter_Factory(
      MembersInjector<AppMigrationPresenter> appMigrationPresenterMembersInjector,
      Provider<AppMigrationPresentation> appMigrationPresentationProvider,
      Provider<AppMigrationManager> managerProvider,
      Provider<AppMigrationArguments> argumentsProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException on the first get().
    assert appMigrationPresenterMembersInjector != null;
    this.appMigrationPresenterMembersInjector = appMigrationPresenterMembersInjector;
    assert appMigrationPresentationProvider != null;
    this.appMigrationPresentationProvider = appMigrationPresentationProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public AppMigrationPresenter get() {
    // Constructor injection comes first and member injection second, so any injected members are
    // set after the constructor's fields. Each call constructs a new presenter; whether its
    // collaborators are shared depends on how the providers are bound.
    return MembersInjectors.injectMembers(
        appMigrationPresenterMembersInjector,
        new AppMigrationPresenter(
            appMigrationPresentationProvider.get(), managerProvider.get(), argumentsProvider.get()));
  }

  public static Factory<AppMigrationPresenter> create(
      MembersInjector<AppMigrationPresenter> appMigrationPresenterMembersInjector,
      Provider<AppMigrationPresentation> appMigrationPresentationProvider,
      Provider<AppMigrationManager> managerProvider,
      Provider<AppMigrationArguments> argumentsProvider) {
    return new AppMigrationPresenter_Factory(
        appMigrationPresenterMembersInjector,
        appMigrationPresentationProvider,
        managerProvider,
        argumentsProvider);
  }
}
