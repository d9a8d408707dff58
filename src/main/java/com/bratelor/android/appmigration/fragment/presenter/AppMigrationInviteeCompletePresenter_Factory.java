/*
 * Builds a new AppMigrationInviteeCompletePresenter on each get() call. It takes the presentation,
 * manager and arguments from their providers, then applies member injection to the new instance.
 */
package com.bratelor.android.appmigration.fragment.presenter;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationInviteeCompletePresentation;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.appmigration.model.AppMigrationArguments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Keeps the members injector and three providers, and resolves none of them until get() is called.
 */
public final class AppMigrationInviteeCompletePresenter_Factory implements Factory<AppMigrationInviteeCompletePresenter> {
  private final MembersInjector<AppMigrationInviteeCompletePresenter> membersInjector;
  private final Provider<AppMigrationInviteeCompletePresentation> presentationProvider;
  private final Provider<AppMigrationManager> managerProvider;
  private final Provider<AppMigrationArguments> argumentsProvider;

  /**
   * The null checks are plain asserts, so they run only when the JVM has assertions enabled.
   */
  public AppMigrationInviteeCompletePresenter_Factory(
      MembersInjector<AppMigrationInviteeCompletePresenter> membersInjector,
      Provider<AppMigrationInviteeCompletePresentation> presentationProvider,
      Provider<AppMigrationManager> managerProvider,
      Provider<AppMigrationArguments> argumentsProvider) {    assert membersInjector != null;
    this.membersInjector = membersInjector;    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;    assert managerProvider != null;
    this.managerProvider = managerProvider;    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;  }

  @Override
  public AppMigrationInviteeCompletePresenter get() {
    // Each call reads every provider again, in constructor order, and member injection runs only
    // after the constructor has finished.
    return MembersInjectors.injectMembers(membersInjector, new AppMigrationInviteeCompletePresenter(presentationProvider.get(), managerProvider.get(), argumentsProvider.get()));
  }

  /**
   * Static entry point that just wraps the constructor and returns it typed as the Factory
   * interface.
   */
  public static Factory<AppMigrationInviteeCompletePresenter> create(
      MembersInjector<AppMigrationInviteeCompletePresenter> membersInjector,
      Provider<AppMigrationInviteeCompletePresentation> presentationProvider,
      Provider<AppMigrationManager> managerProvider,
      Provider<AppMigrationArguments> argumentsProvider) {
    return new AppMigrationInviteeCompletePresenter_Factory(membersInjector, presentationProvider, managerProvider, argumentsProvider);
  }
}
