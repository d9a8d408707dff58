/*
 * Builds a new AppMigrationInfoPresenter on each get() call. It takes the presentation, arguments,
 * subscription manager, schedulers and service from their providers, then runs member injection on
 * the result.
 */
package com.bratelor.android.appmigration.fragment.presenter;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationInfoPresentation;
import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * Holds one provider per constructor parameter plus the members injector, and resolves none of
 * them until get() is called.
 */
public final class AppMigrationInfoPresenter_Factory implements Factory<AppMigrationInfoPresenter> {
  private final MembersInjector<AppMigrationInfoPresenter> membersInjector;
  private final Provider<AppMigrationInfoPresentation> presentationProvider;
  private final Provider<AppMigrationArguments> argumentsProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<FenreRo> fenreRoProvider;

  /**
   * Each assert runs only when Java assertions are enabled, so with them off a null provider goes
   * unnoticed until get() uses it.
   */
  public AppMigrationInfoPresenter_Factory(
      MembersInjector<AppMigrationInfoPresenter> membersInjector,
      Provider<AppMigrationInfoPresentation> presentationProvider,
      Provider<AppMigrationArguments> argumentsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<FenreRo> fenreRoProvider) {    assert membersInjector != null;
    this.membersInjector = membersInjector;    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;  }

  @Override
  public AppMigrationInfoPresenter get() {
    // Each call pulls a fresh value from every provider, in constructor order, so the presenter
    // scope depends on how those providers are bound. Member injection runs only after
    // construction.
    return MembersInjectors.injectMembers(membersInjector, new AppMigrationInfoPresenter(presentationProvider.get(), argumentsProvider.get(), subscriptionManagerProvider.get(), schedulersProvider.get(), fenreRoProvider.get()));
  }

  /**
   * The static factory just forwards to the constructor and lets callers get the Factory interface
   * type.
   */
  public static Factory<AppMigrationInfoPresenter> create(
      MembersInjector<AppMigrationInfoPresenter> membersInjector,
      Provider<AppMigrationInfoPresentation> presentationProvider,
      Provider<AppMigrationArguments> argumentsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<FenreRo> fenreRoProvider) {
    return new AppMigrationInfoPresenter_Factory(membersInjector, presentationProvider, argumentsProvider, subscriptionManagerProvider, schedulersProvider, fenreRoProvider);
  }
}
