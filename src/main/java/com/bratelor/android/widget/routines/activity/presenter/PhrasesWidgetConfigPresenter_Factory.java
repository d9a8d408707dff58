/*
 * Dagger factory that builds a PhrasesWidgetConfigPresenter. It holds one Provider for each
 * constructor argument plus a MembersInjector. Each get call asks every provider for a value,
 * calls the constructor with those values in its declared parameter order and then runs member
 * injection on the new instance. Nothing is cached here, so whether two presenters share a
 * dependency depends only on how each provider scopes it.
 */
package com.bratelor.android.widget.routines.activity.presenter;

import android.content.SharedPreferences;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareActivityDelegate;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.widget.routines.activity.presentation.PhrasesWidgetConfigPresentation;
import com.bratelor.android.widget.routines.provider.PhrasesWidgetUpdater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class PhrasesWidgetConfigPresenter_Factory implements Factory<PhrasesWidgetConfigPresenter> {
  /**
   * Applied after construction, to cover any injected fields or methods of the presenter beyond
   * its constructor.
   */
  private final MembersInjector<PhrasesWidgetConfigPresenter> membersInjector;
  private final Provider<PhrasesWidgetConfigPresentation> presentationProvider;
  private final Provider<DataAwareActivityDelegate> delegateProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<PhrasesWidgetUpdater> widgetUpdaterProvider;
  private final Provider<NetworkChangeReceiver> receiverProvider;

  /**
   * Each assert checks one argument only when JVM assertions are enabled; with them off, a null
   * provider fails on the first get.
   */
  public PhrasesWidgetConfigPresenter_Factory(MembersInjector<PhrasesWidgetConfigPresenter> membersInjector, Provider<PhrasesWidgetConfigPresentation> presentationProvider, Provider<DataAwareActivityDelegate> delegateProvider, Provider<CommonSchedulers> schedulersProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionsProvider, Provider<SharedPreferences> preferencesProvider, Provider<PhrasesWidgetUpdater> widgetUpdaterProvider, Provider<NetworkChangeReceiver> receiverProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert widgetUpdaterProvider != null;
    this.widgetUpdaterProvider = widgetUpdaterProvider;
    assert receiverProvider != null;
    this.receiverProvider = receiverProvider;
  }

  @Override
  public PhrasesWidgetConfigPresenter get() {  
    // The argument order must match the presenter constructor exactly: presentation, delegate,
    // schedulers, FenreRo, subscriptions, preferences, widget updater and network receiver. Each
    // provider is called once per get, left to right.
    return MembersInjectors.injectMembers(membersInjector, new PhrasesWidgetConfigPresenter(presentationProvider.get(), delegateProvider.get(), schedulersProvider.get(), fenreRoProvider.get(), subscriptionsProvider.get(), preferencesProvider.get(), widgetUpdaterProvider.get(), receiverProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor and returns the instance typed as a
   * Factory.
   */
  public static Factory<PhrasesWidgetConfigPresenter> create(MembersInjector<PhrasesWidgetConfigPresenter> membersInjector, Provider<PhrasesWidgetConfigPresentation> presentationProvider, Provider<DataAwareActivityDelegate> delegateProvider, Provider<CommonSchedulers> schedulersProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionsProvider, Provider<SharedPreferences> preferencesProvider, Provider<PhrasesWidgetUpdater> widgetUpdaterProvider, Provider<NetworkChangeReceiver> receiverProvider) {  
    return new PhrasesWidgetConfigPresenter_Factory(membersInjector, presentationProvider, delegateProvider, schedulersProvider, fenreRoProvider, subscriptionsProvider, preferencesProvider, widgetUpdaterProvider, receiverProvider);
  }
}
