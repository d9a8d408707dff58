/*
 * Dagger factory for AppMigrationDeprecationNoticePresenter: it holds a members injector and
 * providers for the arguments and the presentation. Each get() builds a presenter from them and
 * runs member injection on it. The providers are read in the constructor's order, arguments first.
 */
package com.bratelor.android.appmigration.fragment.presenter;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationDeprecationNoticePresentation;
import com.bratelor.android.appmigration.model.AppMigrationDeprecationArguments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppMigrationDeprecationNoticePresenter_Factory implements Factory<AppMigrationDeprecationNoticePresenter> {
  private final MembersInjector<AppMigrationDeprecationNoticePresenter> membersInjector;

  private final Provider<AppMigrationDeprecationArguments> argumentsProvider;

  private final Provider<AppMigrationDeprecationNoticePresentation> presentationProvider;

  public AppMigrationDeprecationNoticePresenter_Factory(
      MembersInjector<AppMigrationDeprecationNoticePresenter> membersInjector,
      Provider<AppMigrationDeprecationArguments> argumentsProvider,
      Provider<AppMigrationDeprecationNoticePresentation> presentationProvider) {
    // Checked only with assertions enabled, so in a normal run a null argument is stored and fails
    // only when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
  }

  @Override
  public AppMigrationDeprecationNoticePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new AppMigrationDeprecationNoticePresenter(
            argumentsProvider.get(), presentationProvider.get()));
  }

  /**
   * Static entry point taking the same three dependencies as the constructor.
   */
  public static Factory<AppMigrationDeprecationNoticePresenter> create(
      MembersInjector<AppMigrationDeprecationNoticePresenter> membersInjector,
      Provider<AppMigrationDeprecationArguments> argumentsProvider,
      Provider<AppMigrationDeprecationNoticePresentation> presentationProvider) {
    return new AppMigrationDeprecationNoticePresenter_Factory(
        membersInjector, argumentsProvider, presentationProvider);
  }
}
