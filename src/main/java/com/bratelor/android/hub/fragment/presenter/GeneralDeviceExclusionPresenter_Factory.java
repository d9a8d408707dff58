/*
 * Builds GeneralDeviceExclusionPresenter instances for the injection graph. It keeps a members
 * injector and one provider per constructor parameter. get delegates to createPresenter, so each
 * call constructs a new presenter and resolves its dependencies again, instead of sharing one
 * instance. Whether those dependencies are shared depends on how each provider is bound. The
 * static create method and the constructor take the same seven values in the same order.
 */
package com.bratelor.android.hub.fragment.presenter;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.hub.fragment.presentation.GeneralDeviceExclusionPresentation;
import com.bratelor.android.hub.model.GeneralDeviceExclusionArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class GeneralDeviceExclusionPresenter_Factory implements Factory<GeneralDeviceExclusionPresenter> {
  /**
   * Applied to each new presenter after its constructor has run.
   */
  private final MembersInjector<GeneralDeviceExclusionPresenter> membersInjector;
  /**
   * The providers are stored rather than resolved up front, so each dependency is fetched again on
   * every createPresenter call.
   */
  private final Provider<GeneralDeviceExclusionPresentation> presentationProvider;
  private final Provider<GeneralDeviceExclusionArguments> argumentsProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<ClientConnManager> clientConnManagerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;

  /**
   * Delegates to createPresenter, so both methods behave the same.
   */
  @Override
  public GeneralDeviceExclusionPresenter get() {  
    return createPresenter();
  }

  /**
   * Each assert checks one value, and only when assertions are enabled. With assertions off, a
   * null provider is stored and throws NullPointerException on the first get.
   */
  public GeneralDeviceExclusionPresenter_Factory(MembersInjector<GeneralDeviceExclusionPresenter> membersInjector, Provider<GeneralDeviceExclusionPresentation> presentationProvider, Provider<GeneralDeviceExclusionArguments> argumentsProvider, Provider<SubscriptionManager> subscriptionsProvider, Provider<FenreRo> fenreRoProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<CommonSchedulers> schedulersProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Pulls a fresh value from each provider on every call. The arguments must follow the
   * constructor order: presentation, arguments, subscriptions, fenreRo, clientConnManager,
   * schedulers. membersInjector then runs on the new presenter for any field or method injection.
   */
  public GeneralDeviceExclusionPresenter createPresenter() {  
    return MembersInjectors.injectMembers(membersInjector, new GeneralDeviceExclusionPresenter(presentationProvider.get(), argumentsProvider.get(), subscriptionsProvider.get(), fenreRoProvider.get(), clientConnManagerProvider.get(), schedulersProvider.get()));
  }

  /**
   * Takes the same values in the same order as the constructor and returns a new factory on each
   * call. Each provider has a distinct type, so swapping two of them fails to compile.
   */
  public static Factory<GeneralDeviceExclusionPresenter> create(MembersInjector<GeneralDeviceExclusionPresenter> membersInjector, Provider<GeneralDeviceExclusionPresentation> presentationProvider, Provider<GeneralDeviceExclusionArguments> argumentsProvider, Provider<SubscriptionManager> subscriptionsProvider, Provider<FenreRo> fenreRoProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<CommonSchedulers> schedulersProvider) {  
    return new GeneralDeviceExclusionPresenter_Factory(membersInjector, presentationProvider, argumentsProvider, subscriptionsProvider, fenreRoProvider, clientConnManagerProvider, schedulersProvider);
  }
}
