/*
 * Builds ManageFavoritesPresenter instances from nine providers and a members injector, all held
 * since construction. Each get() call resolves every provider, calls the package-private
 * constructor, then applies the members injector to the new object, so each call returns a
 * separate presenter. The static create method only wraps the constructor.
 */
package com.bratelor.android.dashboard.fragment.presenter;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.dashboard.fragment.presentation.ManageFavoritesPresentation;
import com.bratelor.android.dashboard.manager.FavoritesManager;
import com.bratelor.android.dashboard.model.managefavorites.ManageFavoritesArguments;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class ManageFavoritesPresenter_Factory
    implements Factory<ManageFavoritesPresenter> {
  /**
   * Runs after construction. The constructor already receives every dependency it reads, so
   * members set here are not visible to it.
   */
  private final MembersInjector<ManageFavoritesPresenter> membersInjector;

  private final Provider<ManageFavoritesPresentation> presentationProvider;

  private final Provider<DataAwareFragmentDelegate> fragmentDelegateProvider;

  /**
   * Resolved on each createPresenter call; the presenter reads its location id from this value
   * once, in its constructor.
   */
  private final Provider<ManageFavoritesArguments> argumentsProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CommonSchedulers> commonSchedulersProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public ManageFavoritesPresenter_Factory(
      MembersInjector<ManageFavoritesPresenter> membersInjector,
      Provider<ManageFavoritesPresentation> presentationProvider,
      Provider<DataAwareFragmentDelegate> fragmentDelegateProvider,
      Provider<ManageFavoritesArguments> argumentsProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    // These null checks take effect only when assertions are enabled; otherwise a null is stored
    // and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert fragmentDelegateProvider != null;
    this.fragmentDelegateProvider = fragmentDelegateProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert favoritesManagerProvider != null;
    this.favoritesManagerProvider = favoritesManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert networkChangeReceiverProvider != null;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public ManageFavoritesPresenter get() {
    return createPresenter();
  }

  public ManageFavoritesPresenter createPresenter() {
    // Providers resolve left to right, in the presenter's parameter order, before the constructor
    // runs. injectMembers then returns the same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ManageFavoritesPresenter(
            presentationProvider.get(),
            fragmentDelegateProvider.get(),
            argumentsProvider.get(),
            favoritesManagerProvider.get(),
            fenreRoProvider.get(),
            subscriptionManagerProvider.get(),
            commonSchedulersProvider.get(),
            networkChangeReceiverProvider.get(),
            featureToggleProvider.get()));
  }

  /**
   * Static route to the constructor that returns the result as the Factory interface.
   */
  public static Factory<ManageFavoritesPresenter> create(
      MembersInjector<ManageFavoritesPresenter> membersInjector,
      Provider<ManageFavoritesPresentation> presentationProvider,
      Provider<DataAwareFragmentDelegate> fragmentDelegateProvider,
      Provider<ManageFavoritesArguments> argumentsProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new ManageFavoritesPresenter_Factory(
        membersInjector,
        presentationProvider,
        fragmentDelegateProvider,
        argumentsProvider,
        favoritesManagerProvider,
        fenreRoProvider,
        subscriptionManagerProvider,
        commonSchedulersProvider,
        networkChangeReceiverProvider,
        featureToggleProvider);
  }
}
