/*
 * Builds MessagesPresenter objects for Dagger. One Provider per constructor argument, plus a
 * MembersInjector, is captured once. Each request then asks every provider for a value, calls the
 * constructor with those values, and hands the new presenter to the members injector before
 * returning it. Nothing is cached between requests, so whether two presenters share a dependency
 * depends only on what each provider returns. The static create method is the entry point that
 * wires the nine collaborators in.
 */
package com.bratelor.android.notification.fragment.presenter;

import com.inkapplications.preferences.IntPreference;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.notification.fragment.presentation.MessagesPresentation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class MessagesPresenter_Factory implements Factory<MessagesPresenter> {
  /**
   * Applied after construction to fill in any injected fields or methods that the constructor does
   * not take.
   */
  private final MembersInjector<MessagesPresenter> membersInjector;
  private final Provider<MessagesPresentation> presentation;
  private final Provider<DataAwareFragmentDelegate> fragmentDelegate;
  private final Provider<GenericLocationArguments> locationArguments;
  private final Provider<IntPreference> preference;
  private final Provider<FenreRo> fenreRo;
  private final Provider<SubscriptionManager> subscriptionManager;
  private final Provider<CommonSchedulers> schedulers;
  private final Provider<NetworkChangeReceiver> networkChangeReceiver;

  public MessagesPresenter_Factory(
      MembersInjector<MessagesPresenter> membersInjector,
      Provider<MessagesPresentation> presentation,
      Provider<DataAwareFragmentDelegate> fragmentDelegate,
      Provider<GenericLocationArguments> locationArguments,
      Provider<IntPreference> preference,
      Provider<FenreRo> fenreRo,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<CommonSchedulers> schedulers,
      Provider<NetworkChangeReceiver> networkChangeReceiver) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored silently and fails with a NullPointerException the first time newInstance calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentation != null;
    this.presentation = presentation;
    assert fragmentDelegate != null;
    this.fragmentDelegate = fragmentDelegate;
    assert locationArguments != null;
    this.locationArguments = locationArguments;
    assert preference != null;
    this.preference = preference;
    assert fenreRo != null;
    this.fenreRo = fenreRo;
    assert subscriptionManager != null;
    this.subscriptionManager = subscriptionManager;
    assert schedulers != null;
    this.schedulers = schedulers;
    assert networkChangeReceiver != null;
    this.networkChangeReceiver = networkChangeReceiver;
  }

  /**
   * Dagger calls this for each injection of a MessagesPresenter, and no caching happens here.
   */
  @Override
  public MessagesPresenter get() {
    return newInstance();
  }

  public MessagesPresenter newInstance() {
    // Providers are queried left to right in constructor order, and the injector runs on the fully
    // built presenter, which injectMembers then returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MessagesPresenter(
            presentation.get(),
            fragmentDelegate.get(),
            locationArguments.get(),
            preference.get(),
            fenreRo.get(),
            subscriptionManager.get(),
            schedulers.get(),
            networkChangeReceiver.get()));
  }

  /**
   * Same as the constructor, taking the arguments in identical order.
   */
  public static Factory<MessagesPresenter> create(
      MembersInjector<MessagesPresenter> membersInjector,
      Provider<MessagesPresentation> presentation,
      Provider<DataAwareFragmentDelegate> fragmentDelegate,
      Provider<GenericLocationArguments> locationArguments,
      Provider<IntPreference> preference,
      Provider<FenreRo> fenreRo,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<CommonSchedulers> schedulers,
      Provider<NetworkChangeReceiver> networkChangeReceiver) {
    return new MessagesPresenter_Factory(membersInjector, presentation, fragmentDelegate, locationArguments, preference, fenreRo, subscriptionManager, schedulers, networkChangeReceiver);
  }
}
