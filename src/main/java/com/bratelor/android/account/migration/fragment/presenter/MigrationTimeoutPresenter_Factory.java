/*
 * Dagger factory for the timeout presenter. Each get() asks each of the nine constructor providers
 * once and builds a new presenter from those values in constructor order. It then passes the
 * presenter to the members injector before returning it. Nothing is cached here, so whether a
 * presenter is shared depends on how the caller holds it. The static create method only wraps the
 * constructor, giving the component a Factory-typed handle.
 */
package com.bratelor.android.account.migration.fragment.presenter;

import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.migration.fragment.presentation.MigrationTimeoutPresentation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.AndroidDeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * Builds a new MigrationTimeoutPresenter on each get(). The two StringPreference providers are
 * told apart only by position: source username first, correlation ids second.
 */
public final class MigrationTimeoutPresenter_Factory implements Factory<MigrationTimeoutPresenter> {
  /**
   * Applied to each new presenter after construction; it is the one constructor argument that is
   * not also a presenter constructor parameter.
   */
  private final MembersInjector<MigrationTimeoutPresenter> membersInjector;
  private final Provider<MigrationTimeoutPresentation> presentationProvider;
  private final Provider<AndroidDeviceInfo> deviceInfoProvider;
  private final Provider<StringPreference> sourceUsernamePreferenceProvider;
  private final Provider<IntPreference> contactCountPreferenceProvider;
  private final Provider<StringPreference> correlationIdsPreferenceProvider;
  private final Provider<LongPreference> startTimePreferenceProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;

  /**
   * Swapping the two StringPreference providers here would still compile, and would swap username
   * and correlation ids in the support report.
   */
  public MigrationTimeoutPresenter_Factory(
      MembersInjector<MigrationTimeoutPresenter> membersInjector,
      Provider<MigrationTimeoutPresentation> presentationProvider,
      Provider<AndroidDeviceInfo> deviceInfoProvider,
      Provider<StringPreference> sourceUsernamePreferenceProvider,
      Provider<IntPreference> contactCountPreferenceProvider,
      Provider<StringPreference> correlationIdsPreferenceProvider,
      Provider<LongPreference> startTimePreferenceProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionsProvider) {
    // These checks run only when the JVM enables assertions; otherwise a null provider is stored
    // and fails with a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert sourceUsernamePreferenceProvider != null;
    this.sourceUsernamePreferenceProvider = sourceUsernamePreferenceProvider;
    assert contactCountPreferenceProvider != null;
    this.contactCountPreferenceProvider = contactCountPreferenceProvider;
    assert correlationIdsPreferenceProvider != null;
    this.correlationIdsPreferenceProvider = correlationIdsPreferenceProvider;
    assert startTimePreferenceProvider != null;
    this.startTimePreferenceProvider = startTimePreferenceProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public MigrationTimeoutPresenter get() {
    // Providers are asked in argument order, so any side effects happen in that order.
    // MembersInjectors.injectMembers returns the same presenter it was given, after injecting it.
    return MembersInjectors.injectMembers(membersInjector, new MigrationTimeoutPresenter(
        presentationProvider.get(), deviceInfoProvider.get(), sourceUsernamePreferenceProvider.get(),
        contactCountPreferenceProvider.get(), correlationIdsPreferenceProvider.get(),
        startTimePreferenceProvider.get(), schedulersProvider.get(), fenreRoProvider.get(),
        subscriptionsProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and only calls it.
   */
  public static Factory<MigrationTimeoutPresenter> create(
      MembersInjector<MigrationTimeoutPresenter> membersInjector,
      Provider<MigrationTimeoutPresentation> presentationProvider,
      Provider<AndroidDeviceInfo> deviceInfoProvider,
      Provider<StringPreference> sourceUsernamePreferenceProvider,
      Provider<IntPreference> contactCountPreferenceProvider,
      Provider<StringPreference> correlationIdsPreferenceProvider,
      Provider<LongPreference> startTimePreferenceProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionsProvider) {
    return new MigrationTimeoutPresenter_Factory(membersInjector, presentationProvider, deviceInfoProvider,
        sourceUsernamePreferenceProvider, contactCountPreferenceProvider, correlationIdsPreferenceProvider,
        startTimePreferenceProvider, schedulersProvider, fenreRoProvider, subscriptionsProvider);
  }
}
