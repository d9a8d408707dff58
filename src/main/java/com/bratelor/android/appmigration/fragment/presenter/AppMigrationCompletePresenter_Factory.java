/*
 * Dagger factory that builds AppMigrationCompletePresenter: each get() pulls one value from every
 * provider, passes them to the constructor in its parameter order, then runs the members injector
 * on the new instance. create is the static entry point that wraps the four dependencies.
 */
package com.bratelor.android.appmigration.fragment.presenter;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationCompletePresentation;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.appmigration.model.AppMigrationArguments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppMigrationCompletePresenter_Factory implements Factory<AppMigrationCompletePresenter> {
  private final MembersInjector<AppMigrationCompletePresenter> membersInjector;

  private final Provider<AppMigrationCompletePresentation> presentationProvider;

  private final Provider<AppMigrationArguments> argumentsProvider;

  private final Provider<AppMigrationManager> managerProvider;

  public AppMigrationCompletePresenter_Factory(
      MembersInjector<AppMigrationCompletePresenter> membersInjector,
      Provider<AppMigrationCompletePresentation> presentationProvider,
      Provider<AppMigrationArguments> argumentsProvider,
      Provider<AppMigrationManager> managerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails only when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  @Override
  public AppMigrationCompletePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new AppMigrationCompletePresenter(
            presentationProvider.get(), argumentsProvider.get(), managerProvider.get()));
  }

  /**
   * Returns a new factory typed as Factory, so callers see only get().
   */
  public static Factory<AppMigrationCompletePresenter> create(
      MembersInjector<AppMigrationCompletePresenter> membersInjector,
      Provider<AppMigrationCompletePresentation> presentationProvider,
      Provider<AppMigrationArguments> argumentsProvider,
      Provider<AppMigrationManager> managerProvider) {
    return new AppMigrationCompletePresenter_Factory(
        membersInjector, presentationProvider, argumentsProvider, managerProvider);
  }
}
