/*
 * Builds a new AppMigrationNextStepsPresenter on each get() call, from a presentation provider and
 * an arguments provider. The members injector then runs on the new instance.
 */
package com.bratelor.android.appmigration.fragment.presenter;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationNextStepsPresentation;
import com.bratelor.android.appmigration.model.AppMigrationArguments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds the members injector and two providers, and resolves none of them until get() is called.
 */
public final class AppMigrationNextStepsPresenter_Factory implements Factory<AppMigrationNextStepsPresenter> {
  private final MembersInjector<AppMigrationNextStepsPresenter> membersInjector;
  private final Provider<AppMigrationNextStepsPresentation> presentationProvider;
  private final Provider<AppMigrationArguments> argumentsProvider;

  public AppMigrationNextStepsPresenter_Factory(
      MembersInjector<AppMigrationNextStepsPresenter> membersInjector,
      Provider<AppMigrationNextStepsPresentation> presentationProvider,
      Provider<AppMigrationArguments> argumentsProvider) {    assert membersInjector != null;
    this.membersInjector = membersInjector;    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;  }

  @Override
  public AppMigrationNextStepsPresenter get() {
    // Each call pulls a fresh presentation and arguments, so whether instances are shared depends
    // on how those providers are bound.
    return MembersInjectors.injectMembers(membersInjector, new AppMigrationNextStepsPresenter(presentationProvider.get(), argumentsProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor and exposes it as a Factory.
   */
  public static Factory<AppMigrationNextStepsPresenter> create(
      MembersInjector<AppMigrationNextStepsPresenter> membersInjector,
      Provider<AppMigrationNextStepsPresentation> presentationProvider,
      Provider<AppMigrationArguments> argumentsProvider) {
    return new AppMigrationNextStepsPresenter_Factory(membersInjector, presentationProvider, argumentsProvider);
  }
}
